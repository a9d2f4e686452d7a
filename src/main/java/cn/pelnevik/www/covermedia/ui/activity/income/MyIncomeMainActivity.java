/*
 * Shows the user's income screen: header totals for earned, withdrawn and not-yet-withdrawn
 * amounts, a paged list of income items, and a withdrawal flow that goes through WeChat
 * authorization. getDataFromServer loads the list and totals from /profit/getProfitList, and each
 * successful refresh also calls prepareCash, which fills in the daily limit and the amount that
 * can be withdrawn now. Tapping withdraw either shows a bind dialog or starts authorization
 * directly. The result comes back as a WxAuthEvent, which either compares the open id with the
 * stored third id or hands it to ThirdBindTask. The withdrawable amount then selects one of three
 * dialogs, and confirming posts /profit/cash and updates the header locally; amounts are integers
 * divided by 100 for display.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.third.config.PlatformConfig;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.event.WxAuthEvent;
import cn.pelnevik.lib.third.platform.PlatformWX;
import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.profit.ProfitEntity;
import cn.pelnevik.www.covermedia.data.entity.profit.ProfitPrepareCashEntity;
import cn.pelnevik.www.covermedia.data.entity.profit.ProfitVideoEntity;
import cn.pelnevik.www.covermedia.event.GoToChannelEvent;
import cn.pelnevik.www.covermedia.event.JumpToChannelEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailChannelEvent;
import cn.pelnevik.www.covermedia.manager.ChannelState;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyBaseActivity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseTypedAdapter;
import cn.pelnevik.www.covermedia.ui.holder.SparseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the list's item-click listener. mUnCash, mCanCashAmount, mThirdId and the dialog
 * methods are package-level so ThirdBindCallback can run the same dialog choice after a bind.
 */
public class MyIncomeMainActivity extends MyBaseActivity implements SuperRecyclerView.OnItemClickListener {

