package cn.pelnevik.lib.lec;


/**
 * Display state of a page area: title bar, loading, content, error or empty placeholder.
 */
public enum ViewType {
    /**
     * 标题栏
     */
    TITLE,
    /**
     * 加载中
     */
    LOADING,
    /**
     * 正常显示内容
     */
    CONTENT,
    /**
     * 显示错误占位图
     */
    ERROR,
    /**
     * 显示空提示占位图
     */
    EMPTY
}
