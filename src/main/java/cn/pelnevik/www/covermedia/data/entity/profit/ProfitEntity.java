/*
 * One page of profit data: a summary object, a list of profit videos and an int id carried
 * alongside them.
 */
package cn.pelnevik.www.covermedia.data.entity.profit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfitEntity implements Serializable {

    private ProfitInfoEntity profit_info;

    private List<ProfitVideoEntity> list;

    private int last_data_id;

    public int getLast_data_id() {
        return last_data_id;
    }

    /**
     * Never returns null: when the list is unset it hands back a fresh empty ArrayList on each
     * call, so items added to that result are not kept.
     */
    public List<ProfitVideoEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public ProfitInfoEntity getProfit_info() {
        return profit_info;
    }

    public void setLast_data_id(int last_data_id) {
        this.last_data_id = last_data_id;
    }

    public void setList(List<ProfitVideoEntity> list) {
        this.list = list;
    }

    public void setProfit_info(ProfitInfoEntity profit_info) {
        this.profit_info = profit_info;
    }

    @Override
    public String toString() {
        return "ProfitEntity{" +
                "profit_info=" + profit_info +
                ", list=" + list +
                ", last_data_id=" + last_data_id +
                '}';
    }
}
