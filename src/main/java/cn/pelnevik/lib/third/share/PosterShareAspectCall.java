/*
 * Wraps a poster dialog click as an AspectJ around-closure whose state holds the dialog, the
 * clicked view and the join point, which run passes on to the static handleClick.
 */
package cn.pelnevik.lib.third.share;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PosterShareAspectCall extends AroundClosure {

    public PosterShareAspectCall(Object[] objects) {
        super(objects);
    }

    // Runs the original click body of PosterShareDialog with the captured state
    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        PosterShareDialog.handleClick((PosterShareDialog) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
