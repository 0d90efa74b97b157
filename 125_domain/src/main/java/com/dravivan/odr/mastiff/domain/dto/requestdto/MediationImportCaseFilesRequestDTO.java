/*
 * Picks the case-import template for a mediation import: a required top-level category given as an
 * enum constant, plus an optional subcategory sent as free text.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.mastiff.common.enums.CaseImportCategoryBigEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class MediationImportCaseFilesRequestDTO implements Serializable {

    private static final long serialVersionUID = -8284750375712076557L;

    @NotNull(message = "模板大类不可空")
    @ApiModelProperty(notes = "模板大类目录", required = true, example = "HEALTH_COMMISSIONER")
    private CaseImportCategoryBigEnum categoryDirectory;

    /**
     * No constraint applies here, so this field stays null when no subcategory is sent.
     */
    @ApiModelProperty(notes = "模板子类", example = "CONVENIENCE_TEL")
    private String templateEnum;
}
