/*
 * Wraps a parsed reply together with transport details added afterwards, and exposes the payload
 * under two getter names.
 */
package cn.pelnevik.lib.http.data.entity;

import okhttp3.Headers;

/**
 * The server's envelope: status (0 = ok), message and the payload under "data". httpCode, headers
 * and the raw response text are filled in locally after parsing and are not part of the JSON.
 */
public class HttpResultEntity<T> {

    private int status;
    private String message;
    /**
     * T is erased at runtime, so parsing needs the full generic type of the reply for data to
     * become a T.
     */
    private T data;

    /**
     * transient keeps these fields out of default Gson and Java serialisation, so a reply body
     * does not set them. httpCode and response have no setter and are assigned directly.
     */
    public transient int httpCode;
    public transient Headers headers;
    public transient String response;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The payload, the same as getData.
     */
    public T getObject() {
        return data;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public Headers getHeaders() {
        return headers;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public String getResponse() {
        return response;
    }
}
