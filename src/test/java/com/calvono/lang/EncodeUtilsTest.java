/*
 * Round-trips bytes through EncodeUtils' Base64 methods, as arrays and as streams, and checks that
 * formatStringToUTF8 turns characters that each carry one UTF-8 byte back into the intended text.
 */
package com.calvono.lang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class EncodeUtilsTest {

    /**
     * Fills the array with 0, 1, 2 and so on; from 128 the byte cast wraps to negative values, so
     * 200 bytes cover both signs.
     */
    private static byte[] bytes(int count) {
        byte[] content = new byte[count];
        for (int i = 0; i < count; i++) {
            content[i] = (byte) i;
        }
        return content;
    }

    @Test
    public void binaryToBase64AndBack() {
        // Five bytes are one group of three plus two left over, so the output ends with a single =
        // pad.
        assertEquals("aGVsbG8=", EncodeUtils.binaryToBase64("hello".getBytes()));
        byte[] content = bytes(200);
        assertArrayEquals(content, EncodeUtils.base64ToBinary(EncodeUtils.binaryToBase64(content)));
    }

    @Test
    public void streamsToBase64AndBack() {
        byte[] content = bytes(200);
        ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        EncodeUtils.binaryToBase64(new ByteArrayInputStream(content), encoded);
        ByteArrayOutputStream decoded = new ByteArrayOutputStream();
        EncodeUtils.base64ToBinary(new ByteArrayInputStream(encoded.toByteArray()), decoded);
        assertArrayEquals(content, decoded.toByteArray());
    }

    @Test
    public void formatStringToUTF8() {
        // The two input characters carry the two bytes of é's UTF-8 form, so one character
        // results, while plain "a" comes back unchanged.
        assertEquals("\u00e9", EncodeUtils.formatStringToUTF8("\u00c3\u00a9"));
        assertArrayEquals(new String[] {"\u00e9", "a"},
            EncodeUtils.formatStringsToUTF8(new String[] {"\u00c3\u00a9", "a"}));
    }
}
