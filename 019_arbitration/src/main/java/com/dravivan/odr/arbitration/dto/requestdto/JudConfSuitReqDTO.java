/*
 * Holds the filter for court-confirmation case queries: one status code, a list of case ids and
 * two status lists, with Lombok @Data generating the accessors, equals and hashCode.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class JudConfSuitReqDTO implements Serializable{

	/**
	 * Fixed so that serialized instances stay compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = -4346071295937902086L;
	
	@ApiModelProperty(value = "案件状态", example = "1:受理中2:已完成3:提交案例4:待审核", position = 1)
	private String caseStatus;
	@ApiModelProperty(value = "案件状态中文，用来返回，前端不用传", example = "", position = 1)
	private String caseStatusStr;
	private List<Long> lawCaseIds;
	
	@ApiModelProperty(value = "案件状态", example = "1:受理中2:已完成3:提交案例4:待审核", position = 2)
	private List<String> statusList;
	@ApiModelProperty(value = "案件状态", example = "1:受理中2:已完成3:提交案例4:待审核", position = 2)
	private List<String> caseStatusList;
}
