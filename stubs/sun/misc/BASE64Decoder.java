/*
 * Stand-in for the Java 8 class sun.misc.BASE64Decoder, which left the JDK after Java 8.
 * It holds only the members that EncodeUtils calls and hands the work on to java.util.Base64.
 */
package sun.misc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;

public class BASE64Decoder {

    /**
     * Decodes Base64 text; line separators between its lines are skipped.
     * 
     * @param content String
     * @return byte[]
     * @throws IOException never here; declared for the catch in EncodeUtils
     */
    public byte[] decodeBuffer(String content) throws IOException {
        return Base64.getMimeDecoder().decode(content);
    }

    /**
     * Decodes all the Base64 text of the input stream onto the output stream. Neither stream is
     * closed.
     * 
     * @param in InputStream
     * @param out OutputStream
     * @throws IOException when a stream fails
     */
    public void decodeBuffer(InputStream in, OutputStream out) throws IOException {
        Base64.getMimeDecoder().wrap(in).transferTo(out);
        out.flush();
    }
}
