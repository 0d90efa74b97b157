/*
 * Request for a case's mediation progress details; Bean Validation rejects a null lawCaseId or
 * userId with the given message when the object is validated.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import com.dravivan.odr.referee.enums.SubjectTypeEnum;

/**
 * 进度详情请求参数
 */
@Data
public class MediationProgressReqDTO implements Serializable {

    private static final long serialVersionUID = -2185513732200103145L;

    /**
     * 案件ID
     */
    @NotNull(message = "案件ID参数为空")
    private Long lawCaseId;

    /**
     * 用户ID
     */
    @NotNull(message = "用户ID参数为空")
    private Long userId;

    /**
     * This field has no constraint, so it may be null.
     */
    private String type;

    private SubjectTypeEnum subjectType;
}
