/*
 * Carries one regional approval decision on a case's transfer request, which Bean Validation
 * checks for the case ID, audit ID and decision. modifyType is @NotBlank, so a value such as "1"
 * or "2" is required whatever isAgree holds.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates accessors and equality over all six fields. It also adds a no-argument
 * constructor and an all-arguments constructor that takes the fields in declaration order.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class RegionalApprovalReqDTO implements Serializable {

    /**
     * 案件ID
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long lawCaseId;

    /**
     * 申请调解组织的 编号
     */
    private String idCard;

    /**
     * 审核表的id
     */
    @NotNull(message = "{approval.form.id.is.not.allowed.to.be.empty}")
    private Long auditId;

    /**
     * 转委调申请表的id
     */
    private Long id;

    /**
     * 是否同意转委调  同意调解：true  不同意调解：false
     */
    @NotNull(message = "{approval.comments.are.not.allowed.to.be.empty}")
    private Boolean isAgree;

    /**
     * 修改类型，如果同意的话,需要有个 修改 或 不修改的动作
     * 1：修改调解要求      案件要进“待调解受理”
     * 2：不修改调解要求    案件无需重新调解 并已反馈至起诉人，结束案件
     */
    @NotBlank(message = "{modification.type.is.not.allowed.to.be.empty}")
    private String modifyType;

}
