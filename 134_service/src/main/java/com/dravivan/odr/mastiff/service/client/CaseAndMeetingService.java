package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseAndMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseAndMeetingResponseDTO;

/**
 * Both methods return CaseAndMeetingResponseDTO: one as a page of meetings under a case, the other
 * as a single detail looked up by id.
 */
public interface CaseAndMeetingService {

	/**
	 *
	 * @Title: queryCaseMeetingList
	 * @Description: 案件下会议列表查询接口
	 * @param reqDTO
	 * @return
	 */
	PageInfo<CaseAndMeetingResponseDTO> queryCaseMeetingList(CaseAndMeetingRequestDTO reqDTO);

	/**
	 *
	 * @Title: getCaseAndMeetingDetail
	 * @Description: 案件管理列表详情接口
	 * @param reqDTO
	 * @return
	 */
    CaseAndMeetingResponseDTO getCaseAndMeetingDetail(CommonIdRequestDTO reqDTO);


}
