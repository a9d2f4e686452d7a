/*
 * Base fragment for a rich-text publish screen. It sets up a RichEditor with text-style formats
 * and image/video span editors, and keeps the bound toolbar views in step with the editor's format
 * state. It turns stored HTML into spans on a background thread, then fetches the real images with
 * Glide. It also passes media add, update and upload events from PublishMediaFragment into the
 * matching span editor. The editor, the keyboard helper and the parse subscription are shared
 * fields, and initEditor must have registered the components before any getComponent lookup can
 * return one.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bingtuan.android.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.aspectj.lang.JoinPoint;

import app.richeditor.spans.CoverSpanEditor;
import app.richeditor.spans.ImageSpanEditor;
import app.richeditor.spans.SpanEditorBase;
import app.editor.format.style.AlignmentFormat;
import app.editor.format.style.BackgroundColorFormat;
import app.editor.format.style.FormatListener;
import app.editor.format.style.ForegroundColorFormat;
import app.editor.format.style.LinkFormat;
import app.editor.format.style.SpanFormat;
import app.editor.format.style.TextSizeFormat;
import editor.richtext.toggle.BoldToggle;
import editor.richtext.toggle.ItalicToggle;
import editor.richtext.toggle.StrikethroughToggle;
import editor.richtext.toggle.StyleToggle;
import editor.richtext.toggle.UnderlineToggle;
import richeditor.history.TextHistory;
import app.circle.keyboard.KeyboardVisibilityHelper;
import app.editor.text.HtmlConverter;
import app.editor.text.LinkDialog;

import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.business.common.gallery.ui.MediaGalleryActivity;
import cn.pelnevik.business.common.mediapick.data.FileUploadEntity;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.common.aop.SingleClickAspect;
import cn.pelnevik.module.richeditor.data.LinkData;
import cn.pelnevik.module.richeditor.span.CaptionSpan;
import cn.pelnevik.module.richeditor.span.DrawableSpan;
import cn.pelnevik.module.richeditor.span.LinkSpan;
import cn.pelnevik.module.richeditor.span.RichSpanListener;
import cn.pelnevik.module.richeditor.span.SpanDefaults;
import cn.pelnevik.module.richeditor.view.RichEditor;
import cn.pelnevik.www.covermedia.ui.view.ObservableScrollView;
import cn.pelnevik.www.covermedia.ui.widget.PublishNewsColorView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import org.aspectj.runtime.reflect.Factory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract editor screen that listens to its own editor: format changes, span clicks, undo/redo
 * availability, keyboard visibility, scroll and link-dialog results all come back through the
 * implemented interfaces. Subclasses supply the layout and the PublishMediaFragment hooks.
 */
