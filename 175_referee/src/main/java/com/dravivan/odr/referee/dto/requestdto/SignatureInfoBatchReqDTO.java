/*
 * Request body for signing a batch of documents for one user with a single signature image at a
 * given rotation. Bean Validation requires every field, and @NotEmpty on the ID list rejects both
 * null and an empty list.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SignatureInfoBatchReqDTO implements Serializable{
	private static final long serialVersionUID = -2185513732200103145L;
	
	@NotNull(message = "用户ID参数为空")
	private Long userId;
	
    @NotEmpty(message = "文书ID参数为空")
    private List<Long> documentIds;
    
    @NotNull(message = "传入签名图像ID参数为空")
    private String imgId;
    
    @NotNull(message = "签名图像旋转参数为空")
    private Integer degree;
    
    /**
     * Copies user, image and rotation from signInfoReq and takes the document list from the
     * argument, so signInfoReq must not be null.
     */
    public SignatureInfoBatchReqDTO(SignatureInfoBatchReqDTO signInfoReq, @NotEmpty(message = "文书ID参数为空") List<Long> documentIds) {
    	this.documentIds = documentIds;
    	this.degree = signInfoReq.getDegree();
    	this.imgId = signInfoReq.getImgId();
    	this.userId = signInfoReq.getUserId();
	}
}
