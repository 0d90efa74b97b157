/*
 * Carries the query for a paged list of capacity-assessment results and converts it to the shared
 * API DTO CapacityAssessmentListReqDTO. The same seven filter fields as the export request are
 * copied across. Page index and size are also read from the inherited PageQuery getters, so the
 * callee receives the caller's paging.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.ReqUserTypeEnums;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentListReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "查询评估结果列表请求参数")
public class ListCapacityReqDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = -3590843778591326931L;

	@NotNull
	@ApiModelProperty(notes = "请求用户类型", required = true, example = "AREA_MANAGE")
	private ReqUserTypeEnums reqUserType;

	@NotNull
	@ApiModelProperty(notes = "查询结果类型（机构或者是调解员）", required = true, example = "MEDIATION")
	private ApplicableObjectEnums queryType;

	@ApiModelProperty(notes = "机构ID,机构管理员查询时必输", required = false, example = "10019")
	private String orgId;

	@ApiModelProperty(notes = "用户ID", required = false, example = "201089")
	private String userId;

	@ApiModelProperty(notes = "区域代码,区域管理员不带机构条件查询时必须输入", required = false, example = "110107000000")
	private String areaCode;

	@ApiModelProperty(example = "20181111", notes = "周期开始日期,eg:20181111", required = false)
	private String startDate;

	@ApiModelProperty(example = "20181130", notes = "周期结束日期,eg:20181112", required = false)
	private String endDate;

	/**
	 * 
	 * 转化为API请求dto
	 * 
	 * @return CapacityAssessmentListReqDTO
	 */
	public CapacityAssessmentListReqDTO convertAPIReqDTO() {
		// Each call returns a new DTO; paging is copied through the inherited getters, so for
		// example pageIndex 2 and pageSize 20 arrive unchanged in the API request.
		CapacityAssessmentListReqDTO apiReqdto = new CapacityAssessmentListReqDTO();
		apiReqdto.setAreaCode(areaCode);
		apiReqdto.setEndDate(endDate);
		apiReqdto.setOrgId(orgId);
		apiReqdto.setStartDate(startDate);
		apiReqdto.setUserId(userId);
		apiReqdto.setPageIndex(this.getPageIndex());
		apiReqdto.setPageSize(this.getPageSize());
		apiReqdto.setQueryType(queryType);
		apiReqdto.setReqUserType(reqUserType);
		return apiReqdto;
	}
}
