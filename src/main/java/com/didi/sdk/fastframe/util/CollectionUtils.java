/*
 * Null-tolerant emptiness and size checks for arrays, collections and maps. A null argument counts
 * as empty with size zero, so callers can skip their own null check before querying.
 */
package com.didi.sdk.fastframe.util;

import java.util.Collection;
import java.util.Map;

public class CollectionUtils {

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Collection c) {
        return c == null || c.size() == 0;
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.size() == 0;
    }

    public static int size(Object[] array) {
        return array == null ? 0 : array.length;
    }

    public static int size(Collection c) {
        return c == null ? 0 : c.size();
    }

    public static int size(Map map) {
        return map == null ? 0 : map.size();
    }
}
