// Stand-in for the foundation SDK's type helper: finds the type argument that an object's class
// gives its generic interface or superclass.
package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeResolver {

    private TypeResolver() {
    }

    /** The first type argument found on the class's generic interfaces or superclasses; Object if none. */
    public static Type resolveType(Object object) {
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                return ((ParameterizedType) sup).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
