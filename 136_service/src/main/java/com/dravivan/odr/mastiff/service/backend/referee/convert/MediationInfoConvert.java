/*
 * Converts mediation-case data between the web layer's DTOs and the referee module's DTOs, using
 * only static methods and no shared state. The two request converters copy the case id and take
 * the user id from the current JWT context instead of the incoming request.
 * convertToMediationInfoResponseDTO builds the full case-detail response. It copies scalar fields
 * and normalises a few nullable strings. Each nested list (parties, mediators, documents,
 * meetings, progress steps, workbench documents) goes to a list converter. Most list converters
 * return a fresh empty ArrayList for null or empty input and otherwise emit one element per input
 * element, in input order.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationActualResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.PetitionAgentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.dto.PetitionAgentDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationActualResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Has no fields and no instance methods, so every conversion is a stateless static call and can
 * run from any thread without coordination.
 */
public class MediationInfoConvert {

    /** convert to MediationInfoReqDTO **/
    public static MediationInfoReqDTO convertToMediationInfoReqDTO(MediationInfoRequestDTO requestDTO) {
        // A new request DTO is built per call; only the case id and the user id are filled, every
        // other field keeps its default.
        MediationInfoReqDTO reqDTO = new MediationInfoReqDTO();
        reqDTO.setLawCaseId(requestDTO.getLawCaseId());
        // The user id is not read from the incoming request; it comes from the JWT context of the
        // current call and is boxed with Long.valueOf, so this only works while a request with a
        // resolved user is being handled.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return reqDTO;
    }

    /** convert to MediationProgressReqDTO **/
    public static MediationProgressReqDTO convertToMediationProgressReqDTO(MediationInfoRequestDTO requestDTO) {
        MediationProgressReqDTO reqDTO = new MediationProgressReqDTO();
        reqDTO.setLawCaseId(requestDTO.getLawCaseId());
        // Same two-field mapping as convertToMediationInfoReqDTO, feeding the progress query
        // instead of the detail query; the user id again comes from the JWT context, not the
        // request.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return reqDTO;
    }

