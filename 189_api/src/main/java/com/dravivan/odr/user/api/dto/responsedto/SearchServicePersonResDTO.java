/*
 * Serializable response object carrying one service person's profile from a search: identity and
 * contact fields, mediation background, and nested lists of certificates, roles and addresses.
 * Birthday is held as text while employment time is a Date.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;
import com.dravivan.odr.user.api.dto.UserCertificateInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so these
 * methods cover the three nested lists too.
 */
@Data
public class SearchServicePersonResDTO implements Serializable {
  /**
   * Boxed Long, so it is null until set rather than zero.
   */
  private Long userId;
  // 手机号
  private String mobilePhone;
  // 身份证
  private String idCard;
  // 用户姓名
  private String userName;
  // 用户头像地址
  private String headPortraitUrl;
  // 民族
  private String nation;
  // 性别
  private String sex;
  // 机构类型
  private String mechanismType;
  // 具备的调解能力
  private String ability;
  // 服务区域编号
  private String serviceAreaCode;
  // 服务区域名称
  private String serviceAreaName;
  // 出生日期
  private String birthday;
  // 行政区域
  private String district;
  // 学历
  private String education;
  // 是否有调解经验
  private String experience;
  // 调解经验年限
  private String experienceDuration;
  // 具体工作
  private String job;
  // 入职时间
  private Date employmentTime;
  // 工作经历
  private String workExperience;
  // 工作机构
  private String workOrganization;
  // 面貌
  private String politicalOutlook;
  // 职业
  private String occupation;
  // 毕业院校
  private String graduateSchool;
  // 用户邮箱
  private String email;
  // 从业资格证书
  private List<UserCertificateInfoDTO> userCertificatesList;
  // 角色列表
  private List<UserRoleInfoDTO> userRoleRelationList;
  // 用户地址
  private List<UserAddressInfoDTO> userAddress;

  // 人员类别
  private String personType;
  // 对外联络电话
  private String externalPhone;

}
