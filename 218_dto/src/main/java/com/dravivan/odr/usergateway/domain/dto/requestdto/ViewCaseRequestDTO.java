/*
 * Request body for asking to view a case after it is finished, carrying the case, mediator,
 * dispute and applicant details plus three timestamps. Only lawCaseId and lawCaseNo carry
 * @NotNull, so a bean validator, when one is run on the object, rejects a request missing either,
 * while every other field may stay null. convertToViewCaseReqDTO copies all fourteen fields into
 * the referee module's ViewCaseReqDTO for the next layer. equals, hashCode and toString each walk
 * the same fourteen fields in the same order, so a new field has to be added to the converter and
 * to all three of them to keep them consistent.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.dto.requestdto.ViewCaseReqDTO;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * 普通用户申请查看案件
 *
 */
@ApiModel(value = "案件完成后, 普通用户申请查看案件请求参数")
public class ViewCaseRequestDTO {

	@ApiModelProperty(value = "案件ID")
	@NotNull(message = "案件ID不能为空")
	private Long lawCaseId;
	/** 案件编号 */
	@ApiModelProperty(value = "案件名称")
	@NotNull(message = "案件名称不能为空")
	private String lawCaseNo;
	/** 调解员ID */
	@ApiModelProperty(value = "调解员ID")
	private Long mediatorId;
	/** 调解员姓名 */
	@ApiModelProperty(value = "调解员姓名")
	private String mediatorName;
	/** 纠纷ID */
	@ApiModelProperty(value = "纠纷ID")
	private Long disputeId;
	/** 纠纷类型编号 */
	@ApiModelProperty(value = "纠纷类型编号")
	private DisputeTypeEnum disputeTypeCode;
	/** 纠纷类型名称 */
	@ApiModelProperty(value = "纠纷类型名称")
	private String disputeType;
	/** 申请人ID */
	@ApiModelProperty(value = "申请人ID")
	private Long applicationUserId;
	/** 申请人姓名 */
	@ApiModelProperty(value = "申请人ID")
	private String applicationUserName;
	/** 申请人用户角色(普通用户, 调解员, 机构管理员) */
	@ApiModelProperty(value = "申请人用户角色(普通用户, 调解员, 机构管理员)")
	private RoleTypeEnum userRoleType;
	/** 用户在案件中的类型(申请人, 被申请人人, 代理人) */
	@ApiModelProperty(value = "用户在案件中的类型(申请人, 被申请人人, 代理人)")
	private String userType;
	/** 申请时间 */
	@ApiModelProperty(value = "申请时间")
	private Date applyTime;
	/** 创建时间 */
	@ApiModelProperty(value = "创建时间")
	private Date createTime;
	/** 更新时间 */
	@ApiModelProperty(value = "更新时间")
	private Date updateTime;
	/**
	 * 转换为ViewCaseReqDTO
	 */
	public ViewCaseReqDTO convertToViewCaseReqDTO(ViewCaseRequestDTO viewCaseReqDTO) {
		// The method never reads this object's own fields, only the argument's, so the result
		// depends solely on the instance passed in; calling it on one instance with another as
		// argument converts the argument.
		ViewCaseReqDTO dto =new ViewCaseReqDTO();
		// A null argument fails here with a NullPointerException before anything is copied; each
		// remaining line maps one field by its getter and setter of the same name, fourteen in
		// all.
		dto.setLawCaseId(viewCaseReqDTO.getLawCaseId());
		dto.setApplyTime(viewCaseReqDTO.getApplyTime());
		dto.setLawCaseNo(viewCaseReqDTO.getLawCaseNo());
		dto.setApplicationUserId(viewCaseReqDTO.getApplicationUserId());
		dto.setCreateTime(viewCaseReqDTO.getCreateTime());
		dto.setDisputeId(viewCaseReqDTO.getDisputeId());
		dto.setDisputeType(viewCaseReqDTO.getDisputeType());
		dto.setUserType(viewCaseReqDTO.getUserType());
		dto.setMediatorId(viewCaseReqDTO.getMediatorId());
		dto.setMediatorName(viewCaseReqDTO.getMediatorName());
		dto.setUpdateTime(viewCaseReqDTO.getUpdateTime());
		dto.setUserRoleType(viewCaseReqDTO.getUserRoleType());
		dto.setDisputeTypeCode(viewCaseReqDTO.getDisputeTypeCode());
		dto.setApplicationUserName(viewCaseReqDTO.getApplicationUserName());
		return dto;
	}

