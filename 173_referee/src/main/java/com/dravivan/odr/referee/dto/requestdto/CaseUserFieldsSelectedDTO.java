/*
 * Request payload recording which information fields were ticked for one case-personnel entry,
 * with each agent's own selections nested as AgentFieldsSelectedDTO items. Lombok generates the
 * accessors, builder, constructors, equals/hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class CaseUserFieldsSelectedDTO implements Serializable  {

	private static final long serialVersionUID = -8341236936103951769L;

	@ApiModelProperty(value = "序号" , position = 0 , example = "1")
	private Integer serialNo;

	@ApiModelProperty(value = "案件人员类型" , position = 1 , example = "APPLICANT")
	private String caseUserType;

	/**
	 * Holds field-name strings such as userName, sex and phone, as the Swagger example shows.
	 */
	@ApiModelProperty(value = "信息要素的勾选情况" , position = 2 , example = "[userName,sex,phone]")
	private List<String> selected;

	/**
	 * Per the example, each element pairs its own serialNo with its own selected list.
	 */
	@ApiModelProperty(value = "代理人信息要素勾选情况" , position = 3 , example = "[{\"serialNo\":1,\"selected\":[\"userName\",\"sex\",\"phone\"]},{\"serialNo\":2,\"selected\":[\"userName\",\"sex\",\"phone\"]}]")
	private List<AgentFieldsSelectedDTO> agentSelecteds;
}
