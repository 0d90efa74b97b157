/*
 * Serializable holder for one court code; Lombok @Data supplies the getters, setters, equals and
 * hashCode.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 根据法院统计接收纠纷数
 */
@Data
public class CourtAcceptDisputeSumReqDTO implements Serializable{
	
	private static final long serialVersionUID = -1745132509869686688L;

	/** 法院编码 */
	private String courtCode;
	
}
