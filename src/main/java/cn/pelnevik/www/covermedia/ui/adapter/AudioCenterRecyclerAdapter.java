/*
 * Feeds an audio channel list into a SuperRecyclerView, mixing one banner row, one-image audio
 * rows and subject rows that each hold a nested audio list. getMyItemViewType maps each entry to a
 * view type, createItemViewHolder builds the matching holder, and bindItemViewHolder fills it. The
 * banner row shows bannerList, which is set through refreshWithBanners, while every other row
 * shows its own entry. Tapping an audio entry turns it into a one-item playlist for the IAudioView
 * given at construction and may open the detail page; tapping a subject opens
 * AudioSubjectActivity. ArticleCache supplies the current and seen ids that colour titles.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.AudioChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicExtraEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.decoration2.VerticalDividerDecoration;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.manager.cache.ArticleCache;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioPlayStatusManager;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.util.ImageUrlUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bingtuan.android.app.R;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AudioCenterRecyclerAdapter extends BaseSuperRecyclerViewAdapter<AudioListItemEntity>{

    /**
     * Entries for the banner row, kept apart from the main data list. It is replaced on every
     * refreshWithBanners call and read only when that row is bound.
     */
    private List<AudioListItemEntity> bannerList;
    /**
     * Receives the one-item playlists built on tap. It may be null, in which case taps skip
     * playback but still run their other steps.
     */
    private IAudioView audioView;
    private AudioChannelEntity channel;

    /**
     * A null superRecyclerView is tolerated and only skips installing the divider decoration.
     */
    public AudioCenterRecyclerAdapter(SuperRecyclerView superRecyclerView, IAudioView iAudioView) {
        super(superRecyclerView);
        if(superRecyclerView != null){
            superRecyclerView.setItemDecoration(new VerticalDividerDecoration(getContext()));
        }
        this.audioView = iAudioView;

    }

    @Override
    public void dataRefresh(List<AudioListItemEntity> dataList) {
        super.dataRefresh(dataList);
    }

    @Override
    public void dataRefresh(List<AudioListItemEntity> dataList, boolean isClear) {
        super.dataRefresh(dataList, isClear);
    }

    /**
     * Entries whose ownType is 10000 become the banner row (type -1001); every other entry uses
     * its kind. So kind 1 gives OneImageHolder, kind 2 gives AudioSubjectHolder, and kinds other
     * than 1, 2 and -1001 fall to the default OneImageHolder in createItemViewHolder.
     */
    @Override
    public int getMyItemViewType(int position) {
       if(this.getDataList().get(position).getOwnType() != 10000){
           return this.getDataList().get(position).getKind();
       }else {
           return -1001;
       }
    }

    @Override
    public void bindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        int viewType = getMyItemViewType(position);
        AudioListItemEntity itemData = getDataList().get(position);

        // The banner row ignores its own entry and shows bannerList. The casts rely on
        // createItemViewHolder building a BannerHolder for -1001 and an AudioBaseHolder subclass
        // for every other type.
        if(viewType == -1001){
            ((BannerHolder)holder).bindBanners(bannerList);

        }else{
            ((AudioBaseHolder)holder).bindItem(getContext(), itemData, position);
        }

    }

    @Override
    public ButterKnifeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ButterKnifeViewHolder holder;
        // Example: an entry with kind 3 and ownType 5 gets view type 3, which has no case, so it
        // is shown with the one-image layout.
        switch (viewType){
            case -1001:
                holder = new BannerHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_banner, parent, false), this);
                break;
            case 1:
                holder = new OneImageHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_one_image, parent, false), this);
                break;
            case 2:
                holder = new AudioSubjectHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_subject, parent, false), this);
                break;
            default:
                holder = new OneImageHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_one_image, parent, false), this);
                break;

        }

        return holder;
    }

    @Override
    public void onItemClick(View v, int position) {
        super.onItemClick(v, position);
    }

    public void refreshBanners(List<AudioListItemEntity> dataList, List<AudioListItemEntity> banners) {
        refreshWithBanners(dataList,banners, true);
    }

    public void refreshWithBanners(List<AudioListItemEntity> dataList, List<AudioListItemEntity> banners, boolean isClear) {
        // bannerList is assigned before dataRefresh so that a banner row bound during the refresh
        // shows the new banners.
        this.bannerList = banners;
        dataRefresh(dataList, isClear);

    }


    protected class AudioBaseHolder extends ButterKnifeViewHolder {

        /**
         * Held weakly. The banner's page holders read it through get(), which returns null once
         * the adapter has been collected.
         */
        protected WeakReference<AudioCenterRecyclerAdapter> adapterRef;

        public AudioBaseHolder(View itemView, AudioCenterRecyclerAdapter adapter) {
            super(itemView);
            adapterRef = new WeakReference<>(adapter);
        }

        public void bindItem(Context context, AudioListItemEntity itemData, int position) {

        }
    }

    /**
     * One banner row. The constructor sizes and starts the ConvenientBanner once per holder;
     * bindBanners only swaps its pages.
     */
    protected class BannerHolder extends AudioBaseHolder {

        @BindView(R.id.banner)
        ConvenientBanner<AudioListItemEntity> banner;

        public BannerHolder(View itemView, AudioCenterRecyclerAdapter adapter) {
            // banner is used right after super returns, so the base holder's constructor must
            // already have bound the annotated fields.
            super(itemView, adapter);

            // Example: on a 1080-pixel-wide screen the height is (int) (1080 / 1.778) = 607
            // pixels.
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) itemView.getContext().getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
            //高度按屏幕宽度 16：9 计算
            int height = (int) (metrics.widthPixels / 1.778F);
            //设置banner的高度
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            banner.setLayoutParams(params);
            // The two drawables are the normal and selected indicator dots, which are placed at
            // the right edge.
            banner.setPageIndicator(new int[]{R.drawable.banner_indicator_normal, R.drawable.banner_indicator_selected})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            // Looping is on, and pages turn every 5000 ms starting from construction, before any
            // pages are set.
            banner.setCanLoop(true);
            banner.startTurning(5000);

        }

        public void bindBanners(List<AudioListItemEntity> dataList) {
            // The creator gives each page a fresh BannerItemNewsHolderView. The adapter it
            // receives may already be null if the weak reference was cleared.
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new BannerItemNewsHolderView(adapterRef.get());
                }
            }, dataList);

        }

        /**
         * Renders one banner page. createView inflates and binds the page layout, and UpdateUI
         * then fills it and sets the click action for the given entry. UpdateUI needs createView
         * to have run first, because it writes to the bound fields.
         */
        public class BannerItemNewsHolderView implements Holder<AudioListItemEntity> {

            private WeakReference<AudioCenterRecyclerAdapter> adapterRef;

            @BindView(R.id.imageView)
            BigSingleImageView imageInBanner;
            @BindView(R.id.textView_title)
            TextView textViewTitle;
            @BindView(R.id.imageView_label)
            BannerLabelView bannerLabelView;
            @BindView(cn.pelnevik.lib.record.R.id.container)
            RelativeLayout container;

            public BannerItemNewsHolderView(AudioCenterRecyclerAdapter adapter) {
                adapterRef = new WeakReference<>(adapter);

            }

            @Override
            public View createView(Context context) {
                // Inflated without a parent, so root layout attributes that need a parent are not
                // applied.
                View view = LayoutInflater.from(context).inflate(R.layout.banner_item_news, null);
                // Binds the four annotated fields to children of view; this must happen before
                // UpdateUI.
                ButterKnife.bind(this, view);

                return view;
            }

            @Override
            public void UpdateUI(final Context context, int position, final AudioListItemEntity audioListItemEntity) {

                String url = ImageUrlUtils.resizeImageUrl(audioListItemEntity.getImg_url(), 2);

                ImageLoader.getInstance().loadSquare(context, url, imageInBanner);
                textViewTitle.setText(audioListItemEntity.getTitle());
                // The listener is replaced on every UpdateUI, so a reused page acts on the entry
                // it currently shows. Kind 1 plays the entry and opens its detail page, kind 2
                // opens the subject page, and any other kind does nothing.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // 直接播放音频
                            if(audioListItemEntity.getKind() == 1) {
                                // 解析为音频播放详情
                                MusicExtraEntity musicExtraEntity = new MusicExtraEntity(
                                        audioListItemEntity.getAudio_url(),
                                        audioListItemEntity.getTitle(),
                                        audioListItemEntity.getTitle(),
                                        String.valueOf(audioListItemEntity.getHappen_time()),
                                        String.valueOf(audioListItemEntity.getAudio_size()),
                                        audioListItemEntity.getSubject_name(),
                                        audioListItemEntity.getSubject_id(),
                                        audioListItemEntity.getImg_url(),
                                        audioListItemEntity.getAudio_time(),
                                        0);

                                // The extras built above match those in playAudio, except that the
                                // last argument is 0 instead of the entry's subject type. They
                                // travel as JSON in the artist field.
                                MusicPlayEntity musicPlayEntity = new MusicPlayEntity();
                                musicPlayEntity.setNewsId(audioListItemEntity.getAudio_id());
                                musicPlayEntity.setDuration((int) audioListItemEntity.getAudio_time());
                                musicPlayEntity.setTitle(String.valueOf(audioListItemEntity.getTitle()));
                                musicPlayEntity.setArtist(GsonHolder.getGson().toJson(musicExtraEntity));
                                musicPlayEntity.setSource(audioListItemEntity.getAudio_url());
                                musicPlayEntity.setImage(audioListItemEntity.getImg_url());
                                musicPlayEntity.setAudioDate(audioListItemEntity.getHappen_time());

                                List<MusicPlayEntity> tempList = new ArrayList<>();
                                tempList.add(musicPlayEntity);
                                // audioView is the enclosing adapter's field, so this is the
                                // player given to the adapter that created this banner row.
                                if (audioView != null){
                                    audioView.setMusicList(tempList);
                                    audioView.playMusic(0);
                                }

                                // 打开音频详情页
                                NewsDetailHelper.openDetailDefault(context, new NewsListItemEntity(audioListItemEntity.getAudio_id(), 10001),
                                        new DetailFromWhereEntity(51));

                                ScoreTaskManager.getInstance().onAudioDetail();
                            }
                            // 进入新的音频专题页面
                            else if(audioListItemEntity.getKind() == 2){
                                // The subject page is opened with subject_id and subject_type 1,
                                // the same extras that AudioSubjectHolder's header uses.
                                Intent intent = new Intent(context, AudioSubjectActivity.class);
                                intent.putExtra("subject_id", audioListItemEntity.getSubject_id());
                                intent.putExtra("subject_type", 1);

                                context.startActivity(intent);
                            }

                        }catch (Exception e){

                        }

                    }

                });

            }
        }

    }

    /**
     * Shared base for content rows. bindItem resets the title colour and backgrounds on every
     * bind, because holders are recycled across entries and theme changes.
     */
    protected class BaseContentViewHolder extends AudioBaseHolder{
        @BindView(R.id.view_effect)
        View viewEffect;
        @BindView(R.id.item_bg)
        View itemBg;
        @BindView(R.id.textView_title)
        TextView textViewTitle;

        public BaseContentViewHolder(View itemView, AudioCenterRecyclerAdapter adapter) {
            super(itemView, adapter);

        }

        @Override
        public void bindItem(Context context, AudioListItemEntity itemData, int position) {
            super.bindItem(context, itemData, position);

            textViewTitle.setText(itemData.getTitle());
            // Colours are looked up from theme attributes on each bind, so a theme switch takes
            // effect on the next bind. OneImageHolder may then override the title colour.
            textViewTitle.setTextColor(ThemeUtils.getAttrColor(context, R.attr.b2));
            itemBg.setBackgroundColor(ThemeUtils.getAttrColor(context, R.attr.g3));
            if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
        }

        View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect delegate = new Rect();
                textViewTitle.getHitRect(delegate);
            }
        };
    }

    /**
     * One audio entry with a thumbnail and a duration. bindItem stores context and itemData, which
     * the click handlers and colour helpers read later, so these expect bindItem to have run.
     */
    protected class OneImageHolder extends AudioCenterRecyclerAdapter.BaseContentViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.imageView_crop)
        ImageViewCrop imageViewCrop;
        @BindView(R.id.audio_duration)
        TextView mAudioDuration;


        /**
         * Set on each bind, so a recycled holder acts on the entry it currently shows.
         */
        private Context context;
        private AudioListItemEntity itemData;

        public OneImageHolder(View itemView, AudioCenterRecyclerAdapter adapter) {
            super(itemView, adapter);

        }

        @Override
        public void bindItem(Context context, AudioListItemEntity itemData, int position) {
            super.bindItem(context, itemData, position);

            this.context = context;
            this.itemData = itemData;

            ImageLoader.getInstance().loadRoundedSized(context, itemData.getImg_url(), imageView,
                    cn.pelnevik.lib.record.R.mipmap.default_image_4_3, cn.pelnevik.lib.record.R.mipmap.default_image_4_3);

            mAudioDuration.setText(TimeUtils.formatDuration(itemData.getAudio_time()));
            mAudioDuration.setTextColor(ThemeUtils.getAttrColor(context, R.attr.b4));

            // Order matters here. The superclass set b2, updateTitleColor picks b4 for ids that
            // ArticleCache contains, and the check below may override both with r1. Example: if
            // the current id is 42, entry 42 turns r1 and is marked playing, while entry 7 turns
            // b4 if the cache contains 7 and b2 otherwise.
            updateTitleColor();

            // audioPlay is written on every bind, so the flag is also cleared on entries that are
            // no longer current.
            if(ArticleCache.getInstance().getCurrentId() == itemData.getAudio_id()){
                updatePlayingColor(1, itemData.getAudio_id());
                itemData.setAudioPlay(true);
            }else{
                itemData.setAudioPlay(false);
            }
        }

        @OnClick(R.id.imageView)
        public void onImageClick() {
            // When canPlay() is false, the tap is ignored.
            if (!AudioPlayStatusManager.canPlay()) {
                return;
            }
            playAudio();
        }

        @OnClick(R.id.layout_content)
        public void onGoDetailClick() {
            // A blocked play also blocks opening the detail page, since both steps come after this
            // check.
            if (!AudioPlayStatusManager.canPlay()) {
                return;
            }
            playAudio();
            NewsDetailHelper.openDetailDefault(context, new NewsListItemEntity(itemData.getAudio_id(),
                            10001),
                    new DetailFromWhereEntity(51));
        }

        /**
         * The score event is reported before the play entity is built, so it is reported even when
         * audioView is null.
         */
        private void playAudio() {
            ScoreTaskManager.getInstance().onAudioDetail();

            // These fields are serialised to JSON and carried in the artist field; the last
            // argument is the entry's subject type.
            MusicExtraEntity musicExtraEntity = new MusicExtraEntity(itemData.getAudio_url(), itemData.getTitle(),
                    itemData.getTitle(),
                    String.valueOf(itemData.getHappen_time()),
                    String.valueOf(itemData.getAudio_size()),
                    itemData.getSubject_name(),
                    itemData.getSubject_id(),
                    itemData.getImg_url(),
                    itemData.getAudio_time(),
                    itemData.getSubject_type());

            MusicPlayEntity musicPlayEntity = new MusicPlayEntity();
            musicPlayEntity.setNewsId(itemData.getAudio_id());
            musicPlayEntity.setDuration((int) itemData.getAudio_time());
            musicPlayEntity.setTitle(String.valueOf(itemData.getTitle()));
            musicPlayEntity.setArtist(new Gson().toJson(musicExtraEntity));
            musicPlayEntity.setSource(itemData.getAudio_url());
            musicPlayEntity.setImage(itemData.getImg_url());
            musicPlayEntity.setAudioDate(itemData.getHappen_time());

            List<MusicPlayEntity> tempList = new ArrayList<>();
            tempList.add(musicPlayEntity);
            if (audioView != null){
                audioView.setMusicList(tempList);
                audioView.playMusic(0);
            }
        }


        /**
         * Only status 1 together with a matching id paints r1. Any other combination falls back to
         * updateTitleColor.
         */
        private void updatePlayingColor(int status, long id) {
            if (id == itemData.getAudio_id() && status == 1) {
                textViewTitle.setTextColor(ThemeUtils.getAttrColor(context, R.attr.r1));
            } else {
                updateTitleColor();
            }
        }

        private void updateTitleColor() {
            TextView textView = textViewTitle;
            int color;
            if (ArticleCache.getInstance().containsId(itemData.getAudio_id())) {
                color = ThemeUtils.getAttrColor(context, R.attr.b4);
            } else {
                color = ThemeUtils.getAttrColor(context, R.attr.b2);
            }
            textView.setTextColor(color);
        }
    }

    /**
     * Subject row: a header with the subject name and icon, above a nested vertical list of that
     * subject's audio entries.
     */
    protected class AudioSubjectHolder extends AudioBaseHolder {

        @BindView(R.id.recycler_subject_news)
        RecyclerView recyclerView;
        @BindView(R.id.item_bg)
        View itemBg;
        @BindView(R.id.view_effect)
        View viewEffect;
        @BindView(R.id.textView_guess_label)
        TextView textViewLabel;
        @BindView(R.id.view_divider)
        View divider;
        @BindView(R.id.txt_more_audio)
        TextView mTxtMoreAudio;
        @BindView(R.id.header_view)
        RelativeLayout headerView;
        @BindView(R.id.imageView_topic_icon)
        ImageView subjectIcon;

        private AudioCenterSubjectAdapter<AudioListItemEntity> subjectAdapter;

        public AudioSubjectHolder(View itemView, AudioCenterRecyclerAdapter adapter) {
            super(itemView, adapter);

            // The layout manager, divider and nested adapter are set once per holder. Calling
            // addItemDecoration on every bind would stack another divider each time.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.addItemDecoration(new VerticalDividerDecoration(itemView.getContext()));

            // The nested adapter is reused across binds; bindItem only replaces its data.
            subjectAdapter = new AudioCenterSubjectAdapter<>(adapter.getContext());
            recyclerView.setAdapter(subjectAdapter);
        }

        @Override
        public void bindItem(Context context, AudioListItemEntity itemData, int position) {
            super.bindItem(context, itemData, position);

            // Each child entry is stamped with the parent's subject id before it goes to the
            // nested adapter, which changes the child objects themselves. getAudio_list must not
            // be null, or the loop throws NullPointerException.
            List<AudioListItemEntity> dataList = new ArrayList<>();
            for(AudioListItemEntity item : itemData.getAudio_list()){
                item.setSubject_id(itemData.getSubject_id());
                dataList.add(item);
            }
            subjectAdapter.setDataList(dataList);

            // Replaced on every bind so that a recycled header opens the subject it now shows.
            headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AudioSubjectActivity.class);
                    intent.putExtra("subject_type", 1);
                    intent.putExtra("subject_id", itemData.getSubject_id());
                    context.startActivity(intent);
                }
            });

            textViewLabel.setTextColor(ThemeUtils.getAttrColor(context, R.attr.b1));
            textViewLabel.setText(itemData.getSubject_name());
            mTxtMoreAudio.setTextColor(ThemeUtils.getAttrColor(context, R.attr.b4));

            recyclerView.setBackgroundColor(ThemeUtils.getAttrColor(context, R.attr.g5));
            divider.setBackgroundColor(ThemeUtils.getAttrColor(context, R.attr.g5));

            // The icon is loaded from getBig_img rather than getImg_url, with the cover
            // placeholder.
            ImageLoader.getInstance().loadSized(context,itemData.getBig_img(),subjectIcon,R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);

            itemBg.setBackgroundColor(ThemeUtils.getAttrColor(context, R.attr.g3));
            if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
        }
    }

    /**
     * Stores the channel and registers a scroll listener that only forwards to the default
     * implementation; each call adds one more listener. The return value casts this to whatever T
     * the caller expects, so calls can be chained.
     */
    public <T extends  AudioCenterRecyclerAdapter> T bindChannel(AudioChannelEntity channel) {
        this.channel = channel;
        //监听滑动
        getSuperRecyclerView().get().getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });

        return (T) this;
    }
}
