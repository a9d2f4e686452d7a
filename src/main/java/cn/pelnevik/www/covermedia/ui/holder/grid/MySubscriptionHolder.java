package cn.pelnevik.www.covermedia.ui.holder.grid;

/**
 * @description 我的订阅
 */
public class MySubscriptionHolder extends BaseGridHolder {
}
