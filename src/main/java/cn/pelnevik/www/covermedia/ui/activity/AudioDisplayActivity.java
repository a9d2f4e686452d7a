/*
 * Lists audio broadcast entries in one of two modes, live or look-back, chosen by an int extra
 * passed through invoke. initViews reads the mode, sets the title, builds the list and loads it.
 * Swipe-to-refresh and the empty view's retry button reload through the same refreshData. The mode
 * picks the endpoint and which list of the response is shown, and an empty or failed load shows a
 * hint that depends on network state. Tapping an item's share icon opens a reused share dialog,
 * and request subscriptions are gathered so onDestroy can dispose them.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.TvBroadcastSingleEntity;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.adapter.AudioDisplayAdapter;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;

import com.bingtuan.android.app.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：音频列表
 */
public class AudioDisplayActivity extends BaseActivity {

    /**
     * Sent as channelType on every list request in both modes.
     */
    private static final String TYPE_CHANNEL_BROADCAST = "2";
    public static final String AUDIO_TYPE ="AUDIO_TYPE";
    public static final int AUDIO_TYPE_LIVE = 0x01;
    public static final int AUDIO_TYPE_LOOK_BACK = 0x02;
    @BindView(R.id.recycler_view)
    RecyclerView mAudioRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    private ShareMenuDialog shareMenuDialog;

