/*
 * Card record with speaker details, a timestamp and a nested Content of image, video-background
 * and video string lists plus an HTML string; callers read and write the public fields directly.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class CardEntity {
    public Content content;
    public String speaker_name;
    public String avatar;
    public int speaker_type;
    public int type;
    public long timestamp;
    public long id;
    public static class Content{
        public List<String> img;
        public List<String> videoBackground;
        public List<String> video;
        public String html;
    }
    @Override
    public boolean equals(Object obj) {
        if(obj== null){
            return false;
        }
        if(obj == this){
            return true;
        }
        // Two cards are equal exactly when their ids match, whatever their content or speaker.
        if(obj instanceof CardEntity){
            return ((CardEntity) obj).id == id;
        }

        return false;
    }

}
