/*
 * Article-style web view that numbers every img tag and sends taps back as an index. It also swaps
 * image sources for locally cached files. DownLoadImageTask resolves each image URL to a cached
 * path and reports path/index pairs, which are stored in mPics. If the page has finished, each
 * pair is applied one second later. Otherwise everything stored is applied in bulk from
 * onPageFinished and again when the task ends. Navigation is limited to http and https, and
 * touches are pinned to their down x so the content scrolls only vertically.
 */
package cn.pelnevik.lib.views.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import cn.pelnevik.lib.views.utils.ThemeUtils;

import java.lang.reflect.Field;

public class CoverWebView extends BaseWebView implements DownLoadImageTask.DownloadPicInterface{

	/**
	 * True between onPageFinished and the next onPageStarted; gates whether image swaps can reach
	 * the DOM yet.
	 */
	protected boolean isFinished = false;

	protected WebSettings mSettings;

	protected ImageItemListener mListener;

	/**
	 * X of the last ACTION_DOWN, reused for all later events of that gesture.
	 */
	protected float mDownX;

	protected DownLoadImageTask mImageTask;

	protected BaseWebViewClient mViewClient;

	/**
	 * Key is the image's index in document order, value is its local cached file path.
	 */
	protected SparseArray<String> mPics;



	public CoverWebView(Context context) {
		super(context);
		init();
	}

	public CoverWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CoverWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	class MyLog {
		@JavascriptInterface
		public void showHTML(String log) {
			Toast.makeText(CoverWebView.this.getContext(), log, Toast.LENGTH_LONG).show();
		}
	}

	public interface ImageItemListener {
		public void onClick(int pos);
	}

