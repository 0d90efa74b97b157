/*
 * Holds one mediator's case statistics: total, closed and successful case counts with matching
 * rates. The rates are only stored here and never derived from the counts, so whoever fills the
 * object must set them.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class MediatorCaseCountResponseDTO implements Serializable {
	
	private static final long serialVersionUID = -1L;
	
	/** 调解员ID */
	private Long mediatorId;
	
	/** 调解员名称 */
	private String mediatorName;
	
	/** 机构名称 */
	private String orgName;

	/** 案件总数  */
	private Integer caseNum;

	/** 结案数 */
	private Integer endCount;

	/** 成功数*/
	private Integer successCount;

	/** 成功率 */
	private BigDecimal successRate;
	/** 结案率 */
	private BigDecimal endRate;

}
