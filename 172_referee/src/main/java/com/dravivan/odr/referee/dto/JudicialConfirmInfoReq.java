/*
 * A serializable request that identifies a judicial confirmation application by serial number,
 * mediator and mediation case.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class JudicialConfirmInfoReq implements Serializable {

	/**
	 * 申请流水号
	 */
	private String serialNumber;

	/**
	 * 调解员ID
	 */
	private Long mediatorId;

	/**
	 * 调解案件ID
	 */
	private Long lawCaseId;

}
