/*
 * Shows a notice bar that cycles through top content items in a ViewFlipper. setTopContents builds
 * one item view per entry, labelled by the entry's type, and flips every 3 seconds when there is
 * more than one; a null or empty list hides the bar. The last list shown is kept in topContents so
 * an equal list skips the rebuild, and detaching from the window clears it. Tapping an item opens
 * a circle for type 0, or starts NewActiveContainerActivity with the item's URL for type 1.
 */
package cn.pelnevik.www.covermedia.community.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.www.covermedia.data.entity.community.CommunityTopContent;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import app.module.base.service.registry.CustomDataRegistry;
import app.circle.module.CircleNavigator;

import com.bingtuan.android.app.R;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CommunityHomeNotifyView extends LinearLayout {

    @BindView(R.id.vf_community_home_notify)
    ViewFlipper flipper;
    /**
     * Last list rendered into the flipper; null whenever nothing is shown.
     */
    private List<CommunityTopContent> topContents;

    public CommunityHomeNotifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityHomeNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_community_home_notify, this);
        ButterKnife.bind(this);
    }

    /**
     * Compares with equals element by element. It returns false when nothing is stored, so a first
     * list is always built. For example, stored [A, B] against [A, B] gives true, while against
     * [A] the sizes differ and it gives false.
     */
    private boolean isSameContents(List<CommunityTopContent> t) {
        if (ListUtils.isNullOrEmpty(topContents)) {
            return false;
        }
        if (topContents.size() != t.size()) {
            return false;
        }
        int size = topContents.size();
        for (int i = 0; i < size; i++) {
            if (!topContents.get(i).equals(t.get(i))) {
                return false;
            }
        }
        return true;
    }

    private void onItemClick(CommunityTopContent content, View view) {
        onContentClick(content);
    }

    /**
     * A type other than 0 or 1 does nothing on click.
     */
    private void onContentClick(CommunityTopContent content) {
        if (content.getType() == 0) {
            // Type 0 opens a circle through the registered navigator service
            CustomDataRegistry.getService(CircleNavigator.class).openCircle(getContext(), content.getCircle_id());
        } else if (content.getType() == 1) {
            NewActiveContainerActivity.invoke(getContext(), content.getUrl());
        }
    }

    public void setTopContents(List<CommunityTopContent> t) {
        // Clearing topContents here means a later non-empty list can never be taken for the one
        // already shown.
        if (ListUtils.isNullOrEmpty(t)) {
            flipper.stopFlipping();
            flipper.removeAllViews();
            this.topContents = null;
            this.setVisibility(GONE);
            return;
        }

        // An equal list keeps the current views and the flipper's position, so the display does
        // not restart.
        if (isSameContents(t)) {
            return;
        }

        // Flipping is stopped before the children are removed, so the timer never runs over views
        // that are being replaced.
        flipper.stopFlipping();
        flipper.removeAllViews();
        this.topContents = t;
        this.setVisibility(VISIBLE);
        int size = t.size();
        for (CommunityTopContent content : t) {
            // With a null parent, the layout_* attributes on the item's root are not applied; the
            // flipper assigns its own layout params when the view is added.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_community_home_notify_item, null);
            flipper.addView(itemView);
            TextView tag = itemView.findViewById(R.id.tv_community_notify_tag);
            TextView name = itemView.findViewById(R.id.tv_community_notify_name);
            // Type 0 gets the circle tag and type 1 the h5 tag. Any other type gets an empty
            // string, which hides the tag view below.
            String tagStr = content.getType() == 0 ? getResources().getString(R.string.circle_community_home_top_notify_tag_circle) :
                    content.getType() == 1 ? getResources().getString(R.string.circle_community_home_top_notify_tag_h5) :
                            "";
            if (TextUtils.isEmpty(tagStr)) {
                tag.setVisibility(GONE);
            } else {
                tag.setVisibility(VISIBLE);
                tag.setText(tagStr);
            }
            name.setText(content.getTitle());
            itemView.setOnClickListener(view -> onItemClick(content, view));
        }
        // A single item stays still; with two or more items, the flipper advances every 3000 ms.
        if (size > 1) {
            flipper.setFlipInterval(3000);
            flipper.startFlipping();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer and drops the item views when the view leaves the window. topContents is
        // cleared too, so setting the same list again after reattach rebuilds the flipper.
        flipper.stopFlipping();
        flipper.removeAllViews();
        this.topContents = null;
        super.onDetachedFromWindow();

    }
}
