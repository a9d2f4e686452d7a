/*
 * DisposeEnabled variant that reports it cannot be disposed, while keeping the inherited complete
 * and forced flags.
 */
package cn.pelnevik.fuction.player.ctrl.view.dispose;

/**
 * 不开启大窗切小窗
 *
 */
public class DisposeDisabled extends DisposeEnabled {

	@Override
	public boolean isDisposable() {
		return false;
	}
}
