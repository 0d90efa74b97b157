/*
 * A uniform response body with an Integer code, a message and untyped data.
 */
package com.dravivan.odr.usergateway.domain.dto;

import java.io.Serializable;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 第三方接口统一返回体：code、msg 与数据
 */
@ApiModel("第三方接口返回")
@Data
public class ObjectResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer code;

    private String msg;

    /**
     * data is a plain Object, so its serialized shape depends on what the caller passes.
     */
    private Object data;

    public static ObjectResult success(Object data) {
        ObjectResult result = new ObjectResult();
        // success always uses code 1000 and "success". Any other code must be set through the
        // setters.
        result.setCode(1000);
        result.setMsg("success");
        result.setData(data);
        return result;
    }
}
