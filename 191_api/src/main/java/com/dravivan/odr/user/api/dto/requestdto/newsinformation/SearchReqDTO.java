/*
 * Identifies one news item by id, with a news type code as an extra filter.
 */
package com.dravivan.odr.user.api.dto.requestdto.newsinformation;

import java.io.Serializable;

import lombok.Data;

@Data
public class SearchReqDTO implements Serializable{
	//主键id
	private Long id;
	
	//新闻类型
	private String newsTypeCode;
}
