/*
 * Declares an empty holder type for cover article items that extends BaseItemHolder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

public class CoverArticleAdapter$CoverArticleItemHolder extends BaseItemHolder {

}
