/*
 * Three alignment constants, LEFT, CENTER and RIGHT, with no behavior.
 */
package cn.pelnevik.lib.views.view.banner;

public enum MZBannerView$IndicatorAlign {LEFT, CENTER, RIGHT;}
