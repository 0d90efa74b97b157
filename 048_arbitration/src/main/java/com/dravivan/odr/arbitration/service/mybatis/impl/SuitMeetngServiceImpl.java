/*
 * Lists the meeting video records of a case. It first checks that a suit row matches both the suit
 * id and the case id, then asks the referee write service for that case's meetings of the
 * requested meeting type and converts them with MeetingUtil. A null or empty remote result yields
 * an empty list rather than null.
 */
package com.dravivan.odr.arbitration.service.mybatis.impl;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.domain.dto.requestdto.SuitMeetingVideoRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.SuitMeetingVideoResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.service.backend.referee.RefereeWriteDubboService;
import com.dravivan.odr.arbitration.service.mybatis.SuitMeetngService;
import com.dravivan.odr.arbitration.service.util.MeetingUtil;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingDetailResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SuitMeetngServiceImpl implements SuitMeetngService {

    @Resource
    private MeetingUtil meetingUtil;
    @Resource
    private RefereeWriteDubboService refereeWriteDubboService;
    @Resource
    private SuitMapper suitMapper;

    @Override
    public List<SuitMeetingVideoResponseDTO> suitMeetingVideoList(SuitMeetingVideoRequestDTO requestDTO) {
        // Both ids must match one suit. Otherwise RESULT_EMPTY is thrown before any remote call is
        // made.
        Suit suit = this.suitMapper.getSuit(requestDTO.getSuitId(), requestDTO.getCaseId());
        AssertUtils.assertNotNull(suit, APIResultCodeEnums.RESULT_EMPTY, "查询不到诉讼数据");
        CaseIdReqDTO caseIdReqDTO = new CaseIdReqDTO();
        caseIdReqDTO.setCaseId(requestDTO.getCaseId());
        // The meeting type is sent as the enum constant's name(), so renaming a constant changes
        // the value the referee service receives.
        caseIdReqDTO.setMediationMeetingType(requestDTO.getSuitMeetingTypeEnums().name());

        ArrayList<MeetingDetailResDTO> resultList = refereeWriteDubboService.getCaseMeetingList(caseIdReqDTO);

        List<SuitMeetingVideoResponseDTO> recordList = Lists.newArrayList();

        // This guard covers both a null and an empty remote result; in either case MeetingUtil is
        // skipped and the new empty list is returned.
        if (Objects.nonNull(resultList) && resultList.size() > 0) {
            recordList = this.meetingUtil.meetingRecordList(resultList);
        }
        return recordList;
    }

}
