/*
 * Common row holder type whose bindItem does nothing until a subclass overrides it.
 */
package cn.pelnevik.business.advise.holder;

import android.view.View;

import app.base.holder.BaseViewHolder;

import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;

public class AdviseBaseHolder extends BaseViewHolder {
    /**
     * Package-private, so only subclasses in this package can call it.
     */
    AdviseBaseHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(int position, NewsAdviseInfoEntity adviseInfo) {
    }

}
