/*
 * Runs the keyword search screen. When the box is empty it shows search history and
 * server-provided hot lists; while typing it shows server suggestions; on submit it shows paged
 * search results with type tabs. The typed or hinted keyword goes through search(), which saves it
 * to history on a worker thread and resets paging. It then reaches queryNews(), whose response
 * builds the tabs once and fills or extends the result adapter. Shared fields such as keyword,
 * page, selectTab, searchTypeEntityList and canFinished link these callbacks, so the tab, back and
 * event handlers all depend on the last submitted query and the current view mode.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.KeyListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SearchResultEntity;
import cn.pelnevik.www.covermedia.data.entity.SearchTypeEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.HotWordEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.HotWordAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.SearchAutoInputAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.SearchResultAdapter;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.HighlightUtil;
import cn.pelnevik.www.covermedia.util.NewsListUtils;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ThemeUtils2;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索页面
 */
public class NewSearchActivity extends BaseActivity {

    /**
     * Intent extra key for a hot keyword that becomes the box hint and is searched when the user
     * submits an empty box.
     */
    public static final String HINT_HOT_KEY_WORD = "hintHotKeyWord";
    private String mHintHotKeyWord;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Stays null until the first non-load-more search response carries a type list. After that it
     * is never replaced, so the tabs are built only once; selectTab indexes into it.
     */
    private List<SearchTypeEntity> searchTypeEntityList;

