/*
 * Holds a court's audit result for a mediator or a mediation organization and turns it into a
 * backstage update request for a user or an organization. The counterpart-side ids (mediatorId,
 * orgId) and the own-side ids (oMediatorId, oOrgId) arrive as strings and are parsed during
 * conversion. The class does not choose between convertToBackUser and convertToBackOrg, and
 * neither method reads type, so the caller picks the conversion.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateStatusReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * Only result carries a validation constraint; the required flags on the other fields document the
 * API model and are not enforced here.
 */
@ApiModel(value = "特邀认证审核结果接口请求参数")
public class AuditResultRequestDTO implements Serializable {

	private static final long serialVersionUID = 523782282541777802L;

	/** 法院code */
	@ApiModelProperty(value = "法院code", required = true, example = "6666")
	private Integer courtCode;
	
	/** 资源类型 */
	@ApiModelProperty(value = "资源类型", required = true, example = "1调解员 2调解组织")
	private Integer type;
	
	/** 接口认证类型 */
	@ApiModelProperty(value = "接口认证类型0新增1修改2删除 ", required = true, example = "0")
	private Integer authType;
	
	/** 用户编号 */
	@ApiModelProperty(value = "人民银行调解员的id", required = true, example = "200942")
	private String mediatorId;
	
	/** 机构编号 */
	@ApiModelProperty(value = "人民银行调解机构ID", required = true, example = "1")
	private String orgId;
	
	/** 认证结果 */
	@ApiModelProperty(value = "认证结果0退回1认证通过", required = true, example = "1")
	@NotNull(message = "审核结果不能为空")
	private String result;
	
	/** 己方用户编号 */
	@ApiModelProperty(value = " 自己的调解员ID", example = "人民银行调解员id")
	private String oMediatorId;
	
	/** 己方机构编号 */
	@ApiModelProperty(value = "自己调解组织id", example = "人民银行调解组织id")
	private String oOrgId;
	
	/** 审核说明 */
	@ApiModelProperty(value = "审核说明", required = false, example = "审核说明选填")
	private String remark;
	
	/**
	 * Reads only the argument's fields, not this instance's. The own-side mediator id becomes the
	 * user id, so oMediatorId must be a decimal long string; null or non-numeric text throws
	 * NumberFormatException.
	 */
	public BackstageUserUpdateStatusReqDTO convertToBackUser(AuditResultRequestDTO auditResultRequestDTO){
		BackstageUserUpdateStatusReqDTO temp = new BackstageUserUpdateStatusReqDTO();
		temp.setUserId(Long.parseLong(auditResultRequestDTO.getoMediatorId()));
		// Only a result of 1 (approval) links the counterpart mediator id; 0 or any other number
		// leaves it unset, and a null or non-numeric result throws NumberFormatException.
		if(Integer.parseInt(auditResultRequestDTO.getResult()) == 1){
			temp.setOMediatorId(auditResultRequestDTO.getMediatorId());
		}
		// Unboxes authType, so it must be non-null; only authType 2 (delete) sets a status, and
		// any other value leaves the status unset.
		if(auditResultRequestDTO.getAuthType() == 2){
			temp.setStatus(StatusEnum.DELETE);
		}
		// Appends a court-audit marker: remark "late" gives "late,法院审核", while a null or blank
		// remark gives ",法院审核" with its leading comma.
		temp.setRemark(StringUtils.isNotBlank(auditResultRequestDTO.getRemark())?auditResultRequestDTO.getRemark()+",法院审核":",法院审核");
		return temp;
	}
	/**
	 * Follows the same steps as convertToBackUser for organizations: oOrgId must parse as a long,
	 * result 1 links orgId, and authType 2 sets the delete status, here as its code rather than
	 * the enum.
	 */
	public BackstageOrganizationUpdateReqDTO convertToBackOrg(AuditResultRequestDTO auditResultRequestDTO){
		BackstageOrganizationUpdateReqDTO temp = new BackstageOrganizationUpdateReqDTO();
		temp.setOrgId(Long.parseLong(auditResultRequestDTO.getoOrgId()));
		if(Integer.parseInt(auditResultRequestDTO.getResult()) == 1){
			temp.setOOrgId(auditResultRequestDTO.getOrgId());
		}
		if(auditResultRequestDTO.getAuthType() == 2){
			temp.setStatus(StatusEnum.DELETE.getCode());
		}
		// Uses the same remark rule as the user conversion: non-blank text gets ",法院审核" appended,
		// and otherwise the remark is ",法院审核" alone.
		temp.setRemark(StringUtils.isNotBlank(auditResultRequestDTO.getRemark())?auditResultRequestDTO.getRemark()+",法院审核":",法院审核");
		return temp;
	}
	public Integer getCourtCode() {
		return courtCode;
	}

	public void setCourtCode(Integer courtCode) {
		this.courtCode = courtCode;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getAuthType() {
		return authType;
	}

	public void setAuthType(Integer authType) {
		this.authType = authType;
	}

	public String getMediatorId() {
		return mediatorId;
	}

	public void setMediatorId(String mediatorId) {
		this.mediatorId = mediatorId;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getoMediatorId() {
		return oMediatorId;
	}

	public void setoMediatorId(String oMediatorId) {
		this.oMediatorId = oMediatorId;
	}

	public String getoOrgId() {
		return oOrgId;
	}

	public void setoOrgId(String oOrgId) {
		this.oOrgId = oOrgId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
