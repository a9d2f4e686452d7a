/*
 * Shows the advise ranking list. initViews reads an AdvisePublishBaseInfo extra, sets the title
 * and a day or night back icon, attaches an AdviseRankAdapter and posts an empty parameter map to
 * the ranking endpoint. The response either replaces or extends the adapter data depending on
 * isLoadMore, and an empty or failed response shows the list's empty state with a shared tip
 * string. The base info is kept for the rule button, which opens its rule URL in a routed
 * container page.
 */
package cn.pelnevik.business.advise.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import advise.view.CommonStringIds;
import app.config.DrawableIds;
import app.config.LayoutIds;
import com.bingtuan.android.app.R;

import app.advise.adapter.AdviseRankAdapter;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;
import cn.pelnevik.business.advise.data.NewsAdviseRankInfoEntity;
import cn.pelnevik.business.advise.data.NewsAdviseRankListEntity;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.lib.views.recyclerView.BaseRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.List;

public class NewsAdviseRankActivity extends BaseActivity2 implements  SuperRecyclerView.OnSuperRecyclerInterface {

    @BindView(R.id.tv_title)
    public TextView tvTitleView;

    @BindView(R.id.iv_back)
    public ImageView ivBackView;

    @BindView(R.id.rank_list_view)
    public SuperRecyclerView rankListView;

    protected AdviseRankAdapter adapter;

    /**
     * Chooses the request mode: false shows the full-screen loading overlay and replaces the list;
     * true appends the page and ends the load-more state.
     */
    protected boolean isLoadMore = false;

    /**
     * Comes from the serialized extra written by invoke; onRuleClick reads its rule URL.
     */
    protected AdvisePublishBaseInfo adviseBaseInfo;

    /**
     * The base info travels as a serializable extra under the same key that initViews reads back.
     */
    public static void invoke(Context context, AdvisePublishBaseInfo adviseBaseInfo) {
        Intent intent = new Intent(context, NewsAdviseRankActivity.class);
        intent.putExtra("key_advise_base", adviseBaseInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.activityAdviseRank;
    }

    @Override
    protected void initViews() {
       adviseBaseInfo = (AdvisePublishBaseInfo) getIntent().getSerializableExtra("key_advise_base");
       if (adviseBaseInfo == null) {
           finish();
       }else {
           tvTitleView.setText("问政榜单");
       }
       // The icon follows the current theme, so night mode gets the dedicated night drawable.
       ivBackView.setImageResource(ThemeUtils.isNightMode(this) ?
               DrawableIds.backIconNight : DrawableIds.backIcon);
       adapter = new AdviseRankAdapter(rankListView);
       rankListView.setAdapter(adapter);
        // Registers this activity for the list's load and refresh callbacks.
        rankListView.setOnSuperRecyclerInterface(this);
       requestDataFromServer();
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
     finish();
    }

    @OnClick(R.id.rl_rule)
    public void onRuleClick() {
        // Routes to the container page with the rule URL passed as the "URL" string extra.
        ARouter.getInstance().build("/page/active_container")
                .withString("URL", adviseBaseInfo.getRuleUrl())
                .navigation();
    }

    protected void requestDataFromServer() {
        if (!isLoadMore) {
            StatusViewManager.getInstance()
                    .showDefaultEmpty(this);
        }
        HashMap params = new HashMap();
        HttpManager.getInstance().postData("brokeNews/politics/list", params, NewsAdviseRankListEntity.class,
                new HttpCallback<HttpResultEntity<NewsAdviseRankListEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<NewsAdviseRankListEntity> entity) {
                        super.onSuccess(entity);
                        // Data is applied only when the body, its object and a non-empty list are
                        // all present; any gap is shown the same way as a failure.
                        if (entity != null && entity.getObject() != null && !ListUtils.isNullOrEmpty(entity.getObject().getList())) {
                            // Reads the mode when the response arrives, so a change to isLoadMore
                            // while the call is in flight decides how the page is applied.
                            boolean isLoadMore = NewsAdviseRankActivity.this.isLoadMore;
                            BaseRecyclerAdapter adapter = NewsAdviseRankActivity.this.adapter;
                            List<NewsAdviseRankInfoEntity> rankList = entity.getObject().getList();
                            if (!isLoadMore) {
                                // For example, a first load of ten entries replaces whatever the
                                // adapter held with those ten; a later page of ten with isLoadMore
                                // set grows the list to twenty.
                                adapter.dataRefresh(rankList);
                            } else {
                                adapter.dataMore(rankList);
                                NewsAdviseRankActivity.this.rankListView.finishLoad();
                            }
                        } else {
                            NewsAdviseRankActivity.this.rankListView.showEmpty(NewsAdviseRankActivity.this.getResources().getString(CommonStringIds.emptyTip));
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        NewsAdviseRankActivity.this.rankListView.showEmpty(NewsAdviseRankActivity.this.getResources().getString(CommonStringIds.emptyTip));
                    }

                    @Override
                    protected void onFinish() {
                        // Runs after either outcome to remove both overlays and stop any refresh
                        // or load indicator on the list.
                        super.onFinish();
                        StatusViewManager.getInstance().hideRetryView(NewsAdviseRankActivity.this);
                        StatusViewManager.getInstance().hideCurrent(NewsAdviseRankActivity.this);
                        NewsAdviseRankActivity.this.rankListView.finishLoad();
                    }
                });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    public void onEmpty() {

    }
}
