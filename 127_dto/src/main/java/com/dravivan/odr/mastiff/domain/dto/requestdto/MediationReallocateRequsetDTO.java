/*
 * Holds a request to reallocate a case. Bean Validation requires only the case id; the reason code
 * and the free-text detail are passed through as given, and Lombok @Data supplies the accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.ReallocateEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "重新分配请求参数", description = "重新分配请求参数")
@Data
public class MediationReallocateRequsetDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "案件ID", required = true, example = "33")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;
	
	@ApiModelProperty(notes = "类型", required = true, example = "FEEL_MEAN")
	private ReallocateEnum reasonCode;
	
	@ApiModelProperty(notes = "详细原因", required = false, example = "身体不适")
	private String reasonDetail;

}
