/*
 * Serializable record of a temporary participant: phone, name, user and meeting types, litigant
 * and liability codes, unit name, credit code, ID card and temporary id.
 */
package com.dravivan.odr.peace.domain.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's all-args constructor takes these eleven fields in declaration order, so reordering them
 * changes its parameters; equals and hashCode cover every field.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class TempUserDTO implements Serializable {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = -8515285450984980646L;

  /**
   * 手机号码
   */
  private String mobilePhone;

  /**
   * 用户名称
   */
  private String userName;

  /**
   * 用户类型
   */
  private String userType;

  /**
   * 与会人类型
   */
  private String meetingUserType;

  /**
   * 原始纠纷状态的当事人类型
   */
  private Integer originalLitigationStatus;

  /**
   * 当事人类型
   */
  private Integer litigantType;

  /**
   * 单位名称
   */
  private String unitName;


  /**
   * 统一社会代码
   */
  private String creditCode;

  /**
   * 是否要承担责任
   */
  private Integer isUndertaker;
  /**
   * 身份证号
   */
  private String idCard;

  /**
   * 用户临时id
   */
  private String userTempId;

}
