/*
 * Declares a service contract whose methods each return a DubboResult wrapper, covering case
 * lookups by id, case updates, reload and download requests built from request DTOs, judge
 * selection, and meeting-room and meeting-event operations; the interface holds no state and
 * requires no call order.
 */
package com.dravivan.odr.trial.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.trial.api.dto.request.DownTdhCaseInfoRequestDTO;
import com.dravivan.odr.trial.api.dto.request.ReloadTdhCaseOrderInfoRequestDTO;
import com.dravivan.odr.trial.api.dto.request.SaveMediationMeetingEventReqDTO;
import com.dravivan.odr.trial.api.dto.request.UpdateCaseKtfsRequestDTO;
import com.dravivan.odr.trial.api.dto.response.CaseInfoResponseDTO;
import com.dravivan.odr.trial.api.dto.response.CaseListResDTO;

import java.util.ArrayList;
import java.util.List;

public interface TrialApi {

    /**
     * Looks up one case's details by its case id.
     */
    DubboResult<CaseInfoResponseDTO> selectCaseInfoByCaseId(String caseId);

    /**
     * Takes a list of case ids and returns their list entries in an ArrayList payload.
     */
    DubboResult<ArrayList<CaseListResDTO>> caseList(List<String> caseIdList);

    /**
     * Uses a raw DubboResult, so callers get no typed payload.
     */
    DubboResult updateCaseKtfs(UpdateCaseKtfsRequestDTO requestDTO);

    DubboResult excuteDownTdhCaseInfo(DownTdhCaseInfoRequestDTO request);

    /**
     * Returns an Integer payload, unlike the raw-typed download and feedback methods.
     */
    DubboResult<Integer> reloadTdhCaseOrderInfo(ReloadTdhCaseOrderInfoRequestDTO request);

    /**
     * Takes a mediation org code and an order type and returns a list of Long values.
     */
    DubboResult<ArrayList<Long>> selectFictitiousJudge(String mediationOrgCode,String orderType);

    /**
     * Takes the same request DTO type as excuteDownTdhCaseInfo.
     */
    DubboResult feedbackCase(DownTdhCaseInfoRequestDTO request);

    /**
     * 获取法庭和云律所房间号
     * @param caseId 案件id
     * @param courtId 法庭id
     * @param ftbh 云律所房间号
     */

    DubboResult<Long> getFtbh(String caseId, String courtId, String ftbh);

    /**
     * 保存调解会晤事件
     * @param saveMediationMeetingEventReqDTO 会晤事件
     */
    DubboResult<String> saveMediationMeetingEvent(SaveMediationMeetingEventReqDTO saveMediationMeetingEventReqDTO);


    /**
     * 获取法庭房间名称
     * @param roomId 房间id
     */
    DubboResult<String> getCourtRoomName(String roomId);
}
