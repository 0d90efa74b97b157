/*
 * Holds per-stage case counts for an institution administrator, returned as a response body; each
 * count is a nullable Integer, so an unset count stays null rather than zero.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 机构管理员案件数量
 */

@Data
@ApiModel("机构管理员案件数量返回参数")
public class AdminCaseNumberResponseDTO implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable after this class is
	 * recompiled.
	 */
	private static final long serialVersionUID = -1346420603971211225L;

	@ApiModelProperty(value = "等待受理数量")
	private Integer waitAcceptanceNumber;
	
	@ApiModelProperty(value = "等待分配数量")
	private Integer waitDistributionNumber;
	
	@ApiModelProperty(value = "等待分类数量")
	private Integer waitCategoriesNumber;
	
	@ApiModelProperty(value = "待重新分配")
	private Integer waitRedistributionNumber;
	
	@ApiModelProperty(value = "即将超时案件数量")
	private Integer soonOverdueNumber;
	
	@ApiModelProperty(value = "全部案件数量")
	private Integer allCaseNumber;
}
