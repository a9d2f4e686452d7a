/*
 * Declares an empty package-private class used as the target type of the matching view binding.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

class ChanelAdapter$ViewHolder {
}
