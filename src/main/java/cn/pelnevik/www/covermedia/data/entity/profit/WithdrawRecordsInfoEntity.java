/*
 * One withdrawal record: id, payment time, int amount, merchant, description, account, int status
 * and a failure reason. The merchant, description and account getters return an empty string for
 * null, but getFail_reason returns the field as it is, so it can be null.
 */
package cn.pelnevik.www.covermedia.data.entity.profit;

import java.io.Serializable;

public class WithdrawRecordsInfoEntity implements Serializable {

    private int record_id;

    /**
     * A long, unlike the int id and amount, and returned without conversion.
     */
    private long payment_time;

    private int amount;

    private String merchant;

    private String desc;

    private String record_account;

    /**
     * Int status stored as received; no values are checked or named in this class.
     */
    private int status;

    private String fail_reason;

    public int getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    /**
     * No null guard: unlike the other String getters, this one can return null, so callers
     * displaying the reason must handle that themselves.
     */
    public String getFail_reason() {
        return fail_reason;
    }

    public String getMerchant() {
        return merchant == null ? "" : merchant;
    }

    public long getPayment_time() {
        return payment_time;
    }

    public String getRecord_account() {
        return record_account == null ? "" : record_account;
    }

    public int getRecord_id() {
        return record_id;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setPayment_time(long payment_time) {
        this.payment_time = payment_time;
    }

    public void setRecord_account(String record_account) {
        this.record_account = record_account;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints the raw fields, so a null merchant or desc shows as 'null' even though their getters
     * return "".
     */
    @Override
    public String toString() {
        return "WithdrawRecordsInfoEntity{" +
                "record_id=" + record_id +
                ", payment_time=" + payment_time +
                ", amount=" + amount +
                ", merchant='" + merchant + '\'' +
                ", desc='" + desc + '\'' +
                ", record_account='" + record_account + '\'' +
                ", status=" + status +
                ", fail_reason='" + fail_reason + '\'' +
                '}';
    }
}
