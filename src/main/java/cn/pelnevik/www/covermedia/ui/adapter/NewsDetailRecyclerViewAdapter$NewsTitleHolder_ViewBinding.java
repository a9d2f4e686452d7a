/*
 * Binds the ten views of a news title row onto its holder, including a separate group under
 * haoti_layout with its own avatar, name, time and subscribe button. All ten are required and
 * typed, so the constructor throws if the row lacks any id or holds a different class there. No
 * listeners are attached, so unbind only has to clear the target and these fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public class NewsDetailRecyclerViewAdapter$NewsTitleHolder_ViewBinding
        implements Unbinder {
    /**
     * Holds the bound holder until unbind and is null afterwards.
     */
    private NewsDetailRecyclerViewAdapter.NewsTitleHolder target;

    public NewsDetailRecyclerViewAdapter$NewsTitleHolder_ViewBinding(NewsDetailRecyclerViewAdapter.NewsTitleHolder newsTitleHolder, View view) {
        this.target = newsTitleHolder;
        // The title must be a CustomBoldTextView rather than any TextView, or the typed lookup
        // fails.
        newsTitleHolder.mNewsTitleTv = Utils.findRequiredViewAsType(view, R.id.news_title, "field 'mNewsTitleTv'", CustomBoldTextView.class);
        newsTitleHolder.mSourceTv = Utils.findRequiredViewAsType(view, R.id.source, "field 'mSourceTv'", TextView.class);
        newsTitleHolder.mSubChlStatusIV = Utils.findRequiredViewAsType(view, R.id.sub_channel, "field 'mSubChlStatusIV'", ImageView.class);
        newsTitleHolder.mHappenTime = Utils.findRequiredViewAsType(view, R.id.happen_time, "field 'mHappenTime'", TextView.class);
        newsTitleHolder.mHaotiLayout = Utils.findRequiredViewAsType(view, R.id.haoti_layout, "field 'mHaotiLayout'", RelativeLayout.class);
        newsTitleHolder.mHaotiAvatar = Utils.findRequiredViewAsType(view, R.id.haoti_avatar, "field 'mHaotiAvatar'", ImageView.class);
        newsTitleHolder.mHaotiName = Utils.findRequiredViewAsType(view, R.id.haoti_name, "field 'mHaotiName'", TextView.class);
        newsTitleHolder.mHaotiTime = Utils.findRequiredViewAsType(view, R.id.haoti_time, "field 'mHaotiTime'", TextView.class);
        // The subscribe control is cast to ImageView, so the view at btn_subscribe must be an
        // ImageView or one of its subclasses.
        newsTitleHolder.mHaotiSubscribe = Utils.findRequiredViewAsType(view, R.id.btn_subscribe, "field 'mHaotiSubscribe'", ImageView.class);
        newsTitleHolder.mSourceLayout = Utils.findRequiredViewAsType(view, R.id.source_layout, "field 'mSourceLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewsDetailRecyclerViewAdapter.NewsTitleHolder newsTitleHolder = this.target;
        if (newsTitleHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A repeat unbind finds the target null and throws before touching any field.
        this.target = null;
        newsTitleHolder.mNewsTitleTv = null;
        newsTitleHolder.mSourceTv = null;
        newsTitleHolder.mSubChlStatusIV = null;
        newsTitleHolder.mHappenTime = null;
        newsTitleHolder.mHaotiLayout = null;
        newsTitleHolder.mHaotiAvatar = null;
        newsTitleHolder.mHaotiName = null;
        newsTitleHolder.mHaotiTime = null;
        newsTitleHolder.mHaotiSubscribe = null;
        newsTitleHolder.mSourceLayout = null;
    }
}
