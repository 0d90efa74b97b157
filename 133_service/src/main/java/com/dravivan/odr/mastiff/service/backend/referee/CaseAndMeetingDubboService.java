/*
 * Declares the two queries over cases joined with their mediation meetings: a paged list filtered
 * by CaseAndMeetingReqDto, and a single detail looked up through a CommonIdReqDTO.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseAndMeetingReqDto;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseAndMediationMeetingResDTO;

/**
 * 描述: 案件与会议接口类
 */
public interface CaseAndMeetingDubboService {
	
	PageInfo<CaseAndMediationMeetingResDTO> queryCaseMeetingList(CaseAndMeetingReqDto caseAndMeetingReqDto);
	
	CaseAndMediationMeetingResDTO getCaseAndMeetingDetail(CommonIdReqDTO request);
}
