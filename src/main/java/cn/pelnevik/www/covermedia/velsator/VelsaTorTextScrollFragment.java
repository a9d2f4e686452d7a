package cn.pelnevik.www.covermedia.velsator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiKindItemEntity;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;

import java.util.List;

/**
 * Base for cloud-help pages: keeps the host activity and lets an EditText scroll its own text
 * inside a scrolling parent.
 */
public class VelsaTorTextScrollFragment extends BaseRecyclerFragment {
    /**
     * Null before attach, after detach, or when the activity does not implement VelsaTorHost, so
     * callers must check it.
     */
    protected VelsaTorHost host;

    public interface VelsaTorHost {
        PublishVelsaTorData getVelsaTorData();

        androidx.lifecycle.MutableLiveData<List<HaotiKindItemEntity>> getHaotiCategoryList();

        void navigateToChoosePage();

        void navigateToSubmitPage();

        void submit();
    }

    protected boolean canScrollText(EditText editText) {
        int scrollY = editText.getScrollY();
        // Overflow is text height minus the inner box height; for example 900 px of text in a 400
        // px field with 20 px top and bottom padding gives 900 - 360 = 540.
        int layout = editText.getLayout().getHeight() - ((editText.getHeight() - editText.getCompoundPaddingTop()) - editText.getCompoundPaddingBottom());
        boolean z = false;
        // Zero overflow means the text fits, so the inner view has nothing to scroll.
        if (layout == 0) {
            return false;
        }
        // With any overflow above 1 this is true for every scrollY, since either scrollY > 0 or
        // scrollY is 0 and below overflow - 1.
        if (scrollY > 0 || scrollY < layout - 1) {
            z = true;
        }
        return z;
    }

    // Lets the parent stop intercepting touches while the text can scroll inside the EditText.
    @SuppressLint({"ClickableViewAccessibility"})
    protected void enableInnerScroll(EditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (VelsaTorTextScrollFragment.this.canScrollText(editText)) {
                    // Stops the parent from taking the gesture so the drag scrolls the text.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // The parent gets touches back once the gesture ends.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves normal EditText handling in place, including cursor
                // placement and its own scrolling.
                return false;
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is set only when the activity implements VelsaTorHost; otherwise it stays
        // null.
        if (context instanceof VelsaTorHost) {
            this.host = (VelsaTorHost) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach() so the fragment keeps no reference to a detached
        // activity.
        this.host = null;
        super.onDetach();
    }
}
