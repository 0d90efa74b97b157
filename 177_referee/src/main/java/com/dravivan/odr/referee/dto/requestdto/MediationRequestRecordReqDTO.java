/*
 * Holds one mediation request made in a law case: its type code and description, subject amount,
 * and whether it belongs to the initiating party.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
@EqualsAndHashCode
public class MediationRequestRecordReqDTO implements Serializable {
	/**
	 * 主键ID
	 */
	private Long id;

	/**
	 * 请求类型编码
	 */
	private String requestTypeCode;

	/**
	 * 请求类型描述
	 */
	private String requestTypeDesc;
	/**
	 * 标的额
	 */
	private BigDecimal subject;

	/**
	 * 是否发起人请求
	 */
	private Boolean isMaincase;

	/**
	 * 案件编码
	 */
	private Long lawCaseId;
}
