/*
 * Abstract base for a paged "my follow" list built on a SuperRecyclerView and a
 * MyFollowRecyclerAdapter. initView creates the adapter through initAdapter, routes
 * pull-to-refresh to loadData and scroll-to-end to the abstract loadMore, lets the subclass show
 * or hide its add-more bar, then loads the first page. Subclasses share the page counter, the
 * adapter, mode and accountId, so setMode and setAccountId have to be called before the view is
 * created. The fragment is an EventBus subscriber from onCreate to onDestroy, and a profile update
 * reloads the list.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.common.data.event.EmptyEvent;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.ui.adapter.MyFollowRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
  * 类描述： 我的关注 基类
 */
public abstract class MyFollowFragment extends ChannelBaseFragment {

    /**
     * Views are assigned by MyFollowFragment_ViewBinding and set back to null on unbind, which is
     * why several methods check them for null first.
     */
    @BindView(R.id.superRecyclerView)
    protected SuperRecyclerView superRecyclerView;
    @BindView(R.id.layout_bg)
    LinearLayout mLayoutBg;

    /**
     * Next page number to request: subclasses reset it to 1 for a full reload and move it forward
     * after each page they fetch.
     */
    protected int page = 1;
    protected MyFollowRecyclerAdapter adapter;

    /**
     * Read only once, in initAdapter, where the values 1 and 30 turn on adapter tracking; changing
     * it after initView has no effect.
     */
    protected int mode;
    /**
     * Account whose follows are listed; isMyAccount compares it with the logged-in user to pick
     * owner-only UI and empty texts.
     */
    protected long accountId = 0;

    @BindView(R.id.img_more_topic)
    protected ImageView mAddMoreTips;
    @BindView(R.id.layout_more_topic)
    protected RelativeLayout mAddMoreLayout;

    @Override
    public void onBecomeVisible() {
        // Skipped while a request is running so that becoming visible does not start a second,
        // overlapping load; otherwise the list jumps to the top and the first page is fetched
        // again.
        if (superRecyclerView != null && !superRecyclerView.isLoading()) {
            superRecyclerView.scrollToPosition(0);
            loadData();
        }
    }


    @Override
    public SuperRecyclerView getRecyclerView2() {
        return superRecyclerView;
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        if (mLayoutBg != null) {
            ThemeUtils.applyBackgroundAttr(getContext(), mLayoutBg, R.attr.g5);
        }

        if (superRecyclerView != null) {
            ThemeUtils.applyBackgroundAttr(getContext(), superRecyclerView, R.attr.g5);
            // Night mode picks the swipe_night colour for the refresh spinner and day mode picks
            // swipe_day.
            if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext())) {
                superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            }else{
                superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }
        if (adapter != null) {
            // Rebinds every row so items already on screen take on the new theme colours.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_follow;
    }

    @Override
    public void refreshList() {
        // Goes through onBecomeVisible, so a refresh request made while a load is running is
        // dropped.
        onBecomeVisible();
    }

    @Override
    public void initView(View view) {
        // The adapter has to exist before setAdapter, and it is built from the current mode.
        initAdapter();
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                MyFollowFragment.this.loadMore();
            }

            @Override
            public void onRefresh() {
                MyFollowFragment.this.loadData();
            }
        });

        superRecyclerView.setOnSuperRecyclerItemClickInterface(new SuperRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }
        });

        try {
            superRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        // The add-more bar is set up before the first load, using the accountId already given.
        updateAddMoreView();

        loadData();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the event handlers receive events for
        // the whole fragment lifetime and not only while it is resumed.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(EmptyEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event) {
        // Any profile update reloads the list from page 1.
        loadData();
    }

    protected void initAdapter() {
        adapter = new MyFollowRecyclerAdapter(superRecyclerView);
        // Tracking is enabled only for mode 1 or mode 30; every other value, including the default
        // 0, turns it off.
        adapter.setTrackEnabled(mode == 1 || mode == 30);
    }

    protected abstract void loadMore();

    protected boolean isMyAccount() {
        // False whenever no user is logged in; otherwise true only when accountId equals the
        // logged-in account id.
        return LoginManager.getInstance().isLogin()
                && accountId == LoginManager.getInstance().getUserInfo().getAccount_id();
    }

    public void clearList() {
        // Empties the adapter's own list in place, so it needs initView to have created the
        // adapter.
        adapter.getDataList().clear();
        adapter.notifyDataSetChanged();
    }


    protected abstract void updateAddMoreView();

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
