/*
 * Holds the filters for a dispute report query: start and end dates kept as strings, and an area
 * given by code, name and level.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DisputeReportReqDTO implements Serializable {

	private static final long serialVersionUID = 2292662636634544330L;

	private String startDate;
	
	private String endDate;
	
	private String disputeAreaCode;
	
	private String disputeAreaName;
	
	private Integer disputeAreaLevel;
	
	
}
