/*
 * Carries a request to save or update a case element, with a required element id, optional content
 * ids and an optional answer; Lombok generates accessors, equality and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "保存案件要素请求参数")
@Data
public class SaveAndUpdatElementRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull(message = "要素id不能为空")
    @ApiModelProperty(notes = "要素id", required = true, example = "879")
    private Long elementId;

    /**
     * Nothing checks this list for null, emptiness or duplicates.
     */
    @ApiModelProperty(notes = "内容id list", required = false, example = "8,2")
    private List<Long> elementContextIds;

    @ApiModelProperty(notes = "答案", required = false, example = "879")
    private String answer;
}
