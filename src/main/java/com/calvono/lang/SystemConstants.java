/*
 * Holds the platform line separator, read from system properties at class load.
 */
package com.calvono.lang;

public class SystemConstants {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}
