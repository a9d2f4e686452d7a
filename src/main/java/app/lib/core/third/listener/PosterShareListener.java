package app.lib.core.third.listener;

/**
 * Receives the share target picked on the poster share sheet.
 */
public interface PosterShareListener {
    void shareToWechat();

    void shareToCircle();

    /**
     * @param toQzone true for QQ Zone, false for a QQ chat
     */
    void shareToQq(boolean toQzone);

    void shareToWeibo();

    void shareToDingding();
}
