/*
 * Serializable request holder pairing a numeric id with a news type code.
 */
package com.dravivan.odr.user.api.dto.requestdto.newsinformation;

import java.io.Serializable;

import lombok.Data;

@Data
public class SearchReqDTO implements Serializable{
	private Long id;
	private String newsTypeCode;
}
