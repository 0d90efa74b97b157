/*
 * Implements the referee write service by forwarding each call to a remote API and adding no logic
 * of its own. The three write calls go to MediationMeetingApi, and their DubboResult is handed
 * back unchanged. The meeting list goes to ScavengerMeetingApi, and the list is unwrapped from
 * that call's result.
 */
package com.dravivan.odr.arbitration.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.service.backend.referee.RefereeWriteDubboService;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.api.ScavengerMeetingApi;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateSuitNoRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingDetailResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class RefereeWriteDubboServiceImpl implements RefereeWriteDubboService {
    @Resource
    private MediationMeetingApi mediationMeetingApi;

    @Resource
    private ScavengerMeetingApi scavengerMeetingApi;

    private static final Logger log = LoggerFactory.getLogger(RefereeWriteDubboServiceImpl.class);

    @Override
    public DubboResult goSuit(Long mediationMeetingId,String operatorUserName) {
        return mediationMeetingApi.goSuit(mediationMeetingId,operatorUserName);
    }

    @Override
    public DubboResult goJudicialConfirm(Long mediationMeetingId, String operatorUserName) {
        return mediationMeetingApi.goJudicialConfirm(mediationMeetingId,operatorUserName);
    }

    @Override
    public DubboResult updateSuitNo(UpdateSuitNoRequestDTO requestDTO) {
        return mediationMeetingApi.updateSuitNo(requestDTO);
    }

    @Override
    public ArrayList<MeetingDetailResDTO> getCaseMeetingList(CaseIdReqDTO caseIdReqDTO) {
        // The remote result's success flag is not checked here. The caller receives only the data
        // payload, so the status and message of the remote call are not passed on.
        return scavengerMeetingApi.getCaseMeetingList(caseIdReqDTO).getData();
    }
}
