/*
 * Carries a case id and reason type, both required by bean validation, plus optional detail text,
 * the acting user and a case status. Lombok generates accessors and the no-argument and
 * all-arguments constructors next to the hand-written one.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.odr.referee.reborn.enums.CaseStatusEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediationSuccessFailReqDTO implements Serializable {

    /**
     * 案件ID
     */
    @NotNull(message = "案件id不能为空")
    private Long caseId;

    /**
     * 原因类型
     */
    @NotNull(message = "原因类型不能为空")
    private String reasonType;

    /**
     * 详细原因
     */
    private String detailRason;

    /**
     * 创建人id
     */
    private Long userId;

    /**
     * 创建人名称
     */
    private String userName;

    /**
     * 案件状态
     */
    private CaseStatusEnum caseStatus;

    /**
     * Takes every field except caseStatus, which stays null until setCaseStatus is called, so
     * callers that know the status must set it afterwards.
     */
    public MediationSuccessFailReqDTO(Long caseId, String reasonType, String detailRason, Long userId, String userName) {
        this.caseId = caseId;
        this.reasonType = reasonType;
        this.detailRason = detailRason;
        this.userId = userId;
        this.userName = userName;
    }
}
