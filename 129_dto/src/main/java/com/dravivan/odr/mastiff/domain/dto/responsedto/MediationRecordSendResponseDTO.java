/*
 * Returns the result of sending a mediation record: the document ID and, in launchSign, what the
 * annotation calls the QR code address, as a Lombok bean.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "发送调解笔录的响应参数")
public class MediationRecordSendResponseDTO implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;

	@ApiModelProperty(notes = "文书ID", example = "53348bbf7f3f450aad61d3dc20544f10")
	private Long documentId;

	@ApiModelProperty(notes = "二维码地址", example = "")
	private String launchSign;
}
