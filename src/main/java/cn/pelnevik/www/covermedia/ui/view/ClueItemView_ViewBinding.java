/*
 * Fills ClueItemView's @BindView fields by looking up each id under the inflated source view and
 * casting the result to the field's type, and unbind sets them all back to null. A missing id
 * makes Utils throw, with the quoted field name in the message.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ClueItemView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private ClueItemView target;

    public ClueItemView_ViewBinding(ClueItemView target, View source) {
        this.target = target;

        // The "field '...'" string only names the field in the error text if the lookup fails.
        target.clueDateView = Utils.findRequiredViewAsType(source, R.id.tv_clue_date, "field 'clueDateView'", TextView.class);
        target.clueActionView = Utils.findRequiredViewAsType(source, R.id.iv_clue_action, "field 'clueActionView'", ImageView.class);
        target.withDrawView = Utils.findRequiredViewAsType(source, R.id.tv_clue_withdraw, "field 'withDrawView'", TextView.class);
        target.clueImage = Utils.findRequiredViewAsType(source, R.id.image_clue_image, "field 'clueImage'", ImageView.class);
        target.clueContentView = Utils.findRequiredViewAsType(source, R.id.tv_clue_content, "field 'clueContentView'", TextView.class);
        target.clueVideoSize = Utils.findRequiredViewAsType(source, R.id.tv_clue_video_size, "field 'clueVideoSize'", TextView.class);
        target.clueAudioSize = Utils.findRequiredViewAsType(source, R.id.tv_clue_audio_size, "field 'clueAudioSize'", TextView.class);
        target.clueImageSize = Utils.findRequiredViewAsType(source, R.id.tv_clue_image_size, "field 'clueImageSize'", TextView.class);
        target.clueReEdit = Utils.findRequiredViewAsType(source, R.id.tv_clue_reedit, "field 'clueReEdit'", TextView.class);
        target.clueArt = Utils.findRequiredViewAsType(source, R.id.tv_clue_art, "field 'clueArt'", TextView.class);
        target.clueReply = Utils.findRequiredViewAsType(source, R.id.tv_clue_reply, "field 'clueReply'", TextView.class);
        // The dividers are declared as plain View, so no cast is needed.
        target.clueReplyDividerView = Utils.findRequiredView(source, R.id.v_clue_reply_divider, "field 'clueReplyDividerView'");
        target.clueArtDividerView = Utils.findRequiredView(source, R.id.v_clue_art_divider, "field 'clueArtDividerView'");
        target.clueArtLayout = Utils.findRequiredViewAsType(source, R.id.ll_clue_art, "field 'clueArtLayout'", LinearLayout.class);
        target.clueReplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_clue_reply, "field 'clueReplyLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClueItemView target = this.target;
        // A second call to unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so later calls see the cleared
        // state.
        this.target = null;

        target.clueDateView = null;
        target.clueActionView = null;
        target.withDrawView = null;
        target.clueImage = null;
        target.clueContentView = null;
        target.clueVideoSize = null;
        target.clueAudioSize = null;
        target.clueImageSize = null;
        target.clueReEdit = null;
        target.clueArt = null;
        target.clueReply = null;
        target.clueReplyDividerView = null;
        target.clueArtDividerView = null;
        target.clueArtLayout = null;
        target.clueReplyLayout = null;
    }
}
