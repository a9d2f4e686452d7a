/*
 * AspectJ around-closure whose run ignores its argument, calls SetFragment.goProfileIfVisible with
 * the fragment and JoinPoint in state slots 0 and 1, and returns null.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFragmentGoProfileAspect extends AroundClosure {
	public SetFragmentGoProfileAspect(Object[] closureState) {
		super(closureState);
	}

	@Override
	public Object run(Object[] arg) {
		Object[] args = state;
		SetFragment.goProfileIfVisible((SetFragment) args[0], (JoinPoint) args[1]);
		return null;
	}
}
