/*
 * Identifies the case, and optionally the document, whose confirmation is being recorded. Only the
 * case id is mandatory; a missing document id stays null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "文书确认请求参数")
@Data
public class DocumentConfirmRequestDTO implements Serializable {
    private static final long serialVersionUID = 1861099034115832077L;

    @ApiModelProperty(notes = "案件id", required = true, example = "666")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    @ApiModelProperty(notes = "文书id", example = "666")
    private Long documentId;
}
