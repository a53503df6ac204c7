package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

/**
 * A module whose exported methods a hybrid page's JS calls by module and method name (see
 * jsbridge.HybridModules). A page gets one instance of each module it calls.
 */
public abstract class BaseHybridModule {

    protected final HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer container) {
        mHybridContainer = container;
    }
}
