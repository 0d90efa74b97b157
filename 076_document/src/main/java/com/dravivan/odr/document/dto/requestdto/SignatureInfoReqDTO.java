/*
 * Carries a signature request: user, image id, rotation degree, a business-info list that
 * validation requires to be non-empty, and an optional per-user image list and opinion. Besides
 * the Lombok constructors, three hand-written ones build requests, and two of them copy the
 * identity fields from an existing request while replacing its business info.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 签名信息请求参数
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SignatureInfoReqDTO implements Serializable {

    private static final long serialVersionUID = -2185513732200103145L;

    /**
     * 用户ID
     */
    @NotNull(message = "用户ID参数为空")
    private Long userId;

    /**
     * 图像ID
     */
    @NotNull(message = "图像ID参数为空")
    private String imgId;

    /**
     * 图像旋转角度
     */
    @NotNull(message = "图像旋转参数为空")
    private Integer degree;

    /**
     * 签名业务信息
     */
    @NotEmpty(message = "业务信息参数为空")
    private List<SignatureBizInfoReqDTO> signBizInfo;

    /**
     * 多方案件用户信息
     */
    private List<SignatureUserReqDTO> userAndImg;
    
    /**
     * 文书批注
     */
    private String docOpinion;

    /**
     * Copies user, degree and image id but neither userAndImg nor docOpinion, so both stay null in
     * the new request.
     */
    public SignatureInfoReqDTO(SignatureInfoReqDTO signInfoReq, @NotEmpty(
        message = "业务信息参数为空") List<SignatureBizInfoReqDTO> signBizInfo) {
        this.userId = signInfoReq.getUserId();
        this.degree = signInfoReq.getDegree();
        this.imgId = signInfoReq.getImgId();
        this.signBizInfo = signBizInfo;
    }

    public SignatureInfoReqDTO(Long userId, String imgId, Integer degree, List<SignatureBizInfoReqDTO> signBizInfo) {
        this.userId = userId;
        this.degree = degree;
        this.imgId = imgId;
        this.signBizInfo = signBizInfo;
    }

    /**
     * Unlike the list-taking copy, this one also keeps docOpinion, while userAndImg is still left
     * null.
     */
    public SignatureInfoReqDTO(@Valid SignatureInfoReqDTO signInfoReq, @NotNull(
        message = "业务信息参数为空") SignatureBizInfoReqDTO bizInfo) {
        this.userId = signInfoReq.getUserId();
        this.degree = signInfoReq.getDegree();
        this.imgId = signInfoReq.getImgId();
        // Arrays.asList returns a fixed-size list of one entry, so calling add or remove on
        // signBizInfo throws UnsupportedOperationException.
        this.signBizInfo = Arrays.asList(bizInfo);
        this.docOpinion = signInfoReq.getDocOpinion();

    }
}
