/*
 * Row holder for an advice-type page that hands drawing to an AdviseItemView. setConfig stores the
 * type, the tab entity and a listener, and bindItem then applies them with the row's entity and
 * position. typeEntity must be set before binding, since bindItem reads its item type.
 */
package cn.pelnevik.business.advise.holder;

import cn.pelnevik.business.advise.data.AdviseTypeEntity;
import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;
import cn.pelnevik.business.advise.ui.AdviseItemView;

public class AdviseTypeHolder extends AdviseBaseHolder {

    protected int adviseType;
    protected AdviseTypeEntity typeEntity;
    protected AdviseItemView.OnItemActionListener actionListener;

    public AdviseTypeHolder(AdviseItemView itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(int position, NewsAdviseInfoEntity adviseInfo) {
        AdviseItemView itemView = (AdviseItemView) this.itemView;
        itemView.setAdviseType(adviseType);
        // The highlight flag is true only when the tab's item type is ITEM_MY_CHANNEL_LABEL.
        itemView.bindData(adviseInfo, true, typeEntity.getItemType() == AdviseTypeEntity.ITEM_MY_CHANNEL_LABEL, position);
        itemView.setActionListener(actionListener);
    }

    public void setConfig(int adviseType, AdviseTypeEntity typeEntity, AdviseItemView.OnItemActionListener actionListener) {
        this.adviseType = adviseType;
        this.typeEntity = typeEntity;
        this.actionListener = actionListener;
    }
}
