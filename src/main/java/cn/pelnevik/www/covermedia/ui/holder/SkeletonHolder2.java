/*
 * A skeleton placeholder holder whose only constructor is protected and passes a null view upward.
 */
package cn.pelnevik.www.covermedia.ui.holder;

/**
 * Description:骨架屏
 * <p>
 */
public class SkeletonHolder2 extends PlainViewHolder {

    protected SkeletonHolder2() {
        super(null);
    }
}
