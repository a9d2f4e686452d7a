package cn.pelnevik.www.covermedia.util;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.c_2;
import com.opensource.svgaplayer.g_2;
import com.opensource.svgaplayer.n;

public class SvgaPlayerHelper {
    private String fileName;
    private n videoItem;
    private g_2 parser;
    private SVGAImageView imageView;
    private g_2.b_2 loadCallback;
    private FinishListener finishListener;
    private int currentFrame;

    public SvgaPlayerHelper(String fileName, final SVGAImageView imageView, final boolean startWhenReady) {
        this(fileName, imageView, startWhenReady, null);
    }
    public interface FinishListener {
        void onFinish();
    }
    public SvgaPlayerHelper(String fileName, final SVGAImageView imageView, final boolean startWhenReady, final g_2.b_2 callback) {
        this.imageView = imageView;
        this.fileName = fileName+".svga";
        parser = new g_2(imageView.getContext());
        parser.j(this.fileName, new g_2.b_2() {
            @Override
            public void b(n item) {
                videoItem = item;
                imageView.setVideoItem(item);
                if (startWhenReady) {
                    imageView.f();
                } else {
                    imageView.h(currentFrame, false);
                }
                if (loadCallback != null) {
                    loadCallback.b(item);
                }
                if (callback != null) {
                    callback.b(item);
                }
            }

            @Override
            public void a() {
                if (loadCallback != null) {
                    loadCallback.a();
                }
                if (callback != null) {
                    callback.a();
                }
            }
        });
        imageView.setCallback(new c_2() {
            @Override
            public void a() {

            }

            @Override
            public void b() {
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }

            @Override
            public void c(int i, double v) {

            }

            @Override
            public void d() {

            }
        });
    }

    public void start(){
        imageView.f();
    }
    public void stop(){
        imageView.i();
    }

}
