/*
 * Returns one page of serial-case search results as the matching case ids plus a total record
 * count, with Lombok-generated accessors and constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * ClassName: SerialCasePaginationResDTO <br/>
 * Function: 其他人对于系列案件的调解结果分页查询结果. <br/>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "包含指定当事人列表的系列案件信息")
public class SerialCasePaginationResDTO implements Serializable {

	/**
	 * This shares its value with SerialCaseResDTO, but each class is identified separately during
	 * serialization, so the two do not clash.
	 */
	private static final long serialVersionUID = 3320526399398471747L;

	@ApiModelProperty(value = "案件ids", example = "[10010, 10011]", position = 0)
	private List<Long> caseIds;

	/**
	 * A primitive int, so it defaults to 0 rather than null when the no-args constructor is used.
	 */
	@ApiModelProperty(value = "总记录数", example = "18", position = 1)
	private int total;

}
