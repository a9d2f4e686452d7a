/*
 * Backs a recycler list made of two row kinds, chosen by each entity's kind value: 1001 for a
 * subscribable channel row and 1000 for a section title row, with any other kind handed to the
 * topic-list base adapter. Item rows show an image, the subject name and a subscribe toggle.
 * Tapping the toggle flips the entity's subscribed flag, reports the entity through
 * SubscribeListener and redraws that row. Tapping an item row opens its news detail, while a title
 * row starts a 'more' page selected by its news id. Rows are appended through addItem or
 * addSubscribedItems, which keep the data list and change notifications in step.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.listener.SubscribeCallback;
import cn.pelnevik.www.covermedia.ui.activity.CoverSubscribeActivity;
import cn.pelnevik.www.covermedia.ui.activity.EventListActivity;
import cn.pelnevik.www.covermedia.ui.activity.MoreTopicActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.List;

/**
 * 无已订阅频道时的订阅列表Adapter
 */
public class BlankSubscribedListAdapter extends TopicListRecyclerAdapter {

    /**
     * Receives each subscription toggle. It is kept apart from the SubscribeCallback, which goes
     * to the base adapter.
     */
    private SubscribeListener subscribeListener2;

    public BlankSubscribedListAdapter(SuperRecyclerView superRecyclerView,
                                      SubscribeListener subscribeListener,
                                      SubscribeCallback subscribeCallback) {
        super(superRecyclerView, subscribeCallback);
        this.subscribeListener2 = subscribeListener;
        // Set after the super constructor returns, so the inherited flag is true for every later
        // call on this adapter.
        isSubscribeMode = true;
    }

    @Override
    public int getItemCount() {
        // Counts only the data list, so every row, whether title or item, must be an entry in it.
        return getDataList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's kind is returned as the view type, which routes each row to the 1000 or
        // 1001 branches below.
        return getDataList().get(position).getKind();
    }

