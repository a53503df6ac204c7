/*
 * Static registry that appends each provider in the order registered, with no duplicate check.
 * Reads go to a copy-on-write list.
 */
package com.kf.universal.base.paramstore;

import com.kf.universal.base.hybridparams.params.StringMapProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registered StringMapProviders, in order, for the hybrid requests to read.
 */
public class StringMapProviderStore {

    private static final List<StringMapProvider> PROVIDERS = new CopyOnWriteArrayList<>();

    public static void register(StringMapProvider provider) {
        PROVIDERS.add(provider);
    }

    public static List<StringMapProvider> getProviders() {
        // A new list per call, so changes a caller makes to it do not reach the registered set.
        return new ArrayList<>(PROVIDERS);
    }
}
