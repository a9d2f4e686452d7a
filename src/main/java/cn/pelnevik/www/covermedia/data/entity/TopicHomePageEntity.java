/*
 * Holds one topic's home page: the topic and its status, a dynamic list with the last id, related
 * news and an optional vote. The page's share data comes from the topic, not from a field of this
 * class. The vote block carries its own share strings and a list of VoteItem options. Vote and
 * VoteItem are declared without static, so each instance belongs to an enclosing
 * TopicHomePageEntity.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;

import java.util.List;

public class TopicHomePageEntity {

    private List<DynamicItemEntity> dynamic;  //话题动态
    private long last_data_id;  //动态列表最后一条的id
    private List<NewsListItemEntity> news_list; //相关新闻
    private Topic topic; //话题内容
    private int topic_status; //话题状态
    private Vote vote; //投票

    public List<DynamicItemEntity> getDynamic() {
        return dynamic;
    }

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<NewsListItemEntity> getNews_list() {
        return news_list;
    }

    /**
     * Delegates to the topic, so setTopic must have stored a non-null Topic first; while topic is
     * null this call throws a NullPointerException.
     */
    public SocialShareEntity getShareInfo() {
        return topic.getShareInfo();
    }

    public Topic getTopic() {
        return topic;
    }

    public int getTopic_status() {
        return topic_status;
    }

    public Vote getVote() {
        return vote;
    }

    public void setDynamic(List<DynamicItemEntity> dynamic) {
        this.dynamic = dynamic;
    }

    public void setLast_data_id(long last_data_id) {
        this.last_data_id = last_data_id;
    }

    public void setNews_list(List<NewsListItemEntity> news_list) {
        this.news_list = news_list;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public void setTopic_status(int topic_status) {
        this.topic_status = topic_status;
    }

    public void setVote(Vote vote) {
        this.vote = vote;
    }

    /**
     * Vote block for the topic. Because it is a non-static inner class, code outside an instance
     * method has to create it through an outer instance, as in outer.new Vote().
     */
    public class Vote {
        private String share_brief; //投票描述
        private String share_img; //投票图片
        private String share_title; //投票标题
        private String share_url; //投票地址
        private String title; //投票内容
        private int type; //投票类型
        private long vote_id; //投票id
        private List<VoteItem> vote_items; //投票详情
        private long voted_item_id; //投票过的id

        /**
         * The four share getters turn a null field into an empty string, so callers can pass their
         * results on without a null check. getTitle does not do this and may return null.
         */
        public String getShare_brief() {
            return share_brief == null ? "" : share_brief;
        }

        public String getShare_img() {
            return share_img == null ? "" : share_img;
        }

        public String getShare_title() {
            return share_title == null ? "" : share_title;
        }

        public String getShare_url() {
            return share_url == null ? "" : share_url;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public long getVote_id() {
            return vote_id;
        }

        public List<VoteItem> getVote_items() {
            return vote_items;
        }

        public long getVoted_item_id() {
            return voted_item_id;
        }

        public void setShare_brief(String share_brief) {
            this.share_brief = share_brief;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVote_id(long vote_id) {
            this.vote_id = vote_id;
        }

        public void setVote_items(List<VoteItem> vote_items) {
            this.vote_items = vote_items;
        }

        public void setVoted_item_id(long voted_item_id) {
            this.voted_item_id = voted_item_id;
        }
    }


    /**
     * One option of a vote. The isSelected and hasVote flags have no notes and stay false until
     * their setters run.
     */
    public class VoteItem {
        private long vote_item_id; //该投票id
        private String vote_item_title; //投票条目方案title
        private int vote_ratio; //投票百分比
        /**
         * The field keeps the is prefix, but its accessors are isSelected() and setSelected(), so
         * a bean-style property reader sees a property named selected.
         */
        private boolean isSelected;
        private boolean hasVote;

        public long getVote_item_id() {
            return vote_item_id;
        }

        public String getVote_item_title() {
            return vote_item_title;
        }

        /**
         * Returned as stored. Being an int, the ratio has no fractional part, e.g. 33 rather than
         * 33.3.
         */
        public int getVote_ratio() {
            return vote_ratio;
        }

        public boolean isHasVote() {
            return hasVote;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setHasVote(boolean hasVote) {
            this.hasVote = hasVote;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setVote_item_id(long vote_item_id) {
            this.vote_item_id = vote_item_id;
        }

        public void setVote_item_title(String vote_item_title) {
            this.vote_item_title = vote_item_title;
        }

        public void setVote_ratio(int vote_ratio) {
            this.vote_ratio = vote_ratio;
        }
    }
}
