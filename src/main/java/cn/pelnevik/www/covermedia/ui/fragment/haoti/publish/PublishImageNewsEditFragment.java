/*
 * Hosts the first step of writing an image news item: a title field on top of a rich content
 * editor inherited from PublishBaseRichEditorFragment. Title edits, content edits through
 * afterTextChanged, and media updates through onMediaUpdated all end in updateNextButton. That
 * method enables "next" only when the title is non-blank, the content is not empty and no media
 * upload is still incomplete. When the host supplies existing news data, initView fills the title
 * and content from it; otherwise it tells the host to close its loading state. The next button
 * asks the host to move on to the submit step.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.www.covermedia.activity.publish.entity.PublishNewsData;

import com.bingtuan.android.app.R;

public class PublishImageNewsEditFragment extends PublishBaseRichEditorFragment {

    @BindView(R.id.et_image_news_title)
    EditText mTitle;

    @BindView(R.id.tv_image_news_next)
    TextView mNext;

    /**
     * Recomputes both the enabled flag and the text colour together, so a disabled button is
     * always shown light grey (0xffd0d0d0) and an enabled one opaque white.
     */
    private void updateNextButton() {
        boolean enable = isTitleValid();
        mNext.setEnabled(enable);
        mNext.setTextColor(enable ? 0xffffffff : 0xffd0d0d0);
    }


    /**
     * Despite its name, this gates the whole form, not only the title. The title is trimmed, so a
     * title of only spaces counts as missing; then the content must be non-empty and every media
     * item complete.
     */
    private boolean isTitleValid() {
        if (mTitle.getText() == null || mTitle.getText().toString().trim().length() == 0) {
            return false;
        }

        if(isContentEmpty()){
            return false;
        }

        if(hasIncompleteMedia()){
            return false;
        }

        return true;
    }

    public static PublishImageNewsEditFragment newInstance() {
        return new PublishImageNewsEditFragment();
    }

    /**
     * Uses untrimmed text, so a title of only spaces already makes the cover selectable, although
     * isTitleValid would reject that same title.
     */
    @Override
    public boolean isCoverSelectable() {
        return !TextUtils.isEmpty(getTitleText()) ||
                !TextUtils.isEmpty(getContentText());
    }

    @Override
    public boolean isLoadingCustomCover() {
        return hasIncompleteMedia();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The super call is kept first so the base editor handles the change before the button
        // state is read from it.
        super.afterTextChanged(s);
        updateNextButton();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_publish_image_news_edit;
    }

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);
        // This fragment registers itself as the title's TextWatcher, so title edits reach
        // afterTextChanged and refresh the button. Setting the original title below also goes
        // through this listener.
        addNewlineFilter(mTitle);
        mTitle.addTextChangedListener(this);
        if (hostCallback != null && hostCallback.getOriginNewsData()!=null) {
            PublishNewsData originNewsData = hostCallback.getOriginNewsData();
            mTitle.setText(originNewsData.getTitle());
            loadContent(originNewsData.getContent());
        } else {
            if (hostCallback != null) {
                hostCallback.closeLoading();
            }
        }
        // Runs after any original data is loaded, so the button matches the prefilled state even
        // if no edit ever happens.
        updateNextButton();
    }

    @Override
    protected void onMediaUpdated(MediaInfoEntity mark) {
        super.onMediaUpdated(mark);
        updateNextButton();
    }

    @OnClick(R.id.tv_image_news_cancel)
    @SingleClick
    public void onCancelClick() {
        if (hostCallback != null) {
            hostCallback.onBackPressed();
        }
    }

    @OnClick(R.id.tv_image_news_next)
    @SingleClick
    public void onNextClick() {
        // Drops focus from the title and hides every keyboard before handing control to the host,
        // so no soft keyboard stays open over the submit screen.
        mTitle.clearFocus();
        if (keyboardHelper != null) {
            keyboardHelper.hideAll();
        }
        if (hostCallback != null) {
            hostCallback.navigateSubmitImageNews();
        }
    }

    /**
     * Returns an empty string instead of null once the binding has cleared mTitle or the text is
     * null, so callers such as isCoverSelectable can pass the result straight to
     * TextUtils.isEmpty.
     */
    public String getTitleText() {
        return mTitle != null && mTitle.getText() != null ? mTitle.getText().toString() : "";
    }
}
