package com.dravivan.odr.mastiff.domain.dto.requestdto.suit;

import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 司法调解-诉讼当事人
 */
@EqualsAndHashCode
@ToString
public class SuitUserRequestDTO implements Serializable {

  /**
   * 诉讼当事人ID
   */
  @Getter
  @Setter
  private Long suitUserId;

  /**
   * 当事人类型
   */
  @Getter
  @Setter
  private UserTypeEnums userType;

  /**
   * 证件类型
   */
  @Getter
  @Setter
  private CertificateTypeEnums certificateType;

  /**
   * 卡类型
   */
  @Getter
  @Setter
  private String cardType;

  /**
   * 证件号
   */
  @Getter
  @Setter
  private String certificateNo;

  /**
   * 性别
   */
  @Getter
  @Setter
  private SexEnums sex;

  /**
   * 联系电话
   */
  @Getter
  @Setter
  private String contactPhone;

  /**
   * 邮编
   */
  @Getter
  @Setter
  private String postcode;

  /**
   * 常驻地址
   */
  @Getter
  @Setter
  private String permanentAddress;

  /**
   * 手机
   */
  @Getter
  @Setter
  private String mobilePhone;

  /**
   * 单位为个人时的姓名
   */
  @Getter
  @Setter
  private String name;

  /** 机构类型 */
  @Getter
  @Setter
  private String orgType;

  /** 组织机构代码证 */
  @Getter
  @Setter
  private String orgCode;

  /**
   * 组织机构注册号
   */
  @Getter
  @Setter
  private String orgRegisterNo;

  /**
   * 法人代表
   */
  @Getter
  @Setter
  private String orgLegalRepresentative;

  /**
   * 单位地址
   */
  @Getter
  @Setter
  private String docAddress;



  /**
   * 代理人列表
   */
  @Getter
  @Setter
  private List<SuitAgentUserRequestDTO> agentList;

  /**
   * 从案件的当事人复制过来的
   */
  @Getter
  @Setter
  private Long caseUserId;

  /**
   * 民族
   */
  @Getter
  @Setter
  private String nation;
  /**
   * 直接取caseUser的suitUserType
   */
  @Getter
  @Setter
  private String suitUserType;

}
