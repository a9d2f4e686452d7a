/*
 * Resolves a list of image URLs to local cached file paths on a background thread through
 * ImageLoader. Each result is published as a (path, index) pair, and AsyncTask delivers these on
 * the UI thread in order. Both the progress and completion callbacks are forwarded to the
 * registered DownloadPicInterface.
 */
package cn.pelnevik.lib.views.webview;

import android.content.Context;
import android.os.AsyncTask;

import cn.pelnevik.lib.imageloader.ImageLoader;

public class DownLoadImageTask extends AsyncTask<String, String, Void> {
	public static final String TAG="DownLoadImageTask";
	private DownloadPicInterface mInterface;

	private Context context;

	public DownLoadImageTask (Context context) {
		super();
		this.context = context;
	}


	@Override
	protected Void doInBackground(String... params) {
		if (params.length == 0) {
			return null;
		}

		for (int i = 0; i < params.length; i++) {
			String url = params[i];
			// A null URL ends the loop, so later URLs in the array are skipped.
			if(url == null){
				break;
			}
			try {
				// The index is the URL's position in the input array; a failure for one URL is
				// printed and the loop moves on.
				publishProgress(ImageLoader.getInstance().getCachedFilePath(context, url),String.valueOf(i));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return null;

	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// After setInterface(null) the callbacks are silently dropped.
		if (null != mInterface) {
			mInterface.onPostExecute(result);
		}
	}

	@Override
	protected void onProgressUpdate(final String... values) {
		super.onProgressUpdate(values);
		if (null != mInterface) {
			mInterface.onProgressUpdate(values);
		}
	}

	public void setInterface(DownloadPicInterface i) {
		this.mInterface = i;
	}

	public interface DownloadPicInterface {
		public void onPostExecute(Void result);

		public void onProgressUpdate(final String... values);
	}
}
