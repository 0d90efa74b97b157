/*
 * Request body for uploading a power-of-attorney file for a petition agent in a case, carrying the
 * case id, the agent id, and the file's id and name. These four fields carry @NotNull, so bean
 * validation rejects a request missing any of them. createUser is hidden from the API description
 * and has no constraint. Equality, hashing and toString cover all five fields.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(description = "信访代理人授权委托书上传请求参数")
public class AuthorizeProxyRequestDTO implements Serializable {

    private static final long serialVersionUID = 5852471887298393091L;

    @ApiModelProperty(notes = "案件id", required = true, example = "879")
    @NotNull(message = "案件id不能为空")
    private Long caseId;

    @ApiModelProperty(notes = "信访代理人id", required = true, example = "201104")
    @NotNull(message = "信访代理人id不能为空")
    private Long petitionAgentId;

    @ApiModelProperty(notes = "授权委托书fileId", required = true, example = "53348bbf7f3f450aad61d3dc20544f10")
    @NotNull(message = "授权委托书fileId不能为空")
    private String fileId;

    @ApiModelProperty(notes = "授权委托书名称", required = true, example = "授权委托书")
    @NotNull(message = "授权委托书名称不能为空")
    private String fileName;

    /**
     * Not shown in the generated docs and never checked, yet compared in equals and mixed into
     * hashCode. Two uploads that differ only by uploader are therefore unequal.
     */
    @ApiModelProperty(notes = "上传人姓名", hidden = true)
    private String createUser;

	public Long getCaseId() {
		return caseId;
	}

	public Long getPetitionAgentId() {
		return petitionAgentId;
	}

	public String getFileId() {
		return fileId;
	}

	public String getFileName() {
		return fileName;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public void setPetitionAgentId(Long petitionAgentId) {
		this.petitionAgentId = petitionAgentId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AuthorizeProxyRequestDTO))
			return false;
		AuthorizeProxyRequestDTO other = (AuthorizeProxyRequestDTO) o;
		// Consulting the other side's canEqual keeps equals symmetric should a subclass narrow
		// which types it matches.
		if (!other.canEqual((Object) this))
			return false;
		Object this$caseId = this.getCaseId();
		Object other$caseId = other.getCaseId();
		if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId))
			return false;
		Object this$petitionAgentId = this.getPetitionAgentId();
		Object other$petitionAgentId = other.getPetitionAgentId();
		// Each field compares null-safely: two nulls match, and a null and a value do not.
		// Otherwise Long.equals compares the numeric values, not the references.
		if (this$petitionAgentId == null ? other$petitionAgentId != null
				: !this$petitionAgentId.equals(other$petitionAgentId))
			return false;
		Object this$fileId = this.getFileId();
		Object other$fileId = other.getFileId();
		if (this$fileId == null ? other$fileId != null : !this$fileId.equals(other$fileId))
			return false;
		Object this$fileName = this.getFileName();
		Object other$fileName = other.getFileName();
		if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName))
			return false;
		Object this$createUser = this.getCreateUser();
		Object other$createUser = other.getCreateUser();
		if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof AuthorizeProxyRequestDTO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Each field folds as result*59 plus its hash, or 43 for null. With all five null the
		// steps run 1, 102, 6061, 357642, 21100921, 1244954382, which still fits in an int.
		int result = 1;
		Object $caseId = this.getCaseId();
		result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
		Object $petitionAgentId = this.getPetitionAgentId();
		result = result * PRIME + ($petitionAgentId == null ? 43 : $petitionAgentId.hashCode());
		Object $fileId = this.getFileId();
		result = result * PRIME + ($fileId == null ? 43 : $fileId.hashCode());
		Object $fileName = this.getFileName();
		result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
		Object $createUser = this.getCreateUser();
		result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
		return result;
	}

	/**
	 * Prints the fields in declaration order and shows nulls as the text null.
	 */
	public String toString() {
		return "AuthorizeProxyRequestDTO(caseId=" + this.getCaseId() + ", petitionAgentId=" + this.getPetitionAgentId()
				+ ", fileId=" + this.getFileId() + ", fileName=" + this.getFileName() + ", createUser="
				+ this.getCreateUser() + ")";
	}

}
