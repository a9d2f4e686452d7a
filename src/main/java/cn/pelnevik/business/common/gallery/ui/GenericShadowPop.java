/*
 * Shows a bottom-anchored popup menu of text buttons over a layout that fills the window. The
 * constructor inflates the layout, binds its two views through ButterKnife and sets up the
 * PopupWindow. addItem then adds buttons, setAnchor supplies the view used to reach the window,
 * and show displays it. Touching the root layout or pressing cancel dismisses it.
 */
package cn.pelnevik.business.common.gallery.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.ColorIds;
import common.gallery.res.values.DimenRes;
import app.config.DrawableIds;
import app.config.LayoutRes;
import cn.pelnevik.lib.views.ViewIds;

public class GenericShadowPop {

    protected Context context;
    protected PopupWindow popupWindow;
    protected View anchorView;

    @BindView(ViewIds.rootLayout)
    LinearLayout mRootLayout;
    @BindView(ViewIds.cancel)
    TextView mCancel;

    public GenericShadowPop(Context context) {
        this.context = context;
        initView();
    }

    public void addItem(String title, View.OnClickListener listener) {
        TextView btn = new TextView(context);
        // Each button is inserted at index 0, so later items appear above earlier ones: adding A
        // then B puts B at the top.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(DimenRes.itemHeight));
        params.topMargin = context.getResources().getDimensionPixelSize(DimenRes.itemMargin);
        params.bottomMargin = context.getResources().getDimensionPixelSize(DimenRes.itemMargin);
        btn.setLayoutParams(params);
        btn.setGravity(Gravity.CENTER);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(DimenRes.itemTextSize));
        btn.setBackgroundResource(DrawableIds.itemBackground);
        btn.setTextColor(context.getResources().getColor(ColorIds.itemText));
        btn.setText(title);
        btn.setOnClickListener(listener);
        mRootLayout.addView(btn, 0);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void initView() {
        View root = LayoutInflater.from(context).inflate(LayoutRes.shadowPop, null);
        ButterKnife.bind(this, root);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background together with the outside-touchable flag lets touches outside the
        // content close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // Any touch reaching the root layout itself closes the popup and consumes the event.
        mRootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setAnchor(View anchor) {
        this.anchorView = anchor;
    }

    @SuppressLint("NewApi")
    public void show() {
        if (popupWindow == null) return;
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
