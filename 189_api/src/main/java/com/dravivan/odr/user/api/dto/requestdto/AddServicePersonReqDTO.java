/*
 * Request payload for adding a staff member, built as a Lombok @Data bean, so every field gets a
 * getter and setter and is used in equals, hashCode and toString. Most values are plain strings
 * and employment time is a Date. Certificates, role relations and addresses arrive as untyped
 * fastjson JSONArray values whose element layout the receiver must interpret.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.alibaba.fastjson.JSONArray;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <pre>
 * 增加工作人员的请求参数
 * </pre>
 */
@Data
public class AddServicePersonReqDTO implements Serializable {

	/**
	 * 工作人员ID
	 */
	private Long userId;
	/**
	 * 手机
	 */
	private String mobilePhone;
	/**
	 * 证件类型
	 */
	private String cardType;
	/**
	 * 证件号码
	 */
	private String idCard;
	/**
	 * 工作人员姓名
	 */
	private String userName;
	/**
	 * 头像
	 */
	private String headPortraitUrl;
	/**
	 * 民族
	 */
	private String nation;
	/**
	 * 国籍
	 */
	private String nationality;
	/**
	 * 性别
	 */
	private String sex;
	/**
	 * 机构类型
	 */
	private String mechanismType;
	/**
	 * 调解能力
	 */
	private String ability;
	/**
	 * 服务区域
	 */
	private String serviceAreaCode;
	/**
	 * 服务区域名称
	 */
	private String serviceAreaName;
	/**
	 * 生日
	 */
	private String birthday;
	/**
	 * 所在城市
	 */
	private String district;
	/**
	 * 学历
	 */
	private String education;
	/**
	 * 工作年限
	 */
	private String experience;
	/**
	 * 职务
	 */
	private String job;
	/**
	 * 参加工作
	 */
	private Date employmentTime;
	/**
	 * 工作单位
	 */
	private String workOrganization;
	/**
	 * 政治面貌
	 */
	private String politicalOutlook;
	/**
	 * 执业类型
	 */
	private String occupation;
	/**
	 * 毕业院校
	 */
	private String graduateSchool;
	/**
	 * 电子邮箱
	 */
	private String email;
	/**
	 * 个人证书信息
	 */
	private JSONArray userCertificates;
	/**
	 * 用户角色关系
	 */
	private JSONArray userRoleRelation;
	/**
	 * 用户地址
	 */
	private JSONArray userAddress;
	/*
	 * 对外电话
	 */
	private String externalPhone;
	/*
	 * 人员存在时是否返回其用户ID，true:返回
	 * false:不返回
	 */
	private Boolean ifExistReturnUserId;

	/**
	 * Kept as a String next to the existing experience field, and nothing here parses or checks
	 * it, so any text the caller sends is passed on as is.
	 */
	private String workYears;

	private String entryType;

	private String entryWay;

	/**
	 * A flag held as a String rather than a Boolean, so which values count as true is decided by
	 * the code that reads it.
	 */
	private String isFinancialSecurity;

	private String introduction;

	private String isShowIntroduction;
}
