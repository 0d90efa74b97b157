/*
 * Extends the supervision overview row with a serial number and the organization's ID and name, so
 * one entry per organization can be listed. The all-args constructor takes only these three
 * fields, so inherited values must be set through setters.
 */
package com.dravivan.odr.referee.dto.responsedto.statistics.analysis;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 监督统计条目细览
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("监督统计条目细览")
public class SuperviseEntriesResDTO extends SuperviseOverviewResDTO implements Serializable {

	/**
	 * Declared separately from the parent's UID because each serializable class in a hierarchy is
	 * versioned on its own.
	 */
	private static final long serialVersionUID = 6875971661721659404L;

	/**
	 * 序号
	 */
	@ApiModelProperty(value = "序号", position = 0)
	private String serialNo;
	/**
	 * 机构ID
	 */
	@ApiModelProperty(value = "机构ID", position = 1, hidden = true)
	private Long orgId;
	/**
	 * 机构名称
	 */
	@ApiModelProperty(value = "机构名称", position = 2)
	private String orgName;
	
}
