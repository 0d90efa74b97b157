/*
 * Carries the case IDs chosen for a financial-case review approval together with a flag for
 * approving everything; bean validation rejects a missing ID list.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(description = "金融类案件审核请求参数")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReviewPassRequestDTO {

    @ApiModelProperty(value = "案件ID集合",position = 0)
    @NotNull(message = "{case.id.cannot.be.empty}")
    private List<Long> lawCaseIds;

    /**
     * Defaults to false when the no-args constructor is used; the all-args constructor assigns
     * whatever is passed, including null.
     */
    @ApiModelProperty("是否全部审批")
    private Boolean isAll = false;
}
