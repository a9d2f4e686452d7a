/*
 * Shows a pull-to-refresh list of reporters fetched from the server, sorted by section letter and
 * then by Chinese name, with a side index bar that jumps to a section. initViews wires the list,
 * the refresh gesture and the index bar, then starts the first fetch. Each successful fetch sorts
 * the reporters, rebuilds the section map that index lookups read, appends a footer row and hands
 * one list to both the adapter and the item decoration. Follow events from the event bus patch a
 * single row in place.
 */
package cn.pelnevik.www.covermedia.ui.reporter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.reporter.adapter.ReporterListAdapter;
import cn.pelnevik.www.covermedia.ui.reporter.decoration.ReporterItemDecoration;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;
import cn.pelnevik.www.covermedia.ui.reporter.event.FollowEvent;
import cn.pelnevik.www.covermedia.ui.reporter.view.IndexBar;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.lib.common.manager.GsonHolder;

import com.bingtuan.android.app.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReporterCenterActivity extends BaseActivity {
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.cover_tool_bar)
    CoverToolBarLayout coverToolBarLayout;
    @BindView(R.id.empty_view)
    EmptyMessageView emptyMessageView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private ReporterListAdapter adapter;
    private ReporterItemDecoration decoration;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Maps a section key to its reporters in display order; parseData clears and rebuilds it on
     * each successful fetch, and getPositionOfLetter reads it. Keys are upper-case letters, or "#"
     * for any other first character.
     */
    private HashMap<String, List<ReporterEntity>> hashMap = new HashMap<>();

    public static void invoke(Context context) {
        Intent intent = new Intent(context, ReporterCenterActivity.class);
        // Needed so the activity can be started from a context that is not itself an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.reporter_center_activity;
    }

    @Override
    protected void initParams() {
        super.initParams();
    }

    @Override
    protected void initViews() {
        super.initViews();
        linearLayoutManager = new LinearLayoutManager(this);
        adapter = new ReporterListAdapter();
        decoration = new ReporterItemDecoration();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        coverToolBarLayout.setMenuItemLeftClickListener(view -> {
            onBackPressed();
        });
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, cn.pelnevik.lib.record.R.color.colorSwipe));
        swipeRefreshLayout.setOnRefreshListener(() -> dataRefreshFromServer());
        // Touching a letter puts that section's first row at the top of the list, with offset 0.
        indexBar.setOnTouchChangeListener((firstIndex, section) ->
                linearLayoutManager.scrollToPositionWithOffset(getPositionOfLetter(section),0));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll clears the index bar's highlighted letter.
                indexBar.setTouchIndex(-1);
            }
        });
        // The first load shows the full-screen loading view as well as the refresh spinner;
        // onFinish hides both.
        showProgressAux();
        dataRefreshFromServer();
    }

    /**
     * Adds up the reporters in every section that sorts before the given one, which gives the list
     * position where that section starts. "#" is compared as 'a', which is above every upper-case
     * letter, so it matches the sort that puts non-letters last. Example: groups A(3), B(2) and
     * #(4) give 3 for "B" and 5 for "#". A letter with no group still yields the position where it
     * would start, and an empty map yields 0.
     */
    private int getPositionOfLetter(String section) {
        int position = 0;
        for (String key : hashMap.keySet()) {
            if (key.equals("#")) {
                key = "a";
            }
            if (section.equals("#")) {
                section = "a";
            }
            if (key.charAt(0) < section.charAt(0)) {
                position += hashMap.get(key).size();
            }
        }
        return position;
    }

    /**
     * Posts an empty body to the reporter endpoint; the callbacks then choose between the list,
     * the empty view and the failure view.
     */
    private void dataRefreshFromServer() {
        swipeRefreshLayout.setRefreshing(true);
        Map<String, Object> map = new HashMap<>();
        HttpManager.getInstance().postData("reporter/reporterAll",
                map, Object.class,
                new HttpCallback<HttpResultEntity<Object>>() {
                    @Override
                    protected void onFailure(int code, String errorMsg) {

                        // A failed refresh keeps any list already on screen; the failure view
                        // appears only when nothing has loaded yet.
                        if (adapter.getReporters().isEmpty()) {
                            showFailAux();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Clears both the full-screen loading view and the pull-to-refresh spinner
                        // once the request ends.
                        hideProgressAux();
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<Object> result) {
                        List<ReporterEntity> list = new ArrayList<>();
                        if (result != null && result.getData() != null) {
                            // The request is typed as Object, so the payload is serialized back to
                            // JSON and parsed again as a reporter array.
                            ReporterEntity[] items = GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(result.getObject()),
                                    ReporterEntity[].class);
                            if (items != null) {
                                list.addAll(Arrays.asList(items));
                            }
                            // Sorting and grouping run before the footer is added, so the footer
                            // (kind 2) is not sorted, is not counted in any section and stays
                            // last.
                            parseData(list);
                            ReporterEntity footer = new ReporterEntity();
                            footer.kind = 2;
                            list.add(footer);
                            emptyMessageView.setVisibility(View.GONE);
                            indexBar.setVisibility(View.VISIBLE);
                            // The adapter and the decoration get the same list instance, so both
                            // work from the same positions.
                            adapter.setReporters(list);
                            decoration.setData(list);
                        } else {
                            // Missing data shows the empty view only when no earlier list is on
                            // screen.
                            if (adapter.getReporters().isEmpty()) {
                                showEmptyProgressAux();
                            }
                        }
                    }
                });

    }

    /**
     * 根据字母对记者列表排序并分类
     */
    private void parseData(List<ReporterEntity> list) {
        // Orders reporters by the first character of their section, then by Chinese collation of
        // the full name within a section. Each section must be non-empty, because charAt(0) throws
        // otherwise.
        Collections.sort(list, new Comparator<ReporterEntity>() {
            @Override
            public int compare(ReporterEntity o1, ReporterEntity o2) {
                // Sections that are not an upper-case letter sort after 'Z'
                char c1 = o1.getSection().charAt(0);
                if (!Character.isUpperCase(c1)) {
                    c1 = '[';
                }

                char c2 = o2.getSection().charAt(0);
                if (!Character.isUpperCase(c2)) {
                    c2 = '[';
                }
                Log.d("ReporterFragment", "compare:  c1==   " + c1 + "   c2==   " + c2);
                if (c1 == c2) {
                    int c4 = Collator.getInstance(java.util.Locale.CHINA).compare(o1.getFullNameCh(), o2.getFullNameCh());
                    // Integer.compare reduces the collator result to -1, 0 or 1.
                    return Integer.compare(c4, 0);
                } else {
                    // Difference of the two chars: 'A' against 'C' gives -2, and any letter
                    // against '[' is negative.
                    return c1 - c2;
                }
            }
        });
        // The list is already sorted, so each group list is filled in display order.
        hashMap.clear();
        for (ReporterEntity bean : list) {
            String section = bean.getSection();
            // Same rule as the comparator: a section that does not start with an upper-case letter
            // is filed under "#".
            if (!Character.isUpperCase(section.charAt(0))) {
                section = "#";
            }
            if (hashMap.containsKey(section)) {
                hashMap.get(section).add(bean);
            } else {
                List<ReporterEntity> newList = new ArrayList<>();
                newList.add(bean);
                hashMap.put(section, newList);
            }
        }
    }

    protected void showProgressAux() {
        StatusViewManager.getInstance().showLoadingWithImage(this,
                R.layout.progress_news_detail_layout);
    }

    protected void hideProgressAux() {
        StatusViewManager.getInstance().hideCurrent(this);
    }

    protected void hideEmptyProgressAux() {
        StatusViewManager.getInstance().hideEmpty(this);
    }

    /**
     * Used when the server returns no data and nothing is loaded; it hides the index bar and
     * offers no retry button.
     */
    protected void showEmptyProgressAux() {
        indexBar.setVisibility(View.INVISIBLE);
        emptyMessageView.setVisibility(View.VISIBLE);
        emptyMessageView.setEmptyViewHasRetryBtn(false);
        emptyMessageView.setEmptyHint("暂无记者数据");
        emptyMessageView.setEmptyImageIcon(R.mipmap.blank_subject_list);
    }

    protected void showFailAux() {
        indexBar.setVisibility(View.INVISIBLE);
        emptyMessageView.setVisibility(View.VISIBLE);
        emptyMessageView.setEmptyViewHasRetryBtn(true);
        emptyMessageView.setEmptyHint(getString(cn.pelnevik.lib.record.R.string.http_server_fail));
        emptyMessageView.setEmptyImageIcon(R.mipmap.ic_refresh_large);
        // Retry repeats the first-load sequence: the full-screen loading view, then a fresh fetch.
        emptyMessageView.setRetryButtonListener(view -> {
            showProgressAux();
            dataRefreshFromServer();
        });
    }

    /**
     * Runs on the main thread, so the adapter can be notified directly. It finds the first
     * reporter with the event's id and copies the follow flag. It then raises the fan count by one
     * when followed is 1 and lowers it by one otherwise, and redraws only that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowEvent event) {
        List<ReporterEntity> list = adapter.getReporters();
        for (int i = 0; i < list.size(); i++) {
            if (event.reporterId == list.get(i).getReporter_id()) {
                list.get(i).setIs_followed(event.followed);
                if (event.followed == 1) {
                    list.get(i).fans_num++;
                } else {
                    list.get(i).fans_num--;
                }
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
