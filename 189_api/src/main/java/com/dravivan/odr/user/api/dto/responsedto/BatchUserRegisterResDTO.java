package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 批量注册用户
 * </p>
 */
@Data
public class BatchUserRegisterResDTO implements Serializable {

    /**
     * 手机号
     */
    private String mobilePhone;

    /**
     * 证件类型
     */
    private String cardType;

    /**
     * 证件号码
     */
    private String idCard;

    /**
     * id
     */
    private Long id;

    /**
     * 是否注册
     */
    private Boolean registerFlag;
}
