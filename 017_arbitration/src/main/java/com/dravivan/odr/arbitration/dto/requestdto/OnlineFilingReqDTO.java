/*
 * Online filing request for a mediation case, carrying the applicant's identity, contact, query
 * password, delivery way and claims; Bean Validation rejects any null required field, though empty
 * strings pass.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Data
public class OnlineFilingReqDTO implements Serializable {

	@NotNull(message = "调解案号为空")
	private Long mediateSeq;

	private String caseType;

	@NotNull(message = "送达方式为空")
	private String deliverWay;
	
	@NotNull(message = "当事人名称为空")
	private String applicantName;
	
	@NotNull(message = "当事人身份证号为空")
	private String applicantIdCard;
	
	@NotNull(message = "当事人手机号为空")
	private String applicantMobile;
	
	@NotNull(message = "当事人查询密码为空")
	private String queryPassword;
	
	@NotNull(message = "当事人诉讼请求为空")
	private String claims;
}
