/*
 * Exposes the hosting Activity, cast to whatever Activity subtype the caller's type parameter asks
 * for.
 */
package cn.pelnevik.www.covermedia.view.base;

import android.app.Activity;

public interface ActivityProvider {
    <T extends Activity> T getSelfActivity();
}