public abstract class PublishBaseRichEditorFragment extends PublishMediaFragment implements
        ObservableScrollView.OnScrollListener,
        TextWatcher,
        FormatListener,
        RichSpanListener,
        KeyboardVisibilityHelper.OnVisibilityChangedListener,
        TextHistory.HistoryListener,
        LinkDialog.LinkEditCallback {

    /**
     * Color palette matched by index to actionTextColors, so entry i is the color for the i-th
     * color button. Index 2 is the editor's default text color set in initEditor.
     */
    private static final int[] TEXT_COLORS = {
            -6184543,
            -9079435,
            -15132391,
            -2560,
            -65536,
            -16546591,
            -16716772,
            -8912641
    };

    /**
     * Sizes matched by index to actionTextSizes (small, normal, big, super). Index 1, value 16, is
     * both the editor's default size and the base size the HTML tag handler reports.
     */
    private static final int[] TEXT_SIZES = {
            12,
            16,
            18,
            20
    };

    /**
     * Alignments matched by index to actionAlignments, in left, center, right order.
     */
    private static final Layout.Alignment[] ALIGNMENTS = {
            Layout.Alignment.ALIGN_NORMAL,
            Layout.Alignment.ALIGN_CENTER,
            Layout.Alignment.ALIGN_OPPOSITE
    };

    /**
     * The rich-text editor that all formats, span editors, text history and media spans are
     * attached to.
     */
    @BindView(R.id.weight_image_news_content)
    protected RichEditor mContent;

    /**
     * The order must match ALIGNMENTS, because clicks and format updates map between the two
     * arrays by position.
     */
    @BindViews({R.id.action_align_left, R.id.action_align_center, R.id.action_align_right})
    protected View[] actionAlignments;

    @BindView(R.id.iv_image_news_action_redo)
    protected View actionRedo;

    @BindView(R.id.iv_image_news_action_undo)
    protected View actionUndo;

    /**
     * The order of these ids fixes which TEXT_COLORS entry each color button applies and
     * highlights.
     */
    @BindViews({
            R.id.action_text_color_1,
            R.id.action_text_color_2,
            R.id.action_text_color_3,
            R.id.action_text_color_4,
            R.id.action_text_color_5,
            R.id.action_text_color_6,
            R.id.action_text_color_7,
            R.id.action_text_color_8
    })
    protected PublishNewsColorView[] actionTextColors;

    /**
     * The order must match TEXT_SIZES, since onTextSizeClick and onFormatChanged pair the arrays
     * index by index.
     */
    @BindViews({
            R.id.action_text_size_small, R.id.action_text_size_normal,
            R.id.action_text_size_big, R.id.action_text_size_super
    })
    protected View[] actionTextSizes;

    @BindView(R.id.action_bold)
    protected View actionBold;

    @BindView(R.id.action_italic)
    protected View actionItalic;

    @BindView(R.id.action_underline)
    protected View actionUnderline;

    @BindView(R.id.action_strikethrough)
    protected View actionStrikethrough;

    /**
     * Its icon switches between the selected and normal images as the soft keyboard shows or
     * hides.
     */
    @BindView(R.id.iv_image_news_action_text)
    protected ImageView actionText;

    @BindView(R.id.action_layout)
    protected View actionLayout;

    @BindView(R.id.panel_layout)
    protected View panelLayout;

    @BindView(R.id.weight_news_scroll_wrapper)
    protected ObservableScrollView mScrollWrapper;

    /**
     * Created in initKeyboardHelper; many callers check it for null, because it is absent before
     * initView has run.
     */
    protected KeyboardVisibilityHelper keyboardHelper;

    /**
     * Subscription of the HTML-parse stream. It is kept so cancelContentLoad can stop delivery
     * when the view is destroyed.
     */
    protected Disposable disposable;

    @Override
    protected void initView(View view) {

        // The scroll wrapper is optional. When it is present, scrolling reaches onScrolled, which
        // hides the keyboard and panel.
        super.initView(view);
        if (mScrollWrapper != null) {
            mScrollWrapper.setScrollViewListener(this);
        }

        // Components must be registered here before any toolbar click or media callback looks them
        // up with getComponent.
        initEditor();
        initKeyboardHelper();

    }

    protected void initEditor() {

        // These defaults use the same indices the toolbar arrays use, so the normal-size button
        // and the third color match the starting style.
        mContent.setTextColor(TEXT_COLORS[2]);
        mContent.setTextSize(TEXT_SIZES[1]);

        //format
        SpanFormat[] formats = new SpanFormat[] {
                new BoldToggle(),
                new ItalicToggle(),
                new UnderlineToggle(),
                new StrikethroughToggle(),
                new TextSizeFormat(),
                new ForegroundColorFormat(),
                new BackgroundColorFormat(),
                new AlignmentFormat(),
                new LinkFormat()
        };

        // Every format reports back through onFormatChanged, which repaints the matching toolbar
        // button.
        for (SpanFormat format : formats) {
            format.setListener(this);
        }

        //span editor
        SpanEditorBase[] editors = new SpanEditorBase[] {
                new ImageSpanEditor(true),
                new CoverSpanEditor(true)
        };

        // Both span editors send preview, reload and delete taps on image and video spans to the
        // RichSpanListener methods below.
        for (SpanEditorBase editor : editors) {
            editor.setSpanListener(this);
        }

        mContent.addComponents(formats);
        mContent.addComponents(editors);

        // The history listener drives setUndoEnabled and setRedoEnabled, which dim the undo and
        // redo buttons to half alpha when no step is available.
        TextHistory.attach(mContent).setListener(this);
        mContent.addTextChangedListener(this);

    }

    /**
     * Appends a filter that strips line breaks from any inserted text; pasting "a\nb" inserts
     * "ab". Filters already on the view are kept, and the new one is added last.
     */
    protected void addNewlineFilter(TextView textView) {

        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return source.toString().replace("\n", "");
            }
        };

        List<InputFilter> filterList = new ArrayList<>();

        InputFilter[] filters = textView.getFilters();
        if (filters != null && filters.length > 0) {
            filterList.addAll(Arrays.asList(filters));
        }

        filterList.add(filter);

        textView.setFilters(filterList.toArray(new InputFilter[0]));

    }

    protected void initKeyboardHelper() {

        // The helper coordinates the editor, the action bar and the format panel, so that keyboard
        // and panel visibility are switched together.
        keyboardHelper = KeyboardVisibilityHelper.create(mContent, actionLayout, panelLayout);
        keyboardHelper.setListener(this);

    }

    @Override
    public void onVisibilityChanged(boolean visible) {

        // Visibility callbacks that arrive while the host is finishing are ignored.
        if (isFinishing()) {
            return;
        }

        if (actionText != null) {
            actionText.setImageResource(visible ?
                    R.mipmap.ic_publish_action_text_select :  R.mipmap.ic_publish_action_text_normal);
        }

    }

    /**
     * Entry point for showing stored HTML. A missing editor or empty HTML closes the host's
     * loading state at once. Otherwise parsing waits for the next layout pass.
     */
    protected void loadContent(String html) {

        if (mContent == null) {
            if (hostCallback != null) {
                hostCallback.closeLoading();
            }
            return;
        }

        if (TextUtils.isEmpty(html)) {
            mContent.setText("");
            if (hostCallback != null) {
                hostCallback.closeLoading();
            }
            return;
        }

        // parse only after layout so the editor width is known
        final ViewTreeObserver observer = mContent.getViewTreeObserver();
        // The listener removes itself after its first call, so the HTML is parsed only once even
        // though layout passes repeat.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                loadHtmlContent(html);
                mContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    @SuppressLint("AutoDispose")
    protected void loadHtmlContent(String html) {

        // Filled by the tag handler while HTML is parsed on the io thread. They are read only in
        // onNext, after the parse has finished, to start the real image and poster downloads.
        List<String> images = new ArrayList<>();
        Map<String, String> covers = new HashMap<>();

        // Converts HTML tags into editor spans. Each media tag also registers a finished
        // MediaInfoEntity, so existing media is not uploaded again.
        HtmlConverter.TagHandler tagHandler = new HtmlConverter.TagHandler() {

            @Override
            public int getTextSize() {
                return TEXT_SIZES[1];
            }

            @Override
            public Object createLink(String url, String title) {

                if (mContent == null) {
                    return null;
                }

                LinkFormat format = mContent.getComponent(LinkFormat.class);
                if (format != null) {
                    // Each link span gets a fresh id from SpanDefaults. A nonzero id later makes
                    // onLinkSaved update this link instead of inserting a new one.
                    return format.createLinkSpan(new LinkData(SpanDefaults.instance.nextId(), title, url));
                } else {
                    return null;
                }

            }

            @Override
            public Object createImage(String src) {

                if (mContent == null || TextUtils.isEmpty(src)) {
                    return null;
                }

                ImageSpanEditor editor = mContent.getComponent(ImageSpanEditor.class);
                if (editor != null) {

                    // Existing remote images are recorded as already uploaded: the token is the
                    // source URL, the state is completion and the progress is 100. They are keyed
                    // by src in getMediaByUri.
                    MediaInfoEntity entity = new MediaInfoEntity();
                    entity.setUri(src);
                    entity.setToken(src);
                    entity.setState(MediaInfoEntity.STATE_COMPLETION);
                    entity.setProgress(100);
                    getMediaByUri().put(src, entity);
                    images.add(src);

                    // The span is sized to the editor's inner width. For example, a width of 1080
                    // with 48 padding on each side gives 984. This is valid because parsing starts
                    // only after layout.
                    int drawableWidth = mContent.getWidth()
                            - mContent.getPaddingStart()
                            - mContent.getPaddingEnd();

                    // The span starts with the placeholder drawable. loadImageSpan later supplies
                    // the real bitmap for the same src.
                    CaptionSpan span = (CaptionSpan) editor.createSpan(src,
                            editor.createDrawHelper(mContent.getContext(),
                                    drawableWidth,
                                    getPlaceholderDrawable(),
                                    100),
                            SpanDefaults.instance.nextId());
                    // The caption is set to the source URL itself.
                    span.setCaption(src);

                    return span;

                } else {
                    return null;
                }

            }

            @Override
            public Object createVideo(String src, String poster) {

                if (mContent == null || TextUtils.isEmpty(src)) {
                    return null;
                }

                CoverSpanEditor editor = mContent.getComponent(CoverSpanEditor.class);
                if (editor != null) {

                    MediaInfoEntity entity = new MediaInfoEntity();
                    entity.setUri(src);
                    entity.setToken(src);
                    entity.setState(MediaInfoEntity.STATE_COMPLETION);
                    entity.setProgress(100);
                    getMediaByUri().put(src, entity);
                    // Records the poster for each video src so that loadCoverSpan can fetch it
                    // after the text is set.
                    covers.put(src, poster);

                    int drawableWidth = mContent.getWidth()
                            - mContent.getPaddingStart()
                            - mContent.getPaddingEnd();

                    LinkSpan span = (LinkSpan) editor.createSpan(src,
                            editor.createDrawHelper(mContent.getContext(),
                                    drawableWidth,
                                    getPlaceholderDrawable(),
                                    100),
                            SpanDefaults.instance.nextId());
                    // For video spans the title holds the video src and the url holds the poster.
                    span.setTitle(src);
                    span.setUrl(poster);

                    return span;

                } else {
                    return null;
                }

            }
        };

        // Parsing runs on an io thread and the result is delivered on the main thread, where the
        // editor may be touched.
        Observable.<Spanned>create(emitter -> {
            Spanned html2Spanned = HtmlConverter.fromHtml(html, tagHandler);
            emitter.onNext(html2Spanned);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Spanned>() {
            @Override
            public void onSubscribe(Disposable e) {
                // Kept so the stream can be disposed if the view goes away before delivery.
                disposable = e;
            }

            @Override
            public void onNext(Spanned spanned) {

                if (mContent == null) {
                    return;
                }

                // beginUpdate and endUpdate bracket the text replacement and the history reset
                // together.
                mContent.beginUpdate();

                // Content is cut to 10000 characters. A parsed text of 12000 chars keeps chars 0
                // to 9999, and the cursor goes to position 10000, the end.
                if (spanned.length() > 10000) {
                    mContent.setText(spanned.subSequence(0, 10000));
                    mContent.setSelection(10000);
                } else {
                    mContent.setText(spanned);
                    mContent.setSelection(spanned.length());
                }

                // Clears history so the first undo cannot take the editor back to its empty state
                // before the load.
                if (mContent.getTextRecorder() != null) {
                    mContent.getTextRecorder().clearHistory();
                }

                mContent.endUpdate();

                // Image downloads start only now that the spans exist in the editor to receive the
                // loaded drawables.
                for (String image : images) {
                    loadImageSpan(image);
                }

                for (Map.Entry<String, String> entry : covers.entrySet()) {
                    loadCoverSpan(entry.getKey(), entry.getValue());
                }

                if (hostCallback != null) {
                    hostCallback.closeLoading();
                }

            }

            @Override
            public void onError(Throwable e) {
                // On a parse failure the loading state is closed and the editor keeps its current
                // text.
                if (hostCallback != null) {
                    hostCallback.closeLoading();
                }
            }

            @Override
            public void onComplete() {
                // Disposes the finished subscription and clears the field.
                cancelContentLoad();
            }
        });

    }

    @Override
    protected void onMediaAdded(MediaInfoEntity entity, int index) {

        // Videos go to the cover span editor and everything else to the image span editor.
        if (entity.isVideo()) {
            insertVideoMedia(entity);
        } else {
            insertImageMedia(entity);
        }

    }

    @Override
    protected void applyUploadToken(MediaInfoEntity entity, FileUploadEntity uploadEntity) {

        // The base class handles the upload token first; then the matching span is given its
        // uploaded URL.
        super.applyUploadToken(entity, uploadEntity);

        if (mContent == null) {
            return;
        }

        // A cover is not keyed by its own uri: extensionField names the video span it belongs to,
        // the same key onMediaUpdated uses to find the target video.
        if (entity.isCover) {

            CoverSpanEditor spanEditor = mContent.getComponent(CoverSpanEditor.class);
            if (spanEditor != null) {
                spanEditor.setCoverUrl(entity.extensionField, entity.getUrl());
            }

        } else if (entity.isVideo()) {

            CoverSpanEditor spanEditor = mContent.getComponent(CoverSpanEditor.class);
            if (spanEditor != null) {
                spanEditor.setVideoUrl(entity.getUri(), entity.getUrl());
            }

        } else {

            ImageSpanEditor spanEditor = mContent.getComponent(ImageSpanEditor.class);
            if (spanEditor != null) {
                spanEditor.setImageUrl(entity.getUri(), entity
                        .getUrl());
            }

        }

    }

    /**
     * Decodes the picked local image from the content resolver into a drawable at its intrinsic
     * size, then inserts it as an image span keyed by the media uri.
     */
    private void insertImageMedia(MediaInfoEntity entity) {

        ImageSpanEditor editor = mContent.getComponent(ImageSpanEditor.class);
        if (getContext() == null || editor == null) {
            return;
        }

        Uri uri = Uri.parse(entity.getUri());

        Bitmap bitmap;
        Drawable drawable = null;

        try {
            // Any open or decode error is printed and leaves the drawable null, and the method
            // then inserts nothing.
            InputStream is = getContext().getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(is);
            drawable = new BitmapDrawable(getResources(), bitmap);
            drawable.setBounds(
                    0,
                    0,
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight()
            );
            is.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (drawable == null) {
            return;
        }

        // The value from getUploadProgress becomes the span's size argument, the same value
        // onMediaUpdated later passes to refreshImageSize.
        int imageWidth = getUploadProgress(entity);
        editor.insertImageSpan(entity.getUri(), drawable, imageWidth);

        // Media picked again after its upload finished already has a URL, so the span is linked to
        // it at once.
        if (!TextUtils.isEmpty(entity.getUrl())) {
            editor.setImageUrl(entity.getUri(), entity.getUrl());
        }

    }

    /**
     * Inserts a video span whose drawable comes from getCoverDrawable. Its size argument averages
     * the video's progress with its cover's progress, the cover being looked up by the video uri.
     */
    private void insertVideoMedia(MediaInfoEntity entity) {

        if (getContext() == null) {
            return;
        }

        Drawable drawable = getCoverDrawable(entity);
        CoverSpanEditor editor = mContent.getComponent(CoverSpanEditor.class);

        if (getContext() == null || editor == null) {
            return;
        }

        MediaInfoEntity cover = getCoverMediaByUri().get(entity.getUri());

        int imageWidth = averageProgress(entity, cover);
        editor.insertImageSpan(entity.getUri(), drawable, imageWidth);

        if (!TextUtils.isEmpty(entity.getUrl())) {
            editor.setVideoUrl(entity.getUri(), entity.getUrl());
        }

        // A cover that has already finished uploading gets its URL attached to the new span right
        // away.
        if (cover != null && !TextUtils.isEmpty(cover.getUrl())) {
            editor.setCoverUrl(entity.getUri(), cover.getUrl());
        }

    }

    /**
     * Chooses the span editor and the span key for the updated media, then resizes that span from
     * progress. Cover updates are redirected to their video through extensionField and are dropped
     * when that video is not in getMediaByUri.
     */
    @Override
    protected void onMediaUpdated(MediaInfoEntity entity) {

        String uri;
        int width;
        SpanEditorBase editor;

        if (entity.isCover()) {

            editor = mContent.getComponent(CoverSpanEditor.class);
            MediaInfoEntity target = getMediaByUri().get(entity.extensionField);
            if (target == null) {
                return;
            }

            uri = target.getUri();
            // A video span's value combines both uploads, so a cover update has to recompute it
            // together with its video.
            width = averageProgress(target, entity);

        } else if (entity.isVideo()) {

            editor = mContent.getComponent(CoverSpanEditor.class);

            uri = entity.getUri();
            width = averageProgress(entity, getCoverMediaByUri().get(entity.getUri()));

        } else {

            editor = mContent.getComponent(ImageSpanEditor.class);
            uri = entity.getUri();
            width = getUploadProgress(entity);

        }

        if (getContext() == null || editor == null) {
            return;
        }

        // The editor is looked up before this null check, so a missing context or editor skips
        // only the refresh.
        editor.refreshImageSize(uri, width);

    }

    /**
     * Fetches the remote image for a span made by createImage and swaps in the loaded drawable,
     * using the same uri as the key.
     */
    private void loadImageSpan(String uri) {

        if (getContext() == null || TextUtils.isEmpty(uri)) {
            return;
        }

        Glide.with(getContext()).load(uri).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable draw, Transition<? super Drawable> transition) {

                // The download can finish after the fragment has lost its context or view, so the
                // callback checks both again.
                if (getContext() == null || mContent == null) {
                    return;
                }

                ImageSpanEditor spanEditor = mContent.getComponent(ImageSpanEditor.class);
                if (spanEditor == null) {
                    return;
                }

                spanEditor.insertImage(uri, draw, 100);

            }
        });

    }

    /**
     * Fetches a video's poster and puts it into the cover span keyed by the video src. An empty
     * poster leaves the placeholder in place.
     */
    private void loadCoverSpan(String src, String poster) {

        if (getContext() == null || TextUtils.isEmpty(poster)) {
            return;
        }

        Glide.with(getContext()).load(poster).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable draw, Transition<? super Drawable> transition) {

                if (getContext() == null || mContent == null) {
                    return;
                }

                CoverSpanEditor spanEditor = mContent.getComponent(CoverSpanEditor.class);
                if (spanEditor == null) {
                    return;
                }

                spanEditor.insertImage(src, draw, 100);

            }
        });

    }

    /**
     * When a local cover drawable becomes available, it goes into the video span with the same
     * averaged value used in insertVideoMedia.
     */
    @Override
    protected void onCoverDrawableReady(MediaInfoEntity entity, Drawable draw) {

        CoverSpanEditor spanEditor = mContent.getComponent(CoverSpanEditor.class);
        if (spanEditor == null) {
            return;
        }

        MediaInfoEntity media = getCoverMediaByUri().get(entity.getUri());
        spanEditor.insertImage(entity.getUri(), draw, averageProgress(entity, media));

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {

    }

    @Override
    public void setUndoEnabled(boolean enabled) {
        // Dimming stands for the disabled state; the view itself is not disabled.
        actionUndo.setAlpha(enabled ? 1.0F : 0.5F);
    }

    @Override
    public void setRedoEnabled(boolean enabled) {
        actionRedo.setAlpha(enabled ? 1.0F : 0.5F);
    }

    /**
     * Matches the clicked view's id against actionTextColors and applies the color at the same
     * index; the third button applies TEXT_COLORS[2].
     */
    @OnClick({R.id.action_text_color_1, R.id.action_text_color_2, R.id.action_text_color_3,
            R.id.action_text_color_4, R.id.action_text_color_5, R.id.action_text_color_6,
            R.id.action_text_color_7, R.id.action_text_color_8})
    public void onTextColorClick(View view) {

        ForegroundColorFormat format = mContent.getComponent(ForegroundColorFormat.class);
        if (format == null) {
            return;
        }

        int size = actionTextColors.length;
        for (int index = 0; index < size; index++) {
            if (view.getId() == actionTextColors[index].getId()) {
                format.setColor(TEXT_COLORS[index]);
                break;
            }
        }

    }

    /**
     * Repaints the toolbar whenever a format reports a change. Toggles map onto a single button,
     * while size, color and alignment check only the button whose value matches and uncheck the
     * rest.
     */
    @Override
    public void onFormatChanged(SpanFormat format) {

        View view;

        if (format instanceof BoldToggle) {
            view = actionBold;
            setActionChecked(view, ((BoldToggle) format).isActive());
        } else if (format instanceof ItalicToggle) {
            view = actionItalic;
            setActionChecked(view, ((ItalicToggle) format).isActive());
        } else if (format instanceof UnderlineToggle) {
            view = actionUnderline;
            setActionChecked(view, ((UnderlineToggle) format).isActive());
        } else if (format instanceof StrikethroughToggle) {
            view = actionStrikethrough;
            setActionChecked(view, ((StrikethroughToggle) format).isActive());
        } else if (format instanceof TextSizeFormat) {

            int size = ((TextSizeFormat) format).getSize();
            int count = TEXT_SIZES.length;
            // A size not in TEXT_SIZES, such as 14, leaves every size button unchecked.
            for (int index = 0; index < count; index++) {
                if (size == TEXT_SIZES[index]) {
                    setActionChecked(actionTextSizes[index], true);
                } else {
                    setActionChecked(actionTextSizes[index], false);
                }
            }

        } else if (format instanceof ForegroundColorFormat) {

            int color = ((ForegroundColorFormat) format).getColor();

            int count = TEXT_COLORS.length;
            for (int index = 0; index < count; index++) {
                if (color == TEXT_COLORS[index]) {
                    actionTextColors[index].setChecked(true);
                } else {
                    actionTextColors[index].setChecked(false);
                }
            }

        } else if (format instanceof AlignmentFormat) {

            // The alignment is compared by identity with the enum constants in ALIGNMENTS, which
            // is exact for enums.
            Layout.Alignment alignment = ((AlignmentFormat) format).getAlignment2();

            int count = ALIGNMENTS.length;
            for (int index = 0; index < count; index++) {
                if (alignment == ALIGNMENTS[index]) {
                    setActionChecked(actionAlignments[index], true);
                } else {
                    setActionChecked(actionAlignments[index], false);
                }
            }

        } else if (format instanceof LinkFormat) {

            // A link format change that carries link data opens the edit dialog for that existing
            // link. The dialog's result comes back to onLinkSaved or onLinkRemoved.
            LinkData linkData = ((LinkFormat) format).getLink();
            if (linkData != null && getContext() != null) {
                LinkDialog.show(getContext(), linkData, this);
            }

        }

    }

    /**
     * The checked state is shown only as a background change.
     */
    private void setActionChecked(View view, boolean checked) {
        view.setBackgroundResource(checked ?
                R.drawable.shape_publish_news_action_bg_checked :
                R.drawable.shape_publish_news_action_bg_normal);
    }

    /**
     * Maps the clicked view to TEXT_SIZES by its position in actionTextSizes.
     */
    @OnClick({R.id.action_text_size_small, R.id.action_text_size_normal, R.id.action_text_size_big, R.id.action_text_size_super})
    public void onTextSizeClick(View view) {

        TextSizeFormat format = mContent.getComponent(TextSizeFormat.class);
        if (format == null) {
            return;
        }

        int size = actionTextSizes.length;
        for (int index = 0; index < size; index++) {
            if (view.getId() == actionTextSizes[index].getId()) {
                format.setSize(TEXT_SIZES[index]);
                break;
            }
        }

    }

    /**
     * The left, center and right buttons map to ALIGNMENTS by position.
     */
    @OnClick({R.id.action_align_left, R.id.action_align_center, R.id.action_align_right})
    public void onAlignmentClick(View view) {

        AlignmentFormat format = mContent.getComponent(AlignmentFormat.class);
        if (format == null) {
            return;
        }

        int size = actionAlignments.length;
        for (int index = 0; index < size; index++) {
            if (view.getId() == actionAlignments[index].getId()) {
                format.setAlignment(ALIGNMENTS[index]);
                break;
            }
        }

    }

    @OnClick({
            R.id.action_bold,
            R.id.action_italic,
            R.id.action_underline,
            R.id.action_strikethrough
    })
    public void onToolFlagItemClick(View view) {

        // An unknown id, or a component that is not registered, leaves toggle null and the click
        // does nothing.
        StyleToggle toggle = null;
        switch (view.getId()) {
            case R.id.action_bold:
                toggle = mContent.getComponent(BoldToggle.class);
                break;
            case R.id.action_italic:
                toggle = mContent.getComponent(ItalicToggle.class);
                break;
            case R.id.action_underline:
                toggle = mContent.getComponent(UnderlineToggle.class);
                break;
            case R.id.action_strikethrough:
                toggle = mContent.getComponent(StrikethroughToggle.class);
                break;
        }

        if (toggle != null) {
            toggle.toggleActive();
        }

    }

    @OnClick(R.id.iv_image_news_action_undo)
    public void onUndoClick() {

        // History exists only after initEditor has attached it; before that, undo and redo do
        // nothing.
        TextHistory history = mContent.getTextRecorder();
        if (history != null) {
            history.undo();
        }

    }

    @OnClick(R.id.iv_image_news_action_redo)
    public void onRedoClick() {

        TextHistory history = mContent.getTextRecorder();
        if (history != null) {
            history.redo();
        }

    }

    /**
     * Toggles the format panel. Opening is delayed, presumably so the keyboard can finish its own
     * transition first.
     */
    @OnClick(R.id.iv_image_news_action_text)
    public void onTextPanelClick() {

        if (keyboardHelper == null) {
            return;
        }

        if (keyboardHelper.isPanelVisible()) {
            keyboardHelper.hidePanel();
        } else {
            keyboardHelper.showPanelDelayed();
        }

    }

    // the click body runs through SingleClickAspect via the closure
    @OnClick(R.id.iv_image_news_action_image)
    @SingleClick
    public void onInsertImage() {
        // The arguments passed are the fragment and the join point, the same two parameters
        // aroundInsertImage takes.
        JoinPoint joinPoint = Factory.makeJP(insertImageJoinPoint, this, this);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new InsertImageClosure(args).linkClosureAndJoinPoint(69648));
    }

    @OnClick(R.id.iv_image_news_action_link)
    @SingleClick
    public void onInsertLink() {
        // Built the same way as onInsertImage, with the static part for onInsertLink.
        JoinPoint joinPoint = Factory.makeJP(insertLinkJoinPoint, this, this);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new InsertLinkClosure(args).linkClosureAndJoinPoint(69648));
    }

    @OnClick(R.id.iv_image_news_action_video)
    @SingleClick
    public void onInsertVideo() {
        // Built the same way as onInsertImage, with the static part for onInsertVideo.
        JoinPoint joinPoint = Factory.makeJP(insertVideoJoinPoint, this, this);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new InsertVideoClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Opens a gallery of every image and video span in text order. nextSpanTransition walks the
     * text from one span boundary to the next, and the tapped span's index in the list becomes the
     * start position.
     */
    @Override
    public void onPreviewClick(DrawableSpan span) {

        if (getContext() == null || TextUtils.isEmpty(span.getUri())) {
            return;
        }

        List<MediaGalleryEntity> list = new ArrayList<>();
        int spanPosition = 0;

        if (mContent != null && mContent.getEditableText() != null) {

            Editable editable = mContent.getEditableText();
            int textLength = editable.length();
            int playStart = 0;

            while (playStart < textLength) {

                int playEnd = editable.nextSpanTransition(playStart, textLength, DrawableSpan.class);
                DrawableSpan[] spans = editable.getSpans(playStart, playEnd, DrawableSpan.class);
                for (DrawableSpan drawableSpan : spans) {

                    // The position is recorded the first time the tapped span is met. For image,
                    // video, image with the last one tapped, the list already holds 2 entries, so
                    // the position is 2.
                    if (spanPosition == 0 && drawableSpan == span) {
                        spanPosition = list.size();
                    }

                    MediaGalleryEntity entity = new MediaGalleryEntity();
                    entity.setUrl(drawableSpan.getUri());

                    // Video spans (LinkSpan) get type 2 and all other drawable spans get type 1.
                    if (drawableSpan instanceof LinkSpan) {
                        entity.setType(2);
                    } else {
                        entity.setType(1);
                    }

                    list.add(entity);

                }

                playStart = playEnd;

            }

        }

        // If the walk found nothing, the gallery still opens with just the tapped span.
        if (CollectionUtils.isEmptyList(list)) {

            MediaGalleryEntity entity = new MediaGalleryEntity();
            entity.setUrl(span.getUri());

            if (span instanceof LinkSpan) {
                entity.setType(2);
            } else {
                entity.setType(1);
            }

            list.add(entity);

        }

        MediaGalleryActivity.invoke(getContext(), null, spanPosition, list.toArray(new MediaGalleryEntity[0]), true);

    }

    @Override
    public void onReloadClick(DrawableSpan span) {
        // Retries the upload of the media keyed by this span's uri.
        retryMediaUpload(span.getUri());
    }

    @Override
    public void onDeleteClick(DrawableSpan span) {

    }

    @Override
    protected void launchImagePicker() {
        // Both pickers hide the keyboard and format panel before leaving the screen.
        if (keyboardHelper != null) {
            keyboardHelper.hideAll();
        }
        super.launchImagePicker();
    }

    @Override
    protected void launchVideoPicker() {
        if (keyboardHelper != null) {
            keyboardHelper.hideAll();
        }
        super.launchVideoPicker();
    }

    @Override
    public void onScrolled() {
        // Scrolling closes the keyboard and panel and drops editor focus, so the keyboard does not
        // reopen at once.
        if (keyboardHelper != null) {
            keyboardHelper.hideAll();
            mContent.clearFocus();
        }
    }

    /**
     * Returns the editor's live Editable, not a snapshot, or null when there is no editor.
     */
    public Spanned getContentText() {
        return mContent == null ? null : mContent.getEditableText();
    }

    /**
     * Treats a missing editor, zero length, or a single zero-width space as empty. Any other
     * single character counts as content.
     */
    protected boolean isContentEmpty() {

        if (mContent == null || mContent.getEditableText() == null) {
            return true;
        }

        Editable editable = mContent.getEditableText();
        int length = editable.length();
        if (length == 1 && editable.charAt(0) == '\u200b') {
            // a lone zero-width space counts as empty
            return true;
        }

        return length == 0;

    }

    /**
     * True when any drawable span in the text reports itself incomplete. An empty or missing
     * editor counts as having none.
     */
    protected boolean hasIncompleteMedia() {

        if (mContent == null) {
            return false;
        }

        Editable editable = mContent.getEditableText();
        if (editable == null || editable.length() == 0) {
            return false;
        }

        DrawableSpan[] spans = mContent.getEditableText().getSpans(0, editable.length(), DrawableSpan.class);
        for (DrawableSpan span : spans) {
            if (!span.isComplete()) {
                return true;
            }
        }

        return false;

    }

    /**
     * Disposes the pending parse if there is one and clears the field, so a second call does
     * nothing.
     */
    protected void cancelContentLoad() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
    }

    @Override
    public void onDestroyView() {

        // Stops a pending HTML delivery and releases the keyboard helper before the base class
        // tears down the view.
        cancelContentLoad();

        if (keyboardHelper != null) {
            keyboardHelper.release();
        }

        super.onDestroyView();

    }

    @Override
    public void onStart() {
        super.onStart();
        if (keyboardHelper != null) {
            // Each return to the screen starts with the keyboard and panel closed.
            keyboardHelper.hideAll();
        }
    }

    /**
     * Id 0 means the dialog was opened for a new link from aroundInsertLink; any other id belongs
     * to a link span that already exists and is updated in place.
     */
    @Override
    public void onLinkSaved(LinkData data) {

        LinkFormat linkFormat = mContent.getComponent(LinkFormat.class);
        if (linkFormat == null) {
            return;
        }

        if (data.getId() == 0) {
            linkFormat.insertLink(data);
        } else {
            linkFormat.updateLink(data);
        }

    }

    @Override
    public void onLinkRemoved(LinkData data) {

        LinkFormat linkFormat = mContent.getComponent(LinkFormat.class);
        if (linkFormat == null) {
            return;
        }

        linkFormat.removeLink(data);

    }

    /**
     * Static parts set once in the static initializer and used by the three click handlers to
     * build their join points.
     */
    private static JoinPoint.StaticPart insertImageJoinPoint;

    private static JoinPoint.StaticPart insertVideoJoinPoint;

    private static JoinPoint.StaticPart insertLinkJoinPoint;

    static final void aroundInsertImage(PublishBaseRichEditorFragment target, JoinPoint joinPoint) {
        // The real work of onInsertImage: opening the image picker.
        target.openImagePicker();
    }

    static final void aroundInsertVideo(PublishBaseRichEditorFragment target, JoinPoint joinPoint) {
        target.openVideoPicker();
    }

    /**
     * The real work of onInsertLink: when attached to a context, it closes the keyboard and panel
     * and opens an empty link dialog, whose result arrives in onLinkSaved with id 0.
     */
    static final void aroundInsertLink(PublishBaseRichEditorFragment target, JoinPoint joinPoint) {

        if (target.getContext() != null) {

            if (target.keyboardHelper != null) {
                target.keyboardHelper.hideAll();
            }

            LinkDialog.show(target.getContext(), null, target);

        }

    }

    /**
     * Builds the static join-point descriptions of the three public, no-argument, void insert
     * handlers.
     */
    private static void initJoinPoints() {

        Factory factory = new Factory("PublishBaseRichEditorFragment.java", PublishBaseRichEditorFragment.class);

        insertImageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInsertImage", "cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishBaseRichEditorFragment", "", "", "", "void"), 385);
        insertVideoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInsertVideo", "cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishBaseRichEditorFragment", "", "", "", "void"), 442);
        insertLinkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInsertLink", "cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishBaseRichEditorFragment", "", "", "", "void"), 448);

    }

    static {
        // Runs when the class loads, so the static parts exist before any insert click can use
        // them.
        initJoinPoints();
    }

}
