/*
 * Bundles a download response for subsidy identification: a list of per-case detail rows, a list
 * of per-mediator-within-organization subtotals, and a file id string. equals and hashCode
 * delegate to the lists' own equals and hashCode. Under the List contract these compare element by
 * element in order, using the element DTOs' field-wise equals. Two responses holding the same rows
 * in a different order are therefore unequal.
 */
package com.dravivan.odr.referee.dto.responsedto.subsidy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 补贴认定详情返回参数
 */
@ApiModel(description = "补贴认定详情返回参数")
public class SubsidyIdentifyDownLoadResDTO implements Serializable {
	/**
	 * This number equals the one in SubsidyIdentifyCountResDTO; serialization checks it per class,
	 * so the shared value links nothing between them.
	 */
	private static final long serialVersionUID = -7210356356116251511L;
	/** 认定计数信息 */
	@ApiModelProperty(notes = "认定计数信息")
	private List<SubsidyIdentifyCountResDTO> countLst;
	/** 认定计数信息（机构下人员） */
	@ApiModelProperty(notes = "认定计数信息（机构下人员）")
	private List<SubsidyIdentifyCountForUserResDTO> countForUserWithOrgLst;
	/** 文件 */
	private String fileId;
	public List<SubsidyIdentifyCountResDTO> getCountLst() {
		return countLst;
	}
	public List<SubsidyIdentifyCountForUserResDTO> getCountForUserWithOrgLst() {
		return countForUserWithOrgLst;
	}
	public String getFileId() {
		return fileId;
	}
	/**
	 * The setter stores the caller's list reference as is, so later changes to that list show up
	 * in this object and in its equals and hashCode.
	 */
	public void setCountLst(List<SubsidyIdentifyCountResDTO> countLst) {
		this.countLst = countLst;
	}
	public void setCountForUserWithOrgLst(List<SubsidyIdentifyCountForUserResDTO> countForUserWithOrgLst) {
		this.countForUserWithOrgLst = countForUserWithOrgLst;
	}
	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof SubsidyIdentifyDownLoadResDTO)) {
			return false;
		}
		final SubsidyIdentifyDownLoadResDTO other = (SubsidyIdentifyDownLoadResDTO) o;
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$countLst = this.getCountLst();
		final Object other$countLst = other.getCountLst();
		// A null list equals only another null list; an empty list is not equal to null here.
		if (this$countLst == null ? other$countLst != null : !this$countLst.equals(other$countLst)) {
			return false;
		}
		final Object this$countForUserWithOrgLst = this.getCountForUserWithOrgLst();
		final Object other$countForUserWithOrgLst = other.getCountForUserWithOrgLst();
		if (this$countForUserWithOrgLst == null ? other$countForUserWithOrgLst != null : !this$countForUserWithOrgLst.equals(other$countForUserWithOrgLst)) {
			return false;
		}
		final Object this$fileId = this.getFileId();
		final Object other$fileId = other.getFileId();
		if (this$fileId == null ? other$fileId != null : !this$fileId.equals(other$fileId)) {
			return false;
		}
		return true;
	}
	protected boolean canEqual(final Object other) {
		return other instanceof SubsidyIdentifyDownLoadResDTO;
	}
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $countLst = this.getCountLst();
		// A null list contributes 43, while an empty list hashes as 1 under the List contract, so
		// null and empty also hash differently.
		result = result * PRIME + ($countLst == null ? 43 : $countLst.hashCode());
		final Object $countForUserWithOrgLst = this.getCountForUserWithOrgLst();
		result = result * PRIME + ($countForUserWithOrgLst == null ? 43 : $countForUserWithOrgLst.hashCode());
		final Object $fileId = this.getFileId();
		result = result * PRIME + ($fileId == null ? 43 : $fileId.hashCode());
		return result;
	}
	@Override
	public String toString() {
		// Each list's toString calls its elements' toString, so the text grows with the number of
		// rows.
		return "SubsidyIdentifyDownLoadResDTO(countLst=" + this.getCountLst() + ", countForUserWithOrgLst=" + this.getCountForUserWithOrgLst() + ", fileId=" + this.getFileId() + ")";
	}
}
