/*
 * Holds a request for a protocol book: a case id and document type that must be non-null under
 * Bean Validation, plus an optional document id and custom template id. The conversion method
 * copies these values into a ProtocolBookReqDTO.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.requestdto.ProtocolBookReqDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.beans.BeanUtils;

@ApiModel(description = "协议书请求参数")
@Data
@EqualsAndHashCode
@ToString
public class ProtocolBookRequestDTO implements Serializable {

	private static final long serialVersionUID = -1793816259763997407L;

	@ApiModelProperty(notes = "案件id", required = true, example = "33")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;

	@ApiModelProperty(notes = "协议类型", required = true, example = "COMMITMENT_BOOK")
	@NotNull(message = "{document.type.cannot.be.empty}")
	private DocumentTypeEnum documentType;

	@ApiModelProperty(notes = "文书id", required = false, example = "33")
	private Long documentId;
	
	/**
	 * Used only when a custom document template is chosen; otherwise it stays null.
	 */
	@ApiModelProperty(notes = "自定义文书模板id，选择自定义文书模板时填", required = false, example = "1")
	private Long customDocMldId;

	/**
	 * Spring's BeanUtils.copyProperties copies each property whose name and type match between the
	 * getters here and the setters on the target. Renaming a field here can silently stop it being
	 * copied.
	 */
	public ProtocolBookReqDTO convertProtocolBookReqDTO() {
		ProtocolBookReqDTO protocolBookReqDTO = new ProtocolBookReqDTO();
		BeanUtils.copyProperties(this, protocolBookReqDTO);
		return protocolBookReqDTO;
	}
}
