/*
 * Converts between the web layer's mediation-case DTOs and the referee module's DTOs, in both
 * directions. The two request builders copy the case id from the incoming request and add the
 * current user's id read from JWTContextUtil. convertToMediationInfoResponseDTO builds the
 * case-detail response: it copies scalar fields, derives a few display values from enum lookups,
 * and hands each nested list to a per-type helper. The list helpers it calls each return a new
 * empty list for null or empty input, so those list fields on the response are never null. All
 * methods are static and no state is shared between calls.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.enums.AppointmentTypeEnum;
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
import com.dravivan.odr.referee.enums.CaseTypeEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.DifficultyLevelEnum;
import com.dravivan.odr.referee.enums.MeetingOrderEnum;
import com.dravivan.odr.referee.enums.MeetingTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * Has only static methods and no fields, so calls do not depend on each other and can happen in
 * any order.
 */
public class MediationInfoConvert {

    /**
     * 案件详情请求dto转换
     *
     * @param requestDTO
     *            案件详情请求参数
     * @return MediationInfo请求dto
     */
    public static MediationInfoReqDTO convertToMediationInfoReqDTO(MediationInfoRequestDTO requestDTO) {
        // Only the case id comes from the request DTO; the user id is taken from JWTContextUtil,
        // not from the request.
        MediationInfoReqDTO reqDTO = new MediationInfoReqDTO();
        reqDTO.setLawCaseId(requestDTO.getLawCaseId());
        // Long.valueOf turns the id returned by JWTContextUtil into the Long that the referee
        // request expects.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return reqDTO;
    }
    /**
     * 案件进度请求dto转换
     *
     * @param requestDTO
     *            案件详情请求参数
     * @return MediationProgress请求dto
     */
    public static MediationProgressReqDTO convertToMediationProgressReqDTO(MediationInfoRequestDTO requestDTO) {
        // Same as the case-detail request, plus subjectType, which is passed through unchanged
        // with no check.
        MediationProgressReqDTO reqDTO = new MediationProgressReqDTO();
        reqDTO.setLawCaseId(requestDTO.getLawCaseId());
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setSubjectType(requestDTO.getSubjectType());
        return reqDTO;
    }


