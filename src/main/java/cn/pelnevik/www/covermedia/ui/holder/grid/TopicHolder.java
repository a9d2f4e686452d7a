package cn.pelnevik.www.covermedia.ui.holder.grid;

/**
 * desc   : 话题
 */
public class TopicHolder extends BaseGridHolder {

}
