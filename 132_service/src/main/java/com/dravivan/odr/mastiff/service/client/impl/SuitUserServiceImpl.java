/*
 * Adapts the service-layer suit operations onto the remote SuitUserApi: it builds request DTOs,
 * calls the remote method, checks the returned DubboResult and unwraps or converts its data.
 * Saving copies the incoming request and its applicant, respondent and attachment lists, by
 * matching property names, into the remote request types before sending. Detail lookup fetches the
 * suit, then its applicants and respondents in two separate calls keyed by party type name. Paging
 * converts each remote list row into a response DTO and rebuilds the page around the caller's own
 * page index and size.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveSuitRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SuitAttachmentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SuitUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SuitDetailResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SuitInfoDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SuitInfoResponseDTO;
import com.dravivan.odr.mastiff.service.client.SuitUserService;
import com.dravivan.odr.referee.api.SuitUserApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.requestdto.SaveSuitReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SuitAttachmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SuitPartyDTO;
import com.dravivan.odr.referee.dto.requestdto.SuitReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SuitUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SuitUserTypeEnums;
import com.dravivan.odr.referee.dto.responsedto.SuitAttachmentSimpleResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.SuitBaseInfoResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.referee.enums.SuitTypeEnums;
import com.dravivan.odr.user.api.UserServiceApi;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class SuitUserServiceImpl implements SuitUserService {

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;
    @Resource
    private UserServiceApi userServiceApi;

    /**
     * Every remote call made in this class goes through this API; the other two injected APIs are
     * not called here.
     */
    @Resource
    private SuitUserApi suitUserApi;

    /**
     * Builds the detail view from three remote calls: the suit itself, then its APPLICANT parties,
     * then its RESPONDENT parties, each checked for success before use.
     */
    @Override
    public SuitDetailResponseDTO suitDetail(Long suitId) {
        SuitReqDTO suitEntity = new SuitReqDTO();
        suitEntity.setId(suitId);
        // The lookup filters on status 0 as well as the id, so a suit with the same id but another
        // status comes back as no data and fails the not-null check below.
        suitEntity.setStatus(0);
        DubboResult<SuitReqDTO> result = this.suitUserApi.selectOneSuit(suitEntity);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
                result.getMessage());
        SuitReqDTO suit = result.getData();
        AssertUtils.assertNotNull(suit, APIResultCodeEnums.RESULT_EMPTY, "{result.is.null}");

        Long.valueOf(JWTContextUtil.getCurrentUserId());

        SuitDetailResponseDTO responseDTO = new SuitDetailResponseDTO();

        DubboResult<ArrayList<SuitPartyDTO>> applicantResult =
                this.suitUserApi.selectSuitUserDTO(suitId, SuitUserTypeEnums.APPLICANT.name());
        AssertUtils.assertTrue(applicantResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
                applicantResult.getMessage());

        List<SuitPartyDTO> applicantList = applicantResult.getData();

        DubboResult<ArrayList<SuitPartyDTO>> respondentResult =
                this.suitUserApi.selectSuitUserDTO(suitId, SuitUserTypeEnums.RESPONDENT.name());
        AssertUtils.assertTrue(respondentResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
                respondentResult.getMessage());

        List<SuitPartyDTO> respondentList = respondentResult.getData();

        // Applicants become the plaintiff list and respondents the defendant list; the party lists
        // are set as returned, with no null check on them.
        responseDTO.setSuitInfo(SuitInfoDTO.toSuitInfoDTO(suit));
        responseDTO.setDefendantList(respondentList);
        responseDTO.setPlaintiffList(applicantList);

        return responseDTO;
    }

    /**
     * With rollbackFor set to Exception, Spring rolls back for checked exceptions as well as
     * runtime ones.
     */
    @Override
    @Transactional(rollbackFor = java.lang.Exception.class)
    public void saveSuit(final Long userId, final SaveSuitRequestDTO dto) {

        SaveSuitReqDTO req = new SaveSuitReqDTO();
        // Spring's BeanUtils copies only properties whose names and types match; the three lists
        // are rebuilt below because their element types differ between the two DTO families.
        BeanUtils.copyProperties(dto, req);
        req.setUserId(userId);
        List<SuitUserReqDTO> applicants = new ArrayList<>();
        // The applicant, respondent and attachment lists of the incoming DTO are iterated
        // directly, so each must be non-null; an empty list yields an empty list in the request.
        for (final SuitUserRequestDTO request : dto.getApplicants()) {
            SuitUserReqDTO applicant = new SuitUserReqDTO();
            BeanUtils.copyProperties(request, applicant);
            applicants.add(applicant);
        }
        req.setApplicants(applicants);

        List<SuitUserReqDTO> respondents = new ArrayList<>();
        for (final SuitUserRequestDTO request : dto.getRespondents()) {
            SuitUserReqDTO respondent = new SuitUserReqDTO();
            BeanUtils.copyProperties(request, respondent);
            respondents.add(respondent);
        }
        req.setRespondents(respondents);

        List<SuitAttachmentReqDTO> attachments = new ArrayList<>();
        for (final SuitAttachmentRequestDTO request : dto.getAttachments()) {
            SuitAttachmentReqDTO attachment = new SuitAttachmentReqDTO();
            BeanUtils.copyProperties(request, attachment);
            attachments.add(attachment);
        }

        req.setAttachments(attachments);

        // The new suit's id returned by the remote call is only checked for success, not handed
        // back to the caller.
        DubboResult<Long> result = this.suitUserApi.saveSuit(req);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
                result.getMessage());
    }

    @Override
    public JSONArray lawCause() {
        DubboResult<JSONArray> result = this.suitUserApi.lawCause();
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
                result.getMessage());
        return result.getData();
    }

    @Override
    public SuitBaseInfoResponseDTO getSuitBaseInfo() {
        // Unlike the other methods, the result's success flag is not asserted here; whatever data
        // the result holds, possibly null, is returned.
        DubboResult<SuitBaseInfoResponseDTO> result = this.suitUserApi.getSuitBaseInfo();
        return result.getData();
    }

    @Override
    public ArrayList<SuitAttachmentSimpleResponseDTO> getFiles(final Long suitId) {
        DubboResult<ArrayList<SuitAttachmentSimpleResponseDTO>> result =
                this.suitUserApi.getFiles(suitId);

        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
                result.getMessage());

        return result.getData();
    }

    /**
     * Requests one page of suits for a mobile phone number and suit type, then maps each remote
     * row into a SuitInfoResponseDTO.
     */
    @Override
    public PageInfo<SuitInfoResponseDTO> getSuitInfoListPage(PageQuery pageQuery, String mobilePhone,
                                                             SuitTypeEnums suitTypeEnums) {
        SuitListReqDTO suitListReqDTO = new SuitListReqDTO();
        suitListReqDTO.setPageIndex(pageQuery.getPageIndex());
        suitListReqDTO.setPageSize(pageQuery.getPageSize());
        suitListReqDTO.setMobilePhone(mobilePhone);
        suitListReqDTO.setType(suitTypeEnums);

        DubboResult<PageInfo<SuitListResDTO>> result = suitUserApi.listSuit(suitListReqDTO);
        // A failed call is reported as UNEXCEPTED with that code's own description rather than the
        // remote message, and a missing page as RESULT_EMPTY.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
                APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                APIResultCodeEnums.RESULT_EMPTY.desc());
        PageInfo<SuitListResDTO> pageInfo = result.getData();
        List<SuitListResDTO> suitListResDTOs = pageInfo.getList();
        List<SuitInfoResponseDTO> resDTOs = new ArrayList<>();
        // An empty or null row list short-circuits to an empty page with total 0, ignoring any
        // total the remote page carried.
        if (CollectionUtils.isEmpty(suitListResDTOs)) {
            return new PageInfo<>(resDTOs, 0, pageQuery.getPageIndex().intValue(),
                    pageQuery.getPageSize().intValue());
        }
        for (SuitListResDTO suitListResDTO : suitListResDTOs) {
            SuitInfoResponseDTO resDTO = new SuitInfoResponseDTO(suitListResDTO);
            resDTOs.add(resDTO);
        }
        // The total comes from the remote page but index and size come from the query; for
        // example, query index 2 and size 10 with a remote page of 5 rows and 25 total gives 5
        // converted rows, total 25, index 2, size 10.
        return new PageInfo<>(resDTOs, pageInfo.getTotalRows(), pageQuery.getPageIndex().intValue(),
                pageQuery.getPageSize().intValue());
    }
}
