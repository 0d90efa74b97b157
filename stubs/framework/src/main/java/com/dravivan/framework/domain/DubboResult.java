// Replaces the maker's shared framework library class DubboResult.
package com.dravivan.framework.domain;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import lombok.Data;

import java.io.Serializable;

/** Answer of a Dubbo service: code, message and data; built by DubboResultBuilder. */
@Data
public class DubboResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private int code;
    private String message;
    private T data;

    public DubboResult() {
    }

    public DubboResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == DubboResultCodeEnums.SUCCESS.value();
    }
}
