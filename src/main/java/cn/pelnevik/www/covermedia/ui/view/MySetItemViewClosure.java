/*
 * Packs the target, clicked view and join point into state, so run passes them to onClickAdvice
 * and returns null.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class MySetItemViewClosure extends AroundClosure {
	public MySetItemViewClosure(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MySetItemView$1.onClickAdvice((MySetItemView$1)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
