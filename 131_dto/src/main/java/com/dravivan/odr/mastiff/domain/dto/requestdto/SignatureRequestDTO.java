/*
 * Request body for signing a document with a chosen signature image. Every field is @NotNull, so
 * validation fails if any is missing, and Lombok's @Data supplies the accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "签名的请求参数")
public class SignatureRequestDTO implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "签名图像ID", required = true, example = "33")
    @NotNull(message = "{mastiff.signatureImgIdNotBlank}")
    private String signatureImgId;

    @ApiModelProperty(notes = "文书ID", required = true, example = "33")
    @NotNull(message = "{mastiff.documentIdNotBlank}")
    private Long documentId;

    @ApiModelProperty(notes = "图像旋转度数，不旋转传0", required = true, example = "0")
    @NotNull(message = "{mastiff.degreeNotBlank}")
    private Integer degree;
}
