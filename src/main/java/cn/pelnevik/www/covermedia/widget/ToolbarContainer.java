/*
 * Builds a full-size FrameLayout that holds an inflated content layout together with a toolbar.
 * The constructor must create the container first, then add the content, then the toolbar;
 * FrameLayout draws later children on top, so the toolbar overlays the content. The content gets a
 * top margin equal to the theme's action bar size, unless the theme sets windowActionBarOverlay,
 * in which case the content starts at the top beneath the toolbar. Callers reach the container,
 * toolbar and divider through the getters.
 */
package cn.pelnevik.www.covermedia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

public class ToolbarContainer {


    private LayoutInflater inflater;

    private FrameLayout container;

    private Toolbar toolbar;

    private View contentView;

    private View divider;

    private Context context;

    /**
     * initContent reads these attributes back by index: 0 is windowActionBarOverlay and 1 is
     * actionBarSize.
     */
    private static int[] themeAttrs = new int[]{
            R.attr.windowActionBarOverlay,
            R.attr.actionBarSize
    };

    public ToolbarContainer(Context context, int contentLayoutId) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        initContainer();
        initContent(contentLayoutId);
        initToolbar();
    }

    private void initContainer() {
        container = new FrameLayout(context);
        container.setFitsSystemWindows(true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        container.setLayoutParams(params);
    }

    private void initToolbar() {
        // With a non-null root, inflate attaches the layout to the container and returns the
        // container itself, so the lookups below search the whole container.
        View container = inflater.inflate(com.bingtuan.android.app.R.layout.toolbar, this.container);
        toolbar = container.findViewById(com.bingtuan.android.app.R.id.toolbar);
        divider = container.findViewById(com.bingtuan.android.app.R.id.divider);
        // The back icon is chosen once at construction, so a later change to night mode does not
        // update it.
        toolbar.setNavigationIcon(ThemeUtils.isNightMode(context) ? com.bingtuan.android.app.R.mipmap.ic_back_night : com.bingtuan.android.app.R.mipmap.ic_back_day);
    }

    private void initContent(int contentLayoutId) {
        // Inflated without a parent, so no layout params come from the XML root; the params built
        // below are used instead.
        contentView = inflater.inflate(contentLayoutId, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(themeAttrs);
        boolean windowActionBarOverlay = typedArray.getBoolean(0, false);
        // Falls back to the default material action bar height when the theme lacks actionBarSize.
        // For example, an action bar size of 48 dp on a density-2 screen gives a top margin of 96
        // px.
        int defaultActionBarHeight = (int) typedArray.getDimension(1, (int) context.getResources().getDimension(com.bingtuan.android.app.R.dimen.action_bar_default_height_material));
        // recycle hands the TypedArray back to the system, so it must not be read after this call.
        typedArray.recycle();
        params.topMargin = windowActionBarOverlay ? 0 : defaultActionBarHeight;
        this.container.addView(contentView, params);
    }

    public FrameLayout getContainer() {
        return container;
    }

    public View getDivider() {
        return divider;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
