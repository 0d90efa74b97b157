/*
 * Request body for saving mediation data through an open interface. Bean validation, when it runs,
 * requires the court code and the mediation object to be non-null. All other fields are optional
 * and may stay null: parties, mediator, organization, agreement records, statement name and URL,
 * and case id. Lombok generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 保存开放接口调解信息 入参
 * </p>
 */
@Data
@NoArgsConstructor
public class SaveMediationForOpenReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 法院法院级别Id
	 **/
	@NotNull(message = "法院不能为空")
	private Integer courtCode;

	/**
	 * 调解信息对象
	 */
	@NotNull(message = "调解信息对象不能为空")
	private ThirtMediationReqDTO mediation;

	/**
	 * 当事人信息
	 */
	private List<ThirdPartysReqDTO> partys;

	/**
	 * 调解员
	 */
	private Integer mediatorId;

	/**
	 * 组织id
	 **/
	private Integer organizationId;

	/**
	 * 调解协议其它信息
	 */
	private List<ThirtRecordsReqDTO> records;

	/**
	 * 调解书名称
	 **/
	private String mediationStatementName;
	/**
	 * 调解书Url
	 **/
	private String mediationStatementUrl;
	/** 案件id*/
	private Long caseId;


}
