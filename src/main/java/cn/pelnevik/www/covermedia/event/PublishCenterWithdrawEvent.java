/*
 * Carries a single number, num, set by its only constructor.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 发表中心撤回成功事件
 */

public class PublishCenterWithdrawEvent {

    public PublishCenterWithdrawEvent(int num) {
        this.num = num;
    }

    public int num;

}
