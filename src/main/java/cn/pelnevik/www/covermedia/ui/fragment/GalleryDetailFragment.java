/*
 * Gallery detail page: a ViewPager of pictures with a title, page indicator and per-picture
 * description in a collapsible bottom sheet, under a transparent toolbar. initView builds the
 * pager and requests the detail through loadData3. The answer arrives as a NewsDetailEvent, and
 * showDetail fills the adapter and text views from it. Selecting a page refreshes the title,
 * indicator and description, and the adapter's page listener toggles the bottom panel. A separate
 * CommentEvent updates the reply count in dynamicInfo and passes it to the activity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.config.gallery.pager.PicturePagerAdapter;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.event.CommentEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.MaxHeightScrollView;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图集详情
 */
public class GalleryDetailFragment extends NewsDetailBaseFragment {
    @BindView(R.id.gallery_toolbar)
    CoverToolBarLayout mToolBarLayout;
    @BindView(R.id.tv_source)
    TextView mTvSource;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Created in initView; showDetail skips filling the views while it is null.
     */
    PicturePagerAdapter pagerAdapter;
    @BindView(com.bingtuan.android.app.R.id.title)
    TextView mTitle;
    @BindView(R.id.dscPageNumber)
    TextView mDscPageNumber;
    @BindView(com.bingtuan.android.app.R.id.text)
    TextView mText;
    @BindView(R.id.bottom_layout)
    MaxHeightScrollView mDragLayout;
    private NewsDetailHelper.CommentSendCallback commentCallback;
    /**
     * Page that is selected and described whenever showDetail applies a detail; it starts at the
     * first picture.
     */
    private int currentPosition = 0;
    private int lastPosition = Integer.MIN_VALUE;
    private int peekHeight = 200;
    private int currentIndex = 0;

    /**
     * 初始化 配置底部 BottomSheetBehavior
     */
    private void setupBottomSheet() {
        // Gives the description panel a 150 dp peek height and lets it be dragged fully hidden;
        // showDetail reapplies this for every detail it shows.
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(mDragLayout);
        sheetBehavior.setPeekHeight((int) DensityUtils2.dp2px(150.0F));
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehavior.setHideable(true);
    }

