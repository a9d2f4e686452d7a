/*
 * Shows a topic's vote and sends the user's choice to the server. bindVote picks one of two child
 * views by option count; both children report to this object as their VoteListener. A choice
 * arrives in onVoteChosen, passes a login check, and postVote sends it. The server's updated vote
 * then goes back into bindVote. The voting flag allows one request at a time, and the share button
 * builds a share dialog from the current vote's share fields.
 */
package cn.pelnevik.www.covermedia.community.topic.home;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.databinding.ViewTopicHeaderVoteBinding;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import core.app.base.account.callback.LoginCallback;
import core.app.base.account.callback.share.ShareListenerImpl;
import core.app.base.user.login.LoginManager;

import com.bingtuan.android.app.R;

/**
 * Vote block of the topic home header. A vote with exactly two options uses the side by side
 * {@link VoteTwoChooseView}, any other count the list {@link VoteMultiChooseView}. Choosing an
 * option posts it to /topic/topicVote (login required) and redraws the block with the returned
 * result.
 */
public class TopicHomeHeaderVoteView extends FrameLayout implements VoteListener {

    private final ViewTopicHeaderVoteBinding binding;
    /**
     * Last bound vote, read by share(). It is replaced by the server's copy after a successful
     * vote.
     */
    private TopicHomePageEntity.Vote vote;
    /**
     * True from the start of a request until onFinish. Taps in between are dropped, not queued.
     */
    private boolean voting;

    public TopicHomeHeaderVoteView(Context context) {
        this(context, null);
    }

    public TopicHomeHeaderVoteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicHomeHeaderVoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewTopicHeaderVoteBinding.inflate(LayoutInflater.from(context), this, true);
        // Both child views report to this view, whichever of them is showing.
        binding.weightTopicHeaderVoteTwo.setListener(this);
        binding.weightTopicHeaderVoteMulti.setListener(this);
        binding.ivTopicHeaderVoteShare.setOnClickListener(v -> share());
    }

    /**
     * A null vote hides the whole block.
     */
    public void bindVote(TopicHomePageEntity.Vote vote) {
        this.vote = vote;
        if (vote == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        binding.tvTopicHeaderTitle.setText(vote.getTitle());
        // The share button is hidden when there is no share URL, so share() is never reached
        // without one.
        binding.ivTopicHeaderVoteShare.setVisibility(vote.getShare_url() == null || vote.getShare_url().isEmpty() ? View.GONE : View.VISIBLE);
        // Null items count as "not two" and go to the list view; so do 0, 1 or 3 options. Only
        // exactly 2 uses the side by side view.
        boolean two = vote.getVote_items() != null && vote.getVote_items().size() == 2;
        if (two) {
            binding.weightTopicHeaderVoteMulti.setVisibility(GONE);
            binding.weightTopicHeaderVoteTwo.bindVote(vote);
        } else {
            binding.weightTopicHeaderVoteTwo.setVisibility(GONE);
            binding.weightTopicHeaderVoteMulti.setVisibility(VISIBLE);
            binding.weightTopicHeaderVoteMulti.bindVote(vote);
        }
    }

    @Override
    public void onVoteChosen(long voteId, long voteItemId) {
        // postVote runs only once the user is logged in. cancel leaves the choice unsent and shows
        // no message.
        LoginManager.getInstance().checkLogin(getContext(), new LoginCallback() {
            @Override
            public void run() {
                postVote(voteId, voteItemId);
            }

            @Override
            public void cancel() {
            }
        });
    }

    private void postVote(long voteId, long voteItemId) {
        // The guard sits after the login check, so a second choice made while a request is pending
        // is ignored.
        if (voting) {
            return;
        }
        voting = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("vote_id", voteId);
        params.put("vote_item_id", voteItemId);
        // The reply is parsed as a Vote. Only status 0 with a non-null object counts as success.
        HttpManager.getInstance().postData("/topic/topicVote", params, TopicHomePageEntity.Vote.class, new HttpCallback<HttpResultEntity<TopicHomePageEntity.Vote>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtils.show(getContext(), R.string.topic_homepage_vote_fail);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // The flag is reset only here; the success and failure branches leave it alone.
                voting = false;
            }

            @Override
            protected void onSuccess(HttpResultEntity<TopicHomePageEntity.Vote> data) {
                super.onSuccess(data);
                if (data == null || data.getStatus() != 0 || data.getObject() == null) {
                    ToastUtils.show(getContext(), R.string.topic_homepage_vote_fail);
                    return;
                }
                ToastUtils.show(getContext(), R.string.topic_homepage_vote_success);
                // Rebinding with the returned vote redraws the block from the server's data. If
                // the option count changed, the block can switch between the two-option and list
                // views.
                bindVote(data.getObject());
            }
        });
    }

    private void share() {
        // The share dialog needs an Activity. If the view sits in another kind of context, the tap
        // does nothing.
        if (vote == null || !(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        SocialShareEntity entity = new SocialShareEntity(vote.getShare_url(), vote.getShare_img(), vote.getShare_title(), vote.getShare_brief());
        ShareMenuDialog dialog = new ShareMenuDialog(activity);
        dialog.setActionListener(new ShareHelper(activity, entity, new ShareListenerImpl()));
        // The save option is hidden and the link option is shown in the share menu.
        dialog.setShowSaveOption(false);
        dialog.setShowLinkOption(true);
        dialog.show();
    }
}
