package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

/**
 * The row at this position was removed (its dynamic was deleted).
 */
public interface OnItemRemovedListener {
    void removeItem(int position);
}
