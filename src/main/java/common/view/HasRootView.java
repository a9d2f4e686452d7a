/*
 * Declares one method that returns the object's root View.
 */
package common.view;

import android.view.View;

public interface HasRootView {
    View getRoot();
}
