/*
 * Carries what is needed to upload a power of attorney for a petition agent on a case: the case
 * id, the agent id, and the file's id and name. All four are marked @NotNull, and each message key
 * in braces is resolved from a resource bundle when validation reports it.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "信访代理人授权委托书上传请求参数")
@Data
public class AuthorizeProxyRequestDTO implements Serializable{

	private static final long serialVersionUID = 5852471887298393091L;
	
	/**案件id**/
	@ApiModelProperty(notes = "案件id", required = true, example = "879")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;
	
	/**信访代理人id**/
	@ApiModelProperty(notes = "信访代理人id", required = true, example = "201104")
	@NotNull(message = "{petition.agent.id.cannot.be.empty}")
	private Long petitionAgentId;
	
	/**授权委托书fileId**/
	@ApiModelProperty(notes = "授权委托书fileId", required = true, example = "53348bbf7f3f450aad61d3dc20544f10")
	@NotNull(message = "{authorization.id.cannot.be.empty}")
	private String fileId;
	/**授权委托书名称**/
	@ApiModelProperty(notes = "授权委托书名称", required = true, example = "授权委托书")
	@NotNull(message = "{power.of.attorney.name.cannot.be.empty}")
	private String fileName;
	/**上传人姓名**/
	@ApiModelProperty(notes = "上传人姓名", hidden = true)
	private String createUser;
	

}
