/*
 * Carries one online-filing submission: the mediation case key, base information, the applicant
 * and respondent lists, flags for async handling and auto-filing failure, and the acting user,
 * with Lombok @Data supplying the accessors.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import com.dravivan.odr.arbitration.dto.OnlineFilingBaseInfo;
import com.dravivan.odr.arbitration.dto.OnlineFilingLitigant;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@Data
public class OnlineFilingReqDTO implements Serializable{

	@NotNull(message = "{mediation.case.no.cannot.be.empty}")
	private Long mediateSeq;

	@NotNull
	private OnlineFilingBaseInfo baseInfo;
	@NotNull
	private List<OnlineFilingLitigant> applicants;
	@NotNull
	private List<OnlineFilingLitigant> respondents;
	
	/**
	 * 是否异步处理
	 */
	private Boolean isAsync;
	
	/**
	 * 自动立案失败
	 */
	private Boolean autoFail;
	
	private Long userId;
	
	private String userName;
}
