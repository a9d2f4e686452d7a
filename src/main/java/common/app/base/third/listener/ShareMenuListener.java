/*
 * Every method has a default, so a listener overrides only the ends it needs. Success runs
 * onShareSuccess, onShare, onComplete; failure runs onShareFail, onShareFailed, onShareError,
 * onError; cancel runs onShareCancel, onCancel. Overriding a middle link cuts off the links below
 * it unless the override calls the interface default.
 */
package common.app.base.third.listener;

/**
 * Told how a share through a platform ended; the argument names the share way (see the
 * ThirdPlatform SHARE_WAY_ keys). The platforms call onShareSuccess, onShareFail and
 * onShareCancel; the other names are the ones listeners override, each reached from those three.
 */
public interface ShareMenuListener {

    default void onShareSuccess(String shareWay) {
        onShare(shareWay);
    }

    default void onShare(String shareWay) {
        onComplete(shareWay);
    }

    /**
     * onComplete, onError and onCancel end the chains and do nothing by default.
     */
    default void onComplete(String shareWay) {
    }

    default void onShareFail(String shareWay) {
        onShareFailed(shareWay);
    }

    default void onShareFailed(String shareWay) {
        onShareError(shareWay);
    }

    default void onShareError(String shareWay) {
        onError(shareWay);
    }

    default void onError(String shareWay) {
    }

    default void onShareCancel(String shareWay) {
        onCancel(shareWay);
    }

    default void onCancel(String shareWay) {
    }
}
