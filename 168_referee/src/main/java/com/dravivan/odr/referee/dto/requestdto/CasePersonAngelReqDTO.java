/*
 * Request pairing a case with one of its parties, with both identifiers held as strings; the
 * Swagger annotations only add documentation notes and sample values.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CasePersonAngelReqDTO implements Serializable {

	/**
	 * @Fields serialVersionUID : 序列化
	 */
	private static final long serialVersionUID = -7719004967037558229L;
	/**
	 * @Fields caseId : 主键id主键
	 */
	@ApiModelProperty(notes = "主键Id", example = "666")
	private String caseId;
	/**
	 * @Fields applyPartId : 当事人主键
	 */
	@ApiModelProperty(notes = "当事人Id", example = "666")
	private String applyPartId;
}
