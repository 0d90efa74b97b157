// Replaces com.gongdao.yuncourt.security.exception.SecurityException of the court-platform security SDK
// (not served by any registry): the checked error its AES helpers raise.
package com.gongdao.yuncourt.security.exception;

public class SecurityException extends Exception {

    public SecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
