/*
 * Title label inside a RelativeLayout with a divider and a side strip. applyAttributes both reads
 * the alignment attribute and inflates and binds the child views, so both constructors depend on
 * it before any setter can touch mText, mDivider or mStrip. Alignment is applied by adding a
 * RelativeLayout rule to the text's layout params.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

public class TitleTextView extends RelativeLayout {

    @BindView(com.bingtuan.android.app.R.id.text)
    TextView mText;

    @BindView(R.id.divider)
    View mDivider;

    @BindView(R.id.strip)
    View mStrip;

    private int textAlignRule = 0;

    public TitleTextView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.R2);

            // Attribute value 0 maps to ALIGN_PARENT_LEFT, 1 to CENTER_HORIZONTAL and 2 to
            // ALIGN_PARENT_RIGHT; any other integer is kept and used directly as the rule.
            textAlignRule = a.getInt(0, 0);
            if (textAlignRule == 0) {
                textAlignRule = ALIGN_PARENT_LEFT;
            } else if (textAlignRule == 1) {
                textAlignRule = CENTER_HORIZONTAL;
            } else if (textAlignRule == 2) {
                textAlignRule = ALIGN_PARENT_RIGHT;
            }

            a.recycle();
        }

        LayoutInflater.from(getContext()).inflate(R.layout.vw_title_textview, this);
        ButterKnife.bind(this);

        RelativeLayout.LayoutParams params = (LayoutParams) mText.getLayoutParams();
        params.addRule(textAlignRule);
    }

    public void setDividerColor(int color) {
        mDivider.setBackgroundColor(color);
        mDivider.setVisibility(View.VISIBLE);
    }

    public void setLogo(Drawable drawable) {
        mText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // Padding between logo and text is 15 pixels.
        mText.setCompoundDrawablePadding(15);
    }

    public void setStripColor(int color) {
        mStrip.setBackgroundColor(color);
        mStrip.setVisibility(View.VISIBLE);
    }

    /**
     * addRule adds to the params' existing rules instead of replacing them, so the rule set in
     * applyAttributes stays in place.
     */
    public void setTextAlign(int align) {
        RelativeLayout.LayoutParams params = (LayoutParams) mText.getLayoutParams();
        params.addRule(align);
    }

    public void setTextColor(int color) {
        mText.setTextColor(color);
    }

    public void setTextSizeSp(int size) {
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Also resets the text colour to the theme attribute b1, overriding any earlier setTextColor.
     */
    public void setTitle(String title) {
        mText.setText(title);
        mText.setTextColor(ThemeUtils.getAttrColor(getContext(), R.attr.b1));
    }
}
