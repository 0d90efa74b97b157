package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseDraftDelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseDraftRequestDTO;

/**
 * 草稿相关接口
 */
public interface CaseDraftService {
    /**
     * b010.保存草稿
     *
     * @param caseDraftRequestDTO 案件请求实体
     * @return 草稿id
     */
    Long saveCaseDraft(MediationCaseDraftRequestDTO caseDraftRequestDTO);

    /**
     * b011.删除草稿
     *
     * @param draftDelRequestDTO 草稿相关类
     */
    void deleteCaseDraft(MediationCaseDraftDelRequestDTO draftDelRequestDTO);
}
