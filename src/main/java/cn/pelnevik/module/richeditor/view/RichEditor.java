/*
 * An AppCompatEditText that keeps StyleFormat components in a map keyed by class, plus three
 * nesting suspension counters and a history lock count. An internal TextWatcher records each
 * insertion's range and then asks every SpanFormat to format it. While any counter is above zero,
 * that formatting is skipped and SpanFormats do not read the selection until the outermost end
 * call. endChange saves one TextHistory state once no lock remains. Taps on PositionMapper spans
 * go to the span, which may move the cursor to the span's edge.
 */
package cn.pelnevik.module.richeditor.view;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import app.editor.format.StyleFormat;
import app.editor.format.style.SpanFormat;
import app.editor.listener.PositionMapper;
import cn.pelnevik.module.richeditor.span.DrawableSpan;
import richeditor.history.TextHistory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 富文本编辑框。样式组件（StyleFormat）通过 addComponents 注册：光标变化时各格式从选区读取状态，
 * 新输入的文字按各格式当前的状态排版。beginUpdate/beginRefresh/beginChange 与对应的 end 之间
 * 的程序修改既不排版也不记入历史，endChange 把整段修改记为一步。
 */
public class RichEditor extends AppCompatEditText {
    /**
     * LinkedHashMap keeps registration order, which is the order formats are applied and updated.
     * Registering a second format of the same class replaces the first but keeps its place.
     */
    private final Map<Class<?>, StyleFormat> components = new LinkedHashMap<>();
    /**
     * May be null; endChange then saves nothing.
     */
    private TextHistory textRecorder;
    /**
     * A count, not a flag, so nested lock and unlock pairs release history only at the outermost
     * unlock.
     */
    private int historyLock;
    private int updateCount;
    private int refreshCount;
    private int changeCount;
    /**
     * Pending insertion range set by onTextChanged; -1 means afterTextChanged has nothing to
     * format.
     */
    private int insertStart = -1;
    private int insertEnd = -1;

    public RichEditor(Context context) {
        super(context);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Added before any outside watcher, so typed text is styled before the history records it.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of new characters. A pure deletion (count 0), or any change
                // while suspended, leaves nothing to format. Example: typing one letter at offset
                // 5 records the range 5..6.
                if (count > 0 && !isSuspended()) {
                    insertStart = start;
                    insertEnd = start + count;
                } else {
                    insertStart = -1;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (insertStart < 0) {
                    return;
                }
                // Read and cleared before formatting, so each insertion is styled only once.
                int start = insertStart;
                // Clamped to the current length, so the recorded range never runs past the text. A
                // range left empty by the clamp is skipped by the start < end check.
                int end = Math.min(insertEnd, s.length());
                insertStart = -1;
                for (StyleFormat component : components.values()) {
                    if (component instanceof SpanFormat && start < end) {
                        ((SpanFormat) component).applyFormat(start, end);
                    }
                }
            }
        });
    }

    private boolean isSuspended() {
        return updateCount > 0 || refreshCount > 0 || changeCount > 0;
    }

    public void addComponents(StyleFormat... formats) {
        for (StyleFormat format : formats) {
            // Also gives each format this editor through setEditor.
            components.put(format.getClass(), format);
            format.setEditor(this);
        }
    }

    /**
     * Same as addComponents.
     */
    public void addPlugins(StyleFormat... formats) {
        addComponents(formats);
    }

    /**
     * Returns the registered component of exactly this class, or null.
     */
    public <T extends StyleFormat> T getComponent(Class<T> cls) {
        // Lookup uses the exact class: a format registered under a subclass is not found by its
        // parent class, and a missing entry casts to null.
        return cls.cast(components.get(cls));
    }

    public <T extends StyleFormat> T getPlugin(Class<T> cls) {
        return getComponent(cls);
    }

    public TextHistory getTextRecorder() {
        return textRecorder;
    }

    public void setTextRecorder(TextHistory textRecorder) {
        this.textRecorder = textRecorder;
    }

    public void lockHistory() {
        historyLock++;
    }

    public void unlockHistory() {
        // Extra unlock calls stop at zero instead of going negative.
        if (historyLock > 0) {
            historyLock--;
        }
    }

    public boolean isHistoryLocked() {
        return historyLock > 0;
    }

    /**
     * Starts a programmatic replacement of the document.
     */
    public void beginUpdate() {
        // Also locks history, so text set during the update is not recorded.
        updateCount++;
        lockHistory();
    }

    public void endUpdate() {
        if (updateCount > 0) {
            updateCount--;
            unlockHistory();
        }
        // Runs on every end call, but updateFromSelection returns while any counter is above zero,
        // so formats re-read the selection only at the outermost end.
        updateFromSelection();
    }

    /**
     * Starts setting the same text again to relayout it.
     */
    public void beginRefresh() {
        // Shares the history lock with the other begin calls; each needs its own matching end.
        refreshCount++;
        lockHistory();
    }

    public void endRefresh() {
        if (refreshCount > 0) {
            refreshCount--;
            unlockHistory();
        }
        updateFromSelection();
    }

    /**
     * Starts a change a format makes on its own; it is recorded as one step at endChange.
     */
    public void beginChange() {
        changeCount++;
        lockHistory();
    }

    public void endChange() {
        if (changeCount > 0) {
            changeCount--;
            unlockHistory();
        }
        // Example: two nested beginChange calls save nothing at the first endChange (count 1) and
        // one state at the second. No state is saved while an update, a refresh or an explicit
        // lockHistory is still open.
        if (changeCount == 0 && textRecorder != null && !isHistoryLocked()) {
            textRecorder.saveState();
        }
    }

    private void updateFromSelection() {
        // While suspended, formats keep their current state until the outermost end call refreshes
        // it.
        if (isSuspended()) {
            return;
        }
        int start = getSelectionStart();
        int end = getSelectionEnd();
        for (StyleFormat component : components.values()) {
            if (component instanceof SpanFormat) {
                ((SpanFormat) component).updateFromSelection(start, end);
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Called by the super constructor before the fields are set.
        if (components != null) {
            updateFromSelection();
        }
    }

    /**
     * A tap on a span that maps positions (images, covers, links) is handed to the span: 0 means
     * the span took the click, 1 and 2 put the cursor before or after it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getLayout() != null && getText() != null) {
            Layout layout = getLayout();
            // Turns the touch point into layout coordinates by removing padding and adding scroll,
            // then into a character offset.
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            Editable text = getText();
            // Includes spans that start or end exactly at the offset.
            PositionMapper[] mappers = text.getSpans(offset, offset, PositionMapper.class);
            for (PositionMapper mapper : mappers) {
                int start = text.getSpanStart(mapper);
                int end = text.getSpanEnd(mapper);
                if (offset < start || offset > end) {
                    continue;
                }
                // A DrawableSpan gets layout x and y. Other mappers get the offset and its
                // distance into the span; e.g. a span at 10..15 tapped at 12 gets map(12, 2).
                int result = mapper instanceof DrawableSpan
                        ? mapper.map(x, y)
                        : mapper.map(offset, offset - start);
                // The default handling runs first, so the cursor it places can then be replaced by
                // result 1 or 2.
                boolean handled = super.onTouchEvent(event);
                if (result == 1) {
                    setSelection(start);
                } else if (result == 2) {
                    setSelection(end);
                }
                // Only the first mapper covering the offset is used.
                return handled;
            }
        }
        return super.onTouchEvent(event);
    }
}
