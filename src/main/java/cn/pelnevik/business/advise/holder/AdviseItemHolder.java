/*
 * Row holder that hands rendering to an AdviseItemView. setConfig stores the type, highlight flag
 * and listener, and bindEntity applies them with each entity. Call setConfig first, or bindEntity
 * passes type 0, false and a null listener.
 */
package cn.pelnevik.business.advise.holder;

import app.base.holder.BaseViewHolder;

import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;
import cn.pelnevik.business.advise.ui.AdviseItemView;

public class AdviseItemHolder extends BaseViewHolder {

    protected int adviseType;
    protected boolean highlighted;
    protected AdviseItemView.OnItemActionListener actionListener;

    public AdviseItemHolder(AdviseItemView itemView) {
        super(itemView);
    }

    public void bindEntity(NewsAdviseInfoEntity entity) {
        AdviseItemView itemView = (AdviseItemView) this.itemView;
        itemView.setAdviseType(adviseType);
        // Unlike AdviseTypeHolder, this passes false and position -1.
        itemView.bindData(entity, false, highlighted, -1);
        itemView.setActionListener(actionListener);
    }

    public void setConfig(int adviseType, boolean lightTheme, AdviseItemView.OnItemActionListener actionListener) {
        this.adviseType = adviseType;
        this.highlighted = lightTheme;
        this.actionListener = actionListener;
    }
}
