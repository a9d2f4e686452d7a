/*
 * Lists one news clue, with the clue itself at position 0 in a ClueItemView and replies at the
 * other positions. getItemCount is the size of the data list, which setClueInfo fills through
 * dataRefresh with the clue's replies. Reply holders read their reply from the stored clue by
 * adapter position, not from the data list.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.NewsClueInfoEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.view.ClueItemView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

/**
 * 曝料详情列表的适配器
 */

public class ClueDetailAdapter extends BaseSuperRecyclerViewAdapter<NewsClueInfoEntity.ReplyInfo> {

    private final int detailViewType = 1;	//曝料正文的视图类型
    private final int replyViewType = 2;     //曝料回复的视图类型
    /**
     * Null until setClueInfo gets a non-null clue; both holder types read it when they are bound.
     */
    private NewsClueInfoEntity clueInfo;
    private ClueItemView.ClueItemActionListener itemListener;

    public ClueDetailAdapter(SuperRecyclerView view, ClueItemView.ClueItemActionListener listener) {
        super(view);
        this.itemListener = listener;
    }


    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    @Override
    public int getMyItemViewType(int position) {
        // The type depends on position alone, so the clue is always on top and no reply is shown
        // at position 0.
        return position == 0 ? detailViewType : replyViewType;
    }

    @Override
    public void bindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        if(holder instanceof ClueItemViewHolder){						   //绑定曝料的详情部分
            ((ClueItemViewHolder) holder).bind(clueInfo);
        }else if(holder instanceof ClueReplyViewHolder){					//绑定曝料的回复部分
            ((ClueReplyViewHolder) holder).bind(position);
        }
    }

    @Override
    public ButterKnifeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the detail type gets a reply holder.
        if(viewType == detailViewType){
            return new ClueItemViewHolder(new ClueItemView(getContext()));
        }else{
            // Inflated without a parent, so the root's layout attributes from the XML are not
            // applied.
            return new ClueReplyViewHolder(
                    LayoutInflater.from(getContext()).inflate(R.layout.item_clue_reply_layout,null));
        }
    }

    /**
     * 设置曝料的详情内容，通过此方法进行数据更新
     * @param entity 曝料的详情内容
     */
    public void setClueInfo(NewsClueInfoEntity entity){
        // A null clue is ignored, and the current content stays as it was.
        if(entity != null) {
            clueInfo = entity;
            dataRefresh(clueInfo.getReplies());
        }
    }

    /**
     * 绑定曝料详情的ViewHold
     */
    private class ClueItemViewHolder extends ButterKnifeViewHolder{ //绑定曝料详情的视图

        ClueItemViewHolder(ClueItemView itemView){
            super(itemView);

        }

        void bind(NewsClueInfoEntity entity){
            ClueItemView view = (ClueItemView) itemView;
            view.bind(entity,false);
            // The listener is set again on every bind, so a recycled view reports to this
            // adapter's listener.
            view.setActionListener(itemListener);
        }
    }

    /**
     * 绑定曝料回复内容的ViewHold
     */
    class ClueReplyViewHolder extends ButterKnifeViewHolder{	     //绑定曝料回复内容的视图

        @BindView(R.id.ll_clue_reply_layout)
        LinearLayout replyLayout; //曝料的回复内容视图
        @BindView(R.id.tv_clue_reply_date)
        TextView replyDateView; //曝料的回复时间
        @BindView(R.id.tv_clue_reply_content)
        TextView replyContent; //曝料的回复内容
        @BindView(R.id.iv_clue_new_reply)
        ImageView replyRedPoint; //有回复的红点标志

        ClueReplyViewHolder(View view){
            super(view);

        }

        void bind(int position) {
            // Visibility, line limit and red dot are reset on every bind, so a recycled row keeps
            // no earlier state; the dot is always hidden in this list.
            replyLayout.setVisibility(View.VISIBLE);
            NewsClueInfoEntity.ReplyInfo info = clueInfo.getReplies().get(position);
            replyDateView.setText(TimeUtils.formatTime(info.getReply_time()));
            replyContent.setMaxLines(Integer.MAX_VALUE);
            replyContent.setText(info.getReply_content());
            replyRedPoint.setVisibility(View.GONE);
        }
    }

}
