/*
 * Remote-call contract for litigation cases: a paged list, a case's progress entries and a single
 * case's details. The progress and detail lookups take the list's own row type,
 * LitigationResponseDTO, as their request, so a row from getLitigationListPage can be passed
 * straight back.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.LitigationCaseProgress;
import com.dravivan.odr.referee.dto.requestdto.LitigationRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.LitigationResponseDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface LitigationCaseApi {

    /**
     * 获取诉讼案件列表
     * @param litigationRequestDTO
     * @return
     */
    DubboResult<PageInfo<LitigationResponseDTO>> getLitigationListPage(LitigationRequestDTO litigationRequestDTO);

    /**
     * 诉讼案件进度
     */
    DubboResult<ArrayList<LitigationCaseProgress>> getLitigationProgress(LitigationResponseDTO litigationResponseDTO);

    /**
     * 诉讼案件下载
     */
    DubboResult<LitigationResponseDTO> getLitigationInfo(LitigationResponseDTO litigationResponseDTO);


}
