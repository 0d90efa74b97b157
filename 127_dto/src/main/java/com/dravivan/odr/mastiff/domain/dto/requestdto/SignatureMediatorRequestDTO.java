/*
 * Carries a mediator's request to sign a document: the user, the document, an image rotation in
 * degrees and an optional preset signature id. The first three must be non-null under Bean
 * Validation.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Title SignatureMediatorRequestDTO.java
 * @Description 调解员签名的请求参数
 */

@ApiModel(description = "调解员签名的请求参数")
@Data
@EqualsAndHashCode
@ToString
public class SignatureMediatorRequestDTO implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;

	@ApiModelProperty(notes = "用户ID", required = true, example = "33")
	@NotNull(message = "{user.id.cannot.be.empty}")
	private Long userId;

	/**
	 * documentId is a Long, so clients must send a numeric id.
	 */
	@ApiModelProperty(notes = "文书ID", required = true, example = "53348bbf7f3f450aad61d3dc20544f10")
	@NotNull(message = "{document.id.cannot.be.empty}")
	private Long documentId;

	@ApiModelProperty(notes = "图像旋转度数，不旋转传0", required = true, example = "100")
	@NotNull(message = "{image.rotation.degree.cannot.be.empty}")
	private Integer degree;

	/**
	 * May be null when no preset signature is used.
	 */
	@ApiModelProperty(notes = "用预设的个人签名签署文书", required = false, example = "100")
	private String privySignId;

}
