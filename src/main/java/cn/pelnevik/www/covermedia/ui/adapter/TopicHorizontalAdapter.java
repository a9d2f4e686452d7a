/*
 * A RecyclerView adapter for a horizontal strip of topic items nested inside a row of a
 * NewsListRecyclerAdapter. The outer row's holder is passed in as templateHolder, and its view
 * type picks the layout for every cell: the recommend layout with a subscribe button, or the plain
 * news layout. onBindViewHolder casts each element to NewsListItemEntity and hands it, with a weak
 * reference to the outer adapter, to the holder's bind. The recommend holder extends the plain
 * one, calls its bind and then overwrites the image and title. Subscribe clicks go through
 * ChannelSubscriptionManager and update the holder's stored entity when the request succeeds.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.action.ChannelSubscriptionManager;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.common.aop.SingleClick;

import com.bingtuan.android.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TopicHorizontalAdapter<T> extends
        RecyclerView.Adapter<TopicHorizontalAdapter.ViewHolder> {

    /**
     * Starts as null. getDataList creates it lazily, and setDataList replaces it by reference.
     */
    private List<T> dataList;
    private Context context;
    /**
     * Held weakly so the nested adapter does not keep the outer adapter alive. It is only read on
     * item click, for the outer adapter's channel entity.
     */
    private WeakReference<NewsListRecyclerAdapter> adapterRef;
    /**
     * Only its getItemViewType is read, in onCreateViewHolder.
     */
    private RecyclerView.ViewHolder templateHolder;


    static class RecommendViewHolder extends TopicHorizontalAdapter.ViewHolder {

        @BindView(R.id.sub)
        ImageView sub;
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.desc)
        TextView desc;

        /**
         * The last entity bound to this holder. Its subscribed flag decides whether the next click
         * subscribes or unsubscribes.
         */
        private NewsListItemEntity entity;

        public RecommendViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsListItemEntity entity, WeakReference<NewsListRecyclerAdapter> adapterRef) {
            this.entity = entity;
            // The base bind runs first and sets the image, title, colour and click handler. The
            // lines below then replace the image with big_img and the title with a white
            // news_detail title, so reversing the order would undo these overrides.
            super.bind(entity, adapterRef);
            final Context context = itemView.getContext();
            ImageLoader.getInstance().loadSquareWithRadius(context, entity.getBig_img(), imageView, (int) DensityUtils2.dip2px(3.0F));
            ImageLoader.getInstance().loadWithSizeNoAnimation(context, entity.getHead_img(), avatar, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
            name.setText(entity.getSubject_name());
            desc.setText(entity.getSubject_desc());
            sub.setSelected(entity.isSubscribed());
            textViewTitle.setTextColor(Color.WHITE);
            textViewTitle.setText(entity.getNews_detail().news_title);
        }

        /**
         * Builds a copy that carries only the subject id, type, name and current subscribed state,
         * then passes it to toggleSubscription. The copy's flag is the state before the click, so
         * a subscribed topic leads to an unsubscribe request.
         */
        @OnClick(R.id.sub)
        @SingleClick
        public void subCLick(View view) {
            // Flips the button at once, before the request returns. A successful callback then
            // sets the button to the confirmed state.
            view.setSelected(!view.isSelected());
            NewsListItemEntity entity = new NewsListItemEntity();
            entity.setSubject_id(this.entity.getSubject_id());
            entity.setSubject_type(this.entity.getSubject_type());
            entity.setSubject_name(this.entity.getSubject_name());
            entity.setSubscribed(this.entity.isSubscribed());
            toggleSubscription(view, entity);
        }

        /**
         * Picks unsubscribe or subscribe from the entity's subscribed flag. Both callbacks count
         * as success only for a non-null result with status 0. On success they show a toast, set
         * the button's selected state, and update the holder's stored entity rather than the copy,
         * so the next click goes the other way.
         */
        public void toggleSubscription(final View checkBox, final NewsListItemEntity entity) {
            final Context context = checkBox.getContext();
            if (entity.isSubscribed()) {
                ChannelSubscriptionManager.getInstance().unsubscribeChannel(context, entity.getSubject_id(), entity.getSubject_name(), entity.getSubject_type(), new ChannelSubscriptionManager.UnsubscribeCallback(context, entity) {
                    @Override
                    protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) {
                        if (objectHttpResultEntity != null && objectHttpResultEntity.getStatus() == 0) {
                            ToastUtils.showToast(context, R.string.toast_unsubscribe_success);
                            checkBox.setSelected(false);
                            RecommendViewHolder.this.entity.setSubscribed(false);
                        } else {
                            ToastUtils.showToast(context, R.string.toast_unsubscribe_fail);
                        }

                    }
                });
            } else {
                ChannelSubscriptionManager.getInstance().subscribeChannel(context, entity.getSubject_id(), entity.getSubject_name(), entity.getSubject_type(), new ChannelSubscriptionManager.SubscribeCallback(context, entity) {
                    @Override
                    protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) {
                        if (objectHttpResultEntity != null && objectHttpResultEntity.getStatus() == 0) {
                            // The follow-topic score task is reported only on a successful
                            // subscribe, never on unsubscribe.
                            ScoreTaskManager.getInstance().onFollowTopic();
                            ToastUtils.showToast(context, R.string.toast_subscribe_success);
                            checkBox.setSelected(true);
                            RecommendViewHolder.this.entity.setSubscribed(true);
                        } else {
                            ToastUtils.showToast(context, R.string.toast_subscribe_fail);
                        }
                    }
                });
            }
        }
    }

    /**
     * The holder for a plain news cell. It shows the image, title, brief, tag and media icon, and
     * opens the news detail when the cell is clicked.
     */
    static class ViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.sub_item_bg)
        LinearLayout itemBg;
        @BindView(R.id.sub_imageView)
        ImageView imageView;
        @BindView(R.id.sub_textView_title)
        TextView textViewTitle;
        @BindView(R.id.sub_textView_brief)
        TextView textViewBrief;
        @BindView(R.id.sub_view_effect)
        View viewEffect;
        @BindView(R.id.imageView_video_icon)
        ImageView imageViewVideoIcon;
        @BindView(R.id.iv_tag)
        TagImageView tagIv;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Sets every view on each call, so reused holders never keep state from an earlier item.
         */
        public void bind(final NewsListItemEntity item, final WeakReference<NewsListRecyclerAdapter> adapter) {
            final Context context = itemView.getContext();
            ImageLoader.getInstance().loadSquareWithRadius(context, item.getImg_url(), imageView, (int) DensityUtils2.dip2px(3.0F));
            textViewTitle.setText(item.getNews_title());
            textViewBrief.setText(item.getBrief());
            tagIv.setTagType(item.getLabel());
            // flag 31 显示音频图标，news_kind 4 显示播放图标
            if (item.getFlag() == 31) {
                imageViewVideoIcon.setImageResource(R.mipmap.ic_audio_in_list);
                imageViewVideoIcon.setVisibility(View.VISIBLE);
            } else {
                if (item.getNews_kind() == 4) {
                    imageViewVideoIcon.setImageResource(R.mipmap.ic_media_play_in_list);
                    imageViewVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    imageViewVideoIcon.setVisibility(View.GONE);
                }
            }
            // The listener is replaced on each bind and captures the current item. If the outer
            // adapter is still alive and has a channel entity, that entity is copied onto the item
            // before the detail opens with source marker 109 and the item's subject id. Any
            // exception is printed and swallowed.
            itemBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (adapter != null && adapter.get() != null && adapter.get().getChannelEntity() != null) {
                            item.setFromChannelEntity(adapter.get().getChannelEntity());
                        }
                        DetailFromWhereEntity entity = new DetailFromWhereEntity(109, item.getSubject_id());
                        NewsDetailHelper.openDetailDefault(context, item, entity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Read items (isRead equal to 1) get the b4 title colour, and all others get b1.
            if (item.isRead() == 1) {
                textViewTitle.setTextColor(ThemeUtils.getAttrColor(context, R.attr.b4));
            } else {
                textViewTitle.setTextColor(ThemeUtils.getAttrColor(context, R.attr.b1));
            }
            textViewBrief.setTextColor(ThemeUtils.getAttrColor(context, R.attr.b2));
            // The overlay drawable follows the current night mode, so each bind picks up a theme
            // switch.
            if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
            itemBg.setBackgroundColor(ThemeUtils.getAttrColor(context, R.attr.g3));
        }
    }


    /**
     * Takes the context from the outer adapter and keeps that adapter only weakly.
     */
    public TopicHorizontalAdapter(NewsListRecyclerAdapter adapter, RecyclerView.ViewHolder templateHolder) {
        this.templateHolder = templateHolder;
        setContext(adapter.getContext());
        adapterRef = new WeakReference<>(adapter);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Creates an empty list on first use, so getItemCount returns 0 before setDataList is called.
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
    public int getItemViewType(int position) {

        // Every cell reports the same type. The layout choice depends only on templateHolder, not
        // on position.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Casts each element to NewsListItemEntity whatever T is, so an element of any other type
        // throws ClassCastException here.
        holder.bind((NewsListItemEntity) getDataList().get(position), adapterRef);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 外层条目类型为 1052 时使用推荐布局
        if (templateHolder.getItemViewType() == 1052) {
            // This layout must contain the sub, avatar, name and desc ids, because the recommend
            // binding requires them.
            View view = LayoutInflater.from(context).inflate(R.layout.item_subject_in_grdview_recommend, parent
                    , false);
            return new RecommendViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_subject_in_grdview, parent
                    , false);
            return new ViewHolder(view);
        }

    }

    // 仅对数据列表进行赋值，不对数据进行处理
    public void setDataList(List<T> newList) {
        // Stores the caller's list itself, so later changes to it appear on the next bind. A null
        // list acts as empty, because getDataList replaces it.
        dataList = newList;
        notifyDataSetChanged();
    }

}
