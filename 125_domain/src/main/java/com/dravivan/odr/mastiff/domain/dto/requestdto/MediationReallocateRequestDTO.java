/*
 * Holds a request to reallocate a mediation case, naming the case, a reason code typed as a
 * ReallocateEnum constant and optional free-text detail; only the case ID has a validation
 * constraint.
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
public class MediationReallocateRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "案件id为空")
    @ApiModelProperty(notes = "案件ID", required = true, example = "33")
    private Long caseId;

    @ApiModelProperty(notes = "类型", required = true, example = "FEEL_MEAN")
    private ReallocateEnum reasonCode;

    /**
     * Unlike the detail in the Gh reallocate request, no length limit applies here.
     */
    @ApiModelProperty(notes = "详细原因", required = false, example = "身体不适")
    private String reasonDetail;
}
