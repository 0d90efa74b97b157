/*
 * Search request for imported cases, filtered by dispute type, keyword and court, and paged by
 * default as page 1 of 10 rows.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *
 * @description 功能描述：已导入案例搜索请求DTO
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
public class CaseImportedSearchReqDTO implements Serializable {

	private static final long serialVersionUID = -3074995333302378538L;

    @ApiModelProperty(value = "纠纷类型", position = 0)
    private String disputeTypeCode;

    @ApiModelProperty(value = "多类型关键词", position = 1)
    private String multipleSearchKeyword;

	@ApiModelProperty(value = "页码", position = 2)
	private int pageIndex = 1;

    /**
     * 每页记录数
     */
    @ApiModelProperty(value = "每页记录数", position = 3)
    private int pageSize = 10;

    /**
     * Row offset pageSize * (pageIndex - 1), hidden from the API docs. Nothing here computes it,
     * so it stays 0 unless set; for example, page 3 at 10 rows needs 20.
     */
    @ApiModelProperty(value = "pageSize * (pageIndex -1)", position = 4, hidden = true)
    private int pageStart = 0;

	@ApiModelProperty(value = "法院code", position = 6)
	private String courtCode;

}
