/*
 * Header row of the ranking view that overrides the no-op bindItem to show the entity's content
 * text as its title, ignoring position.
 */
package cn.pelnevik.business.advise.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;

public class AdviseRankViewHolder extends AdviseBaseHolder {

    @BindView(3484)
    public TextView tvRankTitleView;

    public AdviseRankViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(int position, NewsAdviseInfoEntity adviseInfo) {
        tvRankTitleView.setText(adviseInfo.getContent());
    }
}
