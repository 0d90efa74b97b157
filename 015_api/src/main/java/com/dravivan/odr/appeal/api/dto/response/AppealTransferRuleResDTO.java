/*
 * Holds one appeal transfer rule for responses: codes for appeal type, source organisation type,
 * three dispute-type levels and target organisation type, plus who last updated it and when.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class AppealTransferRuleResDTO implements Serializable {

	private static final long serialVersionUID = -8826795401647629326L;

	private Long id;
	
	/**
	 * 诉求类型code
	 */
	private String appealType;
	
	/**
	 * 案件来源的机构类型code
	 */
	private String fromOrgType;
	
	/**
	 * 一级纠纷类型code
	 */
	private String eventType1;
	/**
	 * 二级纠纷类型code
	 */
	private String eventType2;
	
	/**
	 * 三级纠纷类型code
	 */
	private String eventType3;
	
	private String ruleCode;
	
	/**
	 * 目标机构类型code
	 */
	private String toOrgType;
	
	private String updateUser;
	
	/**
	 * The Lombok getter hands back this same mutable Date, so a caller that changes it changes the
	 * DTO.
	 */
	private Date updateTime;
}
