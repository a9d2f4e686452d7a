/*
 * Tap handlers for one dynamic row. A row view calls these, and the implementation decides how
 * each action is carried out.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

/**
 * What a dynamic row can do when tapped.
 */
public interface DynamicItemActions {

    void viewImages(int position);

    /**
     * @param like true to like, false to take the like back
     */
    void praise(boolean like);

    void share();

    void comment();

    void showDeleteDialog();

    void openDetail();

    void openTopic();
}