    /** convert to MediationInfoResponseDTO **/
    public static MediationInfoResponseDTO convertToMediationInfoResponseDTO(MediationInfoResDTO resDTO) {
        MediationInfoResponseDTO responseDTO = new MediationInfoResponseDTO();
        responseDTO.setCurrentCaseUserType(resDTO.getCurrentCaseUserType());
        responseDTO.setCaseId(resDTO.getCaseId());
        responseDTO.setCaseNo(resDTO.getCaseNo());
        responseDTO.setCiteCaseType(resDTO.getCiteCaseType());
        responseDTO.setResolveProgress(resDTO.getResolveProgress());
        responseDTO.setCreateTime(resDTO.getCreateTime());
        responseDTO.setCreatorId(resDTO.getCreatorId());
        responseDTO.setLawCaseStatus(resDTO.getLawCaseStatus());
        responseDTO.setLawCaseStatusCode(resDTO.getLawCaseStatusCode());
        responseDTO.setCaseStage(resDTO.getCaseStage());
        responseDTO.setOrigin(resDTO.getOrigin());
        responseDTO.setOrgId(resDTO.getOrgId());
        responseDTO.setOrgName(resDTO.getOrgName());
        responseDTO.setOrgAreaCode(resDTO.getOrgAreaCode());
        // String.valueOf turns the confirmation value into text; if the getter hands back a null
        // object reference, the result is the four-character string "null", not null or empty.
        responseDTO.setOrgConfirm(String.valueOf(resDTO.getOrgConfirm()));
        responseDTO.setAppeal(StringUtils.nullStrToEmpty(resDTO.getAppeal()));
        responseDTO.setMediationType(resDTO.getMediationType());
        /** 纠纷类型 **/
        responseDTO.setDisputeType(resDTO.getDisputeType());
        responseDTO.setDisputeTypeCode(resDTO.getDisputeTypeCode());
        /** 纠纷描述**/
        responseDTO.setDisputeContent(StringUtils.nullStrToEmpty(resDTO.getDisputeContent()));
        responseDTO.setTab(resDTO.getTab());
        responseDTO.setProvCode(resDTO.getProvCode());
        responseDTO.setCityCode(resDTO.getCityCode());
        responseDTO.setAreaCode(resDTO.getAreaCode());
        responseDTO.setStreetCode(resDTO.getStreetCode());
        /** 标的金额**/
        responseDTO.setTdhAmount((org.apache.commons.lang3.StringUtils.isNoneBlank(resDTO.getTdhAmount())?resDTO.getTdhAmount() : "0"));
        responseDTO.setCommunityCode(resDTO.getCommunityCode());
        // isEmpty is true only for null or "", so both become ""; unlike the amount above, a
        // whitespace-only name such as " " is passed through as it is. The same rule applies to
        // the city, area and street names below.
        responseDTO.setProvName(org.apache.commons.lang3.StringUtils.isEmpty(resDTO.getProvName()) ? "" : resDTO.getProvName());
        responseDTO.setCityName(org.apache.commons.lang3.StringUtils.isEmpty(resDTO.getCityName()) ? "" : resDTO.getCityName());
        responseDTO.setAreaName(org.apache.commons.lang3.StringUtils.isEmpty(resDTO.getAreaName()) ? "" : resDTO.getAreaName());
        responseDTO.setStreetName(org.apache.commons.lang3.StringUtils.isEmpty(resDTO.getStreetName()) ? "" : resDTO.getStreetName());
        // The community name and address get no normalisation and can reach the response as null.
        responseDTO.setCommunityName(resDTO.getCommunityName());
        responseDTO.setAddress(resDTO.getAddress());
        /** 申请人信息**/
        responseDTO.setExtendable(resDTO.getExtendable());
        responseDTO.setExtendConformable(resDTO.getExtendConformable());
        responseDTO.setCaseInvolve(resDTO.getCaseInvolve());
        // Applicants and respondents share one converter over MediationCasePersonnelDTO; each
        // returns an empty list rather than null when the source list is null or empty.
        List<MediationActualResponseDTO> applicants = convertToMediationActualResponseDTO(resDTO.getApplicants());
        List<MediationActualResponseDTO> respondents = convertToMediationActualResponseDTO(resDTO.getRespondents());
        /** 调解人员信息**/
        List<MediationActualResponseDTO> mediators = convertToMeditorResponseDTO(resDTO.getMediators());
        responseDTO.setApplicants(applicants);
        responseDTO.setRespondents(respondents);
        responseDTO.setMediators(mediators);
        /** 信访代理人**/
        PetitionAgentDTO petitionAgentUser = resDTO.getPetitionAgentUser();
        // A response agent object is always created and attached, so the response never holds a
        // null agent even when all source fields are null; the source agent itself must be
        // non-null, since its getters are called directly.
        PetitionAgentResponseDTO petitionAgent = new PetitionAgentResponseDTO();
        petitionAgent.setUserId(petitionAgentUser.getUserId());
        petitionAgent.setUserName(petitionAgentUser.getUserName());
        petitionAgent.setIdCard(petitionAgentUser.getIdCard());
        petitionAgent.setPhone(petitionAgentUser.getPhone());
        petitionAgent.setSex(petitionAgentUser.getSex());
        petitionAgent.setProxyId(petitionAgentUser.getProxyId());
        petitionAgent.setProxyFileId(petitionAgentUser.getProxyFileId());
        petitionAgent.setProxyFileName(petitionAgentUser.getProxyFileName());
        responseDTO.setPetitionAgentUser(petitionAgent);

        // Each of these four list converters returns an empty list for null or empty input, so the
        // response lists below are never null.
        List<MediationDocumentResponseDTO> documents = convertToMediationDocumentResponseDTO(resDTO.getDocuments());
        List<MediationMeetingResponseDTO> videos = convertToMediationMeetingResponseDTO(resDTO.getVideos());
        List<MediationCaseProgressResponseDTO> progress = convertToMediationCaseProgressResponseDTO(resDTO.getProgress());
        List<WorkbenchDocStatusResponseDTO> workbenchs = convertToWorkbenchDocStatusResponseDTO(resDTO.getWorkbenchs());
        responseDTO.setDocuments(documents);
        responseDTO.setVideos(videos);
        responseDTO.setProgress(progress);
        responseDTO.setWorkbenchs(workbenchs);

        responseDTO.setHandleJudge(resDTO.getHandleJudge());
        responseDTO.setClerk(resDTO.getClerk());
        responseDTO.setCourtDispute(resDTO.getCourtDispute());
        responseDTO.setHasUnread(resDTO.getHasUnread());
        responseDTO.setFilingType(resDTO.getFilingType());
        responseDTO.setJudicialConfirmStatus(resDTO.getJudicialConfirmStatus());
        responseDTO.setMediationApplyStatus(resDTO.getMediationApplyStatus());
        responseDTO.setComplexity(resDTO.getComplexity()); //案件复杂程度
        responseDTO.setPartyRead(resDTO.getPartyRead()); //当事人是否阅读了立案通知书标记
        responseDTO.setDownloadSign(resDTO.getDownloadSign());
        return responseDTO;
    }

