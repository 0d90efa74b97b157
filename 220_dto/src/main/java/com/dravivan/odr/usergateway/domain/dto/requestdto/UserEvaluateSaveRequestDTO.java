/*
 * Carries one user's rating of another user (counselor, mediator or petition agent) for a case,
 * with Bean Validation constraints on ids, names, role, grade and content when the object is
 * validated. Lombok @Data generates accessors, equals, hashCode and toString, and the Swagger
 * annotations document the fields.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description: 用户评价保存dto
 */

@Data
@ApiModel(value = "用户评价保存参数")
public class UserEvaluateSaveRequestDTO implements Serializable {

    /**
     * 被评价人Id
     */
    @NotNull(message = "被评价人id不能为空")
    @ApiModelProperty(value = "被评价人id", required = true)
    private Long userId;

    /**
     * 被评价人名称
     */
    @NotBlank(message = "被评价人名称不能为空")
    @ApiModelProperty(value = "被评价人名称", required = true)
    private String userName;


    /**
     * 被评价用户类型   CONSELOR(咨询师), MEDIATOR(调解员),PETITION_LETTER_AGENT(信访代理人)
     */
    @NotBlank(message = "被评价用户类型不能为空")
    @ApiModelProperty(value = "被评价用户类型 CONSELOR(咨询师), MEDIATOR(调解员),PETITION_LETTER_AGENT(信访代理人)", required = true)
    private String roleType;

    /**
     * 等级
     */
    @NotNull(message = "等级不能为空")
    @ApiModelProperty(value = "等级", required = true)
    private Integer grade;

    /**
     * 评价内容
     */
    @NotBlank(message = "评价内容不能为空")
    @ApiModelProperty(value = "评价内容", required = true)
    private String evaluateContent;

    /**
     * 评价人Id
     */
    @NotNull(message = "评价人id不能为空")
    @ApiModelProperty(value = "评价人id", required = true)
    private Long evaluateUserId;

    /**
     * 评价人名称
     */
    @ApiModelProperty(value = "评价人名称")
    private String evaluateUserName;

    /**
     * The case id is required, but the case number below is optional, so only the id reliably ties
     * an evaluation to its case.
     */
    @NotNull(message = "评价案件id不能为空")
    @ApiModelProperty(value = "评价案件id", required = true)
    private Long evaluateCaseId;

    @ApiModelProperty(value = "评价案件编号")
    private String evaluateCaseNo;

    /**
     * Both judge flags are Boolean wrappers with no constraint, so null means not supplied; Lombok
     * names their getters getIsUseful and getIsParticipate.
     */
    @ApiModelProperty(value = "法官 - 法官指导是否有用")
    private Boolean isUseful;

    @ApiModelProperty(value = "法官 - 法官是否有参与")
    private Boolean isParticipate;

    @NotNull(message = "{caseType.cannot.be.empty}")
    private String caseType;

}
