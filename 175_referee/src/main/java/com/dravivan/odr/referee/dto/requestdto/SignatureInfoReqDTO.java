/*
 * Request for placing one rotated signature image on a single document for a user; every field is
 * required.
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
	
	@NotNull(message = "用户ID参数为空")
	private Long userId;
	
    @NotNull(message = "文书ID参数为空")
    private Long documentId;
    
    @NotNull(message = "传入签名图像ID参数为空")
    private String imgId;
    
    @NotNull(message = "签名图像旋转参数为空")
    private Integer degree;
    
    /**
     * Copies user, image and rotation from signInfoReq, whose getters are called so it must not be
     * null, and takes documentId from the argument.
     */
    public SignatureInfoReqDTO(SignatureInfoReqDTO signInfoReq, @NotEmpty(message = "文书ID参数为空") Long documentId) {
    	this.documentId = documentId;
    	this.degree = signInfoReq.getDegree();
    	this.imgId = signInfoReq.getImgId();
    	this.userId = signInfoReq.getUserId();
	}
}
