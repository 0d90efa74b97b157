// Replaces the maker's shared framework library class APIResult.
package com.dravivan.framework.domain;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.util.AssertUtils;
import lombok.Data;

import java.io.Serializable;

/** Answer of a web API: code, message and data. */
@Data
public class APIResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private int code;
    private String message;
    private T data;

    public APIResult() {
    }

    public APIResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static <T> APIResult<T> success() {
        return success(null);
    }

    public static <T> APIResult<T> success(T data) {
        return new APIResult<>(APIResultCodeEnums.SUCCESS.value(), APIResultCodeEnums.SUCCESS.desc(), data);
    }

    public static <T> APIResult<T> failed() {
        return failed(APIResultCodeEnums.UNEXCEPTED);
    }

    public static <T> APIResult<T> failed(ResultCode code) {
        return failed(code, code.desc());
    }

    public static <T> APIResult<T> failed(ResultCode code, String message) {
        return failed(code.value(), message);
    }

    public static <T> APIResult<T> failed(int code, String message) {
        return new APIResult<>(code, message, null);
    }

    /** Business exceptions keep their code and message; anything else is UNEXCEPTED. */
    public static <T> APIResult<T> failed(Throwable e) {
        if (e instanceof APIBusinessException) {
            APIBusinessException be = (APIBusinessException) e;
            return failed(be.getCode(), be.getBusinessMessage());
        }
        if (e instanceof AssertUtils.AssertionException) {
            AssertUtils.AssertionException ae = (AssertUtils.AssertionException) e;
            return failed(ae.getResultCode(), ae.getMessage());
        }
        return failed(APIResultCodeEnums.UNEXCEPTED, e == null ? APIResultCodeEnums.UNEXCEPTED.desc() : e.getMessage());
    }
}
