/*
 * A two-option vote card. setData shows a Vote either as two choices with buttons or, once an item
 * id is recorded as voted, as results with percentages and the chosen side highlighted. Tapping
 * the left or right button goes through LoginManager's login check, then posts that item's id to
 * /topic/topicVote. A successful reply copies the new voted id and items into the held Vote and
 * calls setData again, which switches the card to its results state. The share icon, made visible
 * in that state, opens a share dialog built from the Vote's share fields; setData must run before
 * any tap, since every click handler reads the vote field.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.account.callback.LoginCallback;
import common.app.base.third.listener.ShareMenuListener;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.data.entity.Vote;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

public class TwoChooseView extends ConstraintLayout {
    @BindView(R.id.ll_vote_root)
    ConstraintLayout mVoteRootLL;
    @BindView(R.id.tv_vote_title)
    TextView mVoteTitleTv;
    @BindView(R.id.tv_left_button)
    TextView tv_left_button;
    @BindView(R.id.tv_left_option)
    TextView tv_left_option;
    @BindView(R.id.tv_left_progress)
    TextView tv_left_progress;

    @BindView(R.id.ll_left_option)
    FrameLayout ll_left_option;
    @BindView(R.id.ll_right_option)
    FrameLayout ll_right_option;

    @BindView(R.id.tv_right_button)
    TextView tv_right_button;

    @BindView(R.id.tv_right_option)
    TextView tv_right_option;

    @BindView(R.id.tv_right_progress)
    TextView tv_right_progress;
    @BindView(R.id.img_vote_vs)
    ImageView img_vote_vs;

    @BindView(R.id.image_left_done)
    ImageView image_left_done;
    @BindView(R.id.image_right_done)
    ImageView image_right_done;
    @BindView(R.id.iv_share)
    ImageView shareIv;

    /**
     * Set by setData. A successful vote reply updates this same object before it is drawn again.
     */
    private Vote vote;

    /**
     * Notified through onVote as soon as a vote request is posted, without waiting for the server
     * reply.
     */
    private TopicInteractView.VoteClickListener clickVoteListener;

    public TwoChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true puts the layout's views under this ConstraintLayout, so
        // ButterKnife.bind(this) below can find each @BindView id in it.
        LayoutInflater.from(context).inflate(R.layout.topic_two_homepage_vote_item, this, true);

        // Binds through TwoChooseView_ViewBinding, which fills the fields and wires the three
        // click handlers.
        ButterKnife.bind(this);

    }

    /**
     * Both ids come from the held Vote: index 0 for the left button and index 1 for the right.
     */
    private void submitVote(long vote_id, long vote_item_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("vote_id", vote_id);
        params.put("vote_item_id", vote_item_id);
        HttpManager.getInstance().postData("/topic/topicVote", params, Vote.class, new HttpCallback<HttpResultEntity<Vote>>() {


            @Override
            protected void onSuccess(HttpResultEntity<Vote> entity) {
                // Only a non-null reply with status 0 and a non-null object updates the card. Any
                // other reply, and onFailure, leave it as it was.
                if (entity != null && entity.getStatus() == 0) {
                    if (null != entity.getObject()) {
                        // The held Vote is changed in place rather than replaced, so the title and
                        // share fields it already carries stay for the redraw.
                        vote.setVoted_item_id(entity.getObject().getVoted_item_id());
                        vote.setVote_items(entity.getObject().getVote_items());
                        setData(vote);
                    }
                }
            }

            @Override
            protected void onFailure(int type, String msg) {

            }
        });

        // This runs right after the request is queued and before onSuccess, so the listener cannot
        // assume the card shows results yet.
        if (clickVoteListener != null) {
            clickVoteListener.onVote();
        }
    }

    @OnClick(R.id.iv_share)
    void onClick() {
        // The dialog and ShareHelper need an Activity, so with any other context the tap does
        // nothing.
        if (getContext() instanceof Activity) {
            ShareMenuDialog shareMenu = new ShareMenuDialog(getContext());
            SocialShareEntity shareInfo = new SocialShareEntity(vote.getShare_url(), vote.getShare_img(),
                    vote.getShare_title(), vote.getShare_brief(), vote.getVote_id());
            ShareHelper shareHelper = new ShareHelper((Activity) getContext(), shareInfo, null);
            shareHelper.setShareMenuListener(new ShareMenuListener() {
                @Override
                public void onShareSuccess(String type) {

                }

                @Override
                public void onShareError(String type) {

                }

                @Override
                public void onShareCancel(String type) {

                }
            });
            shareMenu.setActionListener(shareHelper);
            shareMenu.show();
            // Grayscale is turned on for the dialog's window when SkinManager's skinType is 1, and
            // off otherwise.
            GrayscaleUtils.applyGrayscale(shareMenu.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);

        }


    }

    @OnClick(R.id.tv_left_button)
    void onClickLeft() {
        LoginManager.getInstance().checkLogin(tv_left_button.getContext(), new LoginCallback() {
            @Override
            public void run() {
                // Index 0 is the left option, the same item whose title setData put in
                // tv_left_option.
                submitVote(vote.getVote_id(), vote.getVote_items().get(0).getVote_item_id());
            }

            @Override
            public void cancel() {

            }
        });

    }

    @OnClick(R.id.tv_right_button)
    void onClickRight() {
        LoginManager.getInstance().checkLogin(tv_left_button.getContext(), new LoginCallback() {
            @Override
            public void run() {
                // Index 1 is the right option, matching tv_right_option in setData.
                submitVote(vote.getVote_id(), vote.getVote_items().get(1).getVote_item_id());
            }

            @Override
            public void cancel() {

            }
        });

    }

    public void setClickVoteListener(TopicInteractView.VoteClickListener clickVoteListener) {
        this.clickVoteListener = clickVoteListener;
    }


    /**
     * The two states depend on getVoted_item_id(): 0 means no vote yet, and any other value is the
     * id of the chosen item.
     */
    public void setData(Vote vote) {
        mVoteRootLL.setVisibility(VISIBLE);
        this.vote = vote;
        mVoteTitleTv.setText(vote.getTitle());
        if (vote.getVoted_item_id() == 0L) {
            // Titles are filled only when there are exactly two items. With any other count, the
            // option texts and the share icon are left as they were.
            if (vote.getVote_items() != null && vote.getVote_items().size() == 2) {
                tv_left_option.setText(vote.getVote_items().get(0).getVote_item_title());
                tv_right_option.setText(vote.getVote_items().get(1).getVote_item_title());
                shareIv.setVisibility(GONE);
            }
        } else {
            // Results state: the buttons and the VS image are hidden, and the percentage labels
            // are shown.
            shareIv.setVisibility(VISIBLE);
            tv_left_button.setVisibility(GONE);
            tv_right_button.setVisibility(GONE);
            img_vote_vs.setVisibility(GONE);
            tv_left_progress.setVisibility(VISIBLE);
            tv_right_progress.setVisibility(VISIBLE);
            if (vote.getVote_items() != null && vote.getVote_items().size() == 2) {

                tv_left_option.setText(vote.getVote_items().get(0).getVote_item_title());
                tv_right_option.setText(vote.getVote_items().get(1).getVote_item_title());


                tv_left_progress.setText(vote.getVote_items().get(0).getVote_ratio() + "%");
                tv_right_progress.setText(vote.getVote_items().get(1).getVote_ratio() + "%");

                // The comparisons are strict, so a tie sets neither flag. For example, ratios 60
                // and 40 make only leftHigher true, while 50 and 50 leave both frames at their
                // layout size.
                boolean leftHigher = vote.getVote_items().get(0).getVote_ratio() > vote.getVote_items().get(1).getVote_ratio();
                boolean rightHigher = vote.getVote_items().get(0).getVote_ratio() < vote.getVote_items().get(1).getVote_ratio();
                ConstraintLayout.LayoutParams layoutParams;
                if (leftHigher) {
                    layoutParams = (ConstraintLayout.LayoutParams) ll_left_option.getLayoutParams();
                    // Only the leading option's frame gets the W,10:15 ratio, which makes
                    // ConstraintLayout compute that frame's width from its height.
                    layoutParams.dimensionRatio = "W,10:15";
                    ll_left_option.setLayoutParams(layoutParams);
                } else if (rightHigher) {
                    layoutParams = (ConstraintLayout.LayoutParams) ll_right_option.getLayoutParams();
                    layoutParams.dimensionRatio = "W,10:15";
                    ll_right_option.setLayoutParams(layoutParams);
                }

                // Any voted id other than item 0's is drawn as a right pick. For example, with
                // items 11 and 12, a voted id of 11 highlights the left side, and 12 or any other
                // non-zero id highlights the right.
                if (vote.getVoted_item_id() == vote.getVote_items().get(0).getVote_item_id()) {

                    ll_left_option.setBackgroundResource(R.drawable.circle_ic_topic_vote_done_bg);
                    // The chosen side gets the done background, white option and percentage text,
                    // and its check image.
                    tv_left_progress.setTextColor(getResources().getColor(cn.pelnevik.lib.record.R.color.white));
                    image_left_done.setVisibility(VISIBLE);

                    tv_left_option.setTextColor(getResources().getColor(cn.pelnevik.lib.record.R.color.white));
                } else {


                    ll_right_option.setBackgroundResource(R.drawable.circle_ic_topic_vote_done_bg);
                    tv_right_progress.setTextColor(getResources().getColor(cn.pelnevik.lib.record.R.color.white));
                    image_right_done.setVisibility(VISIBLE);

                    tv_right_option.setTextColor(getResources().getColor(cn.pelnevik.lib.record.R.color.white));
                }


            }
        }


    }
}
