/*
 * Turns a ChatResultEntity that lists categories into a stored chat item of type 100.
 * makeTypesEntity copies the top-level name and, for each element of content.list, its id, label,
 * name and kind into a new ChatResultTypesEntity. It then serializes the whole tree to JSON with
 * Gson and passes it with the item id to ChatEntity.makeEntityWithContentString.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.lib.common.manager.GsonHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatResultTypesEntity extends ChatEntity {
    /**
     * label starts at NORMAL, but the factory copies the source label as is, so values other than
     * these two pass through unchanged.
     */
    public static final int LABEL_TYPE_NORMAL = 0;
    /*热门*/
    public static final int LABEL_TYPE_HOT = 1;

    private int id;
    private int label = LABEL_TYPE_NORMAL;
    private int kind;
    private String name;
    private String question;

    /**
     * Children are instances of this same class holding one category each; their own list stays
     * null.
     */
    private List<ChatResultTypesEntity> list;

    public static ChatDBEntity makeTypesEntity(String itemId, ChatResultEntity entity) {
        return makeTypesEntity(itemId, entity, 100);
    }

    private static ChatDBEntity makeTypesEntity(String itemId, ChatResultEntity entity, int type) {
        // A null result gives null rather than a stored item.
        if (entity == null) {
            return null;
        }
        ChatResultTypesEntity resultEntity = new ChatResultTypesEntity();
        resultEntity.setItemId(itemId);
        resultEntity.setType(type);
        // The outer object carries the category name and the list; its own id, label and kind stay
        // at their defaults.
        resultEntity.setName(entity.getContent().getName());
        List<ChatResultTypesEntity> list = new ArrayList<>();
        // Children keep the source order. For example, a source list of three entries yields three
        // children in the same order, and question is never copied, so it stays null in every
        // child.
        for (ChatResultEntity.ContentEntity contentEntity : entity.getContent().getList()) {
            ChatResultTypesEntity temp = new ChatResultTypesEntity();
            temp.setId(contentEntity.getId());
            temp.setLabel(contentEntity.getLabel());
            temp.setName(contentEntity.getName());
            temp.setKind(contentEntity.getKind());
            list.add(temp);
        }
        resultEntity.setList(list);
        return ChatEntity.makeEntityWithContentString(itemId, GsonHolder.getGson().toJson(resultEntity));
    }

    /**
     * Overrides the inherited id accessors so they read and write this class's own id field.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<ChatResultTypesEntity> getList() {
        return list;
    }

    public void setList(List<ChatResultTypesEntity> list) {
        this.list = list;
    }
}
