/*
 * Carries the decision on one apply request. The apply id and the review status are required by
 * @NotNull, which only takes effect where bean validation runs. The mediator id and name are
 * optional and may stay null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class HandleApplyRequestDTO implements Serializable {


    /**
     * 主键 申请编号ID
     */
    @NotNull(message = "主键ID不能为空")
    @ApiModelProperty(value = "主键 申请编号ID")
    private Long id;

    /**
     * 审核状态
     */
    @NotNull(message = "审核状态不能为空")
    @ApiModelProperty(value = "审核状态")
    private Integer applyStatus;
    /**
     * 调解员ID
     */
    @ApiModelProperty(value = "调解员ID")
    private Long mediatorID;

    /**
     * 调解员姓名
     */
    @ApiModelProperty(value = "调解员姓名")
    private String mediatorName;




}
