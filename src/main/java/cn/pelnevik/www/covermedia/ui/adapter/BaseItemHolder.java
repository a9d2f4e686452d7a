package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.holder.PlaceholderViewHolder;

/**
 * Base for item holders that declare no members of their own.
 */
public class BaseItemHolder extends PlaceholderViewHolder {

}
