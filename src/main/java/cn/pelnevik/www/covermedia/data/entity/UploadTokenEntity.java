/*
 * Holds two public strings, an upload url and a token, which are read directly.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class UploadTokenEntity {

    public String url;
    public String token;

}
