/*
 * Request body that ends mediation on a case. Bean validation requires the case id and reason
 * type, and the detail text is optional. Lombok @Data generates the accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "调解终止请求参数")
@Data
public class MediationSuspendRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    /**
     * The field type is MediationSuccessEnum, so this request accepts the same reason values as
     * the success request.
     */
    @ApiModelProperty(notes = "原因类型不能为空", required = true, example = "BOTH_CONFIRMEND")
    @NotNull(message = "{reason.type.cannot.be.empty}")
    private MediationSuccessEnum reasonType;

    @ApiModelProperty(notes = "详细原因", required = false, example = "水电费")
    private String detailRason;

}
