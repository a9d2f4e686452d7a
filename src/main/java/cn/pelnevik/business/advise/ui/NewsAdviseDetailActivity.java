/*
 * Shows one advise entry with its replies. The entry id, list position, type and a "mine" flag
 * arrive as intent extras; the screen posts the id to the server and feeds the answer to an
 * AdviseReplyAdapter. After each successful load or recall it posts a NewsAdviseEvent on the
 * default EventBus, so a list elsewhere can update the row at the stored position. initViews
 * depends on the fields filled in initParams, and the click callbacks and the recall path read
 * clueInfoEntity, which is set only once a load has succeeded. Failed loads switch the list to a
 * retry view that repeats the same request.
 */
package cn.pelnevik.business.advise.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import advise.view.AdviseViewFactory;
import advise.view.CommonStringIds;
import app.config.LayoutIds;
import com.bingtuan.android.app.R;

import app.advise.adapter.AdviseReplyAdapter;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import advise.route.AdviseRecallHelper;

import app.module.base.service.registry.CustomDataRegistry;

import cn.pelnevik.business.advise.data.NewsAdviseEvent;
import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;
import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.StatusViewManager;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

@Route(path = "/advise/detail")
public class NewsAdviseDetailActivity extends BaseActivity2 implements AdviseItemView.OnItemActionListener {


    /**
     * Extra keys shared by invoke and initParams; a caller building its own Intent or route must
     * use the same strings and value types (long, int, int, boolean), or the defaults in
     * initParams apply.
     */
    public static final String KEY_CLUE_ID = "key_clue_id";
    public static final String KEY_CLUE_POSITION = "key_clue_position";
    public static final String KEY_CLUE_TYPE = "key_clue_type";
    public static final String KEY_CLUE_MY = "key_clue_my";

    protected long clueId;

    /**
     * Index of the entry in the caller's list, -1 when not given; it is only echoed back in
     * NewsAdviseEvent so the caller can find its row.
     */
    protected int listPosition;

    /**
     * Last loaded entity; it is replaced on each successful request and changed in place by
     * showData and the recall callback.
     */
    protected NewsAdviseInfoEntity clueInfoEntity;

    /**
     * Type 1 selects the first title resource; the value is also passed to the adapter as its
     * mode.
     */
    protected int adviseType;


    /**
     * Passed to the adapter's setExpanded; false when the extra is missing.
     */
    protected boolean showInMy;

    @BindView(R.id.toolBarLayout)
    public CoverToolBarLayout toolBarLayout;

    @BindView(R.id.clueDetailListView)
    public SuperRecyclerView clueDetailListView;

    protected AdviseReplyAdapter clueDetailAdapter;

