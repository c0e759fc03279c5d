package com.calvono.lang;

import java.util.HashMap;

/**
 * 集合的工具集
 */
public class CollectionUtils {

    /**
     * for 持有方法真实有效，故: 私有化
     */
    private CollectionUtils() {
    }

    /**
     * Creates a mutable HashMap that holds the given number of entries without resizing.
     * 
     * @param expectedSize int
     * @return HashMap
     */
    public static <K, V> HashMap<K, V> newHashMap(int expectedSize) {
        // Dividing by the 0.75 load factor keeps expectedSize below the resize threshold; 12 gives
        // 17.
        return new HashMap<K, V>((int) (expectedSize / 0.75f) + 1);
    }
}
