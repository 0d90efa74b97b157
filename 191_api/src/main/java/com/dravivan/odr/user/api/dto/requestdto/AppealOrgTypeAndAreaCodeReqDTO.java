package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppealOrgTypeAndAreaCodeReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String areaCode;

    private String appealOrgType;
}
