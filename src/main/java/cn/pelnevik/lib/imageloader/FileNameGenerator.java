/*
 * Hashes the URL's UTF-8 bytes with MD5 into 32 lowercase hex characters. When MD5 cannot be
 * obtained, it falls back to the decimal hashCode. A null url is hashed as the text "null".
 */
package cn.pelnevik.lib.imageloader;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Names a cached image file after its URL: the MD5 of the URL in hex, the same name for the same
 * URL.
 */
public class FileNameGenerator {

    public String generate(String url) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(String.valueOf(url).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, so byte -1 prints as ff rather than
                // as a negative number.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return String.valueOf(String.valueOf(url).hashCode());
        }
    }
}