    public static void invoke(Context context, long clueId, int position,int type, boolean showInMy) {
        Intent intent = new Intent(context, NewsAdviseDetailActivity.class);
        intent.putExtra(KEY_CLUE_ID, clueId);
        intent.putExtra(KEY_CLUE_POSITION, position);
        intent.putExtra(KEY_CLUE_TYPE, type);
        intent.putExtra(KEY_CLUE_MY, showInMy);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.activityAdviseDetail;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Missing extras fall back to id 0, position -1, type 1 and showInMy false; id 0 makes
        // initViews close the screen.
        clueId = getIntent().getLongExtra(KEY_CLUE_ID, 0);
        listPosition = getIntent().getIntExtra(KEY_CLUE_POSITION, -1);
        adviseType = getIntent().getIntExtra(KEY_CLUE_TYPE, 1);
        showInMy = getIntent().getBooleanExtra(KEY_CLUE_MY, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A zero id means no entry was passed, so the activity closes before any adapter or
        // request is set up.
        if (clueId == 0) {
            finish();
            return;
        }
        // For example, type 1 gives the string of typeOneTitleRes followed by detailTitleSuffix;
        // type 2 gives otherTypeTitleRes followed by the same suffix.
        toolBarLayout.setMyTitle((adviseType == 1 ?
                getResources().getString(CustomDataRegistry.get(AdviseViewFactory.class)
                        .getCustomData().typeOneTitleRes)
                :getResources().getString(CustomDataRegistry.get(AdviseViewFactory.class)
                .getCustomData().otherTypeTitleRes)) +getResources().getString(CommonStringIds.detailTitleSuffix));
        clueDetailAdapter = new AdviseReplyAdapter(clueDetailListView, this);
        clueDetailAdapter.setExpanded(showInMy);
        clueDetailAdapter.setMode(adviseType);
        clueDetailListView.setAdapter(clueDetailAdapter);
        requestDataFromServer();
    }


    /**
     * Endpoint for the detail request, read each time requestDataFromServer runs, so a subclass
     * can point the same flow at another path.
     */
    protected String getRequestUrl() {
        return "brokeNews/info";
    }

    protected void requestDataFromServer() {
        HashMap params = new HashMap<>();
        params.put("id", clueId);
        // Shows the loading overlay before posting; onFinish hides it again whether the call
        // succeeded or failed.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        HttpManager.getInstance().postData(this.getRequestUrl(), params, NewsAdviseInfoEntity.class, new HttpCallback<HttpResultEntity<NewsAdviseInfoEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<NewsAdviseInfoEntity> entity) {
                super.onSuccess(entity);
                // The response may arrive after the user has left the screen, so views are touched
                // only while the activity is still alive.
                if (!NewsAdviseDetailActivity.this.isFinishing() && !NewsAdviseDetailActivity.this.isDestroyed()) {
                    // A reply without an object counts as an error and leads to the retry view,
                    // the same as a transport failure.
                    if (entity != null && entity.getObject() != null) {
                        NewsAdviseDetailActivity.this.clueInfoEntity = entity.getObject();
                        NewsAdviseDetailActivity.this.showData();
                    } else {
                        NewsAdviseDetailActivity.this.showError();
                    }
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (!NewsAdviseDetailActivity.this.isFinishing() && !NewsAdviseDetailActivity.this.isDestroyed()) {
                    NewsAdviseDetailActivity.this.showError();
                }
            }

           @Override
          protected void onFinish() {
                super.onFinish();
                StatusViewManager.getInstance().hideCurrent(NewsAdviseDetailActivity.this);
                StatusViewManager.getInstance().hideRetryView(NewsAdviseDetailActivity.this);
            }

        });
    }

    /**
     * Changes the received entity in place: a null reply list becomes an empty one before the
     * placeholder is inserted, so three replies from the server become four adapter items.
     */
    protected void showData() {
        clueDetailListView.showContent();
        if (clueInfoEntity.getReplies() == null) {
            clueInfoEntity.setReplies(new ArrayList<>());
        }
        // Empty reply at position 0 stands for the advise header item
        clueInfoEntity.getReplies().add(0,new NewsAdviseInfoEntity.ReplyInfo());
        clueDetailAdapter.setAdvise(clueInfoEntity);
        // The entry counts as read once shown, so the event sent next carries newReply false.
        clueInfoEntity.setHas_new_reply(false);
        sendEvent();
    }

    /**
     * Builds the event from the current entity state plus the intent values; it is called after
     * each load and after each recall status change.
     */
    protected void sendEvent() {
        NewsAdviseEvent event = new NewsAdviseEvent();
        event.setId(clueId);
        event.setNewReply(clueInfoEntity.isHas_new_reply());
        event.setStatus(clueInfoEntity.getStatus());
        event.setPosition(listPosition);
        event.setType(adviseType);
        EventBus.getDefault().post(event);
    }

    protected void showError() {
        clueDetailListView.showRetry();
        // The listener is set again on each error; tapping it repeats the full request, including
        // the loading overlay.
        clueDetailListView.setRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDataFromServer();
            }
        });
    }

    @Override
    public void onArticleClick(int type, int position) {
        // Delegates to the registered AdviseViewFactory, handing it the loaded entity and the
        // clicked position.
        CustomDataRegistry.get(AdviseViewFactory.class).
                onAdviseClicked(this,clueInfoEntity,position);
    }

    @Override
    public void onMediaClick(View view, int position, int idPosition, int contentPosition) {
        // Only contentPosition is forwarded, selecting which media item of the entity the gallery
        // opens at.
        CustomDataRegistry.get(AdviseViewFactory.class)
                .openMediaGallery(this,view,clueInfoEntity,contentPosition);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onCancelClick(int position) {
        // The helper performs the recall for the loaded entity; on a new status, the header item
        // at position 0 is redrawn and the list is told through another event.
        AdviseRecallHelper.recall(this, clueInfoEntity,
                new AdviseRecallHelper.RecallCallback() {
                    @Override
                    public void onStatus(int status) {
                        clueInfoEntity.setStatus(status);
                        clueDetailAdapter.notifyItemChanged(0);
                        sendEvent();
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors only show the message; the entity and the list stay as they were.
                        DialogToastUtils.showToastIfHidden(NewsAdviseDetailActivity.this,msg,true);
                    }

        });
    }

}
