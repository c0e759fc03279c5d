/*
 * Checks NumberUtils' rounding, its addition and subtraction with null operands, its parsing of
 * strings and its formatting to a fixed number of decimal places.
 */
package com.calvono.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;

import org.junit.Test;

public class NumberUtilsTest {

    @Test
    public void roundBigDecimal() {
        // HALF_EVEN rounds 2.345 to 2.34 because the kept digit 4 is even; HALF_UP would give
        // 2.35.
        assertEquals(new BigDecimal("2.34"),
            NumberUtils.roundBigDecimal(new BigDecimal("2.345"), BigDecimal.ROUND_HALF_EVEN, 2));
    }

    @Test
    public void addAndSubtractWithNulls() {
        BigDecimal five = new BigDecimal("5");
        // BigDecimal equals also compares scale, so the expected "8" must have scale 0, as 5 plus
        // 3 does.
        assertEquals(new BigDecimal("8"), NumberUtils.addBigDecimal(five, new BigDecimal("3")));
        assertEquals(five, NumberUtils.addBigDecimal(null, five));
        assertNull(NumberUtils.addBigDecimal(null, null));
        assertEquals(new BigDecimal("2"), NumberUtils.subtractBigDecimal(five, new BigDecimal("3")));
        // A null operand counts as zero unless both are null, so null minus 5 gives -5 and 5 minus
        // null gives 5.
        assertEquals(new BigDecimal("-5"), NumberUtils.subtractBigDecimal(null, five));
        assertEquals(five, NumberUtils.subtractBigDecimal(five, null));
        assertNull(NumberUtils.subtractBigDecimal(null, null));
    }

    @Test
    public void createDouble() {
        assertEquals(Double.valueOf(1.5), NumberUtils.createDouble("1.5"));
        assertNull(NumberUtils.createDouble(null));
    }

    @Test
    public void toStringWithDecimalPlaces() {
        assertEquals("3.14", NumberUtils.bigDecimalToString(new BigDecimal("3.14159"), 2));
        assertEquals("3", NumberUtils.bigDecimalToString(new BigDecimal("3.14159"), 0));
        // A null number formats as the empty string rather than null.
        assertEquals("", NumberUtils.bigDecimalToString(null, 2));
        // 2.5 to three places is padded with zeros to 2.500.
        assertEquals("2.500", NumberUtils.doubleToString(2.5, 3));
        assertEquals("", NumberUtils.doubleToString(null, 2));
    }

    @Test
    public void createBigDecimal() {
        assertEquals(new BigDecimal("1.25"), NumberUtils.createBigDecimal("1.25"));
        assertNull(NumberUtils.createBigDecimal(null));
    }

    @Test(expected = NumberFormatException.class)
    public void createBigDecimalRejectsAnEmptyString() {
        // Null passes through as null, but the empty string is parsed as a number and throws.
        NumberUtils.createBigDecimal("");
    }
}
