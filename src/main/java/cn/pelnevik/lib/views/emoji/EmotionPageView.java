/*
 * One page of an emotion grid. It inflates a page layout into itself, styles the grid by layout
 * type, and hands a list of entities to an EmotionGridAdapter. The adapter is created in init,
 * which the constructor calls, so setDataList and setOnEmotionClick work at any point after
 * construction. The click listener is copied into the adapter rather than read through this view,
 * so a change must go through setOnEmotionClick.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.common.utils.DensityUtils;
import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class EmotionPageView extends LinearLayout {

    private View pageView;
    private WrapGridView gridView;
    /**
     * Fixed at construction and read only when init styles the grid.
     */
    private int layoutType;
    private List<EmotionEntity> dataList;
    private EmotionGridAdapter adapter;
    private OnEmotionClickListener onEmotionClick;

    public EmotionPageView(Context context, int layoutType) {
        super(context);
        this.layoutType = layoutType;
        init();
    }

    // Layout type 1 uses a five-column grid with custom spacing.
    private void styleGrid(WrapGridView gridView, int type) {
        switch (type) {
            case 1:
                if (gridView != null) {
                    gridView.setNumColumns(5);
                    // Every size passes through DensityUtils.dp2px and is then truncated to int by
                    // the cast.
                    gridView.setColumnWidth((int) DensityUtils.dp2px(50f, getContext()));
                    gridView.setHorizontalSpacing((int) DensityUtils.dp2px(11f, getContext()));
                    gridView.setVerticalSpacing((int) DensityUtils.dp2px(5f, getContext()));
                    // The cast requires the grid's parent in the page layout to be a LinearLayout;
                    // any other parent makes this throw ClassCastException.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView.getLayoutParams();
                    params.setMargins((int) DensityUtils.dp2px(33f, getContext()), (int) DensityUtils.dp2px(3f, getContext()), (int) DensityUtils.dp2px(33f, getContext()), (int) DensityUtils.dp2px(3f, getContext()));
                    gridView.setLayoutParams(params);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the view, which runs init and creates the adapter, and only then passes in the
     * entities.
     */
    public static EmotionPageView create(Context context, List<EmotionEntity> items, int layoutType) {
        EmotionPageView pageView = new EmotionPageView(context, layoutType);
        pageView.setDataList(items);
        return pageView;
    }

    public void init() {
        pageView = LayoutInflater.from(getContext()).inflate(LayoutIds.emotion_page, this, true);
        gridView = (WrapGridView) pageView.findViewById(ViewIds.emotion_grid);
        styleGrid(gridView, layoutType);
        adapter = new EmotionGridAdapter(getContext());
        // The listener is always null here, because init runs inside the constructor;
        // setOnEmotionClick pushes the real one into the adapter later.
        adapter.setOnEmotionClick(getOnEmotionClick());
        gridView.setAdapter(adapter);
    }

    //getter setter
    public List<EmotionEntity> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public OnEmotionClickListener getOnEmotionClick() {
        return onEmotionClick;
    }

    public void setDataList(List<EmotionEntity> dataList) {
        this.dataList = dataList;
        // getDataList turns a null argument into an empty list, so the adapter never receives
        // null. A non-null caller list is shared with the adapter, not copied.
        adapter.setItems(getDataList());
    }

    public void setOnEmotionClick(OnEmotionClickListener onEmotionClick) {
        this.onEmotionClick = onEmotionClick;
        if (adapter != null) {
            adapter.setOnEmotionClick(getOnEmotionClick());
        }
    }
}
