/*
 * A mutable pair of name and value strings; both are set in the constructor and each can be
 * replaced later through its setter.
 */
package com.braranor.ye.zhen.Event;

public class StringPair {
    private String name;
    private String value;

    public StringPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }
}
