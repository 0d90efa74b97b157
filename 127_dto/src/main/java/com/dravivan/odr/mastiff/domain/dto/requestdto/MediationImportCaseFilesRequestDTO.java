/*
 * Picks an import template by a top-level category and an optional subtype. categoryDirectory
 * binds to a CaseImportCategoryBigEnum constant, while templateEnum is a free string not checked
 * against it. Required appears only in the docs, since no validation annotation is present.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.mastiff.common.enums.CaseImportCategoryBigEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @description：调解导入请求参数
 */
@Data
public class MediationImportCaseFilesRequestDTO implements Serializable {

    private static final long serialVersionUID = -8284750375712076557L;

    /**
     * 模板大类目录
     */
    @ApiModelProperty(notes = "模板大类目录",required = true, example = "HEALTH_COMMISSIONER")
    private CaseImportCategoryBigEnum categoryDirectory;
    /**
     * 模板子类
     */
    @ApiModelProperty(notes = "模板子类",example = "CONVENIENCE_TEL")
    private String templateEnum;
}
