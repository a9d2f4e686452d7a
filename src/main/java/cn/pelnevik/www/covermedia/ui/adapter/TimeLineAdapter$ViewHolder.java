/*
 * Empty package-private class that serves as the timeline binding's target type.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

class TimeLineAdapter$ViewHolder {}
