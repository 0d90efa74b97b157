/*
 * Declares the referee write operations: moving a mediation meeting to suit or to judicial
 * confirmation, syncing a suit number and listing a case's meetings. The three writes return a
 * DubboResult, while the meeting list is returned as a plain list.
 */
package com.dravivan.odr.arbitration.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateSuitNoRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingDetailResDTO;

import java.util.ArrayList;

public interface RefereeWriteDubboService {
    DubboResult goSuit(Long mediationMeetingId,String operatorUserName);

    DubboResult goJudicialConfirm(Long mediationMeetingId,String operatorUserName);

    /**
     * 同步诉讼案号
     */
    DubboResult updateSuitNo(UpdateSuitNoRequestDTO requestDTO);

    /**
     * 查询案件的会议列表
     */
    ArrayList<MeetingDetailResDTO> getCaseMeetingList(CaseIdReqDTO caseIdReqDTO);
}
