/*
 * Carries the request to bind a user to a law case as a serializable Lombok bean, whose getters,
 * setters, equals and toString are generated. Only the case id and the user-type enum are marked
 * required.
 */
package com.dravivan.odr.referee.dto.requestdto.association;

import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description: 案件关联绑定参数对象
 */
@Data
public class CaseAssociationBindReqDTO implements Serializable {
    private static final long serialVersionUID = -5770281958762709643L;

    @NotNull
    private Long lawCaseId;
    @NotNull
    private CaseUserTypeEnum caseUserType;
    private Long personId;
    private Long litigantUserId;
    private String litigantUserName;
    private Long currentUserId;
    private String currentUserName;

    private String proxyFileId;
    private String proxyFileName;

}
