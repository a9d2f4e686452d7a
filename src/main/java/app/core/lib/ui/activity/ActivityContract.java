/*
 * Implemented by activities that BaseActivity2 gives their content view through createView.
 */
package app.core.lib.ui.activity;

import android.view.View;

/**
 * An activity that builds its own content view instead of naming a layout resource.
 */
public interface ActivityContract {

    View createView();
}
