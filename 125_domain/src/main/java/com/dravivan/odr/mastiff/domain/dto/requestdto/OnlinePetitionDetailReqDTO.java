/*
 * Carries the petition ID that a detail request needs, and validation rejects a null ID.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 信访/建议请求参数
 */
@Data
public class OnlinePetitionDetailReqDTO {

    @NotNull(message = "petitionId不能为空")
    private Long petitionId;

}
