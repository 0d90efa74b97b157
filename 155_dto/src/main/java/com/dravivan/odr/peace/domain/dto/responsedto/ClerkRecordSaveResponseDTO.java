/*
 * Returns the result of saving or sending a mediation record: the document id and a QR code
 * address. Lombok generates accessors and empty and two-argument constructors, taking documentId
 * then launchSign.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@ApiModel(description = "保存，发送调解笔录的响应参数")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ClerkRecordSaveResponseDTO implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;

	@ApiModelProperty(notes = "文书ID", example = "53348bbf7f3f450aad61d3dc20544f10")
	private Long documentId;

	@ApiModelProperty(notes = "二维码地址，保存时次属性无值", example = "")
	private String launchSign;


}
