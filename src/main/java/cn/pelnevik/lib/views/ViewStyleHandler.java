package cn.pelnevik.lib.views;

import android.widget.TextView;

/**
 * An app-wide view style that may be registered with CustomDataRegistry; screens let it style
 * their views first.
 */
public interface ViewStyleHandler {
    /**
     * @return true when the view was styled, so the caller keeps its own style off
     */
    boolean handleView(TextView textView);
}
