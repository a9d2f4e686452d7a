/*
 * Concrete holder that adds nothing beyond the base ButterKnife binding.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

public class PlainViewHolder extends ButterKnifeViewHolder {
    public PlainViewHolder(View itemView) {
        super(itemView);
    }
}
