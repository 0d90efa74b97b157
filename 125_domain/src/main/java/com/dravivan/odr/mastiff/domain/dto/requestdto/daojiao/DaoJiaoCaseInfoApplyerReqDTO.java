/*
 * Carries one person's data for a road-traffic case request: identity, contact, address and
 * legal-representative fields, plus a list of agents. Lombok generates the accessors, equals,
 * hashCode and toString, and Swagger documents the class as a model.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 道交请求申请人信息
 *
 */
@ApiModel(description = "道交案件人员")
@Data
public class DaoJiaoCaseInfoApplyerReqDTO implements Serializable {
	/**
	 * Pinned so that serialized instances stay compatible when fields change; without it Java
	 * derives the value from the class structure.
	 */
	private static final long serialVersionUID = 5335352217722640540L;
	/** 当事人ID */
	private String partyId;
	/** 人员类型 */
	private String personType;
	/** 赔偿类型 */
	private String idType;
	/** 姓名 */
	private String personName;
	/** 电话 */
	private String telephone;
	/** 单位名称 */
	private String orgName;
	/** 住所地 */
	private String residence;
	/** 户籍地 */
	private String domicile;
	private String legalType;
	/** 法人代表姓名 */
	private String legalName;
	/** 证件类型 */
	private String certificatesType;
	/** 身份证号 */
	private String idNo;
	/** 性别 */
	private String sex;
	/** 代理人 */
	private List<DaoJiaoCaseInfoAgentReqDTO> agentArray;

}
