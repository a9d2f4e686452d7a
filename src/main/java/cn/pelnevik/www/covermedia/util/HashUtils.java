/*
 * Hashes text with MD5 and returns lowercase hex, giving stable names for cache files.
 */
package cn.pelnevik.www.covermedia.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex MD5 of a text, used for cache file names.
 */
public class HashUtils {

    private HashUtils() {
    }

    public static String md5(String text) {
        // A null text hashes the same as an empty one.
        if (text == null) {
            text = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask makes the byte unsigned, so -1 prints as "ff"; 16 digest bytes give 32
                // hex characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the result is the decimal hashCode, which has a different
            // length and format.
            return String.valueOf(text.hashCode());
        }
    }

    public static String hash(String text) {
        return md5(text);
    }
}
