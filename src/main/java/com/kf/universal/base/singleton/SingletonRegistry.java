/*
 * Lazily creates and caches one instance per class through its no-argument constructor, even when
 * that constructor is private. Lookups first read the concurrent map without locking, then lock on
 * the Class object and check again, so racing first calls for a class build one instance.
 * removeInstance and clear drop cached entries, and later calls then build new instances.
 */
package com.kf.universal.base.singleton;

import com.kf.universal.base.log.LogUtil;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 单例类的注册管理类
 */
public class SingletonRegistry {

    private static final ConcurrentHashMap<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    public static <T> T getInstance(Class<T> clazz) {
        Object instance = INSTANCES.get(clazz);
        if (instance != null) {
            return (T)instance;
        }
        synchronized (clazz) {
            instance = INSTANCES.get(clazz);
            if (instance != null) {
                return (T)instance;
            }
            // If construction fails, the cause is logged, nothing is cached and null is
            // returned, so the next call tries again.
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                // setAccessible lets private constructors, such as the one in HybridParamsManager,
                // be invoked.
                constructor.setAccessible(true);
                instance = constructor.newInstance();
                INSTANCES.put(clazz, instance);
            } catch (Exception e) {
                LogUtil.d("SingletonRegistry", "getInstance [" + clazz.getName() + "] : " + e);
            }
            return (T)instance;
        }
    }

    public static void removeInstance(Class<?> clazz) {
        INSTANCES.remove(clazz);
    }

    public static void clear() {
        INSTANCES.clear();
    }
}
