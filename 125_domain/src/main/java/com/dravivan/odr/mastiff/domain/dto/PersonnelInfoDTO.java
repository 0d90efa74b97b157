/*
 * Carries a mediation user's record: the parent's id and name plus a mobile phone and a case user
 * type. Equality and hashing fold mobilePhone into the results of the parent's own equals and
 * hashCode, so both levels must agree for two instances to match.
 */
package com.dravivan.odr.mastiff.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "调解用户信息")
public class PersonnelInfoDTO extends UserInfoDTO implements Serializable {

	private static final long serialVersionUID = 1829882280172846264L;

	@ApiModelProperty(notes = "手机号",example = "13000000000")
	private String mobilePhone;

	/**
	 * Passes userId and userName to the parent constructor before storing the phone.
	 */
	public PersonnelInfoDTO(Long userId, String userName, String mobilePhone) {
		super(userId, userName);
		this.mobilePhone = mobilePhone;
	}

	public PersonnelInfoDTO() {
	}

	@Override
	public String toString() {
		return "PersonnelInfoDTO{" +
				"mobilePhone='" + mobilePhone + '\'' +
				"} " + super.toString();
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof PersonnelInfoDTO)) return false;
		final PersonnelInfoDTO other = (PersonnelInfoDTO) o;
		// Asking the other object's canEqual lets a subclass that narrows canEqual refuse to match
		// a plain instance, which keeps equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		if (!super.equals(o)) return false;
		final Object this$mobilePhone = this.getMobilePhone();
		final Object other$mobilePhone = other.getMobilePhone();
		if (this$mobilePhone == null ? other$mobilePhone != null : !this$mobilePhone.equals(other$mobilePhone)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof PersonnelInfoDTO;
	}

	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $mobilePhone = this.getMobilePhone();
		// Starts from the parent's hash h; with a null phone the result is h*59+43.
		result = result * PRIME + ($mobilePhone == null ? 43 : $mobilePhone.hashCode());
		return result;
	}

	@ApiModelProperty(notes = "案件用户类型", example = "MEDIATOR")
	private String caseUserType;

	public String getCaseUserType() {
		return caseUserType;
	}

	public void setCaseUserType(String caseUserType) {
		this.caseUserType = caseUserType;
	}
}
