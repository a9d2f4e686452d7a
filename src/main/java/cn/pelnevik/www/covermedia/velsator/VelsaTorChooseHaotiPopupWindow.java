/*
 * Drop-down list of text choices that reports the chosen item to an outer listener. Each row click
 * goes from the adapter to the popup itself, which forwards it to the outer listener and then
 * dismisses. Every call to dismiss first calls the outer listener's onDismiss, so a choice reaches
 * the listener as showMessage followed by onDismiss. showAbove loads the items and sizes the
 * window: nearly the full screen width, and a height capped by the content, by five and a half
 * rows and by the space below the target.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.common.utils.ScreenUtils2;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class VelsaTorChooseHaotiPopupWindow extends PopupWindow implements VelsaTorMessageListener {
    /**
     * Caches the row's root, text and divider so binding needs no view lookups.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final View divideLine;
        private final ConstraintLayout root;
        private final TextView textView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            this.root = itemView.findViewById(R.id.cl_cloud_help_root);
            this.textView = itemView.findViewById(R.id.tv_cloud_help_text);
            this.divideLine = itemView.findViewById(R.id.view_cloud_help_divide_line);
        }
    }
    /**
     * Holds its own copy of the items and reports a row click as that row's text and position.
     */
    static class Adapter extends RecyclerView.Adapter<CategoryViewHolder> {
        final VelsaTorMessageListener listener;
        final List<CharSequence> items = new ArrayList<>();

        public Adapter(VelsaTorMessageListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final CategoryViewHolder holder, final int position) {
            holder.textView.setText(items.get(position));
            // The divider is hidden only on the last row; with 3 items, row 2 shows none.
            holder.divideLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            // A new listener is set on every bind, capturing the bound position, so it reflects
            // the data at bind time.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick()
                public void onClick(View view) {
                    listener.showMessage(items.get(position), position);
                }
            });
        }

        @Override
        public
        @NonNull
        CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cloud_help_choose_haoti_category, viewGroup, false));
        }

        /**
         * Replaces the contents rather than appending; empty input leaves an empty list, and the
         * whole list is rebound.
         */
        public void setItems(List<CharSequence> items) {
            this.items.clear();
            if(!CollectionUtils.isEmptyList(items)) {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }
    }
    private final Adapter adapter;
    private RecyclerView categoryList;
    private final VelsaTorMessageListener listener;

    public VelsaTorChooseHaotiPopupWindow(Context context, VelsaTorMessageListener listener) {
        super(context);

        this.listener = listener;
        // The popup acts as the adapter's listener, so row clicks pass through showMessage below
        // before reaching the outer listener.
        this.adapter = new Adapter(this);

        setupContent(context);
    }

    private void setupContent(Context context) {
        View contentView = View.inflate(context, R.layout.window_cloud_help_choose_haoti, null);

        setupRecyclerView(contentView);

        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With a background drawable set, outside-touchable and focusable let a tap outside or the
        // back key close the popup.
        setBackgroundDrawable(ContextCompat.getDrawable(context, cn.pelnevik.lib.record.R.color.transparent));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void setupRecyclerView(View contentView) {
        this.categoryList = contentView.findViewById(R.id.rv_cloud_help_category);

        LinearLayoutManager layoutManager = new LinearLayoutManager(contentView.getContext());
        categoryList.setLayoutManager(layoutManager);
        categoryList.setAdapter(adapter);
    }

    @Override
    public void showMessage(CharSequence message, int which) {
        // Forwards first, then dismisses, which also triggers the outer onDismiss.
        listener.showMessage(message, which);
        dismiss();
    }

    public void showAbove(View targetView, List<CharSequence> items) {
        // Items are set and the list scrolled to the top before measuring, because the height
        // depends on the item count.
        adapter.setItems(items);
        if(categoryList != null) {
            categoryList.scrollToPosition(0);
        }
        Context context = targetView.getContext();
        int screenWidth = ScreenUtils2.getScreenWidth(context);
        int horizontalMargin = DensityUtils2.dp2px(context, 16.0F);
        int verticalMargin = DensityUtils2.dp2px(context, 5.0F);

        // Leaves 16dp on each side.
        setWidth(screenWidth - horizontalMargin * 2);

        int itemHeight = DensityUtils2.dp2px(context, 32.0F);
        int itemsContentHeight = adapter.getItemCount() * itemHeight;
        // at most five and a half rows are shown
        int popupHeightLimit = (int)(itemHeight * 5.5f);
        int availableHeight = ScreenUtils2.getScreenHeight(context);
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        // Space below the target: screen height minus the target's top in its window, its height,
        // the 5dp gap and a further 56dp reserve.
        int maxHeightLimitedByScreen = availableHeight - location[1] - targetView.getMeasuredHeight() - verticalMargin - DensityUtils2.dp2px(context, 56.0F);
        // With no room below, only the row cap applies and the drop-down may open above the target.
        if(maxHeightLimitedByScreen <= 0) {
            maxHeightLimitedByScreen = popupHeightLimit;
        }
        // Continuing the example, 400px of room below gives a height of min(960, min(528, 400)) =
        // 400px, and the list scrolls within it.
        setHeight(Math.min(itemsContentHeight, Math.min(popupHeightLimit, maxHeightLimitedByScreen)));

        // Opens below the target, offset by the 5dp gap.
        showAsDropDown(targetView, 0, verticalMargin);
    }

    @Override
    public void dismiss() {
        // The outer listener is notified before the window closes.
        listener.onDismiss();

        super.dismiss();
    }

    @Override
    public void onDismiss() {
    }
}
