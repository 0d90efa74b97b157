/*
 * Filter criteria for a paged case query, extending PageQuery; Lombok @Data generates the getters,
 * setters, equals, hashCode and toString for all fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class CaseParamReqDTO extends PageQuery{
	
	@ApiModelProperty(value = "编号")
	private String caseNo;
	
	/**
	 * Roles arrive as an enum list, while leader levels arrive separately as plain role-code
	 * strings.
	 */
	@ApiModelProperty(value = "角色类型列表（多角色时使用）")
	private List<RoleTypeEnum> roleTypeEnumList;
	
	@ApiModelProperty(value = "角色编号，区分市领导(MUNICIPAL_LEADER)、区领导(DISTRICT_LEADER)")
	private List<String> roleCodeList;
	
	@ApiModelProperty(value = "机构名称")
	private String orgName;
	
	/**
	 * Both dates are plain strings, and nothing here checks their format or that the start comes
	 * before the end.
	 */
	@ApiModelProperty(value = "开始时间")
	private String startDate;
	
	@ApiModelProperty(value = "结束时间")
	private String endDate;

	@ApiModelProperty(value = "机构(法院)ID")
	private List<Long> orgIds;

	@ApiModelProperty(value = "调解员ID")
	private Long mediatorId;

	@ApiModelProperty(value = "调解员名称")
	private String mediatorName;

	@ApiModelProperty(value = "纠纷类型Code")
	private String disputeTypeCode;

	@ApiModelProperty(value = "法院编码")
	private String courtCode;

}
