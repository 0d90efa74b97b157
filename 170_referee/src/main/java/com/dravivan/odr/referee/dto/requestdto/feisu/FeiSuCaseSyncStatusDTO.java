/*
 * Serializable bean carrying a case id with its result, a court name and a free-text remark.
 * Lombok generates its accessors, no-arg constructor, toString and equality.
 */
package com.dravivan.odr.referee.dto.requestdto.feisu;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class FeiSuCaseSyncStatusDTO implements Serializable {
	
	private static final long serialVersionUID = -5507539004855299762L;
	/**
	 * 案件ID
	 */
	private String caseId;
	/**
	 * 案件结果
	 */
	private String caseResult;
	/**
	 * 法院名称
	 */
	private String courtName;
	private String remark;
}
