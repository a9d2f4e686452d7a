/*
 * Replaces LinkMovementMethod's touch handling. It maps a down or up touch to a text offset and
 * claims the touch only when a ClickableSpan sits there, firing the first such span on up. One
 * instance, created on the first getInstance call, is shared by every text view.
 */
package cn.pelnevik.www.covermedia.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement that only reacts to taps on a link: a tap elsewhere in the text is left to the
 * text view (so a row's own click still works), and no selection highlight is kept.
 */
public class TextLinkMovement extends LinkMovementMethod {

    private static TextLinkMovement instance;

    public static TextLinkMovement getInstance() {
        if (instance == null) {
            instance = new TextLinkMovement();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Moves, cancels and other actions are not consumed here.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Converts view coordinates to layout coordinates by removing the padding and adding the
        // scroll offset.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        // getOffsetForHorizontal snaps a tap past the line end to the last character, so taps
        // right of the text are rejected explicitly.
        if (links.length == 0 || x > layout.getLineRight(line)) {
            return false;
        }
        // Both down and up over a link are consumed, but the link fires only on up, once per tap.
        if (action == MotionEvent.ACTION_UP) {
            links[0].onClick(widget);
        }
        return true;
    }
}
