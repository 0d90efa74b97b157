/*
 * Serializable request with a single court code field, with accessors generated by Lombok @Data.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DisputeRankTopReqDTO implements Serializable{

	private static final long serialVersionUID = 7532335673140221502L;

	private String courtCode;
	
}
