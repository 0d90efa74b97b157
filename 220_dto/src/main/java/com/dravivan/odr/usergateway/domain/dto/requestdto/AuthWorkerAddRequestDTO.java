/*
 * Carries the request body for adding a worker; Lombok's @Data generates accessors, equals,
 * hashCode and toString, and Bean Validation checks the annotated fields only when a caller
 * triggers validation.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * All fields are reference types and may be null; only userName and the mobilePhone format are
 * constrained.
 */
@Data
@ApiModel(description = "新增工作人员请求参数")
public class AuthWorkerAddRequestDTO implements Serializable {

    @ApiModelProperty(notes = "用户id",example = "334")
    private Long userId;

    @NotBlank(message = "姓名不能为空")
    @ApiModelProperty(notes = "姓名",example = "334")
    private String userName;

    @ApiModelProperty(notes = "账户名",example = "334")
    private String loginName;

    @Pattern( regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误" )
    @ApiModelProperty(notes = "手机号",example = "334")
    private String mobilePhone;

    @ApiModelProperty(notes = "身份证",example = "334")
    private String idCard;

    @ApiModelProperty(notes = "文化程度",example = "334")
    private String education;

    @ApiModelProperty(notes = "出生日期",example = "334")
    private String birthday;

    @ApiModelProperty(notes = "政治面貌",example = "334")
    private String politicalOutlook;

    @ApiModelProperty(notes = "邮箱",example = "334")
    private String email;

    @ApiModelProperty(notes = "职业类型",example = "334")
    private String occupation;

    @ApiModelProperty(notes = "擅长领域",example = "334")
    private String ability;

    @ApiModelProperty(notes = "从业经历",example = "334")
    private String experience;

    @ApiModelProperty(notes = "职业",example = "334")
    private String job;

    /**
     * Kept as a raw fastjson array, so entry structure is not checked here and consumers parse
     * each element themselves.
     */
    @ApiModelProperty(notes = "用户地址",example = "334")
    private JSONArray userAddress;

    @ApiModelProperty(notes = "用户证件集合",example = "334")
    private JSONArray userCertificates;

    @ApiModelProperty(notes = "性别",example = "334",required = false)
    private UserSexTypeEnum sex;

    @ApiModelProperty(notes = "头像",example = "334")
    private String headPortraitUrl;

    @ApiModelProperty(notes = "机构ID",example = "334")
    private Long orgId;

    @ApiModelProperty(notes = "机构名称",example = "334")
    private String orgName;

    /**
     * A Set, so repeated tags in the request collapse to one.
     */
    @ApiModelProperty(notes = "标签",example = "")
    private Set<String> tagList;

    @ApiModelProperty(notes = "工作机构",example = "334")
    private String workOrganization;

    /**
     * Unlike birthday, which stays a String, this is bound to a Date, so its accepted format
     * depends on the JSON mapper.
     */
    @ApiModelProperty(notes = "从业时间",example = "334")
    private Date employmentTime;
}
