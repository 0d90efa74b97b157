/*
 * Serializable response holding a dispute count and a list of map statistics entries, with
 * Lombok-generated accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.PlatMapStatisticsDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PlatMapStatisticsResDTO implements Serializable{
	private Integer disputeCount;
	
	List<PlatMapStatisticsDTO> platMapStatisticsList;
}
