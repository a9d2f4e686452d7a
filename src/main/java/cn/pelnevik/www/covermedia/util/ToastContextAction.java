/*
 * A Kotlin Function3 adapter that holds a Context and passes its three arguments, cast to Toast,
 * View and TextView, to a ToastUtils helper together with that context. It returns null because
 * the helper produces no value.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.lib.common.utils.ToastUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.jvm.functions.Function3;

public final class ToastContextAction implements Function3 {
    public final Context context;

    public ToastContextAction(Context context2) {
        this.context = context2;
    }

    /**
     * Arguments of the wrong type fail with ClassCastException at the casts, before ToastUtils is
     * reached.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ToastUtils.access$4100(this.context, (Toast) obj, (View) obj2, (TextView) obj3);
        return null;
    }
}
