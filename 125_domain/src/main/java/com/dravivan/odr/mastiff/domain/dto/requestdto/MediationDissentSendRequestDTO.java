/*
 * Has the same fields as MediationDissentSaveRequestDTO, except that it drops email and adds an
 * Integer from.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "MediationDissentSendRequestDTO")
public class MediationDissentSendRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long lawCaseId;

    private Long documentId;

    private Long personnelId;

    private String userType;

    private String caseUserType;

    private String userName;

    private String sex;

    private String phone;

    private String idCard;

    private String provCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    private String provName;

    private String cityName;

    private String areaName;

    private String streetName;

    private String address;

    private String content;

    private Long mediationSchemeId;

    /**
     * from is a boxed Integer and may be null; what each number means is set by the code that
     * reads it.
     */
    private Integer from;
}
