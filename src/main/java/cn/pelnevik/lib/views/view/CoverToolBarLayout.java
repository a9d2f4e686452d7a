/*
 * A LinearLayout that inflates a toolbar into itself: a navigation icon, a title, a title-bar
 * background and optional left and right menu images. The constructor reads XML attributes before
 * building views, because initViews applies the title, background, icons and title-bar alpha that
 * readAttributes stored in fields. A resource field left at -1 means the attribute was not given,
 * and its default is kept. The public setters change child views after construction. Each checks
 * its view for null, and the image and listener setters also make their view visible.
 */
package cn.pelnevik.lib.views.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.lib.views.DrawableRes;
import app.config.LayoutIds;
import cn.pelnevik.lib.views.StyleableIds;
import cn.pelnevik.lib.views.ViewIds;

public class CoverToolBarLayout extends LinearLayout {

    private View rootView;
    private String title;
    private TextView titleView;
    private ImageView navigationIcon;
    private View titleBar;
    private ImageView menuLeftImage;
    private ImageView menuRightImage;

    /**
     * -1 is the "not set in XML" marker that initViews checks before applying each resource.
     */
    private int backgroundRes = -1;
    private int menuLeftImageRes = -1;
    private int menuRightImageRes = -1;
    private int navigationIconRes = -1;
    /**
     * 1 keeps the title bar fully opaque when the XML gives no alpha.
     */
    private float titleBarAlpha = 1.f;

    public CoverToolBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This must run before initViews, which reads every field set here.
        readAttributes(attrs);
        initViews(context);
    }

    private void readAttributes(AttributeSet attrs) {
        // recycle in finally returns the TypedArray even if a read throws. Fields read before an
        // exception keep their values, and later ones keep their defaults.
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.coverToolBarLayout);
        try {
            title = ta.getString(StyleableIds.coverToolBarLayoutTitle);
            backgroundRes = ta.getResourceId(StyleableIds.coverToolBarLayoutBackground, -1);
            menuLeftImageRes = ta.getResourceId(StyleableIds.coverToolBarLayoutMenuLeftImage, -1);
            menuRightImageRes = ta.getResourceId(StyleableIds.coverToolBarLayoutMenuRightImage, -1);
            navigationIconRes = ta.getResourceId(StyleableIds.coverToolBarLayoutNavigationIcon, -1);
            titleBarAlpha = ta.getFloat(StyleableIds.coverToolBarLayoutTitleBarAlpha, 1.f);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ta.recycle();
        }
    }

    private void initViews(final Context context) {
        // With attachToRoot true, inflate returns this layout itself, so the lookups below search
        // the inflated children.
        rootView = LayoutInflater.from(context).inflate(LayoutIds.coverToolBar, this, true);
        navigationIcon = rootView.findViewById(ViewIds.toolbarNavigationIcon);
        titleBar = rootView.findViewById(ViewIds.toolbarTitleBar);
        titleView = rootView.findViewById(ViewIds.toolbarTitle);
        menuLeftImage = rootView.findViewById(ViewIds.toolbarMenuLeft);
        menuRightImage = rootView.findViewById(ViewIds.toolbarMenuRight);

        // A TextView needs to be selected for marquee scrolling, if the layout gives the title
        // marquee ellipsizing.
        titleView.setSelected(true);
        // setMyTitle ignores empty text, so a missing title leaves whatever text the layout
        // defines.
        setMyTitle(TextUtils.isEmpty(title) ? "" : title);
        // The XML background goes on the whole layout, not on the title bar.
        if (backgroundRes != -1) {
            setBackgroundResource(backgroundRes);
        }

        if (navigationIconRes != -1) {
            setNavigationIcon(navigationIconRes);
        } else {
            // With no icon attribute, a default back icon is shown, so the icon is never blank.
            navigationIcon.setImageResource(DrawableRes.defaultBackIcon);
        }
        // By default, a click calls onBackPressed only when the context is an Activity, and does
        // nothing otherwise. setNavigationOnClickListener replaces this behaviour.
        navigationIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            }
        });

        // The title bar starts white and takes the XML alpha. For example, an alpha of 0 hides the
        // bar until setTitleBarBackgroundAlpha raises it.
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setAlpha(titleBarAlpha);
        if (menuLeftImageRes != -1) {
            setMenuItemLeftImage(menuLeftImageRes);
        }

        if (menuRightImageRes != -1) {
            setMenuItemRightImage(menuRightImageRes);
        }
    }

    public TextView getTextViewTitle() {
        return titleView;
    }

    public View getView() {
        return rootView;
    }

    /**
     * The image is made visible even when no image resource has been set.
     */
    public void setMenuItemLeftClickListener(OnClickListener onClickListener) {
        if (menuLeftImage != null) {
            menuLeftImage.setVisibility(VISIBLE);
            menuLeftImage.setOnClickListener(onClickListener);
        }
    }

    public void setMenuItemLeftImage(int resId) {
        if (menuLeftImage != null) {
            menuLeftImage.setImageResource(resId);
            menuLeftImage.setVisibility(VISIBLE);
        }
    }

    public void setMenuItemRightClickListener(OnClickListener onClickListener) {
        if (menuRightImage != null) {
            menuRightImage.setVisibility(VISIBLE);
            menuRightImage.setOnClickListener(onClickListener);
        }
    }

    public void setMenuItemRightImage(int resId) {
        if (menuRightImage != null) {
            menuRightImage.setImageResource(resId);
            menuRightImage.setVisibility(VISIBLE);
        }
    }

    /**
     * Null or empty text is ignored, so this cannot clear a title that was already shown.
     */
    public void setMyTitle(String title) {
        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
        }
    }

    public void setNavigationIcon(int resId) {
        if (navigationIcon != null) {
            navigationIcon.setImageResource(resId);
            navigationIcon.setVisibility(VISIBLE);
        }
    }

    public void setNavigationIcon(Drawable icon) {
        if (navigationIcon != null) {
            navigationIcon.setImageDrawable(icon);
            navigationIcon.setVisibility(VISIBLE);
        }
    }

    public void setNavigationOnClickListener(OnClickListener onClickListener) {
        if (navigationIcon != null) {
            navigationIcon.setVisibility(VISIBLE);
            navigationIcon.setOnClickListener(onClickListener);
        }
    }

    public void setOnTitleClickListener(OnClickListener onClickListener) {
        if (titleView != null) {
            titleView.setOnClickListener(onClickListener);
        }
    }

    /**
     * GONE also takes the image out of the layout, unlike INVISIBLE.
     */
    public void setRightVisible(boolean visible) {
        if (menuRightImage != null) {
            menuRightImage.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setTitleAlpha(float alpha) {
        if (titleView != null) {
            titleView.setAlpha(alpha);
        }
    }

    /**
     * This overrides the titleBarAlpha read from XML.
     */
    public void setTitleBarBackgroundAlpha(float v) {
        if (titleBar != null) {
            titleBar.setAlpha(v);
        }
    }

    public void setTitleBarBackgroundColor(int color) {
        if (titleBar != null) {
            titleBar.setBackgroundColor(color);
        }
    }

    /**
     * This replaces the white colour that initViews gives the title bar.
     */
    public void setTitleBarBackgroundResource(int resId) {
        if (titleBar != null) {
            titleBar.setBackgroundResource(resId);
        }
    }

    public void setTitleColor(int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }
}
