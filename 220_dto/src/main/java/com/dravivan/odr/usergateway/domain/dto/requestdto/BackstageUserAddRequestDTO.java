package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.alibaba.fastjson.JSONArray;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @className: BackstageUserAddRequestDTO
 * @description: 后端-新增工作人员新增
 */
@ApiModel(value = "后端-新增工作人员新增")
@Data
@NoArgsConstructor
public class BackstageUserAddRequestDTO implements Serializable {
    /**
     *用户id
     */
    @ApiModelProperty("userId")
    private Long userId;

    /**
     * 姓名
     */
    @ApiModelProperty(value = "姓名", required = true)
    @NotBlank(message = "用户姓名不能为空")
    private String userName;

    /**
     * 账户名
     */
    @ApiModelProperty("账户名")
    private String loginName;

    /**
     * 手机号
     */
    @ApiModelProperty(value = "手机号", required = true)
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    @NotBlank(message = "手机号不能为空")
    private String mobilePhone;

    /**
     * 身份证
     */
    @ApiModelProperty("身份证")
    @Pattern(regexp = "^\\w{18}$", message = "身份证格式错误")
    private String idCard;

    /**
     * 文化程度
     */
    @ApiModelProperty("文化程度")
    @Size(max = 1000, message = "文化程度长度不可超过500")
    private String education;

    /**
     * 出生日期
     */
    @ApiModelProperty("出生日期")
    private String birthday;

    /**
     * 政治面貌
     */
    @ApiModelProperty("政治面貌")
    private String politicalOutlook;

    /**
     * 邮箱
     */
    @ApiModelProperty("邮箱")
    @Size(max = 200, message = "邮箱长度不可超过200")
    private String email;

    /**
     * 职业类型
     */
    @ApiModelProperty("职业类型")
    @Size(max = 500, message = "职业类型长度不可超过500")
    private String occupation;

    /**
     * 擅长领域
     */
    @ApiModelProperty("擅长领域")
    @Size(max = 700, message = "擅长领域长度不可超过700")
    private String ability;

    /**
     * 从业经历
     */
    @ApiModelProperty("从业经历")
    @Size(max = 1000, message = "从业经历长度不可超过1000")
    private String experience;

    /**
     * 用户地址集合
     */
    @ApiModelProperty(value = "用户地址集合", example = "[\r\n"
            + "      {\r\n"
            + "        \"addressType\": \"WORKING_ADDRESS\",\r\n"
            + "        \"detailedAddress\": \"工作地址\"\r\n"
            + "      },\r\n"
            + "      {\r\n"
            + "        \"addressType\": \"DETAIL_ADDRESS\",\r\n"
            + "        \"detailedAddress\": \"详细地址\"\r\n"
            + "      }\r\n"
            + "    ]")
    private JSONArray userAddress;

    /**
     * 平台职能列表
     */
    @ApiModelProperty(value = "平台职能列表", example = "[\r\n"
            + "      {\r\n"
            + "        \"roleName\": \"调解员\",\r\n"
            + "        \"roleCode\": \"MEDIATOR\",\r\n"
            + "        \"organizationId\": 10003,\r\n"
            + "        \"organizationName\": \"八宝山街道玉泉西里北社区人民调解委员会\",\r\n"
            + "        \"areaCode\": null,\r\n"
            + "        \"areaFullName\": null\r\n"
            + "      }\r\n"
            + "    ]", required = true)
    @NotEmpty(message = "平台职能不能为空")
    private JSONArray userRoleRelation;

    /**
     * 用户证件集合
     */
    @ApiModelProperty(value = "用户证件集合", example = "[\r\n"
            + "      {\r\n"
            + "        \"type\": \"ID_CARD\",\r\n"
            + "        \"frontUrl\": \"\",\r\n"
            + "        \"backUrl\": \"\"\r\n"
            + "      },\r\n"
            + "      {\r\n"
            + "        \"type\": \"OTHER_CREDENTIAL\",\r\n"
            + "        \"frontUrl\": \"\",\r\n"
            + "        \"credentialsName\": \"\"\r\n"
            + "      }\r\n"
            + "    ]")
    private JSONArray userCertificates;

    /**
     * 工作机构
     */
    @ApiModelProperty("工作机构")
    private String workOrganization;
    /**
     * 服务职能
     */
    @ApiModelProperty("服务职能")
    private String job;

    /**
     *是否是海事用戶
     */
    @ApiModelProperty("是否是海事用戶")
    private String isHsUser;
}
