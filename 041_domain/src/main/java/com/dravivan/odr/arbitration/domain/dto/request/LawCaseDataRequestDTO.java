/*
 * Request body carrying one mediation id, with accessors, equals and toString generated by Lombok
 * @Data.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 调解数据
 * </p>
 *
 */
@Data
@ApiModel("调解数据")
public class LawCaseDataRequestDTO implements Serializable {

    @NotNull(message = "调解id不能为空")
    @ApiModelProperty(value = "调解id", required = true, example = "21")
    private Long lawCaseId;

}
