/*
 * Wraps a list of subsidy progress entries as one serializable response; Lombok supplies accessors
 * and both an empty and an all-fields constructor.
 */
package com.dravivan.odr.referee.dto.responsedto.subsidy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 补贴认定进度列表返回参数
 */
@ApiModel(description = "补贴认定进度列表返回参数")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SubsidyProgressResDTO implements Serializable {

    /**
     * Kept at 1L; changing it breaks deserializing older copies.
     */
    private static final long serialVersionUID = 1L;

    //补贴认定进度详情列表
    @ApiModelProperty(notes = "补贴认定进度详情列表",example = "")
    private List<SubsidyProgressInfoResDTO> subsidyProgressList;
}
