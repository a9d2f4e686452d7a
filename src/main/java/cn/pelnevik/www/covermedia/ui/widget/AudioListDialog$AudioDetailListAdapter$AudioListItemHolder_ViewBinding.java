/*
 * Follows the ButterKnife binding pattern for the audio list row holder: the constructor resolves
 * the title TextView from the row view, and unbind refuses to run once the target is cleared.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AudioListDialog$AudioDetailListAdapter$AudioListItemHolder_ViewBinding implements Unbinder {
    private AudioListDialog$AudioDetailListAdapter$AudioListItemHolder target;

    public AudioListDialog$AudioDetailListAdapter$AudioListItemHolder_ViewBinding(AudioListDialog$AudioDetailListAdapter$AudioListItemHolder target, View source) {
        TextView textView;
        // Throws with a message naming field mAudioTitle if the id is absent or the view is not a
        // TextView.
        textView = Utils.findRequiredViewAsType(source, R.id.txt_audio_title, "field 'mAudioTitle'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        AudioListDialog$AudioDetailListAdapter$AudioListItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
