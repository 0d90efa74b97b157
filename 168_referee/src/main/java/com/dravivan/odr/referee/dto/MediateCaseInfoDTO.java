/*
 * Serializable holder for one case item's accepted count and mediation success rate, with
 * accessors generated by Lombok @Data.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediateCaseInfoDTO implements Serializable {

	//受理数
	private Integer acceptNumber;

	//案由Id
	private Long itemId;

	// 案由
	private String itemName;

	// 调解成功率
	private Double successRate;
	
	private String successRateStr;
}
