/*
 * Response model for one user evaluation, holding the rated user, the rater, the case, the grade
 * and the content. It is filled from a UserEvaluateDTO by the copying constructor, and Lombok
 * @Data adds the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The no-argument constructor is declared because the copying constructor below would otherwise
 * remove the implicit one, so an empty instance can still be built and filled through setters.
 */
@Data
@NoArgsConstructor
@ApiModel("用户评价返回参数")
public class UserEvaluateResponseDTO implements Serializable {

    @ApiModelProperty("被评价人id")
    private Long userId;

    @ApiModelProperty("被评价人名称")
    private String userName;

    @ApiModelProperty("被评价用户类型")
    private String roleType;

    @ApiModelProperty("等级")
    private Integer grade;

    @ApiModelProperty("评价内容")
    private String evaluateContent;

    @ApiModelProperty("评价人id")
    private Long evaluateUserId;

    @ApiModelProperty("评价人名称")
    private String evaluateUserName;

    @ApiModelProperty("评价案件id")
    private Long evaluateCaseId;

    @ApiModelProperty("评价案件编号")
    private String evaluateCaseNo;

    @ApiModelProperty("创建时间")
    private String createTime;

    /**
     * Copies each field one to one, and a null argument throws NullPointerException at the first
     * getter call.
     */
    public UserEvaluateResponseDTO(UserEvaluateDTO userEvaluateDTO) {
        this.userId = userEvaluateDTO.getUserId();
        this.userName = userEvaluateDTO.getUserName();
        this.roleType = userEvaluateDTO.getRoleType();
        this.grade = userEvaluateDTO.getGrade();
        this.evaluateContent = userEvaluateDTO.getEvaluateContent();
        this.evaluateUserId = userEvaluateDTO.getEvaluateUserId();
        this.evaluateUserName = userEvaluateDTO.getEvaluateUserName();
        this.evaluateCaseId = userEvaluateDTO.getEvaluateCaseId();
        this.evaluateCaseNo = userEvaluateDTO.getEvaluateCaseNo();
        // The pattern yyyy-MM-dd keeps only the date, so the time of day is dropped from the
        // string.
        this.createTime = Java8DateUtil.formatter(userEvaluateDTO.getCreateTime(), "yyyy-MM-dd");
    }
}
