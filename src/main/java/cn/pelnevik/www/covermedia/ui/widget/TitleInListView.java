/*
 * List row title made of a coloured left marker, a centre title and a right-hand text control.
 * Constructors first read the styled attributes into fields, then inflate the layout, bind the
 * three views with ButterKnife and push every field through its public setter. The order
 * readAttributes then initViews matters, because the setters dereference views that exist only
 * after binding. Each setter updates a field and the matching view together.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

/**
 * 视图内容:列表内的标题,其中包含标题前的左控件，右侧的右侧控件（文字）
 */
public class TitleInListView extends LinearLayout {

    @BindView(R.id.left_control)
    View mLeftCtrlView;//左侧图标

    @BindView(com.bingtuan.android.app.R.id.title)
    TextView mTitleTextView;//中间的标题

    @BindView(R.id.right_control)
    TextView mRightCtrlView;//右侧文字

    private String title;//标题
    private Drawable rightIcon; //右侧图标
    private String rightText; //右侧文字
    private boolean withLeft;
    private boolean withRight;


    public TitleInListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initViews();
    }

    public TitleInListView(Context context) {
        super(context);
        readAttributes(context, null);
        initViews();
    }

    /**
     * With a null AttributeSet (the one-argument constructor), both visibility flags fall back to
     * true, and title and right text fall back to null. Values are read by index from the Q2
     * styleable array, and the TypedArray is recycled because it is pooled.
     */
    private void readAttributes(final Context context, final AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Q2);

        withLeft = a.getBoolean(6, true);
        withRight = a.getBoolean(7, true);
        title = a.getString(4);
        rightText = a.getString(3);
        a.recycle();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.vw_title_in_list, this);
        ButterKnife.bind(this);

        setTitle(title);
        // Default colours are resolved from theme attributes, so they follow the current theme;
        // callers can override them afterwards with the colour setters.
        setTitleClr(ThemeUtils.getAttrColor(getContext(), R.attr.b1));
        setLeftClr(ThemeUtils.getAttrColor(getContext(), R.attr.r5));
        setWithLeft(withLeft);
        setRightClr(ThemeUtils.getAttrColor(getContext(),R.attr.b4));
        setRightText(rightText);
        setWithRight(withRight);
    }

    public void setLeftClr(int color) {
        mLeftCtrlView.setBackgroundColor(color);
    }

    public void setRightClr(int color){
        mRightCtrlView.setTextColor(color);
    }

    public void setRightIcon(int iconId){
        // setCompoundDrawables uses the drawable's existing bounds, so bounds are set to its
        // minimum size first; without them the icon would draw at zero size. The icon goes in the
        // right slot.
        rightIcon = getResources().getDrawable(iconId);
        rightIcon.setBounds(0,0,rightIcon.getMinimumWidth(),rightIcon.getMinimumHeight());
        mRightCtrlView.setCompoundDrawables(null,null,rightIcon,null);
    }

    public void setTitle(final String title) {
        this.title = title;
        mTitleTextView.setText(title);
    }

    /**
     * 是否显示左侧控件
     * @param withLeft
     */
    public void setWithLeft(boolean withLeft) {
        this.withLeft = withLeft;
        mLeftCtrlView.setVisibility(withLeft ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否显示右侧控件
     * @param withRight
     */
    public void setWithRight(boolean withRight) {
        this.withRight = withRight;
        mRightCtrlView.setVisibility(withRight ? View.VISIBLE : View.GONE);
    }

    public void setRightText(final String rightText) {
        this.rightText = rightText;
        mRightCtrlView.setText(rightText);
    }

    public void setTitleClr(int color) {
        mTitleTextView.setTextColor(color);
    }

    /**
     * Chainable variant of setWithRight for builder-style setup.
     */
    public TitleInListView withRight(boolean withRight) {
        setWithRight(withRight);
        return this;
    }

    public void setRightClickEvent(View.OnClickListener clickListener) {
        mRightCtrlView.setOnClickListener(clickListener);
    }
}
