/*
 * Adds a mobile phone and a case user type to the inherited user fields for a mediation
 * participant. Equality includes the parent's fields.
 */
package com.dravivan.odr.mastiff.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 描述： 调解用户信息
 *
 */
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "调解用户信息")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PersonnelInfoDTO extends UserInfoDTO implements Serializable {

	private static final long serialVersionUID = 1829882280172846264L;
	@ApiModelProperty(notes = "手机号", example = "13000000000")
	private String mobilePhone;
	@ApiModelProperty(notes = "案件用户类型", example = "MEDIATOR")
	private String caseUserType;
	

	/**
	 * Passes the id and name to the superclass constructor and leaves caseUserType null.
	 */
	public PersonnelInfoDTO(Long userId, String userName, String mobilePhone) {
		super(userId, userName);
		this.mobilePhone = mobilePhone;
	}

	
	
	@Override
	public String toString() {
		// Prints only mobilePhone and leaves out caseUserType. It then appends the superclass
		// text, so the parent's fields appear after the closing brace.
		return "PersonnelInfoDTO{" + "mobilePhone='" + mobilePhone + '\'' + "} " + super.toString();
	}
}
