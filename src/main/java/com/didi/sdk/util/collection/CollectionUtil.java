/*
 * Treats a null collection and an empty one alike, so callers need no separate null check.
 */
package com.didi.sdk.util.collection;

import java.util.Collection;

/**
 * Collection helpers.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
