package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import f.a.a.a.a;

/**
 * Carries the item view, clicked view and join point in a, and c forwards them to handleItemClick.
 */
public class ClueItemViewOptionClosure extends a {
	public ClueItemViewOptionClosure(Object[] args) { super(args); }

	@Override
	public Object c(Object[] args) {
		Object[] state = a;
		ClueItemView.handleItemClick((ClueItemView)state[0], (View)state[1], (org.aspectj.lang.a)state[2]);
		return null;
	}
}
