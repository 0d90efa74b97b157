/*
 * Request body for uploading a power-of-attorney file held by an agent for a party in a case. It
 * names the case, the represented party, the agent type, and the uploaded file's id and name.
 * Those five fields carry @NotNull, so bean validation rejects a request missing any of them.
 * createUser is hidden from the API description and has no constraint. Equality, hashing and
 * toString cover all six fields, createUser included.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.AgentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(description = "代理人授权委托书上传请求参数")
public class AgentAuthorizeProxyRequestDTO implements Serializable {

    private static final long serialVersionUID = 5852471887298393091L;

    @ApiModelProperty(notes = "案件id", required = true, example = "25")
    @NotNull(message = "案件id不能为空")
    private Long caseId;

    @ApiModelProperty(notes = "代理的当事人personnelId", required = true, example = "2506")
    @NotNull(message = "信访代理人id不能为空")
    private Long caseUserId;
    
    /**
     * {@link AgentTypeEnum}
     */
    @ApiModelProperty(notes = "代理人类型", required = true, example = "GENERAL_AGENT")
    @NotNull(message = "代理人类型不能为空")
    private AgentTypeEnum agentType;

    @ApiModelProperty(notes = "授权委托书fileId", required = true, example = "53348bbf7f3f450aad61d3dc20544f10")
    @NotNull(message = "授权委托书fileId不能为空")
    private String proxyFileId;

    @ApiModelProperty(notes = "授权委托书名称", required = true, example = "授权委托书.doc")
    @NotNull(message = "授权委托书名称不能为空")
    private String proxyFileName;

    /**
     * Absent from the generated docs and unchecked, yet compared in equals and mixed into
     * hashCode. Two requests that differ only in this field are therefore unequal.
     */
    @ApiModelProperty(notes = "上传人姓名", hidden = true)
    private String createUser;

	public Long getCaseId() {
		return caseId;
	}

	public Long getCaseUserId() {
		return caseUserId;
	}

	public AgentTypeEnum getAgentType() {
		return agentType;
	}

	public String getProxyFileId() {
		return proxyFileId;
	}

	public String getProxyFileName() {
		return proxyFileName;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public void setCaseUserId(Long caseUserId) {
		this.caseUserId = caseUserId;
	}

	public void setAgentType(AgentTypeEnum agentType) {
		this.agentType = agentType;
	}

	public void setProxyFileId(String proxyFileId) {
		this.proxyFileId = proxyFileId;
	}

	public void setProxyFileName(String proxyFileName) {
		this.proxyFileName = proxyFileName;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AgentAuthorizeProxyRequestDTO))
			return false;
		AgentAuthorizeProxyRequestDTO other = (AgentAuthorizeProxyRequestDTO) o;
		// The other object's canEqual is consulted so that a subclass narrowing it cannot match
		// this class one way only.
		if (!other.canEqual((Object) this))
			return false;
		Object this$caseId = this.getCaseId();
		Object other$caseId = other.getCaseId();
		if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId))
			return false;
		Object this$caseUserId = this.getCaseUserId();
		Object other$caseUserId = other.getCaseUserId();
		if (this$caseUserId == null ? other$caseUserId != null : !this$caseUserId.equals(other$caseUserId))
			return false;
		// agentType is an enum, so this comparison is reference identity of the constant.
		Object this$agentType = this.getAgentType();
		Object other$agentType = other.getAgentType();
		if (this$agentType == null ? other$agentType != null : !this$agentType.equals(other$agentType))
			return false;
		Object this$proxyFileId = this.getProxyFileId();
		Object other$proxyFileId = other.getProxyFileId();
		if (this$proxyFileId == null ? other$proxyFileId != null : !this$proxyFileId.equals(other$proxyFileId))
			return false;
		Object this$proxyFileName = this.getProxyFileName();
		Object other$proxyFileName = other.getProxyFileName();
		if (this$proxyFileName == null ? other$proxyFileName != null : !this$proxyFileName.equals(other$proxyFileName))
			return false;
		Object this$createUser = this.getCreateUser();
		Object other$createUser = other.getCreateUser();
		if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof AgentAuthorizeProxyRequestDTO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Start at 1 and fold each field as result*59 plus its hash, or 43 for null. With every
		// field null the steps run 102, 6061, 357642. Later steps overflow int and wrap, which
		// hashCode permits.
		int result = 1;
		Object $caseId = this.getCaseId();
		result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
		Object $caseUserId = this.getCaseUserId();
		result = result * PRIME + ($caseUserId == null ? 43 : $caseUserId.hashCode());
		Object $agentType = this.getAgentType();
		// An enum's hashCode is its identity hash, so this value changes between JVM runs and must
		// not be stored or compared across processes.
		result = result * PRIME + ($agentType == null ? 43 : $agentType.hashCode());
		Object $proxyFileId = this.getProxyFileId();
		result = result * PRIME + ($proxyFileId == null ? 43 : $proxyFileId.hashCode());
		Object $proxyFileName = this.getProxyFileName();
		result = result * PRIME + ($proxyFileName == null ? 43 : $proxyFileName.hashCode());
		Object $createUser = this.getCreateUser();
		result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
		return result;
	}

	/**
	 * Lists all six fields in declaration order and prints nulls as the text null.
	 */
	public String toString() {
		return "AgentAuthorizeProxyRequestDTO(caseId=" + this.getCaseId() + ", caseUserId=" + this.getCaseUserId()
				+ ", agentType=" + this.getAgentType() + ", proxyFileId=" + this.getProxyFileId() + ", proxyFileName="
				+ this.getProxyFileName() + ", createUser=" + this.getCreateUser() + ")";
	}

}
