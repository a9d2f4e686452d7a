/*
 * Fills one row of a ranking list. The position drives the rank badge and whether the bottom
 * divider shows, and the entity supplies the avatar, name, red-point flag and reply count. The
 * avatar loads through ImageLoader with the factory's placeholder. totalRank must be the list
 * size, so that the last row drops its divider.
 */
package cn.pelnevik.business.advise.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import advise.view.AdviseViewFactory;
import app.config.DrawableIds;
import app.base.context.AppContext;
import app.module.base.service.registry.CustomDataRegistry;
import app.base.holder.BaseViewHolder;

import cn.pelnevik.business.advise.data.NewsAdviseRankInfoEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;

public class AdviseRankListViewHolder extends BaseViewHolder {

    @BindView(3690)
    public TextView tvRankNoView;
    @BindView(3154)
    public ImageView ivRankHeadView;
    @BindView(3126)
    public ImageView ivRankRedView;
    @BindView(3657)
    public TextView tvRankNameView;
    @BindView(3658)
    public TextView tvRankReplyTimes;
    @BindView(3748)
    public View dividerView;

    public AdviseRankListViewHolder(View itemView) {
        super(itemView);
    }

    public void bindRank(int position, NewsAdviseRankInfoEntity rankInfo, int totalRank) {
        // 前三名使用图片背景，其余显示名次数字
        if (position == 0) {
            // Text is cleared so the badge image stands alone; a reused row may still hold a
            // number.
            tvRankNoView.setText("");
            tvRankNoView.setBackgroundResource(DrawableIds.rank_first);
        } else if (position == 1) {
            tvRankNoView.setText("");
            tvRankNoView.setBackgroundResource(DrawableIds.rank_second);
        } else if (position == 2) {
            tvRankNoView.setText("");
            tvRankNoView.setBackgroundResource(DrawableIds.rank_third);
        } else {
            // Removes any badge left from a top-three bind; ranks are 1-based, so position 3 shows
            // "4".
            tvRankNoView.setBackground(null);
            tvRankNoView.setText(String.valueOf(position + 1));
        }

        // The placeholder id from the registered AdviseViewFactory is passed in both trailing
        // arguments of loadSized.
        int avatar = CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().getAvatarPlaceholder();
        ImageLoader.getInstance().loadSized(AppContext.get(), rankInfo.getImg_url(), ivRankHeadView, avatar, avatar);
        // Both branches set visibility, so a reused row never keeps an old red point.
        if (rankInfo.isHas_red()) {
            ivRankRedView.setVisibility(View.VISIBLE);
        } else {
            ivRankRedView.setVisibility(View.GONE);
        }

        tvRankNameView.setText(rankInfo.getName());
        tvRankReplyTimes.setText(String.valueOf(rankInfo.getReply_count()));

        // Example: totalRank 5 hides the divider only at position 4.
        if (position == (totalRank - 1)) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }
    }
}