    /** convert to MediationProgressResponseDTO **/
    public static List<MediationProgressResponseDTO> convertToMediationProgressResponseDTO(List<MediationProgressResDTO> resLstDTO) {
        // Output keeps the input order, one element per input element; there is no empty check
        // before the loop, so the list passed in must be non-null.
        List<MediationProgressResponseDTO> responseLstDTO = new ArrayList<>();
        for (MediationProgressResDTO resDTO : resLstDTO) {
            MediationProgressResponseDTO responseDTO = new MediationProgressResponseDTO();
            String status = resDTO.getStatus();
            responseDTO.setStatus(status);
            // A blank status skips the lookup and leaves statusName unset, while the raw status is
            // still copied above.
            if (!org.apache.commons.lang3.StringUtils.isBlank(status)){
                // CaseProgressEnum.valueOf needs the status to match a constant name exactly and
                // throws IllegalArgumentException otherwise; the constant is concatenated through
                // its toString to form the message key, so a constant named X yields the key
                // "referee.CaseProgressEnum.X", which MastiffMsgUtils resolves to display text.
                responseDTO.setStatusName(MastiffMsgUtils.get("referee.CaseProgressEnum." + CaseProgressEnum.valueOf(status)));
            }
            String caseStatus = resDTO.getCaseStatus();
            responseDTO.setCaseStatus(caseStatus);
            if (!org.apache.commons.lang3.StringUtils.isBlank(caseStatus)){
                // Unlike the progress status, the case-status label is taken straight from the
                // enum's getName rather than from a message key. valueOf again throws
                // IllegalArgumentException for any non-blank value that is not a constant name.
                responseDTO.setCaseStatusName(CaseStatusEnum.valueOf(caseStatus).getName());
            }
            responseDTO.setContent(resDTO.getContent());
            responseDTO.setDocumentId(resDTO.getDocumentId());
            // Personnel and the progress JSON are handed over as the getters return them, with no
            // conversion or parsing here.
            responseDTO.setPersonnels(resDTO.getPersonnels());
            responseDTO.setProgressJson(resDTO.getProgressJson());
            responseDTO.setTime(resDTO.getTime());
            responseLstDTO.add(responseDTO);
        }
        return responseLstDTO;
    }

