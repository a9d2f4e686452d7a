/*
 * Represents a report reason with an int id, a tip text and optional child reasons of the same
 * type, plus a local selection flag. toString walks the children recursively, so nested reasons
 * print in one string.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.www.covermedia.util.CollectionUtils;

import java.util.List;

public class ReportItemEntity {
    private int id;
    private String tip;
    private List<ReportItemEntity> tip_list;

    /**
     * Local UI state only, starting false; changed only through setSelect.
     */
    private boolean isSelect = false;

    public int getId() {
        return id;
    }

    public String getTip() {
        return tip;
    }

    public List<ReportItemEntity> getTip_list() {
        return tip_list;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTip_list(List<ReportItemEntity> tip_list) {
        this.tip_list = tip_list;
    }

    @Override
    public String toString() {
        // Example: id 1, tip "a" with one child id 2, tip "b" gives "id:1, tip:a, tip_list:id:2,
        // tip:b"; children are joined with no separator.
        String string = "id:"+this.id+", tip:"+this.tip;
        // Children are appended only when CollectionUtils reports the list non-empty.
        if(!CollectionUtils.isEmptyList(tip_list)){
            string += ", tip_list:";
            for (ReportItemEntity itemEntity : tip_list){
                // Recurses through each child's toString, so deeper levels are flattened into the
                // same string.
                string += itemEntity.toString();
            }
        }
        return string;
    }
}
