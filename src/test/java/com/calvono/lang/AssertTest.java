/*
 * Checks that assertEqual throws AssertError when its values differ but passes for equal values or
 * a single one, and that assertNotNull throws on null.
 */
package com.calvono.lang;

import org.junit.Test;

public class AssertTest {

    @Test(expected = Assert.AssertError.class)
    public void assertEqualThrowsOnDifferentValues() {
        Assert.assertEqual(1, 1, 2);
    }

    @Test
    public void assertEqualPassesOnEqualValuesAndOnASingleValue() {
        Assert.assertEqual(3, 3, 3);
        Assert.assertEqual(3);
    }

    @Test(expected = Assert.AssertError.class)
    public void assertNotNullThrowsOnNull() {
        Assert.assertNotNull(null);
    }
}
