/*
 * Shows a list of events; each row is inflated from item_topic_list and filled by
 * EventViewHolder.bindEvent. Binding passes along whether the next position is past the end or
 * holds null, so the row can hide its divider. Tapping the subscribe label wraps the event in a
 * new NewsListItemEntity and hands it to the SubscribeCallback, and tapping a row opens
 * EventActivity with the event as an extra. Colors are read from theme attributes on every bind,
 * so a rebound row picks up the current theme.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.listener.SubscribeCallback;
import cn.pelnevik.www.covermedia.ui.activity.EventActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

public class MoreEventListRecyclerAdapter extends BaseSuperRecyclerViewAdapter<EventInListEntity> {

    private SubscribeCallback listener;
    private int flag;

    public MoreEventListRecyclerAdapter(SuperRecyclerView customRecycleView, SubscribeCallback listener) {
        super(customRecycleView);
        this.listener = listener;
    }

    /**
     * Takes the index after the row being bound. Example with three items: binding row 2 asks
     * about index 3, which equals the size, so it returns true and the last row hides its divider.
     * Binding row 0 asks about index 1 and returns true only if that entry is null.
     */
    private boolean isLastPosition(int position) {
        if (position == getDataList().size()) {
            //position已超出列表，表示前一条是最后一条
            return true;
        } else {
            //判断此位置是不是null
            return getDataList().get(position) == null;
        }
    }

    @Override
    public int getMyItemViewType(int i) {
        // Uses the item's flag as the view type. onCreateViewHolder ignores the type, so every
        // flag gets the same layout.
        return getDataList().get(i).getFlag();
    }

    @Override
    public void onBindViewHolder(ButterKnifeViewHolder myBaseViewHolder, int i) {
        // The cast holds because onCreateViewHolder never creates any holder other than
        // EventViewHolder.
        EventInListEntity eventInList = getDataList().get(i);
        ((EventViewHolder) myBaseViewHolder).bindEvent(getContext(), eventInList, isLastPosition(i + 1));
    }

    @Override
    public ButterKnifeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context rather than the parent's, and every holder is
        // created with hasDivider set to false.
        return new EventViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_topic_list, viewGroup, false), false);
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);

        // Any exception while reading the item or starting the activity, such as one from an
        // out-of-range position, is caught and dropped, and the click then only runs the base
        // handler.
        try {
            EventInListEntity item = getDataList().get(position);
            Intent intent = new Intent(getContext(), EventActivity.class);
            intent.putExtra("bundle_event_item", item);
            getContext().startActivity(intent);
        } catch (Exception e) {

        }

    }


    public MoreEventListRecyclerAdapter setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    class EventViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.topic_icon)
        ImageView bodyImage;
        @BindView(R.id.tv_title)
        TextView nameTextView;
        @BindView(R.id.tv_sub)
        TextView isSubscribedTextView;
        @BindView(R.id.tv_desc)
        TextView desc;
        @BindView(R.id.red_point)
        ImageView mRedPoint;
        @BindView(R.id.deliver)
        View mDeliver;
        boolean hasDivider = false;

        EventViewHolder(View itemView, boolean hasDivider) {
            super(itemView);
            this.hasDivider = hasDivider;
        }

        protected void bindEvent(final Context mContext, final EventInListEntity event, boolean isLastPosition) {
            // A recycled holder keeps its last visibility, so both branches set it explicitly.
            if (isLastPosition) {
                mDeliver.setVisibility(View.GONE);
            } else {
                mDeliver.setVisibility(View.VISIBLE);
            }

            ImageLoader.getInstance().loadSized(mContext,
                    event.getImg_11(),
                    bodyImage,
                    R.mipmap.default_image_cover_in_list,
                    R.mipmap.default_image_cover_in_list);
            bodyImage.setBackground(null);
            mRedPoint.setImageResource(R.drawable.home_tab_message_day);
            // Only the label's background shows whether the event is subscribed; its text is not
            // set here.
            isSubscribedTextView.setBackgroundResource(event.isSubscribed() ? R.mipmap.icon_event_subscribed : R.mipmap.icon_event_subscribe);
            desc.setText(event.getBrief());
            // A new listener is attached on each bind and captures the event bound in that call,
            // so the callback always receives the row's current event.
            this.isSubscribedTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        NewsListItemEntity entity = new NewsListItemEntity();
                        entity.setEvent_today(event);
                        listener.subscribe(entity);
                    }
                }
            });

            // The red point gets an image above but is hidden at this point on every bind.
            mRedPoint.setVisibility(View.GONE);
            nameTextView.setText(event.getTitle());

            // Row background, title, description and divider colors come from the g3, b1, b4 and
            // g2 theme attributes.
            itemView.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g3));
            nameTextView.setTextColor(ThemeUtils.getAttrColor(getContext(), R.attr.b1));
            desc.setTextColor(ThemeUtils.getAttrColor(getContext(), R.attr.b4));
            mDeliver.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g2));
        }
    }


}
