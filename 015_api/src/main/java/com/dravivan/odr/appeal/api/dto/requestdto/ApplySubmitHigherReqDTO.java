package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 申请提级 请求DTO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ApplySubmitHigherReqDTO implements Serializable {

	/**
	 * 仲裁申请表Id
	 */
	private Long appealId;
	/**
	 * 提级申请理由详情
	 */
	private String reasonDetail;

	//************************** 发起申请人信息 *************************

	/**
	 * 当前申请提级的机构id
	 */
	private Long applyOrgId;
	/**
	 * 当前申请提级的机构名称
	 */
	private String applyOrgName;
	/**
	 * 当前申请的用户id
	 */
	private Long applyUserId;
	/**
	 * 当前申请的用户名称
	 */
	private String applyUserName;

	//*************************** 申请提交的目标机构信息 ***********************

	/**
	 * 上级机构id
	 */
	private Long toOrgId;
	/**
	 * 上级机构名称
	 */
	private String toOrgName;
	/**
	 * 上级机构类型
	 */
	private String toAppealOrgType;
	/**
	 * 上级机构所属区域code
	 */
	private String toOrgAreaCode;
	/**
	 * 上级机构等级
	 */
	private Integer toOrgLevel;

	//**************************   目标机构用户信息   ***********************

	/**
	 * 用户Id
	 */
	private Long toUserId;
	/**
	 * 用户名称
	 */
	private String toUserName;
}
