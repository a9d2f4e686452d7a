/*
 * Tree node that carries a text label and is tagged VIEW_TYPE_LABEL at construction.
 */
package cn.pelnevik.www.covermedia.data.entity.citylist;

import java.util.List;

/**
 * @desc 标签
 */
public class LabelEntity extends TreeEntity {

    private String label;

    /**
     * The label is stored before the view type, and a null label is kept as given.
     */
    public LabelEntity(String label) {
        setLabel(label);
        setViewType(VIEW_TYPE_LABEL);
    }

    public String getLabel() {
        return label;
    }

    @Override
    public List<TreeEntity> getList() {
        return super.getList();
    }

    @Override
    public boolean isHasChild() {
        // True only when the list is non-null and non-empty; the hasChild flag held by TreeEntity
        // is not read.
        return getList() != null && getList().size() > 0;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
