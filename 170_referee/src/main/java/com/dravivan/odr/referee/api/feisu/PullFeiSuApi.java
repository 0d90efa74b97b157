package com.dravivan.odr.referee.api.feisu;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.sendtdh.EvidenceMaterialRequestDTO;

import javax.validation.Valid;

/**
 * @description: 拉取
 */

@Valid
public interface PullFeiSuApi {

    /**
     * 保存附件,调解到的都保存，正例
     */
    DubboResult saveEvidenceMaterial(EvidenceMaterialRequestDTO evidenceMaterialRequestDTO);

}
