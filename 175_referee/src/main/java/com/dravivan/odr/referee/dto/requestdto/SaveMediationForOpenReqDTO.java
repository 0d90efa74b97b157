/*
 * Carries a request to save mediation data synced from a third party. When it is validated, only
 * the court code and the mediation object must be present. The party list, record list, reviewer,
 * organization, statement file and case ID may all be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaveMediationForOpenReqDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@NotNull(message="法院不能为空")
	private Integer courtCode;//法院代码
	
	@NotNull(message="调解信息对象不能为空")
	private ThirtMediationReqDTO mediation;//调解同步信息对象
	
	/**
	 * No constraint sits on this list, so null, empty or duplicate entries pass validation.
	 */
	private List<ThirdPartysReqDTO> partys;//调解同步当事人信息列表
	
	private Integer mediatorId;//审核人ID
	
	private Integer organizationId;//调解组织ID
	
	private List<ThirtRecordsReqDTO> records;//调解同步记录信息列表
	
	private String mediationStatementName;//调解书文件名
	
	private String mediationStatementUrl;//调解书地址
	
	private Long caseId;//案件ID
	
}
