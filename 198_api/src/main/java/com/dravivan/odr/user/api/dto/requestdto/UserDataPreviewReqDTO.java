/*
 * Serializable request naming a court code and a start and end value, with both bounds kept as
 * plain strings.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserDataPreviewReqDTO implements Serializable {

	/** 941822935216367819L */
	private static final long serialVersionUID = 941822935216367819L;

	private String start;

	private String end;
	
	private String courtCode;

}
