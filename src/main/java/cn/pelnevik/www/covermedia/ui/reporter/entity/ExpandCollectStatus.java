package cn.pelnevik.www.covermedia.ui.reporter.entity;

/**
 * Tells a header how to show its expand/collapse control.
 */
public enum ExpandCollectStatus {
    VISIBLE_EXPAND,//显示展开
    VISIBLE_COLLECT,//显示收起
    GONE,//隐藏
    NONE,//不处理
}
