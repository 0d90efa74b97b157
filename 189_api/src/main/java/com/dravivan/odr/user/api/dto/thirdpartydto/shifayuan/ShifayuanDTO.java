/*
 * Builds replies through static factories: the success variants copy code and message from
 * ShifayuanErrorCode.SUCCESS, while failed uses any DubboResultCode's value and a caller-given
 * message.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan;

import com.dravivan.framework.domain.DubboResultCode;
import com.dravivan.odr.user.api.common.enums.thirdparty.shifayuan.ShifayuanErrorCode;

import java.io.Serializable;

import lombok.Data;

/**
 * 司法院接口的返回报文：code、message 与 data
 */
@Data
public class ShifayuanDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer code;

    private String message;

    private Object data;

    /**
     * Delegates with null, so the reply carries no data.
     */
    public static ShifayuanDTO success() {
        return success(null);
    }

    public static ShifayuanDTO success(Object data) {
        ShifayuanDTO dto = new ShifayuanDTO();
        dto.setCode(ShifayuanErrorCode.SUCCESS.value());
        dto.setMessage(ShifayuanErrorCode.SUCCESS.desc());
        dto.setData(data);
        return dto;
    }

    /**
     * Leaves data null; the message comes from the argument, not from the code's desc().
     */
    public static ShifayuanDTO failed(DubboResultCode code, String message) {
        ShifayuanDTO dto = new ShifayuanDTO();
        dto.setCode(code.value());
        dto.setMessage(message);
        return dto;
    }
}