    /**
     * 案件详情返回dto转换
     *
     * @param resDTO
     *            案件详情返回dto
     * @return MediationInfo响应dto
     */
    public static MediationInfoResponseDTO convertToMediationInfoResponseDTO(MediationInfoResDTO resDTO) {
        MediationInfoResponseDTO responseDTO = new MediationInfoResponseDTO();

        // MEDIATOR_HELP is reported to the client as MEDIATOR, so both mediator roles see the same
        // user type. The raw value is still used at the isMediatorHelp line below. Any other
        // value, including null, passes through unchanged, because equals on the constant name
        // returns false for null.
        responseDTO.setCurrentCaseUserType(CaseUserTypeEnum.MEDIATOR_HELP.name().equals(resDTO.getCurrentCaseUserType())
                ? CaseUserTypeEnum.MEDIATOR.name() : resDTO.getCurrentCaseUserType());
        responseDTO.setHadUnreadMsg(resDTO.getHadUnreadMsg());

        // The fields from here down are copied one to one, with no conversion or null handling.
        responseDTO.setCaseId(resDTO.getCaseId());
        responseDTO.setExpert(resDTO.getExpert());
        responseDTO.setEvaluationType(resDTO.getEvaluationType());
        responseDTO.setCaseNo(resDTO.getCaseNo());
        responseDTO.setCiteCaseType(resDTO.getCiteCaseType());
        responseDTO.setCreateTime(resDTO.getCreateTime());
        responseDTO.setCreatorId(resDTO.getCreatorId());
        responseDTO.setLawCaseStatus(resDTO.getLawCaseStatus());
        responseDTO.setLawCaseStatusCode(resDTO.getLawCaseStatusCode());
        responseDTO.setLawCaseStatusFullCode(resDTO.getLawCaseStatusFullCode());
        responseDTO.setOrigin(resDTO.getOrigin());
        responseDTO.setOrgId(resDTO.getOrgId());
        responseDTO.setOrgName(resDTO.getOrgName());
        responseDTO.setOrgAreaCode(resDTO.getOrgAreaCode());
        responseDTO.setOrgConfirm(resDTO.getOrgConfirm());
        responseDTO.setAppeal(resDTO.getAppeal());
        responseDTO.setMediationType(resDTO.getMediationType());
        responseDTO.setDisputeTypeCode(resDTO.getDisputeTypeCode());
        responseDTO.setDisputeContent(resDTO.getDisputeContent());
        responseDTO.setTab(resDTO.getTab());
        responseDTO.setProvCode(resDTO.getProvCode());
        responseDTO.setCityCode(resDTO.getCityCode());
        responseDTO.setAreaCode(resDTO.getAreaCode());
        responseDTO.setStreetCode(resDTO.getStreetCode());
        responseDTO.setCommunityCode(resDTO.getCommunityCode());
        responseDTO.setAppeal(resDTO.getAppeal());
        
        // The raw difficulty code is kept, and its description is looked up from
        // DifficultyLevelEnum. A null or blank code gives an empty description. A non-blank code
        // must match a constant name exactly, or valueOf throws IllegalArgumentException.
        // isNoneBlank with a single argument behaves like isNotBlank.
        String difficultyLevel = resDTO.getDifficultyLevel();
        responseDTO.setDifficultyLevelCode(difficultyLevel);
        responseDTO.setDifficultyLevelDesc(StringUtils.isNoneBlank(difficultyLevel)
            ? DifficultyLevelEnum.valueOf(difficultyLevel).getDesc() : "");

        responseDTO.setFlag(resDTO.getFlag());
        responseDTO.setHomeTreatment(resDTO.getHomeTreatment());

        // Same pattern as difficulty: the raw appointment code is kept, and the display name comes
        // from AppointmentTypeEnum. A blank code gives "", and a non-blank code must be a constant
        // name of that enum.
        responseDTO.setAppointmentCode(resDTO.getAppointment());
        responseDTO.setAppointmentDesc(StringUtils.isNotBlank(resDTO.getAppointment())
            ? AppointmentTypeEnum.valueOf(resDTO.getAppointment()).getName() : "");

        // A null region name is turned into "" so the client can join names without null checks.
        // StringUtils.isEmpty does not treat whitespace as empty, so a name such as " " is kept as
        // it is. The community name below is not normalised and may stay null.
        responseDTO.setProvName(StringUtils.isEmpty(resDTO.getProvName()) ? "" : resDTO.getProvName());
        responseDTO.setCityName(StringUtils.isEmpty(resDTO.getCityName()) ? "" : resDTO.getCityName());
        responseDTO.setAreaName(StringUtils.isEmpty(resDTO.getAreaName()) ? "" : resDTO.getAreaName());
        responseDTO.setStreetName(StringUtils.isEmpty(resDTO.getStreetName()) ? "" : resDTO.getStreetName());
        responseDTO.setCommunityName(resDTO.getCommunityName());
        responseDTO.setAddress(resDTO.getAddress());
        responseDTO.setExtendable(resDTO.getExtendable());
        responseDTO.setExtendConformable(resDTO.getExtendConformable());

        // Applicants and respondents both go through the personnel converter, while mediators use
        // a separate converter over a different source type. All three end up as
        // MediationActualResponseDTO lists. The agent lists on the next lines are passed through
        // without conversion.
        List<MediationActualResponseDTO> applicants = convertToMediationActualResponseDTO(resDTO.getApplicants());
        List<MediationActualResponseDTO> respondents = convertToMediationActualResponseDTO(resDTO.getRespondents());
        List<MediationActualResponseDTO> mediators = convertToMeditorResponseDTO(resDTO.getMediators());
        responseDTO.setApplicants(applicants);
        responseDTO.setRespondents(respondents);
        responseDTO.setApplicantAgentList(resDTO.getApplicantAgentList());
        responseDTO.setRespondentAgentList(resDTO.getRespondentAgentList());
        responseDTO.setMediators(mediators);

        // The petition agent is copied field by field into a new PetitionAgentResponseDTO rather
        // than passed through, because the source and response types differ.
        PetitionAgentDTO petitionAgentUser = resDTO.getPetitionAgentUser();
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
        // The helpers return non-null lists, so documents, videos, progress and both workbench
        // lists are always set, even when the source list is null.
        List<MediationDocumentResponseDTO> documents = convertToMediationDocumentResponseDTO(resDTO.getDocuments());
        List<MediationMeetingResponseDTO> videos = convertToMediationMeetingResponseDTO(resDTO.getVideos());

        List<MediationCaseProgressResponseDTO> progress = convertToMediationCaseProgressResponseDTO(
                resDTO.getProgress());
        List<WorkbenchDocStatusResponseDTO> workbenchs = convertToWorkbenchDocStatusResponseDTO(
                resDTO.getWorkbenchs());
        // The previews reuse the workbench converter, so both lists have the same element shape.
        List<WorkbenchDocStatusResponseDTO> workbenchPreviews = convertToWorkbenchDocStatusResponseDTO(
                resDTO.getWorkbenchPreviews());

        responseDTO.setDocuments(documents);
        responseDTO.setVideos(videos);
        responseDTO.setProgress(progress);
        responseDTO.setWorkbenchs(workbenchs);
        responseDTO.setWorkbenchPreviews(workbenchPreviews);

        responseDTO.setIsJudicialConfirmation(resDTO.getIsJudicialConfirmation());
        responseDTO.setCaseType(resDTO.getCaseType());
        responseDTO.setCprmAmount(resDTO.getCprmAmount());
        responseDTO.setDisputeAmount(resDTO.getDisputeAmount());
        responseDTO.setFilingType(resDTO.getFilingType());
        // This is true only when the raw user type is exactly MEDIATOR_HELP. It is computed from
        // resDTO, so the collapsing to MEDIATOR at the top does not affect it.
        responseDTO.setIsMediatorHelp(
                CaseUserTypeEnum.MEDIATOR_HELP.name().equals(resDTO.getCurrentCaseUserType()));
        responseDTO.setFollowPersonName(resDTO.getFollowPersonName());
        responseDTO.setFollowPersonPhone(resDTO.getFollowPersonPhone());
        responseDTO.setOverdue(resDTO.getOverdue());
        responseDTO.setCourtName(resDTO.getCourtName());
        responseDTO.setHasArchive(resDTO.getHasArchive());
        responseDTO.setApplyTime(resDTO.getApplyTime());

        return responseDTO;
    }

