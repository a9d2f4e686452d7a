/*
 * Loads "<fileName>.svga" from assets into an SVGAImageView and controls its playback. Decoding
 * starts in the constructor. On completion the entity is set on the view and either played or
 * shown at currentFrame, then loadCallback and the constructor callback are notified in that
 * order; errors go to the same two listeners. A callback installed on the view forwards the finish
 * event to finishListener, while start and stop act on the view directly.
 */
package cn.pelnevik.www.covermedia.util;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaPlayerHelper {
    private String fileName;
    private SVGAVideoEntity videoItem;
    private SVGAParser parser;
    private SVGAImageView imageView;
    private SVGAParser.ParseCompletion loadCallback;
    private FinishListener finishListener;
    /**
     * This field is not assigned anywhere in this class, so it stays 0 and the paused view shows
     * the first frame.
     */
    private int currentFrame;

    public SvgaPlayerHelper(String fileName, final SVGAImageView imageView, final boolean startWhenReady) {
        this(fileName, imageView, startWhenReady, null);
    }
    public interface FinishListener {
        void onFinish();
    }
    public SvgaPlayerHelper(String fileName, final SVGAImageView imageView, final boolean startWhenReady, final SVGAParser.ParseCompletion callback) {
        this.imageView = imageView;
        // Pass the name without extension; for example "like" becomes "like.svga".
        this.fileName = fileName+".svga";
        parser = new SVGAParser(imageView.getContext());
        parser.decodeFromAssets(this.fileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity item) {
                // The decoded entity is kept in videoItem as well as being set on the view.
                videoItem = item;
                imageView.setVideoItem(item);
                // When startWhenReady is false the view only steps to currentFrame and does not
                // play until start is called.
                if (startWhenReady) {
                    imageView.startAnimation();
                } else {
                    imageView.stepToFrame(currentFrame, false);
                }
                if (loadCallback != null) {
                    loadCallback.onComplete(item);
                }
                if (callback != null) {
                    callback.onComplete(item);
                }
            }

            @Override
            public void onError() {
                if (loadCallback != null) {
                    loadCallback.onError();
                }
                if (callback != null) {
                    callback.onError();
                }
            }
        });
        // This replaces any callback already set on the view; only the finish event is forwarded.
        imageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

            }
        });
    }

    public void start(){
        imageView.startAnimation();
    }
    public void stop(){
        imageView.stopAnimation();
    }

}
