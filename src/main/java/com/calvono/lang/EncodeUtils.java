/*
 * Converts between bytes and Base64 text with the JDK's sun.misc encoder and decoder, either for
 * whole arrays or for streams, and reinterprets strings whose characters hold bytes read as
 * ISO-8859-1 as UTF-8. Checked IOException and UnsupportedEncodingException are rethrown wrapped
 * in RuntimeException.
 */
package com.calvono.lang;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

/**
 * 字符串及bytes编码转换的工具类
 */
public class EncodeUtils {
    /**
     * Charset names passed to String.getBytes and the String constructor in formatStringToUTF8.
     */
    public static final String ENCODING_FOR_UTF8="UTF8";// UTF8编码
    public static final String ENCODING_FOR_8859_1="8859_1";// 8859_1编码
    
    /**
     * for 持有方法真实有效，故:
     * 私有化
     */
    private EncodeUtils() {
    }
	
    /**
     * 二进制数据 --> Base64
     * 
     * @param content byte[]
     * @return String
     */
    public static String binaryToBase64(byte[] content) {
        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encode(content);
    }

    /**
     * Base64编码 --> 二进制数据
     * 
     * @param content String
     * @return byte[]
     */
    public static byte[] base64ToBinary(String content) {
        BASE64Decoder decoder = new BASE64Decoder();
        try {
            return decoder.decodeBuffer(content);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 编码流:二进制数据 --> Base64
     * 
     * @param in InputStream
     * @param out OutputStream
     */
    public static void binaryToBase64(InputStream in, OutputStream out) {
        BASE64Encoder encoder = new BASE64Encoder();
        try {
            encoder.encodeBuffer(in, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return;
    }

    /**
     * 解码流:Base64编码 --> 二进制数据
     * 
     * @param in InputStream
     * @param out OutputStream
     */
    public static void base64ToBinary(InputStream in, OutputStream out) {
        BASE64Decoder decoder = new BASE64Decoder();
        try {
            decoder.decodeBuffer(in, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return;
    }

	/**
	 * 转为utf-8
	 * 
	 * @param name
	 * @return
	 */
	public static String formatStringToUTF8(String name) {
		String utfname = null;
		try {
			// Each char is turned back into its single ISO-8859-1 byte and the bytes are decoded
			// as UTF-8, e.g. the two chars Ã© become bytes C3 A9 and then é; a null name throws
			// NullPointerException.
			utfname = new String(name.getBytes(ENCODING_FOR_8859_1), ENCODING_FOR_UTF8);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		return utfname;
	}

	public static String[] formatStringsToUTF8(String[] name) {
		// The result is a new array of the same length; a null element throws from
		// formatStringToUTF8.
		String[] utfname = new String[name.length];
		for (int i = 0; i < name.length; i++) {
			utfname[i] = formatStringToUTF8(name[i]);
		}
		return utfname;
	}
}
