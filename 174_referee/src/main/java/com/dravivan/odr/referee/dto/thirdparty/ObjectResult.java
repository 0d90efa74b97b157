/*
 * Serializable Lombok response envelope of a code, a message and arbitrary data, with a factory
 * method for the success case.
 */
package com.dravivan.odr.referee.dto.thirdparty;

import com.dravivan.odr.referee.enums.SendTDHErrorEnum;
import java.io.Serializable;

import lombok.Data;

/**
 * 第三方接口统一返回体
 */
@Data
public class ObjectResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 返回码
     */
    private Integer code;

    /**
     * 返回信息
     */
    private String msg;

    /**
     * 返回数据
     */
    private Object data;

    /**
     * Copies the code and name of SendTDHErrorEnum.SUCCESS into code and msg, and stores data as
     * given, including null.
     */
    public static ObjectResult success(Object data) {
        ObjectResult result = new ObjectResult();
        result.setCode(SendTDHErrorEnum.SUCCESS.getCode());
        result.setMsg(SendTDHErrorEnum.SUCCESS.getName());
        result.setData(data);
        return result;
    }
}
