/*
 * Request body for generating a case dossier: the case id inherited from CaseIdRequestDTO,
 * attachment ids and a case type.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 生成卷宗参数封装类
 * </p>
 *
 */
@ApiModel(description = "卷宗生成请求参数")
@Data
public class DossierGenerateRequestDTO extends CaseIdRequestDTO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    @ApiModelProperty(notes = "文件附件id用逗号分隔", required = true, example = "666,4343,2333")
    @NotNull(message = "{please.upload.the.material.first}")
    private String attachmentIds;

    private String caseType;
}
