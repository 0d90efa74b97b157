/*
 * Holds the filters for an organisation statistics query as a paged request, inheriting paging
 * fields from PageQuery. It carries a date window kept as yyyy-MM-dd strings, name and
 * dispute-type filters, a query type, and leader role codes. Lombok supplies the accessors.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel("机构统计请求参数")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class OrgStaticsRequestDTO extends PageQuery implements Serializable {
	
	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 624765728058866912L;

	/**
	 * 开始时间
	 */
	@JsonFormat(pattern = "yyyy-MM-dd")
	@ApiModelProperty(value = "开始时间", example = "2010-01-01", position = 2)
	private String startTime;

	/**
	 * 结束时间
	 */
	@JsonFormat(pattern = "yyyy-MM-dd")
	@ApiModelProperty(value = "结束时间", example = "2030-01-01", position = 3)
	private String endTime;

	/**
	 * 机构名字
	 */
	@ApiModelProperty(value = "机构名字", example = " ", position = 3)
	private String orgName;

	/**
	 * 纠纷类型
	 */
	@ApiModelProperty(value = "纠纷类型", example = " ", position = 3)
	private String typeCode;

	/**
	 * 查询类型
	 */
	@ApiModelProperty(value = "查询类型", example ="court（法院），all（全部）-默认")
	private String queryType;
	
	/**市领导: MUNICIPAL_LEADER 区领导：DISTRICT_LEADER*/
    @ApiModelProperty(value = "角色编号，区分市领导(MUNICIPAL_LEADER)、区领导(DISTRICT_LEADER)")
    private List<String> roleCodeList;
}