    /** convert to List<MediationActualResponseDTO> **/
    private static List<MediationActualResponseDTO> convertToMediationActualResponseDTO(List<MediationCasePersonnelDTO> resLstDTO) {
        // Returning a new empty list instead of null lets convertToMediationInfoResponseDTO set
        // the result without its own null checks.
        List<MediationActualResponseDTO> actualPerLstDTO = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return actualPerLstDTO;
        }
        for (MediationCasePersonnelDTO resDTO : resLstDTO) {
            MediationActualResponseDTO actualPerDTO = new MediationActualResponseDTO();
            actualPerDTO.setId(resDTO.getId());
            actualPerDTO.setUserId(resDTO.getUserId());
            actualPerDTO.setCaseUserType(resDTO.getCaseUserType());
            actualPerDTO.setUserType(resDTO.getUserType());
            actualPerDTO.setSex(resDTO.getSex());
            // The source field is name but the response field is userName; the same renaming
            // happens in the mediator converter.
            actualPerDTO.setUserName(resDTO.getName());
            actualPerDTO.setIdCard(resDTO.getIdCard());
            actualPerDTO.setPhone(resDTO.getPhone());
            actualPerDTO.setExtraPhone(resDTO.getExtraPhone());
            actualPerDTO.setTelephone(resDTO.getTelephone());
            actualPerDTO.setProvCode(resDTO.getProvCode());
            actualPerDTO.setCityCode(resDTO.getCityCode());
            actualPerDTO.setAreaCode(resDTO.getAreaCode());
            actualPerDTO.setStreetCode(resDTO.getStreetCode());
            actualPerDTO.setProvName(resDTO.getProvName());
            actualPerDTO.setCityName(resDTO.getCityName());
            actualPerDTO.setAreaName(resDTO.getAreaName());
            actualPerDTO.setStreetName(resDTO.getStreetName());
            actualPerDTO.setAddress(resDTO.getAddress());
            actualPerDTO.setCreditCode(resDTO.getCreditCode());
            actualPerDTO.setCorporation(resDTO.getCorporation());
            actualPerDTO.setProxyId(resDTO.getProxyId());
            actualPerDTO.setProxyFileId(resDTO.getProxyFileId());
            actualPerDTO.setProxyFileName(resDTO.getProxyFileName());
            actualPerDTO.setApprovalStatus(resDTO.getApprovalStatus());
            actualPerDTO.setCardType(resDTO.getCardType());
            actualPerDTO.setAgentList(resDTO.getAgentList());
            // Fields absent from MediationCasePersonnelDTO, such as education, company or
            // certificate, stay unset for applicants and respondents.
            actualPerDTO.setDownloadSign(resDTO.getDownloadSign());
            actualPerLstDTO.add(actualPerDTO);
        }
        return actualPerLstDTO;
    }

    /** convert to List<MediationActualResponseDTO> **/
    private static List<MediationActualResponseDTO> convertToMeditorResponseDTO(List<MediationActualResDTO> resLstDTO) {
        List<MediationActualResponseDTO> actualPerLstDTO = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return actualPerLstDTO;
        }
        for (MediationActualResDTO resDTO : resLstDTO) {
            MediationActualResponseDTO actualPerDTO = new MediationActualResponseDTO();
            // Mediators get no record id, case user type, sex, proxy or card-type data here; only
            // identity, contact, address and professional profile fields are mapped.
            actualPerDTO.setUserId(resDTO.getUserId());
            actualPerDTO.setUserName(resDTO.getName());
            actualPerDTO.setIdCard(resDTO.getIdCard());
            actualPerDTO.setPhone(resDTO.getPhone());
            actualPerDTO.setProvCode(resDTO.getProvCode());
            actualPerDTO.setCityCode(resDTO.getCityCode());
            actualPerDTO.setAreaCode(resDTO.getAreaCode());
            actualPerDTO.setStreetCode(resDTO.getStreetCode());
            actualPerDTO.setProvName(resDTO.getProvName());
            actualPerDTO.setCityName(resDTO.getCityName());
            actualPerDTO.setAreaName(resDTO.getAreaName());
            actualPerDTO.setStreetName(resDTO.getStreetName());
            actualPerDTO.setAddress(resDTO.getAddress());
            actualPerDTO.setEducation(resDTO.getEducation());
            actualPerDTO.setCompanyName(resDTO.getCompanyName());
            actualPerDTO.setAbility(resDTO.getAbility());
            actualPerDTO.setOccupation(resDTO.getOccupation());
            actualPerDTO.setExperience(resDTO.getExperience());
            // The source getter is getCertificateInfo while the target setter is setCertificate,
            // so this pair does not line up by name.
            actualPerDTO.setCertificate(resDTO.getCertificateInfo());
            actualPerDTO.setHeadPortraitUrl(resDTO.getHeadPortraitUrl());
            actualPerLstDTO.add(actualPerDTO);
        }
        return actualPerLstDTO;
    }

    /** convert to MediationDocumentResponseDTO **/
    public static List<MediationDocumentResponseDTO> convertToMediationDocumentResponseDTO(List<CaseMaterialResDTO> resLstDTO) {
        List<MediationDocumentResponseDTO> responseLstDTO = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return responseLstDTO;
        }
        for (CaseMaterialResDTO resDTO : resLstDTO) {
            MediationDocumentResponseDTO responseDTO = new MediationDocumentResponseDTO();
            responseDTO.setId(resDTO.getId());
            responseDTO.setDocumentFileId(resDTO.getFileId());
            responseDTO.setDocumentName(resDTO.getFileName());
            responseDTO.setDocumentClass(resDTO.getCategoryBig());
            responseDTO.setDocumentType(resDTO.getCategoryMiddle());
            responseDTO.setDocumentUser(resDTO.getUserName());
            responseDTO.setSign(resDTO.getSign());
            responseDTO.setUserId(resDTO.getUserId());
            responseDTO.setAuthenticity(resDTO.getAuthenticity());
            responseDTO.setAuthenticityOpinion(resDTO.getAuthenticityOpinion());
            responseDTO.setRelevance(resDTO.getRelevance());
            responseDTO.setRelevanceOpinion(resDTO.getRelevanceOpinion());
            responseDTO.setValidity(resDTO.getValidity());
            responseDTO.setValidityOpinion(resDTO.getValidityOpinion());
            responseDTO.setTotalOpinion(resDTO.getTotalOpinion());
            String previewUrl = resDTO.getPreviewUrl();
            // The URL is trimmed only when "/basicGateway" appears after the first character:
            // "abc/basicGateway/f" becomes "/basicGateway/f". A URL that already starts with
            // "/basicGateway" (index 0), lacks it (-1) or is null goes through the else branch
            // unchanged.
            if(previewUrl != null && previewUrl.indexOf("/basicGateway") > 0) {
            	responseDTO.setPreviewUrl(previewUrl.substring(previewUrl.indexOf("/basicGateway")));
            } else {
            	responseDTO.setPreviewUrl(previewUrl);
            }
            // hasOppugn is true whenever an authenticity value is present, whatever that value is;
            // only a null authenticity gives false.
            responseDTO.setHasOppugn(null != resDTO.getAuthenticity());
            responseDTO.setTdhFilePackageName(resDTO.getTdhFilePackageName());
            responseDTO.setAllowOppugnUserType(resDTO.getAllowOppugnUserType());
            responseLstDTO.add(responseDTO);
        }
        return responseLstDTO;
    }

    /** convert to MeetingResponseDTO **/
    public static List<MediationMeetingResponseDTO> convertToMediationMeetingResponseDTO(List<CaseMeetingListResDTO> resLstDTO) {
        List<MediationMeetingResponseDTO> meetingResponseLst = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return meetingResponseLst;
        }
        for (CaseMeetingListResDTO resDTO : resLstDTO) {
            MediationMeetingResponseDTO responseDTO = new MediationMeetingResponseDTO();
            // The meeting id comes from the source's generic id field and is renamed to meetingId
            // for the response.
            responseDTO.setMeetingId(resDTO.getId());
            responseDTO.setMeetingName(resDTO.getMeetingName());
            responseDTO.setJoinUserNames(resDTO.getJoinUserName());
            responseDTO.setJoinUserIds(resDTO.getJoinUserId());
            responseDTO.setMeetingType(resDTO.getMeetingType());
            responseDTO.setMeetingStatus(resDTO.getMeetingStatus());
            responseDTO.setMeetingContent(resDTO.getMeetingContent());
            responseDTO.setSendPhones(resDTO.getSendPhones());
            responseDTO.setOrderType(resDTO.getOrderType());
            // orderTime is dereferenced with no null check, so every meeting passed in needs an
            // order time; createTime is optional and stays unset when null. Both are turned into
            // numbers through getTime().
            responseDTO.setOrderTime(resDTO.getOrderTime().getTime());
            if (null != resDTO.getCreateTime()){
                responseDTO.setCreateTime(resDTO.getCreateTime().getTime());
            }
            responseDTO.setMeetingVideoId(resDTO.getMeetingVideoId());
            // The meeting document is optional; without it documentId and sendStatus are left
            // unset rather than filled with defaults.
            CaseMeetingDocumentResDTO doc = resDTO.getCaseMeetingDocumentResDTO();
            if (null != doc){
                responseDTO.setDocumentId(doc.getDocumentId());
                responseDTO.setSendStatus(doc.getSendStatus());
            }
            meetingResponseLst.add(responseDTO);
        }
        return meetingResponseLst;
    }

    /** convert to MediationCaseProgressResponseDTO **/
    private static List<MediationCaseProgressResponseDTO> convertToMediationCaseProgressResponseDTO(List<MediationCaseProgressDTO> resLstDTO) {
        List<MediationCaseProgressResponseDTO> responseLstDTO = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return responseLstDTO;
        }
        for (MediationCaseProgressDTO resDTO : resLstDTO) {
            MediationCaseProgressResponseDTO responseDTO = new MediationCaseProgressResponseDTO();
            // Progress steps are copied field for field, with isActive, isHidden and order
            // untouched. The list order is the source order, not a sort by the order field.
            responseDTO.setProgressCode(resDTO.getProgressCode());
            responseDTO.setProgressName(resDTO.getProgressName());
            responseDTO.setIsActive(resDTO.getIsActive());
            responseDTO.setIsHidden(resDTO.getIsHidden());
            responseDTO.setOrder(resDTO.getOrder());
            responseLstDTO.add(responseDTO);
        }
        return responseLstDTO;
    }

    /** convert to WorkbenchDocStatusResponseDTO **/
    public static List<WorkbenchDocStatusResponseDTO> convertToWorkbenchDocStatusResponseDTO(List<WorkbenchDocStatusResDTO> resLstDTO) {
        List<WorkbenchDocStatusResponseDTO> responseLstDTO = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)){
            return responseLstDTO;
        }
        for (WorkbenchDocStatusResDTO resDTO : resLstDTO){
            WorkbenchDocStatusResponseDTO responseDTO = new WorkbenchDocStatusResponseDTO();
            // Each workbench entry keeps both its document id and meeting id, so callers can link
            // a document status back to the meeting it belongs to.
            responseDTO.setDocumentType(resDTO.getDocumentType());
            responseDTO.setDocumentName(resDTO.getDocumentName());
            responseDTO.setStatus(resDTO.getStatus());
            responseDTO.setDocumentId(resDTO.getDocumentId());
            responseDTO.setMeetingId(resDTO.getMeetingId());
            responseLstDTO.add(responseDTO);
        }
        return responseLstDTO;
    }
}
