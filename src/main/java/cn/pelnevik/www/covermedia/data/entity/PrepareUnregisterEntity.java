/*
 * Holds credits, an amount and a mobile string in package-private fields, exposed only through
 * getters.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * <P>描述：用户是否可以注销的实体</P>
 */
public class PrepareUnregisterEntity {
    int credits;
    long amount;
    String mobile;

    public long getAmount() {
        return amount;
    }

    public int getCredits() {
        return credits;
    }

    public String getMobile() {
        return mobile;
    }
}