	public void destroy() {
		// Stops the task and detaches listeners before the native view is destroyed, so no
		// callback reaches a destroyed view.
		mImageTask.cancel(true);
		this.setListener(null);
		this.setImageClickListener(null);
		mImageTask.setInterface(null);
		this.setWebChromeClient(null);
		mViewClient = null;
		mImageTask = null;
		this.removeAllViews();
		super.destroy();

		try {
			// Clears the reflected static field only if the lookup succeeded; any failure here is
			// rethrown unchecked.
			if (null != sConfigCallback)
				sConfigCallback.set(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onPostExecute(Void result) {
		// When the task finishes after the page is ready, every stored path is reapplied in one
		// script.
		if (isFinished) {
			reloadAllImages();
		}
	}

	@Override
	public void onProgressUpdate(final String... values) {
		if(null!=values){
			if(values.length >= 2) {
				// values[0] is the cached path and values[1] the index as text; e.g.
				// ("/cache/a.jpg", "3") stores entry 3 even before the page finishes.
				mPics.put(Integer.parseInt(values[1]), values[0]);
			}
		}

		if (!isFinished) {
			return;
		}
		// Delayed one second; the script exits when no img exists at that index or its src already
		// equals the path.
		postDelayed(new Runnable() {

			@Override
			public void run() {
				try {
					loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var obj=objs[" + values[1] + "];if(typeof(obj)=='undefined') return;var imgSrc =objs[" + values[1] +
							"].getAttribute(\"src\");"
							+ "if(\"" + values[0] + "\"!==imgSrc){objs[" + values[1] +
							"].setAttribute(\"src\",\"file://" + values[0] + "\");}})()");
				} catch (Exception e) {}
			}
		}, 1000);
	}

	public void downLoadImage(String[] urls) {
		// Null or empty input is ignored; otherwise any running task is cancelled, and a new one
		// is created because an AsyncTask instance can run only once.
		if (null != urls && urls.length != 0) {
			if (null != mImageTask) {
				mImageTask.cancel(true);
			}

			mImageTask = new DownLoadImageTask(getContext());
			mImageTask.setInterface(this);
			mImageTask.execute(urls);
		}
	}

	@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@SuppressWarnings("deprecation")
	private void init() {
		// Created first because download callbacks and reloadAllImages read it.
		this.mPics = new SparseArray<String>();
		// Must run before setWebViewClient below, which installs mViewClient.
		initWebViewClient();
		setPadding(0, 0, 0, 0);

		mSettings = getSettings();

		setVerticalScrollBarEnabled(false);
		setHorizontalScrollBarEnabled(false);

		mSettings.setJavaScriptEnabled(true);

		mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		this.addJavascriptInterface(new MyLog(), "HtmlViewer");

		this.addJavascriptInterface(new ImageJavascriptInterface(), "imagelistener");

		mSettings.setAllowUniversalAccessFromFileURLs(false);

		mSettings.setLoadWithOverviewMode(true);
		mSettings.setSupportZoom(false);

		mSettings.setBuiltInZoomControls(false);

		setWebViewClient(mViewClient);

		// Created up front so destroy always has a task to cancel and detach, even if
		// downLoadImage is never called.
		mImageTask = new DownLoadImageTask(getContext());
		mImageTask.setInterface(this);




		mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		mSettings.setPluginState(WebSettings.PluginState.ON);



		mSettings.setAllowFileAccess(true);
		mSettings.setLoadWithOverviewMode(true);
		mSettings.setUseWideViewPort(true);

		setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Multi-touch events are consumed here and never reach the WebView, which blocks
				// pinch gestures.
				if(event.getPointerCount() > 1){
					return true;
				}
				// keep the x coordinate fixed at the down position
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					mDownX = event.getX();
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_CANCEL:
					// Rewriting x to the down position removes horizontal movement; returning
					// false still lets the WebView handle the adjusted event.
					event.setLocation(mDownX, event.getY());
					break;
				}
				return false;

			}

		});
	}

	public class ImageJavascriptInterface {

		@JavascriptInterface
		public void openImage(String img) {
			// Receives the index string stored on each img by addImageClickListner.
			if (null != mListener)
				mListener.onClick(Integer.parseInt(img));
		}
	}

	protected void initWebViewClient() {
		mViewClient = new BaseWebViewClient() {

			@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Marks the DOM ready, attaches click handlers, then applies any paths that
				// arrived before the page finished.
				isFinished = true;

				mSettings.setJavaScriptEnabled(true);
				addImageClickListner();
				reloadAllImages();
			}

			@Override
            protected boolean isSchemeInWhiteList(String scheme) {
				// Only http and https navigations load; every other scheme is blocked by
				// BaseWebViewClient.
				return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Resets the gate so downloads reported during the new load are stored but not yet
				// injected.
				isFinished = false;
			}
		};
	}

	protected void addImageClickListner() {
		// Stores each img's position as a string in its data property and routes taps to
		// imagelistener.openImage with that value.
		loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");" + "var imgurl='';" + " for(var i=0;i<objs.length;i++)  {" + "objs[i].data=i+'';"

		+ "    objs[i].onclick=function()      " + "{  " + "        window.imagelistener.openImage(this.data);      }  }})()");
	}

	public void setImageClickListener(ImageItemListener listener) {
		this.mListener = listener;
	}

	public void setTextSize(WebSettings.TextSize size) {
		mSettings.setTextSize(size);
	}

	protected void reloadAllImages() {
		// Posted so the script runs on the UI thread after pending work; nothing happens while
		// mPics is empty.
		post(new Runnable() {

			@Override
			public void run() {
				if(mPics.size() == 0){
					return;
				}

				StringBuffer sb = new StringBuffer(
						"javascript:(function(){var objs = document.getElementsByTagName(\"img\"); ");

				for (int i = 0; i < mPics.size(); i++) {
					sb.append("var obj" + i + "=objs[" + mPics.keyAt(i) + "];");
					sb.append("if(typeof(obj" + i + ")!=='undefined') {");
					sb.append("var imgSrc =obj" + i +
							".getAttribute(\"src\");");
					sb.append("if(\"" + mPics.valueAt(i) + "\"!==imgSrc){");
					sb.append("obj" + i +
							".setAttribute(\"src\",\"file://" + mPics.valueAt(i) + "\");}}");
				}
				sb.append("})()");
				loadUrl(sb.toString());
				// Requests a fresh layout after the image sources have been replaced.
				requestLayout();


			}
		});
	}

	private static Field sConfigCallback;

	static {
		try {
			// Reflective lookup; if the class or field is absent, the exception is swallowed and
			// the field stays null, so destroy skips clearing it.
			Class<?> browserFrameClass = Class.forName("android.webkit.BrowserFrame");
			sConfigCallback = browserFrameClass.getDeclaredField("sConfigCallback");
			sConfigCallback.setAccessible(true);
		} catch (Exception e) {

		}
	}

	public void onThemeChange() {
		this.post(new Runnable() {

			@Override
			public void run() {
				StringBuffer sb = new StringBuffer(
						"javascript:(function(){var objs = document.getElementsByTagName(\"body\")[0];"+"var html = document.getElementsByTagName(\"html\")[0];");

				// Picks dark or light colors from the current theme and applies them to both body
				// and html, so the whole page background changes.
				if(ThemeUtils.isNightMode(getContext())){
					sb.append("objs.style.background=\"#191919\";");
					sb.append("objs.style.color=\"#d1d1d1\";");
					sb.append("html.style.background=\"#191919\";");
					sb.append("html.style.color=\"#d1d1d1\";");
				}else {
					sb.append("objs.style.background=\"#fefefe\";");
					sb.append("objs.style.color=\"#474747\";");
					sb.append("html.style.background=\"#fefefe\";");
					sb.append("html.style.color=\"#474747\";");
				}
				sb.append("})()");
				loadUrl(sb.toString());
			}
		});
	}


}
