/*
 * Shows one dynamic item as a video card: a cover image, the author's avatar and nickname, a tag
 * for a paid amount or for the selected state, and an emoji-rendered title cut to two widths of
 * text. bindData stores the item and context, and the click handlers use them later. Tapping the
 * cover opens video detail with a DetailFromWhereEntity built from source and the current channel;
 * tapping the bottom bar opens dynamic detail. source is fixed for each holder at construction,
 * and it also decides whether the card width is set for two columns.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.common.manager.EmojiManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.manager.ChannelState;
import cn.pelnevik.www.covermedia.ui.activity.VideoDetailActivity;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.DisplayUtil;

import com.bingtuan.android.app.R;

public class GoodSelectionHolder extends BaseTypedViewHolder<DynamicItemEntity> {
    @BindView(R.id.iv_video)
    ImageView videoIv;

    @BindView(R.id.iv_head)
    ImageView headIv;

    @BindView(R.id.tv_name)
    TextView nameTv;

    @BindView(R.id.iv_play)
    ImageView playIv;

    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.tv_money)
    TextView tagTv;

    private DynamicItemEntity item;
    private Drawable jxDrawable;
    private Drawable moneyDrawable;

    private Context context;

    /**
     * The source code for this holder: it selects the DetailFromWhereEntity variant and, when it
     * is 2, the two-column width.
     */
    private int source;

    /**
     * Both tag drawables are loaded once per holder and given their intrinsic size as bounds. This
     * is needed because setCompoundDrawables draws a drawable with its existing bounds.
     */
    public GoodSelectionHolder(View itemView, RecyclerView.Adapter adapter, int source) {
        super(itemView, adapter);
        jxDrawable = itemView.getResources().getDrawable(R.mipmap.topic_channel_good_selection_jx);

        moneyDrawable = itemView.getResources().getDrawable(R.mipmap.topic_channel_good_selection_money);

        jxDrawable.setBounds(0, 0, jxDrawable.getIntrinsicWidth(), jxDrawable.getIntrinsicHeight());
        moneyDrawable.setBounds(0, 0, moneyDrawable.getIntrinsicWidth(), moneyDrawable.getIntrinsicHeight());

        this.source = source;
    }

    /**
     * Source 3 maps to 19, source 2 to 16, and source 1 to 18 together with the item's topic id,
     * so source 1 requires the item to carry a topic. The current channel is attached when
     * ChannelState has one.
     */
    private DetailFromWhereEntity buildDetailFromWhere() {
        DetailFromWhereEntity detailFromWhereEntity = null;
        if (source == 3) {
            detailFromWhereEntity = new DetailFromWhereEntity(19);
        } else if (source == 2) {
            detailFromWhereEntity = new DetailFromWhereEntity(16);
        } else if (source == 1) {
            detailFromWhereEntity = new DetailFromWhereEntity(18, item.getTopic().getTopic_id());
        }

        ChannelEntity channelEntity = ChannelState.getInstance().getCurrentChannel();
        if (channelEntity != null) {
            detailFromWhereEntity.setChannel(channelEntity.getChannel_id(), channelEntity.getType());
        }
        return detailFromWhereEntity;
    }

    /**
     * The view's width is unknown until layout, so ellipsizing waits for the first pre-draw. The
     * title is cut to twice the view width in pixels with an ellipsis at the end; a 300 px view
     * allows 600 px of text. Each bind adds a new listener.
     */
    private void ellipsizeTitle(final CharSequence title, final TextView textView, final int position) {
        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                CharSequence text = TextUtils.ellipsize(title, textView.getPaint(),
                        textView.getWidth() * 2, TextUtils.TruncateAt.END);
                textView.setText(text);
                LogUtils.i("zhubo", "width:" + textView.getMeasuredWidth() + " position:" + position);
                // The listener removes itself so the ellipsizing runs once, and returning true
                // lets that draw proceed.
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * Uses the item and context stored by the last bindData.
     */
    @OnClick(R.id.ll_bottom)
    void onClickBottom() {
        FollowActions.openDynamicDetailWithRecord(context, item.getDynamic_id(), null);
    }


    @OnClick(R.id.iv_video)
    void onClickVideo() {
        DetailFromWhereEntity detailFromWhereEntity = buildDetailFromWhere();
        VideoDetailActivity.invoke(context, item.getVideo_detail(), detailFromWhereEntity);
    }

    @Override
    public void bindData(Context context, DynamicItemEntity data, int position) {
        item = data;
        this.context = context;
        // With no video detail the views are cleared and the bind stops here.
        if (item.getVideo_detail() == null) {
            videoIv.setImageDrawable(null);
            headIv.setImageResource(R.mipmap.topic_head_default);
            nameTv.setText(null);
            tagTv.setVisibility(View.GONE);
            titleTv.setText(null);
            return;
        }

        //按两列计算宽度
        if (this.source == 2) {
            // Three 12dp gaps (left, middle, right) are subtracted before halving. For example, a
            // 1080 px screen at 3x density loses 108 px, giving (1080 - 108) / 2 = 486 px.
            this.itemView.getLayoutParams().width = (DisplayUtil.getScreenWidth(context)
                    - (int) DensityUtils2.dp2px(12.0F) * 3) / 2;
            // Setting the params again requests a new layout with the changed width.
            this.itemView.setLayoutParams(this.itemView.getLayoutParams());
        }

        if (item.getVideo_detail() != null) {
            ImageLoader.getInstance().loadDefault(context, item.getVideo_detail().getImg_url(), videoIv);
        }
        ImageLoader.getInstance().loadWithSizeNoAnimation(context, item.getAvatar(), headIv, R.mipmap.topic_head_default, R.mipmap.topic_head_default);
        nameTv.setText(item.getNickname());
        // The play overlay is hidden on every bind.
        playIv.setVisibility(View.GONE);
        // A positive amount wins over the selected flag. The amount is divided by 100 and rounded,
        // so 250 shows as 3 and 149 as 1.
        if (item.getAmount() > 0) {
            tagTv.setVisibility(View.VISIBLE);
            tagTv.setText(String.valueOf(Math.round(item.getAmount() / 100f)));
            tagTv.setCompoundDrawables(moneyDrawable, null, null, null);
        } else if (item.getIs_selected() != DynamicItemEntity.Selected.YES) {
            tagTv.setVisibility(View.GONE);
        } else {
            tagTv.setVisibility(View.VISIBLE);
            tagTv.setText(context.getString(R.string.topic_channel_good_selection_tag));
            tagTv.setCompoundDrawables(jxDrawable, null, null, null);
        }

        // Emoji in the content are sized to the title's line height before the text is ellipsized.
        ellipsizeTitle(EmojiManager.buildEmojiText(context, item.getContent(), titleTv.getLineHeight()), titleTv, position);
    }
}
