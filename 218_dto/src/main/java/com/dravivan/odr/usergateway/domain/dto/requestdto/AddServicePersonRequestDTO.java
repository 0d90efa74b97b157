/*
 * Carries the data an organization administrator submits to add a service person: identity,
 * contact and profile fields, plus three JSON arrays holding certificates, platform roles and
 * addresses. When the object is validated, Bean Validation checks the phone and ID card formats
 * and requires a name, a nationality and at least one role entry. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, so the class holds no logic of its own.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Pattern;

import lombok.Data;

@ApiModel(value = "机构管理员-添加服务人员")
@Data
public class AddServicePersonRequestDTO implements Serializable {

    /**
     * 用户标识
     */
    @ApiModelProperty("userId")
    private Long userId;

    /**
     * 手机号必须是11位
     */
    @ApiModelProperty(value = "手机号", required = true)
    @Pattern(regexp = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$", message = "{usergateway.mobileFormatterError}")
    private String mobilePhone;

    /**
     * 身份证号
     */
    @ApiModelProperty("身份证")
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$", message = "{usergateway.idCardFormatterError}")
    private String idCard;

    /**
     * 用户姓名
     */
    @ApiModelProperty("用户姓名")
    @NotBlank(message = "{usergateway.userNameNotBlank}")
    private String userName;

    /**
     * 国籍
     */
    @ApiModelProperty("国籍")
    @NotBlank(message = "{usergateway.nationality}")
    private String nationality;

    /**
     * 头像
     */
    @ApiModelProperty("头像")
    private String headPortraitUrl;

    /**
     * 民族
     */
    @ApiModelProperty("民族")
    private String nation;

    /**
     * 性别
     */
    @ApiModelProperty("性别")
    private UserSexTypeEnum sex;

    /**
     * 机构类型
     */
    @ApiModelProperty("机构类型")
    private String mechanismType;

    /**
     * 擅长领域
     */
    @ApiModelProperty("擅长领域")
    private String ability;

    /**
     * 服务区代码
     */
    @ApiModelProperty("服务区代码")
    private String serviceAreaCode;

    /**
     * 服务区名称
     */
    @ApiModelProperty("服务区名称")
    private String serviceAreaName;

    /**
     * 生日
     */
    @ApiModelProperty("生日")
    private String birthday;

    /**
     * 行政区
     */
    @ApiModelProperty("行政区")
    private String district;

    /**
     * 文化程度
     */
    @ApiModelProperty("文化程度")
    private String education;

    /**
     * 从业经历
     */
    @ApiModelProperty("从业经历")
    private String experience;

    /**
     * 服务职能
     */
    @ApiModelProperty("服务职能")
    private String job;

    /**
     * 从业时间
     */
    @ApiModelProperty("从业时间")
    private Date employmentTime;

    /**
     * 工作机构
     */
    @ApiModelProperty("工作机构")
    private String workOrganization;

    /**
     * 政治面貌
     */
    @ApiModelProperty("政治面貌")
    private String politicalOutlook;

    /**
     * 职业
     */
    @ApiModelProperty("职业")
    private String occupation;

    /**
     * 毕业学校
     */
    @ApiModelProperty("毕业学校")
    private String graduateSchool;

    /**
     * 邮箱
     */
    @ApiModelProperty("邮箱")
    private String email;

    /**
     * 用户证件集合
     */
    @ApiModelProperty(value = "用户证件集合", example = "[\r\n" +
            "      {\r\n" +
            "        \"type\": \"ID_CARD\",\r\n" +
            "        \"frontUrl\": \"\",\r\n" +
            "        \"backUrl\": \"\"\r\n" +
            "      },\r\n" +
            "      {\r\n" +
            "        \"type\": \"OTHER_CREDENTIAL\",\r\n" +
            "        \"frontUrl\": \"\",\r\n" +
            "        \"credentialsName\": \"\"\r\n" +
            "      }\r\n" +
            "    ]")
    private JSONArray userCertificates;

    /**
     * 平台职能列表
     */
    @ApiModelProperty(value = "平台职能列表", example = "[\r\n" +
            "      {\r\n" +
            "        \"roleName\": \"调解员\",\r\n" +
            "        \"roleCode\": \"MEDIATOR\",\r\n" +
            "        \"organizationId\": 10003,\r\n" +
            "        \"organizationName\": \"示例机构甲\",\r\n" +
            "        \"areaCode\": null,\r\n" +
            "        \"areaFullName\": null\r\n" +
            "      }\r\n" +
            "    ]")
    @NotEmpty(message = "{usergateway.userRoleRelationNotBlank}")
    private JSONArray userRoleRelation;

    /**
     * 用户地址集合
     */
    @ApiModelProperty(value = "用户地址集合", example = "[\r\n" +
            "      {\r\n" +
            "        \"addressType\": \"WORKING_ADDRESS\",\r\n" +
            "        \"detailedAddress\": \"工作地址\"\r\n" +
            "      },\r\n" +
            "      {\r\n" +
            "        \"addressType\": \"DETAIL_ADDRESS\",\r\n" +
            "        \"detailedAddress\": \"详细地址\"\r\n" +
            "      }\r\n" +
            "    ]")
    private JSONArray userAddress;

    /**
     * This field and the seven after it have no Swagger description and no constraint, so any
     * value, including null, passes validation unchanged.
     */
    private String cardType;
    private String entryType;
    private String entryWay;
    private String externalPhone;
    private String introduction;
    /**
     * Stored as free text, so nothing limits it to a yes or no value; code that reads it must
     * handle whatever string arrives.
     */
    private String isFinancialSecurity;
    private String isShowIntroduction;
    /**
     * Kept as a String rather than a number, so no numeric range is enforced, and it must be
     * parsed before any arithmetic.
     */
    private String workYears;
}
