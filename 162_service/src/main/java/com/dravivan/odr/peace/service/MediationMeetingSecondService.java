/*
 * Declares a void check of a participant's name and schedule id, alongside a query that returns
 * meetings as a list of case-list DTOs.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.odr.peace.domain.dto.requestdto.CheckCaseInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.GetCaseInfoRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseListMicroResponseDTO;

import java.util.ArrayList;

public interface MediationMeetingSecondService {

    /**
     * 校验参会人信息是否合法
     */
    void checkNameAndScheduleId(CheckCaseInfoRequestDTO checkCaseInfoRequestDTO);

    /**
     * 查询会议列表
     */
    ArrayList<CaseListMicroResponseDTO> mediationMeetingList(GetCaseInfoRequestDTO requestDTO);
}
