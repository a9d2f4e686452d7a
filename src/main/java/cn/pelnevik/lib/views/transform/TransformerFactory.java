/*
 * Declares a factory that builds a TransformerConfig for a PageView.
 */
package cn.pelnevik.lib.views.transform;

public interface TransformerFactory {

    TransformerConfig create(PageView pageView);

}
