/*
 * Implements the ButterKnife Unbinder for NewsDetailMorePop. The constructor looks up the view
 * with id lyt_qq in source and casts it to LinearLayout, and unbind checks the target before doing
 * anything.
 */
package cn.pelnevik.lib.third.share;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cover.app.third.res.IdResources;

public class NewsDetailMorePop_ViewBinding implements Unbinder {
    private NewsDetailMorePop target;

    // NewsDetailMorePop declares no field to bind, so binding ends in a NullPointerException.
    public NewsDetailMorePop_ViewBinding(NewsDetailMorePop target, View source) {
        int id = IdResources.lyt_qq;
        // findRequiredView throws with a message naming 'mShareQq' when source has no lyt_qq view,
        // and castView then checks the type.
        LinearLayout shareQq = Utils.castView(Utils.findRequiredView(source, id,
                "field 'mShareQq' and method 'shareContent'"), id, "field 'mShareQq'", LinearLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        throw null;
    }
}
