/*
 * Contract for hashing a string and for signing data for an app id.
 */
package app.sign.api;

public interface SignEncoder {
    String hash(String src);

    String sign(String appid, String data, String encode);
}
