package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

import com.dravivan.odr.user.api.common.enums.RegisterOriginEnum;
@Data
public class UserCompanyInstitutionAddReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    private String contactPhone;

    private String contactName;

    /**
     * Limited to the enum's constants, not free text.
     */
    private RegisterOriginEnum registerOrigin;
}
