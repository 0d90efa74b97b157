/*
 * Case sync request with the same fields and @NotNull rules as the status sync model: case id,
 * status and referral serial number required, user id, user name and close type optional. It is
 * Serializable and gets its accessors from Lombok.
 */
package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CloseCaseEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 案件同步请求模型
 */
@Data
@NoArgsConstructor
public class SycnCaseDubboReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/** 案件id */
	@NotNull(message = "案件id不能为空")
	private Long caseId;
	/** 案件状态 */
	@NotNull(message = "案件状态不能为空")
	private CaseStatusEnum caseStatusEnum;
	/** 引调流水号 */
	@NotNull(message = "引调流水号不能为空")
	private String citeCaseId;
	/* userId */
	private Long userId;
	/* userName */
	private String userName;
	/* 结案类型 */
	private CloseCaseEnum closeType;

	/**
	 * Leaves the optional user and close-type fields null; callers set them afterwards through the
	 * generated setters when a sync needs them.
	 */
	public SycnCaseDubboReqDTO(Long caseId, CaseStatusEnum caseStatusEnum, String citeCaseId) {
		this.caseId = caseId;
		this.caseStatusEnum = caseStatusEnum;
		this.citeCaseId = citeCaseId;
	}

}
