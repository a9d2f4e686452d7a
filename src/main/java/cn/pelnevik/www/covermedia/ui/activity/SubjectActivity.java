/*
 * Shows a subject page built from one "getSubjectInfo" request, using the subject id from the
 * inherited newsListItemEntity. A successful response is kept in mSubject, and getFinalList turns
 * it into rows: a header, then for each category a type row followed by that category's news, with
 * a tag row placed under the header for one subject kind. mSubject stays null until the first
 * successful response, so getFinalList, getHeaderEntity and getTypeEntity must only run after
 * that, while getSocialShareInfo returns null before it. notifyCtrlStop runs before each request
 * and notifyCtrlStart runs in its onFinish callback.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.www.covermedia.data.entity.CategoryEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SubjectEntity;
import cn.pelnevik.www.covermedia.ui.adapter.SubjectAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubjectActivity extends NewsSubjectActivity {
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    CoverToolBarLayout mToolBarLayout;

    /**
     * Null until the first successful response that carries an object; each later successful
     * refresh replaces it.
     */
    SubjectEntity mSubject;


    /**
     * The whole subject arrives in one response, so a load-more request only ends the loading
     * state.
     */
    @Override
    protected void dataMoreFromServer() {
        mySuperRecyclerView.loadComplete();
    }

    @Override
    protected void dataRefreshFromServer() {
        // Paired with notifyCtrlStart in onFinish below, which brackets the request.
        notifyCtrlStop();
        HashMap<String, Object> params = new HashMap<>();
        params.put("subject_id", newsListItemEntity.getSubject_id());
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("getSubjectInfo", params, SubjectEntity.class, new HttpCallback<HttpResultEntity<SubjectEntity>>() {
            @Override
            protected void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // Clears both the refresh spinner and the load state after the request finishes.
                if (mRecyclerView != null) {
                    mRecyclerView.setRefreshing(false);
                    mRecyclerView.loadComplete();
                }
                notifyCtrlStart();
            }

            @Override
            protected void onSuccess(HttpResultEntity<SubjectEntity> entity) {
                super.onSuccess(entity);
                // The activity is closing, so no list or toolbar updates are made.
                if (isFinishing()) {
                    return;
                }
                // An empty response leaves the previous mSubject and list unchanged.
                if (entity == null || entity.getObject() == null) {
                    return;
                }
                // Must be assigned before getFinalList, which reads mSubject throughout.
                mSubject = entity.getObject();
                adapter.dataRefresh(getFinalList());
                mToolBarLayout.setMyTitle(mSubject.getSubject_name());
            }
        });
    }

    /**
     * Builds the rows from mSubject: a header at index 0, then either a single placeholder row or
     * one type row plus its news per category. Each SubjectTag records lists.size() at the moment
     * its type row is added, which is before any tag row is inserted. Example: categories A with 2
     * news and B with none record positions 1 and 4; once the tag row goes in at index 1, A's type
     * row sits at 2 and B's at 5.
     */
    protected List<NewsListItemEntity> getFinalList() {
        List<NewsListItemEntity> lists = new ArrayList<>();
        //加入专题头部
        lists.add(getHeaderEntity());
        if (CollectionUtils.isEmptyList(mSubject.getList())) {
            // With no categories the page is the header plus one row with id -1 and kind -10004.
            NewsListItemEntity subjectEntity = new NewsListItemEntity(-1L);
            subjectEntity.setKind(-10004);
            lists.add(subjectEntity);
        } else {
            List<SubjectAdapter.SubjectTag> subjectTags = new ArrayList<>();
            for (CategoryEntity categoryEntity : mSubject.getList()) {
                NewsListItemEntity typeEntity = getTypeEntity(categoryEntity);
                subjectTags.add(new SubjectAdapter.SubjectTag(categoryEntity.getCategory_id(), lists.size(), categoryEntity.getCategory_name()));
                lists.add(typeEntity);
                //内容列表
                if (!CollectionUtils.isEmptyList(categoryEntity.getNews())) {
                    lists.addAll(categoryEntity.getNews());
                }
            }
            // In this branch every category adds a tag, so the list is non-empty and the row is
            // added only when the subject's kind equals KIND_TYPE_SUBJECT.
            if (!CollectionUtils.isEmptyList(subjectTags) && mSubject.getKind() == SubjectEntity.KIND_TYPE_SUBJECT) {
                //有分类增加分类标签
                NewsListItemEntity tagEntity = new NewsListItemEntity();
                tagEntity.setKind(116);
                // Inserted directly under the header, which shifts every later row down by one.
                lists.add(1, tagEntity);
                //设置子类
                ((SubjectAdapter) adapter).setSubjectTags(subjectTags);
            }
        }
        return lists;
    }

    /**
     * Uses kind 101 when the opening item's flag is 30 and 102 otherwise, and copies the subject's
     * fields and that flag into the header row.
     */
    protected NewsListItemEntity getHeaderEntity() {
        NewsListItemEntity headEntity = new NewsListItemEntity();
        headEntity.setKind(newsListItemEntity.getFlag() == 30 ? 101 : 102);
        headEntity.setSubject_id(mSubject.getSubject_id());
        headEntity.setSubscribed(mSubject.is_subscribe());
        headEntity.setBig_img(mSubject.getBig_img());
        headEntity.setFlag(newsListItemEntity.getFlag());
        headEntity.setChannel_type(mSubject.getChannle_type());
        headEntity.setSubject_name(mSubject.getSubject_name());
        headEntity.setShare_url(mSubject.getShare_url());
        headEntity.setShare_title(mSubject.getShare_title());
        headEntity.setSubject_desc(mSubject.getSubject_desc());
        return headEntity;
    }


    /**
     * Returns null until a subject has loaded. The poster title uses the description and falls
     * back to the subject name when the description is empty.
     */
    @Override
    protected SocialShareEntity getSocialShareInfo() {
        if (mSubject == null) {
            return null;
        }
        SocialShareEntity entity = new SocialShareEntity(mSubject.getShare_url(), mSubject.getShare_img(), mSubject.getShare_title(),
                mSubject.getSubject_desc(), mSubject.getSubject_id());
        entity.mPicUrlPoster = mSubject.getBig_img();
        entity.mTitlePoster = !TextUtils.isEmpty(mSubject.getSubject_desc()) ? mSubject.getSubject_desc() : mSubject.getSubject_name();
        return entity;
    }

    /**
     * Builds the row that heads one category, with kind -30. It stores the category id in news_id
     * and the category name in subject_name, and carries over the category's fold flag.
     */
    protected NewsListItemEntity getTypeEntity(CategoryEntity categoryEntity) {
        NewsListItemEntity lastEntity = new NewsListItemEntity();
        lastEntity.setKind(-30);
        lastEntity.setSubject_name(categoryEntity.getCategory_name());
        lastEntity.setSubject_id(mSubject.getSubject_id());
        lastEntity.setNews_id(categoryEntity.getCategory_id());
        lastEntity.setIs_fold(categoryEntity.getIs_fold());
        return lastEntity;
    }

    /**
     * Creates the SubjectAdapter and then waits for the toolbar's first layout pass. At that point
     * the toolbar's measured height is passed to setSelectedIndex. The listener removes itself on
     * its first call, so this runs only once.
     */
    @Override
    protected void initAdapter() {
        adapter = new SubjectAdapter(mRecyclerView, this, this);
        mToolBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mToolBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (adapter instanceof SubjectAdapter) {
                    ((SubjectAdapter) adapter).setSelectedIndex(mToolBarLayout.getMeasuredHeight());
                }
            }
        });
    }

    @Override
    protected void initParams() {
        super.initParams();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Load more is turned off because dataMoreFromServer fetches nothing.
        mRecyclerView.setLoadMore(false);
        // The hide-subscribe setting comes from the item that opened this page.
        adapter.setHideSubscribe(newsListItemEntity.isHideSubscribe());
    }

    /**
     * Does nothing where StatusBarUtils is unsupported. Otherwise it sets the status bar to
     * transparent without light mode, and applies colorId only when isLightMode(this, false)
     * reports false.
     */
    @Override
    protected void setStatusBarColor(int colorId) {
        if (!StatusBarUtils.isSupported()) {
            return;
        }
        StatusBarUtils.setLightMode(this, false);
        StatusBarUtils.setTransparent(this);
        if (!StatusBarUtils.isLightMode(this, false)) {
            StatusBarUtils.setColor(this, colorId);
        }
    }


}
