package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the click target, view and join point in state, and run forwards them to handleClick.
 */
public class ClueItemViewClosure extends AroundClosure {
	public ClueItemViewClosure(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ClueItemView$1.handleClick((ClueItemView$1)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
