/*
 * A holder type whose only constructor is protected and passes a null view to
 * ButterKnifeViewHolder.
 */
package cn.pelnevik.www.covermedia.ui.holder;

public class SeachUserViewHolder extends ButterKnifeViewHolder {
    protected SeachUserViewHolder() {
        super(null);
    }

}
