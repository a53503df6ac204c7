/*
 * Stand-in for the feedback SDK's floating-menu state: keeps the dynamic menu items.
 */
package com.didichuxing.omega.sdk.feedback;

import java.util.ArrayList;
import java.util.List;

public final class FloatingViewState {
    private static final FloatingViewState INSTANCE = new FloatingViewState();
    private final List<String> dynamicMenuItems = new ArrayList<>();

    public static FloatingViewState getInstance() {
        return INSTANCE;
    }

    public void clearDynamicMenuItem() {
        dynamicMenuItems.clear();
    }
}
