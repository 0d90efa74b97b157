/*
 * Serializable request that pairs a court code with a news type, both held as plain strings;
 * Lombok @Data supplies accessors.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class NewsMediationStyleListDataReqDTO implements Serializable{

	private static final long serialVersionUID = -7125661754216743080L;

	/**
	 * 法院
	 */
	private String courtCode;
	
	/**
	 * 新闻类型
	 */
	private String newsType;
}
