/*
 * Per-user confirmation row for a protocol: userId, userName, userType and a confirmStatus string.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class ProtocolConfirmResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String confirmStatus;

    private Long userId;

    private String userName;

    private String userType;

}
