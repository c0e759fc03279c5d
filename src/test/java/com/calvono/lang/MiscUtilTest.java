/*
 * Checks MiscUtil: getValueWithDefault returns the default only for null, getClassName keeps the
 * outer class and $ for a nested class, and getStackTraceAsString begins with the exception's type
 * and message.
 */
package com.calvono.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MiscUtilTest {

    static class Inner {
    }

    @Test
    public void getValueWithDefault() {
        assertEquals("default", MiscUtil.getValueWithDefault(null, "default"));
        assertEquals("value", MiscUtil.getValueWithDefault("value", "default"));
    }

    @Test
    public void getClassNameKeepsTheOuterClass() {
        assertEquals("MiscUtilTest$Inner", MiscUtil.getClassName(new Inner()));
    }

    @Test
    public void getStackTraceAsString() {
        String trace = MiscUtil.getStackTraceAsString(new IllegalStateException("broken"));
        assertTrue(trace.startsWith("java.lang.IllegalStateException: broken"));
    }
}
