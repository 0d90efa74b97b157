/*
 * Carries the parameters for exporting capacity-assessment results and maps them onto the shared
 * CapacityAssessmentListReqDTO used by the API. Lombok @Data generates the accessors that request
 * binding and the mapping rely on. The caller fills the fields, then calls convertAPIReqDTO to get
 * the API request.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.ReqUserTypeEnums;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentListReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "导出能力评估结果数据时需要的参数")
public class ExportCapacityDataReqDTO implements Serializable {

	private static final long serialVersionUID = -468082827445673148L;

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

	@ApiModelProperty(example = "20180101", notes = "周期开始日期,eg:20180101", required = false)
	private String startDate;

	@ApiModelProperty(example = "20181130", notes = "周期结束日期,eg:20181130", required = false)
	private String endDate;

	/**
	 * 
	 * 转化为API请求dto
	 * 
	 * @return CapacityAssessmentListReqDTO
	 */
	public CapacityAssessmentListReqDTO convertAPIReqDTO() {
		// Builds a new API DTO on each call and copies the seven fields as they are, nulls
		// included; unlike the list variant, no page index or size is copied.
		CapacityAssessmentListReqDTO apiReqdto = new CapacityAssessmentListReqDTO();
		apiReqdto.setAreaCode(areaCode);
		apiReqdto.setEndDate(endDate);
		apiReqdto.setOrgId(orgId);
		apiReqdto.setQueryType(queryType);
		apiReqdto.setReqUserType(reqUserType);
		apiReqdto.setStartDate(startDate);
		apiReqdto.setUserId(userId);
		return apiReqdto;
	}
}
