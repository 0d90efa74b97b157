/*
 * Request pairing a court code with a list of month strings; Lombok @Data generates accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LawCaseTrendChartReqDTO implements Serializable {

	private static final long serialVersionUID = -6295521230070091107L;

	/** 
	 * 机构id
	 */
	private String courtCode;

	/**
	 * 月份
	 */
	private List<String> months;

}
