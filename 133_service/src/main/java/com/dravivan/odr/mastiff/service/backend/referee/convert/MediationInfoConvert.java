/*
 * Converts mediation case data between the web layer's request and response DTOs and the referee
 * service's DTOs. Request builders copy the case id and take the user id from the JWT context of
 * the current request. The full case-detail conversion copies matching bean properties, normalises
 * the user role, and converts the participant, document, meeting, progress and workbench lists
 * through the list helpers below. It then sets withdrawal permission in two steps: the mediator
 * check goes to WithdrawOperationHelper first, and the respondent exclusion runs after it so that
 * it can override the result. Most list helpers return a new empty list when their input is null
 * or empty.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.mastiff.common.enums.CaseBooleanEnum;
import com.dravivan.odr.mastiff.common.utils.BeanCopyUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationActualResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoRequestRecordResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.mastiff.service.client.LawCaseDossierService;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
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
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.helper.WithdrawOperationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * 描述：案件Convert
 */
public class MediationInfoConvert {


    /**
     * 功能描述: 转换成MediationInfoReqDTO
     */
    public static MediationInfoReqDTO convertToMediationInfoReqDTO(MediationInfoRequestDTO requestDTO) {
        MediationInfoReqDTO reqDTO = new MediationInfoReqDTO();
        reqDTO.setLawCaseId(requestDTO.getLawCaseId());
        // The user id comes from the JWT context of the current request, not from requestDTO, so
        // the result always names the logged-in caller.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return reqDTO;
    }

    /**
     * Builds the progress query the same way as convertToMediationInfoReqDTO and also passes
     * subjectType through.
     */
    public static MediationProgressReqDTO convertToMediationProgressReqDTO(MediationInfoRequestDTO requestDTO) {
        MediationProgressReqDTO reqDTO = new MediationProgressReqDTO();
        reqDTO.setLawCaseId(requestDTO.getLawCaseId());
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setSubjectType(requestDTO.getSubjectType());
        return reqDTO;
    }

