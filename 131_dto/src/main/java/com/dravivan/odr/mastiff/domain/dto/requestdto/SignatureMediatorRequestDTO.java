/*
 * Request body for a mediator signing a document, checked by Bean Validation before use; Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "调解员签名的请求参数")
public class SignatureMediatorRequestDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "用户ID", required = true, example = "33")
    @NotNull(message = "{mastiff.userIdNotBlank}")
    private Long userId;

    @ApiModelProperty(notes = "文书ID", required = true, example = "53348bbf7f3f450aad61d3dc20544f10")
    @NotNull(message = "{mastiff.documentIdNotBlank}")
    private Long documentId;

    @ApiModelProperty(notes = "图像旋转度数，不旋转传0", required = true, example = "100")
    @NotNull(message = "{mastiff.degreeNotBlank}")
    private Integer degree;

    @ApiModelProperty(notes = "用预设的个人签名签署文书", required = false, example = "100")
    private String privySignId;
}
