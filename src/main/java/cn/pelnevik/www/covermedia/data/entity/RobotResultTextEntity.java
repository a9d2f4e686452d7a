/*
 * Holds one text answer, which can be read and replaced through its getter and setter.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * A text answer of the assistant.
 */
public class RobotResultTextEntity {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
