package cn.pelnevik.www.covermedia.ui.reporter.section;

/**
 * 用于表示根据section进行分列表的对象 具有相同section的对象可以当作一组显示
 */
public interface SectionItem {
	/** 获取当前这个对象用于分类的section */
	public String getSection();
}
