/*
 * Tests ModelHashConverter in both directions on a bean with a String, an int and a boolean
 * property. For toHash it checks that null values are left out by default and kept when given
 * false, that getClass adds no entry, that null gives null and that a map comes back as the same
 * object. For toBean it checks matching properties, ignored extra keys, a map passed through and
 * null on a wrongly typed value. The last test swaps the static setter cache to cover the case
 * where another thread fills it first.
 */
package com.calvono.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

public class ModelHashConverterTest {

    public static class Bean {
        private String name;
        private int count;
        private boolean active;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    @Test
    public void toHashGivesTheBeanProperties() {
        Bean bean = new Bean();
        bean.setCount(3);
        bean.setActive(true);
        Map<String, Object> hash = ModelHashConverter.toHash(bean);
        // The size is 2 because name is null and left out; only count and active remain.
        assertEquals(2, hash.size());
        // assertEquals compares objects here, so the int has to come back boxed as an Integer
        // equal to 3.
        assertEquals(3, hash.get("count"));
        assertEquals(Boolean.TRUE, hash.get("active"));
        assertFalse(hash.containsKey("class"));

        Map<String, Object> all = ModelHashConverter.toHash(bean, false);
        assertTrue(all.containsKey("name"));
        assertNull(all.get("name"));

        assertNull(ModelHashConverter.toHash(null));
        assertSame(hash, ModelHashConverter.toHash(hash));
    }

    @Test
    public void toBeanSetsThePropertiesFromTheMap() {
        Map<String, Object> hash = new HashMap<String, Object>();
        hash.put("name", "a");
        hash.put("count", 7);
        hash.put("active", true);
        hash.put("extra", "ignored");
        Bean bean = ModelHashConverter.toBean(hash, Bean.class);
        assertEquals("a", bean.getName());
        assertEquals(7, bean.getCount());
        assertTrue(bean.isActive());

        assertSame(hash, ModelHashConverter.toBean(hash, HashMap.class));
        // A String where the setter takes an int makes toBean return null instead of throwing.
        hash.put("count", "seven");
        assertNull(ModelHashConverter.toBean(hash, Bean.class));
    }

    @Test
    public void toBeanWorksWhenAnotherThreadCachesTheSettersFirst() {
        ConcurrentHashMap<String, Map<String, Method>> saved = ModelHashConverter.SET_METHODS;
        // Another thread caches the setters between this thread's first look and its lock.
        ModelHashConverter.SET_METHODS = new ConcurrentHashMap<String, Map<String, Method>>() {
            @Override
            public Map<String, Method> get(Object key) {
                Map<String, Method> found = super.get(key);
                if (found == null) {
                    putIfAbsent((String) key, MethodUtils.getAllSetMethods(Bean.class));
                }
                return found;
            }
        };
        try {
            Map<String, Object> hash = new HashMap<String, Object>();
            hash.put("name", "a");
            assertEquals("a", ModelHashConverter.toBean(hash, Bean.class).getName());
        } finally {
            // SET_METHODS is static, so the real cache is put back even when the assertion fails,
            // keeping other tests unaffected.
            ModelHashConverter.SET_METHODS = saved;
        }
    }
}