    /**
     * Used as the adapter's page listener; each callback flips the description panel between
     * VISIBLE and GONE, whatever index is passed.
     */
    private void toggleDragLayout(int index) {
        mDragLayout.setVisibility(mDragLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

    }
    /**
     * Joins the non-empty credit names, adding three tabs after each of the first two; with
     * photographer P, no editor and auditor Q it yields 拍摄：P\t\t\t审核：Q.
     */
    private CharSequence buildPhotoCredits(NewsDetail gallery) {
        CharSequence tv = new StringBuilder();
        if (!TextUtils.isEmpty(gallery.photographer_name)) {
            tv = ((StringBuilder) tv).append("拍摄：" + gallery.photographer_name);
            tv = ((StringBuilder) tv).append("\t\t\t");
        }
        if (!TextUtils.isEmpty(gallery.editor_name)) {
            tv = ((StringBuilder) tv).append("编辑：" + gallery.editor_name);
            tv = ((StringBuilder) tv).append("\t\t\t");
        }
        if (!TextUtils.isEmpty(gallery.auditor_name)) {
            tv = ((StringBuilder) tv).append("审核：" + gallery.auditor_name);
        }
        return tv;
    }
    public void showDetail(NewsDetail gallery) {
        if (pagerAdapter != null) {
            // Image URLs are split on ';', so "a.jpg;b.jpg" gives two URLs; an empty imgs_url
            // yields null.
            imageUrls = !TextUtils.isEmpty(gallery.imgs_url) ? gallery.imgs_url.split(";") : null;
            pagerAdapter.setDataWithText(gallery.content, imageUrls);
            pagerAdapter.setToolbarTitle(gallery.news_title);
            pagerAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(currentPosition);
            mTitle.setText(pagerAdapter.getToolbarTitle());
            // Indicator and description are read at currentPosition after the adapter has the new
            // data, so they reflect this detail.
            mDscPageNumber.setText(buildPageIndicator(currentPosition, pagerAdapter.getCount()));
            mText.setText(pagerAdapter.getDescription(currentPosition));
            mText.setVisibility(TextUtils.isEmpty(pagerAdapter.getDescription(currentPosition)) ? View.GONE : View.VISIBLE);
            mTvSource.setText(buildPhotoCredits(gallery));
            setupBottomSheet();
            pagerAdapter.setPageListener(this::toggleDragLayout);

        }
        onExtraLoaded();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.frag_gallery_detail_fragment;
    }

    @Override
    public void initView(View view) {
        mToolBarLayout.setTitleBarBackgroundColor(getResources().getColor(cn.pelnevik.lib.record.R.color.transparent));
        mToolBarLayout.setNavigationIcon(R.mipmap.ic_back_white_gallery);
        mToolBarLayout.getTextViewTitle().setTextColor(Color.parseColor("#ffffff"));

        // Bar theme 1 (dark) is set here and again in setUserVisibleHint so it is restored when this page
        // becomes visible.
        detailActivity.getBottomBar().setTheme(1);

        mToolBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailActivity != null)
                    detailActivity.onBackPressed();
            }
        });
        mToolBarLayout.setMenuItemRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickMore();
            }
        });
        commentCallback = new NewsDetailHelper.CommentSendCallback() {
            @Override
            protected void onSuccess(HttpResultEntity<Comment> entity) {
                if (entity != null && entity.getObject() != null) {
                    Comment comment = entity.getObject();
                }
                super.onSuccess(entity);
            }
        };
        // The child fragment manager ties the picture pages to this fragment's lifecycle rather
        // than the activity's.
        pagerAdapter = new PicturePagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Exit is enabled only while the first picture is selected; at position 1 or later
                // isEnableExit becomes false.
                detailActivity.isEnableExit=position==0;

                if (pagerAdapter == null) {
                    return;
                }
                // Posted to the panel's queue so the text update runs after this selection
                // callback returns.
                mDragLayout.post(() -> updatePageInfo(position));
                // On each selection the listener is swapped for one that toggles the panel the
                // same way toggleDragLayout does.
                pagerAdapter.setPageListener(this::toggleDragVisibility);
            }
            private void updatePageInfo(int position) {
                mTitle.setText(pagerAdapter.getToolbarTitle());
                mDscPageNumber.setText(buildPageIndicator(position, pagerAdapter.getCount()));
                mText.setText(pagerAdapter.getDescription(position));
                mText.setVisibility(TextUtils.isEmpty(pagerAdapter.getDescription(position)) ? View.GONE : View.VISIBLE);
                // Each page change returns the sheet to its collapsed peek height.
                BottomSheetBehavior.from(mDragLayout).setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            private void toggleDragVisibility(int newVisibility) {
                mDragLayout.setVisibility(mDragLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Requested last, after the adapter exists, so showDetail can fill the views when the
        // response arrives.
        loadData3();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading shows from creation until the first NewsDetailEvent calls hideLoading.
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NewsDetailEvent event) {
        hideLoading();
        // Code 6 carries the detail; a code 6 event without data returns before the activity,
        // score task and toolbar are updated.
        if(event.event_code == 6){
            if (event.data==null) {
                return;
            }
            newsDetail = event.data;

            detailActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GalleryDetailFragment.this.showDetail(newsDetail);
                }
            });
        }else {
            // On any other code, an error shows only if nothing was loaded before; otherwise the
            // earlier detail is shown again.
            if (newsDetail == null) {
                showError(!TextUtils.isEmpty(event.msg)?event.msg:"");
            } else {
                detailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //加载失败时显示已有数据
                        GalleryDetailFragment.this.showDetail(newsDetail);
                    }
                });
            }

        }
        // Passed to the activity even when it is still null after an error.
        detailActivity.setNewsDetail(newsDetail);
        // Recorded once for each event that gets past the early return above.
        ScoreTaskManager.getInstance().onNewsDetail();
        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                // The subject name and follow button are set only for subscription info with a
                // non-negative id and type 10; any other case blanks the title and hides the left
                // menu item.
                if (dynamicInfo==null||dynamicInfo.sub_info==null||dynamicInfo.sub_info.getSubject_id()<0||dynamicInfo.sub_info.getSubject_type()!=10) {

                    mToolBarLayout.setMyTitle("");
                    mToolBarLayout.setLeftVisible(false);
                }else {
                    mToolBarLayout.setMyTitle(dynamicInfo.sub_info.getSubject_name());
                    onSubscriptionChanged(dynamicInfo.sub_info.isSubscribed());
                    mToolBarLayout.setMenuItemLeftClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toggleFollow();
                        }
                    });

                }
            }
        });
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both isResumed and newsListItem are required, so a hint that arrives before resume
        // leaves the theme to initView.
        if (isVisibleToUser && isResumed() && newsListItem != null) {
            detailActivity.getBottomBar().setTheme(1);
        }
    }

    @Override
    protected void onSubscriptionChanged(boolean isSubscribed) {

        // The followed or unfollowed icon is picked from isSubscribed on every change.
        mToolBarLayout.setMenuItemLeftImage(isSubscribed? R.mipmap.followed_noborder:R.mipmap.unfollow_noborder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(final CommentEvent event) {
        // Only code 101 for this page's news id is handled; dynamicInfo is created on demand so a
        // count can be stored before any other info arrives.
        if (event.event_code == 101) {
            if (event.news_id != newsListItem.getNews_id()) {
                return;
            }
            if (dynamicInfo==null) {
                dynamicInfo = new DynamicInfo();
            }

            if (event.data!=null) {
                // total is narrowed to int; for example, a total of 12 sets reply_count to 12.
                // Without data the old count is kept but still reported again.
                dynamicInfo.reply_count = (int) event.data.total;
            }
            notifyReplyCount();
        }
    }

    @Override
    protected void notifyReplyCount() {
        super.notifyReplyCount();
        // After the base class's handling, the updated dynamicInfo, including the new reply count,
        // is handed to the activity.
        detailActivity.setDynamicInfo(dynamicInfo);
    }
}
