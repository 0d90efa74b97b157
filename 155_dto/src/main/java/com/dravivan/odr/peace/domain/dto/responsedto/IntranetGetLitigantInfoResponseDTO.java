/*
 * Litigant status row with role, rtmp, status, userName and mobilePhone, all Strings.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class IntranetGetLitigantInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String role;

    private String rtmp;

    private String status;

    private String userName;

    private String mobilePhone;

}
