/*
 * Keeps a static, append-only list of providers in registration order; registering the same
 * provider twice lists it twice.
 */
package com.kf.universal.base.paramstore;

import com.kf.universal.base.hybridparams.params.ParamProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registered ParamProviders, in order, for the hybrid requests to read.
 */
public class ParamProviderStore {

    private static final List<ParamProvider> PROVIDERS = new CopyOnWriteArrayList<>();

    public static void register(ParamProvider provider) {
        PROVIDERS.add(provider);
    }

    public static List<ParamProvider> getProviders() {
        // Hands out a fresh copy, so a caller may sort or edit it without changing the store.
        return new ArrayList<>(PROVIDERS);
    }
}
