/*
 * Loads report reasons from the server, shows them as a two-column selectable grid in a dialog,
 * and posts the chosen reason ids back. showReportPop opens a small popup above an anchor view,
 * and its report entry calls showReportDialog. showReportDialog fetches reasons for a report kind
 * and hands them to showDialog. showDialog stores non-empty lists in mItemEntityList, also cached
 * as JSON in preferences, then builds mItemCurrentList from them or from that cache and binds it
 * to DataTipsAdapter. Clicks toggle each entity's selection, and commit sends the selected ids
 * from mItemCurrentList. All list state is static, so every dialog shares it.
 */
package cn.pelnevik.lib.business_feedback.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.business_feedback.R;
import cn.pelnevik.www.covermedia.data.entity.ReportItemEntity;
import cn.pelnevik.lib.business_feedback.databinding.LibArticleReportTipsLayoutBinding;
import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.base.BaseViewBindingViewHolder;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleReportUtil {
    /**
     * These are the entries bound to the open dialog; showDialog and initEntityList clear and
     * refill it, and the commit button scans it for selected items.
     */
    private static List<ReportItemEntity> mItemCurrentList = new ArrayList<>();

    /**
     * Holds the last non-empty reason list received; setItemEntityList mirrors it to preferences,
     * and it is left unchanged when a response carries an empty list.
     */
    public static List<ReportItemEntity> mItemEntityList = new ArrayList<>();

    /**
     * Callers pass one of these report kinds as reportKind, and it is sent to the server as
     * tip_type.
     */
    public static final int USER_REPORT_KIND_ARTICLE_NEWS = 1;
    public static final int USER_REPORT_KIND_ARTICLE_COMMENT = 2;
    public static final int USER_REPORT_KIND_DYNAMIC = 3;
    public static final int USER_REPORT_KIND_CHAT = 4;
    public static final int USER_REPORT_KIND_CLOUD_HELP = 5;

    /**
     * Preference key for the cached JSON; it stays null until showReportDialog first sets it to
     * the package name followed by "_report_tips".
     */
    static String preferenceReportTips;

    private static final String URL_GET_ALL_TIPS = "getAllTips";
    private static final String URL_SET_MY_TIPS = "setMyTips";

    /**
     * 获取所有的包含子类的列表
     */
    public static void getReportInfo(Context context){
        // Requests the reason list with no parameters. On status 0 with a body, it replaces and
        // caches the list through setItemEntityList without showing anything.
        HttpManager.getInstance().postData(URL_GET_ALL_TIPS, null, ReportItemEntity.class,
                new HttpCallback<HttpResultEntity<ReportItemEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<ReportItemEntity> response) {
                        if(response != null && response.getObject() != null){
                            if(response.getStatus() == 0){
                                setItemEntityList(context, response.getObject().getTip_list());
                            }
                        }
                    }
                });
    }

    /**
     * Rebuilds mItemCurrentList. With an in-memory list it resets every selection flag and copies
     * the entries; otherwise it falls back to the JSON cached in preferences, and the list stays
     * empty if nothing is cached.
     */
    private static void initEntityList(Context context){
        mItemCurrentList.clear();
        if(!ListUtils.isNullOrEmpty(mItemEntityList)){
            for (ReportItemEntity itemEntity:mItemEntityList) {
                itemEntity.setSelect(false);
            }
            mItemCurrentList.addAll(mItemEntityList);
        }else {
            String content = PreferenceUtils.getString2(context, preferenceReportTips);
            if(TextUtils.isEmpty(content)){
                return;
            }
            // The cache holds a wrapper entity whose tip_list is the reason list, as written by
            // setItemEntityList, so only that list is taken.
            ReportItemEntity itemEntity = new Gson().fromJson(content, ReportItemEntity.class);
            mItemCurrentList.addAll(itemEntity.getTip_list());
        }
    }

    /**
     * Finds the SuperRecyclerView in the dialog content, attaches a DataTipsAdapter and a
     * two-column grid, then fills the adapter from mItemCurrentList.
     */
    private static void setItemContentList(Context context, View contentView){
        SuperRecyclerView dataSuperRecyclerView = contentView.findViewById(R.id.superRecyclerView);
        DataTipsAdapter adapter = new DataTipsAdapter(dataSuperRecyclerView);
        dataSuperRecyclerView.setAdapter(adapter);

        // Exceptions from the normal layout pass are printed and swallowed. handleLayoutComplete
        // is still invoked afterwards, so the adapter is told at the end of every layout pass.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2){
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception arrayIndexOobE) {
                    arrayIndexOobE.printStackTrace();
                }
                if (adapter != null) {
                    adapter.handleLayoutComplete();
                }
            }
        };
        dataSuperRecyclerView.getRecyclerView().setLayoutManager(layoutManager);
        // 设置分割线
        dataSuperRecyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With two columns, positions 0 and 1 form the first row and get no top gap. Every
                // later item, for example position 2, gets the article_report_tip_divider
                // dimension as its top offset, which spaces the rows.
                int itemPosition = parent.getChildLayoutPosition(view);

                int offset = 0;
                if(itemPosition == 0 || itemPosition == 1){
                    offset = 0;
                }else {
                    offset = (int) context.getResources().getDimension(R.dimen.article_report_tip_divider);
                }
                outRect.top = offset;
            }
        });
        // This relies on showDialog having stored the new list first, because initEntityList reads
        // mItemEntityList or the cache at this moment.
        initEntityList(context);
        adapter.setDataList(mItemCurrentList);
    }

    /**
     * Null or empty input is ignored and the previous list is kept. Otherwise mItemEntityList is
     * replaced and written to preferences, wrapped in a new entity's tip_list, the shape
     * initEntityList reads back.
     */
    public static void setItemEntityList(Context context, List<ReportItemEntity> itemEntityList){
        if(ListUtils.isNullOrEmpty(itemEntityList)){
            return;
        }
        mItemEntityList.clear();
        mItemEntityList.addAll(itemEntityList);

        ReportItemEntity itemEntity = new ReportItemEntity();
        itemEntity.setTip_list(mItemEntityList);
        PreferenceUtils.putString2(context, preferenceReportTips, new Gson().toJson(itemEntity));
    }

    /**
     * Order matters: the current list is cleared, the fresh reasons are stored, and only then is
     * the content built, so the grid shows the new reasons with nothing selected. If the server
     * sent an empty list, the previous one is shown instead.
     */
    private static void showDialog(Context context, long newsId, int reportKind,
                                   List<ReportItemEntity> itemEntityList){
        mItemCurrentList.clear();
        setItemEntityList(context, itemEntityList);

        Object[] objects = DialogToastUtils.showCustomViewDialog(context,
                R.layout.lib_dialog_article_report,
                true);
        View contentView = (View)objects[0];
        Dialog reportDialog = (Dialog)objects[1];

        setItemContentList(context, contentView);

        Button cancelBtn = contentView.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportDialog.dismiss();
            }
        });
        Button commitBtn = contentView.findViewById(R.id.btn_commit);
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the id of every selected entry. With none selected, a toast is shown
                // and the dialog stays open.
                List<Integer> itemIds = new ArrayList<>();
                for (ReportItemEntity itemEntity:mItemCurrentList) {
                    if(itemEntity.isSelect()){
                        itemIds.add(itemEntity.getId());
                    }
                }
                if(ListUtils.isNullOrEmpty(itemIds)){
                    DialogToastUtils.showToast(context, R.string.article_news_report_empty);
                    return;
                }

                Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("tip_type", reportKind);
                requestMap.put("news_id", newsId);
                requestMap.put("tips", itemIds);
                // The dialog is dismissed right after the request is sent, without waiting for the
                // reply; a success toast appears only if the server answers with status 0.
                HttpManager.getInstance().postData(URL_SET_MY_TIPS, requestMap, Object.class,
                        new HttpCallback<HttpResultEntity<Object>>() {
                            @Override
                            protected void onSuccess(HttpResultEntity<Object> response) {
                                if(response != null && response.getStatus() == 0){
                                    DialogToastUtils.showToast(context, R.string.article_news_report_success);
                                }
                            }
                        });
                reportDialog.dismiss();
            }
        });

        LinearLayout buttonLayout = contentView.findViewById(R.id.button_layout);
        boolean night = ThemeUtils.isNightMode(context);
        Drawable dividerDrawable = context.getResources()
                .getDrawable(night?R.drawable.dialog_divider_night:R.drawable.dialog_divider_day);
        buttonLayout.setDividerDrawable(dividerDrawable);
    }

    public static void showReportDialog(Context context, long newsId, int reportKind){
        // Derives the cache key from the package name on first use, so the cache reads and writes
        // that follow use it.
        if(TextUtils.isEmpty(preferenceReportTips)){
            preferenceReportTips = context.getPackageName()+"_report_tips";
        }

        // A loading indicator covers the fetch and onFinish hides it; the dialog opens only on a
        // status 0 response that has a body.
        StatusViewManager.getInstance().showLoadingNoHint(context);

        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("tip_type", reportKind);

        HttpManager.getInstance().postData(URL_GET_ALL_TIPS, requestMap, ReportItemEntity.class,
                new HttpCallback<HttpResultEntity<ReportItemEntity>>() {
                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        StatusViewManager.getInstance().hideLoading(context);
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<ReportItemEntity> response) {
                        if(response != null && response.getObject() != null){
                            if(response.getStatus() == 0){
                                showDialog(context, newsId, reportKind, response.getObject().getTip_list());
                            }
                        }
                    }
                });
    }

    public interface ActionListener{
        View getLocationView();
        boolean showReplyBtn();
        void onReplyClick();
    }

    /**
     * Builds a focusable, outside-touchable popup from lib_report_pop_layout, with an optional
     * reply entry and a report entry that opens showReportDialog.
     */
    public static void showReportPop(Context context, long newsId, int reportKind, ActionListener actionListener){
        View contentView = LayoutInflater.from(context).inflate(R.layout.lib_report_pop_layout, null);
        TextView reply = contentView.findViewById(R.id.text_reply);
        TextView report = contentView.findViewById(R.id.text_report);
        View divider = contentView.findViewById(R.id.divider);

        PopupWindow pop = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                true);
        pop.setOutsideTouchable(true);

        if(actionListener.showReplyBtn()){
            reply.setOnClickListener(v -> {
                pop.dismiss();
                actionListener.onReplyClick();
            });
        }else {
            reply.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        report.setOnClickListener(v -> {
            pop.dismiss();
            ArticleReportUtil.showReportDialog(context, newsId, reportKind);
        });

        // The content is measured unconstrained first, because its size is needed to compute the
        // offsets before the popup is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int needWidth = actionListener.getLocationView().getWidth();
        int needHeight = actionListener.getLocationView().getHeight();
        // These offsets center the popup over the anchor. showAsDropDown places it below the
        // anchor, so shifting it up by the popup height plus the anchor height puts its bottom at
        // the anchor's top. For example, an anchor of 100x40 and a popup of 60x30 give xOffset 20
        // and yOffset -70.
        int xOffset = needWidth / 2 - width/2;
        int yOffset = -1 * height - needHeight;

        pop.showAsDropDown(actionListener.getLocationView(), xOffset, yOffset);
    }

    /**
     * Shows every entry with the single view type TYPE_ITEM_DATA_ITEM and flips an entry's
     * selection when it is clicked.
     */
    public static class DataTipsAdapter extends SuperRecyclerAdapter<ReportItemEntity> {
        private static final String TAG = "DataTipsAdapter";

        public static final int TYPE_ITEM_DATA_ITEM = -1006;

        public DataTipsAdapter(SuperRecyclerView rv) {
            super(rv);
        }

        @Override
        public int getMyItemViewType(int position) {
            LogUtils.e(TAG, "getMyItemViewType position:"+position);
            return TYPE_ITEM_DATA_ITEM;
        }

        @Override
        public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
            LogUtils.e(TAG, "onBindViewHolder position:"+position);
            getItemViewType(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
            ReportItemEntity itemEntity = getDataList().get(position);
            itemViewHolder.show(itemEntity);
        }

        @Override
        public BaseViewBindingViewHolder<LibArticleReportTipsLayoutBinding> onCreateMyViewHolder(
                ViewGroup parent, int viewType) {
            LogUtils.e(TAG, "onCreateMyViewHolder viewType:"+viewType);
            return new ItemViewHolder(LibArticleReportTipsLayoutBinding.inflate(LayoutInflater.from(parent.getContext())));
        }

        /**
         * Toggles the tapped entity's isSelect, then rebinds that row with notifyItemChanged so
         * its view reflects the new state.
         */
        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            int itemType = getItemViewType(position);
            switch (itemType){
                case TYPE_ITEM_DATA_ITEM:
                    ReportItemEntity ei = getDataList().get(position);
                    ei.setSelect(!ei.isSelect());
                    notifyItemChanged(position);
                    break;
            }
        }

        protected static class ItemViewHolder extends BaseViewBindingViewHolder<LibArticleReportTipsLayoutBinding> {

            public ItemViewHolder(LibArticleReportTipsLayoutBinding binding) {
                super(binding);
            }

            /**
             * Pushes the entity into the item view and routes clicks on it to the root's
             * onViewClick; since reportItem is the root, the listener and its target are the same
             * view.
             */
            public void show(ReportItemEntity itemEntity){
                getBinding().reportItem.setItemContent(itemEntity);
                getBinding().reportItem.setOnClickListener(v -> {
                    getBinding().getRoot().onViewClick();
                });
            }
        }
    }
}
