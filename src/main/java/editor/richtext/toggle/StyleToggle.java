package editor.richtext.toggle;

import app.editor.format.style.SpanFormat;

/**
 * Base for on/off inline styles whose state follows the selection and whose toggle applies or
 * removes the style over it.
 */
public abstract class StyleToggle extends SpanFormat {

    /**
     * Whether the style is currently on.
     */
    protected boolean active = false;

    public boolean isActive() {
        return this.active;
    }

    /**
     * Sets the state of the toggle and notifies the listener.
     */
    protected void setActive(boolean active) {
        this.active = active;
        notifyListener();
    }

    /**
     * Flips the state of the toggle and applies it to the selection.
     */
    public void toggleActive() {
        // The state is flipped and announced before the text changes, so applyStyle below reads
        // the new value.
        active = !active;
        notifyListener();

        if (editor != null) {
            applyToSelection();
        }
    }

    @Override
    public void applyStyle(int selectionStart, int selectionEnd) {
        // Active means add the style over the range; inactive means cut it out of a span that
        // covers the range.
        if (active) {
            applyStyleToRange(selectionStart, selectionEnd);
        } else {
            removeStyleInRange(selectionStart, selectionEnd);
        }
    }

    protected abstract void removeStyleInRange(int selectionStart, int selectionEnd);

    protected abstract void applyStyleToRange(int selectionStart, int selectionEnd);
}
