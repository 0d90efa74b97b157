/*
 * Carries mediation statistics for one mediator and organization: success, failure and still-open
 * counts plus an evidence-preservation address count.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes parameters in field order, so reordering fields silently changes
 * what existing calls assign.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediateStatisticsResDTO implements Serializable {

	private static final long serialVersionUID = 552735653851484594L;

	/** 调解员id **/
	private Long mediatorId;

	/** 机构id **/
	private Long orgId;

	/** 成功调解数 **/
	private Integer successNum;

	/** 未成功调解数 **/
	private Integer failNum;

	/** 开启中调解 **/
	private Integer startNum;

	/** 存证保全地址数 **/
	private Integer docAddressNum;

}
