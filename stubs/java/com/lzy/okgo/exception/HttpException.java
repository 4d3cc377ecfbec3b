// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: only the members this app calls.
package com.lzy.okgo.exception;

/** The server answered with an error status (4xx/5xx). */
public class HttpException extends RuntimeException {

    public HttpException(int code, String message) {
        super("network error! http response code is " + code + " or " + message);
    }
}
