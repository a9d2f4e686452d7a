/*
 * Base holder for a public callback field naming a JavaScript function.
 */
package cn.pelnevik.lib.views.webview;

public class BaseJsParams {
    public String callback;
}
