/*
 * A card for one topic item that shows either a vote or a topic header, chosen by bindData from
 * which part of TopicInfo is present, or hides its content when neither is. ButterKnife fills the
 * fields and routes clicks from the binding class to onClick and clickFocus. Both read the
 * topicInfo stored by bindData, so bindData must run before the user can tap. Following goes
 * through a login check and FollowActions, and the icon and cached follow status change only on
 * success.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.TopicInfo;
import cn.pelnevik.www.covermedia.data.entity.Vote;
import cn.pelnevik.www.covermedia.follow.FollowActions;

import com.bingtuan.android.app.R;

public class TopicInteractView extends LinearLayout {

    @BindView(R.id.rl_title)
    RelativeLayout titleRL;

    @BindView(R.id.rl_topic_info)
    RelativeLayout topicInfoRL;

    @BindView(R.id.two_choose_view)
    TwoChooseView twoChooseView;

    @BindView(R.id.multi_choose_view)
    MultiChooseView multiChooseView;

    @BindView(R.id.ll_root)
    LinearLayout rootLL;

    @BindView(R.id.iv_focus)
    ImageView focusIv;

    @BindView(R.id.tv_more)
    TextView moreTv;

    @BindView(R.id.iv_image)
    ImageView headIv;

    @BindView(R.id.tv_name)
    TextView topicNameTv;

    /**
     * Set by bindData; null until then.
     */
    private TopicInfo topicInfo;
    /**
     * Must be set before bindData for vote taps to be forwarded, since bindData installs vote
     * listeners only when this is non-null.
     */
    private TopicClickListener clickTopicListener;

    public TopicInteractView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Binding must follow inflation, because ButterKnife looks the fields up among the inflated
     * children; the card then fills the width and wraps its height.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_topic_interact, this, true);
        ButterKnife.bind(this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Called only when the topic is non-null. Follow status 0 means not followed and shows
     * topic_channel_focus_topic; any other value shows the followed icon.
     */
    private void bindTopicHeader() {
        ImageLoader.getInstance().loadRounded(getContext(), topicInfo.getTopic().getPic_url(), headIv);
        topicNameTv.setText("#" + topicInfo.getTopic().getTopic_title());
        if (topicInfo.getTopic().getFollow_status() == 0) {
            focusIv.setImageResource(R.mipmap.topic_channel_focus_topic);
        } else {
            focusIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
        }
    }

    /**
     * Runs only once login succeeds. The branch is chosen by the cached follow status, and on
     * success the icon and cached status flip to match; a failed request leaves both unchanged.
     */
    @OnClick(R.id.iv_focus)
    public void clickFocus() {
        LoginManager.getInstance().checkLogin(focusIv.getContext(), new LoginCallback() {
            @Override
            public void run() {
                if (topicInfo.getTopic() != null) {
                    if (topicInfo.getTopic().getFollow_status() == 0) {
                        FollowActions.followTopicQuiet(getContext(), topicInfo.getTopic().getTopic_id(), new FollowActions.OperateCallback() {
                            @Override
                            public void onFailure() {

                            }

                            @Override
                            public void onSuccess() {
                                focusIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
                                topicInfo.getTopic().setFollow_status((byte) 1);
                            }
                        });
                    } else {
                        FollowActions.cancelTopicFollowQuiet(getContext(), topicInfo.getTopic().getTopic_id(), new FollowActions.OperateCallback() {
                            @Override
                            public void onFailure() {

                            }

                            @Override
                            public void onSuccess() {
                                focusIv.setImageResource(R.mipmap.topic_channel_focus_topic);
                                topicInfo.getTopic().setFollow_status((byte) 0);
                            }
                        });
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * A vote takes priority over a topic, so with both present only the vote is shown.
     * VOTE_TYPE_TWO_CHOOSE uses the two-choice view and any other type the multi-choice view. info
     * must not be null.
     */
    public void bindData(final TopicInfo info, boolean showTitle) {
        if (clickTopicListener != null) {
            twoChooseView.setClickVoteListener(new VoteClickListener() {
                @Override
                public void onVote() {
                    clickTopicListener.onTopicClick(info);
                }
            });

            multiChooseView.setClickVoteListener(new VoteClickListener() {
                @Override
                public void onVote() {
                    clickTopicListener.onTopicClick(info);
                }
            });
        }
        this.topicInfo = info;

        titleRL.setVisibility(showTitle ? VISIBLE : GONE);
        // Reset to visible on every call, because an earlier bind with neither vote nor topic may
        // have hidden it.
        rootLL.setVisibility(VISIBLE);
        if (info.getVote() != null) {
            moreTv.setVisibility(View.VISIBLE);
            topicInfoRL.setVisibility(View.GONE);

            if (info.getVote().getVote_type() == Vote.VOTE_TYPE_TWO_CHOOSE) {
                twoChooseView.setVisibility(View.VISIBLE);
                multiChooseView.setVisibility(View.GONE);
                twoChooseView.setData(info.getVote());
            } else {
                twoChooseView.setVisibility(View.GONE);
                multiChooseView.setVisibility(View.VISIBLE);
                multiChooseView.setData(info.getVote());
            }
        } else if (info.getTopic() != null) {
            moreTv.setVisibility(View.GONE);
            topicInfoRL.setVisibility(View.VISIBLE);

            twoChooseView.setVisibility(View.GONE);
            multiChooseView.setVisibility(View.GONE);
            bindTopicHeader();
        } else {
            rootLL.setVisibility(View.GONE);
        }
    }


    /**
     * Shared by the topic header row and the more label. It does nothing unless a topic with a
     * positive id is present; a vote-only item without a topic ignores the tap. The listener is
     * notified after navigation starts.
     */
    @OnClick({R.id.rl_topic_info, R.id.tv_more})
    public void onClick() {
        if (topicInfo.getTopic() != null && topicInfo.getTopic().getTopic_id() > 0) {
            FollowActions.openTopicHome(getContext(), topicInfo.getTopic().getTopic_id());
            if (clickTopicListener != null) {
                clickTopicListener.onTopicClick(topicInfo);
            }
        }
    }

    public void setClickTopicListener(TopicClickListener clickTopicListener) {
        this.clickTopicListener = clickTopicListener;
    }

    public interface TopicClickListener {
        void onTopicClick(TopicInfo info);
    }

    /**
     * Handed to the vote views so a cast vote is reported to clickTopicListener.
     */
    public interface VoteClickListener {
        void onVote();
    }
}