    /**
     * 当前用户为被申请人时，将案件置为不允许撤回
     */
    private static void excludeRespondentInAllowWithdrawal(Long currentUserId, MediationInfoResponseDTO responseDTO,
            List<MediationActualResponseDTO> respondents) {
        if (CollectionUtils.isEmpty(respondents)) {
            return;
        }
        if (respondents.stream().anyMatch(item -> item.getUserId().equals(currentUserId))) {
            responseDTO.setIsAllowWithdrawal(false);
        }

    }

    /**
     * 校验当前案件是否属于该调解员
     */
    private static boolean checkIsCaseBelongToMediator(Long currentUserId,
        List<MediationActualResponseDTO> mediators) {
        boolean isCaseBelongToMediator = false;
        for (MediationActualResponseDTO mediator : mediators) {
            if (Objects.isNull(mediator)) {
                continue;
            }
            if (mediator.getUserId().equals(currentUserId)) {
                isCaseBelongToMediator = true;
            }
        }
        return isCaseBelongToMediator;
    }
    /**
     * 案件详情进度转换
     *
     * @param resLstDTO
     *            案件详情进度响应dto
     * @return MediationProgress响应dto列表
     */
    public static List<MediationProgressResponseDTO> convertToMediationProgressResponseDTO(
            List<MediationProgressResDTO> resLstDTO) {
        // For each progress entry, the status and case-status codes are kept and their display
        // names are added through enum lookups. Output order matches input order.
        List<MediationProgressResponseDTO> responseLstDTO = new ArrayList<>();
        for (MediationProgressResDTO resDTO : resLstDTO) {
            MediationProgressResponseDTO responseDTO = new MediationProgressResponseDTO();
            String status = resDTO.getStatus();
            responseDTO.setStatus(status);
            // A null or blank status leaves statusName unset. A non-blank status must be a
            // CaseProgressEnum constant name, or valueOf throws IllegalArgumentException.
            if(!StringUtils.isBlank(status)) {
                responseDTO.setStatusName(CaseProgressEnum.valueOf(status).getName());
                //评估任务及卷宗材料评估名称单独展示
                if(StringUtils.isNotEmpty(resDTO.getCaseType())
                    && CaseTypeEnum.EVALUATION_TYPE.toString().equalsIgnoreCase(resDTO.getCaseType())) {
                    // The case type is compared with CaseTypeEnum.EVALUATION_TYPE.toString()
                    // ignoring case. On a match, the name set just above is overwritten with the
                    // enum's evaluation name. For example, a caseType equal to that string in
                    // lower case still matches.
                    responseDTO.setStatusName(CaseProgressEnum.valueOf(status).getEvalName());
                }
            }
            String caseStatus = resDTO.getCaseStatus();
            responseDTO.setCaseStatus(caseStatus);
            // Like status, a blank case status leaves caseStatusName unset. A non-blank one must
            // name a CaseStatusEnum constant.
            if(!StringUtils.isBlank(caseStatus)) {
                responseDTO.setCaseStatusName(CaseStatusEnum.valueOf(caseStatus).getName());
            }

            // The remaining progress fields, including the personnels list and the raw progress
            // JSON, are copied without conversion.
            responseDTO.setContent(resDTO.getContent());
            responseDTO.setDocumentId(resDTO.getDocumentId());
            responseDTO.setPersonnels(resDTO.getPersonnels());
            responseDTO.setProgressJson(resDTO.getProgressJson());
            responseDTO.setTime(resDTO.getTime());
            responseDTO.setId(resDTO.getId());
            responseDTO.setConfirm(resDTO.getConfirm());
            responseDTO.setNoExist(resDTO.getNoExist());
            responseLstDTO.add(responseDTO);
        }
        return responseLstDTO;
    }

