package com.dravivan.odr.mastiff.service.thirty.suqian;

import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TdhRequestDTO;

/**
 * Decides whether a case belongs to a Suqian-area organization and forwards such cases there.
 */
public interface PushSuqianService {

    /**
     * 判断该机构是否属于宿迁地区的机构
     * @param responsibleOrgId 机构id
     * @param citeCaseName 案件名称，用于日志
     * @return 是否为宿迁案件
     */
    Boolean isSuQianCase(String responsibleOrgId, String citeCaseName);

    /**
     * 推送案件给宿迁处理
     * @param tdhRequestDTO 由tdh推送而来的原数据
     * @param citeCaseName 案件名称，用于日志
     * @return 推送结果
     */
    ObjectResult pushYtCaseData(TdhRequestDTO tdhRequestDTO, String citeCaseName);

}
