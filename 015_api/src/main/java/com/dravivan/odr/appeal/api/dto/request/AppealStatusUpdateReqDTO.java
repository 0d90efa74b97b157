/*
 * Request to change an appeal's status: the new status code and name, who made the change, and
 * optional audit outcome and reason details.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *  诉求状态更新
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AppealStatusUpdateReqDTO implements Serializable {

	private static final long serialVersionUID = 6056042729850330362L;

	@NotNull(message = "诉求id不能为空")
	@Min(value = 1, message = "值非法")
	private Long appealId;
	
	@NotNull(message = "状态不能为空")
	private String appealStatus;

	@NotNull(message = "状态名称不能为空")
	private String appealStatusName;
	
	private String updateUser;

	/**
	 * 是否审核/复核通过
	 */
	private String isEndAuditPass;

	/**
	 * 原因类型
	 */
	private String reasonType;

	/**
	 * 详细原因
	 */
	private String detailReason;

}
