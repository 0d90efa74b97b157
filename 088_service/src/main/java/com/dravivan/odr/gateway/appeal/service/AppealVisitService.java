package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealVisitRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealVisitRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealVisitRecordResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealVisitResponseDTO;

import java.util.List;

/**
 * 回访记录接口
 *
 */
public interface AppealVisitService {

    /**
     * 添加回访记录
     *
     * @param requestDTO 回访请求dto
     */
    Long saveAppealVisit(SaveAppealVisitRequestDTO requestDTO);

    /**
     * 获取回访记录
     *
     * @param appealId 案件ID
     * @return 回访记录
     */
    List<AppealVisitRecordResponseDTO> getAppealVisitRecordList(Long appealId);


    /**
     * 回访列表
     * @param requestDTO requestDTO
     * @return com.dravivan.framework.page.PageInfo<com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealVisitResponseDTO>
     */
    PageInfo<AppealVisitResponseDTO> getAppealVisitList(AppealVisitRequestDTO requestDTO);
}
