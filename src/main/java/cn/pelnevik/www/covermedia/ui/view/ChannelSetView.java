/*
 * A full-screen panel for editing the user's channels, shown as a grid. show starts the open
 * animation, and its start fetches the user's channels from the server; the rows are then read
 * from the local database on a worker thread and handed back to the main thread through a Handler,
 * and suggested channels are fetched and appended. Long presses drive editing: the first enters
 * edit mode and later ones start an ItemTouchHelper drag that reorders the adapter's list in
 * place. saveMyChannels sends the subscribed list, refetches it, posts a close event and leaves a
 * one-shot listener that the close animation's end runs. The view registers on EventBus when built
 * and unregisters on detach, and city-list events add or remove channels in between.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.location.store.LocationHelper;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewSuggestChannelEntity;
import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;
import cn.pelnevik.www.covermedia.event.ChooseCityActivityCloseEvent;
import cn.pelnevik.www.covermedia.event.CloseChannelSetEvent;
import cn.pelnevik.www.covermedia.event.CloseChannelSetViewEvent;
import cn.pelnevik.www.covermedia.event.PlusCloseEvent;
import cn.pelnevik.www.covermedia.event.SubscribeChannelFromCityListEvent;
import cn.pelnevik.www.covermedia.event.UnSubscribeChannelFromCityListEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelListCallback;
import cn.pelnevik.www.covermedia.util.ChannelListUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelSetView extends LinearLayout {
    /**
     * 每排显示的个数
     */
    private static int spanCount = 4;

    private AnimationListener animationListener;
    private Animation openAnimation;
    private Animation closeAnimation;
    private MoveToChannelListener moveToChannelListener;
    private RelativeLayout toolBar;
    private ImageView backButton;

    /*** 访问数据库获取的数据 */
    private List<ChannelEntity> myChannels;
    /*** 记录本次展示的频道数据 */
    private List<ChannelEntity> displayChannels;
    /*** 用来和数据库中的频道比较 */
    private List<ChannelEntity> previousChannels;
    private ChannelRecyclerAdapter adapter;
    private NoTouchRecyclerView recyclerView;
    private Handler handler;
    private LinearLayout rootView;
    private ItemTouchHelper itemTouchHelper;
    private ItemTouchHelper.Callback touchCallback;
    /**
     * Position passed to show and reapplied through adapter.selectChannelAt after each load; it
     * stays -1 until show is first called.
     */
    private int selectedPosition = -1;

    public ChannelSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView registers this view on EventBus, so every constructed instance stays subscribed
        // until it is detached from a window.
        initView(context);
    }

    private void initView(final Context context) {
        EventBus.getDefault().register(this);
        // With attachToRoot set to true, inflate returns the root it was given, so rootView is
        // this view itself and the layout's children become its children.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.channel_set, this, true);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        toolBar = rootView.findViewById(R.id.layout_tool_bar);
        backButton = rootView.findViewById(R.id.img_back);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button does not close the panel itself; it posts CloseChannelSetEvent
                // and leaves the closing to whichever subscriber handles that event.
                EventBus.getDefault().post(new CloseChannelSetEvent());
            }
        });

        GridLayoutManager layoutManger = new GridLayoutManager(context, spanCount);
        layoutManger.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // This reads adapter, which is assigned a few lines below; span sizes are only asked
            // for during layout, after the adapter has been set. With 4 columns, four channel
            // cells fit in one row and each header-type row fills a row alone.
            @Override
            public int getSpanSize(int position) {
                // 频道条目占一格，其余条目占满一行
                return (adapter.getChannelAt(position).getItemType() == ChannelEntity.ITEM_CHANNEL_SUBSCRIBED
                        || adapter.getChannelAt(position).getItemType() == ChannelEntity.ITEM_CHANNEL_DELETED
                        || adapter.getChannelAt(position).getItemType() == ChannelEntity.ITEM_CHANNEL_UNSUBSCRIBED) ? 1 : spanCount;
            }
        });
        recyclerView.setLayoutManager(layoutManger);
        adapter = new ChannelRecyclerAdapter(context, recyclerView);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new GestureItemTouchListener(recyclerView) {
            @Override
            public void onTouchStateChanged(boolean isVerticalTouch) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder item) {
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder item) {
                // Long presses are ignored while the panel is GONE, that is, after the close
                // animation has ended.
                if (adapter != null && getVisibility() != View.GONE) {
                    // The first long press only switches to edit mode, so dragging takes a second
                    // long press once edit mode is on.
                    if (!adapter.isEditMode()) {
                        adapter.enterEditMode();
                    } else {
                        try {
                            // An item that is no longer bound reports position -1, and get(-1)
                            // then throws an IndexOutOfBoundsException that the catch below
                            // absorbs.
                            int position = item.getAdapterPosition();
                            ChannelEntity channel = adapter.getDataList().get(position);
                            // Only items whose isSwipeEnabled is true can be picked up, and the
                            // 100 ms vibration marks the start of the drag.
                            if (channel.isSwipeEnabled()) {
                                itemTouchHelper.startDrag(item);
                                Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                vib.vibrate(100);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });


        // Drag-only callback: every direction is allowed because cells sit in a grid, and the
        // swipe flags are 0, so onSwiped is never reached.
        touchCallback = new ItemTouchHelper.Callback() {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int actionState) {

            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Called when a dragged item is released, and asks the adapter to notify its items
                // from position 1.
                adapter.notifyItemsFrom(1);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Returns false because drags are started by hand from onItemLongPress, which
                // first checks edit mode and the item's isSwipeEnabled.
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                final int dragFalgs = ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP |
                        ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT |
                        ItemTouchHelper.RIGHT, 0);
                return dragFalgs;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                // The dragged item moves by adjacent swaps, which shifts the items between the two
                // positions. Moving from 2 to 5 swaps (2,3), (3,4) and (4,5), so the item ends at
                // 5 and the old items 3 to 5 each move back one place, matching what
                // notifyItemMoved tells the RecyclerView.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getDataList(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getDataList(), i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int position = target.getAdapterPosition();
                ChannelEntity channel = adapter.getDataList().get(position);
                // Items whose isSwipeEnabled is false cannot be dropped onto, so they keep their
                // positions while other items move around them.
                return channel.isSwipeEnabled();
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }
        };

        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // A Handler with no arguments binds to the Looper of the thread that builds this view; the
        // worker threads below use it to return results to that thread.
        handler = new Handler();
        openAnimation = AnimationUtils.loadAnimation(context, R.anim.channel_set_open);
        openAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Setting any click listener makes this panel clickable, so taps on empty areas
                // are used up here instead of reaching views underneath.
                setOnClickListener((v) -> {
                });
                ChannelSetView.this.setVisibility(VISIBLE);
                recyclerView.setVisibility(VISIBLE);
                recyclerView.setCanTouch(true);
                recyclerView.setClickable(true);

                if (animationListener != null) {
                    animationListener.onOpen();
                }
                // Channel loading starts when the open animation begins, not when it ends, so data
                // may arrive while the panel is still sliding in.
                getMyChannelFromLocal();
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        closeAnimation = AnimationUtils.loadAnimation(context, R.anim.channel_set_close);
        closeAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removes the finished close animation before the view is hidden, so the view is
                // left without an animation attached.
                clearAnimation();
                ChannelSetView.this.setOnClickListener(null);
                ChannelSetView.this.setClickable(false);
                ChannelSetView.this.setVisibility(GONE);
                recyclerView.setCanTouch(false);
                recyclerView.setVisibility(View.GONE);
                recyclerView.setClickable(false);
                StatusViewManager.getInstance().hideLoading(getContext());
                StatusViewManager.getInstance().hideCurrent(getContext());

                if (animationListener != null) {
                    animationListener.onClose();
                }
                // The listener runs once and is then cleared, so a later close without a save does
                // not post the channel event again.
                if (moveToChannelListener != null) {
                    moveToChannelListener.onComplete();
                    moveToChannelListener = null;
                }
                if (adapter != null) {
                    adapter.exitEditMode();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Despite its name, this first posts getMyChannels to the server with the device position and
     * county. loadChannels then reads the local database whether the request updates the channels
     * or fails.
     */
    private void getMyChannelFromLocal() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("position", LocationHelper.getPosition(getContext()));
        param.put("county", LocationHelper.getCounty(getContext()));
        HttpManager.getInstance().postData("getMyChannels", param, ChannelListEntity.class,
                new ChannelListCallback(getContext(), true) {
                    @Override
                    public void onChannelsUpdated() {
                        loadChannels();
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        //当更新失败时也要加载已经存在的频道
                        loadChannels();
                    }
                });
    }

    private void getRecommendChannelFromServer() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("position", LocationHelper.getPosition(getContext()));
        param.put("county", LocationHelper.getCounty(getContext()));
        // Shows the default empty status until the request finishes; onFinish hides it whatever
        // the outcome.
        StatusViewManager.getInstance().showDefaultEmpty(getContext());
        HttpManager.getInstance().postData("getSuggestChannels", param, ChannelListEntity.class,
                new HttpCallback<HttpResultEntity<ChannelListEntity>>() {

                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                    }

                    @Override
                    protected void onFinish() {
                        StatusViewManager.getInstance().hideCurrent(getContext());
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<ChannelListEntity> t) {
                        if (t != null) {
                            final ChannelListEntity channelList = t.getObject();
                            // Nothing is appended when the response, its object or its suggest
                            // list is null.
                            if (channelList != null && channelList.getSuggest() != null) {
                                ThreadPoolManager.getInstance().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        final List<NewSuggestChannelEntity> channelEntities = channelList.getSuggest();
                                        // Converting the suggestions and adding them to the
                                        // adapter happen on the Handler's thread, because adapter
                                        // changes must be made on the thread that owns the views.
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                setSuggestChannels(ChannelListUtils.toSuggestChannelItems(channelEntities));
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * 提交我的频道到服务器
     */
    private void setMyChannelFromServer(final List<ChannelEntity> channelList) {
        try {
            // The request is given a new ArrayList holding the same entries, so later changes to
            // the list passed in do not change what is sent.
            final ArrayList<ChannelEntity> items = new ArrayList<>(channelList);
            HashMap<String, Object> param = new HashMap<>();
            param.put("list", items);
            StatusViewManager.getInstance().showLoadingNoHint(getContext());
            HttpManager.getInstance().postData("setMyChannels", param, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                @Override
                protected void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    StatusViewManager.getInstance().hideLoading(getContext());
                }

                @Override
                protected void onFinish() {
                    super.onFinish();

                }

                @Override
                protected void onSuccess(HttpResultEntity<Object> t) {
                    // A status of 0 counts as success and triggers a refetch of the channels; any
                    // other status only hides the loading indicator.
                    if (t.getStatus() == 0) {
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("position", LocationHelper.getPosition(getContext()));
                        param.put("county", LocationHelper.getCounty(getContext()));
                        HttpManager.getInstance().postData("getMyChannels", param, ChannelListEntity.class,
                                new ChannelListCallback(getContext(), true) {
                                    @Override
                                    public void onChannelsUpdated() {
                                        // The selected index is read before closing and captured
                                        // in the one-shot listener, which posts it in
                                        // ChannelModifyEvent only after the close animation has
                                        // finished.
                                        final int selectedIndex = adapter.getSelectedIndex();
                                        ChannelSetView.this.setiMoveToChannel(new MoveToChannelListener() {
                                            @Override
                                            public void onComplete() {
                                                EventBus.getDefault().post(ChannelModifyEvent.getInstanceForSet(selectedIndex));
                                            }
                                        });
                                        EventBus.getDefault().post(new CloseChannelSetViewEvent());
                                        StatusViewManager.getInstance().hideLoading(getContext());
                                    }

                                    @Override
                                    public void onFinish() {
                                        StatusViewManager.getInstance().hideLoading(getContext());
                                    }
                                });
                    } else {
                        StatusViewManager.getInstance().hideLoading(getContext());
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    private void loadChannels() {

        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The database read runs on the thread pool, and all use of the result is posted
                // back through handler.
                ChannelSetView.this.myChannels = DbManager.getInstance().getChannelListOwner0();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        displayChannels = ChannelListUtils.toMyChannelItems(myChannels);
                        setDisplayChannels(displayChannels);
                        adapter.selectChannelAt(selectedPosition);
                        //打开前后的频道不一致时发送频道修改事件
                        if (!previousChannels.containsAll(myChannels) || !myChannels.containsAll(previousChannels)) {
                            EventBus.getDefault().post(ChannelModifyEvent.getInstance());
                        }
                    }
                });
            }
        });

        // The suggestion request starts right after the database task is queued and does not wait
        // for it to finish.
        getRecommendChannelFromServer();
    }

    /**
     * Never returns null: when nothing has loaded yet, an empty list is created, stored and
     * returned.
     */
    public List<ChannelEntity> getMyChannelList() {
        if (myChannels == null) {
            myChannels = new ArrayList<>();
        }
        return this.myChannels;
    }

    /*** 获取已订阅的频道 */
    public List<ChannelEntity> getMySubscribedChannels() {
        return adapter.getSubscribedChannels();
    }

    public AnimationListener getiAnimation() {
        return this.animationListener;
    }

    public MoveToChannelListener getiMoveToChannel() {
        return this.moveToChannelListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters what initView registered, so events stop reaching a view that has left the
        // window.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(ChooseCityActivityCloseEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(SubscribeChannelFromCityListEvent event) {
        if (adapter != null) {
            adapter.addChannel(event.getEntity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(UnSubscribeChannelFromCityListEvent event) {
        if (adapter != null) {
            adapter.removeChannel(event.getEntity());
        }
    }


    /**
     * Replaces the adapter's whole list, whereas setSuggestChannels adds to the existing one.
     */
    public void setDisplayChannels(List<ChannelEntity> myChannels) {
        if (adapter != null) {
            adapter.setDataList(myChannels);
        }
    }

    public void setSuggestChannels(List<ChannelEntity> suggestChannels) {
        if (adapter != null) {
            adapter.addChannels(suggestChannels);
        }
    }

    /**
     * Opens the panel (show) with the channels shown on the home page, the one on screen (at
     * position) marked. The open animation then reloads the user's channels.
     */
    public void openWithAnimation(List<ChannelEntity> channels, ChannelEntity currentChannel, int position) {
        show(channels, currentChannel, position);
    }

    public void closeWithAnimation() {
        // PlusCloseEvent is posted when the close animation starts, not when it ends; the hiding
        // and the listener calls happen later, in the animation's end callback.
        adapter.clearSelection();
        startAnimation(closeAnimation);
        EventBus.getDefault().post(new PlusCloseEvent());

    }

    public void setiAnimation(AnimationListener listener) {
        this.animationListener = listener;
    }

    public void setiMoveToChannel(MoveToChannelListener listener) {
        this.moveToChannelListener = listener;
    }

    public void applyTheme() {
        // The background takes the theme's g3 color, and every item is rebound so the rows pick up
        // the current theme too.
        recyclerView.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g3));
        adapter.notifyDataSetChanged();
    }

    public void show(List<ChannelEntity> previousChannels, ChannelEntity item, int position) {
        // With a null item the panel does not open, and selectedPosition and previousChannels keep
        // their old values.
        if (item == null) {
            return;
        }
        this.selectedPosition = position;
        //保存打开前的数据状态
        this.previousChannels = previousChannels;
        startAnimation(openAnimation);
    }

    /*** 更新服务器数据 */
    public void saveMyChannels() {
        List<ChannelEntity> subscribedChannels = adapter.getSubscribedChannels();
        setMyChannelFromServer(subscribedChannels);
    }

    /*** 频道是否发生了变化 */
    public boolean hasChannelChanged() {
        // List.equals checks order and each element, so reordering counts as a change here, unlike
        // the check in loadChannels. Before any load, displayChannels is null, equals(null) is
        // false, and this returns true.
        return !adapter.getSubscribedChannels().equals(displayChannels);
    }

    /**
     * The owner sets this to learn when the panel starts opening and when it has finished closing.
     */
    public interface AnimationListener {
        void onOpen();

        void onClose();
    }

    public interface MoveToChannelListener {
        void onComplete();
    }
}
