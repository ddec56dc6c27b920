/*
 * Wraps the JDK Base64 encoder and decoder so that several block encodings joined into one string
 * still decode.
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3.helper;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /**
     * 解码；分块加密结果是逐块编码后拼接的，填充可能出现在中间，因此在每段填充之后断开分别解码
     */
    public static byte[] decode(String data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The lookbehind/lookahead split cuts just after the last '=' of each padding run, so
        // "Zmlyc3QgYmxvY2s=c2Vjb25k" becomes "Zmlyc3QgYmxvY2s=" and "c2Vjb25k", each decoded alone
        // and then appended in order.
        for (String part : data.split("(?<==)(?!=)")) {
            byte[] bytes = Base64.getDecoder().decode(part);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }
}
