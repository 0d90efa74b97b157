package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class FinancialUserModifyReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String password;

    private String headPortraitUrl;

    private String idCard;

    private String mobilePhone;

    private String name;

    /**
     * Boxed Boolean, so null is a third state distinct from true and false.
     */
    private Boolean qrCodeFlag;

    private String registerOrigin;

    private Long userId;
}
