/*
 * Custom data record whose one flag decides whether BaseActivity2 windows keep the screen on.
 */
package cn.pelnevik.lib.views;

public class CoverViewData extends core.api.base.invoke.handler.BaseCustomData {
    public boolean keepScreenOn;
}
