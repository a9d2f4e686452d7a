/*
 * Page of withdrawal records with an int id carried alongside it.
 */
package cn.pelnevik.www.covermedia.data.entity.profit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordsListEntity implements Serializable {

    private List<WithdrawRecordsInfoEntity> list;
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int last_data_id;

    public int getLast_data_id() {
        return last_data_id;
    }

    /**
     * Never returns null: when the list is unset it returns a new empty ArrayList on each call, so
     * adding to that result does not change this object.
     */
    public List<WithdrawRecordsInfoEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setLast_data_id(int last_data_id) {
        this.last_data_id = last_data_id;
    }

    public void setList(List<WithdrawRecordsInfoEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "WithdrawRecordsListEntity{" +
                "list=" + list +
                ", last_data_id=" + last_data_id +
                '}';
    }
}
