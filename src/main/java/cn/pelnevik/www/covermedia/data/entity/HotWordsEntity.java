/*
 * Holds a list of HotWordEntity items and a single word that starts as "".
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class HotWordsEntity {

    private List<HotWordEntity> list;

    private String word="";

    public List<HotWordEntity> getList() {
        return list;
    }

    public String getWord() {
        return word;
    }
}
