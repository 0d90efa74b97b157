/*
 * Describes one step of a case's progress for display: a code and a name, whether the step is the
 * current one, whether it is hidden by default, and its position. Lombok provides accessors plus a
 * no-argument constructor and an all-argument constructor whose parameters follow the field
 * declaration order. The two flags are Boolean wrappers and can be null, while order is a
 * primitive int that is 0 unless set.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "案件进度信息", description = "案件进度信息")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationCaseProgressResponseDTO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible while it is unchanged.
     */
    private static final long serialVersionUID = 5582269028656878268L;
    /**
     * 进度code
     */
    @ApiModelProperty(notes = "进度Code", example = "4")
    private String  progressCode;

    /**
     * 进度名称
     */
    @ApiModelProperty(notes = "进度名称", example = "进度名称")
    private String progressName;

    /**
     * 是否当前活动
     */
    @ApiModelProperty(notes = "是否当前活动", example = "true")
    private Boolean isActive;
    /**
     * 是否默认隐藏（默认不展示）
     */
    @ApiModelProperty(notes = "是否默认隐藏（默认不展示）", example = "true")
    private Boolean isHidden;

    /**
     * 次序
     */
    @ApiModelProperty(notes = "次序", example = "4")
    private int order;


}
