/*
 * Wraps a single case id for a mediation document request; Lombok supplies accessors and both
 * constructors, and caseId may be null since nothing validates it.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
public class MediationDocumentRequestDTO implements Serializable {


    private static final long serialVersionUID = -3206611334780040037L;

	@ApiModelProperty(value = "案件id",position=1)
	private Long caseId;

}
