/*
 * Carries one party's details for a case as a validatable bean that maps to JSON. Each Java field
 * is bound to a short JSON key through @JsonProperty, and null fields are left out when the bean
 * is written. Lombok generates the accessors, the constructors and a builder. Identity documents
 * travel as a nested list of TdhCardTypeDTO.
 */
package com.dravivan.odr.referee.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class CaseUserTdhDTO implements Serializable {

	private static final long serialVersionUID = 6230503728842285486L;

	@NotNull(message = "当事人ID不能爲空")
	@JsonProperty("dsrxh")
	private String citeUserId;

	@NotNull(message = "变更类型不能为空")
	@JsonProperty("dsrzt")
	private String mode;
	
	@NotNull(message = "当事人姓名不能為空")
	@JsonProperty("dsrmc")
	private String userName;
	
	@NotNull(message = "诉讼地位不能为空")
	@JsonProperty("ssdw")
	private String caseUserType;
	
	@NotNull(message = "当事人类型不能为空")
	@JsonProperty("dsrlx")
	private String userType;

	@JsonProperty("sjhm")
	private String phone;

	@JsonProperty("xb")
	private String sex;

	@JsonProperty("csrq")
	private String birthDate;

	@JsonProperty("nl")
	private String age;

	@JsonProperty("mz")
	private String ethnicity;

	@JsonProperty("zy")
	private String job;

	@JsonProperty("zjxxlist")
	private List<TdhCardTypeDTO> cardList;

	/**
	 * A builder that never sets this field gives it the literal shown, and setting it to null
	 * removes the key from the output.
	 */
	@Builder.Default
	@JsonProperty("gj")
	private String nationality = "15_GB0006-44";

	@JsonProperty("dz")
	@NotNull
	private String address;

	@JsonProperty("sddz")
	private String mailAddress;

	@Builder.Default
	private String gbhdq ="15_GB0006-44";

	@JsonProperty("zzjgdm")
	private String creditCode;

	@JsonProperty("fddbr")
	private String corporation;

	@JsonProperty("dbrzjhm")
	private String corporationCardNum;

	@JsonProperty("dwdz")
	private String workAddress;
	
	/**
	 * This type is package-private and has no builder, so code fills it through the constructor
	 * (cardNum, then cardType) or through the setters.
	 */
	@AllArgsConstructor
	@NoArgsConstructor
	@Data
	static class TdhCardTypeDTO implements Serializable {
		
		@JsonProperty("zjzl")
		private String cardNum;
		
		@JsonProperty("zjhm")
		private String cardType;
		
	}
}