    @Override
    public int getMyItemViewType(int i) {
        return 0;
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder viewHolder, int i) {
        NewsListItemEntity entity = getDataList().get(i);
        switch (getItemViewType(i)) {
            // subscribable item row
            case 1001:
                ((ItemHolder) viewHolder).bind(entity, i);
                break;
            // section title row
            case 1000:
                ((TitleHolder) viewHolder).bind(entity);
                break;
            default:
                super.onBindMyViewHolder(viewHolder, i);
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case 1001:
                // Inflated with attachToRoot false so the parent supplies layout params while
                // RecyclerView attaches the row itself.
                return new ItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_subscribe_item, viewGroup, false));
            case 1000:
                return new TitleHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_subscribe_title, viewGroup, false));
            default:
                return super.onCreateMyViewHolder(viewGroup, i);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

        final NewsListItemEntity entity = getDataList().get(position);
        switch (getItemViewType(position)) {
            case 1001:
                // channel type 20 opens through an event entity carrying the subject id
                if (entity.getChannel_type() == 20) {
                    EventInListEntity event = new EventInListEntity();
                    event.setId(entity.getSubject_id());
                    // The event is stored on the list entity itself, so it stays attached for
                    // later clicks and binds of this row.
                    entity.setEvent_today(event);
                }
                NewsDetailHelper.openDetailDefault(getContext(), entity, new DetailFromWhereEntity(104));
                break;
            // A title row whose news id matches none of the three values is ignored on click.
            case 1000:
                // title rows use fixed ids to pick their "more" page
                if (entity.getNews_id() == -1111L) {
                    getContext().startActivity(new Intent(getContext(), MoreTopicActivity.class));
                } else if (entity.getNews_id() == -1112L) {
                    getContext().startActivity(new Intent(getContext(), CoverSubscribeActivity.class));
                } else if (entity.getNews_id() == -1113L) {

                    Intent intent = new Intent(getContext(), EventListActivity.class);
                    intent.putExtra("bundle_from", 1);
                    getContext().startActivity(intent);

                }
                break;
            default:
                super.onItemClick(view, position);
        }
    }

    /**
     * notifyItemInserted gets the index of the appended item, which is the new size minus one.
     */
    public void addItem(NewsListItemEntity newsListItemEntity) {
        getDataList().add(newsListItemEntity);
        notifyItemInserted(getDataList().size() - 1);
    }

    /**
     * Appends the first num entries of dataList and retypes each as an item row. The entities are
     * changed in place, and a num larger than dataList's size makes get throw
     * IndexOutOfBoundsException.
     */
    public void addSubscribedItems(List<NewsListItemEntity> dataList, int num) {
        NewsListItemEntity item;
        for (int i = 0; i < num; i++) {
            item = dataList.get(i);
            item.setKind(1001);
            getDataList().add(item);
        }
        // The range starts at the old size: with 5 rows and num 3 the list grows to 8 and rows 5
        // to 7 are announced; num 0 announces an empty range.
        notifyItemRangeInserted(getDataList().size() - num, num);
    }

    class TitleHolder extends ButterKnifeViewHolder {

        @BindView(R.id.title_view)
        TitleInListView mTitleView;
        @BindView(R.id.divider)
        View mDivider;

        TitleHolder(View itemView) {
            super(itemView);
        }

        /**
         * Theme colours are read on every bind, so a rebound title row picks up the current theme.
         * The right side always shows the 'more' text.
         */
        void bind(NewsListItemEntity entity) {

            mTitleView.setTitle(entity.getTitle());
            itemView.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g4));
            mTitleView.setTitleClr(ThemeUtils.getThemeColor(getContext(), R.attr.b1));
            mTitleView.setRightClr(ThemeUtils.getThemeColor(getContext(), R.attr.b4));
            mTitleView.setWithRight(true);
            mTitleView.setRightText(getContext().getString(R.string.cover_type_more));
            mDivider.setBackgroundColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.g2));
        }

    }

    class ItemHolder extends ButterKnifeViewHolder {

        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.title)
        TextView titleTextView;
        @BindView(R.id.subscribe_status)
        ImageView subscribeStatus;
        @BindView(R.id.item_bg)
        ViewGroup itemBg;

        ItemHolder(View itemView) {
            super(itemView);
        }

        /**
         * Chooses the image by channel type: 5 loads big_img, 20 loads head_img through loadSized,
         * and any other type loads head_img without animation. All three use the same placeholder
         * and error image.
         */
        void bind(final NewsListItemEntity entity, final int position) {

            if (entity.getChannel_type() == 5) {
                ImageLoader.getInstance().loadWithSizeNoAnimation(
                        getContext(),
                        entity.getBig_img(), imageView,

                        R.mipmap.default_image_cover_in_list,
                        R.mipmap.default_image_cover_in_list
                );

            } else if (entity.getChannel_type() == 20) {
                ImageLoader.getInstance().loadSized(
                        getContext(),
                        entity.getHead_img(), imageView,
                        R.mipmap.default_image_cover_in_list,
                        R.mipmap.default_image_cover_in_list
                );
            } else {
                ImageLoader.getInstance().loadWithSizeNoAnimation(
                        getContext(),
                        entity.getHead_img(), imageView,
                        R.mipmap.default_image_cover_in_list,
                        R.mipmap.default_image_cover_in_list
                );
            }

            itemBg.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g4));

            titleTextView.setText(entity.getSubject_name());
            titleTextView.setTextColor(ThemeUtils.getThemeColor(getContext(), R.attr.b1));

            // The icon depends only on the flag, so redrawing the row after a toggle is enough to
            // update it.
            subscribeStatus.setImageResource(
                    entity.isSubscribed() ? R.mipmap.icon_subscribed_btn_in_empty_list
                            : R.mipmap.icon_subscribe_btn_in_empty_list
            );

            // A new listener replaces the old one on each bind, capturing this bind's entity and
            // adapter position.
            subscribeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    entity.setSubscribed(entity.isSubscribed() ? false : true);
                    // The listener sees the entity after its flag has changed, and the row is
                    // redrawn only afterwards.
                    subscribeListener2.onSubscriptionChanged(entity);
                    notifyItemChanged(position);
                }
            });
        }

    }

    /**
     * Called for a toggle after the entity's subscribed flag already holds its new value.
     */
    public interface SubscribeListener {
        void onSubscriptionChanged(NewsListItemEntity entity);
    }

}
