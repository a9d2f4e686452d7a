package cn.pelnevik.business.advise.data;

/**
 * 撤销报料的结果：status 是报料撤销后的状态
 */
public class AdviseCancelEntity {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
