/*
 * Runs MediaPickActivity.l_aroundBody0 as an AspectJ around-closure, passing the activity and join
 * point stored in state, and returns null.
 */
package cn.pelnevik.lib.mediapick.ui;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * @Title: MediaPickActivityInvoker
 */
public class MediaPickActivityInvoker extends AroundClosure {
	public MediaPickActivityInvoker(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		MediaPickActivity.l_aroundBody0((MediaPickActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
		return null;
	}
}
