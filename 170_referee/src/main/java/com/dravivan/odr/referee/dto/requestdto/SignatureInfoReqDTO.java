/*
 * Single-document form of the batch signing request: one user places one rotated signature image
 * on one document.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SignatureInfoReqDTO implements Serializable{

	private static final long serialVersionUID = -2185513732200103145L;
	
	@NotNull(message="用户ID参数为空")
	private Long userId;
	@NotNull(message="文书ID参数为空")
	private Long documentId;
	@NotNull(message="传入签名图像ID参数为空")
	private String imgId;
	@NotNull(message="签名图像旋转参数为空")
	private Integer degree;
	
	/**
	 * Copies user, image and rotation from signInfoReq and sets only documentId from the argument.
	 * Calling it once for each document ID gives requests that differ only in documentId. A null
	 * signInfoReq throws NullPointerException.
	 */
	public SignatureInfoReqDTO(SignatureInfoReqDTO signInfoReq,@NotEmpty(message="文书ID参数为空") Long documentId) {
		this.documentId=documentId;
		this.degree =signInfoReq.getDegree();
		this.imgId =signInfoReq.getImgId();
		this.userId=signInfoReq.getUserId();
	}
	
}
