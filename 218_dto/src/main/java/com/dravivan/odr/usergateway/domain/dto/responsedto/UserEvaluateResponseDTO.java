/*
 * Response model for one user evaluation. It is either created empty and filled through the Lombok
 * setters, or copied field by field from a UserEvaluateDTO. The copying constructor turns the
 * evaluated user's id and the creation time into strings.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import java.util.Objects;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "用户评价返回参数")
public class UserEvaluateResponseDTO implements Serializable {

    /**
     * 被评价人id
     */
    @ApiModelProperty(value = "被评价人id")
    private String userId;
    /**
     * 被评价人名称
     */
    @ApiModelProperty(value = "被评价人名称")
    private String userName;
    /**
     * 被评价用户类型
     */
    @ApiModelProperty(value = "被评价用户类型")
    private String roleType;
    /**
     * 等级
     */
    @ApiModelProperty(value = "等级")
    private Integer grade;
    /**
     * 评价内容
     */
    @ApiModelProperty(value = "评价内容")
    private String evaluateContent;
    /**
     * 评价人id
     */
    @ApiModelProperty(value = "评价人id")
    private Long evaluateUserId;
    /**
     * 评价人名称
     */
    @ApiModelProperty(value = "评价人名称")
    private String evaluateUserName;
    /**
     * 评价人手机号
     */
    @ApiModelProperty(value = "评价人手机号")
    private String evaluateUserPhone;
    /**
     * 评价案件id
     */
    @ApiModelProperty(value = "评价案件id")
    private Long evaluateCaseId;
    /**
     * 评价案件编号
     */
    @ApiModelProperty(value = "评价案件编号")
    private String evaluateCaseNo;
    
    @ApiModelProperty(value = "创建时间")
    private String createTime;

    /** 案件类型*/
    private String caseType;

    /**
     * Declaring the copying constructor removes Java's implicit no-argument one, so this restores
     * it for callers and serializers that build an empty instance and then set fields.
     */
    public UserEvaluateResponseDTO() {
    }

    /**
     * The source must be non-null, because every getter is called on it directly. caseType is not
     * copied here and stays null.
     */
    public UserEvaluateResponseDTO(UserEvaluateDTO userEvaluateDTO) {
        // Passing a null default keeps a missing id as null rather than the text "null". A numeric
        // id 42 becomes "42".
        this.userId = Objects.toString(userEvaluateDTO.getUserId(), null);
        this.userName = userEvaluateDTO.getUserName();
        this.roleType = userEvaluateDTO.getRoleType();
        this.grade = userEvaluateDTO.getGrade();
        this.evaluateContent = userEvaluateDTO.getEvaluateContent();
        this.evaluateUserId = userEvaluateDTO.getEvaluateUserId();
        this.evaluateUserName = userEvaluateDTO.getEvaluateUserName();
        this.evaluateUserPhone = userEvaluateDTO.getEvaluateUserPhone();
        this.evaluateCaseId = userEvaluateDTO.getEvaluateCaseId();
        this.evaluateCaseNo = userEvaluateDTO.getEvaluateCaseNo();
        // The pattern gives zero-padded 24-hour text, so an hour of nine in the evening prints as
        // 21.
        this.createTime = Java8DateUtil.formatter(userEvaluateDTO.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
    }
}
