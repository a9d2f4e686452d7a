/*
 * Builds a stored chat item of type 105 from a ChatResultEntity by copying the content, start, end
 * and flag of its content.mark into a nested mark of this same class. The outer object carries
 * only the item id, type and that mark. It is serialized to JSON with Gson and handed to
 * ChatEntity.makeEntityWithContentString.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.lib.common.manager.GsonHolder;

public class ChatResultNoAnswerEntity extends ChatEntity {

    private String content;
    private int start;
    private int end;
    private int flag;

    /**
     * Nested instance of this same class; only its content, start, end and flag are filled by the
     * factory.
     */
    private ChatResultNoAnswerEntity mark;

    public static ChatDBEntity makeNoAnswerEntity(String itemId, ChatResultEntity entity) {
        return makeNoAnswerEntity(itemId, entity, 105);
    }

    private static ChatDBEntity makeNoAnswerEntity(String itemId, ChatResultEntity entity, int type) {
        // Null input returns null instead of an item, so callers must handle a null ChatDBEntity.
        if (entity == null) {
            return null;
        }

        ChatResultNoAnswerEntity resultEntity = new ChatResultNoAnswerEntity();
        resultEntity.setItemId(itemId);
        resultEntity.setType(type);

        // Reads content and then its mark from the input, so both have to be set; the four values
        // are copied one by one into a new object.
        ChatResultEntity.ContentEntity markContent = entity.getContent().getMark();
        ChatResultNoAnswerEntity mark = new ChatResultNoAnswerEntity();
        mark.setContent(markContent.getContent());
        mark.setStart(markContent.getStart());
        mark.setEnd(markContent.getEnd());
        mark.setFlag(markContent.getFlag());

        // The outer object's own content, start, end and flag stay at their defaults; only the
        // mark holds the copied values.
        resultEntity.setMark(mark);

        return ChatEntity.makeEntityWithContentString(itemId, GsonHolder.getGson().toJson(resultEntity));
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public ChatResultNoAnswerEntity getMark() {
        return mark;
    }

    public void setMark(ChatResultNoAnswerEntity mark) {
        this.mark = mark;
    }
}
