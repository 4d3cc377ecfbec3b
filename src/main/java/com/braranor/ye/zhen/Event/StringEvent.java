/*
 * Event carrying one text string, which stays public and writable after construction.
 */
package com.braranor.ye.zhen.Event;

public class StringEvent {
    public String text;
    public StringEvent(String text){
        this.text=text;
    }
    public String getText(){
        return this.text;
    }
}
