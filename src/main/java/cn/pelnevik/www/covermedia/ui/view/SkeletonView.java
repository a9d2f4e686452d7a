/*
 * Fills a RecyclerView with a fixed set of SkeletonItem entries chosen by a ViewType and lays them
 * out in a two-column grid, where type 5 items take one column and every other type takes the full
 * row. show makes the view visible and hands the new list to the adapter; hide posts a task that
 * gives the adapter an empty list and sets the view GONE.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.SkeletonItem;
import cn.pelnevik.www.covermedia.ui.adapter.SkeletonAdapter;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;

public class SkeletonView extends FrameLayout {
    private Context context;
    private RecyclerView recyclerView;
    private SkeletonAdapter adapter;

    public enum ViewType {
        VIEW_TYPE_MAIN,
        VIEW_TYPE_LIST,
        VIEW_TYPE_DOUBLE_LIST,
        VIEW_TYPE_DETAIL
    }

    public SkeletonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        recyclerView = new RecyclerView(context);
        setBackgroundColor(ThemeUtils.getThemeColor(context, R.attr.g3));

        adapter = new SkeletonAdapter(context);

        GridLayoutManager manager = new GridLayoutManager(context, 2);
        // The grid has 2 spans, so a span of 1 puts two type 5 items side by side. For example,
        // the MAIN list gives types 2 and 3 a full row each, then its five type 5 items fill rows
        // of 2, 2 and 1.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of type 5 take half the row
                if (adapter.getItem(position).getType() == 5)
                    return 1;
                return 2;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Clears any children so the RecyclerView is the only child of this layout.
        removeAllViews();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(recyclerView, params);
    }

    public void hide() {
        // The clearing runs later from the view's message queue, so a show call made before the
        // posted task runs is followed by this clear and GONE.
        post(new Runnable() {
            @Override
            public void run() {
                ArrayList<SkeletonItem> list = new ArrayList<>();
                adapter.setItems(list);
                setVisibility(GONE);
            }
        });
    }

    /**
     * Item counts per type: MAIN gives 7 (one type 2, one type 3, five type 5), LIST gives 8 of
     * type 1, DOUBLE_LIST gives 8 of type 5 (4 rows of two), and DETAIL gives 8 of type 4.
     */
    public void show(ViewType type) {
        setVisibility(VISIBLE);
        ArrayList<SkeletonItem> list = new ArrayList<>();
        if (type == ViewType.VIEW_TYPE_MAIN) {
            list.add(new SkeletonItem(2));
            list.add(new SkeletonItem(3));
            for (int i = 0; i < 5; i++) {
                list.add(new SkeletonItem(5));
            }
        } else if (type == ViewType.VIEW_TYPE_LIST) {
            for (int i = 0; i < 8; i++) {
                list.add(new SkeletonItem(1));
            }
        } else if (type == ViewType.VIEW_TYPE_DOUBLE_LIST) {
            for (int i = 0; i < 8; i++) {
                list.add(new SkeletonItem(5));
            }
        } else if (type == ViewType.VIEW_TYPE_DETAIL) {
            for (int i = 0; i < 8; i++) {
                list.add(new SkeletonItem(4));
            }
        } else {
            // Reached for a null type. The view is already VISIBLE here, and the adapter keeps
            // whatever items it held before.
            return;
        }
        adapter.setItems(list);

    }
}
