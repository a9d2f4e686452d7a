/*
 * Builds a full-screen popup from an inflated layout that holds a list of text rows and a cancel
 * view. The constructor inflates and binds the views. Callers then add rows with addItem, pick a
 * parent view with setAnchorView and call show. dismiss can be called at any time and does nothing
 * when the popup is not showing. Touching the bare root area or the cancel view closes the popup.
 */
package cn.pelnevik.www.covermedia.ui.widget;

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

import com.bingtuan.android.app.R;

public class GenericShadowPop {

    private Context context;
    @BindView(R.id.rootLayout)
    LinearLayout mRootLayout;
    @BindView(R.id.cancel)
    TextView mCancel;

    private PopupWindow popupWindow;
    private View anchorView;

    public GenericShadowPop(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Each row gets the configured item height, equal top and bottom margins, centered text and
     * its own click listener. It is inserted at index 0, so rows appear in reverse call order:
     * adding A and then B puts B above A.
     */
    public void addItem(String item, View.OnClickListener listener) {
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.generic_shadow_pop_item_height));
        params.bottomMargin = params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.generic_shadow_pop_item_margin);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(cn.pelnevik.lib.record.R.dimen.L));
        textView.setBackgroundResource(R.drawable.generic_shadow_bg);
        textView.setTextColor(context.getResources().getColor(cn.pelnevik.lib.record.R.color.b2_day));
        textView.setText(item);
        textView.setOnClickListener(listener);
        mRootLayout.addView(textView, 0);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Runs from the constructor. Calling it again would inflate a new layout and replace
     * popupWindow and both bound views.
     */
    public void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.vw_more_generic_shadow, null);
        ButterKnife.bind(this, contentView);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 设置背景透明
        popupWindow.setFocusable(true);// 获取焦点
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true); // 设置popupwindow可点击
        // Only touches that no child row consumes reach this listener. They dismiss the popup and
        // are consumed, so the empty part of the full-screen content works as a close area.
        mRootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setAnchorView(View view) {
        this.anchorView = view;
    }

    @SuppressLint("NewApi")
    public void show() {
        if (popupWindow == null) {
            return;
        }
        // The popup is placed at the bottom center of the window that holds anchorView, so
        // setAnchorView has to be called before show.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
