/*
 * Request body that sets a service person's online or busy status, using a ServicePersonStatusEnum
 * value.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.ServicePersonStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @desc 更新服务人员在线繁忙状态请求参数
 **/
@ApiModel("更新服务人员在线繁忙状态请求参数")
@Data
public class UpdateServicePersonStatusRequestDTO implements Serializable {

    /**
     * A missing status fails validation with the status-required message.
     */
    @NotNull(message = "{status.required}")
    @ApiModelProperty(value = "状态",required = true)
    private ServicePersonStatusEnum servicePersonStatus;
}
