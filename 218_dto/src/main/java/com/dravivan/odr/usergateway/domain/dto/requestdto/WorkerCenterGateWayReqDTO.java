/*
 * Receives the optional query parameters of the capability-assessment personal centre and maps
 * them, together with a user ID supplied by the caller, onto the user API's WorkerCenterReqDTO.
 * Lombok generates accessors, equals, hashCode and toString; no field carries a constraint, so any
 * of them may be null.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.dto.requestdto.WorkerCenterReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "能力评估个人中心查询参数")
@lombok.Data
@lombok.ToString
@lombok.EqualsAndHashCode
public class WorkerCenterGateWayReqDTO implements Serializable {

	private static final long serialVersionUID = -2230000860037501819L;

	@ApiModelProperty(required = false, notes = "机构ID", example = "10019")
	private Integer orgId;
	/**
	 * 我的能力开始时间
	 */
	@ApiModelProperty(required = false, notes = "我的能力评估开始时间", example = "20181101")
	private String myCapacityStartDate;
	/**
	 * 我的能力结束时间
	 */
	@ApiModelProperty(required = false, notes = "我的能力评估结束时间", example = "20181130")
	private String myCapacityEndDate;
	/**
	 * 机构能力开始时间
	 */
	@ApiModelProperty(required = false, notes = "机构能力评估开始时间", example = "20181101")
	private String orgCapacityStartDate;
	/**
	 * 机构能力结束时间
	 */
	@ApiModelProperty(required = false, notes = "机构能力评估结束时间", example = "20181130")
	private String orgCapacityEndDate;

	/**
	 * Copies each field one-to-one without checking or reformatting, so nulls and date strings
	 * pass through unchanged; the user ID comes only from the argument, never from the request
	 * body.
	 */
	public WorkerCenterReqDTO convertAPIDto(Integer userId) {
		WorkerCenterReqDTO dto = new WorkerCenterReqDTO();
		dto.setMyCapacityEndDate(myCapacityEndDate);
		dto.setMyCapacityStartDate(myCapacityStartDate);
		dto.setOrgCapacityEndDate(orgCapacityEndDate);
		dto.setOrgCapacityStartDate(orgCapacityStartDate);
		dto.setOrgId(orgId);
		dto.setUserId(userId);
		return dto;
	}

}
