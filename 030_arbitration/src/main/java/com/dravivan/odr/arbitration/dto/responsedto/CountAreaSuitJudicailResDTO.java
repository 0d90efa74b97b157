/*
 * Serializable response bean pairing an area code with that area's suit count and
 * judicial-confirmation count, with accessors, equals and hashCode generated by Lombok @Data.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 
 * descr: 各地区的诉讼和司法确认数量
 *
 */
@ApiModel(description = "各地区诉讼和司法确认数量")
@Data
public class CountAreaSuitJudicailResDTO implements Serializable{

	private static final long serialVersionUID = -5476203481829002050L;
	
	private String areaCode;
	
	private Integer suitCount;
	
	private Integer judicailCount;

}
