/*
 * Request naming one non-litigation enforcement record and the account asking for it. Bean
 * validation rejects it when either field is null.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "组织实施请求参数")
public class WritFeisuSuperviseDetailReqDTO implements Serializable {
    @NotNull(message = "非诉执行id不能为空")
    @ApiModelProperty(value = "非诉执行id", required = true)
    private Long writId;
    @NotNull(message = "accountId不能为空")
    @ApiModelProperty(value = "accountId", required = true)
    private String accountId;
}
