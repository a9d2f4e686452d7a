/*
 * ScrollCallback implementation whose class body adds no members.
 */
package app.circle.callback;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

public class CircleScrollListener implements SuperRecyclerView.ScrollCallback {
}
