/*
 * Carries one member of a mediation record (user id, display name and case role) as a serializable
 * response item. Lombok generates the accessors, equals/hashCode/toString, and both an empty and
 * an all-fields constructor.
 */
package com.dravivan.odr.arbitration.domain.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(description = "调解笔录的成员信息")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ClerkPersonalDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so it can still be null: required = true only marks the field in the generated
     * API docs and is not enforced here.
     */
    @ApiModelProperty(notes = "用户ID", required = true, example = "20033")
    private Long userId;

    @ApiModelProperty(notes =  "用户姓名", required = true, example = "张三")
    private String userName;

    /**
     * A plain String, so the listed allowable values only document the API and are not checked
     * when the field is set.
     */
    @ApiModelProperty(notes = "用户类型", example = "APPLICANT", allowableValues = "APPLICANT(申请人),RESPONDENT(被申请人),MEDIATOR(调解员)")
    private String caseUserType;
}
