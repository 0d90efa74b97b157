/*
 * Holds a request to reassign mediation for one or more cases, with the requesting mediator and
 * the case follower's contact details. Lombok generates the accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 重新分派调解申请
 */
@Data
public class ReapportionMediatorApplicationReqDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * NotNull only rejects a missing value, so an empty case list still passes.
	 */
	@NotNull(message = "{case.id.cannot.be.empty}")
	private List<Long> caseIds;

	@NotNull(message = "{mediator.id.cannot.be.empty}")
	private Long cmId;

	@NotNull(message = "{user.id.cannot.be.empty}")
	private Long userId;
	
	private String userName; //递交申请的调解员 姓名
	
	private Long followerId; //该案件关注人Id
	
	private String followerName;//关注人姓名
	
	private String folowerPhone; //关注人手机号

}
