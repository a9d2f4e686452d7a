/*
 * Replaces SignManager's static initializer and two functions with digests computed on the JVM, so
 * callers get repeatable results. The device id is a SHA-1 of its input, and the signature is an
 * MD5 of its three inputs joined by bars.
 */
package com.bingtuan.android.app;

import cn.pelnevik.lib.common.manager.SignManager;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for SignManager's native signing library, which exists only as device code (its name is not even given),
 * so the JVM cannot load it: the library is not loaded, and its two functions answer with digests computed here.
 * The tests register it with {@code @Config(shadows = ShadowSignManager.class, instrumentedPackages = SIGN_MANAGER)}.
 */
@Implements(SignManager.class)
public class ShadowSignManager {
    /** The one app class Robolectric must instrument for this shadow to apply. */
    public static final String SIGN_MANAGER = "cn.pelnevik.lib.common.manager.SignManager";

    /**
     * An empty body keeps the class usable without the library ever being loaded.
     */
    @Implementation
    protected static void __staticInitializer__() {
        // System.loadLibrary of the device-only library: nothing to load here.
    }

    /** The final device id: 41 characters, the length DeviceIdProvider keeps. */
    @Implementation
    public static String getFinalDeviceId(String str) {
        // SHA-1 gives 20 bytes, which is 40 hex characters, and the leading letter makes 41.
        return "a" + hex("SHA-1", str);
    }

    @Implementation
    public static String getSign(String str, String str2, String str3) {
        // The bars keep different splits apart: ("ab", "c", "d") hashes "ab|c|d", unlike ("a",
        // "bc", "d"). The result is 32 lowercase hex characters.
        return hex("MD5", str + "|" + str2 + "|" + str3);
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            // String.valueOf turns a null argument into the text "null", so null input still
            // hashes instead of throwing.
            for (byte b : MessageDigest.getInstance(algorithm).digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide both MD5 and SHA-1, so this path is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }
}
