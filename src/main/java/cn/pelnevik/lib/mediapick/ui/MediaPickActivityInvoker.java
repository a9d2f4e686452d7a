package cn.pelnevik.lib.mediapick.ui;

import f.a.a.a.a;

/**
 * @Title: MediaPickActivityInvoker
 */
public class MediaPickActivityInvoker extends a {
	public MediaPickActivityInvoker(Object[] args) {
		super(args);
	}

	@Override
	public Object c(Object[] args) {
		// Runs the woven body of MediaPickActivity.l with the stored target and join point.
		MediaPickActivity.l_aroundBody0((MediaPickActivity)a[0], (org.aspectj.lang.JoinPoint)a[1]);
		return null;
	}
}
