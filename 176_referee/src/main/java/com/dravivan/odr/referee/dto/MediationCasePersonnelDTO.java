/*
 * Carries one party to a mediation case as a serializable bean: identity, contact details, region
 * codes and names, registration origin and a nested list of agent records. Lombok generates
 * accessors, equals, hashCode, toString, an empty constructor and one taking every field in
 * declared order. The hand-written constructor fills only a few core fields.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.odr.referee.enums.RegisterOriginEnum;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationCasePersonnelDTO implements Serializable {

	/**
	 * A fixed serial version keeps serialized instances readable after compatible class changes.
	 */
	private static final long serialVersionUID = 5946545033240232723L;

	private Long id;

	private String caseNum;

	private Long lawCaseId;

	private Long documentId;

	private Long userId;

	private String caseUserType;

	private String userType;

	private String name;

	private String sex;

	private String phone;

	private String extraPhone;

	private String idCard;

	private String cardType;

	private String provCode;

	private String cityCode;

	private String areaCode;

	private String streetCode;

	private String provName;

	private String cityName;

	private String areaName;

	private String streetName;

	private String address;

	private String creditCode;

	private String corporation;

	private Integer userOrder;

	private String telephone;

	private String proxyId;

	private String proxyFileId;

	private String proxyFileName;

	private String email;

	private RegisterOriginEnum userRegisterOrigin;

	private String approvalStatus;

	/**
	 * Java serialization of this record succeeds only if each agent element is itself
	 * serializable.
	 */
	private List<MediationCaseAgentPersonnelDTO> agentList;

	private String nationality;

	private String nation;

	private Boolean isRealName;

	private Boolean videoAuthenticationFlag;

	private String citePartyId;

	private String downloadSign;

	private String agentDownloadSign;

	// The agent arguments are accepted but not stored.
	public MediationCasePersonnelDTO(Long userId, String caseUserType, String name, String sex, String phone,
			String idCard, String address, String creditCode, String agentName, String agentSex, String agentPhone,
			String agentIdCard, Integer order) {
		// Fields not assigned here stay null, including id and agentList, and the order argument
		// is stored in userOrder.
		this.userId = userId;
		this.caseUserType = caseUserType;
		this.name = name;
		this.sex = sex;
		this.phone = phone;
		this.idCard = idCard;
		this.address = address;
		this.creditCode = creditCode;
		this.userOrder = order;
	}
}
