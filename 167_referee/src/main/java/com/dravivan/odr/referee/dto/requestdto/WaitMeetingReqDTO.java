/*
 * Paged request for a user's waiting meetings, with optional ordering and a time window.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class WaitMeetingReqDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = 8676122208615089789L;

	/**
	 * 用户ID
	 */
	@NotNull(message = "用户ID参数为空")
	private Long userId;
	
	/**
	 * 排序条件
	 */
	private String orderCondition;

	/**
	 * Begin and end times are raw strings; no format is enforced here.
	 */
	private String beginTime;

	private String endTime;

}
