package cn.pelnevik.www.covermedia.ui.widget.eventlist;

/**
 * Receives clicks on the group rows of an expandable list.
 */
public interface ExpandableItemListener {
    /**
     * @param position the value the row's holder was built with (the group index for group rows)
     */
    void onItemClick(int position);
}
