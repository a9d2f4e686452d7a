/*
 * Holds three integer profit amounts, a binding flag and an id string, and offers a float view of
 * each amount divided by 100.
 */
package cn.pelnevik.www.covermedia.data.entity.profit;

import java.io.Serializable;

public class ProfitInfoEntity implements Serializable {

    private int total_profit;

    private int cash_profit;

    private int uncash_profit;

    private boolean is_binded;

    private String third_id;

    public int getCash_profit() {
        return cash_profit;
    }

    /**
     * Casts before dividing so the fraction survives: cash_profit 1234 gives 12.34f, whereas int
     * division would give 12.
     */
    public float getCash_profit_yuan() {
        return (float) cash_profit / 100;
    }

    public String getThird_id() {
        return third_id;
    }

    public int getTotal_profit() {
        return total_profit;
    }

    /**
     * Same scaling as the cash amount: 5 gives 0.05f, and a negative stored value stays negative.
     */
    public float getTotal_profit_yuan() {
        return (float) total_profit / 100;
    }

    public int getUncash_profit() {
        return uncash_profit;
    }

    /**
     * Same division by 100, applied to uncash_profit; none of the three float views changes the
     * stored ints.
     */
    public float getUncash_profit_yuan() {
        return (float) uncash_profit / 100;
    }

    public boolean isIs_binded() {
        return is_binded;
    }

    public void setCash_profit(int cash_profit) {
        this.cash_profit = cash_profit;
    }

    public void setIs_binded(boolean is_binded) {
        this.is_binded = is_binded;
    }

    public void setThird_id(String third_id) {
        this.third_id = third_id;
    }

    public void setTotal_profit(int total_profit) {
        this.total_profit = total_profit;
    }

    public void setUncash_profit(int uncash_profit) {
        this.uncash_profit = uncash_profit;
    }

    @Override
    public String toString() {
        return "ProfitInfoEntity{" +
                "total_profit=" + total_profit +
                ", cash_profit=" + cash_profit +
                ", uncash_profit=" + uncash_profit +
                ", is_binded=" + is_binded +
                '}';
    }
}