    /**
     * Last submitted query, set only by search(). Load-more pages use this value rather than the
     * box text, so paging continues the same query even if the box was edited afterwards.
     */
    private String keyword;
    @BindView(R.id.empty_layout)
    ViewGroup mEmptyLayout;
    @BindView(R.id.empty_textview)
    TextView mEmptyTextView;
    @BindView(R.id.et_keywords)
    AutoCompleteTextView et_keywords;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.news_list)
    SuperRecyclerView news_list;
    @BindView(R.id.historyRecyclerView)
    RecyclerView historyRecyclerView;
    @BindView(R.id.top_layout)
    RelativeLayout mTopLayout;
    @BindView(R.id.title)
    TextView mTitleTextView;
    private static final int PAGE_SIZE = 20;
    /**
     * One-based page index. search() resets it to 1 and onLoadMore increments it before calling
     * queryNews.
     */
    private int page = 1;
    private int selectTab = 0;
    private SearchResultAdapter mSearchResultAdapter;
    private HotWordAdapter adapter; //历史记录 热搜 adapter
    private SearchAutoInputAdapter autoInputAdapter; //自动输入联想词表

    /**
     * Set by the hot-word event so the next non-empty text change clears the suggestion list
     * instead of fetching suggestions for text the user did not type.
     */
    private boolean keyWordFromEvent = false;
    /**
     * Suppresses the search that onTabSelected would start when tabs are built and selected by
     * code; the listener clears it again on its next call.
     */
    private boolean tabPositionFromInit = false;
    private boolean isFirstIn = true;

    private List<String> mHotKeywordList = new ArrayList<>();
    private List<String> mHotEventList = new ArrayList<>();
    private List<String> mHotTopicList = new ArrayList<>();

    /**
     * True while the history/hot-word or suggestion view is in front, so back closes the screen.
     * It becomes false once a result response shows the tabs, and back then returns to the
     * hot-word view instead.
     */
    private boolean canFinished = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected int getStatusBarColor() {
        return ThemeUtils2.getThemeColor(getApplicationContext());
    }

    @Override
    protected void initViews() {
        // Records the search-box-open action with no extra parameters as soon as the screen builds
        // its views.
        CoverRecord.add(NewRecordManager.Action.SEARCH_BOX_CLICK.value, NewRecordManager.Where.APP.value, null);
        ThemeUtils2.setGradientBackground(mTopLayout);
        Intent intent = getIntent();
        if(intent != null){
            mHintHotKeyWord = intent.getStringExtra(HINT_HOT_KEY_WORD);
            if(!TextUtils.isEmpty(mHintHotKeyWord)){
                et_keywords.setHint(mHintHotKeyWord);
            }
        }
        btn_back.setImageResource(R.mipmap.ic_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From a result view the first back tap only switches to the history/hot-word
                // view; a second tap finishes.
                if(canFinished){
                    NewSearchActivity.this.finish();
                }else {
                    showHotWord();
                }
            }
        });
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only user tab changes search again: selectTab becomes the new position, search()
                // reruns the box text under that type, and the switch is recorded. When tabs are
                // built by code, the flag skips all of this.
                if (!tabPositionFromInit){
                    selectTab = tab.getPosition();
                    search();
                    //  切换tab搜索
                    Map<String, Object> params = new HashMap<>();
                    params.put("keyword", et_keywords.getText().toString().trim());
                    params.put("way", 1);
                    // The recorded type is the selected tab's name, or the fixed default label
                    // before any tab list has arrived.
                    params.put("type", searchTypeEntityList != null ? searchTypeEntityList.get(selectTab).getName() : "综合");
                    CoverRecord.add(NewRecordManager.Action.SEARCH.value, NewRecordManager.Where.APP.value, params);
                }
                tabPositionFromInit = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        et_keywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keyword = editable.toString();
                // An emptied box shows history and hot lists. It refetches the hot lists first
                // only if no hot keywords have been loaded yet; that fetch calls showHotWord again
                // when it finishes.
                if(TextUtils.isEmpty(keyword)){
                    if(CollectionUtils.isEmptyList(mHotKeywordList)){
                        getHotKeyword();
                    }
                    showHotWord();
                }else {
                    // The flag is consumed here: the keyword is handed to the suggestion adapter
                    // for display but its list is emptied, so no dropdown appears for event-set
                    // text.
                    if (keyWordFromEvent) {
                        keyWordFromEvent = false;
                        autoInputAdapter.setKeyword(keyword);
                        autoInputAdapter.setItems(new ArrayList<String>());
                    } else {
                        getAutoInputWord(keyword);
                    }
                }
            }
        });
        mSearchResultAdapter = (SearchResultAdapter) new SearchResultAdapter(news_list, this)
                .setShowFullInfo(false);
        mSearchResultAdapter.setWhere(NewRecordManager.Where.SEARCH_NEWS_LIST);
        // The numeric source code passed to the adapter is kept as given.
        mSearchResultAdapter.setRecordFrom(7);
        news_list.setAdapter(mSearchResultAdapter);
        news_list.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request and queryNews is told to append, so a
                // reply for page 2 is added after the page-1 items.
                page++;
                queryNews(keyword, true);
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh clears the load-more state and then reruns the whole search from
                // page 1 with the current box text.
                news_list.resetLoadMore();
                search();
            }
        });
        news_list.setOnSuperRecyclerItemClickInterface(new SuperRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // At this point the keyword field has not been set by search(). This line only passes its
        // current value to the box, and it runs after the text watcher above is attached.
        et_keywords.setText(keyword);
        et_keywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; any other action returns false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The suggestion list is emptied before searching so the dropdown does not
                    // stay over the results.
                    autoInputAdapter.setItems(new ArrayList<String>());
                    search();
                    //  点击软键盘搜索按钮搜索
                    Map<String, Object> params = new HashMap<>();
                    params.put("keyword", et_keywords.getText().toString().trim());
                    params.put("way", 1);
                    params.put("type", searchTypeEntityList != null ? searchTypeEntityList.get(selectTab).getName() : "综合");
                    CoverRecord.add(NewRecordManager.Action.SEARCH.value, NewRecordManager.Where.APP.value, params);
                    return true;
                }
                return false;
            }
        });
        autoInputAdapter = new SearchAutoInputAdapter();
        et_keywords.setAdapter(autoInputAdapter);
        et_keywords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A picked suggestion has already been written into the box by the
                // AutoCompleteTextView, so search() reads it from there.
                search();
                //  点击搜索推荐搜索
                Map<String, Object> params = new HashMap<>();
                params.put("keyword", et_keywords.getText().toString().trim());
                params.put("way", 1);
                params.put("type", searchTypeEntityList != null ? searchTypeEntityList.get(selectTab).getName() : "综合");
                CoverRecord.add(NewRecordManager.Action.SEARCH.value, NewRecordManager.Where.APP.value, params);
            }
        });
        // Hot lists are requested once at start-up; the reply, success or failure, shows the
        // history/hot-word view.
        getHotKeyword();
    }

    @OnClick(R.id.iv_clear)
    public void clear() {
        // Clearing the box fires the text watcher's empty branch, which shows the history/hot-word
        // view.
        et_keywords.setText("");
    }

    @OnClick(R.id.btn_search)
    public void search() {
        // An empty box falls back to the intent's hint keyword. A toast and no request result only
        // when there is no hint either. Example: an empty box with hint "A" searches "A".
        keyword = et_keywords.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            if(TextUtils.isEmpty(mHintHotKeyWord)){
                ToastUtils.showToast(this, R.string.input_keywords);
                return;
            }
            keyword = mHintHotKeyWord;
        }
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // History is written on a pool thread before the request is sent, so the keyword
                // is stored even if the search later fails.
                DbManager.getInstance().saveSearchHistory(keyword);
            }
        });
        // A new query always starts at page 1 with an empty adapter, which discards results from
        // the previous query or tab.
        page = 1;
        mSearchResultAdapter.clearList();
        queryNews(keyword, false);
    }

    /**
     * Settles the view after a search reply. It always stops both progress indicators, hides
     * history and shows the result list; only a failed or empty first page swaps the list for the
     * empty message. A load-more failure therefore keeps the loaded items.
     */
    private void isNoResult(boolean isFalseData, boolean isLoadMore, String keywords) {
        try {
            news_list.hideMoreProgress();
            news_list.setRefreshing(false);
            historyRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            news_list.setVisibility(View.VISIBLE);
            if (!isLoadMore && isFalseData) {
                news_list.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
                String type = searchTypeEntityList != null ? searchTypeEntityList.get(selectTab).getName() : "";
                // The default type label is blanked so the no-result message names no type. For
                // one specific tab label, the literal "内容" is cut from the message and "!" is
                // appended.
                if (type.equals("综合")) {
                    type = "";
                }
                String content = getString(R.string.no_search_result_on_key, keywords, type);
                if (type.equals("紫牛号")) {
                    content = content.replace("内容", "") + "!";
                }
                mEmptyTextView.setText(HighlightUtil.highlight(this,
                        content, keywords));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every query shows the result list and hides history and the empty view up front. The keyword
     * is also passed to the adapter, which uses it for highlighting.
     */
    private void queryNews(final String keyword, final boolean isLoadMore) {
        hideSoftInput();
        mSearchResultAdapter.setKeyword(keyword);
        historyRecyclerView.setVisibility(View.GONE);
        news_list.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("keyword", keyword);
        // Limit and page are sent as strings; search_type is added only once the tab list is
        // known. The very first search of a session therefore has no type filter.
        params.put("limit", PAGE_SIZE + "");
        params.put("page", page + "");
        if(searchTypeEntityList != null){
            SearchTypeEntity searchTypeEntity = searchTypeEntityList.get(selectTab);
            params.put("search_type", searchTypeEntity.getSearch_type());
            mSearchResultAdapter.setType(searchTypeEntity.getName());
        }
        // A first page shows the pull-refresh spinner and a later page shows the footer progress;
        // isNoResult later clears both.
        if (isLoadMore) {
            news_list.setRefreshing(false);
            news_list.showMoreProgress();
        } else {
            news_list.setRefreshing(true);
            news_list.hideMoreProgress();
        }

        HttpManager.getInstance().postData("search", params, SearchResultEntity.class,
                new HttpCallback<HttpResultEntity<SearchResultEntity>>() {
                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        // Replies that arrive while the activity is finishing are dropped so no
                        // views of a closing screen are touched.
                        if (isFinishing()) {
                            return;
                        }
                        isNoResult(true, isLoadMore, keyword);
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<SearchResultEntity> entity) {
                        super.onSuccess(entity);
                        if (isFinishing()) {
                            return;
                        }
                        if (entity != null && entity.getObject() != null) {
                            SearchResultEntity resultEntity = entity.getObject();
                            try {
                                List<SearchTypeEntity> searchTypeEntityLists = resultEntity.getType();
                                // Tabs are rebuilt only on a first-page reply that carries types,
                                // and only while no list is stored yet. Later replies just show
                                // the tab bar again and put the screen into result mode.
                                if (!isLoadMore && searchTypeEntityLists != null) {
                                    if (searchTypeEntityList == null){
                                        tabLayout.removeAllTabs();
                                        searchTypeEntityList = searchTypeEntityLists;
                                        // Set before adding and selecting tabs so the programmatic
                                        // select() below does not start a second search.
                                        tabPositionFromInit = true;
                                        for (SearchTypeEntity searchTypeEntity : searchTypeEntityList){
                                            // Tabs are added unselected and then the tab at
                                            // selectTab is selected, which keeps the type chosen
                                            // before the rebuild, 0 on first use.
                                            tabLayout.addTab(tabLayout.newTab()
                                                .setText(searchTypeEntity.getName()), false);
                                        }
                                        tabLayout.getTabAt(selectTab).select();
                                    }
                                    tabLayout.setVisibility(View.VISIBLE);
                                    canFinished = false;
                                }
                                List<NewsListItemEntity> list = resultEntity.getList();
                                NewsListUtils.setSourceType(list, 1);
                                // This first call resets the views for a normal list. The empty
                                // first-page case below then swaps in the no-result message.
                                isNoResult(false, isLoadMore, keyword);
                                if (isLoadMore) {
                                    mSearchResultAdapter.dataMore(list);
                                } else {
                                    if(CollectionUtils.isEmptyList(list)){
                                        isNoResult(true, false, keyword);
                                    }
                                    // Even an empty first page is passed to dataRefresh so the
                                    // adapter drops any old rows.
                                    mSearchResultAdapter.dataRefresh(list);
                                }
                                // A handled reply returns here; a null body or an exception in the
                                // block above falls through to the no-result handling below.
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        isNoResult(true, isLoadMore, keyword);
                    }

                });
    }

    @Override
    public void onBackPressed() {
        // While refreshing, back only clears the refresh indicator. Otherwise it finishes or
        // returns to the hot-word view, depending on canFinished.
        if (news_list.isRefreshing()) {
            news_list.setRefreshing(false);
        } else if(canFinished){
            super.onBackPressed();
        }else {
            showHotWord();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtils.setStatusBarTextDark(this, true);
    }


    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        // Any failure while hiding the keyboard is caught and printed so a search still proceeds.
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_keywords.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches to the history/hot-word view and makes back finish again. History is read from the
     * database on a pool thread, then the adapter is created at most once and filled on the main
     * thread together with the three hot lists.
     */
    private void showHotWord() {
        canFinished = true;
        tabLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        news_list.setVisibility(View.GONE);
        historyRecyclerView.setVisibility(View.VISIBLE);
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List<String> historyList = DbManager.getInstance()
                        .getSearchHistory();
                ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if(adapter == null){
                            adapter = new HotWordAdapter(NewSearchActivity.this);
                            historyRecyclerView.setAdapter(adapter);
                        }
                        // The hot lists are the activity's current fields, so a call made before
                        // getHotKeyword's reply shows history with empty or older hot lists.
                        adapter.setData(historyList, mHotKeywordList,
                                mHotEventList, mHotTopicList);
                    }
                });
            }
        });
    }

    private void getHotKeyword() {

        HttpManager.getInstance().postData("getHotSearch", new HashMap<String, Object>(),
                KeyListEntity.class,
                new HttpCallback<HttpResultEntity<KeyListEntity>>() {
                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        if(isFinishing()){
                            return;
                        }
                        // A failed hot-word request still shows history, with whatever hot lists
                        // were loaded before.
                        showHotWord();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<KeyListEntity> entity) {
                        super.onSuccess(entity);
                        if(isFinishing()){
                            return;
                        }
                        if (entity != null && entity.getObject() != null) {
                            List<String> keywordList = entity.getObject().getList();
                            if(keywordList != null){
                                // The keyword list is replaced by reference, while the event and
                                // topic lists below are cleared and refilled in place. A null part
                                // of the reply leaves that list unchanged.
                                mHotKeywordList = keywordList;
                            }
                            List<EventInListEntity> mEventInList = entity.getObject().getHotEventlist();
                            if(mEventInList != null){
                                mHotEventList.clear();
                                for (EventInListEntity eventInListEntity : mEventInList){
                                    // Each hot event contributes only its short title string.
                                    mHotEventList.add(eventInListEntity.getTitleShort());
                                }
                            }
                            List<Topic> topicList = entity.getObject().getTopic();
                            if(topicList != null){
                                mHotTopicList.clear();
                                for (Topic topic : topicList){
                                    // Topics are stored as their Gson JSON text so all three hot
                                    // lists share the List<String> type the adapter takes.
                                    mHotTopicList.add(GsonHolder.getGson()
                                        .toJson(topic));
                                }
                            }
                        }
                        showHotWord();
                    }
                });

    }

    private void getAutoInputWord(final String keyword) {

        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);

        HttpManager.getInstance().postData("getSearchKeywords", params, KeyListEntity.class,
                new HttpCallback<HttpResultEntity<KeyListEntity>>() {
                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {
                        // A failed suggestion request changes nothing, so any earlier suggestions
                        // stay listed.
                        super.onFailure(errorCode, errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<KeyListEntity> entity) {
                        super.onSuccess(entity);
                        if(isFinishing()){
                            return;
                        }
                        if (entity != null && entity.getObject() != null) {
                            String[] list = entity.getObject().getSuggest();
                            // A suggestion reply leaves result mode: tabs, the empty view and
                            // history are hidden, and back finishes again. A null suggestion array
                            // becomes an empty list, which empties the dropdown.
                            canFinished = true;
                            tabLayout.setVisibility(View.GONE);
                            mEmptyLayout.setVisibility(View.GONE);
                            historyRecyclerView.setVisibility(View.GONE);
                            autoInputAdapter.setKeyword(keyword);
                            if (list == null) {
                                list = new String[]{};
                            }
                            autoInputAdapter.setItems(Arrays.asList(list));
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(HotWordEvent event) {
        String keyword = event.getData();
        // The flag is set before setText so the text watcher skips the suggestion request for this
        // text. If the event text is empty, the watcher's empty branch runs instead and the flag
        // stays set until the next non-empty change.
        keyWordFromEvent = true;
        et_keywords.setText(keyword);
        // The cursor is moved to the end of the event text before the search reads the box.
        et_keywords.setSelection(keyword.length());
        search();
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // Unlike the other recorded searches, the way value comes from the event's type.
        params.put("way", event.type);
        params.put("type", searchTypeEntityList != null ? searchTypeEntityList.get(selectTab).getName() : "综合");
        CoverRecord.add(NewRecordManager.Action.SEARCH.value, NewRecordManager.Where.APP.value, params);
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // Switches the back icon to its white variant, redraws the result rows and recolors the
        // background, search button, box text, hint and empty text from the current theme
        // attributes.
        btn_back.setImageResource(R.mipmap.ic_back_white);
        mSearchResultAdapter.notifyDataSetChanged();
        findViewById(R.id.content).setBackgroundColor(ThemeUtils.getAttrColor(this, R.attr.g3));
        ((TextView) findViewById(R.id.btn_search)).setTextColor(ThemeUtils.getAttrColor(this, R.attr.b1));
        et_keywords.setTextColor(ThemeUtils.getAttrColor(this, R.attr.b2));
        et_keywords.setHintTextColor(ThemeUtils.getAttrColor(this, R.attr.b4));
        mEmptyTextView.setTextColor(ThemeUtils.getAttrColor(this, R.attr.b2));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        // Updates only the first loaded result whose account id matches the event, then stops.
        long fansUserId = event.fansUserId;
        int newStatus = event.followStatus;
        for (NewsListItemEntity item : mSearchResultAdapter.getDataList()) {
            if (item == null) {
                continue;
            }
            if (item.getAccount_id() == fansUserId) {
                // The fan count is adjusted from the item's previous status before the new one is
                // stored. Statuses 0 and 2 add one. Statuses 1 and 3 subtract one but never go
                // below zero, so a count of 0 stays 0. Other values leave it unchanged. Example:
                // status 1 with 5 fans becomes 4.
                switch (item.getFollow_status()) {
                    case 0:
                        item.setFans_count(item.getFans_count() + 1);
                        break;
                    case 1:
                    case 3:
                        if (item.getFans_count() > 0) {
                            item.setFans_count(item.getFans_count() - 1);
                        }
                        break;
                    case 2:
                        item.setFans_count(item.getFans_count() + 1);
                        break;
                }
                item.setFollow_status(newStatus);
                mSearchResultAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(final TopicEvent event) {
        // Events without data, or ones arriving before the result adapter exists, are ignored.
        if (event.getData() == null || mSearchResultAdapter == null) {
            return;
        }
        List<NewsListItemEntity> dataList = mSearchResultAdapter.getDataList();
        for (NewsListItemEntity item : dataList) {
            if (item == null) {
                continue;
            }
            // Only the first loaded item with a matching subject id is updated. The row is redrawn
            // at once, and the flag is written to the database on a pool thread.
            if (item.getSubject_id() == event.getData().getSubject_id()) {
                // 1002 表示订阅
                item.setSubscribed(event.getEvent_type() == 1002);
                mSearchResultAdapter.notifyDataSetChanged();
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (event.getEvent_type() == 1002) {
                            DbManager.getInstance().updateSubscribed(item.getSubject_id(), true);
                        } else {
                            DbManager.getInstance().updateSubscribed(item.getSubject_id(), false);
                        }
                    }
                });
                break;
            }
        }
    }
}
