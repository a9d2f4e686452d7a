package cn.pelnevik.www.covermedia.ui.holder.grid;

/**
 * @description 骨架屏列表item
 */
public class SkeletonListHolder extends BaseGridHolder {

}
