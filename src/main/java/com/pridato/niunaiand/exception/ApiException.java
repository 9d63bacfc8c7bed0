/*
 * Checked exception type with an optional detail message and nothing else added.
 */
package com.pridato.niunaiand.exception;

/**
 * Api请求的异常处理
 */
public class ApiException extends Exception {

    public ApiException() {
        super();
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

}
