/*
 * Builds replies through static factories: the success variants take code and message from the
 * SUCCESS constant of DigitalGuangDongErrorCode, while failed takes the code from any
 * DubboResultCode and the message from its caller.
 */
package com.dravivan.odr.user.api.dto;

import com.dravivan.framework.domain.DubboResultCode;
import com.dravivan.odr.user.api.common.enums.DigitalGuangDongErrorCode;

import java.io.Serializable;

import lombok.Data;

/**
 * 数字广东接口的返回报文：code、message 与 data
 */
@Data
public class DigitalGuangDongDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer code;

    private String message;

    private Object data;

    /**
     * Delegates with null, so the reply carries no data.
     */
    public static DigitalGuangDongDTO success() {
        return success(null);
    }

    public static DigitalGuangDongDTO success(Object data) {
        DigitalGuangDongDTO dto = new DigitalGuangDongDTO();
        dto.setCode(DigitalGuangDongErrorCode.SUCCESS.value());
        dto.setMessage(DigitalGuangDongErrorCode.SUCCESS.desc());
        dto.setData(data);
        return dto;
    }

    /**
     * Leaves data null; the message is the argument, not the code's desc().
     */
    public static DigitalGuangDongDTO failed(DubboResultCode code, String message) {
        DigitalGuangDongDTO dto = new DigitalGuangDongDTO();
        dto.setCode(code.value());
        dto.setMessage(message);
        return dto;
    }
}