	public Long getLawCaseId() {
		return lawCaseId;
	}

	public String getLawCaseNo() {
		return lawCaseNo;
	}

	public Long getMediatorId() {
		return mediatorId;
	}

	public String getMediatorName() {
		return mediatorName;
	}

	public Long getDisputeId() {
		return disputeId;
	}

	public DisputeTypeEnum getDisputeTypeCode() {
		return disputeTypeCode;
	}

	public String getDisputeType() {
		return disputeType;
	}

	public Long getApplicationUserId() {
		return applicationUserId;
	}

	public String getApplicationUserName() {
		return applicationUserName;
	}

	public RoleTypeEnum getUserRoleType() {
		return userRoleType;
	}

	public String getUserType() {
		return userType;
	}

	/**
	 * Returns the stored Date reference itself, so a caller that mutates it also changes this
	 * object's equals and hashCode results; createTime and updateTime behave the same way.
	 */
	public Date getApplyTime() {
		return applyTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	public void setLawCaseNo(String lawCaseNo) {
		this.lawCaseNo = lawCaseNo;
	}

	public void setMediatorId(Long mediatorId) {
		this.mediatorId = mediatorId;
	}

	public void setMediatorName(String mediatorName) {
		this.mediatorName = mediatorName;
	}

	public void setDisputeId(Long disputeId) {
		this.disputeId = disputeId;
	}

	public void setDisputeTypeCode(DisputeTypeEnum disputeTypeCode) {
		this.disputeTypeCode = disputeTypeCode;
	}

	public void setDisputeType(String disputeType) {
		this.disputeType = disputeType;
	}

	public void setApplicationUserId(Long applicationUserId) {
		this.applicationUserId = applicationUserId;
	}

	public void setApplicationUserName(String applicationUserName) {
		this.applicationUserName = applicationUserName;
	}

	public void setUserRoleType(RoleTypeEnum userRoleType) {
		this.userRoleType = userRoleType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public void setApplyTime(Date applyTime) {
		this.applyTime = applyTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	@Override
	public boolean equals(final Object o) {
		// The same instance is equal to itself without comparing any field.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false instead of throwing.
		if (!(o instanceof ViewCaseRequestDTO)) return false;
		final ViewCaseRequestDTO other = (ViewCaseRequestDTO) o;
		// Asking the other object whether it accepts this one keeps equals symmetric when a
		// subclass overrides canEqual to demand its own type.
		if (!other.canEqual((Object) this)) return false;
		final Object this$lawCaseId = this.getLawCaseId();
		final Object other$lawCaseId = other.getLawCaseId();
		// Null-safe comparison used for every field: two nulls count as equal, one null against a
		// value does not, otherwise the values' own equals decides; the first differing field ends
		// the method with false.
		if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
		final Object this$lawCaseNo = this.getLawCaseNo();
		final Object other$lawCaseNo = other.getLawCaseNo();
		if (this$lawCaseNo == null ? other$lawCaseNo != null : !this$lawCaseNo.equals(other$lawCaseNo)) return false;
		final Object this$mediatorId = this.getMediatorId();
		final Object other$mediatorId = other.getMediatorId();
		if (this$mediatorId == null ? other$mediatorId != null : !this$mediatorId.equals(other$mediatorId)) return false;
		final Object this$mediatorName = this.getMediatorName();
		final Object other$mediatorName = other.getMediatorName();
		if (this$mediatorName == null ? other$mediatorName != null : !this$mediatorName.equals(other$mediatorName)) return false;
		final Object this$disputeId = this.getDisputeId();
		final Object other$disputeId = other.getDisputeId();
		if (this$disputeId == null ? other$disputeId != null : !this$disputeId.equals(other$disputeId)) return false;
		final Object this$disputeTypeCode = this.getDisputeTypeCode();
		final Object other$disputeTypeCode = other.getDisputeTypeCode();
		// For the enum field this equals check amounts to identity, since each enum constant is a
		// single instance.
		if (this$disputeTypeCode == null ? other$disputeTypeCode != null : !this$disputeTypeCode.equals(other$disputeTypeCode))
			return false;
		final Object this$disputeType = this.getDisputeType();
		final Object other$disputeType = other.getDisputeType();
		if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType))
			return false;
		final Object this$applicationUserId = this.getApplicationUserId();
		final Object other$applicationUserId = other.getApplicationUserId();
		if (this$applicationUserId == null ? other$applicationUserId != null : !this$applicationUserId.equals(other$applicationUserId))
			return false;
		final Object this$applicationUserName = this.getApplicationUserName();
		final Object other$applicationUserName = other.getApplicationUserName();
		if (this$applicationUserName == null ? other$applicationUserName != null : !this$applicationUserName.equals(other$applicationUserName))
			return false;
		final Object this$userRoleType = this.getUserRoleType();
		final Object other$userRoleType = other.getUserRoleType();
		if (this$userRoleType == null ? other$userRoleType != null : !this$userRoleType.equals(other$userRoleType))
			return false;
		final Object this$userType = this.getUserType();
		final Object other$userType = other.getUserType();
		if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
		final Object this$applyTime = this.getApplyTime();
		final Object other$applyTime = other.getApplyTime();
		// Date equality compares the millisecond values, so two distinct Date objects for the same
		// instant match.
		if (this$applyTime == null ? other$applyTime != null : !this$applyTime.equals(other$applyTime)) return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
		final Object this$updateTime = this.getUpdateTime();
		final Object other$updateTime = other.getUpdateTime();
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
			return false;
		return true;
	}

	/**
	 * Returns true for any ViewCaseRequestDTO, including subclasses; a subclass that adds fields
	 * would override this so that a plain instance is not equal to it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ViewCaseRequestDTO;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result = result * 59 + fieldHash, with 43 standing in for a null
		// field. With lawCaseId = 1L and lawCaseNo null, the first step gives 1 * 59 + 1 = 60 and
		// the second 60 * 59 + 43 = 3583; later steps overflow int and wrap silently, which is
		// harmless for a hash.
		final int PRIME = 59;
		int result = 1;
		// Hashing reads the same fields as equals does, so two equal objects always yield the same
		// hash code, as hash-based collections require.
		final Object $lawCaseId = this.getLawCaseId();
		result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
		final Object $lawCaseNo = this.getLawCaseNo();
		result = result * PRIME + ($lawCaseNo == null ? 43 : $lawCaseNo.hashCode());
		final Object $mediatorId = this.getMediatorId();
		result = result * PRIME + ($mediatorId == null ? 43 : $mediatorId.hashCode());
		final Object $mediatorName = this.getMediatorName();
		result = result * PRIME + ($mediatorName == null ? 43 : $mediatorName.hashCode());
		final Object $disputeId = this.getDisputeId();
		result = result * PRIME + ($disputeId == null ? 43 : $disputeId.hashCode());
		final Object $disputeTypeCode = this.getDisputeTypeCode();
		result = result * PRIME + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
		final Object $disputeType = this.getDisputeType();
		result = result * PRIME + ($disputeType == null ? 43 : $disputeType.hashCode());
		final Object $applicationUserId = this.getApplicationUserId();
		result = result * PRIME + ($applicationUserId == null ? 43 : $applicationUserId.hashCode());
		final Object $applicationUserName = this.getApplicationUserName();
		result = result * PRIME + ($applicationUserName == null ? 43 : $applicationUserName.hashCode());
		final Object $userRoleType = this.getUserRoleType();
		result = result * PRIME + ($userRoleType == null ? 43 : $userRoleType.hashCode());
		final Object $userType = this.getUserType();
		result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
		final Object $applyTime = this.getApplyTime();
		result = result * PRIME + ($applyTime == null ? 43 : $applyTime.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $updateTime = this.getUpdateTime();
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Null fields print as "null", enums print their constant name and the Dates use
		// Date.toString, which formats in the JVM's default time zone, so the text can differ
		// between machines for the same data.
		return "ViewCaseRequestDTO(lawCaseId=" + this.getLawCaseId() + ", lawCaseNo=" + this.getLawCaseNo() + ", mediatorId=" + this.getMediatorId() + ", mediatorName=" + this.getMediatorName() + ", disputeId=" + this.getDisputeId() + ", disputeTypeCode=" + this.getDisputeTypeCode() + ", disputeType=" + this.getDisputeType() + ", applicationUserId=" + this.getApplicationUserId() + ", applicationUserName=" + this.getApplicationUserName() + ", userRoleType=" + this.getUserRoleType() + ", userType=" + this.getUserType() + ", applyTime=" + this.getApplyTime() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ")";
	}
}
