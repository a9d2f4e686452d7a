/*
 * Assigns a title row's banner image, title text, author-and-time text and an abstract ViewStub to
 * the holder, and clears them on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsDetailRecyclerViewAdapter$QMTitleHolder_ViewBinding
        implements Unbinder {
    private NewsDetailRecyclerViewAdapter.QMTitleHolder target;
    public NewsDetailRecyclerViewAdapter$QMTitleHolder_ViewBinding (NewsDetailRecyclerViewAdapter.QMTitleHolder qMTitleHolder, View view) {
        this.target = qMTitleHolder;
        qMTitleHolder.mBannerImage = Utils.findRequiredViewAsType(view, R.id.banner, "field 'mBannerImage'", ImageView.class);
        qMTitleHolder.mNewsTitleTV = Utils.findRequiredViewAsType(view, R.id.news_title, "field 'mNewsTitleTV'", TextView.class);
        qMTitleHolder.mAuthotTimeTv = Utils.findRequiredViewAsType(view, R.id.author_time, "field 'mAuthotTimeTv'", TextView.class);
        // The abstract container is bound as a ViewStub, so the holder receives the stub itself.
        // Once the stub is inflated it leaves the hierarchy, and this field still points at the
        // stub.
        qMTitleHolder.mAbstractContainer = Utils.findRequiredViewAsType(view, R.id.abstract_layout, "field 'mAbstractContainer'", ViewStub.class);
    }

    @Override
    public void unbind() {
        NewsDetailRecyclerViewAdapter.QMTitleHolder qMTitleHolder = this.target;
        if (qMTitleHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a second unbind throw.
        this.target = null;
        qMTitleHolder.mBannerImage = null;
        qMTitleHolder.mNewsTitleTV = null;
        qMTitleHolder.mAuthotTimeTv = null;
        qMTitleHolder.mAbstractContainer = null;
    }
}
