/*
 * Computes an MD5 digest of a string's UTF-8 bytes and renders it as lowercase hex; FileMD5Helper
 * reuses the hex routine.
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3.helper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptHelper {

    /**
     * 字符串的 md5，小写十六进制
     */
    public static String getMD5Code(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return toHex(md5.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * This is package-private so that FileMD5Helper can format its file digests the same way.
     */
    static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The "& 0xff" step turns a byte such as -1 into 255, so it prints as "ff" and not as
            // a sign-extended value.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
