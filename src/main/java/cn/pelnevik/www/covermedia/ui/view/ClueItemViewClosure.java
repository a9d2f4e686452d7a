package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import f.a.a.a.a;

/**
 * Carries the click target, view and join point in a, and c forwards them to handleClick.
 */
public class ClueItemViewClosure extends a {
	public ClueItemViewClosure(Object[] args) { super(args); }

	@Override
	public Object c(Object[] args) {
		Object[] state = a;
		ClueItemView$1.handleClick((ClueItemView$1)state[0], (View)state[1], (org.aspectj.lang.a)state[2]);
		return null;
	}
}
