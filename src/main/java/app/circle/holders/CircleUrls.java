/*
 * Holds two relative request paths, the topic list and the topic operation, which are read only
 * through static getters and never reassigned.
 */
package app.circle.holders;

public final class CircleUrls {
    private static String topicListPath = "circle/topicList";
    private static String topicOpePath = "topic/topicOpe";

    public static final String getTopicListPath() {
        return topicListPath;
    }

    public static final String getTopicOpePath() {
        return topicOpePath;
    }
}
