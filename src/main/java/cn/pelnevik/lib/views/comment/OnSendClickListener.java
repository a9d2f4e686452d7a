package cn.pelnevik.lib.views.comment;

/**
 * 发送按钮点击
 */
public interface OnSendClickListener {
    /**
     * @param content the typed text, as is
     * @param checked state of the option box next to the input (anonymous / forward)
     * @return true when the send was handled, so the input may be cleared and closed; false keeps it
     */
    boolean onSendClick(String content, boolean checked);
}
