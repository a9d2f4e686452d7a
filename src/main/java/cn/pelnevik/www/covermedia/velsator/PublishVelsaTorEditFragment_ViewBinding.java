/*
 * Connects a fragment to the views of its layout, ButterKnife style. The constructor looks up each
 * required view by id in source, casts it and stores it in a field of the fragment. For five
 * clickable views it attaches a debounced listener that forwards the click to the matching
 * fragment handler. The five View fields keep those clicked views so that unbind can detach their
 * listeners. The binding is made once, and unbind may run only once; a second call throws.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.business.common.mediapick.ui.ClueImagePickView;

import com.bingtuan.android.app.R;

public class PublishVelsaTorEditFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null; that null is how unbind recognises a second call.
     */
    private PublishVelsaTorEditFragment target;

    /**
     * Kept apart from the fragment's fields so unbind can still reach these views to remove their
     * listeners after the fragment's fields are cleared.
     */
    private View locationLayoutView;
    private View nextView;
    private View eventTypeView;

    /**
     * ll_place_one and ll_place_two are bound only for their click handlers, with no matching
     * fragment field, so these are the only references to them.
     */
    private View placeOneView;
    private View placeTwoView;

    public PublishVelsaTorEditFragment_ViewBinding(final PublishVelsaTorEditFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception that quotes the description string if the
        // id is absent or the view has another type.
        target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.et_cloud_help_title, "field 'mTitleEdit'", EditText.class);
        target.mTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_cloud_help_title_count, "field 'mTitleCount'", TextView.class);
        target.mDescriptionEdit = Utils.findRequiredViewAsType(source, R.id.et_cloud_help_description, "field 'mDescriptionEdit'", EditText.class);
        target.mDescriptionCount = Utils.findRequiredViewAsType(source, R.id.tv_cloud_help_description_count, "field 'mDescriptionCount'", TextView.class);
        // The description names both the field and the handler, so a failed lookup reports both
        // bindings that depend on this id.
        locationLayoutView = Utils.findRequiredView(source, R.id.ll_cloud_help_location_layout, "field 'mLocationLayout' and method 'onChooseLocation'");
        // The view is looked up once and then cast, because the same instance is both stored on
        // the fragment and given the listener.
        target.mLocationLayout = Utils.castView(locationLayoutView, R.id.ll_cloud_help_location_layout, "field 'mLocationLayout'", LinearLayout.class);
        // DebouncingOnClickListener drops further clicks until a posted re-enable runs, so a quick
        // double tap calls onChooseLocation once.
        locationLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChooseLocation();
            }
        });
        target.mLocationText = Utils.findRequiredViewAsType(source, R.id.tv_cloud_help_location_text, "field 'mLocationText'", TextView.class);
        target.mImagePickView = Utils.findRequiredViewAsType(source, R.id.view_cloud_help_choose_image, "field 'mImagePickView'", ClueImagePickView.class);
        target.mVideoPickView = Utils.findRequiredViewAsType(source, R.id.view_cloud_help_choose_video, "field 'mVideoPickView'", ClueImagePickView.class);
        nextView = Utils.findRequiredView(source, R.id.tv_cloud_help_next, "field 'mNext' and method 'onNextClick'");
        target.mNext = Utils.castView(nextView, R.id.tv_cloud_help_next, "field 'mNext'", TextView.class);
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClick();
            }
        });
        eventTypeView = Utils.findRequiredView(source, R.id.ll_event_type, "field 'llEventType' and method 'onEventTypeClick'");
        target.llEventType = Utils.castView(eventTypeView, R.id.ll_event_type, "field 'llEventType'", LinearLayout.class);
        eventTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEventTypeClick();
            }
        });
        target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tvEventType'", TextView.class);
        target.ivEventTypeMore = Utils.findRequiredViewAsType(source, R.id.iv_event_type_more, "field 'ivEventTypeMore'", ImageView.class);
        target.tvPlaceOne = Utils.findRequiredViewAsType(source, R.id.tv_place_one, "field 'tvPlaceOne'", TextView.class);
        target.tvPlaceTwo = Utils.findRequiredViewAsType(source, R.id.tv_place_two, "field 'tvPlaceTwo'", TextView.class);
        // The description mentions only the method, because no fragment field is filled from this
        // view.
        placeOneView = Utils.findRequiredView(source, R.id.ll_place_one, "method 'onPlaceOneClick'");
        placeOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlaceOneClick();
            }
        });
        placeTwoView = Utils.findRequiredView(source, R.id.ll_place_two, "method 'onPlaceTwoClick'");
        placeTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlaceTwoClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared before the fragment's views are released.
        PublishVelsaTorEditFragment target = this.target;
        if (target == null) {
            // Thrown on a second unbind, because the first call has already nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // Nulling the fragment's view fields means that later use after unbind fails rather than
        // touching a detached layout.
        target.mTitleEdit = null;
        target.mTitleCount = null;
        target.mDescriptionEdit = null;
        target.mDescriptionCount = null;
        target.mLocationLayout = null;
        target.mLocationText = null;
        target.mImagePickView = null;
        target.mVideoPickView = null;
        target.mNext = null;
        target.llEventType = null;
        target.tvEventType = null;
        target.ivEventTypeMore = null;
        target.tvPlaceOne = null;
        target.tvPlaceTwo = null;

        // Each listener captures the fragment, so removing them ensures the views no longer refer
        // to it.
        locationLayoutView.setOnClickListener(null);
        locationLayoutView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        eventTypeView.setOnClickListener(null);
        eventTypeView = null;
        placeOneView.setOnClickListener(null);
        placeOneView = null;
        placeTwoView.setOnClickListener(null);
        placeTwoView = null;
    }
}
