/*
 * A RecyclerView that installs a vertical LinearLayoutManager in its constructor, so it can list
 * items without one being set elsewhere; a manager set later replaces it.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The conversation list of the assistant; it starts with a vertical list layout.
 */
public class RobotRecyclerView extends RecyclerView {

    public RobotRecyclerView(Context context) {
        this(context, null);
    }

    public RobotRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
