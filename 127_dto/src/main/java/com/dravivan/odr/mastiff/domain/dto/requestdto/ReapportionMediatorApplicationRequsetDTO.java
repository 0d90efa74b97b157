/*
 * Holds a request to reassign a list of cases to the mediator given by cmId.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class ReapportionMediatorApplicationRequsetDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull(message = "{case.id.cannot.be.empty}")
	private List<Long> caseIds;
	
	@NotNull(message = "{mediator.id.cannot.be.empty}")
	private Long cmId;
	
}
