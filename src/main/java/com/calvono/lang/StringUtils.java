package com.calvono.lang;

/**
 * 字符串的工具集
 */
public class StringUtils {

    /**
     * for 持有方法真实有效，故: 私有化
     */
    private StringUtils() {
    }

    /**
     * 判断字符串是否为空
     * 
     * @param str String
     * @return true for null and for ""
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Pads the string on the right with the pad string until it is at least the given length.
     * For example, ("0.", "0", 4) gives "0.00".
     * 
     * @param str String
     * @param pad String
     * @param length int
     * @return String
     */
    public static String rPadString(String str, String pad, int length) {
        // A null str throws NullPointerException here.
        StringBuilder result = new StringBuilder(str);
        // The pad must not be empty when str is shorter than length, or this never ends. A longer
        // pad can overshoot: ("a", "xy", 4) gives "axyxy".
        while (result.length() < length) {
            result.append(pad);
        }
        return result.toString();
    }
}
