package com.didi.sdk.business.api;

/**
 * The business SDK's page-jump service; the push module reaches it through its supplier.
 */
public class PageJumpService {
    private static final PageJumpService INSTANCE = new PageJumpService();

    public static PageJumpService getInstance() {
        return INSTANCE;
    }
}
