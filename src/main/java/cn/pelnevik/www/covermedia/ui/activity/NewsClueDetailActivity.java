/*
 * Shows one news clue's detail: it reads the clue id and list position from the launch intent,
 * posts the id to the brokeNews/info endpoint, and hands the returned entity to a
 * ClueDetailAdapter on a SuperRecyclerView. A failed request shows either a no-connection retry
 * view or the list's error view, and both restart the request. After loading, and after a
 * successful recall, it posts a NewsClueEvent with the clue's status, its new-reply flag and the
 * list position, so the screen that opened it can update that row. As the adapter's item listener
 * it opens the media gallery, related articles and the recall flow through ClueHelper.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.NewsClueInfoEntity;
import cn.pelnevik.www.covermedia.event.NewsClueEvent;
import cn.pelnevik.www.covermedia.manager.ClueHelper;
import cn.pelnevik.www.covermedia.ui.adapter.ClueDetailAdapter;
import cn.pelnevik.www.covermedia.ui.view.ClueItemView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsClueDetailActivity extends BaseActivity implements ClueItemView.ClueItemActionListener {
    public static final String KEY_CLUE_ID = "key_clue_id";
    public static final String KEY_CLUE_POSITION = "key_clue_position";
    @BindView(R.id.toolbar)
    CoverToolBarLayout toolBarLayout;
    @BindView(R.id.clue_detail_list_view)
    SuperRecyclerView clueDetailListView;
    private ClueDetailAdapter clueDetailAdapter;
    NewsClueInfoEntity clueInfoEntity;
    private int listPosition;
    private long clueId;

    /**
     * Starts the screen for a clue. A clueId of 0 makes initViews finish it at once, and position
     * is sent back in every NewsClueEvent.
     */
    public static void invoke(Context context, long clueId, int position) {
        Intent i = new Intent(context, NewsClueDetailActivity.class);
        i.putExtra(KEY_CLUE_ID, clueId);
        i.putExtra(KEY_CLUE_POSITION, position);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_clue_detail;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Missing extras give clueId 0, which initViews treats as invalid, and listPosition -1,
        // which is still sent in events.
        clueId = getIntent().getLongExtra(KEY_CLUE_ID, 0);
        listPosition = getIntent().getIntExtra(KEY_CLUE_POSITION, -1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Exits before the adapter is created, so no request is made for an invalid id.
        if (clueId == 0) {
            finish();
            return;
        }
        toolBarLayout.setMyTitle(getResources().getString(R.string.clue_detail));
        clueDetailAdapter = new ClueDetailAdapter(clueDetailListView, this);
        clueDetailListView.setAdapter(clueDetailAdapter);
        requestDataFromServer();
    }

    /**
     * Each call builds a fresh callback, so retryShown starts false for every attempt; both retry
     * paths call back into this method.
     */
    final void requestDataFromServer() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("brokenews_id", clueId);
        // The default empty status shows while the request runs, and onFinish removes it with
        // hideCurrent.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        HttpManager.getInstance().postData("brokeNews/info", params, NewsClueInfoEntity.class, new HttpCallback<HttpResultEntity<NewsClueInfoEntity>>() {
            // Only showNoConnection sets this; onFinish reads it to decide whether to leave the
            // retry view in place.
            private boolean retryShown;

            public void showNoConnection() {
                ToastUtils.show(getApplicationContext(),getResources().getString(R.string.http_no_connect),true);
                retryShown = true;
                StatusViewManager.getInstance().showRetry(NewsClueDetailActivity.this, new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        StatusViewManager.getInstance().hideRetryView(NewsClueDetailActivity.this);
                        requestDataFromServer();
                    }
                });
            }

            @Override
            protected void onFailure(int code, String statusDesc) {
                // A response can arrive after the user has left the screen, so views of a
                // finishing or destroyed activity are not touched.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // 1002: no network connection
                if(code == 1002){
                    showNoConnection();
                }else{
                    showError();
                }
            }

            @Override
            public void onFinish() {
                StatusViewManager.getInstance().hideCurrent(NewsClueDetailActivity.this);
                // A retry view just shown for no connection stays.
                if (!retryShown) {
                    StatusViewManager.getInstance().hideRetryView(NewsClueDetailActivity.this);
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsClueInfoEntity> t) {
                if (isFinishing() || isDestroyed()) return;
                // A response with no payload is treated like a failure and shows the error view
                // with its retry button.
                if (t == null || t.getObject() == null) {
                    showError();
                    return;
                }
                clueInfoEntity = t.getObject();
                showData();
            }
        });
    }

    final void showData() {
        clueDetailListView.showContentView();
        // Replies may come back null, so an empty list is put in to make the insert below
        // possible.
        if (clueInfoEntity.getReplies() == null) {
            clueInfoEntity.setReplies(new ArrayList<>());
        }
        // Puts a blank ReplyInfo at index 0, so the adapter gets one more entry than the server
        // sent; for example, two replies become three, with the blank first.
        clueInfoEntity.getReplies().add(0, new NewsClueInfoEntity.ReplyInfo());
        clueDetailAdapter.setClueInfo(clueInfoEntity);
        //设置爆料有没有新消息
        clueInfoEntity.setHas_new_reply(false);
        // Because of the line above, the posted event always carries false for new replies.
        sendEvent();
    }

    private void sendEvent() {
        // Built from the field, so it reports whatever status was last stored there; the position
        // lets receivers find the row.
        NewsClueEvent clueEvent = new NewsClueEvent();
        clueEvent.type = NewsClueEvent.TYPE_DETAIL;
        clueEvent.setNewReply(clueInfoEntity.isHas_new_reply());
        clueEvent.setStatus(clueInfoEntity.getStatus());
        clueEvent.setPosition(listPosition);
        EventBus.getDefault().post(clueEvent);
    }

    final void showError() {
        // The retry button reruns the whole request, including the empty-status view.
        clueDetailListView.showErrorView();
        clueDetailListView.setRetryButtonListener(v -> requestDataFromServer());
    }

    @Override
    public void onItemClick(NewsClueInfoEntity clueEntity) {

    }


    public void onMediaClick(View anchorView, int clickPosition, int containerPosition,
                             int mediaSelectedIndex) {
        // Opens the gallery for the loaded clue at the chosen media index; the click and container
        // positions are not passed on.
        ClueHelper.openClueGallery(this, anchorView, clueInfoEntity,mediaSelectedIndex);
    }

    @Override
    public void onTipClick(NewsClueInfoEntity clueInfoEntity) {

    }

    @Override
    public void onCancelClick(NewsClueInfoEntity clueInfoEntity) {
        // On success the new status code is stored on the given entity, the first adapter row is
        // redrawn and an event is posted; on failure the server's description is shown in a toast.
        ClueHelper.recallClue(this, clueInfoEntity, new ClueHelper.RecallCallback() {
            @Override
            public void onRecallSuccess(int statusCode) {
                clueInfoEntity.setStatus(statusCode);
                clueDetailAdapter.notifyItemChanged(0);
                sendEvent();
            }

            @Override
            public void onRecallFailure(String statusDesc) {
                ToastUtils.show(NewsClueDetailActivity.this,statusDesc,true);
            }
        });
    }

    public void onDeleteClick(NewsClueInfoEntity clueInfoEntity) {

    }

    @Override
    public void onArticleClick(NewsClueInfoEntity clueInfoEntity, int pos) {
        ClueHelper.openRelevanceNews(this,clueInfoEntity,pos);
    }
}
