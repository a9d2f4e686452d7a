package cn.pelnevik.www.covermedia.ui.fragment;

/**
 * Detail page of an activity news item (flag 10): the activity's external page shown in a web
 * view with the share button, exactly as {@link ExtraDetailFragment} does for external news.
 */
public class ActiveExternalFragment extends ExtraDetailFragment {
}
