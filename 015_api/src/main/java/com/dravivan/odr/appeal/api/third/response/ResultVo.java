/*
 * Generic envelope for third-party responses that holds an Integer code, a message and typed data,
 * with SUCCESS_CODE as the success value.
 */
package com.dravivan.odr.appeal.api.third.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 数字信访接口的统一返回结构
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResultVo<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 成功时的返回码
     */
    public static final int SUCCESS_CODE = 200;

    private Integer code;

    private String msg;

    private T data;

    /**
     * Fills in code 200 and the message "success"; for example, success(5) yields code 200, msg
     * "success" and data 5.
     */
    public static <T> ResultVo<T> success(T data) {
        return new ResultVo<>(SUCCESS_CODE, "success", data);
    }
}
