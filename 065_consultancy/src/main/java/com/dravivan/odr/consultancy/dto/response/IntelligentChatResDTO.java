/*
 * Holds a dispute count for one area code and one date, with the date stored as text.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class IntelligentChatResDTO implements Serializable {

	private static final long serialVersionUID = 4852342348760936371L;
	/**
	 * 纠纷的数量
	 */
	private Integer num;
	
	/**
	 * 区县code
	 */
	private String areaCode;

	/**
	 * 时间
	 */
	private String happenDate;
}
