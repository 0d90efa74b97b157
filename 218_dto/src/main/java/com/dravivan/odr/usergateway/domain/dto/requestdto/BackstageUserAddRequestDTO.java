/*
 * Carries the request body for adding a backstage staff user. Bean Validation requires a non-blank
 * name and a non-empty role list. The ID card number is optional, because @Pattern accepts null,
 * but when present it must match the pattern: six digits, an optional 18/19/20 century, then year,
 * month 01-12, day 01-31, three digits and a final digit or X, giving 16 or 18 characters. The
 * address, role and certificate lists stay as untyped fastjson JSONArray values, so only the
 * Swagger examples describe their element shape. Lombok @Data generates the accessors,
 * equals/hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.alibaba.fastjson.JSONArray;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * <p>
 * 后端-新增工作人员实体
 * </p>
 */
@Data
@ApiModel(value = "后端-新增工作人员新增")
public class BackstageUserAddRequestDTO implements Serializable {

  /**
   * Has no constraint annotation, so validation accepts a request that leaves userId null.
   */
  @ApiModelProperty(value = "userId")
  private Long userId;

  //姓名
  @ApiModelProperty(value = "姓名", required = true)
  @NotBlank(message = "{usergateway.userNameNotBlank}")
  private String userName;

  /**
   * The login name has no validation and is not marked required in Swagger, so it may be absent or
   * blank.
   */
  @ApiModelProperty(value = "账户名")
  private String loginName;

  //手机号
  @ApiModelProperty(value = "手机号", required = true)
  private String mobilePhone;

  //身份证
  @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$", message = "{usergateway.idCardFormatterError}")
  @ApiModelProperty(value = "身份证")
  private String idCard;

  //文化程度
  @ApiModelProperty(value = "文化程度")
  private String education;

  //出生日期
  @ApiModelProperty(value = "出生日期")
  private String birthday;

  //政治面貌
  @ApiModelProperty(value = "政治面貌")
  private String politicalOutlook;

  //邮箱
  @ApiModelProperty(value = "邮箱")
  private String email;

  //职业类型
  @ApiModelProperty(value = "职业类型")
  private String occupation;

  //擅长领域
  @ApiModelProperty(value = "擅长领域")
  private String ability;

  //从业经历
  @ApiModelProperty(value = "从业经历")
  private String experience;

  /**
   * 用户通讯录 {"addressType": "", "detailedAddress":""}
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
   * 角色:  [{"roleCode": "", "roleName"：""， "organizationId"：""}, {"roleCode": ""}]
   */
  @ApiModelProperty(value = "平台职能列表", required = true, example = "[\r\n"
      + "      {\r\n"
      + "        \"roleName\": \"调解员\",\r\n"
      + "        \"roleCode\": \"MEDIATOR\",\r\n"
      + "        \"organizationId\": 10003,\r\n"
      + "        \"organizationName\": \"八宝山街道玉泉西里北社区人民调解委员会\",\r\n"
      + "        \"areaCode\": null,\r\n"
      + "        \"areaFullName\": null\r\n"
      + "      }\r\n"
      + "    ]")
  @NotEmpty(message = "{usergateway.userRoleRelationNotBlank}")
  private JSONArray userRoleRelation;

  /**
   * 证照列表 图片保存url链接路径地址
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
     * This and the following fields have no validation annotations and, except job, no Swagger
     * description. Lombok still generates their accessors, so they bind by field name from the
     * request body and may arrive null.
     */
    private String cardType;
    private String entryType;
    private String entryWay;
    private String externalPhone;
    private String isFinancialSecurity;
    /**
     * This is the only one of these trailing fields that carries API documentation; like the
     * others it is not validated.
     */
    @ApiModelProperty("服务职能")
    private String job;
    private String sex;
    /**
     * The work years value is taken as free text with no numeric or range check.
     */
    private String workYears;
}
