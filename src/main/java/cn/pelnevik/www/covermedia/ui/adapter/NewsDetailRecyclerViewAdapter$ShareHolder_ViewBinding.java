/*
 * ButterKnife binding for the share holder: the constructor finds the praise views and break-news
 * button in source, stores them in the holder's fields and routes button clicks to goCluePub;
 * unbind clears them and works only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsDetailRecyclerViewAdapter$ShareHolder_ViewBinding implements Unbinder {
    private NewsDetailRecyclerViewAdapter.ShareHolder target;

    private View breakNewsBtnView;

    public NewsDetailRecyclerViewAdapter$ShareHolder_ViewBinding(final NewsDetailRecyclerViewAdapter.ShareHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from source or the view has another
        // type.
        target.mPraiseLayout = Utils.findRequiredViewAsType(source, R.id.rl_praise, "field 'mPraiseLayout'", RelativeLayout.class);
        target.mThumbCircle = Utils.findRequiredViewAsType(source, R.id.layout_thumb_circle, "field 'mThumbCircle'", LinearLayout.class);
        target.mPraiseTv = Utils.findRequiredViewAsType(source, R.id.praise_tips_tv, "field 'mPraiseTv'", TextView.class);
        target.mPraiseStatusIv = Utils.findRequiredViewAsType(source, R.id.praise_icon_iv, "field 'mPraiseStatusIv'", ImageView.class);
        target.mPraiseTipsIv = Utils.findRequiredViewAsType(source, R.id.praise_tips_iv, "field 'mPraiseTipsIv'", TextView.class);

        // Looked up without casting first so the raw view can be kept in breakNewsBtnView for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.has_news_btn, "field 'mBreakNewsBtn' and method 'goCluePub'");
        target.mBreakNewsBtn = Utils.castView(view, R.id.has_news_btn, "field 'mBreakNewsBtn'", ImageView.class);
        breakNewsBtnView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so goCluePub is
        // not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goCluePub();
            }
        });
    }

    @Override
    public void unbind() {
        NewsDetailRecyclerViewAdapter.ShareHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind hit the check above.
        this.target = null;

        target.mPraiseLayout = null;
        target.mThumbCircle = null;
        target.mPraiseTv = null;
        target.mPraiseStatusIv = null;
        target.mPraiseTipsIv = null;
        target.mBreakNewsBtn = null;

        // Detaching the listener drops the anonymous class's reference to the holder.
        breakNewsBtnView.setOnClickListener(null);
        breakNewsBtnView = null;
    }
}
