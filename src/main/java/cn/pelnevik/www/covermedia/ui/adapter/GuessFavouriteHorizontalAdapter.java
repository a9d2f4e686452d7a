/*
 * Feeds a horizontal list of topic or cover cards shown inside a news list row. setDataList
 * supplies the items, and setMode chooses whether the "more" card leads to covers or topics.
 * onBindViewHolder then draws either that more card or a regular card with an image, title,
 * description and a subscribe toggle. Card taps open the item's detail page, and subscribe taps go
 * to ChannelSubscriptionManager with a callback that receives the item. Items are typed T, but
 * each is cast to NewsListItemEntity when bound, so the list must hold only those.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.action.ChannelSubscriptionManager;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.CoverSubscribeActivity;
import cn.pelnevik.www.covermedia.ui.activity.MoreTopicActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.util.AttrColorUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GuessFavouriteHorizontalAdapter<T> extends RecyclerView.Adapter<GuessFavouriteHorizontalAdapter.ViewHolder> {
    /**
     * Weak reference to the enclosing list's adapter, so this adapter does not keep that adapter
     * reachable.
     */
    private WeakReference<NewsListRecyclerAdapter> adapterRef;
    /**
     * 封面
     */
    private static final int MORE_MODE_COVER = 3;
    /**
     * 话题
     */
    private static final int MORE_MODE_TOPIC = 2;
    /**
     * 当前模式。最多两种，封面模式 话题模式。
     */
    private int mode = -1;
    /**
     * Created lazily by getDataList; setDataList can replace it with the caller's own list, or
     * with null.
     */
    private List<T> dataList;
    private Context context;

    public GuessFavouriteHorizontalAdapter(Context context, NewsListRecyclerAdapter adapter) {
        setContext(context);
        this.adapterRef = new WeakReference<>(adapter);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Never returns null: a missing list is replaced by an empty one first, so getItemCount and
     * getDataSize return 0 before setDataList runs or after it is given null.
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

    public int getDataSize() {
        return getDataList().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 如果数据集合为空，直接返回
        if (CollectionUtils.isEmptyList(getDataList())) {
            return;
        }
        // The cast fails for any element that is not a NewsListItemEntity.
        final NewsListItemEntity entity = (NewsListItemEntity)getDataList().get(position);
        // Items whose own type is 5 become the more card: the regular content is hidden, and the
        // icon and tap target depend on mode.
        if(entity.getOwnType() == 5){//“更多”入口，点击事件需要特殊处理
            holder.mMoreView.setVisibility(View.VISIBLE);
            holder.mContainer.setVisibility(View.GONE);
            // mode starts at -1, so until setMode is called with 3 or 2, the more card gets no
            // icon from this switch and its taps start nothing.
            switch (mode) {
                case MORE_MODE_COVER:
                    //更多封面
                    holder.mMoreView.setBackgroundResource(R.mipmap.icon_more_cover_in_command_list);
                    break;
                case MORE_MODE_TOPIC:

                    //更多话题
                    holder.mMoreView.setBackgroundResource(R.mipmap.icon_more_topic_in_command_list);
                    break;
            }
            // The listener reads mode when tapped, not when bound, so a later setMode call changes
            // where a card that is already shown leads.
            holder.itemBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (mode) {
                        case MORE_MODE_COVER:
                            //更多封面
                            context.startActivity(new Intent(context, CoverSubscribeActivity.class));
                            break;
                        case MORE_MODE_TOPIC:
                            // 更多话题
                            context.startActivity(new Intent(context, MoreTopicActivity.class));
                            break;
                    }
                }
            });
        }else{
            // Both areas are reset on each bind because a recycled holder may have shown the more
            // card before.
            holder.mMoreView.setVisibility(View.GONE);
            holder.mContainer.setVisibility(View.VISIBLE);
            // 背景图区域
            if (TextUtils.isEmpty(entity.getHead_img())) {
                // With no head image, the wide image is shown with a 3 dp corner radius. With one,
                // the author image is shown with a 77 dp radius and the wide image is hidden.
                holder.imageViewAuthor.setVisibility(View.GONE);
                holder.imageViewMain.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadRoundedWithRadius(
                        context,
                        entity.getBig_img(),
                        holder.imageViewMain,
                        cn.pelnevik.lib.record.R.mipmap.default_image_16_9,
                        cn.pelnevik.lib.record.R.mipmap.default_image_16_9,
                        (int) DensityUtils2.dpToPx(3.0F));
            } else {
                holder.imageViewAuthor.setVisibility(View.VISIBLE);
                holder.imageViewMain.setVisibility(View.GONE);
                ImageLoader.getInstance().loadRoundedWithRadius(
                        context,
                        entity.getHead_img(),
                        holder.imageViewAuthor,
                        R.mipmap.default_image_cover_in_list,
                        R.mipmap.default_image_cover_in_list,
                        (int) DensityUtils2.dpToPx(77.0F));
            }

            // 标题栏
            holder.textViewTitle.setText(entity.getSubject_name());
            holder.textViewBrief.setText(entity.getSubject_desc());
            // 订阅按钮区域
            if (entity.isSubscribed()) {
                // 已经订阅的样式
                if (ThemeUtils.isNightMode(context)) {
                    // When subscribed, the button background follows night mode and the text color
                    // comes from the b4 theme attribute; the unsubscribed style uses one
                    // background for both themes.
                    holder.imageViewSubscribe.setBackgroundResource(R.drawable.subscribed_btn_bg_night);
                } else {
                    holder.imageViewSubscribe.setBackgroundResource(R.drawable.subscribed_btn_bg_day);
                }
                holder.imageViewSubscribe.setText(R.string.text_subcribed);
                holder.imageViewSubscribe.setTextColor(AttrColorUtils.getAttrColor(context, R.attr.b4));
            } else {
                // 未订阅的样式
                holder.imageViewSubscribe.setBackgroundResource(R.drawable.subscribe_btn_bg);
                holder.imageViewSubscribe.setText(R.string.text_subcribe);
                holder.imageViewSubscribe.setTextColor(context.getResources().getColor(cn.pelnevik.lib.record.R.color.r5_day));
            }

            holder.itemBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Any exception from opening the detail page is printed and not rethrown.
                        NewsDetailHelper.openDetailDefault(context, entity, new DetailFromWhereEntity(102));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.imageViewSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is read at tap time, so the same button unsubscribes a subscribed
                    // item and subscribes any other.
                    if (entity.isSubscribed()) {
                        unsubscribe(context, entity);
                    } else {
                        subscribe(context, entity);
                    }
                }
            });
        }
        // These colors and the card background are applied after both branches, so the more card
        // and regular cards share them, and recycled holders pick up the current theme.
        holder.textViewBrief.setTextColor(AttrColorUtils.getAttrColor(context, R.attr.b4));
        holder.textViewTitle.setTextColor(AttrColorUtils.getAttrColor(context, R.attr.b1));
        boolean nightMode = ThemeUtils.isNightMode(context);
        holder.itemBg.setBackgroundResource(nightMode ? R.drawable.subject_in_list_bg_night : R.drawable.subject_in_list_bg_day);
    }

    /**
     * Does nothing for a null item; otherwise it passes the subject id, name and type to
     * ChannelSubscriptionManager with a callback built from the same context and item.
     */
    private void subscribe(final Context context, final NewsListItemEntity newsListItemEntity) {
        if (newsListItemEntity == null) {
            return;
        }
        ChannelSubscriptionManager manager = ChannelSubscriptionManager.getInstance();
        manager.subscribeChannel(context, newsListItemEntity.getSubject_id(), newsListItemEntity.getSubject_name(), newsListItemEntity.getSubject_type(), new ChannelSubscriptionManager.SubscribeCallback(context, newsListItemEntity));
    }

    /**
     * Counterpart of subscribe, using unsubscribeChannel and UnsubscribeCallback with the same
     * arguments.
     */
    private void unsubscribe(final Context context, final NewsListItemEntity newsListItemEntity) {
        if (newsListItemEntity == null) {
            return;
        }

        ChannelSubscriptionManager manager = ChannelSubscriptionManager.getInstance();
        manager.unsubscribeChannel(context, newsListItemEntity.getSubject_id(), newsListItemEntity.getSubject_name(), newsListItemEntity.getSubject_type(), new ChannelSubscriptionManager.UnsubscribeCallback(context, newsListItemEntity));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item, the more card included, uses this one layout; the two cases differ only in
        // which child views are visible.
        View view = LayoutInflater.from(context).inflate(R.layout.item_subscribed_topic_in_newslist, parent, false);
        return new ViewHolder(view);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Stores the given list itself, not a copy, and redraws all cards; later edits to that list
     * show only after another notify call. Passing null is allowed, because getDataList then
     * supplies an empty list.
     */
    public void setDataList(List<T> list){
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * The binding class for this holder assigns these fields by looking each one up by id in the
     * row view.
     */
    static class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.sub_item_bg)
        ViewGroup itemBg;
        @BindView(R.id.item_bg)
        ImageView imageViewMain;
        @BindView(R.id.topic_name)
        TextView textViewTitle;
        @BindView(R.id.is_subscribed)
        TextView imageViewSubscribe;
        @BindView(R.id.topic_desc)
        TextView textViewBrief;
        @BindView(R.id.item_author_bg)
        ImageView imageViewAuthor;
        @BindView(R.id.more)
        View mMoreView;
        @BindView(R.id.content_container)
        ViewGroup mContainer;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
