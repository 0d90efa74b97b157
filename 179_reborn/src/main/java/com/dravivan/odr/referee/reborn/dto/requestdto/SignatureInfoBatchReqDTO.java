/*
 * Batch signing request: a user, the documents to sign, the signature image id and its rotation,
 * plus optional document type, sign result and refusal reason. Two hand-written constructors fill
 * only the four core fields.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SignatureInfoBatchReqDTO implements Serializable{
	private static final long serialVersionUID = -2185513732200103145L;

	/**
     * 用户ID
     */
    @NotNull(message = "用户ID参数为空")
    private Long userId;

    /**签名的文书ID数组*/
    @NotEmpty(message = "文书ID参数为空")
    private List<Long> documentIds;

	/** 传入图像id*/
    @NotNull(message = "传入签名图像ID参数为空")
    private String imgId;

    /**签名图像旋转*/
    @NotNull(message = "签名图像旋转参数为空")
    private Integer degree;


    /**文档类型 word/pdf*/
    private String docType;

    /**	签名结果 Success 成功 Failure失败*/
    private String signStatus;
    /**
     * 拒绝签名原因
     */
    private String signNoReason;


    /**
     * 构建器
     * @param signInfoReq
     * @param documentIds
     */
    public SignatureInfoBatchReqDTO(SignatureInfoBatchReqDTO signInfoReq,
									@NotEmpty(message = "文书ID参数为空") List<Long> documentIds) {
    	// Copies userId, imgId and degree from signInfoReq and uses the given ids instead of its
    	// list. docType, signStatus and signNoReason stay null, and signInfoReq must not be null.
    	this.documentIds = documentIds;
    	this.degree = signInfoReq.getDegree();
    	this.imgId = signInfoReq.getImgId();
    	this.userId = signInfoReq.getUserId();
    }

    public SignatureInfoBatchReqDTO(Long userId, List<Long> documentIds, String imgId, Integer degree) {
    	// Sets the same four fields from plain values and leaves the optional ones null.
    	this.userId = userId;
    	this.documentIds = documentIds;
    	this.imgId = imgId;
    	this.degree = degree;
    }
}
