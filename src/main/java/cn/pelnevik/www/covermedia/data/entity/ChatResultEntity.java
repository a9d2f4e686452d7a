/*
 * Holds a chat response as nested plain objects with getters and setters and no other logic. A
 * ChatResultEntity carries an integer type and status, one ContentEntity payload and a list of
 * further ChatResultEntity messages. ContentEntity nests again through its mark and list fields.
 * The factory methods of ChatResultTypesEntity and ChatResultNoAnswerEntity read content.name and
 * content.list, or content.mark, from an instance of this class.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class ChatResultEntity {

    /**
     * Integer codes kept as received; no method here checks or interprets either value.
     */
    private int type;
    private int status;

    private ContentEntity content;

    /**
     * Children are of this same class, so a result can contain results to any depth; stays null
     * unless set.
     */
    private List<ChatResultEntity> messages;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ContentEntity getContent() {
        return content;
    }

    public void setContent(ContentEntity content) {
        this.content = content;
    }

    public List<ChatResultEntity> getMessages() {
        return messages;
    }

    public void setMessages(List<ChatResultEntity> messages) {
        this.messages = messages;
    }

    /**
     * Payload of one result; the same class serves as the top-level content, as the single mark
     * and as each element of list, and the factories that consume it read only some of its fields.
     */
    public static class ContentEntity {
        /**
         * label，label为1代表有热门标签
         */
        private String name;
        private int start;
        private int end;
        private int flag;
        private int id;
        private int kind;
        private int label;
        private String question;
        private String answer;
        private String question_url;

        /**
         * ChatResultNoAnswerEntity copies this mark's content, start, end and flag into its own
         * mark.
         */
        private ContentEntity mark;

        /**
         * ChatResultTypesEntity walks this list and copies each element's id, label, name and
         * kind; it is not null-checked there, so it must be set whenever that factory is used.
         */
        private List<ContentEntity> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        /**
         * Reads the String field declared at the end of this class, not a ContentEntity, unlike
         * the outer class's getContent.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public ContentEntity getMark() {
            return mark;
        }

        public void setMark(ContentEntity mark) {
            this.mark = mark;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public int getLabel() {
            return label;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getQuestion_url() {
            return question_url;
        }

        public void setQuestion_url(String question_url) {
            this.question_url = question_url;
        }

        public List<ContentEntity> getList() {
            return list;
        }

        public void setList(List<ContentEntity> list) {
            this.list = list;
        }

        private String content;
    }
}
