/*
 * Bottom action bar for a feed item, with like, comment and share entries. bindData fills the
 * icons, counts and colours from a DynamicItemData, or shows a dimmed placeholder for null.
 * setListener decides whether the three layouts are clickable, and because it reads the bound
 * item, bindData must be called first. Taps go through onClick, which hands the bound item to the
 * ActionListener method that matches the tapped layout.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;

import com.bingtuan.android.app.R;

public class DynamicBottomActionView extends ConstraintLayout implements View.OnClickListener {
    @BindView(R.id.iv_action_like)
    ImageView likeImg;
    @BindView(R.id.tv_action_like)
    TextView likeText;
    @BindView(R.id.ll_action_like_layout)
    LinearLayout likeLayout;
    @BindView(R.id.tv_action_comment)
    TextView commentText;
    @BindView(R.id.ll_action_comment_layout)
    LinearLayout commentLayout;
    @BindView(R.id.tv_action_share)
    TextView shareText;
    @BindView(R.id.ll_action_share_layout)
    LinearLayout shareLayout;
    /**
     * Item from the last bindData call; while it is null the bar is in its placeholder state and
     * onClick does nothing.
     */
    private DynamicItemData itemData;
    private ActionListener listener;

    public DynamicBottomActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicBottomActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view before ButterKnife binds the fields, so the
        // lookups find the children.
        ViewGroup.inflate(context, R.layout.view_dynamic_bottom_action, this);
        ButterKnife.bind(this);
    }

    public void bindData(DynamicItemData data) {
        this.itemData = data;
        // Null data hides the like entry and shows plain labels at 70% opacity.
        if (null == data) {
            likeLayout.setVisibility(GONE);
            likeImg.setImageResource(R.mipmap.ic_dynamic_bottom_like);
            likeText.setText(R.string.dynamic_action_like);
            commentText.setText(R.string.dynamic_action_comment);
            shareText.setText(R.string.dynamic_action_share);
            setAlpha(0.7f);
        } else {
            likeLayout.setVisibility(data.no_likes ? GONE : VISIBLE);
            likeImg.setImageResource(data.isHasLike() ? R.mipmap.ic_dynamic_bottom_liked : R.mipmap.ic_dynamic_bottom_like);
            // The liked state picks both the icon and one of two text colours.
            likeText.setTextColor(Color.parseColor(data.isHasLike() ? "#F43C3C" : "#0D1419"));
            likeText.setText(NumberFormatUtils.formatPraiseCount(data.getLikeCount(), getContext().getString(R.string.dynamic_action_like)));
            commentText.setText(NumberFormatUtils.formatPraiseCount(data.getCommentCount(), getContext().getString(R.string.dynamic_action_comment)));
            shareText.setText(R.string.dynamic_action_share);
            // Items with bottom operations disabled are dimmed to 70% but stay visible.
            setAlpha(data.isEnableBottomOperate() ? 1.0f : 0.7f);
        }
    }

    @Override
    public void onClick(View v) {
        // Both a bound item and a listener are needed; otherwise the tap is dropped.
        if (null == itemData) {
            return;
        }
        if (null == listener) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_action_like_layout:
                listener.onLikeClick(itemData);
                break;
            case R.id.ll_action_comment_layout:
                listener.onCommentClick(itemData);
                break;
            case R.id.ll_action_share_layout:
                listener.onShareClick(itemData);
                break;
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
        // Handlers are attached only when an item is bound, a listener is given and the item
        // allows bottom operations; in every other case all three layouts are made unclickable.
        if (null == itemData || null == listener || !itemData.isEnableBottomOperate()) {
            likeLayout.setOnClickListener(null);
            likeLayout.setClickable(false);

            commentLayout.setOnClickListener(null);
            commentLayout.setClickable(false);

            shareLayout.setOnClickListener(null);
            shareLayout.setClickable(false);

            // For a bound item with operations disabled, the whole bar gets a listener, which
            // makes it clickable, so taps stop here instead of reaching the parent.
            if (null != itemData && !itemData.isEnableBottomOperate()) {
                setOnClickListener(v -> {
                    // 拦截点击，不做处理
                });
            }
        } else {
            likeLayout.setOnClickListener(this);
            commentLayout.setOnClickListener(this);
            shareLayout.setOnClickListener(this);
        }
    }


    /**
     * Each callback receives the item that was bound when the tap happened.
     */
    public interface ActionListener {
        void onLikeClick(DynamicItemData data);

        void onCommentClick(DynamicItemData data);

        void onShareClick(DynamicItemData data);
    }
}
