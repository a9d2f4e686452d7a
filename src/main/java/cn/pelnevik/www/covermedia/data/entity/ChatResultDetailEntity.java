/*
 * Question-detail chat item built from a ChatResultEntity answer. makeDetailEntity copies the
 * answer, the question name, the id and the URL into a new instance, nests the highlight mark as a
 * second instance, and stores the JSON as a record's sendData. The public overload fixes the type
 * to TYPE_CHAT_QUESTION_DETAIL, so getChatEntity later parses it back into this class.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.lib.common.manager.GsonHolder;

public class ChatResultDetailEntity extends ChatEntity {
    private String answer;
    private String question;
    private String question_url;
    /**
     * Own id field, separate from the inherited _id; getId and setId are overridden to use it.
     */
    private int id;

    // Content
    private ChatResultDetailEntity mark;
    /**
     * makeDetailEntity fills these fields only on the nested mark instance and leaves them unset
     * on the outer detail.
     */
    private String content;
    private int end;
    private int flag;
    private int start;

    public static ChatDBEntity makeDetailEntity(String itemId, ChatResultEntity entity) {
        return ChatResultDetailEntity.makeDetailEntity(itemId, entity, ChatDBEntity.TYPE_CHAT_QUESTION_DETAIL);
    }

    private static ChatDBEntity makeDetailEntity(String itemId, ChatResultEntity entity, int type) {
        // A null source gives null rather than a record, so callers must check before storing it.
        if (entity == null) {
            return null;
        }
        ChatResultDetailEntity detail = new ChatResultDetailEntity();
        detail.setItemId(itemId);
        detail.setType(type);

        detail.setAnswer(entity.getContent().getAnswer());
        detail.setId(entity.getContent().getId());
        // The source content's name becomes question.
        detail.setQuestion(entity.getContent().getName());
        detail.setQuestion_url(entity.getContent().getQuestion_url());

        // The mark is copied field by field into a fresh instance, and only its content, start,
        // end and flag are set.
        ChatResultEntity.ContentEntity content = entity.getContent().getMark();
        ChatResultDetailEntity mark = new ChatResultDetailEntity();
        mark.setContent(content.getContent());
        mark.setStart(content.getStart());
        mark.setEnd(content.getEnd());
        mark.setFlag(content.getFlag());

        detail.setMark(mark);

        // Serializing places the nested mark inside the same JSON string as the detail.
        return ChatResultDetailEntity.makeEntityWithContentString(itemId, GsonHolder.getGson().toJson(detail));
    }

    public String getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    public int getEnd() {
        return end;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Returns the question id, not the base _id, so callers holding it as a ChatEntity also get
     * this value.
     */
    @Override
    public int getId() {
        return id;
    }

    public ChatResultDetailEntity getMark() {
        return mark;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestion_url() {
        return question_url;
    }

    public int getStart() {
        return start;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setMark(ChatResultDetailEntity mark) {
        this.mark = mark;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion_url(String question_url) {
        this.question_url = question_url;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
