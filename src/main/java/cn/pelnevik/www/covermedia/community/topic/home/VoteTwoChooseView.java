/*
 * Shows a vote with exactly two options side by side and reports a tap on either option's button
 * to a VoteListener. bindVote hides the whole view unless there are exactly two items. Before a
 * vote it only sets the two titles. After a vote it hides the buttons and the divider image, shows
 * each option's percentage, enlarges the option with the higher share and highlights the option
 * that was picked. The click handlers check the same two-item rule and pass the vote id with the
 * first or second item's id.
 */
package cn.pelnevik.www.covermedia.community.topic.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;

import com.bingtuan.android.app.R;

public class VoteTwoChooseView extends ConstraintLayout {
    // 选项1
    @BindView(R.id.ll_left_option)
    FrameLayout        ll_left_option;
    // 选项2
    @BindView(R.id.ll_right_option)
    FrameLayout        ll_right_option;
    @BindView(R.id.tv_left_option)
    TextView           tv_left_option;
    @BindView(R.id.tv_right_option)
    TextView           tv_right_option;
    @BindView(R.id.tv_right_progress)
    TextView           tv_right_progress;
    @BindView(R.id.tv_left_progress)
    TextView           tv_left_progress;
    @BindView(R.id.tv_left_button)
    TextView           tv_left_button;
    @BindView(R.id.tv_right_button)
    TextView           tv_right_button;
    @BindView(R.id.img_vote_vs)
    ImageView          img_vote_vs;
    @BindView(R.id.image_left_done)
    ImageView          image_left_done;
    @BindView(R.id.image_right_done)
    ImageView          image_right_done;
    private           VoteListener     listener;
    private TopicHomePageEntity.Vote vote;

    public VoteTwoChooseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before bind so that every bound id can be found.
     */
    public VoteTwoChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_vote_two_choose, this);
        ButterKnife.bind(this);
    }

    public void bindVote(TopicHomePageEntity.Vote vote) {
        this.vote = vote;
        // Items are later read by index 0 and 1, so this guard keeps those reads in range.
        if (vote == null || vote.getVote_items() == null || vote.getVote_items().size() != 2) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);

        // A voted item id of 0 means no vote yet; any other value switches the view to the result
        // layout.
        if (vote.getVoted_item_id() == 0) {
            tv_left_option.setText(vote.getVote_items().get(0).getVote_item_title());
            tv_right_option.setText(vote.getVote_items().get(1).getVote_item_title());
        } else {
            tv_left_button.setVisibility(View.GONE);
            tv_right_button.setVisibility(View.GONE);
            img_vote_vs.setVisibility(View.GONE);

            tv_left_progress.setVisibility(View.VISIBLE);
            tv_right_progress.setVisibility(View.VISIBLE);

            tv_left_option.setText(vote.getVote_items().get(0).getVote_item_title());
            tv_right_option.setText(vote.getVote_items().get(1).getVote_item_title());

            tv_left_progress.setText(vote.getVote_items().get(0).getVote_ratio() + "%");
            tv_right_progress.setText(vote.getVote_items().get(1).getVote_ratio() + "%");

            // Only a strict majority changes an option's shape. Example: ratios 60 and 40 give the
            // left option a width-based 10:15 dimension ratio, while 50 and 50 set neither flag,
            // so both options keep their layout ratio.
            boolean lsg = vote.getVote_items().get(0).getVote_ratio() > vote.getVote_items().get(1).getVote_ratio();
            boolean rsg = vote.getVote_items().get(0).getVote_ratio() < vote.getVote_items().get(1).getVote_ratio();
            if (lsg) {
                ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) ll_left_option.getLayoutParams();
                // The params are set back on the view so layout runs again with the new ratio.
                constraintParams.dimensionRatio = "W,10:15";
                ll_left_option.setLayoutParams(constraintParams);
            } else if (rsg) {
                ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) ll_right_option.getLayoutParams();
                constraintParams.dimensionRatio = "W,10:15";
                ll_right_option.setLayoutParams(constraintParams);
            }

            // Any voted id that does not match the first item highlights the right option,
            // including an id that matches neither item.
            if (vote.getVoted_item_id() == vote.getVote_items().get(0).getVote_item_id()) {
                ll_left_option.setBackgroundResource(R.drawable.circle_ic_topic_vote_done_bg);
                tv_left_progress.setTextColor(getResources().getColor(cn.pelnevik.lib.record.R.color.white));
                image_left_done.setVisibility(View.VISIBLE);
                tv_left_option.setTextColor(getResources().getColor(cn.pelnevik.lib.record.R.color.white));
            } else {
                ll_right_option.setBackgroundResource(R.drawable.circle_ic_topic_vote_done_bg);
                tv_right_progress.setTextColor(getResources().getColor(cn.pelnevik.lib.record.R.color.white));
                image_right_done.setVisibility(View.VISIBLE);
                tv_right_option.setTextColor(getResources().getColor(cn.pelnevik.lib.record.R.color.white));
            }
        }
    }

    @OnClick(R.id.tv_left_button)
    void onClickLeft() {
        // With an invalid vote, a tap hides the view instead of reporting; with a null listener,
        // the tap is dropped.
        if (vote == null || vote.getVote_items() == null || vote.getVote_items().size() != 2) {
            setVisibility(GONE);
            return;
        }
        if (listener != null) {
            listener.onVoteChosen(vote.getVote_id(), vote.getVote_items().get(0).getVote_item_id());
        }
    }

    @OnClick(R.id.tv_right_button)
    void onClickRight() {
        if (vote == null || vote.getVote_items() == null || vote.getVote_items().size() != 2) {
            setVisibility(GONE);
            return;
        }
        if (listener != null) {
            listener.onVoteChosen(vote.getVote_id(), vote.getVote_items().get(1).getVote_item_id());
        }
    }

    public void setListener(VoteListener listener) {
        this.listener = listener;
    }
}
