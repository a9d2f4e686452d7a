package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the item view, clicked view and join point in state, and run forwards them to handleItemClick.
 */
public class ClueItemViewOptionClosure extends AroundClosure {
	public ClueItemViewOptionClosure(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ClueItemView.handleItemClick((ClueItemView)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
