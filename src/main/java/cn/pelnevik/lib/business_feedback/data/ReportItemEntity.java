/*
 * Models a report reason as an id, tip text, an optional list of child reasons of the same type,
 * and a selection flag that starts false; plain getters and setters expose each field.
 */
package cn.pelnevik.lib.business_feedback.data;

import cn.pelnevik.lib.common.utils.ListUtils;

import java.util.List;

public class ReportItemEntity {
    private int id ;
    private String tip;
    private List<ReportItemEntity> tip_list;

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
        String info = "id:"+id+", tip:"+tip;
        // Children are appended after ", tip_list:" with no separator, each through its own
        // recursive toString; a null or empty list adds nothing.
        if(!ListUtils.isNullOrEmpty(tip_list)){
            info += ", tip_list:";
            for (ReportItemEntity entity:tip_list) {
                info += entity.toString();
            }
        }
        return info;
    }
}
