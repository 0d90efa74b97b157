/*
 * Serializable request carrying a case's mediation outcome: case id, reason type and detail,
 * acting user, completion mode and success flag.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class MediationSuccessFailReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    @NotNull(message = "案件id不能为空")
    private Long caseId;
    @NotNull(message = "原因类型不能为空")
    private String reasonType;
    private String detailRason;
    private Long userId;
    private String userName;
    private String mediationCompleteMode;
    /**
     * As a Boolean wrapper it may be null, and Lombok names its accessors getIsSuccess and
     * setIsSuccess.
     */
    private Boolean isSuccess;

}