    /**
     * Log tag, also used by ThirdBindCallback when the server rejects a bind.
     */
    static final String TAG = MyIncomeMainActivity.class.getSimpleName();
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.question_iv)
    ImageView questionIv;
    @BindView(R.id.my_income_listview)
    SuperRecyclerView myIncomeListview;
    @BindView(R.id.total_income_tips_tv)
    TextView totalIncomeTipsTv;
    @BindView(R.id.total_income_count_tv)
    TextView totalIncomeCountTv;
    @BindView(R.id.withdraw_iv)
    ImageView withdrawIv;
    @BindView(R.id.check_withdraw_records_iv)
    ImageView checkWithdrawRecordsIv;
    @BindView(R.id.withdrawals_count_tv)
    TextView withdrawalsCountTv;
    @BindView(R.id.no_mention_count_tv)
    TextView noMentionCountTv;
    @BindView(R.id.go_to_video_shoot_iv)
    ImageView goToVideoShootIv;
    @BindView(R.id.retry_tv)
    TextView retryTv;
    @BindView(R.id.no_network_view)
    LinearLayout noNetWorkLl;
    @BindView(R.id.my_income_head_ll)
    RelativeLayout myIncomeHeadLl;
    @BindView(R.id.total_income_ll)
    LinearLayout totalIncomeLl;
    @BindView(R.id.tab_bar_layout)
    LinearLayout tabBarLayout;
    @BindView(R.id.my_income_list_ll)
    LinearLayout myIncomeListLl;
    @BindView(R.id.no_income_tips_ll)
    LinearLayout noIncomeTipsLl;
    /**
     * Cursor sent as last_data_id on load-more; it is only replaced when the server returns a
     * positive id.
     */
    private int mLastId = 0;
    /**
     * 20 for a refresh and 10 for a load-more; the list listener sets it before each request.
     */
    private int mPageSize = 20;
    /**
     * Sent unchanged as show_video_list on every list request.
     */
    private int mShowVideoList = 1;
    private BaseTypedAdapter<ProfitVideoEntity, SparseViewHolder> mAdapter;
    /**
     * Tells the list callbacks which indicator to stop: the pull-to-refresh spinner, with
     * prepareCash, or the load-more footer.
     */
    private boolean isRefresh = true;
    /**
     * Raw integer amounts in hundredths; after a local withdrawal the withdrawn figure is
     * recomputed as mTotalCash minus mUnCash.
     */
    private int mTotalCash = 0;
    private int mWithdrawCash = 0;
    /**
     * Amount not yet withdrawn; zero blocks the withdraw button, and a non-zero value is compared
     * with mCanCashAmount to pick a dialog.
     */
    int mUnCash = 0;
    /**
     * Daily limit shown in the limit dialogs; 100000 until prepareCash replaces it, which displays
     * as 1000.0 after dividing by 100.
     */
    private int mLimitAmount = 100000;
    /**
     * -1 until prepareCash answers, so a withdrawal attempted earlier lands on the cannot-withdraw
     * dialog: -1 neither equals a non-zero mUnCash nor is positive.
     */
    int mCanCashAmount = -1;
    /**
     * Third-party id from the server, or stored after a successful bind; compared with the open id
     * that WeChat authorization returns.
     */
    String mThirdId;
    /**
     * Server flag that chooses between the bind dialog and direct authorization, and later between
     * comparing ids and binding.
     */
    private boolean isBinded = false;


    /**
     * Turns off translucent status and makes the root view fit system windows; the given color is
     * painted only when setStatusBarDarkTheme(false) reports that it could not apply.
     */
    @Override
    protected void setStatusBarColor(int color) {
        // Devices that StatusBarUtils reports as unsupported keep their default status bar.
        if (!StatusBarUtils.isSupported()) {
            return;
        }

        StatusBarUtils.setTranslucentStatus(this, false);

        StatusBarUtils.setRootViewFitsSystemWindows(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, false)) {
            StatusBarUtils.setStatusBarColor(this, color);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.my_income_layout;
    }

    @Override
    protected void initViews() {
        myIncomeListview.setOnSuperRecyclerItemClickInterface(this);
        // Every row, including the first, gets a 4dp gap above it and no other offsets.
        myIncomeListview.setItemDecoration(new RecyclerView.ItemDecoration() {

            private final int spacing = (int) DensityUtils2.dp2px(4);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = spacing;
            }
        });
        // The adapter has a single view type, and each row shows a title, a formatted publish
        // time, a local icon and an amount.
        mAdapter = new BaseTypedAdapter<ProfitVideoEntity, SparseViewHolder>(myIncomeListview) {
            @Override
            public int getMyItemViewType(int position) {
                return 0;
            }

            @Override
            public void bindItem(SparseViewHolder holder, ProfitVideoEntity data, int position) {

                if (data == null) {
                    return;
                }

                BigSingleImageView bgIv = (BigSingleImageView) holder.getView(R.id.my_income_video_bg_iv);
                TextView titleTv = (TextView) holder.getView(R.id.title);
                TextView timeTv = (TextView) holder.getView(R.id.time);
                TextView rewardCountTv = (TextView) holder.getView(R.id.my_income_video_reward_count_tv);

                titleTv.setText(data.getTitle());
                timeTv.setText(TimeUtils.formatPublishTime(data.getDate_publish()));
                // relate type 1 is a clue, everything else uses the politics icon
                int iconRes = data.getRelate_type() == 1 ? R.mipmap.ic_clue_income : R.mipmap.ic_politics_income;
                // The icon is a local resource drawn with 3dp rounded corners; the default cover
                // serves as both the placeholder and the error image.
                ImageLoader.getInstance().loadRoundedWithRadius(getContext(), iconRes, bgIv, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list, (int) DensityUtils2.dp2px(3f));

                // The amount is stored in hundredths, so 1250 becomes 12.5f before it is passed to
                // the withdraw_yuan format.
                rewardCountTv.setText(getContext().getString(R.string.withdraw_yuan, data.getAmount() / 100f));
            }

            @Override
            public SparseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getContext())
                        .inflate(R.layout.my_income_video_list_item, parent, false);

                return new SparseViewHolder(view);
            }


        };
        myIncomeListview.setAdapter(mAdapter);
        // A refresh restarts from id 0 with 20 items, and a load-more continues from mLastId with
        // 10. isRefresh is set first so the callback stops the matching indicator.
        myIncomeListview.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPageSize = 10;
                getDataFromServer(mLastId);
            }

            @Override
            public void onRefresh() {
                isRefresh = true;
                mPageSize = 20;
                getDataFromServer(0);
            }
        });
        // The first load counts as a refresh, so prepareCash also runs once it succeeds.
        isRefresh = true;
        getDataFromServer(0);
    }

    //刷新
    private void getDataFromServer(int lastId) {

        // When offline the no-network panel is shown and no request is made; the retry button
        // comes back through here.
        if (showNoNetWorkView()) return;

        // The empty tip is hidden before the request, and the callbacks decide whether it
        // reappears.
        noIncomeTipsLl.setVisibility(View.GONE);

        Map<String, Object> params = new HashMap<>();
        params.put("page_size", mPageSize);
        params.put("show_video_list", mShowVideoList);
        // 0 requests the first page; a load-more passes mLastId instead.
        params.put("last_data_id", lastId);
        HttpManager.getInstance().postData("/profit/getProfitList", params, ProfitEntity.class, new HttpCallback<HttpResultEntity<ProfitEntity>>() {

            @Override
            protected void onFailure(int errorCode, String msg) {

                // Stops whichever indicator this request started, then shows the empty state with
                // zeroed header amounts, for refresh and load-more failures alike.
                if (myIncomeListview != null) {
                    if (isRefresh) {
                        myIncomeListview.setRefreshing(false);
                    } else {
                        myIncomeListview.finishLoadMore();

                    }
                }
                myIncomeListLl.setVisibility(View.GONE);
                noIncomeTipsLl.setVisibility(View.VISIBLE);
                totalIncomeCountTv.setText("0.00");
                withdrawalsCountTv.setText("0.00");
                noMentionCountTv.setText("0.00");


            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<ProfitEntity> entity) {

                // UI work is skipped when the response arrives after the activity has begun
                // finishing.
                if (isFinishing()) {
                    return;
                }


                if (myIncomeListview != null) {
                    if (isRefresh) {
                        myIncomeListview.setRefreshing(false);

                        // Only a refresh starts prepareCash. Its answer arrives later and can
                        // overwrite the mUnCash value set further down in this handler.
                        prepareCash();
                    } else {
                        myIncomeListview.finishLoadMore();

                    }
                }

                if (entity != null && entity.getData() != null) {
                    // The previous cursor is kept when the server sends 0 or less.
                    if (entity.getData().getLast_data_id() > 0) {
                        mLastId = entity.getData().getLast_data_id();
                    }

                    // When profit_info is present the list goes through dataRefresh, including on
                    // load-more; dataMore is used only when profit_info is absent.
                    if (entity.getData().getProfit_info() != null) {



                        // A total of 0 shows the empty tip in place of the list, whatever the list
                        // contains.
                        if(entity.getData().getProfit_info().getTotal_profit() == 0) {
                            myIncomeListLl.setVisibility(View.GONE);
                            noIncomeTipsLl.setVisibility(View.VISIBLE);
                        } else {
                            myIncomeListLl.setVisibility(View.VISIBLE);
                            noIncomeTipsLl.setVisibility(View.GONE);
                        }

                        mAdapter.dataRefresh(entity.getData().getList());

                        // The header shows the server's *_yuan values, while the integer fields
                        // below keep the raw amounts for later arithmetic.
                        totalIncomeCountTv.setText(getString(R.string.withdraw_yuan, entity.getData().getProfit_info().getTotal_profit_yuan()));
                        withdrawalsCountTv.setText(getString(R.string.withdraw_yuan, entity.getData().getProfit_info().getCash_profit_yuan()));
                        noMentionCountTv.setText(getString(R.string.withdraw_yuan, entity.getData().getProfit_info().getUncash_profit_yuan()));

                        mTotalCash = entity.getData().getProfit_info().getTotal_profit();
                        mWithdrawCash = entity.getData().getProfit_info().getCash_profit();
                        mUnCash = entity.getData().getProfit_info().getUncash_profit();
                        // isBinded and mThirdId decide the path taken when withdraw is tapped and
                        // when a WxAuthEvent arrives.
                        isBinded = entity.getData().getProfit_info().isIs_binded();

                        mThirdId = entity.getData().getProfit_info().getThird_id();

                        // The button image shows whether anything is left to withdraw; withDraw
                        // repeats the same check after a success.
                        if (mUnCash == 0) {
                            withdrawIv.setImageResource(R.mipmap.my_income_withdraw_no_cash);
                        } else {
                            withdrawIv.setImageResource(R.mipmap.my_income_withdraw_cash);
                        }
                    } else {

                        mAdapter.dataMore(entity.getObject().getList());
                    }
                } else {

                    // A null response or null data also produces the empty state with zeroed
                    // amounts.
                    myIncomeListLl.setVisibility(View.GONE);
                    noIncomeTipsLl.setVisibility(View.VISIBLE);
                    totalIncomeCountTv.setText("0.00");
                    withdrawalsCountTv.setText("0.00");
                    noMentionCountTv.setText("0.00");

                }
            }
        });
    }


    /**
     * Fetches the daily limit, the whole remaining amount and this time's withdrawable amount,
     * with no parameters and bound to the activity lifecycle. It runs after each successful
     * refresh and each successful withdrawal.
     */
    private void prepareCash() {
        Map<String, Object> params = new HashMap<>();
        HttpManager.getInstance().postDataWithLifecycle(this, "/profit/prepareCash", params, ProfitPrepareCashEntity.class, new HttpCallback<HttpResultEntity<ProfitPrepareCashEntity>>() {


            @Override
            protected void onSuccess(HttpResultEntity<ProfitPrepareCashEntity> entity) {

                if (isFinishing()) {
                    return;
                }

                if (entity != null && entity.getObject() != null) {
                    ProfitPrepareCashEntity object = entity.getObject();
                    mLimitAmount = object.getEvery_day_limit_amount();
                    // Replaces mUnCash with the server's remaining amount, overriding both the
                    // list value and any local subtraction made in withDraw.
                    mUnCash = object.getWhole_surplus_amount();
                    // Selects the dialog after authorization: equal to mUnCash means a full
                    // withdrawal, positive but different means a limited one, and anything else
                    // means none.
                    mCanCashAmount = object.getThis_time_can_cash_amount();

                }
            }
        });

    }


    /**
     * Returns true when offline, after showing the no-network panel and a toast; when online it
     * restores the list container and returns false.
     */
    private boolean showNoNetWorkView() {


        if (!NetworkUtils.isNetworkAvailable(FMApplication.getInstance())) {

            noNetWorkLl.setVisibility(View.VISIBLE);
            myIncomeListLl.setVisibility(View.GONE);
            ToastUtils.showToast(MyIncomeMainActivity.this, getString(R.string.public_topic_network_error));
            return true;
        } else {

            noNetWorkLl.setVisibility(View.GONE);
            myIncomeListLl.setVisibility(View.VISIBLE);
        }

        return false;

    }

    /**
     * Shown when mCanCashAmount is neither equal to mUnCash nor positive; its button only
     * dismisses the dialog.
     */
    final void showCannotWithdrawDialog() {


        Object[] dialogViews = ToastUtils.showCustomDialog(MyIncomeMainActivity.this, R.layout.profit_can_not_withdraw_dialog, R.drawable.dialog_bg_transparent, true);
        View view = (View) dialogViews[0];
        Dialog dialog = (Dialog) dialogViews[1];

        TextView withDrawTipsTv = view.findViewById(R.id.withdraw_limit_tips_tv);

        // The tip uses the limit from prepareCash, so the default 100000 renders from 1000.0f.
        withDrawTipsTv.setText(getString(R.string.profit_withdraw_limit_tips, mLimitAmount / 100f));

        TextView confirmTv = (TextView) view.findViewById(R.id.withdraw_confirm_tv);

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onItemClick(View view, int position) {

        // hasDataFromListByIndex guards against positions outside the adapter's list before the
        // item is read.
        if (mAdapter != null && mAdapter.hasDataFromListByIndex(position)) {
            ProfitVideoEntity entity = mAdapter.getDataList().get(position);

            // Opens the clue detail screen for the clicked row.
            ARouter.getInstance()
                    .build("/advise/detail")
                    .withLong("key_clue_id", entity.getBroke_news_id())
                    .withInt("key_clue_position", position)
                    .withInt("key_clue_type", entity.getRelate_type())
                    .withBoolean("key_clue_my", true)
                    .navigation(this);
        }

    }

    /**
     * Full-withdrawal confirmation for cashAmount, shown when it equals mUnCash.
     */
    final void showWithdrawConfirmDialog(int cashAmount) {

        Object[] dialogViews = ToastUtils.showCustomDialog(MyIncomeMainActivity.this, R.layout.profit_withdraw_count_dialog, R.drawable.dialog_bg_transparent, true);
        View view = (View) dialogViews[0];
        Dialog dialog = (Dialog) dialogViews[1];


        TextView titleTv = view.findViewById(R.id.title_tv);
        titleTv.setText(getString(R.string.profit_withdraw_title));

        TextView withdrawCountTv = (TextView) view.findViewById(R.id.withdraw_count_tv);
        String cashAmountStr = getString(R.string.withdraw_yuan, cashAmount / 100f);

        String str = getString(R.string.withdraw_confirm_text1, cashAmountStr);

        SpannableString spannableString = new SpannableString(str);

        // Only the amount inside the sentence is enlarged, so its start is found by searching for
        // the same formatted text that was substituted into it.
        int cashAmountStartPos = str.indexOf(cashAmountStr);

        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.profit_cash_size)), cashAmountStartPos, cashAmountStartPos + cashAmountStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        withdrawCountTv.setText(spannableString);

        TextView rebindTipsTv = (TextView) view.findViewById(R.id.can_withdraw_tips_tv);
        rebindTipsTv.setText(getString(R.string.profit_withdraw_continue_tips));
        rebindTipsTv.setTextColor(Color.parseColor("#ff6a6a6a"));

        TextView cancel = (TextView) view.findViewById(R.id.withdraw_cancel_tv);
        TextView confirm = (TextView) view.findViewById(R.id.withdraw_confirm_tv);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent first and the dialog dismissed after; the outcome arrives in
                // withDraw's callback.
                withDraw(cashAmount);
                dialog.dismiss();
            }
        });
    }


    /**
     * The inflated root view is itself the close target: it is cast to ImageView, and any tap on
     * it dismisses the dialog.
     */
    final void showWithDrawFailedTipsDialog() {


        Object[] dialogViews = ToastUtils.showCustomDialog(MyIncomeMainActivity.this, R.layout.profit_withdraw_failed_dialog, R.drawable.dialog_bg_transparent, true);

        View view = (View) dialogViews[0];
        final Dialog dialog = (Dialog) dialogViews[1];

        ImageView closeIv = (ImageView) view;

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

    }


    /**
     * Used when the withdrawable amount is positive but differs from mUnCash; the sentence shows
     * both this amount and the daily limit.
     */
    final void showWithdrawLimitDialog(int cashAmount) {

        Object[] dialogViews = ToastUtils.showCustomDialog(MyIncomeMainActivity.this, R.layout.profit_withdraw_count_dialog, R.drawable.dialog_bg_transparent, true);
        View view = (View) dialogViews[0];
        Dialog dialog = (Dialog) dialogViews[1];

        TextView titleTv = view.findViewById(R.id.title_tv);
        titleTv.setText(getString(R.string.profit_withdraw_counts_title));

        TextView withdrawCountTv = (TextView) view.findViewById(R.id.withdraw_count_tv);

        String cashAmountStr = getString(R.string.withdraw_yuan, cashAmount / 100f);
        String limitAmountStr = getString(R.string.withdraw_yuan, mLimitAmount / 100f);

        String str = getString(R.string.withdraw_confirm_text2, cashAmountStr, limitAmountStr);

        SpannableString spannableString = new SpannableString(str);

        int cashAmountStartPos = str.indexOf(cashAmountStr);
        // lastIndexOf puts the limit span on a later occurrence when the sentence contains the
        // same text twice, for example both amounts reading 1000.0, so the two spans do not both
        // sit on the first one.
        int limitAmountStartPos = str.lastIndexOf(limitAmountStr);

        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.profit_cash_size)), cashAmountStartPos, cashAmountStartPos + cashAmountStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.profit_cash_size)), limitAmountStartPos, limitAmountStartPos + limitAmountStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        withdrawCountTv.setText(spannableString);

        TextView rebindTipsTv = (TextView) view.findViewById(R.id.can_withdraw_tips_tv);
        rebindTipsTv.setText(getString(R.string.profit_withdraw_limit_tips, mLimitAmount / 100f));
        rebindTipsTv.setTextColor(Color.parseColor("#fffc2663"));
        TextView cancel = (TextView) view.findViewById(R.id.withdraw_cancel_tv);
        TextView confirm = (TextView) view.findViewById(R.id.withdraw_confirm_tv);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming withdraws only cashAmount, the limited amount, not the whole of
                // mUnCash.
                withDraw(cashAmount);
                dialog.dismiss();
            }
        });
    }

    /**
     * Uses the same tap-anywhere dismissal as the failed dialog; shown only after a status-0
     * withdrawal.
     */
    private void showWithDrawSuccessTipsDialog() {


        Object[] dialogViews = ToastUtils.showCustomDialog(MyIncomeMainActivity.this, R.layout.profit_withdraw_success_dialog, R.drawable.dialog_bg_transparent, true);

        View view = (View) dialogViews[0];
        final Dialog dialog = (Dialog) dialogViews[1];

        ImageView closeIv = (ImageView) view;

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

    }

    /**
     * Posts amount to /profit/cash; onFailure, onFinish and onSuccess all hide the progress view.
     */
    private void withDraw(int cashAmount) {

        Map<String, Object> params = new HashMap<>();
        params.put("amount", cashAmount);

        HttpManager.getInstance().postDataWithLifecycle(this, "/profit/cash", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                hideProgressView();
                showWithDrawFailedTipsDialog();
            }

            @Override
            public void onFinish() {
                hideProgressView();
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> entity) {

                // Only status 0 counts as success; any other status leaves the figures and dialogs
                // unchanged.
                if (entity != null && entity.getStatus() == 0) {
                    showWithDrawSuccessTipsDialog();
                    hideProgressView();
                    // Local update example: with mTotalCash 10000, mUnCash 5000 and cashAmount
                    // 3000, mUnCash becomes 2000 and mWithdrawCash becomes 8000.
                    mUnCash -= cashAmount;
                    mWithdrawCash = mTotalCash - mUnCash;
                    withdrawalsCountTv.setText(getString(R.string.withdraw_yuan, mWithdrawCash / 100f));
                    noMentionCountTv.setText(getString(R.string.withdraw_yuan, mUnCash / 100f));

                    if (mUnCash == 0) {
                        withdrawIv.setImageResource(R.mipmap.my_income_withdraw_no_cash);
                    } else {
                        withdrawIv.setImageResource(R.mipmap.my_income_withdraw_cash);
                    }
                    // Reloads the limits; the answer may replace the locally reduced mUnCash.
                    prepareCash();

                }
            }
        });
    }


    @OnClick(R.id.retry_tv)
    public void onViewClicked() {
        // Reloads from the first page using the current mPageSize and isRefresh.
        getDataFromServer(0);

    }

    @OnClick({R.id.back_iv, R.id.withdraw_iv, R.id.check_withdraw_records_iv, R.id.withdraw_records_tips_tv, R.id.go_to_video_shoot_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            case R.id.withdraw_iv:

                // With nothing to withdraw a toast is shown. Otherwise unbound users first see the
                // bind dialog and bound users go straight to authorization, whose result returns
                // in onNewEvent.
                if (mUnCash == 0) {

                    ToastUtils.showToast(this, "暂无待提取收益");

                } else {
                    if (!isBinded) {
                        bindWechat();
                    } else {
                        wxAuthorize();
                    }
                }
                break;
            case R.id.check_withdraw_records_iv:
                // The records screen opens only once some amount has been withdrawn.
                if (mWithdrawCash == 0) {
                    ToastUtils.showToast(this, "暂无提现记录");
                } else {

                    startActivity(new Intent()
                            .setClass(MyIncomeMainActivity.this, WithdrawRecordsActivity.class));
                }
                break;
            case R.id.go_to_video_shoot_iv:
                Object event;
                // If ContainerActivity is still in the stack, JumpToChannelEvent is posted first
                // and GoToChannelEvent second; otherwise only a NewsDetailChannelEvent is posted.
                // Both carry the current channel from ChannelState, and this activity stays open.
                if (ActivityStack.getInstance().isActivityExist(ContainerActivity.class)) {
                    JumpToChannelEvent jumpToChannelEvent = new JumpToChannelEvent();
                    jumpToChannelEvent.index = 0;
                    jumpToChannelEvent.where = 2;
                    jumpToChannelEvent.channelId = ChannelState.getInstance().getCurrentChannelTime();
                    EventBus.getDefault().post(jumpToChannelEvent);
                    GoToChannelEvent goToChannelEvent = new GoToChannelEvent();
                    event = goToChannelEvent;
                    goToChannelEvent.setScrollAboutType(42);
                } else {
                    NewsDetailChannelEvent newsDetailChannelEvent = new NewsDetailChannelEvent();
                    event = newsDetailChannelEvent;
                    newsDetailChannelEvent.channelId = ChannelState.getInstance().getCurrentChannelTime();
                }

                EventBus.getDefault().post(event);
                break;
        }
    }

    /**
     * Tapping the dialog starts authorization; the dialog stays open when WeChat is missing,
     * because wxAuthorize then returns false.
     */
    private void bindWechat() {

        Object[] dialogViews = ToastUtils.showCustomDialog(MyIncomeMainActivity.this, R.layout.profit_withdraw_bind_wechat_dialog, R.drawable.dialog_bg_transparent, true);
        View view = (View) dialogViews[0];
        final Dialog dialog = (Dialog) dialogViews[1];
        ImageView closeIv = (ImageView) view;


        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!wxAuthorize()) {
                    return;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns false with a centered toast when WeChat is not installed. Otherwise it starts
     * authorization and returns true without waiting; the result arrives later as a WxAuthEvent.
     */
    private boolean wxAuthorize() {
        PlatformWX wx = (PlatformWX) PlatformConfig.getByType(3).platform.getPlatform();

        if (!wx.checkWeiXinInstalled()) {
            ToastUtils.showCenterToast(this, getResources().getString(R.string.wechat_uninstall));
            return false;
        }

        wx.wxAuthorize();
        return true;
    }


    /**
     * Called from onNewEvent and from a click handler, both on the main thread, so runOnUiThread
     * runs the task immediately.
     */
    private void bind(String thirdId) {
        runOnUiThread(new ThirdBindTask(this, thirdId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(WxAuthEvent event) {

        // event code 2 carries the authorized WeChat open id
        if (event.event_code == 2) {

            String thirdId = event.openId;

            // A bound account must match the stored id before withdrawing, and a mismatch offers
            // rebinding; an unbound account binds this id straight away.
            if (isBinded) {
                checkWxSame(thirdId);
            } else {
                bind(thirdId);
            }

        }
    }

    private void checkWxSame(String thirdId) {

        // If mThirdId is still null the comparison is false, and the rebinding dialog appears.
        if (thirdId.equals(mThirdId)) {

            // Same three-way choice as ThirdBindCallback: 5000 against an mUnCash of 5000 confirms
            // everything, 2000 against 5000 gives the limit dialog, and 0 or the initial -1 gives
            // the cannot-withdraw dialog.
            if (mCanCashAmount == mUnCash) {
                showWithdrawConfirmDialog(mCanCashAmount);
            } else if (mCanCashAmount > 0) {
                showWithdrawLimitDialog(mCanCashAmount);
            } else {
                showCannotWithdrawDialog();
            }

        } else {
            Object[] dialogViews = ToastUtils.showCustomDialog(MyIncomeMainActivity.this, R.layout.profit_withdraw_rebinding_dialog, R.drawable.dialog_bg_transparent, true);
            View view = (View) dialogViews[0];
            Dialog dialog = (Dialog) dialogViews[1];

            View cancelTv = view.findViewById(R.id.cancel);
            View okTv = view.findViewById(R.id.ok);

            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // The dialog is dismissed first, then the new id is bound; the result goes to
                    // ThirdBindCallback.
                    bind(thirdId);
                }
            });
        }
    }
}
