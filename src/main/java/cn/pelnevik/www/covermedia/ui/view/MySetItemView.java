/*
 * Shows one settings row: a left icon, a title, a last message, a red dot and an optional list of
 * sub items below them. The constructor reads the left icon from XML attributes, inflates the row
 * layout into this view, binds its child views, and routes a click anywhere on the row to the item
 * listener. setItemContent fills the row from an entity and rebuilds the sub items. applyTheme
 * recolours the row and its sub items, and it switches the icon for day or night only once
 * setItemContent has stored an entity.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.data.entity.MySetItemDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.MySetItemEntity;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.ThemeColorUtils;
import cn.pelnevik.lib.common.aop.SingleClick;

import com.bingtuan.android.app.R;

public class MySetItemView extends RelativeLayout {

    public interface OnItemClickListener {
        void onItemClicked();
    }

    public interface OnItemDetailClickListener {
    }

    @BindView(R.id.item_layout)
    RelativeLayout itemLayout;
    @BindView(R.id.item_content)
    RelativeLayout itemContent;
    @BindView(R.id.img_left_icon)
    ImageView drawableLeft;
    @BindView(R.id.text_item_title)
    TextView itemTitle;
    @BindView(R.id.text_last_message)
    TextView itemLastMessage;
    @BindView(R.id.img_red_point)
    ImageView redPoint;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.layout_sub_item)
    LinearLayout mLayoutSubItem;
    @BindView(R.id.divider)
    public View divider;

    /**
     * A value of -1 means no icon was given in XML, so initView keeps the layout's own image.
     */
    private int leftIconRes = -1;
    OnItemClickListener itemClickListener = null;
    private OnItemDetailClickListener itemDetailClickListener = null;
    private View rootView;

    private MySetItemEntity itemEntity;

    public MySetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView(context);
    }

    private void readAttributes(AttributeSet attrs) {
        // Reads index 0 of the styleable as a resource id and falls back to -1. The TypedArray is
        // recycled in every case, including when reading throws.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, com.bingtuan.android.app.R.styleable.M1);
        try {
            leftIconRes = a.getResourceId(0, -1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // When inflate gets a parent and attachToRoot is true, it returns that parent, so rootView
        // is this layout and the binding finds the child views beneath it.
        rootView = inflater.inflate(R.layout.my_set_item_layout, this, true);
        ButterKnife.bind(rootView);

        if (leftIconRes != -1) {
            drawableLeft.setImageResource(leftIconRes);
        }

        // The listener covers the whole row. Without a registered itemClickListener, a click does
        // nothing.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked();
                }
            }
        });
    }

    /**
     * The sub item is inflated without a parent, so its layout params are built here: full width,
     * 37dp tall and 17dp side margins, all converted to pixels.
     */
    public void addSubItem(MySetItemDetailEntity itemEntity) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = (int) DensityUtils2.dpToPx(37.0f);
        params.leftMargin = (int) DensityUtils2.dpToPx(17.0f);
        params.rightMargin = (int) DensityUtils2.dpToPx(17.0f);
        View sub_item = LayoutInflater.from(getContext()).inflate(R.layout.my_set_sub_item_layout, null);
        sub_item.setLayoutParams(params);
        TextView item_sub_title = sub_item.findViewById(R.id.item_sub_title);
        item_sub_title.setText(itemEntity.getTitle());
        mLayoutSubItem.addView(sub_item);
    }

    /**
     * Colours come from theme attributes, so calling this again after a theme change repaints the
     * row. The icon switches only when an entity with both a day and a night icon is set;
     * otherwise the current image stays. In each sub item that is a RelativeLayout, text children
     * get the title colour and any child that is neither text nor image gets a background colour.
     * Sub items of other types are left untouched.
     */
    public void applyTheme() {
        itemLayout.setBackgroundColor(ThemeColorUtils.getThemeColor(getContext(), R.attr.g3));
        itemContent.setBackgroundColor(ThemeColorUtils.getThemeColor(getContext(), R.attr.g3));
        itemTitle.setTextColor(ThemeColorUtils.getThemeColor(getContext(), R.attr.b1));
        itemLastMessage.setTextColor(ThemeColorUtils.getThemeColor(getContext(), R.attr.b4));
        divider.setBackgroundColor(ThemeColorUtils.getThemeColor(getContext(), R.attr.g5));
        mLayoutSubItem.setBackgroundColor(ThemeColorUtils.getThemeColor(getContext(), R.attr.g3));
        if(itemEntity!=null && itemEntity.getIconDay()!=0 && itemEntity.getIconNight()!=0){
            drawableLeft.setImageResource(cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext())
                    ?itemEntity.getIconNight():itemEntity.getIconDay());
        }
        for (int i = 0; i < mLayoutSubItem.getChildCount(); i++) {
            if (mLayoutSubItem.getChildAt(i) != null) {
                if (mLayoutSubItem.getChildAt(i) instanceof RelativeLayout) {
                    RelativeLayout relativeLayout = (RelativeLayout) mLayoutSubItem.getChildAt(i);
                    relativeLayout.setBackgroundColor(ThemeColorUtils.getThemeColor(getContext(), R.attr.g4));
                    for (int j = 0; j < relativeLayout.getChildCount() ; j++) {
                        if (relativeLayout.getChildAt(j) != null) {
                            if (relativeLayout.getChildAt(j) instanceof TextView) {
                                ((TextView) relativeLayout.getChildAt(j)).setTextColor(ThemeColorUtils.getThemeColor(getContext(), R.attr.b1));
                            } else if (!(relativeLayout.getChildAt(j) instanceof ImageView)) {
                                relativeLayout.getChildAt(j).setBackgroundColor(ThemeColorUtils.getThemeColor(getContext(), R.attr.g2));
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Returns null until setItemContent has been called.
     */
    public MySetItemEntity getMySetItemEntity(){
        return itemEntity;
    }

    public View getView(){
        return rootView;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * itemEntity must not be null, because its fields are read right away. When the detail list is
     * empty, the sub item container keeps its visibility and any earlier sub items. Otherwise the
     * container is shown and refilled with one sub item per detail, in list order. A zero day or
     * night icon leaves the current left icon in place, such as the one from XML.
     */
    public void setItemContent(MySetItemEntity itemEntity) {
        this.itemEntity = itemEntity;
        itemTitle.setText(itemEntity.getItemName());
        itemLastMessage.setText(itemEntity.getLastMessage());
        redPoint.setVisibility(itemEntity.isShowRedPoint() ? VISIBLE : GONE);
        if (!CollectionUtils.isEmptyList(itemEntity.getItemDetailList())) {
            mLayoutSubItem.setVisibility(VISIBLE);
            if (mLayoutSubItem.getChildCount() > 0) {
                mLayoutSubItem.removeAllViews();
            }
            mLayoutSubItem.removeAllViews();
            for (MySetItemDetailEntity detailEntity : itemEntity.getItemDetailList()) {
                addSubItem(detailEntity);
            }
        }
        if(itemEntity.getIconDay()!=0 && itemEntity.getIconNight()!=0){
            drawableLeft.setImageResource(cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext())
                    ?itemEntity.getIconNight():itemEntity.getIconDay());
        }
    }

    public void setItemDetailClickListener(OnItemDetailClickListener itemDetailClickListener) {
        this.itemDetailClickListener = itemDetailClickListener;
    }
}
