/*
 * Holds one report row pairing an organization and its city and area with a case number and
 * creation time; Lombok generates the accessors.
 */
package com.dravivan.odr.referee.dto.responsedto.report;

import java.io.Serializable;
import lombok.Data;

/**
 * <p>
 * 超时未做处理机构
 * </p>
 *
 */
@Data
public class LawCaseReportOverdueOrgResDTO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 973399598598811864L;
	//机构ID
	private Long orgId;
	//机构名称
	private String orgName;
	//地市名称
	private String cityName;
	//区县名称
	private String areaName;
	//案件号
	private String caseNo;
    //案件创建时间
    private String caseCreateTime;

}
