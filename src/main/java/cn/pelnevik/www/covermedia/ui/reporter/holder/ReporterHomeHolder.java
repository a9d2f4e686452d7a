/*
 * A list row holder that adds nothing of its own and only passes itemView to
 * ButterKnifeViewHolder.
 */
package cn.pelnevik.www.covermedia.ui.reporter.holder;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;

public class ReporterHomeHolder extends ButterKnifeViewHolder {

    public ReporterHomeHolder(View itemView) {
        super(itemView);
    }
}
