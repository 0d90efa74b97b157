/*
 * Serializable request carrying an area code and organisation id, with accessors, equals, hashCode
 * and toString generated by Lombok.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
public class SelOrgInfoSingleReqDTO implements Serializable {


	private static final long serialVersionUID = 6153280011432345928L;
	/**
	 * Bean Validation rejects a null or empty areaCode, while orgId has no constraint.
	 */
	@NotEmpty
	private String areaCode;

	private Long orgId;
}
