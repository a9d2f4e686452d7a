package cn.pelnevik.lib.views;

import android.widget.TextView;

/**
 * An app-wide text style that may be registered with CustomDataRegistry; screens let it style
 * their text first.
 */
public interface TextStyler {
    /**
     * @return true when the text was styled, so the caller keeps its own style off
     */
    boolean styleText(TextView textView);
}
