/*
 * Draft-count filter by creator id and simple flag; both boxed, so either may be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DraftCountReqDTO implements Serializable {
		
	private Long createId;
	private Integer simple;
}
