package com.dravivan.odr.peace.service.client;

import com.dravivan.odr.peace.domain.dto.requestdto.ClerkConfirmInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DocSignListRequsetDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SignatureConfirmInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkConfirmInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DocSignListResponseDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * Clerk signature confirmation and the per-user lists of documents for a case, filtered by signing
 * status.
 */
public interface ClerkConfirmService {

    /**
     * 查询签名确认列表
     *
     * @param requestDTO 请求参数
     * @return 返回
     */
    List<ClerkConfirmInfoResponseDTO> getAllMediationClerkConfirm(ClerkConfirmInfoRequestDTO requestDTO);

    /**
     * 签名确认
     *
     * @param requestDTO 请求参数
     */
    String signatureConfirmInfo(SignatureConfirmInfoRequestDTO requestDTO);

    /**
     * 查询文件签名列表
     *
     * @param requsetDTO 请求参数
     * @return 返回
     */
    List<DocSignListResponseDTO> signedDocList(@Valid DocSignListRequsetDTO requsetDTO);

    /**
     * 查询文件签名列表
     *
     * @param requsetDTO 请求参数
     * @return 返回
     */
    List<DocSignListResponseDTO> unsignedDocList(@Valid DocSignListRequsetDTO requsetDTO);
}
