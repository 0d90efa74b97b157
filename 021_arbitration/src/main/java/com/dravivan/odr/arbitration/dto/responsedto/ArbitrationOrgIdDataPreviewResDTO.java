/*
 * Serializable per-organization result row holding an organization id and two integer figures, for
 * judicial confirmation applications and case transfers, with Lombok-generated accessors,
 * equals/hashCode and constructors.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ArbitrationOrgIdDataPreviewResDTO implements Serializable {

	@ApiModelProperty(notes = "申请司法确认")
	private Long orgId;
	
	@ApiModelProperty(notes = "申请司法确认")
	private Integer applyJudicialConfirmation;
	
	@ApiModelProperty(notes = "转立案")
    private Integer transferCase;
}
