/*
 * Lets page components register lifecycle listeners and look up views and a Context from their
 * host.
 */
package cn.pelnevik.fuction.player.ctrl.page;

import android.content.Context;
import android.view.View;

public interface PageHost {
    void addPageLifecycle(PageLifecycle l);
    void removePageLifecycle(PageLifecycle l);
    <T extends View> T findView(int id);
    Context findContext();
}
