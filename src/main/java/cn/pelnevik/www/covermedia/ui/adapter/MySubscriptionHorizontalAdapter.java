/*
 * Feeds a horizontal RecyclerView of subscribed news items, one card per entry. setDataList stores
 * the list, copies each item's current flag into its flag_bak backup and refreshes everything.
 * onBindViewHolder has two cases: an item with own type 5 becomes a fixed "more" card that opens
 * the topic list, and any other item shows its image, title, brief, subject name and video marker
 * and opens a news detail. For a normal item, the card body and the subject-name box set the
 * item's flag differently before opening. Every bind ends by reapplying theme colors and the day
 * or night overlay.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.community.topic.list.TopicListActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.util.AttrColorUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class MySubscriptionHorizontalAdapter<T extends NewsListItemEntity> extends RecyclerView.Adapter<MySubscriptionHorizontalAdapter.ViewHolder> {

    /**
     * Used to inflate rows, load images, resolve theme colors and start activities from click
     * handlers.
     */
    private Context context;
    private List<T> dataList;

    public MySubscriptionHorizontalAdapter(Context context) {
        setContext(context);

    }

    /**
     * Any exception thrown while opening the detail is caught and dropped, so a failed open leaves
     * the tap with no visible effect.
     */
    private void openDetail(Context context, NewsListItemEntity entity) {
        try {
            NewsDetailHelper.openDetailDefault(context, entity, new DetailFromWhereEntity(103));
        } catch (Exception e) {

        }
    }

    private void openTopicList(Context context) {
        Intent intent = new Intent(context, TopicListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Fields stay package-private so the binding class can assign them by id.
     */
    static class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.sub_item_bg)
        LinearLayout itemBg;
        @BindView(R.id.sub_imageView)
        BigSingleImageView imageView;
        @BindView(R.id.sub_textView_title)
        TextView textViewTitle;
        @BindView(R.id.sub_textView_brief)
        TextView textViewBrief;
        @BindView(R.id.sub_rl)
        NewsInfoAtBottom boxInfo;
        @BindView(R.id.sub_view_effect)
        View viewEffect;
        @BindView(R.id.box_subjectName)
        RelativeLayout boxName;
        @BindView(R.id.textView_subjectName)
        TextView textViewName;
        @BindView(R.id.imageView_video_icon)
        ImageView imageViewVideoIcon;
        @BindView(R.id.line_h)
        View viewH;
        @BindView(R.id.iv_tag)
        TagImageView tagIv;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    private void setContext(Context context) {
        this.context = context;
    }


    /**
     * Created lazily so getItemCount and onBindViewHolder never see null. Before the first
     * setDataList, or after setDataList(null), the count is 0.
     */
    public List<T> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    @Override
    public void onBindViewHolder(final MySubscriptionHorizontalAdapter.ViewHolder holder, int position) {
        final NewsListItemEntity item = getDataList().get(position);
        // own type 5 is the trailing "more subscriptions" entry
        if (item.getOwnType() == 5) {
            // The "more" card uses fixed resources instead of item data.
            holder.imageView.setImageResource(R.mipmap.ic_subscribe_more);
            holder.textViewTitle.setText(R.string.label_subscribe_more);
            // Holders are recycled, so the brief is cleared explicitly; otherwise the text of an
            // earlier item would stay on this card.
            holder.textViewBrief.setText("");
            holder.tagIv.setTagType(item.getLabel());
            // INVISIBLE keeps the info box's space so the "more" card lines up with the others,
            // and the box is still bound to the item.
            holder.boxInfo.setVisibility(View.INVISIBLE);
            holder.boxInfo.bindItem(item, false);
            holder.textViewName.setText(R.string.label_subscribe_center);
            // Hidden here and set in both branches of the other case, because a recycled holder
            // may still show the icon.
            holder.imageViewVideoIcon.setVisibility(View.GONE);
            holder.itemBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTopicList(context);
                }
            });
            holder.boxName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTopicList(context);
                }
            });
        } else {
            ImageLoader.getInstance().loadRounded(context,item.getImg_url(), holder.imageView);
            holder.textViewTitle.setText(item.getNews_title());
            holder.textViewBrief.setText(item.getBrief());
            holder.boxInfo.setVisibility(View.VISIBLE);
            holder.boxInfo.bindItem(item, false);
            holder.textViewName.setText(item.getSubject_name());
            // Kind 4 shows the video icon; any other kind hides it.
            if (item.getKind() == 4) {
                holder.imageViewVideoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewVideoIcon.setVisibility(View.GONE);
            }
            holder.itemBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the card body first overwrites flag with news_flag. For example,
                    // with flag 2 and news_flag 7, the detail opens with flag 7.
                    item.setFlag(item.getNews_flag());
                    openDetail(context, item);
                }
            });
            holder.boxName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the subject-name box restores flag from flag_bak, the copy taken in
                    // setDataList. In the example above it opens with 2 again, even after a body
                    // tap.
                    item.setFlag(item.getFlag_bak());
                    openDetail(context, item);

                }
            });
        }
        // Items with isRead equal to 1 get the dimmer b4 title color; every other value gets b1.
        if (item.isRead() == 1) {
            holder.textViewTitle.setTextColor(AttrColorUtils.getColor(context, R.attr.b4));
        } else {
            holder.textViewTitle.setTextColor(AttrColorUtils.getColor(context, R.attr.b1));
        }
        holder.textViewBrief.setTextColor(AttrColorUtils.getColor(context, R.attr.b2));
        // The overlay drawable follows the current night-mode setting.
        if (ThemeUtils.isNightMode(context)) {
            holder.viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
        } else {
            holder.viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
        }
        // Colors are resolved on every bind, so cards pick up a theme change as soon as they are
        // rebound.
        holder.itemBg.setBackgroundColor(AttrColorUtils.getColor(context, R.attr.g3));
        holder.textViewName.setTextColor(AttrColorUtils.getColor(context, R.attr.b1));
        holder.boxName.setBackgroundColor(AttrColorUtils.getColor(context, R.attr.g3));
        holder.viewH.setBackgroundColor(AttrColorUtils.getColor(context, R.attr.g2));
    }

    @Override
    public MySubscriptionHorizontalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_subscription_in_gridview, parent, false);
        return new MySubscriptionHorizontalAdapter.ViewHolder(itemView);
    }

    /**
     * The caller's list is kept by reference, not copied. Calling this again with items whose flag
     * was already changed by a body tap backs up news_flag instead of the first value.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        // A null or empty list skips the backup loop but still triggers a refresh.
        if (!CollectionUtils.isEmptyList(dataList)) {
            for (T item : dataList) {
                item.setFlag_bak(item.getFlag());
            }
        }
        notifyDataSetChanged();
    }
}
