// Replaces the maker's shared framework library class DubboResultBuilder.
package com.dravivan.framework.domain;

import com.dravivan.framework.enums.DubboResultCodeEnums;

/** Builds success and error DubboResults. */
public final class DubboResultBuilder {

    private DubboResultBuilder() {
    }

    public static <T> DubboResult<T> success() {
        return success(null);
    }

    @SuppressWarnings("unchecked")
    public static <T> DubboResult<T> success(Object data) {
        return new DubboResult<>(DubboResultCodeEnums.SUCCESS.value(), DubboResultCodeEnums.SUCCESS.desc(), (T) data);
    }

    public static <T> DubboResult<T> error(ResultCode code) {
        return error(code.value(), code.desc());
    }

    public static <T> DubboResult<T> error(ResultCode code, String message) {
        return error(code.value(), message);
    }

    public static <T> DubboResult<T> error(int code, String message) {
        return new DubboResult<>(code, message, null);
    }

    /** An error with INTERNAL_ERROR as code. */
    public static <T> DubboResult<T> error(String message) {
        return error(DubboResultCodeEnums.INTERNAL_ERROR.value(), message);
    }
}
