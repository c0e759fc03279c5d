/*
 * Stand-in for the Java 8 class sun.misc.BASE64Encoder, which left the JDK after Java 8.
 * It holds only the members that EncodeUtils calls and hands the work on to java.util.Base64.
 */
package sun.misc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;

public class BASE64Encoder {

    /**
     * Encodes the bytes as Base64, in lines of 76 characters.
     * 
     * @param content byte[]
     * @return String
     */
    public String encode(byte[] content) {
        return Base64.getMimeEncoder().encodeToString(content);
    }

    /**
     * Encodes all the bytes of the input stream as Base64 onto the output stream, in lines of 76
     * characters. Neither stream is closed.
     * 
     * @param in InputStream
     * @param out OutputStream
     * @throws IOException when a stream fails
     */
    public void encodeBuffer(InputStream in, OutputStream out) throws IOException {
        out.write(Base64.getMimeEncoder().encode(in.readAllBytes()));
        out.flush();
    }
}
