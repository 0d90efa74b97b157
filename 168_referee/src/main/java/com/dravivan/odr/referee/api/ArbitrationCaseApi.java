/*
 * Declares the remote service contract for arbitration cases: a paged case list, one case's
 * progress entries and details, and a dictionary list with no parameters. Every result comes back
 * inside a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.ArbitrationListRequestDTO;
import com.dravivan.odr.referee.dto.LitigationCaseProgress;
import com.dravivan.odr.referee.dto.requestdto.ArbitrationCaseRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.ArbitrationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.AyDictDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * Progress and info lookups share ArbitrationCaseRequestDTO, while the list takes
 * ArbitrationListRequestDTO and pages its results through the framework's PageInfo.
 */
@Valid
public interface ArbitrationCaseApi {

    /**
     * 获取仲裁案件列表
     * @param requestDTO
     * @return
     */
    DubboResult<PageInfo<ArbitrationResponseDTO>> getArbitrationListPage(ArbitrationListRequestDTO requestDTO);

    /**
     * 获取仲裁案件进展
     * @param requestDTO
     * @return
     */
    DubboResult<ArrayList<LitigationCaseProgress>> getArbitrationProgress(ArbitrationCaseRequestDTO requestDTO);

    /**
     * 获取仲裁案件信息
     * @param requestDTO
     * @return
     */
    DubboResult<ArbitrationResponseDTO> getArbitrationInfo(ArbitrationCaseRequestDTO requestDTO);

    /**
     * 获取案由字典表
     * @return
     */
    DubboResult<ArrayList<AyDictDTO>> getAy();

}
