/*
 * Response wrapper like ObjectResult but with a string code and a field named msg, so serialized
 * output uses the key msg. No success code is built in: both factories take the code from the
 * caller, and error leaves data null.
 */
package com.dravivan.odr.mastiff.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 引调接口 V3 返回：code 为字符串编码（成功码与错误码由 SendTDHErrorV3Enum 定义）
 */
@Data
public class ObjectResultV3 implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private Object data;

    private String msg;

    public ObjectResultV3() {
    }

    public ObjectResultV3(String code, Object data, String msg) {
        this.code = code;
        this.data = data;
        this.msg = msg;
    }

    public static ObjectResultV3 success(String code, Object data, String msg) {
        return new ObjectResultV3(code, data, msg);
    }

    public static ObjectResultV3 error(String code, String msg) {
        return new ObjectResultV3(code, null, msg);
    }
}
