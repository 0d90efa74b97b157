/*
 * Carries a batch of element question-and-answer entries to save or update for one case, along
 * with that case's dispute type code. Validation requires a non-empty list, a dispute type code
 * and a case id. equals, hashCode and toString follow the same field-by-field pattern as
 * SaveSuitRequestDTO over these three fields.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 *
 * 保存要素提取参数
 */
@ApiModel(description = "保存案件要素请求参数")
public class SaveUpdatElementRequestDTO implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "要素问题及答案", required = true)
    @NotNull(message = "要素问题及答案不可为空")
    @Size(min=1,message="要素问题及答案不可为空")
    private List<SaveAndUpdatElementRequestDTO> saveList;

    @ApiModelProperty(notes = "纠纷类型", required = true,example="WORK_DISPUTE")
    @NotNull(message = "纠纷类型不能为空")
    private String disputeTypeCode;

    @ApiModelProperty(notes = "案件id", required = true,example="879")
    @NotNull(message = "案件id不能为空")
    private Long caseId;

	/**
	 * @return the saveList
	 */
	public List<SaveAndUpdatElementRequestDTO> getSaveList() {
		return saveList;
	}

	/**
	 * @return the disputeTypeCode
	 */
	public String getDisputeTypeCode() {
		return disputeTypeCode;
	}

	/**
	 * @return the caseId
	 */
	public Long getCaseId() {
		return caseId;
	}

	/**
	 * @param saveList the saveList to set
	 */
	public void setSaveList(List<SaveAndUpdatElementRequestDTO> saveList) {
		this.saveList = saveList;
	}

	/**
	 * @param disputeTypeCode the disputeTypeCode to set
	 */
	public void setDisputeTypeCode(String disputeTypeCode) {
		this.disputeTypeCode = disputeTypeCode;
	}

	/**
	 * @param caseId the caseId to set
	 */
	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof SaveUpdatElementRequestDTO))
			return false;
		SaveUpdatElementRequestDTO other = (SaveUpdatElementRequestDTO) o;
		if (!other.canEqual((Object) this))
			return false;
		Object this$saveList = this.getSaveList();
		Object other$saveList = other.getSaveList();
		if (this$saveList == null ? other$saveList != null : !this$saveList.equals(other$saveList))
			return false;
		Object this$disputeTypeCode = this.getDisputeTypeCode();
		Object other$disputeTypeCode = other.getDisputeTypeCode();
		if (this$disputeTypeCode == null ? other$disputeTypeCode != null
				: !this$disputeTypeCode.equals(other$disputeTypeCode))
			return false;
		Object this$caseId = this.getCaseId();
		Object other$caseId = other.getCaseId();
		if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof SaveUpdatElementRequestDTO;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $saveList = this.getSaveList();
		result = result * 59 + ($saveList == null ? 43 : $saveList.hashCode());
		Object $disputeTypeCode = this.getDisputeTypeCode();
		result = result * 59 + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
		Object $caseId = this.getCaseId();
		result = result * 59 + ($caseId == null ? 43 : $caseId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SaveUpdatElementRequestDTO(saveList=" + this.getSaveList() + ", disputeTypeCode="
				+ this.getDisputeTypeCode() + ", caseId=" + this.getCaseId() + ")";
	}
   
}
