/*
 * Carries three int amounts as received, with plain getters and setters and no checks between
 * them, so nothing here keeps one amount within another.
 */
package cn.pelnevik.www.covermedia.data.entity.profit;

/**
 * Unlike the other profit classes shown, it does not implement Serializable.
 */
public class ProfitPrepareCashEntity {

    private int this_time_can_cash_amount;

    private int every_day_limit_amount;

    private int whole_surplus_amount;

    public int getEvery_day_limit_amount() {
        return every_day_limit_amount;
    }

    public int getThis_time_can_cash_amount() {
        return this_time_can_cash_amount;
    }

    public int getWhole_surplus_amount() {
        return whole_surplus_amount;
    }

    public void setEvery_day_limit_amount(int every_day_limit_amount) {
        this.every_day_limit_amount = every_day_limit_amount;
    }

    public void setThis_time_can_cash_amount(int this_time_can_cash_amount) {
        this.this_time_can_cash_amount = this_time_can_cash_amount;
    }

    public void setWhole_surplus_amount(int whole_surplus_amount) {
        this.whole_surplus_amount = whole_surplus_amount;
    }
}
