/*
 * Declares a view binding for the cover article item holder that requires a TextView with id
 * txt_article_name in the source view.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class CoverArticleAdapter$CoverArticleItemHolder_ViewBinding implements Unbinder {
    private CoverArticleAdapter$CoverArticleItemHolder target;

    public CoverArticleAdapter$CoverArticleItemHolder_ViewBinding(CoverArticleAdapter$CoverArticleItemHolder target, View source) {
        TextView articleName;
        // findRequiredViewAsType throws an exception naming field 'mArticleName' when source lacks
        // this id or the view is not a TextView.
        articleName = Utils.findRequiredViewAsType(source, R.id.txt_article_name, "field 'mArticleName'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
