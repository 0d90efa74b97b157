/*
 * Request body for reviewing a party's payment voucher: which case, which side paid, the verdict,
 * and a reason code for a rejection.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(value = "审核缴费凭证接口入参", description = "审核缴费凭证接口入参")
@Data
public class ExaminePaymentReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "案件ID", required = true)
	private Long caseId;
	@ApiModelProperty(notes = "当事人类型(APPLICANT:申请人;RESPONDENT:被申请人)", required = true)
	private String caseUserType;
	/**
	 * No constraint limits these strings to the listed codes. The reason below applies only when
	 * the result is NOT_PASS.
	 */
	@ApiModelProperty(notes = "审核结果(PAID:通过;NOT_PASS:不通过)", required = true)
	private String examineResult;
	@ApiModelProperty(notes = "不通过理由(OUT_OF_RANGE:超出受案范围;OUT_OF_AMOUNT:超出受案金额)")
	private String examinePaymentNotPassReason;


}
