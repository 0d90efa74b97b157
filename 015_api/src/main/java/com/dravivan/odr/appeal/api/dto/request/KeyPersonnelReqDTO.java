/*
 * A serializable request object that carries one person's record: identity and contact details,
 * region codes and names from province down to village committee, and profile attributes such as
 * education, health and several yes/no markers. Lombok generates its accessors and constructors.
 * The Swagger annotations only describe fields in the generated API docs and do not validate
 * input. Almost every field is a String, including birthday and the flag fields, so the values are
 * not checked for format here. The exceptions are employmentTime, which is a Date, personType,
 * which is a list so it can hold several values, and the ids, which are Longs.
 */
package com.dravivan.odr.appeal.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields. The no-args
 * constructor lets frameworks build the object empty and fill it through setters. The all-args
 * constructor takes every instance field in declaration order, so adding, removing or reordering
 * fields changes its parameter list and breaks any positional callers.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class KeyPersonnelReqDTO implements Serializable {

  /**
   * A fixed serialization version keeps Java-serialized instances readable after compatible field
   * changes. It should be changed when a change makes older serialized forms incompatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Boxed Long, like orgId and userId, so a missing value stays null instead of becoming 0.
   */
  private Long id;

  /**
   * 数据类型
   */
  private String keyType;

  /**
   * 手机号
   */
  private String mobilePhone;

  /**
   * 身份证号
   */
  private String idCard;

  /**
   * 身份类型
   */
  private String identityType;

  /**
   * 姓名
   */
  private String userName;

  /**
   * 联系电话
   */
  private String contact;

  /**
   * 对象类型
   */
  private List<String> personType;

  /**
   * 性别
   */
  private String sex;

  /**
   * 表单类型
   */
  private String formType;

  /**
   * 风险等级
   */
  private String riskLevel;

  /**
   * 组织id
   */
  private Long orgId;

  /**
   * 组织名称
   */
  private String orgName;

  /**
   * 省code
   */
  private String provinceCode;

  /**
   * 市code
   */
  private String cityCode;

  /**
   * 区县code
   */
  private String areaCode;

  /**
   * 街道code
   */
  private String streetCode;

  /**
   * 村委code
   */
  private String communityCode;

  /**
   * 省name
   */
  private String provinceName;

  /**
   * 市name
   */
  private String cityName;

  /**
   * 区县name
   */
  private String areaName;

  /**
   * 街道name
   */
  private String streetName;

  /**
   * 村委name
   */
  private String communityName;

  /**
   * 详细地址
   */
  private String detailedAddress;

  /**
   * 职业
   */
  private String occupation;

  /**
   * 民族
   */
  @ApiModelProperty(value = "民族", required = false, example = "民族")
  private String nation;

  /**
   * 政治面貌
   */
  @ApiModelProperty(value = "政治面貌", required = false, example = "政治面貌")
  private String politicalOutlook;

  /**
   * 户籍
   */
  @ApiModelProperty(value = "户籍", required = false, example = "户籍")
  private String censusRegister;

  /**
   * 邮箱
   */
  @ApiModelProperty(value = "邮箱", required = false, example = "邮箱")
  private String email;

  /**
   * 工作机构
   */
  @ApiModelProperty(value = "工作机构", required = false, example = "工作机构")
  private String workOrganization;

  /**
   * 婚姻状况
   */
  @ApiModelProperty(value = "婚姻状况", required = false, example = "婚姻状况")
  private String maritalStatus;

  /**
   * 文化程度
   */
  @ApiModelProperty(value = "文化程度", required = false, example = "文化程度")
  private String education;

  /**
   * 地址
   */
  @ApiModelProperty(value = "地址", required = false, example = "地址")
  private String address;

  /**
   * 联系qq
   */
  @ApiModelProperty(value = "联系qq", required = false, example = "联系qq")
  private String contactQq;

  /**
   * 联系wx
   */
  @ApiModelProperty(value = "联系wx", required = false, example = "联系wx")
  private String contactWx;

  /**
   * 健康状况
   */
  @ApiModelProperty(value = "健康状况", required = false, example = "健康状况")
  private String healthStatus;

  /**
   * 生活来源
   */
  @ApiModelProperty(value = "生活来源", required = false, example = "生活来源")
  private String sourceLiving;

  /**
   * 擅长领域
   */
  @ApiModelProperty(value = "擅长领域", required = false, example = "擅长领域")
  private String ability;

  /**
   * 生日
   */
  @ApiModelProperty(value = "生日", required = false, example = "生日")
  private String birthday;

  /**
   * 家庭成员
   */
  @ApiModelProperty(value = "家庭成员", required = false, example = "家庭成员")
  private String familyMembers;

  /**
   * 社会关系
   */
  @ApiModelProperty(value = "社会关系", required = false, example = "社会关系")
  private String socialRelations;

  /**
   * 基层联系人
   */
  @ApiModelProperty(value = "基层联系人", required = false, example = "基层联系人")
  private String grassRoots;

  /**
   * 从业经历
   */
  @ApiModelProperty(value = "从业经历", required = false, example = "从业经历")
  private String experience;

  /**
   * 从业时间
   */
  @ApiModelProperty(value = "从业时间", required = false, example = "从业时间")
  private Date employmentTime;

  /**
   * 毕业学校
   */
  @ApiModelProperty(value = "毕业学校", required = false, example = "毕业学校")
  private String graduateSchool;

  /**
   * 是否贫困户
   */
  @ApiModelProperty(value = "是否贫困户", required = false, example = "是否贫困户")
  private String poorFlag;

  /**
   * 是否退役军人
   */
  @ApiModelProperty(value = "是否退役军人", required = false, example = "是否退役军人")
  private String exServicemanFlag;

  /**
   * 是否重点群体
   */
  @ApiModelProperty(value = "是否重点群体", required = false, example = "是否重点群体")
  private String keyGroupsFlag;

  /**
   * 是否重点人员
   */
  @ApiModelProperty(value = "是否重点人员", required = false, example = "是否重点人员")
  private String keyPersonFlag;

  /**
   * 系统用户id
   */
  private Long userId;

  /**
   * Held as a String, unlike the Long userId. It has no ApiModelProperty, so the generated docs
   * list it without a description.
   */
  private String createUser;
}
