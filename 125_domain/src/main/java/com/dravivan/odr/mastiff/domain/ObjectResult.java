/*
 * Serializable response wrapper with a numeric code, a payload and a message. The static factories
 * fill all three fields, and Lombok supplies the accessors.
 */
package com.dravivan.odr.mastiff.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 对接第三方的通用返回：code 100 为正常返回，其余为错误码
 */
@Data
public class ObjectResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int SUCCESS_CODE = 100;

    private Integer code;

    private Object data;

    private String message;

    public ObjectResult() {
    }

    public ObjectResult(Integer code, Object data, String msg) {
        this.code = code;
        this.data = data;
        this.message = msg;
    }

    public static ObjectResult success(Object data) {
        // Always uses code 100 and the message success.
        return new ObjectResult(SUCCESS_CODE, data, "success");
    }

    /**
     * Takes the code as given, so it need not be 100.
     */
    public static ObjectResult success(Integer code, Object data, String msg) {
        return new ObjectResult(code, data, msg);
    }

    public static ObjectResult error(Integer code, String msg) {
        // Error results carry no data.
        return new ObjectResult(code, null, msg);
    }
}
