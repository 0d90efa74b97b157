/*
 * Describes one case in a serial-case result: its id, case number, creation time and litigants.
 * The litigants are CommonUserSearchResDTO objects from the user API module.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * ClassName: SerialCaseResDTO <br/>
 * Function: 其他人对于系列案件的调解结果查询结果. <br/>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "包含指定当事人列表的系列案件信息")
public class SerialCaseResDTO implements Serializable {

	/**
	 * This matches the value in SerialCasePaginationResDTO, but the identifier is checked per
	 * class, so there is no conflict.
	 */
	private static final long serialVersionUID = 3320526399398471747L;

	@ApiModelProperty(value = "案件iD", example = "10010", position = 0)
	private Long caseId;

	@ApiModelProperty(value = "案件编号", example = "（2020）多元化解9528号", position = 1)
	private String caseNo;

	/**
	 * Kept as a plain String rather than a date type, so its format is whatever the producer
	 * writes. Nothing here parses it.
	 */
	@ApiModelProperty(value = "创建时间", example = "2020-07-16 11:00:00", position = 2)
	private String createTime;

	/**
	 * Reuses the user API's DTO, so changes there alter the shape of this response.
	 */
	@ApiModelProperty(value = "案件当事人信息列表", position = 3)
	private List<CommonUserSearchResDTO> caseLitigants;

}
