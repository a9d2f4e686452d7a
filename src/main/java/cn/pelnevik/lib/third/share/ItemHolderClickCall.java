/*
 * Wraps a click on a share menu item holder as an AspectJ around-closure: the state array holds
 * the holder, the clicked view and the join point, and run hands them to the holder's click body.
 */
package cn.pelnevik.lib.third.share;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemHolderClickCall extends AroundClosure {

    public ItemHolderClickCall(Object[] objects) {
        super(objects);
    }

    // Runs the original click body of ShareMenuAdapter.ItemHolder with the captured state
    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        ((ShareMenuAdapter.ItemHolder) state[0]).onItemClickBody((ShareMenuAdapter.ItemHolder) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        // The click body returns nothing, so the closure's result is always null.
        return null;
    }
}
