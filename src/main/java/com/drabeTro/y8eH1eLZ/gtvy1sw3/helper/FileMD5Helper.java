/*
 * Streams a file through MD5 and returns the digest as lowercase hex from EncryptHelper.toHex, or
 * "" if the file cannot be read.
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3.helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileMD5Helper {

    /**
     * 文件的 md5，小写十六进制，读取失败时返回 ""
     */
    public static String getMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Reading in 8 KB chunks keeps memory flat whatever the size of the file.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                md5.update(buffer, 0, len);
            }
            return EncryptHelper.toHex(md5.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