    private EmptyMessageView emptyView;
    private AudioDisplayAdapter audioDisplayAdapter;
    private CompositeDisposable compositeDisposable;
    /**
     * Only AUDIO_TYPE_LIVE is ever tested, so any other value, such as 5, behaves like look-back.
     */
    private int type = AUDIO_TYPE_LOOK_BACK;
    private void initRecyclerView() {
        swipeLayout.setColorSchemeColors(Color.RED);
        swipeLayout.setOnRefreshListener(() -> refreshData());
        audioDisplayAdapter = new AudioDisplayAdapter();
        emptyView = new EmptyMessageView(this);
        // Only the share image raises child clicks; the listener casts the clicked row to
        // TvBroadcastSingleEntity and shares it, while a tap on the row itself does nothing.
        audioDisplayAdapter.addChildClickViewIds(R.id.img_share);
        audioDisplayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TvBroadcastSingleEntity tvLiveListEntity = (TvBroadcastSingleEntity) adapter.getData().get(position);
            showItemShareDialog(tvLiveListEntity);
        });
        audioDisplayAdapter.setOnItemClickListener((adapter, view, position) -> {});
        mAudioRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAudioRecyclerView.setAdapter(audioDisplayAdapter);
    }

    private void initToolbar() {
        tvTitle.setText(type==AUDIO_TYPE_LIVE?getString(R.string.audio_display_title_live):getString(R.string.audio_display_title_look_back));
    }

    /**
     * Starts the activity with the mode in the AUDIO_TYPE extra, e.g. invoke(ctx, AUDIO_TYPE_LIVE)
     * shows the live list.
     */
    public static void invoke(Context context, int type){
        Intent intent=new Intent(context, AudioDisplayActivity.class);
        intent.putExtra(AUDIO_TYPE,type);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_display;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without extras, or without the AUDIO_TYPE key, the look-back default stays.
        if(getIntent()!=null&&getIntent().getExtras()!=null){
            type=getIntent().getExtras().getInt(AUDIO_TYPE,AUDIO_TYPE_LOOK_BACK);
        }
        // Order matters: the title reads type, and refreshData needs the adapter and empty view
        // set up by initRecyclerView.
        initToolbar();
        initRecyclerView();
        refreshData();
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 刷新列表数据
     */
    private void refreshData() {
        Map<String, Object> params = new HashMap<>();
        params.put("channelType", TYPE_CHANNEL_BROADCAST);
        // Live mode posts to the TV live list endpoint and reads getLiveList; other modes post to
        // the column list endpoint and read getColumnList.
        HttpManager.getInstance().postData(type==AUDIO_TYPE_LIVE?"/live/getTVLiveList":"/live/getColumnList", params, TvBroadcastSingleEntity.class, new HttpCallback<HttpResultEntity<TvBroadcastSingleEntity>>() {
            @Override
            protected void onFailure(int httpCode, String message) {
                super.onFailure(httpCode, message);
                swipeLayout.setRefreshing(false);
                showEmptyView();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The container is created on the first subscription and reused, so each refresh
                // adds its disposable to the same set that onDestroy disposes.
                if (compositeDisposable == null) {
                    compositeDisposable = new CompositeDisposable(d);
                } else {
                    compositeDisposable.add(d);
                }
                super.onSubscribe(d);
            }

            @Override
            protected void onSuccess(HttpResultEntity<TvBroadcastSingleEntity> httpResult) {
                super.onSuccess(httpResult);
                // A null result or null data shows the empty view and leaves the current rows as
                // they are.
                if (httpResult == null || httpResult.getData() == null) {
                    showEmptyView();
                    return;
                }
                swipeLayout.setRefreshing(false);
                if(type==AUDIO_TYPE_LIVE){
                    // An empty list also shows the empty view instead of replacing the rows; a
                    // non-empty one replaces them through setNewInstance.
                    if (httpResult.getData().getLiveList().isEmpty()) {
                        showEmptyView();
                        return;
                    }
                    audioDisplayAdapter.setNewInstance(httpResult.getData().getLiveList());
                }else{
                    if(httpResult.getData().getColumnList().isEmpty()){
                        showEmptyView();
                        return;
                    }
                    audioDisplayAdapter.setNewInstance(httpResult.getData().getColumnList());
                }
            }
        });
    }

    /**
     * Registers the shared empty view with the adapter and fills it by connectivity. Offline gets
     * a retry button that reruns refreshData, plus a network error hint and image. Online gets a
     * no-audio hint with the retry button hidden. The retry listener is set again on each call,
     * replacing the earlier one.
     */
    private void showEmptyView() {
        audioDisplayAdapter.setEmptyView(emptyView);
        if (!NetworkUtils.isNetworkConnected(FMApplication.getAppContext())) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setRetryButtonText(getString(R.string.network_retry));
            emptyView.setRetryButtonVisible(View.VISIBLE);
            emptyView.setRetryButtonListener(v -> {
                refreshData();
            });
            emptyView.setEmptyHint(getString(R.string.public_topic_network_error));
            emptyView.setRefreshImage(R.mipmap.lib_ic_no_network);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyHint(getString(R.string.no_audio_list_yet));
            emptyView.setRefreshImage(R.mipmap.ic_refresh_large);
            emptyView.setRetryButtonVisible(View.GONE);
        }
    }

    /**
     * 显示分享弹层
     */
    private void showItemShareDialog(TvBroadcastSingleEntity tvLiveListEntity) {
        // One dialog is created lazily and reused; its options and action listener are set again
        // on each call so it shares the item just tapped.
        if (shareMenuDialog == null) {
            shareMenuDialog = new ShareMenuDialog(this);
        }
        shareMenuDialog.setShowLinkOption(true);
        shareMenuDialog.setShowSaveOption(false);
        // The share entity takes the item's share url, image, title and brief, and the poster
        // fields take its display image and title.
        SocialShareEntity entity = new SocialShareEntity(tvLiveListEntity.getShareUrl(), tvLiveListEntity.getShareImg(), tvLiveListEntity.getShareTitle(), tvLiveListEntity.getShareBrief());
        entity.mPicUrlPoster=tvLiveListEntity.getImgUrl();
        entity.mTitlePoster=tvLiveListEntity.getTitle();
        shareMenuDialog.setActionListener(new ShareHelper(this, entity));
        shareMenuDialog.show();
        // Grayscale goes on the shown dialog's decor view, turned on only when SkinManager's
        // skinType is 1.
        GrayscaleUtils.applyGrayscale(shareMenuDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy drops outstanding request subscriptions; any exception
        // is printed so super.onDestroy still runs.
        try {
            if (compositeDisposable != null) {
                compositeDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
