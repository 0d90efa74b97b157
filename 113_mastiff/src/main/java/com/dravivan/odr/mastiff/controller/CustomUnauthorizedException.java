/*
 * Unchecked exception for unauthorized access, so throwers need no throws clause.
 */
package com.dravivan.odr.mastiff.controller;

/**
 * 未授权的访问异常
 */
public class CustomUnauthorizedException extends RuntimeException {

    public CustomUnauthorizedException() {
    }

    public CustomUnauthorizedException(String msg) {
        super(msg);
    }

    /**
     * Keeps the underlying cause for stack traces.
     */
    public CustomUnauthorizedException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
