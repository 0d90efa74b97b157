/*
 * Serializable status change for one user: a StatusEnum mapped to "0" or "1" by getCode, plus
 * remark, work type and a java.util.Date disable time. It also holds oMediatorId, whose Lombok
 * accessors are getOMediatorId and setOMediatorId.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

import com.dravivan.odr.user.api.common.enums.StatusEnum;
@Data
public class BackstageUserUpdateStatusReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private StatusEnum status;

    private String remark;

    private String workType;

    private java.util.Date disableTime;

    private String oMediatorId;
}