    /**
     * 功能描述: 转换成MediationInfoResponseDTO
     */
    public static MediationInfoResponseDTO convertToMediationInfoResponseDTO(MediationInfoResDTO resDTO, String personType, Long currentUserId, LawCaseDossierService lawCaseDossierService) {
        // copyProperties first fills every same-named, compatible property. The setters after it
        // then overwrite the fields that need a different shape, such as the user type, orgConfirm
        // and the converted lists.
        MediationInfoResponseDTO responseDTO = new MediationInfoResponseDTO();
        BeanUtils.copyProperties(resDTO, responseDTO);
        // A MEDIATOR_HELP user is reported as MEDIATOR, and any other value passes through
        // unchanged. The original role is still exposed through isMediatorHelp further down.
        responseDTO.setCurrentCaseUserType(CaseUserTypeEnum.MEDIATOR_HELP.name().equals(resDTO.getCurrentCaseUserType()) ?
            CaseUserTypeEnum.MEDIATOR.name() : resDTO.getCurrentCaseUserType());
        // orgConfirm is sent as the String.valueOf form of the source value.
        responseDTO.setOrgConfirm(String.valueOf(resDTO.getOrgConfirm()));
        List<MediationActualResponseDTO> applicants = convertToMediationActualResponseDTO(resDTO.getApplicants());
        List<MediationActualResponseDTO> respondents = convertToMediationActualResponseDTO(resDTO.getRespondents());
        List<MediationActualResponseDTO> thirdMans = convertToMediationActualResponseDTO(resDTO.getThirdMans());
        // Mediators arrive as a different source type from the other parties, so they use their
        // own helper. Both helpers return an empty list for null or empty input, which is what the
        // loop in checkIsCaseBelongToMediator iterates.
        List<MediationActualResponseDTO> mediators = convertToMeditorResponseDTO(resDTO.getMediators());
        //当前用户是否为案件调解员
        boolean isCaseBelongToMediator = checkIsCaseBelongToMediator(currentUserId, mediators);
        // The helper decides from personType, the status code copied by copyProperties, and
        // whether the caller is one of this case's mediators.
        responseDTO.setIsAllowWithdrawal(WithdrawOperationHelper.setIsAllowWithdrawal(personType,
            responseDTO.getLawCaseStatusFullCode(), isCaseBelongToMediator));
        // This must run after the helper call because it can only turn the flag to false. For
        // example, if the caller's id 7 appears among the respondents, withdrawal is refused
        // whatever the helper returned.
        excludeRespondentInAllowWithdrawal(currentUserId, responseDTO, respondents);
        responseDTO.setApplicants(applicants);
        responseDTO.setRespondents(respondents);
        responseDTO.setMediators(mediators);
        responseDTO.setThirdMans(thirdMans);

        // Each document costs one lawCaseDossierService call to decide its download button, so a
        // long document list means that many calls.
        List<MediationDocumentResponseDTO> documents = convertToMediationDocumentResponseDTO(resDTO.getDocuments(), lawCaseDossierService);
        List<MediationMeetingResponseDTO> videos = convertToMediationMeetingResponseDTO(resDTO.getVideos());
        List<MediationCaseProgressResponseDTO> progress = convertToMediationCaseProgressResponseDTO(resDTO.getProgress());
        List<WorkbenchDocStatusResponseDTO> workbenchs = convertToWorkbenchDocStatusResponseDTO(resDTO.getWorkbenchs());
        responseDTO.setDocuments(documents);
        responseDTO.setVideos(videos);
        responseDTO.setProgress(progress);
        responseDTO.setWorkbenchs(workbenchs);
        // This is read from the raw source type, before the MEDIATOR normalisation, so it is the
        // only place the helper role stays visible.
        responseDTO.setIsMediatorHelp(CaseUserTypeEnum.MEDIATOR_HELP.name().equals(resDTO.getCurrentCaseUserType()));
        // A null start or end time skips formatting and leaves the formatted field unset.
        // Otherwise the time is rendered with the yyyy-MM-dd HH:mm:ss pattern.
        if (null != resDTO.getStartTime()) {
            responseDTO.setMediateBeginTime(Java8DateUtils.formatter(resDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (null != resDTO.getEndTime()) {
            responseDTO.setMediateEndTime(Java8DateUtils.formatter(resDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        // The request records are mapped only when present. An empty or null list leaves the field
        // as copyProperties left it.
        if (!CollectionUtils.isEmpty(resDTO.getCaseLawCaseRequestRecordList())) {
            responseDTO.setCaseLawCaseRequestRecordList(BeanCopyUtils.map(resDTO.getCaseLawCaseRequestRecordList(), MediationInfoRequestRecordResponseDTO.class));
        }
        return responseDTO;
    }

    /**
     * 功能描述: 转换成MediationInfoResponseDTO（与当前用户无关，如起诉状识别结果）
     */
    public static MediationInfoResponseDTO convertToMediationInfoResponseDTO(MediationInfoResDTO resDTO) {
        // Unlike the user-aware overload, this one sets no withdrawal flag, does no MEDIATOR_HELP
        // normalisation and calls no dossier service. It converts only the participants and
        // progress, so documents, videos and workbenchs are not converted here.
        MediationInfoResponseDTO responseDTO = new MediationInfoResponseDTO();
        BeanUtils.copyProperties(resDTO, responseDTO);
        responseDTO.setOrgConfirm(String.valueOf(resDTO.getOrgConfirm()));
        responseDTO.setApplicants(convertToMediationActualResponseDTO(resDTO.getApplicants()));
        responseDTO.setRespondents(convertToMediationActualResponseDTO(resDTO.getRespondents()));
        responseDTO.setThirdMans(convertToMediationActualResponseDTO(resDTO.getThirdMans()));
        responseDTO.setMediators(convertToMeditorResponseDTO(resDTO.getMediators()));
        responseDTO.setProgress(convertToMediationCaseProgressResponseDTO(resDTO.getProgress()));
        return responseDTO;
    }

    //当前用户是被申请人时不允许撤回
    private static void excludeRespondentInAllowWithdrawal(Long currentUserId,
                                                           MediationInfoResponseDTO responseDTO,
                                                           List<MediationActualResponseDTO> respondents) {
        // Respondents with a null userId are ignored. Long.equals compares values, so a respondent
        // id of 7 matches a currentUserId of 7 even when the two are different Long objects. A
        // null currentUserId never matches.
        if (!CollectionUtils.isEmpty(respondents) && respondents.stream().anyMatch(item -> item.getUserId() != null && item.getUserId().equals(currentUserId))) {
            responseDTO.setIsAllowWithdrawal(false);
        }
    }

    /**
     * Returns true when any non-null mediator's userId equals currentUserId. The loop does not
     * stop at the first match, but the result is the same. Each non-null mediator must carry a
     * userId, because equals is called on it directly.
     */
    private static boolean checkIsCaseBelongToMediator(Long currentUserId, List<MediationActualResponseDTO> mediators) {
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
     * 功能描述: 转换成MediationProgressResponseDTO
     */
    public static List<MediationProgressResponseDTO> convertToMediationProgressResponseDTO(List<MediationProgressResDTO> resLstDTO) {
        // Unlike the other list helpers, this one has no empty check, so resLstDTO must be
        // non-null. Output order follows input order, one response per entry.
        List<MediationProgressResponseDTO> responseLstDTO = new ArrayList<>();
        for (MediationProgressResDTO resDTO : resLstDTO) {
            MediationProgressResponseDTO responseDTO = new MediationProgressResponseDTO();
            //调解进度状态code
            String status = resDTO.getStatus();
            responseDTO.setStatus(status);
            // A blank status skips the name lookup. A non-blank status must exactly match a
            // CaseProgressEnum constant name; otherwise valueOf throws IllegalArgumentException
            // and the whole conversion fails.
            if (!StringUtils.isBlank(status)) {
                //调解进度状态名称
                responseDTO.setStatusName(CaseProgressEnum.valueOf(status).getName());
            }
            //案件状态code
            String caseStatus = resDTO.getCaseStatus();
            responseDTO.setCaseStatus(caseStatus);
            // The same rule holds for caseStatus against CaseStatusEnum: blank leaves
            // caseStatusName unset, and an unknown code throws.
            if (!StringUtils.isBlank(caseStatus)) {
                //案件状态名称
                responseDTO.setCaseStatusName(CaseStatusEnum.valueOf(caseStatus).getName());
            }
            //内容
            responseDTO.setContent(resDTO.getContent());
            //文书id
            responseDTO.setDocumentId(resDTO.getDocumentId());
            //返回参与调解中的人员信息
            responseDTO.setPersonnels(resDTO.getPersonnels());
            //进度json
            responseDTO.setProgressJson(resDTO.getProgressJson());
            //进度时间
            responseDTO.setTime(resDTO.getTime());
            //进度id
            responseDTO.setId(resDTO.getId());
            responseLstDTO.add(responseDTO);
        }
        return responseLstDTO;
    }

    /**
     * 功能描述: 转换成MediationActualResponseDTO
     */
    private static List<MediationActualResponseDTO> convertToMediationActualResponseDTO(List<MediationCasePersonnelDTO> resLstDTO) {
        List<MediationActualResponseDTO> actualPerLstDTO = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return actualPerLstDTO;
        }
        // BeanCopyUtils.map copies each person, and the callback then fills the fields whose names
        // or types differ. userName comes from name, and isLaborDispatch is translated through
        // CaseBooleanEnum.getByValue.
        return BeanCopyUtils.map(resLstDTO, (s, t) -> {
            t.setUserName(s.getName());
            t.setIsLaborDispatch(CaseBooleanEnum.getByValue(s.getIsLaborDispatch()));
        }, MediationActualResponseDTO.class);
    }

    /**
     * 功能描述: 转换成MediationActualResponseDTO
     */
    private static List<MediationActualResponseDTO> convertToMeditorResponseDTO(List<MediationActualResDTO> resLstDTO) {
        List<MediationActualResponseDTO> actualPerLstDTO = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return actualPerLstDTO;
        }
        // Only userName needs mapping by hand here; everything else relies on BeanCopyUtils
        // copying matching properties.
        return BeanCopyUtils.map(resLstDTO, (s, t) -> {
            t.setUserName(s.getName());
        }, MediationActualResponseDTO.class);
    }


    /**
     * 功能描述: 转换成MediationDocumentResponseDTO
     */
    public static List<MediationDocumentResponseDTO> convertToMediationDocumentResponseDTO(List<CaseMaterialResDTO> resLstDTO, LawCaseDossierService lawCaseDossierService) {
        // Returns an empty list for null or empty input. Otherwise it builds one response per
        // material, in input order, mapping each field by hand because the source and target names
        // differ (fileId to documentFileId, categoryBig to documentClass, and so on).
        List<MediationDocumentResponseDTO> responseLstDTO = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return responseLstDTO;
        }
        for (CaseMaterialResDTO resDTO : resLstDTO) {
            MediationDocumentResponseDTO responseDTO = new MediationDocumentResponseDTO();
            //材料id
            responseDTO.setId(resDTO.getId());
            //文件id
            responseDTO.setDocumentFileId(resDTO.getFileId());
            //文件名称
            responseDTO.setDocumentName(resDTO.getFileName());
            //类别
            responseDTO.setDocumentClass(resDTO.getCategoryBig());
            //类型
            responseDTO.setDocumentType(resDTO.getCategoryMiddle());
            //上传人
            responseDTO.setDocumentUser(resDTO.getUserName());
            //sign
            responseDTO.setSign(resDTO.getSign());
            //用户id
            responseDTO.setUserId(resDTO.getUserId());
            //真实性
            responseDTO.setAuthenticity(resDTO.getAuthenticity());
            //真实性理由
            responseDTO.setAuthenticityOpinion(resDTO.getAuthenticityOpinion());
            //关联性
            responseDTO.setRelevance(resDTO.getRelevance());
            //关联性理由
            responseDTO.setRelevanceOpinion(resDTO.getRelevanceOpinion());
            //合法性
            responseDTO.setValidity(resDTO.getValidity());
            //合法性理由
            responseDTO.setValidityOpinion(resDTO.getValidityOpinion());
            //证明力
            responseDTO.setTotalOpinion(resDTO.getTotalOpinion());
            //预览地址
            responseDTO.setPreviewUrl(resDTO.getPreviewUrl());
            //是否已质疑（有真实性意见即视为已质疑）
            responseDTO.setHasOppugn(null != resDTO.getAuthenticity());
            //允许质疑证据的用户
            responseDTO.setAllowOppugnUserType(resDTO.getAllowOppugnUserType());
            //当事人是否对证据有异议
            responseDTO.setIsDisagree(resDTO.getIsDisagreement());
            //当事人异议理由
            responseDTO.setDisagreeReason(resDTO.getCheckDisagreeReason());
            //协议ID
            responseDTO.setProtocolId(resDTO.getProtocolId());
            //协议类型
            responseDTO.setProtocolType(resDTO.getProtocolType());
            //是否已判定
            responseDTO.setIsJudge(resDTO.getIsJudge());
            //是否显示下载按钮
            responseDTO.setIsShowDownloadButton(lawCaseDossierService.doCheckDownloadedTimes(resDTO.getId(), resDTO.getSign()));

            // isShowDownloadButton comes from doCheckDownloadedTimes, using the material's id and
            // sign, so it can differ per document.
            responseLstDTO.add(responseDTO);
        }
        return responseLstDTO;
    }

    /**
     * 功能描述: 转换成MediationMeetingResponseDTO
     */
    public static List<MediationMeetingResponseDTO> convertToMediationMeetingResponseDTO(List<CaseMeetingListResDTO> resLstDTO) {
        // Returns an empty list for null or empty input. Otherwise it builds one meeting response
        // per entry, in input order.
        List<MediationMeetingResponseDTO> meetingResponseLst = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return meetingResponseLst;
        }
        for (CaseMeetingListResDTO resDTO : resLstDTO) {
            MediationMeetingResponseDTO responseDTO = new MediationMeetingResponseDTO();
            //会议id
            responseDTO.setMeetingId(resDTO.getId());
            //会议名称
            responseDTO.setMeetingName(resDTO.getMeetingName());
            //参与方名称
            responseDTO.setJoinUserNames(resDTO.getJoinUserName());
            //参与方id
            responseDTO.setJoinUserIds(resDTO.getJoinUserId());
            //会议类型
            responseDTO.setMeetingType(resDTO.getMeetingType());
            //会议进行状态
            responseDTO.setMeetingStatus(resDTO.getMeetingStatus());
            //会议内容
            responseDTO.setMeetingContent(resDTO.getMeetingContent());
            //调解方式
            responseDTO.setOrderType(resDTO.getOrderType());
            //调解时间
            responseDTO.setOrderTime(resDTO.getOrderTime().getTime());
            // orderTime is converted with getTime() unconditionally, so it must be non-null.
            // createTime is optional and is set only when present.
            if (null != resDTO.getCreateTime()) {
                //创建时间
                responseDTO.setCreateTime(resDTO.getCreateTime().getTime());
            }
            //录音录像的ID
            responseDTO.setMeetingVideoId(resDTO.getMeetingVideoId());
            //文档
            CaseMeetingDocumentResDTO doc = resDTO.getCaseMeetingDocumentResDTO();
            // The document id and send status are filled only when the meeting has a document
            // attached; otherwise both stay unset.
            if (null != doc) {
                //文档id
                responseDTO.setDocumentId(doc.getDocumentId());
                //状态
                responseDTO.setSendStatus(doc.getSendStatus());
            }
            meetingResponseLst.add(responseDTO);
        }
        return meetingResponseLst;
    }

    /**
     * 功能描述: 转换成MediationCaseProgressResponseDTO
     */
    private static List<MediationCaseProgressResponseDTO> convertToMediationCaseProgressResponseDTO(List<MediationCaseProgressDTO> resLstDTO) {
        // Returns an empty list for null or empty input. Otherwise it copies the code, name,
        // active flag, hidden flag and order of each progress step, keeping input order.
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
     * 功能描述: 转换成WorkbenchDocStatusResponseDTO
     */
    public static List<WorkbenchDocStatusResponseDTO> convertToWorkbenchDocStatusResponseDTO(List<WorkbenchDocStatusResDTO> resLstDTO) {
        // Returns an empty list for null or empty input. Otherwise it copies each workbench
        // document's type, name, status, document id and meeting id, one response per entry in
        // input order.
        List<WorkbenchDocStatusResponseDTO> responseLstDTO = new ArrayList<>();
        if (CollectionUtils.isEmpty(resLstDTO)) {
            return responseLstDTO;
        }
        for (WorkbenchDocStatusResDTO resDTO : resLstDTO) {
            WorkbenchDocStatusResponseDTO responseDTO = new WorkbenchDocStatusResponseDTO();
            //文书类型
            responseDTO.setDocumentType(resDTO.getDocumentType());
            //文书名称
            responseDTO.setDocumentName(resDTO.getDocumentName());
            //文书状态
            responseDTO.setStatus(resDTO.getStatus());
            //文书ID
            responseDTO.setDocumentId(resDTO.getDocumentId());
            //会议ID
            responseDTO.setMeetingId(resDTO.getMeetingId());
            responseLstDTO.add(responseDTO);
        }
        return responseLstDTO;
    }

}
