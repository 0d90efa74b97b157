// Replaces the maker's shared framework library class APIBusinessException.
package com.dravivan.framework.exception;

import com.dravivan.framework.domain.APIResultCode;

/** Business failure of a web API, carrying the result code and the message for the caller. */
public class APIBusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final APIResultCode apiResultCode;
    private final String businessMessage;

    public APIBusinessException(APIResultCode apiResultCode) {
        this(apiResultCode, apiResultCode.desc());
    }

    public APIBusinessException(APIResultCode apiResultCode, String businessMessage) {
        super(businessMessage);
        this.apiResultCode = apiResultCode;
        this.businessMessage = businessMessage;
    }

    public APIResultCode getApiResultCode() {
        return apiResultCode;
    }

    public int getCode() {
        return apiResultCode.value();
    }

    public String getBusinessMessage() {
        return businessMessage;
    }
}
