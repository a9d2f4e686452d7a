/*
 * Pairs one Topic with one Vote through plain getters and setters, which store and return both as
 * given, null included.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class TopicInfo {

    private Topic topic;

    private Vote vote;


    public Topic getTopic() {
        return topic;
    }

    public Vote getVote() {
        return vote;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public void setVote(Vote vote) {
        this.vote = vote;
    }
}
