/*
 * Request for setting a service person's online or busy status. Its single enum field must be
 * non-null to pass Bean Validation, and Lombok @Data generates its accessors.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.ServicePersonStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel("更新服务人员在线繁忙状态请求参数")
@Data
public class UpdateServicePersonStatusRequestDTO implements Serializable {

    @NotNull(message = "状态必填")
    @ApiModelProperty(value = "状态", required = true)
    private ServicePersonStatusEnum servicePersonStatus;
}
