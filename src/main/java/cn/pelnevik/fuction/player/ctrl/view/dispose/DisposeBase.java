/*
 * Dispose strategy that reports its work as already complete and always forced; VideoPlayerView
 * uses it and copies the forced flag into fixedAspect16by9.
 */
package cn.pelnevik.fuction.player.ctrl.view.dispose;

public class DisposeBase extends VideoDispose {
	@Override
	public boolean isDisposeCompleted() {
		return true;
	}

	@Override
	public boolean isForceDispose() {
		return true;
	}
}
