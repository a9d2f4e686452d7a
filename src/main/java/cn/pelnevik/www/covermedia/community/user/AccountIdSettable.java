/*
 * One-method contract for pushing an account id into a fragment.
 */
package cn.pelnevik.www.covermedia.community.user;

public interface AccountIdSettable {
    public void setAccountId(long accountId);
}
