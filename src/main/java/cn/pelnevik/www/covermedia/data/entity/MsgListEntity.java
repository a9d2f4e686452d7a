/*
 * Holds a public list of message items, each one a nested class carrying an action date and text
 * content.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class MsgListEntity {
    public List<MyMsgEntity> list;


    /**
     * Static, so items can be created without an outer MsgListEntity instance.
     */
    public static class MyMsgEntity{
        private long action_date;
        private String content;

        public long getAction_date() {
            return action_date;
        }

        public void setAction_date(long action_date) {
            this.action_date = action_date;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
