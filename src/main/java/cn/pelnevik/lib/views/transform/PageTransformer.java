/*
 * Declares a single call that plays an effect on a given PageView.
 */
package cn.pelnevik.lib.views.transform;

public interface PageTransformer {

    void transform(PageView page);


}
