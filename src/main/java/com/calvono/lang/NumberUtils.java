/*
 * Null-tolerant BigDecimal and Double helpers: rounding, fixed-decimal formatting, addition and
 * subtraction that treat a missing operand specially, and parsing that maps null input to null.
 */
package com.calvono.lang;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 关于number计算的工具集
 */
public class NumberUtils {

    /**
     * for 持有方法真实有效，故: 私有化
     */
    private NumberUtils() {
    }

    /**
     * 
     * @param val BigDecimal
     * @param roundOption int(ROUND_HALF_EVEN)
     * @param scale int(2)
     * @return BigDecimal
     */
    public static BigDecimal roundBigDecimal(BigDecimal val, int roundOption,
        int scale) {
        // setScale both rounds and pads, e.g. 1.235 at scale 2 with ROUND_HALF_EVEN gives 1.24 and
        // 1.2 gives 1.20; a null val throws NullPointerException.
        return val.setScale(scale, roundOption);
    }

    /**
     * 
     * @param d BigDecimal
     * @param s int
     * @return String
     */
    public static String bigDecimalToString(BigDecimal d, int s) {
        if (d == null) {
            return "";
        }
        String pattern = "0";
        // A zero or negative s formats with no fraction digits; DecimalFormat rounds half-even by
        // default, so 2.5 gives "2" and 3.5 gives "4".
        if (s <= 0) {
            pattern = "0";
        } else {
            // The padded length 2 + s counts the two characters of "0." plus s fraction digits, so
            // s = 2 aims at the pattern 0.00.
            pattern = StringUtils.rPadString("0.", "0", 2 + s);
        }
        NumberFormat nf = new DecimalFormat(pattern);
        return nf.format(d);
    }

    /**
     * 对数进行安全的相加（可处理有null值存在）
     * 
     * @param val1 val2
     * @return 相加的结果，若传入的2个参数全为null，则返回null，若val1为null但val2非null，则返回val2，
     *         若val1非null但val2为null，则返回val1
     */
    public static BigDecimal addBigDecimal(BigDecimal val1, BigDecimal val2) {
        BigDecimal result = null;
        if (null == val1) {
            result = val2;
        } else if (null == val2) {
            result = val1;
        } else {
            result = (val1.add(val2));
        }
        return result;
    }

    /**
     * 对数进行安全的相减（可处理有null值存在） 默认从0开始
     * 
     * @param val1 val2
     * @return 相减的结果，若传入的2个参数全为null，则返回null，若val1为null但val2非null，
     *         则默认从0开始进行减法，若val1非null但val2为null，则返回val1
     */
    public static BigDecimal subtractBigDecimal(BigDecimal val1,
        BigDecimal val2) {
        BigDecimal result = null;
        if (null == val1) {
            if (null == val2) {
                result = null;
            } else {
                // A null minuend counts as zero, so (null, 5) gives -5, unlike addBigDecimal,
                // which returns the other operand unchanged.
                result = BigDecimal.ZERO.subtract(val2);
            }
        } else if (null == val2) {
            result = val1;
        } else {
            result = val1.subtract(val2);
        }
        return result;
    }

    /**
     * 基于String构建BigDecimal，默认解释为10进制
     */
    public static BigDecimal createBigDecimal(String str) {
        if (str == null) {
            return null;
        }
        if (StringUtils.isEmpty(str)) {
            throw new NumberFormatException(
                "A blank string is not a valid number");
        }
        // Non-numeric text makes the BigDecimal constructor throw NumberFormatException as well.
        return new BigDecimal(str);
    }

    /**
     * 基于String构建Double，默认解释为10进制
     */
    public static Double createDouble(String str) {
        if (str == null) {
            return null;
        }
        // Double.valueOf trims surrounding whitespace and throws NumberFormatException for empty
        // or non-numeric text.
        return Double.valueOf(str);
    }

    /**
     * double变成string
     * 
     * @param d
     * @param s
     * @return
     */
    public static String doubleToString(Double d, int s) {
        if (d == null) {
            return "";
        }
        String pattern = "0";
        if (s <= 0) {
            pattern = "0";
        } else {
            // Same pattern as bigDecimalToString, so both methods print a value with the same
            // number of decimals.
            pattern = StringUtils.rPadString("0.", "0", 2 + s);
        }
        NumberFormat nf = new DecimalFormat(pattern);
        return nf.format(d);
    }
}
