package com.dravivan.odr.peace.operation.service;

import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DailyDataRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.GetCaseInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.HoldCourtAllDurationRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DailyDataResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.GetCaseInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoRespDTO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 运营：案件
 */
public interface CaseService {

    /** 按案件名称查询案件信息 */
    List<GetCaseInfoResponseDTO> getCaseInfo(GetCaseInfoRequestDTO requestDTO);

    /** 案件人员列表 */
    List<MediationRoomUserInfoRespDTO> getUserList(CommonIdRequestDTO requestDTO);

    /** 开庭总时长（分钟） */
    Double holdCourtAllDuration(HoldCourtAllDurationRequestDTO requestDTO);

    /** 开庭信息导出 */
    void holdCourtInfoExport(HttpServletRequest request, HttpServletResponse response, HoldCourtAllDurationRequestDTO requestDTO);

    /** 每日各省开庭数据 */
    List<DailyDataResponseDTO> dailyData(DailyDataRequestDTO requestDTO);
}
