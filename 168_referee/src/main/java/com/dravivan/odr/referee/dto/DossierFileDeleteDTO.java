/*
 * Delete request for one dossier file material, annotated for Swagger; only id is marked required.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description = "卷宗文书材料删除请求参数")
public class DossierFileDeleteDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "卷宗文书材料id", required = true)
    @NotNull
    private Long id;

    /**
     * caseId has no constraint and may be null.
     */
    @ApiModelProperty(notes = "案件id")
    private Long caseId;
}
