/*
 * Pairs a help id with a title. The no-arg constructor leaves them 0 and null, while the two-arg
 * constructor sets both.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class HelpType {
    private int help_id;
    private String title;

    public  HelpType(){

    }

    public HelpType(int help_id,String title){
        this.help_id = help_id;
        this.title = title;
    }

    public int getHelp_id() {
        return help_id;
    }

    public String getTitle() {
        return title;
    }

}
