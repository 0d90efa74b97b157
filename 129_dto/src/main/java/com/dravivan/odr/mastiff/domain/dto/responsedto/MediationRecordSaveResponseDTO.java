/*
 * Returns the numeric document ID and the stored file's ID after a mediation record is saved, as a
 * Lombok bean with getters, setters and an implicit no-argument constructor.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "保存调解笔录的请响应")
public class MediationRecordSaveResponseDTO implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;

	@ApiModelProperty(notes = "文书ID", example = "53348bbf7f3f450aad61d3dc20544f10")
	private Long documentId;

	@ApiModelProperty(notes = "文件ID", example = "53348bbf7f3f450aad61d3dc20544f10.pdf")
	private String fileId;
	
}
