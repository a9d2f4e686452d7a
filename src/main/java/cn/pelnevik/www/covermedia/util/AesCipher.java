/*
 * Encrypts a string with AES using a key built from the UTF-8 bytes of another string, and can
 * return the ciphertext as Base64 text. encryptAesBase64 wraps encryptAes. It turns empty input
 * and any thrown failure into null, so its callers only ever get a string or null.
 */
package cn.pelnevik.www.covermedia.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Returns null when either argument is null. The key string's UTF-8 byte length becomes the
     * AES key size, so it must be 16, 24 or 32 bytes or init throws InvalidKeyException.
     */
    public static byte[] encryptAes(String src, String key) throws
            UnsupportedEncodingException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        if (src == null || key == null) {
            return null;
        }
        Cipher cipher;
        cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("utf-8"), "AES"));
        return cipher.doFinal(src.getBytes("utf-8"));
    }

    public static String encryptAesBase64(String src, String key) {
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(key)) {
            return null;
        }

        try {
            // Base64.DEFAULT wraps output lines at 76 characters and ends with a newline, so the
            // result can contain line breaks.
            return new String(Base64.encode(encryptAes(src, key), Base64.DEFAULT), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
