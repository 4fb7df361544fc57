// Stand-in for agraham's Base64 class (Encryption library), written for this project: Base64 text
// with android.util.Base64, no line breaks.
package anywheresoftware.b4a.agraham.encryption;

import java.io.UnsupportedEncodingException;

public class Base64 {
    public String EncodeStoS(String text, String charset) throws UnsupportedEncodingException {
        return android.util.Base64.encodeToString(text.getBytes(charset), android.util.Base64.NO_WRAP);
    }

    public String DecodeStoS(String base64, String charset) throws UnsupportedEncodingException {
        return new String(android.util.Base64.decode(base64, android.util.Base64.DEFAULT), charset);
    }

    public String EncodeBtoS(byte[] data, int offset, int length) {
        return android.util.Base64.encodeToString(data, offset, length, android.util.Base64.NO_WRAP);
    }
}
