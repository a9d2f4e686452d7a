/*
 * Shows one selectable report reason: a checkbox image and a tip text bound to a ReportItemEntity.
 * setItemContent stores the entity and draws it. Each click on the root flips the entity's select
 * flag and redraws the box. getIsSelect and getItemContent read that same entity back, so the
 * selection lives in the entity object the caller passed in.
 */
package cn.pelnevik.lib.business_feedback.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.pelnevik.lib.business_feedback.R;
import cn.pelnevik.www.covermedia.data.entity.ReportItemEntity;
import cn.pelnevik.lib.business_feedback.databinding.LibArticleReportItemLayoutBinding;
import cn.pelnevik.lib.views.ThemeAttrs;
import cn.pelnevik.lib.views.base.BaseCoverLinearLayout;

import java.lang.reflect.InvocationTargetException;

/**
 * 举报内容Item
 */
public class ArticleReportItemView extends BaseCoverLinearLayout<LibArticleReportItemLayoutBinding> {
    private ReportItemEntity mItemEntity;

    private static final int DEFAULT_RES_ID = -1;

    public ArticleReportItemView(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context);
    }

    public ArticleReportItemView(Context context, AttributeSet attrs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs);
    }

    public ArticleReportItemView(Context context, AttributeSet attrs, int defStyleAttr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Without an entity, the image is left as the layout sets it.
     */
    private void setCheckbox() {
        if (mItemEntity == null) {
            return;
        }

        getBinding().imgBox.setImageResource(mItemEntity.isSelect() ?
                R.mipmap.ic_box_checked : R.mipmap.ic_box_uncheck);
    }

    public boolean getIsSelect() {
        if (mItemEntity == null) {
            return false;
        }

        return mItemEntity.isSelect();
    }

    public ReportItemEntity getItemContent() {
        return mItemEntity;
    }

    @Override
    protected void initView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super.initView();
        // The whole item is the touch target, not only the checkbox.
        binding.getRoot().setOnClickListener(view -> onViewClick());
    }

    public void onThemeChange() {
        getBinding().textViewMyTitle.setTextColor(ThemeAttrs.getThemeAttr(getContext(), R.attr.b1));
    }

    public void onViewClick() {
        mItemEntity.setSelect(!mItemEntity.isSelect());
        setCheckbox();
    }

    /**
     * getTip is called on entity, so it must not be null; the checkbox is drawn from the entity's
     * current select flag.
     */
    public void setItemContent(ReportItemEntity entity) {
        mItemEntity = entity;
        setCheckbox();
        getBinding().textViewMyTitle.setText(entity.getTip());
    }
}
