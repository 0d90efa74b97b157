/*
 * Carries a request for a service on a case: the chosen service organisation, the requested time,
 * the source and target languages, notes and the reviewer. Lombok @Data generates the accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ApplyServiceReqDTO implements Serializable {

	private static final long serialVersionUID = 2445374260209606623L;

	/**
	 * 案件id
	 */
	private Long caseId;

	/**
	 * 申请类型
	 */
	private String applyType;

	/**
	 *选择服务机构Id
	 */
	private Long serviceOrgId;

	/**
	 * 选择服务机构名称
	 */
	private String serviceOrgName;

	/**
	 *要求服务时间
	 */
	private Date applyServiceTime;

	/**
	 * 源语言
	 */
	private String sourceLanguageCode;
	/**
	 * Display name stored beside the code; nothing here keeps the two consistent.
	 */
	private String sourceLanguageName;

	/**
	 * 目标语言
	 */
	private String targetLanguageCode;
	private String targetLanguageName;

	/**
	 * 其他说明
	 */
	private String otherExplain;

	/**
	 * 审核人id
	 */
	private Long creatorId;

	/**
	 * 审核人
	 */
	private String createUser;

	
}
