/*
 * Lombok generates accessors, equality, toString and the empty and all-field constructors for
 * these applicant fields. The extra constructor builds the object from a SaveAppealPersonReqDTO.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealPersonReqDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 市长信访-申请人信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SzxfApplicantReqDTO 
{

	private String xm;  //姓名
	private String sjh; //手机号
	private String xxzz; //详细住址
	private String zzdm; //住址代码
	private String zjhm;  //证件号码
	
	
	/**
	 * Copies only the name, phone and ID number, so xxzz and zzdm stay null.
	 */
	public SzxfApplicantReqDTO(SaveAppealPersonReqDTO dto) {
		this.xm=dto.getUserName();
		this.sjh=dto.getPhone();
		this.zjhm=dto.getIdCard();
	}
}
