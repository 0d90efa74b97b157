/*
 * Carries the input for placing a signature image on a document: the image id, the document id and
 * a rotation in degrees must all be non-null, while the user id is optional. Lombok's @Data
 * supplies the other accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "签名的请求参数")
@Data
public class SignatureRequestDTO implements Serializable {
	private static final long serialVersionUID = -2326143176608490189L;

	@ApiModelProperty(notes = "签名图像ID", required = true, example = "33")
	@NotNull(message = "{signature.image.id.is.null}")
	private String signatureImgId;

	@ApiModelProperty(notes = "文书ID", required = true, example = "33")
	@NotNull(message = "{document.id.cannot.be.empty}")
	private Long documentId;

	/**
	 * Zero means no rotation. Only null is rejected; the value has no range check here.
	 */
	@ApiModelProperty(notes = "图像旋转度数，不旋转传0", required = true, example = "0")
	@NotNull(message = "{image.rotation.degree.cannot.be.empty}")
	private Integer degree;


    /**
     * Has no constraint, so it may be null.
     */
    @ApiModelProperty(notes = "用户id")
    private Long userId;

    /**
     * Lombok skips generating a setter or getter that is already declared, so these hand-written
     * accessors are the ones used.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }


    public Long getUserId() {
        return userId;
    }
}
