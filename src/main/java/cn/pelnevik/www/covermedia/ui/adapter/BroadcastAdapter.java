/*
 * Shows a list of CardEntity broadcast entries, using each entity's type as the view type. Type
 * -106 builds a TopicInteractView row filled from the topic info given to setTopicInfo; every
 * other type inflates a broadcast row. Binding a broadcast row resets its spacing for its position
 * and sizes the avatar column to the row height once the row is attached. It then fills in the
 * avatar, HTML content, speaker name, time, a tappable image set that opens a gallery and, when
 * present, the first video. Binding picks the path by the holder's class rather than by the view
 * type.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.business.common.gallery.ui.ImageGalleryActivity;
import cn.pelnevik.fuction.player.ctrl.data.ImageItem;
import cn.pelnevik.fuction.player.ctrl.view.CoverBroadcastVideoView;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.CardEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicInfo;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.view.MyImageView;
import cn.pelnevik.www.covermedia.ui.view.TopicInteractView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.ImageUrlUtils;
import cn.pelnevik.www.covermedia.util.TextLinkMovement;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

public class BroadcastAdapter extends BaseSuperRecyclerViewAdapter<CardEntity> {


    public BroadcastAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }


    @Override
    public int getMyItemViewType(int position) {
        return getDataList().get(position).type;
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(getDataList().get(position), position);
        } else if (holder instanceof InteractHolder) {
            ((InteractHolder) holder).bind(topicInfo);
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {

        // topic interaction row
        if (viewType == -106) {
            TopicInteractView view = new TopicInteractView(getContext());

            return new InteractHolder(view);
        }

        // Every type except -106, including unknown ones, gets a broadcast row.
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_broadcast, parent, false));
    }

    public void setTopicInfo(TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
    }

    /**
     * Shared by every interaction row. It is read only when a row is bound, so a new value shows
     * after those rows are rebound.
     */
    TopicInfo topicInfo;

    public static class ViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.images)
        MyImageView mImageView;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.head_icon)
        ImageView mHead;
        @BindView(R.id.nickname)
        TextView mNickName;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.timeline)
        View mTimeLine;
        @BindView(R.id.head_layout)
        RelativeLayout mHeadLayout;
        @BindView(R.id.root)
        RelativeLayout mRoot;
        @BindView(R.id.dynamic_video_view)
        CoverBroadcastVideoView dynamicVideoView;

        public ViewHolder(View view) {
            super(view);
        }

        public void bind(final CardEntity entity, final int position) {

            // Spacing is set on every bind because holders are recycled: row 0 gets
            // first_zhubo_top padding and a dp7 top margin, and every other row gets
            // other_zhubo_top padding and no margin.
            int pandingHor = mRoot.getResources().getDimensionPixelSize(R.dimen.zhubo_left);
            int padingTop = mRoot.getResources().getDimensionPixelSize(R.dimen.other_zhubo_top);
            if (position == 0)
                padingTop = mRoot.getResources().getDimensionPixelSize(R.dimen.first_zhubo_top);
            // The margin is changed on the existing params object, so it takes effect on the next
            // layout pass. The cast requires the row to sit directly in a RecyclerView.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRoot.getLayoutParams();
            if (position == 0) {
                layoutParams.topMargin = mRoot.getResources().getDimensionPixelSize(cn.pelnevik.lib.record.R.dimen.dp7);
            } else {
                layoutParams.topMargin = 0;
            }

            mRoot.setPadding(pandingHor, padingTop, pandingHor, 0);
            // Resetting to wrap content drops any height a previous bind stretched the head column
            // to.
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mHeadLayout.setLayoutParams(layoutParams2);

            // once attached, stretch the head column to the measured row height
            mRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    mRoot.removeOnAttachStateChangeListener(this);
                    mHeadLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            // Recomputed by the same position rule as the outer padding, so the
                            // head column height matches the padding applied above.
                            int padingTop = itemView.getResources().getDimensionPixelSize(R.dimen.other_zhubo_top);
                            if (position == 0)
                                padingTop = itemView.getResources().getDimensionPixelSize(R.dimen.first_zhubo_top);
                            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mHeadLayout.getLayoutParams();
                            layoutParams1.height = mRoot.getHeight() - padingTop;
                            mHeadLayout.requestLayout();
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    mRoot.removeOnAttachStateChangeListener(this);
                }
            });


            ImageLoader.getInstance().loadWithSizeNoAnimation(itemView.getContext(), entity.avatar, mHead,
                    R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);

            Spanned spanned;

            if (entity.content == null) {
                // Null content clears the text view rather than keeping a recycled row's text.
                spanned = null;
            } else if (Build.VERSION.SDK_INT >= 24) {
                // entity.content is known to be non-null in this branch.
                spanned = Html.fromHtml(entity.content.html, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_OPTION_USE_CSS_COLORS);
            } else {
                // Below API 24 the single-argument form is used, without the compact and
                // CSS-colour flags.
                spanned = Html.fromHtml(entity.content.html);
            }
            mContent.setText(spanned);
            // Lets links inside the spanned HTML respond to taps.
            mContent.setMovementMethod(TextLinkMovement.getInstance());

            mNickName.setText(entity.speaker_name);

            mTime.setText(TimeUtils.formatTimestamp(entity.timestamp));

            // The image set is hidden when there is no content or no image URL, so recycled rows
            // drop old pictures.
            if (entity.content == null || CollectionUtils.isEmptyList(entity.content.img)) {
                mImageView.setVisibility(View.GONE);
            } else {
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setUrls(entity.content.img);
                mImageView.setClick(new MyImageView.OnImageClickListener() {
                    @Override
                    public void onImageClick(int index, String url) {
                        // The gallery gets the tapped index under POS and all of the entry's image
                        // URLs under DATA.
                        Intent intent = new Intent(mImageView.getContext(), ImageGalleryActivity.class);
                        intent.putExtra("POS", index);
                        intent.putExtra("DATA", entity.content.img.toArray(new String[]{}));
                        mImageView.getContext().startActivity(intent);
                    }
                });
            }

            // bindVideo reads entity.content, so it is called only when content is present.
            if (entity.content == null) {
                dynamicVideoView.setVisibility(View.GONE);
            } else {
                bindVideo(entity, position);
            }
        }

        /***
         * 绑定视频内容
         */
        private void bindVideo(CardEntity entity, int position) {

            // Only the first video URL is used. An empty list or a blank first URL hides the video
            // view.
            if (CollectionUtils.isEmptyList(entity.content.video) || TextUtils.isEmpty(entity.content.video.get(0))) {
                dynamicVideoView.setVisibility(View.GONE);
            } else {
                dynamicVideoView.setVisibility(View.VISIBLE);
                // The cover is the first videoBackground URL when it is present and non-blank;
                // otherwise it is a frame URL derived from the video URL by ImageUrlUtils.
                String imageUrl = !CollectionUtils.isEmptyList(entity.content.videoBackground) && !TextUtils.isEmpty(entity.content.videoBackground.get(0)) ? entity.content.videoBackground.get(0) : ImageUrlUtils.resizeVideoFrameUrl(entity.content.video.get(0),2);
                ImageItem item = new ImageItem(entity.id, entity.content.video.get(0), imageUrl, position);
                dynamicVideoView.setVideoData2(item);
            }
        }

    }

    public static class InteractHolder extends ButterKnifeViewHolder {


        public InteractHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cast holds because an InteractHolder is only created around a TopicInteractView.
         */
        public void bind(TopicInfo topicInfo) {
            ((TopicInteractView) itemView).bindData(topicInfo, true);
        }
    }

}
