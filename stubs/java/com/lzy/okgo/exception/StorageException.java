// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: only the members this app calls.
package com.lzy.okgo.exception;

/** A failure of local storage (cache or download file). */
public class StorageException extends Exception {

    public StorageException(String message) {
        super(message);
    }
}
