/*
 * Describes one step of a progress display: its name, whether it is the current step, and its step
 * number.
 */
package com.dravivan.odr.usergateway.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("ProgressDTO")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProgressDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("进度名称")
    private String name;

    @ApiModelProperty("是否当前进度")
    private Boolean isActive;

    @ApiModelProperty("步骤")
    private Integer step;
}
