/*
 * Response node of a code dictionary arranged as a tree: each entry holds a name, a code and its
 * parent's code, and nests its child entries.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案由字典响应
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AyDictDTO implements Serializable {

    @ApiModelProperty("名称")
    private String mc;

    @ApiModelProperty("代码")
    private String dm;

    @ApiModelProperty("父代码")
    private String fdm;

    private String twName;

    private String usName;

    /**
     * Starts empty under the no-args constructor, but the Lombok all-args constructor assigns
     * whatever is passed, null included.
     */
    @ApiModelProperty("子案由")
    private List<AyDictDTO> children = new ArrayList<>();
}
