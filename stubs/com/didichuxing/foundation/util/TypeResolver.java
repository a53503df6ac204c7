/*
 * Stand-in for the type utilities of the maker's foundation library: reads the type argument that
 * a type token's class binds, e.g. Foo for `new MessageType<Foo>() {}` or for a class implementing
 * an interface that extends MessageType<T> with T bound to Foo.
 */
package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public final class TypeResolver {
    private TypeResolver() {
    }

    /**
     * The first type argument of the outermost generic type the token's class extends or
     * implements, with the type variables bound on the way resolved.
     *
     * @throws IllegalArgumentException when the token's class binds no type argument
     */
    public static Type resolve(Object token) {
        Type type = resolve(token.getClass(), new HashMap<>());
        if (type == null) {
            throw new IllegalArgumentException("no type argument bound by " + token.getClass());
        }
        return type;
    }

    private static Type resolve(Class<?> type, Map<TypeVariable<?>, Type> bound) {
        Type[] supers = type.getGenericInterfaces();
        Type[] all = new Type[supers.length + 1];
        all[0] = type.getGenericSuperclass();
        System.arraycopy(supers, 0, all, 1, supers.length);
        for (Type sup : all) {
            if (sup instanceof Class && sup != Object.class) {
                Type found = resolve((Class<?>) sup, new HashMap<>());
                if (found != null) {
                    return found;
                }
            }
            if (!(sup instanceof ParameterizedType)) {
                continue;
            }
            ParameterizedType p = (ParameterizedType) sup;
            Class<?> raw = (Class<?>) p.getRawType();
            Type[] args = p.getActualTypeArguments();
            Map<TypeVariable<?>, Type> next = new HashMap<>();
            TypeVariable<?>[] params = raw.getTypeParameters();
            for (int i = 0; i < params.length; i++) {
                Type arg = args[i];
                next.put(params[i], arg instanceof TypeVariable && bound.containsKey(arg) ? bound.get(arg) : arg);
            }
            Type deeper = resolve(raw, next);
            return deeper != null ? deeper : next.get(params[0]);
        }
        return null;
    }
}
