/*
 * Cycles through a list of strings on a view at a fixed interval and reports clicks with the
 * current index and text. A Runnable reposts itself on the Handler each tick. Each run picks the
 * next string and sends message 200, and handling that message restyles the view and sets the
 * text. start, stop and reset share the running flag and counter with the Runnable, which ends its
 * own chain once running is false or the list is empty.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AutoScrollController {
    private long intervalMs = 1000;

    private volatile boolean running;
    private ScrollHandler handler = new ScrollHandler(this);

    /**
     * Grows by one per tick and never wraps; position is always derived from it modulo the current
     * list size, so replacing the list with a shorter one still gives a valid index.
     */
    private int counter = 0;
    private int position = 0;

    private AutoVerticalScrollTextView view;
    private String currentText;
    private List<String> texts = new ArrayList<>();
    /**
     * Set by setSkipNext and consumed on the next tick, which then advances one extra item before
     * choosing.
     */
    private boolean skipNext = false;

    private ItemClickListener itemClickListener;

    private static class ScrollHandler extends Handler {
        private final WeakReference<AutoScrollController> owner;

        ScrollHandler(AutoScrollController owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            AutoScrollController controller = owner.get();
            // 200 is the only message code used here: the Runnable sends it, and scheduleScroll
            // and stop remove it.
            if (msg.what == 200) {
                controller.view.updateTextStyles();
                if (!TextUtils.isEmpty(controller.currentText)) {
                    controller.view.setText(controller.currentText);
                }
            }
        }
    }

    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // A null or empty list ends the loop, so setTexts(null) stops scrolling at the next
            // tick without calling stop.
            if (texts == null || texts.size() <= 0) {
                running = false;
                return;
            }

            if (running) {
                if (skipNext) {
                    counter++;
                    skipNext = false;
                }

                // Example: with three texts and counter 4, position is 1; with skipNext set,
                // counter first becomes 5 and position is 2.
                position = counter % texts.size();
                currentText = texts.get(position);

                if (running) {
                    counter++;
                }

                handler.sendEmptyMessage(200);
                handler.postDelayed(this, intervalMs);
            }
        }
    };

    public AutoScrollController(AutoVerticalScrollTextView view) {
        this.view = view;
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, currentText);
                }
            }
        });
    }

    private void scheduleScroll() {
        // Clearing pending work first keeps a single chain alive, so calling start twice does not
        // double the scroll rate.
        handler.removeMessages(200);
        handler.removeCallbacks(scrollRunnable);
        handler.post(scrollRunnable);
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }

    public void start() {
        running = true;
        scheduleScroll();
    }

    public void stop() {
        running = false;
        handler.removeMessages(200);
        handler.removeCallbacks(scrollRunnable);
    }

    public int getPosition() {
        return position;
    }

    public boolean isRunning() {
        return running;
    }

    public String getCurrentText() {
        return currentText;
    }

    public AutoScrollController setInterval(long ms) {
        intervalMs = ms;
        return this;
    }

    /**
     * Leaves the posted Runnable in place; that tick sees running false and does not repost, and
     * the next start begins again at the first item.
     */
    public void reset() {
        counter = 0;
        running = false;
    }

    public void setSkipNext(boolean skipNext) {
        this.skipNext = skipNext;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AutoScrollController setTextBold(boolean bold) {
        view.setTextBold(bold);
        return this;
    }

    public AutoScrollController setTextColor(int textColor) {
        view.setTextColor(textColor);
        return this;
    }

    public AutoScrollController setTextMaxLine(int textMaxLine) {
        view.setTextMaxLine(textMaxLine);
        return this;
    }

    public AutoScrollController setTextSize(float textSize) {
        view.setTextSize(textSize);
        return this;
    }

    public interface ItemClickListener {
        void onItemClick(int position, String text);
    }
}
