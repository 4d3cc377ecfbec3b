/*
 * Event carrying an enabled boolean, which stays public and writable after it is built.
 */
package com.braranor.ye.zhen.Event;

public class ToggleEvent {
    public boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
