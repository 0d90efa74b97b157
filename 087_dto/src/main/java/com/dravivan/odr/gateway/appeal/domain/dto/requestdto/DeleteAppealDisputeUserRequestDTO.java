/*
 * Identifies the dispute party to remove: the appeal, its mediation case, the case person's id,
 * and the person's side as a CaseUserTypeEnum value such as APPLICANT. All four fields are
 * required. The three ids must also be at least 1, so a personId of 0 is rejected with the
 * value-invalid message, not the empty-field one. The accessors are hand-written, and Lombok
 * generates equals, hashCode and toString over all four fields.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel(description = "删除诉求纠纷人员请求参数")
@EqualsAndHashCode
@ToString
public class DeleteAppealDisputeUserRequestDTO implements Serializable{

	private static final long serialVersionUID = 3428865336696227676L;

	@NotNull(message = "诉求id不能为空")
	@Min(value = 1, message = "值非法")
	@ApiModelProperty(notes = "诉求id", required = true,example = "666")
	private Long appealId;
	
    @NotNull(message = "调解案件id不能为空")
    @Min(value = 1, message = "值非法")
    @ApiModelProperty(notes = "调解案件id", required = true,example = "666")
	private Long caseId;
    
    @NotNull(message = "案件人id不能为空")
    @Min(value = 1, message = "值非法")
    @ApiModelProperty(notes = "案件人id", required = true,example = "666")
    private Long personId;
    
    /**
     * Unlike the three ids, this field has no range check; validation rejects it only when it is
     * null.
     */
    @NotNull(message = "案件人类型不能为空")
    @ApiModelProperty(notes = "案件人类型", required = true,example = "APPLICANT")
	private CaseUserTypeEnum caseUserType;

	public Long getAppealId() {
		return appealId;
	}

	public Long getCaseId() {
		return caseId;
	}

	public Long getPersonId() {
		return personId;
	}

	public CaseUserTypeEnum getCaseUserType() {
		return caseUserType;
	}

	public void setAppealId(Long appealId) {
		this.appealId = appealId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public void setPersonId(Long personId) {
		this.personId = personId;
	}

	public void setCaseUserType(CaseUserTypeEnum caseUserType) {
		this.caseUserType = caseUserType;
	}
    

}
