/*
 * Filter for dispute map statistics: a list of area codes, one case area code, and start and end
 * dates kept as strings.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DisputePlatMapStatisticsReqDTO implements Serializable{

	
	private List<String> areaCodes;
	
	private String startDate;
	
	private String endDate;
	
	//案件所在地区code
	private String areaCode;
	
    
}
