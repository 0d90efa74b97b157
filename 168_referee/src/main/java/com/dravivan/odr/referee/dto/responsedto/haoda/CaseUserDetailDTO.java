/*
 * Carries one case party for a response: the case role, the party kind, names, identity document
 * details, phone, six address fields and a nested list of agent details. Every field is a String
 * except the agent list.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates getters, setters, equals, hashCode and toString. It also adds an empty
 * constructor and one that takes every field in declaration order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CaseUserDetailDTO implements Serializable {

	/**
	 * A fixed version id keeps serialized instances readable after recompiling, as long as the
	 * field changes stay compatible.
	 */
	private static final long serialVersionUID = -7719004967037558229L;

	/**
	 * 案件角色
	 */
	private String caseUserType;
	
	/**
	 * 1自然人 2法人 3非法人
	 */
	private String userType;
	
	
	/**
	 * 用户姓名
	 */
	private String userName;
	
	
	/**
	 * 法人姓名
	 */
	private String legalPerson;
	
	/**
	 * 信用代码
	 */
	private String creditCode;
	
	/**
	 * 用户性别
	 */
    private String userSex;
	
	/**
	 * 证件类型
	 */
	private String cardType;
	
	/**
	 * 证件类型名称
	 */
	private String cardTypeName;
	
	/**
	 * 证件号码
	 */
	private String idCard;
	
	/**
	 * 证件图片
	 */
	private String cardImage;
	
	/**
	 * 证件图片地址
	 */
	private String cardImageUrl;
	
	
	/**
	 * 用户电话
	 */
	private String phone;
	
	/**
	 * 详细地址
	 */
	private String detailAddress;
	/**
	 * 户籍地址
	 */
	private String residentAddress;
	/**
	 * 现居住地
	 */
	private String currentAddress;
	/**
	 * 常住地址
	 */
	private String permanentAddress;
	/**
	 * 居住地址
	 */
	private String residenceAddress;
	/**
	 * 邮寄地址
	 */
	private String mailingAddress;
	
	/**
	 * 代理人列表
	 */
	private List<CaseUserAgentDetailDTO> agentList;
	
	
}
