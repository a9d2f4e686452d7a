package cn.pelnevik.www.covermedia.ui.holder.grid;

/**
 * @description 猜你喜欢
 */
public class GuessFavouriteHolder extends BaseGridHolder {
}
