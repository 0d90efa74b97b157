/*
 * Asks for the attachments of one case, optionally limited to one file type. The case id must be
 * non-null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "文档请求参数")
@Data
public class DossierAttachListRequestDTO implements Serializable {

    /**
     * A fixed value keeps the serialized form compatible across recompiles while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "案件id", required = true, example = "666")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    /**
     * Optional filter: it may be null, and any string is accepted.
     */
    @ApiModelProperty(notes = "文件类型", required = false, example = "AUTHORIZE_PROXY")
    private String objectType;
}
