/*
 * Two string transforms. shut hashes the text to a 32-character lowercase hex MD5 name, and
 * encrypt encodes the UTF-8 bytes as URL-safe Base64 with no line wrapping. Both throw when text
 * is null.
 */
package cn.pelnevik.lib.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * shut: a fixed-length name (MD5, hex) for a string such as a URL, usable as a file name.
 * encrypt: text packed for a URL parameter (URL-safe Base64 of its UTF-8 bytes, no line breaks).
 */
public class LogShutDown {

    public static String shut(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff and formatting with %02x gives two digits per byte, keeping
                // leading zeros, so 16 digest bytes become 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // MD5 is always present; keep a usable name anyway.
            return String.valueOf(text.hashCode());
        }
    }

    public static String encrypt(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
