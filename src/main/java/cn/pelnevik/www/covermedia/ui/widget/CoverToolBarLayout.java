/*
 * A LinearLayout title bar that inflates back, left and right image buttons plus a title,
 * configured from XML attributes read before the views are built. Resource attributes use -1 for
 * absent, and initViews applies only those present. By default the back button calls onBackPressed
 * on an Activity context, and the bar background and back icon follow the current day or night
 * theme. applyTheme reapplies these colors and icons after a theme change. The remaining setters
 * each adjust one view and do nothing while that view is null.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.lib.views.utils.ThemeUtils;
import com.bingtuan.android.app.R.styleable;
import cn.pelnevik.www.covermedia.util.AttrUtils;

import com.bingtuan.android.app.R;

public class CoverToolBarLayout extends LinearLayout {

    private View rootView;
    private ImageView backButton;
    private ImageView leftButton;
    private ImageView rightButton;
    private TextView titleView;
    private View titleBar;
    private String title;
    /**
     * -1 marks a resource id absent from XML; the same sentinel holds for the three ids below.
     */
    private int backgroundRes = -1;
    private int leftImageRes = -1;
    private int rightImageRes = -1;
    private int navIconRes = -1;
    /**
     * Alpha for the title bar background only, 1.0 when not set in XML.
     */
    private float titleBarAlpha = 1.0F;

    public CoverToolBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initViews(context);
    }

    private void readAttributes(AttributeSet attrs) {
        // Any exception while reading is printed and swallowed, leaving fields not yet read at
        // their declared defaults; recycle always runs.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, styleable.j0);
        try {
            title = typedArray.getString(5);
            backgroundRes = typedArray.getResourceId(0, -1);
            leftImageRes = typedArray.getResourceId(3, -1);
            rightImageRes = typedArray.getResourceId(4, -1);
            navIconRes = typedArray.getResourceId(2, -1);
            titleBarAlpha = typedArray.getFloat(1, 1.0F);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }

    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.cover_tool_bar_layout, this, true);
        backButton = rootView.findViewById(R.id.img_back);
        titleBar = rootView.findViewById(R.id.title_bg);
        titleView = rootView.findViewById(R.id.textView_myTitle);
        leftButton = rootView.findViewById(R.id.img_item_left);
        rightButton = rootView.findViewById(R.id.img_item_right);
        // The selected state lets a marquee ellipsize scroll without the title having focus.
        titleView.setSelected(true);
        // setMyTitle ignores empty text, so without an XML title the layout's own title text
        // stays.
        setMyTitle(TextUtils.isEmpty(title)?"":title);
        if (backgroundRes != -1) {
            setBackgroundResource(backgroundRes);
        }
        if (navIconRes != -1) {
            setNavigationIcon(navIconRes);
        } else {
            backButton.setImageResource(R.mipmap.ic_back_day);
        }
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context gets back handling. With any other context, the button
                // does nothing until setNavigationOnClickListener replaces this listener.
                if (context instanceof Activity) {
                    ((Activity)context).onBackPressed();
                }
            }
        });
        // The bar color comes from a theme attribute, so it follows the context's theme at
        // inflation.
        titleBar.setBackgroundColor(AttrUtils.getAttrColor(getContext(), R.attr.g3));
        titleBar.setAlpha(titleBarAlpha);

        if (leftImageRes != -1) {
            setMenuItemLeftImage(leftImageRes);
        }
        if (rightImageRes != -1) {
            setMenuItemRightImage(rightImageRes);
        }

        // Runs last, so the back icon ends as the day or night icon even when navIconRes was
        // applied above.
        backButton.setImageResource(ThemeUtils.isNightMode(getContext())?R.mipmap.ic_back_night:R.mipmap.ic_back_day);
    }

    public void applyTheme(){
        titleBar.setBackgroundColor(AttrUtils.getAttrColor(getContext(), R.attr.g3));
        // Unlike initViews, applyTheme also recolors the title text.
        titleView.setTextColor(AttrUtils.getAttrColor(getContext(), R.attr.b1));
        backButton.setImageResource(ThemeUtils.isNightMode(getContext())?R.mipmap.ic_back_night:R.mipmap.ic_back_day);
    }

    public void setBackVisible(boolean visible) {
        if (backButton != null) {
            // INVISIBLE keeps the back button's space so the title does not shift, whereas the
            // left and right buttons use GONE.
            backButton.setVisibility(visible ? VISIBLE : INVISIBLE);
        }

    }

    public ImageView getMenuItemLeftView() {
        return leftButton;
    }

    public ImageView getMenuItemRightView() {
        return rightButton;
    }

    public TextView getTextViewTitle() {
        return titleView;
    }

    public View getView() {
        return rootView;
    }
    public void setBackImageResource(int resId){
        backButton.setImageResource(resId);
    }
    public void setLeftVisible(boolean visible) {
        if (leftButton != null) {
            leftButton.setVisibility(visible ? VISIBLE : GONE);
        }

    }

    /**
     * Setting a listener also shows the button, as the other click and image setters do.
     */
    public void setMenuItemLeftClickListener(OnClickListener listener) {
        if (leftButton != null) {
            leftButton.setVisibility(VISIBLE);
            leftButton.setOnClickListener(listener);
        }

    }

    public void setMenuItemLeftImage(int resId) {
        if (leftButton != null) {
            leftButton.setImageResource(resId);
            leftButton.setVisibility(VISIBLE);
            // Places the title to the left of the left button. The cast needs the title's parent
            // to be a RelativeLayout, or it throws ClassCastException.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)titleView.getLayoutParams();
            lp.addRule(RelativeLayout.LEFT_OF, leftButton.getId());
        }
    }

    public void setMenuItemRightClickListener(OnClickListener listener) {
        if (rightButton != null) {
            rightButton.setVisibility(VISIBLE);
            rightButton.setOnClickListener(listener);
        }
    }

    public void setMenuItemRightImage(int resId) {
        if (rightButton != null) {
            rightButton.setImageResource(resId);
            rightButton.setVisibility(VISIBLE);
        }
    }

    public void setMyTitle(String title) {
        // Empty or null titles are ignored, so this cannot clear the title.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void setNavigationIcon(int resId) {
        if (backButton != null) {
            backButton.setImageResource(resId);
            backButton.setVisibility(VISIBLE);
        }
    }

    public void setNavigationIcon(Drawable icon) {
        if (backButton != null) {
            backButton.setImageDrawable(icon);
            backButton.setVisibility(VISIBLE);
        }
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        if (backButton != null) {
            backButton.setVisibility(VISIBLE);
            backButton.setOnClickListener(listener);
        }
    }

    public void setOnTitleClickListener(OnClickListener listener) {
        if (titleView != null) {
            titleView.setOnClickListener(listener);
        }

    }

    public void setRightVisible(boolean visible) {
        if (rightButton != null) {
            rightButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setTitleAlpha(float alpha) {
        if (titleView != null) {
            titleView.setAlpha(alpha);
        }
    }

    public void setTitleBarBackgroundAlpha(float alpha) {
        if (titleBar != null) {
            titleBar.setAlpha(alpha);
        }
    }

    public void setTitleBarBackgroundColor(int color) {
        if (titleBar != null) {
            titleBar.setBackgroundColor(color);
        }

    }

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

    /**
     * Sets the title's ellipsize mode. TextUtils.TruncateAt.MARQUEE scrolls because initViews
     * marked the title selected.
     */
    public void setTitleStyle(TextUtils.TruncateAt behavior) {
        if (titleView != null) {
            titleView.setEllipsize(behavior);
        }
    }
}
