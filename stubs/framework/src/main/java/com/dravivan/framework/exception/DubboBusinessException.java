// Replaces the maker's shared framework library class DubboBusinessException.
package com.dravivan.framework.exception;

import com.dravivan.framework.domain.ResultCode;

/** Business failure inside a Dubbo service, carrying the result code and the message for the caller. */
public class DubboBusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final ResultCode resultCode;
    private final String businessMessage;

    public DubboBusinessException(ResultCode resultCode, String businessMessage) {
        super(businessMessage);
        this.resultCode = resultCode;
        this.businessMessage = businessMessage;
    }

    public int getCode() {
        return resultCode.value();
    }

    public String getBusinessMessage() {
        return businessMessage;
    }
}
