package com.dravivan.odr.mastiff.domain.dto.requestdto.suit;

import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;
import lombok.Data;

import java.io.Serializable;

@Data
public class SuitAgentUserRequestDTO implements Serializable {

	/**
	 * Keep this value unchanged so serialized agents still deserialize after compatible field
	 * edits.
	 */
	private static final long serialVersionUID = -7601615300834399046L;

	/** 名称*/
	private String name;

	/** 用户类型  0 法人 1 个人*/
	private Integer userType;

	/** 诉求人角色  枚举【代理人 见证人 翻译人 代表人 】*/
	private String agentType;
	
	/** 证件类型*/
	private CertificateTypeEnums certificateType;
	
	/** 卡片类型*/		
	private String cardType;
	
	/** 证件号*/
	private String certificateNo;
	
	/** 性别*/
	private SexEnums sex;
	
	/** 联系电话*/
	private String mobilePhone;
	
	/** 值班电话*/
	private String contactPhone;

	/** 律所*/
	private String lawoffice;
	
	/** 执证号*/
	private String lawyerLicenseNo;
	
	/** 与当事人关系*/
	private String partyRelation;
	
	/** 户籍地址*/	
	private String permanentAddress;
	
	/** 抗辩保全担保人类型 0:申请人担保,1:被申请人担保*/
	private Integer principalType;

}
