/*
 * Request body for uploading an agent's power of attorney. It names the case, the represented
 * party, the agent type, and the uploaded file's id and name, and validation requires each of
 * these.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.AgentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description: 代理人授权委托书
 */
@Data
@ApiModel(description = "代理人授权委托书上传请求参数")
public class AgentAuthorizeProxyRequestDTO implements Serializable {

	private static final long serialVersionUID = 5852471887298393091L;

	@ApiModelProperty(notes = "案件id", required = true, example = "25")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;

	/**
	 * The notes describe the value as the represented party's personnel id, not a user id.
	 */
	@ApiModelProperty(notes = "代理的当事人personnelId", required = true, example = "2506")
	@NotNull(message = "{petition.agent.id.cannot.be.empty}")
	private Long caseUserId;

	@ApiModelProperty(notes = "代理人类型", required = true, example = "GENERAL_AGENT")
	@NotNull(message = "{agent.type.cannot.be.empty}")
	private AgentTypeEnum agentType;
	
	@ApiModelProperty(notes = "授权委托书fileId", required = true, example = "53348bbf7f3f450aad61d3dc20544f10")
	@NotNull(message = "{authorization.id.cannot.be.empty}")
	private String proxyFileId;
	
	@ApiModelProperty(notes = "授权委托书名称", required = true, example = "授权委托书.doc")
	@NotNull(message = "{power.of.attorney.name.cannot.be.empty}")
	private String proxyFileName;
	
	/**
	 * Carries the uploader's name. It has no constraint, so it may be null, and hidden keeps it
	 * out of the generated API documentation.
	 */
	@ApiModelProperty(notes = "上传人姓名", hidden=true)
	private String createUser;

}
