/*
 * Request to remove one personnel entry from a case, carrying the case, personnel and user ids
 * plus an ID card number.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class DeleteCasePersonnelReqDTO implements Serializable {

	private static final long serialVersionUID = -7952267309437445596L;

	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;

	@NotNull(message = "{personnel.id.cannot.be.empty}")
	private Long personnelId;

	@NotNull(message = "{user.id.cannot.be.empty}")
	private Long userId;

	@NotBlank(message = "{idcard.cannot.be.empty}")
	private String idCard;

}
