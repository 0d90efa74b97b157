package com.dravivan.odr.peace.operation.service;

import com.dravivan.odr.peace.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ReplaceDocRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DocSignInfoResponseDTO;

import java.util.List;

/**
 * 运营：笔录重签
 */
public interface DocReSignService {

    /** 庭审的文书及各人签名确认情况 */
    List<DocSignInfoResponseDTO> getUserConfirm(MediationRequestDTO requestDTO);

    /** 替换文书文件 */
    void replaceDocFileId(ReplaceDocRequestDTO requestDTO);
}
