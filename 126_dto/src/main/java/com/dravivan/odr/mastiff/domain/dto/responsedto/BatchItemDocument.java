/*
 * Holds one document in a batch: its type, an untyped entity body and a send status, with the
 * all-args constructor taking them in that order.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BatchItemDocument {

	@ApiModelProperty(notes = "文书类型", example = "文书类型")
	private DocumentTypeEnum type;
	@ApiModelProperty(notes = "文书实体" ,example = "文书实体")
	private Object entity;
	/**
	 * A String rather than a flag; the example value is 0.
	 */
	@ApiModelProperty(notes = "是否已发送", required = true, example = "0")
    private String sendStatus;
	
	
}
