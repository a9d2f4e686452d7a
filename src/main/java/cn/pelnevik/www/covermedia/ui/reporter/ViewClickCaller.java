/*
 * When SingleClickAspect lets a click proceed, forwards the stored state (activity, view, join
 * point) to viewClick_aroundBody0. It ignores run's own argument.
 */
package cn.pelnevik.www.covermedia.ui.reporter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickCaller extends AroundClosure {
    public ViewClickCaller(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] arg) {
        Object[] args = this.state;
        ReporterHomeActivity.viewClick_aroundBody0((ReporterHomeActivity) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
