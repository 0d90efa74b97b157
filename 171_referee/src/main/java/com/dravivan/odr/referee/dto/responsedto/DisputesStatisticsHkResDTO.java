/*
 * Bundles two lists for a dispute statistics response: per-date counts and dispute type names. The
 * constructor and setters store the given list references as they are, and the getters return
 * those same lists, so changes made through a returned list show in this object.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DisputesStatisticsHkResDTO implements Serializable{
	
	/**
	 * 日期数量集合
	 */
	private List <DateCountHkResDTO> dateCountHkResDTO;
	
	/**
	 * 纠纷类型名称集合
	 */
	private List <DisputeTypeResDTO> disputeTypeResDTO;

	public List<DateCountHkResDTO> getDateCountHkResDTO() {
		return dateCountHkResDTO;
	}

	public List<DisputeTypeResDTO> getDisputeTypeResDTO() {
		return disputeTypeResDTO;
	}

	public void setDateCountHkResDTO(List<DateCountHkResDTO> dateCountHkResDTO) {
		this.dateCountHkResDTO = dateCountHkResDTO;
	}

	public void setDisputeTypeResDTO(List<DisputeTypeResDTO> disputeTypeResDTO) {
		this.disputeTypeResDTO = disputeTypeResDTO;
	}

	public DisputesStatisticsHkResDTO(List<DateCountHkResDTO> dateCountHkResDTO,
			List<DisputeTypeResDTO> disputeTypeResDTO) {
		this.dateCountHkResDTO = dateCountHkResDTO;
		this.disputeTypeResDTO = disputeTypeResDTO;
	}

	/**
	 * Restores the no-argument constructor that declaring the two-list constructor removes; both
	 * lists stay null until set.
	 */
	public DisputesStatisticsHkResDTO() {
		
	}
}
