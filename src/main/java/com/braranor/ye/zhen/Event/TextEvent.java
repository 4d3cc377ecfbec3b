/*
 * Immutable event carrying one text string, fixed at construction.
 */
package com.braranor.ye.zhen.Event;

public class TextEvent {
    private final String text;

    public TextEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
