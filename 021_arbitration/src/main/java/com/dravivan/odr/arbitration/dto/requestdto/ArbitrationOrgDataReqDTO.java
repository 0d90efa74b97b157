/*
 * Serializable request carrying one organization id, start and end dates as strings, and a list of
 * law case ids; Lombok generates accessors, equals/hashCode and both constructors.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 根据组织id和时间段获取该组织数据的数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ArbitrationOrgDataReqDTO implements Serializable {

	private static final long serialVersionUID = -8078357568648147994L;

	private Long orgId;

	private String startDate;

	private String endDate;
	
	List<Long> lawCaseIds;
	
	
}
