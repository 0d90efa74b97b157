package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseAndMeetingReqDto;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseAndMediationMeetingResDTO;

/**
 * 案件与庭审相关接口
 *
 */
public interface CaseAndMeetingApi {

    /**
     * 根据调解员id查询调解员所在机构提交的庭审列表(个人完全相同)
     *
    * @param reqDto 请求对象
     * @return CaseAndMediationMeetingResDTO
     */
    DubboResult<PageInfo<CaseAndMediationMeetingResDTO>> queryCaseMediationMeetingList(CaseAndMeetingReqDto reqDto);

    /**
     * (个人)调解在线立案详情
    * @param idRequestDTO 请求对象
     * @return CaseAndMediationMeetingResDTO
     */
    DubboResult<CaseAndMediationMeetingResDTO> getCaseAndMeetingDetail(CommonIdReqDTO idRequestDTO);
}
