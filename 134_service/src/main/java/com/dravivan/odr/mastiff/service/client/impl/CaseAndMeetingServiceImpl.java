/*
 * Serves a user's case meetings, both as a paged list and as a single meeting's detail, fetched
 * through CaseAndMeetingDubboService. Results are flattened into CaseAndMeetingResponseDTO, which
 * copies the meeting fields and lifts case number, appeal, dispute content and dispute type out of
 * the nested case object. The list request always takes its user id from the JWT context, while
 * the user name comes from the client. The detail first checks that the current user is listed on
 * the meeting's case, either as a party via LawCasePersonnelApi or as an agent via
 * LawCaseAgentPersonnelApi, and refuses access otherwise.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseAndMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseAndMeetingResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseAndMeetingDubboService;
import com.dravivan.odr.mastiff.service.client.CaseAndMeetingService;
import com.dravivan.odr.referee.api.LawCaseAgentPersonnelApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.requestdto.CaseAndMeetingReqDto;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseAndMediationMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class CaseAndMeetingServiceImpl implements CaseAndMeetingService {

    @Resource
    private CaseAndMeetingDubboService caseAndMeetingDubboService ;

    @Resource
    private LawCaseAgentPersonnelApi lawCaseAgentPersonnelApi;

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    @Override
    public PageInfo<CaseAndMeetingResponseDTO> queryCaseMeetingList(CaseAndMeetingRequestDTO caseAndMeetingRequestDTO) {
        List<CaseAndMeetingResponseDTO> list = Lists.newArrayList();
        CaseAndMeetingReqDto caseAndMeetingReqDto = new CaseAndMeetingReqDto();
        caseAndMeetingReqDto.setEndTime(caseAndMeetingRequestDTO.getEndTime());
        caseAndMeetingReqDto.setPageIndex(caseAndMeetingRequestDTO.getPageIndex());
        caseAndMeetingReqDto.setPageSize(caseAndMeetingRequestDTO.getPageSize());
        caseAndMeetingReqDto.setStartTime(caseAndMeetingRequestDTO.getStartTime());
        caseAndMeetingReqDto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        caseAndMeetingReqDto.setUserName(caseAndMeetingRequestDTO.getUserName());
        PageInfo<CaseAndMediationMeetingResDTO> result = caseAndMeetingDubboService.queryCaseMeetingList(caseAndMeetingReqDto);
        // A null page becomes a RESULT_EMPTY error before its list is read.
        AssertUtils.assertNotNull(result,APIResultCodeEnums.RESULT_EMPTY,"案件会议列表接口异常");
        List<CaseAndMediationMeetingResDTO> resultList = result.getList();
        // An empty page skips conversion and returns an empty list.
        if(resultList.size()>0){
            listConvert(list, resultList);
        }

        // The page is rebuilt around the converted list, keeping the remote total pages, index and
        // size, so remote page 2 of 5 with size 10 stays page 2 of 5 with size 10.
        return new PageInfo<>(list, result.getTotalPages(), result.getPageIndex(), result.getPageSize());
    }

    /**
     * Appends one converted DTO per remote entry to the caller's list, in the same order. Each
     * entry must carry a non-null case object, since its case fields are read directly.
     */
    public void listConvert(List<CaseAndMeetingResponseDTO> list, List<CaseAndMediationMeetingResDTO> resultList) {
        CaseAndMeetingResponseDTO dto = null;
        for (CaseAndMediationMeetingResDTO caseAndMediationMeetingResDTO : resultList) {
            dto = new CaseAndMeetingResponseDTO(caseAndMediationMeetingResDTO.getMeetingId(),caseAndMediationMeetingResDTO.getMeetingVideoId(),
                    caseAndMediationMeetingResDTO.getOrderTime(),caseAndMediationMeetingResDTO.getMeetingStatus(),caseAndMediationMeetingResDTO.getMeetingType(),
                    caseAndMediationMeetingResDTO.getOrderType(),caseAndMediationMeetingResDTO.getLawCaseId(),caseAndMediationMeetingResDTO.getCaseDto().getCaseNo(),
                    caseAndMediationMeetingResDTO.getCaseDto().getAppeal(),caseAndMediationMeetingResDTO.getCaseDto().getDisputeContent(),caseAndMediationMeetingResDTO.getCaseDto().getDisputeType());
            list.add(dto);
        }
    }

    @Override
    public CaseAndMeetingResponseDTO getCaseAndMeetingDetail(CommonIdRequestDTO commonIdRequestDTO) {
        // Long.valueOf requires the JWT user id to be numeric.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
        commonIdReqDTO.setId(commonIdRequestDTO.getId());
        CaseAndMediationMeetingResDTO result = caseAndMeetingDubboService.getCaseAndMeetingDetail(commonIdReqDTO);

        DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> personList = lawCasePersonnelApi.getPersonList(result.getLawCaseId());
        // A null result or null data becomes an empty list, which leaves the agent list as the
        // only way through the check below; only the parties' user ids are kept.
        List<Long> userIds = Optional.ofNullable(personList).map(DubboResult::getData).orElse(new ArrayList<>()).stream().map(CaseProtocolPersonnelResDTO::getUserId).collect(Collectors.toList());

        List<Long> userIds2 = lawCaseAgentPersonnelApi.selectByCaseId(result.getLawCaseId());

        // Access is refused only when the user is in neither list. For example, user 7 with
        // parties [3, 7] and agents [] passes, while user 9 with 9 in neither list fails with
        // ACCESS_DENIED.
        AssertUtils.assertFalse(!userIds.contains(userId) && !userIds2.contains(userId), APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());

        // The access check runs before conversion, so a denied user never receives the meeting
        // data.
        return caseAndMeetingDTOConvert(result);
    }

    /**
     * Uses the same field mapping as listConvert, applied to a single entry.
     */
    public CaseAndMeetingResponseDTO caseAndMeetingDTOConvert(CaseAndMediationMeetingResDTO dto) {
        return new CaseAndMeetingResponseDTO(dto.getMeetingId(), dto.getMeetingVideoId(),
                dto.getOrderTime(), dto.getMeetingStatus(),
                dto.getMeetingType(), dto.getOrderType(),
                dto.getLawCaseId(), dto.getCaseDto().getCaseNo(),
                dto.getCaseDto().getAppeal(), dto.getCaseDto().getDisputeContent(),
                dto.getCaseDto().getDisputeType());
    }
}
