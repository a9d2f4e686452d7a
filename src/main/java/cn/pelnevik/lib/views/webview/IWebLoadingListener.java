/*
 * Receives page load stages: start, progress percentage, DOM finish and render finish.
 */
package cn.pelnevik.lib.views.webview;

public interface IWebLoadingListener {
	public void start();

	public void progress(int progress);

	public void domFinish();
	
	public void renderFinish();
}
