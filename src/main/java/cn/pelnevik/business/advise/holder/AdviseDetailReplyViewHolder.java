/*
 * Shows one reply of an advice entry in a row. The entity comes from setAdviseInfo, and bindReply
 * picks a reply by index and fills the bound views with it. setAdviseInfo must run before
 * bindReply, since bindReply reads adviseInfo directly.
 */
package cn.pelnevik.business.advise.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import advise.view.AdviseViewFactory;
import app.module.base.service.registry.CustomDataRegistry;
import app.base.holder.BaseViewHolder;

import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;

public class AdviseDetailReplyViewHolder extends BaseViewHolder {
    @BindView(3303)
    public LinearLayout replyLayout;
    @BindView(3675)
    public TextView replyDateView;
    @BindView(3674)
    public TextView replyContent;
    @BindView(3692)
    public TextView replyNameView;
    @BindView(3693)
    public TextView replyTitleView;
    @BindView(3137)
    public ImageView replyRedPoint;

    protected NewsAdviseInfoEntity adviseInfo;

    public AdviseDetailReplyViewHolder(View itemView) {
        super(itemView);
    }

    public void bindReply(int position) {
        replyLayout.setVisibility(View.VISIBLE);
        // position indexes the reply list of the entity set earlier; a null adviseInfo here would
        // throw.
        NewsAdviseInfoEntity.ReplyInfo reply = adviseInfo.getReplies().get(position);
        // A null or empty organisation hides the name view instead of leaving text from an earlier
        // bind.
        if (TextUtils.isEmpty(reply.getReply_org())) {
            replyNameView.setVisibility(View.GONE);
        } else {
            replyNameView.setText(reply.getReply_org());
            replyNameView.setVisibility(View.VISIBLE);
        }

        // The reply time is formatted by the registered AdviseViewFactory.
        replyDateView.setText(CustomDataRegistry.get(AdviseViewFactory.class).formatTime(reply.getReply_time()));
        // Lifts any line limit so the whole reply shows; the red point is always hidden in this
        // row.
        replyContent.setMaxLines(Integer.MAX_VALUE);
        replyContent.setText(reply.getReply_content());
        replyRedPoint.setVisibility(View.GONE);
    }

    public void setAdviseInfo(NewsAdviseInfoEntity adviseInfo) {
        this.adviseInfo = adviseInfo;
    }
}
