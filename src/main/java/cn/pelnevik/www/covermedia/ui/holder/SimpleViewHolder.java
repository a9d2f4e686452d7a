/*
 * Concrete holder with no fields or behaviour beyond the base binding.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

public class SimpleViewHolder extends ButterKnifeViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }


}
