/*
 * Gives each subclass that implements ActivityContract its content view in onCreate; a subclass
 * that does not implement it sets its own content.
 */
package app.core.lib.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the view-binding screens: an activity that implements ActivityContract gets the view it
 * creates as its content before the subclass's onCreate goes on.
 */
public class BaseActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked on the concrete class at run time, so createView runs on every onCreate,
        // including each recreation of the activity.
        if (this instanceof ActivityContract) {
            setContentView(((ActivityContract) this).createView());
        }
    }
}
