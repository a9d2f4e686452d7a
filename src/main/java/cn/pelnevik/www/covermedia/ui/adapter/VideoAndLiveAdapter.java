/*
 * Feeds a recycler list that mixes video items, a live banner carousel and a more-live row.
 * getMyItemViewType maps each item's own type to a view type: 100 gives the more row, 101 gives
 * the banner, and anything else gives the item's kind, which gets a VideoHolder. Creating and
 * binding both dispatch on that value, so the two must agree. Video holders post EventBus events
 * carrying their list position when the user confirms playback or when the player's back listener
 * fires. Banner holders open detail screens and load the background for the selected page.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.NewVideoPlayEvent;
import cn.pelnevik.www.covermedia.event.VideoDataPlayHintEvent;
import cn.pelnevik.www.covermedia.ui.activity.AdvanceLiveListActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;
import cn.pelnevik.www.covermedia.ui.view.banner.MZBannerView;
import cn.pelnevik.www.covermedia.ui.view.banner.holder.BannerItemRenderer;
import cn.pelnevik.www.covermedia.ui.view.banner.holder.BannerViewCreator;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;
import cn.pelnevik.www.covermedia.ui.widget.util.PlaybackUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.ImageUrlUtils;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class VideoAndLiveAdapter extends NewsListRecyclerAdapter {

    public VideoAndLiveAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView,null);
    }


    @Override
    public int getMyItemViewType(int position) {
        // -1000 falls into the default branch of onMyCreateViewHolder, so it produces a
        // VideoHolder.
        if(position>=getDataList().size()||position<0||getDataList().get(position)==null){
            return -1000;
        }
        int type = getDataList().get(position).getOwnType();
        // Example: an item with own type 101 yields -1004 and a banner row; own type 5 with kind 4
        // yields 4, a video row with its info shown.
        switch(type){
            case 100:
                return -1002;
            case 101:
                return -1004;
            default:
                return getDataList().get(position).getKind();
        }

    }

    @Override
    public void onMyBindViewHolder(ButterKnifeViewHolder holder, int position) {
        // The view type is recomputed from the position, so it must match the type the holder was
        // created with; otherwise the casts below throw ClassCastException.
        int viewType = getMyItemViewType(position);
        switch(viewType){
            case -1002:
                MoreHolder moreHolder = (MoreHolder) holder;
                moreHolder.setPraiseCount(getDataList().get(position).getPraise_count());
                break;
            case -1004:
                BannerHolder bannerHolder=(BannerHolder)holder;
                NewsListItemEntity listItemEntity = getDataList().get(position);
                bannerHolder.bindBanners(listItemEntity.getList());
                break;
            default:
                VideoHolder videoHolder = (VideoHolder) holder;
                // Only kind 4 shows the info container; every other kind is bound with it hidden.
                videoHolder.bind(getDataList().get(position),position,viewType==4);
        }

    }

    @Override
    public ButterKnifeViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Each negative type gets its own layout; every other type, including the -1000 fallback,
        // inflates the media item layout.
        switch(viewType){
            case -1002:
                return new MoreHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_more_live,parent,false));
            case -1004:
                return new BannerHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_live_banner,parent,false));
            default:
                return new VideoHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_media_list, parent, false),this);
        }

    }

    @Override
    public void onItemClick(View v, int position) {
        // Negative positions are ignored before any list lookup.
        if(position<0){
            return;
        }
        // The more-live row opens the live list screen; all other rows go to the base adapter's
        // click handling.
        if(getMyItemViewType(position)==-1002){
            getContext().startActivity(new Intent(getContext(), AdvanceLiveListActivity.class));
        }else{
            super.onItemClick(v, position);
        }
    }

    /**
     * Row for one video item. bind sets up the inline player, the title with its label icon, the
     * duration and the review count. confirm and the player's back listener both post events keyed
     * by the bound position.
     */
    public static class VideoHolder extends NewsListViewHolder{
        @BindView(R.id.video_player)
        ListVideoView mVideoPlayer;
        @BindView(R.id.video_time_tv)
        TextView mTimeTv;
        @BindView(R.id.video_count_tv)
        TextView mCountTv;
        @BindView(R.id.video_title_tv)
        TextView mTitleTv;
        @BindView(R.id.video_mask_in_list)
        View mMask;
        @BindView(R.id.confirm_container)
        ViewGroup mConfirmContainer;
        @BindView(R.id.media_info_container)
        ViewGroup mInfoContainer;
        /**
         * Position from the last bind, read by confirm and by the back listener, so events report
         * the row this holder currently shows.
         */
        private int position=0;

        VideoHolder(View itemView,NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }
        @OnClick(R.id.video_confirm_ok_btn)
        public void confirm(){
            // Sets a static flag on PlaybackUtils before hiding the overlays, so the change is
            // shared with every holder.
            PlaybackUtils.disabled=true;
            mInfoContainer.setVisibility(View.GONE);
            mConfirmContainer.setVisibility(View.GONE);
            // Posts the bound position so a subscriber elsewhere can start playback for this row.
            NewVideoPlayEvent newVideoPlayEvent = new NewVideoPlayEvent();
            newVideoPlayEvent.pos=position;
            EventBus.getDefault().post(newVideoPlayEvent);
        }

        public  void bind(final NewsListItemEntity entity, final int position, boolean showInfo
                          ){
            // Stored before the listener is created; the listener reads the field rather than the
            // parameter, so it always sees the latest position.
            this.position=position;
            // Sets the background on the root of the view hierarchy, not just this row, using the
            // theme's g3 color.
            itemView.getRootView().setBackgroundColor(ThemeUtils.getAttrColor(itemView.getContext(), R.attr.g3));
            SocialShareEntity socialEntity=new SocialShareEntity(entity.getShare_url(),entity.getShare_img(),entity.getShare_title(),entity.getShare_brief(),entity.getNews_id());
            socialEntity.mPicUrlPoster=entity.getImg_url();
            socialEntity.mTitlePoster=entity.getNews_title();
            mVideoPlayer.setUp(entity.getNews_id(), entity.getVideo_url(),
                    false,
                    10003,
                    true,
                    entity.getNews_title(),
                    entity.getImg_url()
            );
            // Each bind sets a new listener that captures this bind's entity, so the detail screen
            // opens for the item currently shown.
            mVideoPlayer.setListener(new ListVideoView.OnBackListener() {
                @Override
                public void onBack() {
                    // When playback is allowed, the confirm overlay is shown and a hint event
                    // carries the position; otherwise the item's detail screen opens instead.
                    if (PlaybackUtils.isPlayable(itemView.getContext())){
                        mConfirmContainer.setVisibility(View.VISIBLE);
                        VideoDataPlayHintEvent videoDataPlayHintEvent = new VideoDataPlayHintEvent();
                        videoDataPlayHintEvent.pos=VideoHolder.this.position;
                        EventBus.getDefault().post(videoDataPlayHintEvent);
                    }else {
                        NewsDetailHelper.openDetailDefault(itemView.getContext(), entity,new DetailFromWhereEntity(101));

                    }
                }
            });
            // Resets views that a previous bind or playback may have changed, since holders are
            // reused across rows.
            mConfirmContainer.setVisibility(View.GONE);
            mMask.setVisibility(View.VISIBLE);
            mTitleTv.setVisibility(View.VISIBLE);

            // With an empty title, applyLabel returns early and the text view keeps whatever it
            // showed before.
            applyLabel(entity.getLabel(), entity.getNews_title());


            // Reply count is not used by the overlay, so it is not parsed here.
            updateOverlay(false,entity.is_praise(),entity.getPraise_count(), 0);

            // video_time is multiplied by 1000 before formatting; for example, 75 is passed to
            // formatDuration as 75000.
            if(entity.getVideo_time()>0){
                mTimeTv.setText(PlaybackUtils.formatDuration(entity.getVideo_time()*1000));
                mTimeTv.setVisibility(View.VISIBLE);
            } else
                mTimeTv.setVisibility(View.GONE);

            // The review count arrives as a string; an empty or null value hides the counter
            // instead of showing zero.
            if (!TextUtils.isEmpty(entity.getReview_count())){
                mCountTv.setText(NumberFormatUtils.formatCountString(entity.getReview_count()));
                mCountTv.setVisibility(View.VISIBLE);
            } else
                mCountTv.setVisibility(View.GONE);
            // Runs after the overlay reset, which made the info container visible, so showInfo
            // decides its final state.
            mInfoContainer.setVisibility(showInfo?View.VISIBLE:View.GONE);
        }
        private void applyLabel(int label, String name) {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // 0 means no icon: labels without a case, such as 2 to 5, leave the title plain.
            int res = 0;
            switch (label) {
                case 1:
                    res = R.mipmap.ic_label_subject;
                    break;
                case 6:
                    res = R.mipmap.ic_live_living;
                    break;
                case 7:
                    res = R.mipmap.ic_label_live_over;
                    break;
                case 8:
                    res = R.mipmap.ic_label_vr;
                    break;
                case 9:
                    res = R.mipmap.ic_label_activity;
                    break;
                case 10:
                    res = R.mipmap.ic_label_ad;
                    break;
                case 11:
                    res = R.mipmap.ic_label_local;
                    break;
                case 12:
                    res = R.mipmap.ic_label_top;
                    break;
                case 13:
                    res = R.mipmap.ic_label_topic;
                    break;
                case 14:
                    res = R.mipmap.ic_label_special;
                    break;
                case 15:
                    res = R.mipmap.ic_label_unique;
                    break;
                case 16:
                    res = R.mipmap.ic_label_live_preview;
            }
            SpannableStringBuilder spf;
            // Example: label 12 with the title "News" gives "a News"; index 0 is drawn as the icon
            // and the space separates it from the title.
            if (res != 0) {
                // The leading placeholder character is replaced by the label image.
                spf = new SpannableStringBuilder("a " + name);
                spf.setSpan(new ImageSpan(itemView.getContext(), res), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spf = new SpannableStringBuilder(name);
            }
            mTitleTv.setText(spf);
        }

        /**
         * Playing hides the mask, title and info, and not playing shows them. The confirm prompt
         * is hidden in both cases. setPlaybackActive is called only when visible is true.
         */
        public void setOverlayVisible(boolean visible) {
            if (visible) {
                mVideoPlayer.setPlaybackActive(visible);
            }
            mMask.setVisibility(visible ? View.GONE : View.VISIBLE);
            mTitleTv.setVisibility(visible ? View.GONE : View.VISIBLE);
            mInfoContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
            mConfirmContainer.setVisibility(View.GONE);
        }


        /**
         * Only the playing flag is used; liked, likeCount and replyCount have no effect on the
         * views.
         */
        public void updateOverlay(boolean playing, boolean liked, int likeCount, int replyCount) {
            setOverlayVisible(playing);
        }
    }
    /**
     * Row with a banner carousel and a background image that follows the selected page.
     */
    static class BannerHolder extends ButterKnifeViewHolder{
        @BindView(R.id.banner)
        MZBannerView<NewsListItemEntity>banner;
        @BindView(R.id.bg_img)
        ImageView bg;
        /**
         * Latest list passed to bindBanners, read by the page listener; it is replaced on every
         * bind.
         */
        private List<NewsListItemEntity> mBanners;
        /**
         * Keeps rebinds from adding a second page listener to the same banner.
         */
        private boolean mPageListenerAdded;

        BannerHolder(View itemView) {
            super(itemView);
            banner.setLongClickable(true);
        }
        protected void bindBanners(final List<NewsListItemEntity> banners){

            // Page clicks index into the list passed to this bind and open detail with source 105.
            banner.setBannerPageClickListener(new MZBannerView.OnBannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    NewsDetailHelper.openDetailDefault(itemView.getContext(),banners.get(position), new DetailFromWhereEntity(105));
                }
            });
            banner.setPages(banners, new BannerViewCreator<BannerItemHolder>() {
                @Override
                public BannerItemHolder create() {
                    return new BannerItemHolder();
                }
            });
            // Shows the default image until a page selection loads that page's picture.
            bg.setImageResource(R.mipmap.default_image_16_9);
             // start is called only with two or more pages; an empty list, a null list or a single
             // page skips it.
             if(!CollectionUtils.isEmptyList(banners)&&banners.size()>1){
                banner.start();
            }

            // The listener is added once per holder and reads the most recently bound list.
            mBanners = banners;
            if (!mPageListenerAdded) {
            mPageListenerAdded = true;
            banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }
                @Override
                public void onPageSelected(int position) {
                    // Empty or null lists skip loading and leave the current background.
                    if(!CollectionUtils.isEmptyList(mBanners)){
                        NewsListItemEntity entity =mBanners.get(position);
                        loadBackground(entity.getImg_url());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            }
        }

        /**
         * Empty or null URLs are skipped, so the previous background stays.
         */
        protected void loadBackground(String imgUrl){
            if(!TextUtils.isEmpty(imgUrl)){
                ImageLoader.getInstance().loadWithTransform(itemView.getContext(),imgUrl,100,bg);
            }
        }
        /**
         * Renderer for one carousel page: createView inflates the layout and caches its child
         * views, and bindView fills them, so createView must run before bindView.
         */
        class BannerItemHolder implements BannerItemRenderer<NewsListItemEntity> {
            BigSingleImageView image;
            TextView title;
            BannerLabelView label;
            RelativeLayout container;

            @Override
            public View createView(Context context) {
                final View view= LayoutInflater.from(context).inflate(R.layout.banner_item_media,null);
                container=view.findViewById(R.id.container);
                image=(BigSingleImageView)view.findViewById(R.id.imageView);
                title=(TextView)view.findViewById(R.id.textView_title);
                label=(BannerLabelView)view.findViewById(R.id.imageView_label);
                return view;

            }

            @Override
            public void bindView(final Context context, int position, final NewsListItemEntity item) {

                // Stores a resized URL on the item itself before loading, so the entity is changed
                // as a side effect of binding.
                item.setImg_url_opt(ImageUrlUtils.resizeImageUrl(item.getImg_url(),2));

                ImageLoader.getInstance().loadRoundedSized(context, item.getImg_url_opt(), image, R.mipmap.default_image_16_9, R.mipmap.default_image_16_9);
                title.setText(item.getNews_title());
                // The bold bundled font is set on the label at every bind.
                label.setTypeface(ResourcesCompat.getFont(context, R.font.custom_font_bold));
                label.setLabelType(item.getLabel());
                // This container click opens detail with source 100, apart from the page click
                // listener in bindBanners, which uses 105.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewsDetailHelper.openDetailDefault(context,item,new DetailFromWhereEntity(100));
                    }
                });
            }


        }
    }
    /**
     * Non-static inner class, so each instance holds a reference to its adapter.
     */
    class MoreHolder extends ButterKnifeViewHolder{

        @BindView(R.id.more_live)
        TextView mMoreLiveBtn;

        MoreHolder(View itemView) {
            super(itemView);
        }

        /**
         * Formats the text with the count, then bolds and recolors the digits inside the result.
         */
        void setPraiseCount(int praiseCount) {
            mMoreLiveBtn.setTextColor(ThemeUtils.getAttrColor(itemView.getContext(), R.attr.b3));
            String text = itemView.getContext().getString(R.string.text_more_live, praiseCount);
            // Number of digits, so the span covers the whole number.
            int count = 1;
            while (praiseCount >= 10) {
                praiseCount /= 10;
                count += 1;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // The span runs from index 1 to 1 + count + 1, so the number must start at index 1;
            // with count 3 it covers indices 1 through 4, one character past the digits.
            builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 1, 1 + count + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This span is EXCLUSIVE_INCLUSIVE, so text inserted at its end would take the color,
            // unlike the bold span.
            builder.setSpan(new ForegroundColorSpan(ThemeUtils.getAttrColor(itemView.getContext(), R.attr.r5)), 1, 1 + count + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mMoreLiveBtn.setText(builder);
        }

    }
}
