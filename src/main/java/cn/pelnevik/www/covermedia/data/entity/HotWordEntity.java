/*
 * Holds a word with its id; word starts as "" rather than null.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class HotWordEntity {
    private long id;

    private String word="";

    public long getId() {
        return id;
    }

    public String getWord() {
        return word;
    }
}
