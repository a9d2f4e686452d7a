// Stand-in for VerticalTabLayout (q.rorbin:VerticalTabLayout, not served): a small working replacement,
// a vertical scrolling list of title tabs with one selected tab and selection listeners.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** One tab: a centred title; selection is the view's selected state. */
public class TabView extends FrameLayout implements ITabView {
    private final TextView titleView;

    public TabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TabView setTitle(TabTitle title) {
        titleView.setText(title == null ? "" : title.getContent());
        return this;
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        titleView.setSelected(checked);
    }

    public boolean isChecked() {
        return isSelected();
    }
}
