/*
 * Carries the case id and document type of a document that has been uploaded but not yet
 * confirmed, with Lombok generating accessors and both an empty and an all-field constructor.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 已上传未确认的文书 返回data DTO
 */
@Data
@ApiModel
@NoArgsConstructor
@AllArgsConstructor
public class UnconfirmedDocumentPlusResponseDTO {

    @ApiModelProperty(value = "案件id", position = 0)
    private Long lawCaseId;

    @ApiModelProperty(value = "文书类型", position = 3)
    private String documentType;

}
