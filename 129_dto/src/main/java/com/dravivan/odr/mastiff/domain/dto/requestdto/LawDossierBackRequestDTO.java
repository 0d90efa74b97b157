/*
 * Request body for sending a dossier back after review, as its Swagger description states; it
 * inherits CaseIdRequestDTO's fields and adds a reason.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "卷宗审核退回请求参数")
public class LawDossierBackRequestDTO extends CaseIdRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Optional: Swagger marks it not required and no validation applies, so it may be null.
     */
    @ApiModelProperty(notes = "退回原因", required = false, example = "没有调解申请书")
    private String failReason;
}
