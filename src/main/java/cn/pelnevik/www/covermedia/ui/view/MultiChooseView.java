/*
 * Shows a vote as a title, one row per option and a share button. setData marks each option as
 * voted and selected from the vote's voted item id, then rebuilds the rows. Tapping a row before
 * voting checks login and posts the choice; a successful reply updates the held vote and calls
 * setData again to show the ratios. The share button opens a share menu filled from the vote's
 * share fields.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.account.callback.LoginCallback;
import common.app.base.third.listener.ShareMenuListener;
import core.app.base.user.login.LoginManager;
import cn.pelnevik.www.covermedia.manager.ShareHandler;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.data.entity.Vote;
import cn.pelnevik.www.covermedia.data.entity.VoteItem;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

import java.util.HashMap;

/**
 * 多选投票
 */

public class MultiChooseView extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_share)
    ImageView shareIv;

    /**
     * Set in setData and read by row taps, submitVote and share, all of which expect setData to
     * have run.
     */
    private Vote vote;

    /**
     * Notified on every row tap, whether or not a vote is sent.
     */
    private TopicInteractView.VoteClickListener clickVoteListener;

    public void setClickVoteListener(TopicInteractView.VoteClickListener l){
        this.clickVoteListener = l;
    }

    public MultiChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setData(Vote v) {
        this.vote = v;
        titleTv.setText(v.getTitle());
        // Share shows only after voting; a voted item id above 0 means the user has voted.
        shareIv.setVisibility(v.getVoted_item_id() > 0 ? VISIBLE : GONE);
        // Flags are written onto the vote's own items, which addItemView then reads; both loops
        // skip null items.
        for(VoteItem item : v.getVote_items()){
            if(item == null) continue;
            if (v.getVoted_item_id() > 0) {
                item.setHasVote(true);
                item.setSelected(item.getVote_item_id() == v.getVoted_item_id());
            }else {
                item.setHasVote(false);
                item.setSelected(false);
            }
        }

        // Clearing first lets a repeat setData, as after submitVote, replace the rows instead of
        // adding to them.
        llContainer.removeAllViews();
        for(VoteItem item : v.getVote_items()){
            if(item == null) continue;
            addItemView(item);
        }
    }

    private void addItemView(VoteItem item){
        View itemView = LayoutInflater.from(llContainer.getContext()).inflate(R.layout.item_multi_choose, llContainer, false);
        // The progress bar id is taken from another module's R class.
        ProgressBar progressBar = itemView.findViewById(cn.pelnevik.lib.record.R.id.progress);
        TextView titleTv2 = itemView.findViewById(R.id.tv_title);
        ImageView choiceIv = itemView.findViewById(R.id.iv_choose);
        TextView ratioTv = itemView.findViewById(R.id.tv_ratio);
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A voted item id of 0 means no vote yet; only then does the login check run and,
                // once logged in, the vote get posted.
                if(vote.getVoted_item_id() == 0){
                    //callApi
                    LoginManager.getInstance().checkLogin(itemView.getContext(), new LoginCallback() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void run() {
                            submitVote(vote.getVote_id(), item.getVote_item_id());
                        }
                    });
                }

                if(clickVoteListener != null){
                    clickVoteListener.onVote();
                }
            }
        });

        // After voting, each row shows its ratio as a percentage and a progress bar of the same
        // value; the chosen row gets the selected drawable, colour and icon.
        if (item.isHasVote()) {
            ratioTv.setVisibility(VISIBLE);

            titleTv2.setText(item.getVote_item_title());
            ratioTv.setText(item.getVote_ratio()+"%");

            if (item.isSelected()) {
                progressBar.setProgressDrawable(ContextCompat.getDrawable(progressBar.getContext(), R.drawable.circle_multi_choose_progress_selected));
                choiceIv.setVisibility(VISIBLE);
                titleTv2.setTextColor(Color.parseColor("#ff5856d6"));
                titleTv2.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(titleTv2.getContext(), R.mipmap.multi_choose_item_selected), null);
            } else {
                progressBar.setProgressDrawable(ContextCompat.getDrawable(progressBar.getContext(), R.drawable.circle_multi_choose_progress_default));
                choiceIv.setVisibility(GONE);
                titleTv2.setTextColor(Color.parseColor("#ff757575"));
                titleTv2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            int progress = item.getVote_ratio();
            // Animated progress is available only from API 24 (N).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress(progress,true);
            } else {
                progressBar.setProgress(progress);
            }
        } else {
            choiceIv.setVisibility(GONE);
            ratioTv.setVisibility(GONE);
            titleTv2.setText(item.getVote_item_title());

            progressBar.setProgress(0);
            titleTv2.setTextColor(Color.parseColor("#ff757575"));

            // These params take effect only when the title's parent in item_multi_choose is a
            // RelativeLayout; they center the title before voting.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            titleTv2.setLayoutParams(lp);
            titleTv2.setMaxWidth(3000);
        }


        LinearLayout.LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // 10 dp gap above each row.
        lp2.topMargin = (int) DensityUtils2.dp2px(10.0F);
        llContainer.addView(itemView, lp2);
    }

    private void initView(Context con) {
        LayoutInflater.from(con).inflate(R.layout.view_multi_choose, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Posts the vote and item ids; a failure, a null reply or a non-zero status leaves the view as
     * it was.
     */
    private void submitVote(long voteId, long votedId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("vote_id", voteId);
        params.put("vote_item_id", votedId);
        HttpManager.getInstance().post("/topic/topicVote", params, Vote.class, new HttpCallback<HttpResultEntity<Vote>>() {
            @Override
            protected void onSuccess(HttpResultEntity<Vote> result) {
                if(result == null || result.getStatus() != 0 || result.getObject() == null){
                    return;
                }
                // Only the voted id and items are copied, so the held vote keeps its title and
                // share fields.
                vote.setVoted_item_id(result.getObject().getVoted_item_id());
                vote.setVote_items(result.getObject().getVote_items());
                setData(vote);
            }

            @Override
            protected void onFailure(int error_no, String error_msg) {

            }
        });
    }

    @OnClick({R.id.iv_share})
    void onClick() {
        // ShareHelper needs an Activity, so in any other context the tap does nothing.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        ShareMenuDialog dialog = new ShareMenuDialog(getContext());
        SocialShareEntity socialShareEntity = new SocialShareEntity(vote.getShare_url(), vote.getShare_img(), vote.getShare_title(), vote.getShare_brief(), vote.getVote_id());
        ShareHelper shareHelper = new ShareHelper((Activity) getContext(), socialShareEntity, null);
        shareHelper.setShareListener(new ShareMenuListener() {
            @Override
            public void onComplete(String output) {

            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onCancel(String cancel) {

            }
        });
        dialog.setActionListener(shareHelper);
        dialog.show();
        // The dialog is shown greyscale when skinType is 1.
        GrayscaleUtils.applyGrayscale(dialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }
}
