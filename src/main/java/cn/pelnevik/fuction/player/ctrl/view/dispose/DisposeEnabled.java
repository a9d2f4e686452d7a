/*
 * DisposeBase variant that reports it can be disposed, keeping the complete and forced flags.
 */
package cn.pelnevik.fuction.player.ctrl.view.dispose;

/**
 * 打开小窗
 *
 */
public class DisposeEnabled extends DisposeBase {
	@Override
	public boolean isDisposable() {
		return true;
	}
}
