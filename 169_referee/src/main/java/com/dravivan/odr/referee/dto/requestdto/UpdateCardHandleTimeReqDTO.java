/*
 * Holds a required case id, which bean validation rejects when null, and an optional handle time;
 * @Data adds the accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UpdateCardHandleTimeReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull(message = "{common.parameter.is.null}")
	private Long caseId;
	
	private Date handleTime;
}
