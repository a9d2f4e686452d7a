/*
 * Has only getters, so its fields are filled by JSON deserialisation, and their names must match
 * the reply's keys.
 */
package cn.pelnevik.lib.http.data.entity;

/**
 * Untyped envelope of a raw or upload reply: status (0 or 200 = ok), message and data.
 */
public class HttpRespEntity {

    private int status;
    private String message;
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
