package com.braranor.ye.zhen.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one {@link ClickThrottle} record per tag and reports its throttled state.<br>
 * {@link #markOnce(Object)} uses the object's string representation as tag; with a null object
 * the tag is a method name taken from the current stack trace. {@link #markOnce()} is the same
 * as {@code markOnce(null)}.
 */
public class MethodOnceChecker {

    private List<ClickThrottle> callRecords = new ArrayList<ClickThrottle>();

    /**
     * Same as {@code markOnce(null)}.
     *
     * @return the throttled state of the record for the tag.
     */
    public boolean markOnce() {
        return markOnce(new Throwable().getStackTrace()[1].getMethodName());
    }

    /**
     * Looks up the record for the tag, creating it on first use.
     *
     * @return the throttled state of the record for the tag.
     */
    public boolean markOnce(Object o) {
        String payload;
        if (o == null) {
            StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
            // A fixed depth counted from this frame. Adding or removing a call between the caller
            // and here changes which method name becomes the tag.
            StackTraceElement stackTraceElement = stacks[2];
            payload = stackTraceElement.getMethodName();
        } else {
            payload = o.toString();
        }

        // Tags match by string equality, so two objects with equal toString() share one record.
        // Records are never removed, and the list grows by one per distinct tag.
        for (ClickThrottle record : callRecords) {
            if (record.getPayload().equals(payload)) {
                return record.isThrottled();
            }
        }

        ClickThrottle newRecord = new ClickThrottle(payload);
        callRecords.add(newRecord);
        return newRecord.isThrottled();
    }


}
