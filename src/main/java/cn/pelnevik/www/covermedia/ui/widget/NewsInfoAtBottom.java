/*
 * Fills the one-line info strip under a news list row from a NewsListItemEntity, inflating the
 * strip's layout into itself once. The show flags and the delete listener are stored first;
 * bindItem then calls reset to clear and hide everything and shows each part only when the item
 * has data for it and the matching flag allows it, so a reused row never keeps parts of the
 * previous item. A changed flag takes effect only at the next bindItem.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.databinding.ItemNewInfoBinding;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;

/**
 * The info line under a news row (layout item_new_info): label, source, time, read or reply
 * count, the channel a subscribed row came from, and the "not interested" button.
 */
public class NewsInfoAtBottom extends LinearLayout {

    private ItemNewInfoBinding binding;
    /**
     * These flags are read only in bindItem and their setters redraw nothing, so they must be set
     * before bindItem is called.
     */
    private boolean showSource = true;
    private boolean showReadOrReply = false;
    private boolean inRelative = false;
    private boolean showPraiseCount = false;
    /**
     * Kept so bindItem can hide the delete button when no listener has been given.
     */
    private View.OnClickListener deleteClickListener;

    public NewsInfoAtBottom(Context context) {
        this(context, null);
    }

    public NewsInfoAtBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        binding = ItemNewInfoBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts with every optional part cleared and hidden, so a strip that is never bound shows
        // none of them.
        reset();
    }

    public void setShowSource(boolean showSource) {
        this.showSource = showSource;
    }

    /**
     * Shows the read count (or the reply count when there is none) after the time.
     */
    public void setShowReadOrReply(boolean showReadOrReply) {
        this.showReadOrReply = showReadOrReply;
    }

    /**
     * Shows the like count in place of the read count.
     */
    public void setShowPraiseCount(boolean showPraiseCount) {
        this.showPraiseCount = showPraiseCount;
    }

    /**
     * The line sits in a RelativeLayout row: it is kept at the bottom of the row.
     */
    public void setInRelative(boolean inRelative) {
        this.inRelative = inRelative;
        // When the view has no RelativeLayout params yet (they are null before it is added to a
        // parent) the rule is skipped; passing false never removes a rule added earlier.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (inRelative && params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Setting the params again makes the changed rule take effect in a new layout pass.
            setLayoutParams(params);
        }
    }

    public void setOnDeleteClickListener(View.OnClickListener listener) {
        this.deleteClickListener = listener;
        // The listener goes onto the button at once, but whether the button is shown is decided in
        // bindItem.
        binding.imageViewDelete.setOnClickListener(listener);
    }

    /**
     * Empties the line and hides every optional part.
     */
    public void reset() {
        // Texts are cleared as well as hidden so no part keeps the previous item's text.
        binding.textViewSource.setText(null);
        binding.textViewHappenTime.setText(null);
        binding.textViewReadCount.setText(null);
        binding.tvChannelSource.setText(null);
        binding.textViewSource.setVisibility(GONE);
        binding.textViewHappenTime.setVisibility(GONE);
        binding.textViewReadCount.setVisibility(GONE);
        binding.channelSourceLl.setVisibility(GONE);
        binding.channelAdLl.setVisibility(GONE);
        binding.audioPlayIcon.setVisibility(GONE);
        binding.imageViewDelete.setVisibility(GONE);
        binding.imageViewTag.setVisibility(GONE);
    }

    /**
     * @param showDelete whether the "not interested" button is shown
     */
    public void bindItem(NewsListItemEntity item, boolean showDelete) {
        // Reset first so a row reused for another item starts with all parts hidden; a null item
        // leaves the strip empty.
        reset();
        if (item == null) {
            return;
        }
        // A label of 0 or below means no tag picture.
        if (item.getLabel() > 0) {
            binding.imageViewTag.setVisibility(VISIBLE);
            binding.imageViewTag.setTagType(item.getLabel());
        }
        if (showSource && !TextUtils.isEmpty(item.getSource())) {
            binding.textViewSource.setVisibility(VISIBLE);
            binding.textViewSource.setText(item.getSource());
        }
        // A time of 0 or below counts as unknown and leaves the time hidden.
        if (item.getHappen_time() > 0) {
            binding.textViewHappenTime.setVisibility(VISIBLE);
            binding.textViewHappenTime.setText(TimeUtils.formatTimeAgo(item.getHappen_time()));
        }
        // The like count wins only when it is above zero; with no likes the branch falls through
        // to the read or reply count if showReadOrReply is set, e.g. 0 likes with showReadOrReply
        // true shows the review count.
        if (showPraiseCount && item.getPraise_count() > 0) {
            binding.textViewReadCount.setVisibility(VISIBLE);
            binding.textViewReadCount.setText(NumberFormatUtils.formatCount(item.getPraise_count()));
        } else if (showReadOrReply) {
            // Counts arrive as strings here; review_count is preferred and reply_count is used
            // when it is null or empty.
            String count = !TextUtils.isEmpty(item.getReview_count()) ? item.getReview_count() : item.getReply_count();
            // A count of exactly "0" is hidden like an empty one; e.g. review "" and reply "12"
            // shows 12 after formatting.
            if (!TextUtils.isEmpty(count) && !"0".equals(count)) {
                binding.textViewReadCount.setVisibility(VISIBLE);
                binding.textViewReadCount.setText(NumberFormatUtils.formatCountString(count));
            }
        }
        // A row that came in through a subscribed channel names that channel.
        if (item.getSourceType() == NewsListItemEntity.TYPE_SOURCE_TYPE_CHANNEL && !TextUtils.isEmpty(item.getChannel_name())) {
            binding.channelSourceLl.setVisibility(VISIBLE);
            binding.tvChannelSource.setText(item.getChannel_name());
        }
        // Any ad type above 0 shows the ad marker.
        if (item.getAd_type() > 0) {
            binding.channelAdLl.setVisibility(VISIBLE);
        }
        if (item.isAudio_flag()) {
            binding.audioPlayIcon.setVisibility(VISIBLE);
        }
        // The button needs both showDelete and a listener given through setOnDeleteClickListener;
        // without a listener it stays hidden, since a tap on it would do nothing.
        binding.imageViewDelete.setVisibility(showDelete && deleteClickListener != null ? VISIBLE : GONE);
    }
}