    /**
     * 案件详情当事人转换
     *
     * @param resLstDTO
     *            案件详情当事人响应dto
     * @return MediationActual响应dto列表
     */
    private static List<MediationActualResponseDTO> convertToMediationActualResponseDTO(
            List<MediationCasePersonnelDTO> resLstDTO) {
        // A fresh list is built for each call. Null or empty input returns that empty list, so
        // callers can set it on the response directly.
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

            // The source field name is exposed to the client as userName.
            actualPerDTO.setUserName(resDTO.getName());
            actualPerDTO.setCardType(resDTO.getCardType());
            actualPerDTO.setIdCard(resDTO.getIdCard());
            actualPerDTO.setPhone(resDTO.getPhone());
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

            // Proxy, approval and agent data are copied per person, so each party carries its own
            // agent list.
            actualPerDTO.setProxyId(resDTO.getProxyId());
            actualPerDTO.setProxyFileId(resDTO.getProxyFileId());
            actualPerDTO.setProxyFileName(resDTO.getProxyFileName());
            actualPerDTO.setApprovalStatus(resDTO.getApprovalStatus());

            actualPerDTO.setCardType(resDTO.getCardType());
            actualPerDTO.setAgentList(resDTO.getAgentList());

            actualPerDTO.setNation(resDTO.getNation());
            actualPerDTO.setNationality(resDTO.getNationality());

            actualPerDTO.setIsApprovalWaiting(resDTO.getIsApprovalWaiting());
            actualPerDTO.setLatestModify(resDTO.getLatestModify());

            actualPerDTO.setNationalityName(resDTO.getNationalityName());
            actualPerDTO.setNationName(resDTO.getNationName());
            actualPerDTO.setCardTypeName(resDTO.getCardTypeName());
            actualPerDTO.setAuditId(resDTO.getAuditId());
            actualPerDTO.setRepairFlag(resDTO.getRepairFlag());
            actualPerDTO.setSparePhone(resDTO.getSparePhone());

            // personType is copied raw, and isFinancialUser is derived from it. COMMON gives false
            // and COMMON_DIV_FINANCIAL gives true. Any other value, including null, leaves
            // isFinancialUser unset, so it keeps the response DTO's default.
            actualPerDTO.setPersonType(resDTO.getPersonType());
            if (PersonTypeEnum.COMMON.name().equals(resDTO.getPersonType())) {
                actualPerDTO.setIsFinancialUser(false);
            } else if (PersonTypeEnum.COMMON_DIV_FINANCIAL.name().equals(resDTO.getPersonType())) {
                actualPerDTO.setIsFinancialUser(true);
            }

            actualPerLstDTO.add(actualPerDTO);
        }
        return actualPerLstDTO;
    }

    /**
     * 案件详情调解员转换
     *
     * @param resLstDTO
     *            案件详情调解员响应dto
     * @return MediationActual响应dto列表
     */
    private static List<MediationActualResponseDTO> convertToMeditorResponseDTO(List<MediationActualResDTO> resLstDTO) {
        // Mediators get a narrower mapping than parties: no record id, case user type, proxy or
        // agent fields. They also get profile fields such as education, company, ability,
        // occupation and experience.
        List<MediationActualResponseDTO> actualPerLstDTO = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return actualPerLstDTO;
        }
        for (MediationActualResDTO resDTO : resLstDTO) {
            MediationActualResponseDTO actualPerDTO = new MediationActualResponseDTO();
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
            // The source certificateInfo field becomes certificate on the response.
            actualPerDTO.setCertificate(resDTO.getCertificateInfo());
            actualPerDTO.setHeadPortraitUrl(resDTO.getHeadPortraitUrl());

            actualPerLstDTO.add(actualPerDTO);
        }
        return actualPerLstDTO;
    }

    /**
     * 案件详情文件转换
     */
    public static List<MediationDocumentResponseDTO> convertToMediationDocumentResponseDTO(
            List<CaseMaterialResDTO> resLstDTO) {
        // Returns a new empty list for null or empty input. Otherwise there is one response entry
        // per material, in input order.
        List<MediationDocumentResponseDTO> responseLstDTO = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return responseLstDTO;
        }
        for (CaseMaterialResDTO resDTO : resLstDTO) {

            MediationDocumentResponseDTO responseDTO = new MediationDocumentResponseDTO();
            responseDTO.setId(resDTO.getId());
            // Storage names are renamed for the client: fileId becomes documentFileId, fileName
            // becomes documentName, categoryBig becomes documentClass, categoryMiddle becomes
            // documentType, and the uploader's userName becomes documentUser.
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
            responseDTO.setPreviewUrl(resDTO.getPreviewUrl());
            // hasOppugn is true whenever authenticity is non-null, whatever its value, and false
            // only when authenticity is null.
            responseDTO.setHasOppugn(null != resDTO.getAuthenticity());
            responseDTO.setAllowOppugnUserType(resDTO.getAllowOppugnUserType());
            responseDTO.setOrigin(resDTO.getOrigin());
            responseDTO.setPersonnelCaseUserType(resDTO.getPersonnelCaseUserType());
            responseDTO.setConfirm(resDTO.getConfirm());
            // The document status from the source is exposed under the response field noExist.
            responseDTO.setNoExist(resDTO.getDocumentStatus());
            responseDTO.setIsArchiveUpload(resDTO.getIsArchiveUpload());
            responseLstDTO.add(responseDTO);
        }
        return responseLstDTO;
    }

    /**
     * 调解笔录列表转换
     */
    public static List<MediationMeetingResponseDTO> convertToMediationMeetingResponseDTO(
            List<CaseMeetingListResDTO> resLstDTO) {
        // Returns a new empty list for null or empty input. Each meeting maps to one response
        // entry, in input order.
        List<MediationMeetingResponseDTO> meetingResponseLst = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return meetingResponseLst;
        }
        for (CaseMeetingListResDTO resDTO : resLstDTO) {
            MediationMeetingResponseDTO responseDTO = new MediationMeetingResponseDTO();
            // The meeting's id is exposed as meetingId.
            responseDTO.setMeetingId(resDTO.getId());
            responseDTO.setMeetingName(resDTO.getMeetingName());
            responseDTO.setJoinUserNames(resDTO.getJoinUserName());
            responseDTO.setJoinUserIds(resDTO.getJoinUserId());
            responseDTO.setMeetingType(resDTO.getMeetingType());
            responseDTO.setMeetingStatus(resDTO.getMeetingStatus());
            responseDTO.setMeetingContent(resDTO.getMeetingContent());
            responseDTO.setOrderType(resDTO.getOrderType());
            // Time values are sent to the client as the long returned by getTime() rather than as
            // date objects.
            responseDTO.setOrderTime(resDTO.getOrderTime().getTime());

            // 视频的fileId
            responseDTO.setFileId(resDTO.getFileId());
            // createTime is optional; when it is null, the response createTime is left unset.
            if (null != resDTO.getCreateTime()) {
                responseDTO.setCreateTime(resDTO.getCreateTime().getTime());
            }

            // 视频资源id
            responseDTO.setMeetingVideoId(resDTO.getMeetingVideoId());

            // 会议对应的笔录信息
            CaseMeetingDocumentResDTO doc = resDTO.getCaseMeetingDocumentResDTO();
            // Record data is optional. Without a linked record, documentId, sendStatus and confirm
            // stay unset on the meeting entry.
            if (null != doc) {
                responseDTO.setDocumentId(doc.getDocumentId());
                responseDTO.setSendStatus(doc.getSendStatus());
                responseDTO.setConfirm(doc.getConfirm());

            }

            // The appointment label comes from the pair of meeting type and order type. A
            // mediation meeting ordered online gets the video mediation label, and one ordered
            // offline gets the offline mediation label. The two inner checks exclude each other
            // because orderType cannot equal both names. Any other order type leaves
            // appointmentType unset.
            if (MeetingTypeEnum.MEETING_MEDIATE.name().equals(resDTO.getMeetingType())) {
                if (MeetingOrderEnum.MEETING_ONLINE_MEDIATE.name().equals(resDTO.getOrderType())) {
                    responseDTO.setAppointmentType("视频调解");
                }
                if (MeetingOrderEnum.MEETING_OFFLINE_MEDIATE.name().equals(resDTO.getOrderType())) {
                    responseDTO.setAppointmentType("线下调解");
                }
            }

            // Survey meetings reuse the same two order values but get the video survey and offline
            // survey labels. A meeting type that is neither mediation nor survey gets no
            // appointmentType.
            if (MeetingTypeEnum.MEETING_SURVEY.name().equals(resDTO.getMeetingType())) {
                if (MeetingOrderEnum.MEETING_ONLINE_MEDIATE.name().equals(resDTO.getOrderType())) {
                    responseDTO.setAppointmentType("视频调查");
                }
                if (MeetingOrderEnum.MEETING_OFFLINE_MEDIATE.name().equals(resDTO.getOrderType())) {
                    responseDTO.setAppointmentType("线下调查");
                }
            }
            meetingResponseLst.add(responseDTO);
        }
        return meetingResponseLst;
    }

    /**
     * 案件阶段列表转换
     */
    private static List<MediationCaseProgressResponseDTO> convertToMediationCaseProgressResponseDTO(
            List<MediationCaseProgressDTO> resLstDTO) {
        // Stage entries are copied one to one, keeping input order; order is only copied as a
        // field and nothing is sorted. Null or empty input returns a new empty list.
        List<MediationCaseProgressResponseDTO> responseLstDTO = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return responseLstDTO;
        }
        for (MediationCaseProgressDTO resDTO : resLstDTO) {
            MediationCaseProgressResponseDTO responseDTO = new MediationCaseProgressResponseDTO();
            responseDTO.setProgressCode(resDTO.getProgressCode());
            responseDTO.setProgressName(resDTO.getProgressName());
            responseDTO.setIsActive(resDTO.getIsActive());
            responseDTO.setIsHidden(resDTO.getIsHidden());
            responseDTO.setOrder(resDTO.getOrder());
            responseLstDTO.add(responseDTO);
        }
        return responseLstDTO;
    }

    /**
     * 案件详情工作台进度转换
     */
    public static List<WorkbenchDocStatusResponseDTO> convertToWorkbenchDocStatusResponseDTO(
            List<WorkbenchDocStatusResDTO> resLstDTO) {
        // Workbench entries are copied one to one: document type, name, status, document id and
        // meeting id, in input order. Null or empty input returns a new empty list.
        List<WorkbenchDocStatusResponseDTO> responseLstDTO = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return responseLstDTO;
        }
        for (WorkbenchDocStatusResDTO resDTO : resLstDTO) {
            WorkbenchDocStatusResponseDTO responseDTO = new WorkbenchDocStatusResponseDTO();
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
