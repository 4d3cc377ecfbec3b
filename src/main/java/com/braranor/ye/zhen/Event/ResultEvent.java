/*
 * Immutable carrier of an integer code with a title and a message, all fixed at construction.
 */
package com.braranor.ye.zhen.Event;

public class ResultEvent {
    public final int code;
    public final String title;
    public final String message;

    public ResultEvent(int code, String title, String message) {
        this.code = code;
        this.title = title;
        this.message = message;
    }
}
