package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

/**
 * MultiRowRadioGroup is a derivative of RadioGroup, which allows a group of RadioButtons
 * to be laid out in multiple rows.
 *
 */
public class MultiRowRadioGroup extends GridLayout {

    /**
     * Holds View.NO_ID until a RadioButton is checked, either by being added already checked or by
     * a user check.
     */
    private int checkedId = View.NO_ID;
    /**
     * Set while the group unchecks the previous button itself, so the resulting callback is not
     * treated as a new user choice.
     */
    private boolean suppressCheckCallback = false;
    private OnCheckedChangeListener checkedChangeListener;
    private HierarchyChangeForwarder hierarchyForwarder;
    private CompoundButton.OnCheckedChangeListener checkListener;

    /**
     * Listeners are wired here so the hierarchy forwarder is in place before any inflated children
     * are added.
     */
    public MultiRowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpListeners();
    }

    /**
     * Check or uncheck the RadioButton with the given id
     *
     * @param id id of the RadioButton to check or uncheck
     * @param isChecked whether the RadioButton should be checked or unchecked
     */
    private void setButtonChecked(int id, boolean isChecked) {
        // Looked up through the whole subtree, so a nested view that shares the id would also
        // match.
        View view = findViewById(id);

        if (view != null && view instanceof RadioButton) {
            ((RadioButton) view).setChecked(isChecked);
        }
    }


    /**
     * Notifies the listener on every call, even when the id is unchanged.
     */
    private void setCheckedId(int id) {
        this.checkedId = id;

        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged2(this, this.checkedId);
        }
    }

    /**
     * Adds view to the layout.
     *
     * Note that any view is allowed to be added, but only RadioButtons
     * will be added to the checked state if checked from the start.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A button added already checked takes over the selection, and the button checked before
        // it is cleared.
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                suppressCheckCallback = true;

                // If there is an existing checked RadioButton, uncheck it
                if (checkedId != View.NO_ID) {
                    setButtonChecked(checkedId, false);
                }

                suppressCheckCallback = false;
                setCheckedId(button.getId());
            }
        }
        // The parent is added last, so the forwarder attaches the check listener only after the
        // initial state has been recorded.
        super.addView(child, index, params);
    }

    /**
     * Initialize listeners used during callback of the OnCheckedChange() event.
     * The checkListener is used for every RadioButton in the container, and
     * the hierarchyForwarder is used to ensure the checkListener is linked
     * to every RadioButton in the container.
     */
    public void setUpListeners() {
        // One shared handler is used for every RadioButton child.
        this.checkListener = new CheckChangeHandler();
        this.hierarchyForwarder = new HierarchyChangeForwarder();
        // Goes to super directly because the overridden setter only replaces the delegate and
        // would never install the forwarder.
        super.setOnHierarchyChangeListener(hierarchyForwarder);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // Callers get a delegate slot rather than replacing the forwarder, so buttons still
        // receive the check listener.
        hierarchyForwarder.delegate =  listener;
    }

    /**
     * Interface used for when a checked change event happens
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged2(MultiRowRadioGroup group, int checkedId);
    }

    private class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ignores the uncheck that the group itself triggers just below; without this guard
            // the handler would re-enter and overwrite checkedId.
            if (suppressCheckCallback) {
                return;
            }

            suppressCheckCallback = true;

            // The unchecked button also reaches this point, because unchecking is not filtered
            // out; in that case it still becomes checkedId.
            if (checkedId != View.NO_ID) {
                setButtonChecked(checkedId, false);
            }

            suppressCheckCallback = false;
            int clickedRadioButtonId = buttonView.getId();
            setCheckedId(clickedRadioButtonId);
        }
    }

    /**
     * Hierarchy event handler used to link the checkListener to every RadioButton
     * added in the MultiRowRadioGroup
     */
    private class HierarchyChangeForwarder implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct RadioButton children get wired; nested buttons are not tracked.
            if (parent == MultiRowRadioGroup.this && child instanceof RadioButton) {
                // A generated id lets a button without one be found again by setButtonChecked.
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId());
                }

                ((RadioButton) child).setOnCheckedChangeListener(checkListener);
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // The listener is detached, but checkedId is left pointing at the removed button.
            if (parent == MultiRowRadioGroup.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }
}
