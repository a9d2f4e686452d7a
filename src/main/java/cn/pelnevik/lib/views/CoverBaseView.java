/*
 * Abstract invoke handler carrying CoverViewData; subclasses supply setup run with a context and a
 * boolean check on a given view.
 */
package cn.pelnevik.lib.views;

import android.content.Context;
import android.view.View;

import core.api.base.invoke.handler.BaseInvokeHandler;

public abstract class CoverBaseView extends BaseInvokeHandler<CoverViewData> {
    public abstract void initView(Context context);
    public abstract boolean handleView(View view);
}
