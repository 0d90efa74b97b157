package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 推荐方案请求参数
 * </p>
 *
 */
@Data
@ApiModel(description = "推荐方案请求参数")
public class RecommendSolutionRequestDTO implements Serializable {
    /**
     * 纠纷类型
     */
    @NotNull(message = "{type.of.dispute.cannot.be.empty}")
    @ApiModelProperty(notes = "纠纷类型code", example = "NETWORK_COPYRIGHT_NEIGHBORINGRIGHT", required = true)
    private DisputeTypeEnum disputeTypeCode;
}
