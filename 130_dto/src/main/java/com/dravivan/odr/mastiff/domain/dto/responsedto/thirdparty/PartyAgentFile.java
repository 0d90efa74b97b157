/*
 * Describes an agent-relationship proof file as a serializable bean whose getters, setters,
 * equals, hashCode and toString come from Lombok's @Data.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 *
 * <p>
 * Description:代理人关系文件信息
 * </p>
 * 
 */
@ApiModel(value = "代理人关系文件信息")
@Data
public class PartyAgentFile  implements Serializable {

	private static final long serialVersionUID = 2250992418356751378L;

	@ApiModelProperty(value = " 关系证明文件名称", required = true, example = "test.docx")
	private String evidenceName;

	@ApiModelProperty(value = " 关系证明文件url", required = true, example = "a0f0fb78e0bd4dbb80217a79d5b5f1dc.docx")
	private String evidenceUrl;

	@ApiModelProperty(value = " 关系证明文件名称", required = true, example = "test.docx")
	private String partyAgentFileId;

	/**
	 * The last two fields have no ApiModelProperty annotation, so the API documentation gives them
	 * no description or example.
	 */
	private String partyAgentFileName;

	private String partyAgentFileUrl;
}
