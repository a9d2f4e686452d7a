package cn.pelnevik.www.covermedia.ui.fragment;

/**
 * Base of the pages that fill a whole screen or tab with their own content rather than one
 * channel's list (the home news page, guide pages, rankings, user centre ...).
 */
public abstract class ContentFragment extends BaseRecyclerFragment {
}
