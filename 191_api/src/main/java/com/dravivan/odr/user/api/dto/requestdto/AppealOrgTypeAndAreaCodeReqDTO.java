/*
 * Serializable query pairing an area code string with an AppealOrgTypeEnum value; Lombok @Data
 * generates accessors, equals and hashCode.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.AppealOrgTypeEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppealOrgTypeAndAreaCodeReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String areaCode;

    private AppealOrgTypeEnum appealOrgType;
}
