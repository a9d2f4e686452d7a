/*
 * Lays out a subject's article list on top of the news list adapter. Position 0 is always bound as
 * a header, through `HeaderHolder.bindData`. Rows of kind -10004 show a fixed empty-state
 * placeholder, and every other row is bound by the parent. `onCreateViewHolder` maps view type 101
 * to the cover header, 102 and 103 to the topic header, and -10004 to the placeholder. Taps on the
 * topic header's subscribe button go to the `SubscribeListener` given at construction, and clicks
 * on header, placeholder and kind 116 rows are swallowed.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.decoration2.FirstItemSkipDecoration;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.List;

public class SubjectListRecyclerAdapter extends NewsListRecyclerAdapter {

    /**
     * Handed to every header holder this adapter creates. The topic header calls it when its
     * subscribe button is tapped.
     */
    private SubscribeListener subscribeListener;

    /**
     * Read by `TopicHeadHolder.bindData` at each bind. A change through `setHideSubscribe` shows
     * only on rows bound afterwards.
     */
    private boolean hideSubscribe = false;

    /** The subject whose articles the list shows. */
    private long subjectId;

    public SubjectListRecyclerAdapter(SuperRecyclerView superRecycler, ShareCallback shareCallback, SubscribeListener send) {
        super(superRecycler, shareCallback);
        subscribeListener = send;
        superRecycler.setItemDecoration(new FirstItemSkipDecoration(getContext()));
    }

    @Override
    public void dataRefresh(List<NewsListItemEntity> list) {
        super.dataRefresh(list);
    }

    @Override
    public int getMyItemViewType(int position) {
        return super.getMyItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ButterKnifeViewHolder holder, int position) {
        // Any exception in here is swallowed, such as a failed cast or an index outside the data
        // list. The holder is then left showing whatever it displayed last.
        try {
            // Position 0 is cast to `HeaderHolder` without checking the view type. So whatever
            // type position 0 reports must create a `HeaderHolder`, such as 101, 102 or 103, or
            // the cast fails and the row stays unbound.
            if (position > 0) {
                NewsListItemEntity entity = getDataList().get(position);
                // A null entity, or any kind other than -10004, goes to the parent's binding.
                if (entity != null && entity.getKind() == -10004) {
                    EmptyListHolder holder1 = (EmptyListHolder) holder;
                    holder1.showEmptyState();
                } else {
                    super.onBindViewHolder(holder, position);
                }
            } else {
                HeaderHolder holder1 = (HeaderHolder) holder;
                holder1.bindData(getContext(), getDataList().get(position), position);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public ButterKnifeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only these three view types get subject-specific holders. Both header types receive the
        // adapter and the subscribe listener, so their bind code can reach the adapter's flags.
        switch (viewType) {
            // subject cover header
            case 101: {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_topic_head, parent, false);
                return new SubjectCoverHolder(view, this, subscribeListener);
            }
            // topic header
            case 102:
            // Types 102 and 103 share one holder and one layout.
            case 103: {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_subject_head, parent, false);
                return new TopicHeadHolder(view, this, subscribeListener);
            }
            // empty list placeholder
            case -10004: {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.vw_topic_list_data_empty, parent, false);
                // The placeholder needs neither adapter nor listener, because its content does not
                // depend on any entity.
                return new EmptyListHolder(view);
            }

            default:
                // Ordinary article rows are created by the parent.
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Receives the subscription state the topic header's entity has at the moment of the tap, not
     * a new state. Deciding what to do with it is left to the implementer.
     */
    public interface SubscribeListener {
        abstract void onSubscribe(boolean isSubscribed);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clicks on header kinds (101, 102, 103), kind 116 and the placeholder (-10004) return
        // here, without reaching the parent. A null entity, or an exception during lookup, falls
        // through to the parent's click handling.
        try {
            NewsListItemEntity entity = getDataList().get(position);
            if (entity != null) {
                switch (entity.getKind()) {
                    case 101:
                    case 102:
                    case 103:
                    case 116:
                    case -10004:
                        return;
                }
            }
        } catch (Exception e) {

        }
        super.onItemClick(view, position);
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Takes effect on the next bind of the topic header.
     */
    public void setHideSubscribe(boolean hideSubscribe) {
        this.hideSubscribe = hideSubscribe;
    }

    /**
     * Base for both subject headers. It binds the header image and description, and keeps the
     * subscribe listener for subclasses. The constructor reads `mImageViewHead` right after
     * `super`, so that call must already have bound the views.
     */
    protected static class HeaderHolder extends NewsListViewHolder {

        @BindView(R.id.img_subject_head)
        ImageView mImageViewHead;

        @BindView(R.id.txt_desc)
        TextView mTextViewDesc;
        /**
         * Protected so `TopicHeadHolder` can call it from its click handler.
         */
        protected SubscribeListener subscribeListener;

        public HeaderHolder(View itemView, NewsListRecyclerAdapter adapter, SubscribeListener send) {
            super(itemView, adapter);
            subscribeListener = send;
            int deviceWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = mImageViewHead.getLayoutParams();
            layoutParams.width = deviceWidth;
            // Sets a full-width 16:9 box. For example, a width of 1080 gives 1080 * 9 / 16 = 9720
            // / 16 = 607, since integer division drops the .5.
            layoutParams.height = deviceWidth * 9 / 16;
        }
    }

    /**
     * Header for view types 102 and 103: a title, description, avatar, cover image and subscribe
     * button, filled from the row's entity.
     */
    protected static class TopicHeadHolder extends HeaderHolder {

        @BindView(R.id.avatar_image)
        ImageView mAuthorAvatar;

        @BindView(R.id.subject_title)
        TextView mAuthorName;

        @BindView(R.id.textView_subscribe)
        TextView mLikeBtn;
        @BindView(R.id.img_head_cover)
        ImageView mImageHeadCover;

        public TopicHeadHolder(View itemView, SubjectListRecyclerAdapter adapter, SubscribeListener send) {
            super(itemView, adapter, send);
            // Recomputes the same 16:9 size the base constructor has already set for the head
            // image.
            int deviceWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = mImageViewHead.getLayoutParams();
            layoutParams.width = deviceWidth;
            layoutParams.height = deviceWidth * 9 / 16;
            // The cover image gets the same width and height as the head image, such as 1080 x
            // 607.
            mImageHeadCover.getLayoutParams().width = deviceWidth;
            mImageHeadCover.getLayoutParams().height = layoutParams.height;
        }

        @Override
        public void bindData(Context context, final NewsListItemEntity entity, int positon) {
            super.bindData(context, entity, positon);
            // The button background reflects the subscription state at bind time only. It changes
            // only when this row is bound again.
            if (entity.isSubscribed()) {
                mLikeBtn.setBackgroundResource(R.mipmap.ic_haoti_subscribed);
            } else {
                mLikeBtn.setBackgroundResource(R.mipmap.ic_haoti_subscribe);
            }
            // A new listener is set on each bind, replacing the one from the holder's previous
            // row. The captured entity is asked for its state at tap time.
            mLikeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subscribeListener.onSubscribe(entity.isSubscribed());
                }
            });
            // Reads the adapter's current flag on every bind, so `setHideSubscribe` applies once
            // rows are rebound.
            if (((SubjectListRecyclerAdapter) adapterRef.get()).hideSubscribe) {
                mLikeBtn.setVisibility(View.GONE);
            } else {
                mLikeBtn.setVisibility(View.VISIBLE);
            }
            mTextViewDesc.setText(entity.getSubject_desc());
            mAuthorName.setText(entity.getSubject_name());
            // Colours are resolved from theme attributes on every bind, so a rebind after a theme
            // change picks up the new colours.
            mTextViewDesc.setTextColor(ThemeUtils.getAttrColor(itemView.getContext(), R.attr.b3));
            mAuthorName.setTextColor(ThemeUtils.getAttrColor(itemView.getContext(), R.attr.b3));
            itemView.setBackgroundColor(ThemeUtils.getAttrColor(itemView.getContext(), R.attr.g3));
            // The cover image always comes from `big_img`, whatever the flag.
            ImageLoader.getInstance().loadImage(context, entity.getBig_img(), mImageHeadCover);
            // Flags 5 and 36 load `big_img` into the avatar, with a 16:9 default image. Flag 15
            // makes the avatar square and loads `head_img`. Any other flag leaves the avatar
            // showing whatever a recycled row last put there.
            switch (entity.getFlag()) {
                case 5:
                case 36:
                    ImageLoader.getInstance().loadSized(context, entity.getBig_img(), mAuthorAvatar, cn.pelnevik.lib.record.R.mipmap.default_image_16_9, cn.pelnevik.lib.record.R.mipmap.default_image_16_9);
                    break;
                case 15:
                    int height = mAuthorAvatar.getLayoutParams().height;
                    // Makes the avatar square. A layout height of 40 px, for example, sets the
                    // width to 40 px too.
                    mAuthorAvatar.getLayoutParams().width = height;
                    if (TextUtils.isEmpty(entity.getHead_img())) {
                        // The fallback to `img_url` is written back into the entity, so later
                        // binds see a non-empty `head_img`.
                        entity.setHead_img(entity.getImg_url());
                    }
                    ImageLoader.getInstance().loadWithSizeNoAnimation(context, entity.getHead_img(), mAuthorAvatar, R.mipmap.icon_msg_default, R.mipmap.icon_msg_default);
                    break;
            }
        }
    }

    /**
     * Placeholder row for kind -10004. It shows fixed text and a fixed image, independent of the
     * entity.
     */
    protected static class EmptyListHolder extends ButterKnifeViewHolder {

        @BindView(R.id.not_login_tv)
        TextView mNotLoginTv;
        @BindView(R.id.image)
        ImageView image;

        public EmptyListHolder(View view) {
            super(view);
            // The cast holds because the row is inflated with the RecyclerView as root and not
            // attached, which gives it the parent's layout params type.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Margins are passed through `DensityUtils2.dpToPx` and truncated to int: 38 on top
            // and 37 at the bottom, none at the sides.
            int top = (int) DensityUtils2.dpToPx(38.0F);
            // Vertical margins around the empty-state view
            lp.setMargins(0, top, 0, (int) DensityUtils2.dpToPx(37.0F));
            // Setting the params again makes the view apply the changed margins.
            itemView.setLayoutParams(lp);
        }

        public void showEmptyState() {
            mNotLoginTv.setText(R.string.no_article_yet);
            image.setImageResource(R.mipmap.blank_subject_list);
        }
    }

    /**
     * Header for view type 101: a wide cover image with an optional description.
     */
    protected static class SubjectCoverHolder extends HeaderHolder {

        public SubjectCoverHolder(View itemView, SubjectListRecyclerAdapter adapter, SubscribeListener send) {
            super(itemView, adapter, send);
            int deviceWidth =itemView.getContext().getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = mImageViewHead.getLayoutParams();
            layoutParams.width = deviceWidth;
            // Overrides the 16:9 height the base constructor set, with a 2:3 ratio. For example, a
            // width of 1080 gives 1080 * 2 / 3 = 720.
            layoutParams.height = deviceWidth * 2/3;
        }

        @Override
        public void bindData(Context context, NewsListItemEntity entity, int position) {
            super.bindData(context, entity, position);
            String desc = entity.getSubject_desc();
            // `TextUtils.isEmpty` is true for null and for "", so both hide the description
            // instead of leaving it blank.
            if(!TextUtils.isEmpty(desc)){
                mTextViewDesc.setText(desc);
                mTextViewDesc.setVisibility(View.VISIBLE);
            }else{
                mTextViewDesc.setVisibility(View.GONE);
            }
            // The same colour resource serves as both placeholder and error image while the cover
            // loads.
            ImageLoader.getInstance().loadSized(context, entity.getBig_img(), mImageViewHead, R.color.colorLineHorizontalDayMode, R.color.colorLineHorizontalDayMode);
        }
    }
}
