/*
 * Holds case statistics as three int counts: total, in mediation and closed. Being primitives,
 * they default to 0 when unset.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件统计返回对象
 **/
@Data
public class LawCaseCaseSituationResDTO implements Serializable {

	private static final long serialVersionUID = -2017243752159729276L;

	/**
	 * 案件总数
	 */
	private int totalCount;

	/**
	 * 调解中案件数
	 */
	private int mediationingCount;

	/**
	 * 结案案件数
	 */
	private int closedCount;
}
