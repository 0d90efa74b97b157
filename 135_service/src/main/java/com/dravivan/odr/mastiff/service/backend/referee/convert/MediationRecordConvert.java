/*
 * Translates mediation-record traffic between this service's web-facing request/response DTOs and
 * the referee module's Req/Res DTOs, using only stateless static methods that copy fields one by
 * one. The get, send and save request converters copy the record's ids and content. The send and
 * save converters also add the caller's user id from the JWT context, rebuild the participant list
 * stamped with the record's document and case ids, and merge applicants then respondents into one
 * personnel list via DocumentConvert. The response converters go the other way. For a fetched
 * record they split personnel back into applicant and respondent lists and map clerk confirmations
 * with their agents.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationPersonalRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAgentPerResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAllResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationPersonalResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordGetResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSaveResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSendResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseProtocolPersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationPersonalReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordSendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAgentPerResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationPersonalResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordGetResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordSaveResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordSendResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

public class MediationRecordConvert {

    /**
     * Builds the referee lookup key from the document, case and meeting ids only; unlike send and
     * save, no current user id is attached here.
     */
    public static MediationRecordGetReqDTO convertToMediationRecordGetReqDTO(
            MediationRecordGetRequestDTO requestDTO) {

        MediationRecordGetReqDTO reqDTO = new MediationRecordGetReqDTO();
        reqDTO.setDocumentId(requestDTO.getDocumentId());
        reqDTO.setLawCaseId(requestDTO.getLawCaseId());
        reqDTO.setMeetingId(requestDTO.getMeetingId());

        return reqDTO;

    }

    /**
     * Copies the editable record fields, then derives three values the caller did not supply
     * as-is: the current user id, the participant list carrying this record's ids, and the
     * combined personnel list. Unlike save, sendPreview is not copied here.
     */
    public static MediationRecordSendReqDTO convertToMediationRecordSendReqDTO(
            MediationRecordSendRequestDTO requestDTO) {

        MediationRecordSendReqDTO reqDTO = new MediationRecordSendReqDTO();
        reqDTO.setDocumentId(requestDTO.getDocumentId());
        reqDTO.setLawCaseId(requestDTO.getLawCaseId());
        reqDTO.setMeetingId(requestDTO.getMeetingId());
        reqDTO.setCaseNo(requestDTO.getCaseNo());
        reqDTO.setDisputeType(requestDTO.getDisputeType());
        reqDTO.setContent(requestDTO.getContent());
        reqDTO.setLocation(requestDTO.getLocation());
        reqDTO.setStartTime(requestDTO.getStartTime());
        reqDTO.setEndTime(requestDTO.getEndTime());
        reqDTO.setRemark(requestDTO.getRemark());
        reqDTO.setResult(requestDTO.getResult());
        // The acting user comes from the JWT context, not from the request body, so a client
        // cannot submit a record under another user's id.
        reqDTO.setCurrentUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));

        // Each participant is stamped with this request's documentId and lawCaseId, so the
        // participant entries themselves need not carry them.
        List<MediationPersonalReqDTO> mediationParticipants = converToMediationPersonalReqDTO(
                requestDTO.getMediationParticipants(), requestDTO.getDocumentId(),
                requestDTO.getLawCaseId());
        reqDTO.setMediationParticipants(mediationParticipants);

        // Applicants are added before respondents, so in the merged list every applicant precedes
        // every respondent. Both lists must be non-null, since ArrayList.addAll throws
        // NullPointerException on a null argument.
        List<CaseProtocolPersonnelRequestDTO> allPersonnel = Lists.newArrayList();
        allPersonnel.addAll(requestDTO.getApplicantList());
        allPersonnel.addAll(requestDTO.getRespondentList());

        List<CaseProtocolPersonnelReqDTO> personnelList = DocumentConvert
                .getCaseProtocolPersonnelReqDTOList(allPersonnel);
        reqDTO.setPersonnelList(personnelList);
        reqDTO.setHtmlStr(requestDTO.getHtmlStr());
        return reqDTO;

    }

    /**
     * Same mapping as the send converter, plus the sendPreview flag. Result and htmlStr are set
     * after the personnel lists, but each setter writes its own field, so this order has no effect
     * on the output.
     */
    public static MediationRecordSaveReqDTO convertToMediationRecordSaveReqDTO(
            MediationRecordSaveRequestDTO requestDTO) {

        MediationRecordSaveReqDTO reqDTO = new MediationRecordSaveReqDTO();
        reqDTO.setDocumentId(requestDTO.getDocumentId());
        reqDTO.setLawCaseId(requestDTO.getLawCaseId());
        reqDTO.setMeetingId(requestDTO.getMeetingId());
        reqDTO.setCaseNo(requestDTO.getCaseNo());
        reqDTO.setDisputeType(requestDTO.getDisputeType());
        reqDTO.setContent(requestDTO.getContent());
        reqDTO.setLocation(requestDTO.getLocation());
        reqDTO.setStartTime(requestDTO.getStartTime());
        reqDTO.setEndTime(requestDTO.getEndTime());
        reqDTO.setRemark(requestDTO.getRemark());
        reqDTO.setCurrentUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));

        List<MediationPersonalReqDTO> mediationParticipants = converToMediationPersonalReqDTO(
                requestDTO.getMediationParticipants(), requestDTO.getDocumentId(),
                requestDTO.getLawCaseId());
        reqDTO.setMediationParticipants(mediationParticipants);

        List<CaseProtocolPersonnelRequestDTO> allPersonnel = Lists.newArrayList();
        allPersonnel.addAll(requestDTO.getApplicantList());
        allPersonnel.addAll(requestDTO.getRespondentList());

        List<CaseProtocolPersonnelReqDTO> personnelList = DocumentConvert
                .getCaseProtocolPersonnelReqDTOList(allPersonnel);
        reqDTO.setPersonnelList(personnelList);

        reqDTO.setResult(requestDTO.getResult());

        reqDTO.setHtmlStr(requestDTO.getHtmlStr());

        // sendPreview is passed only on the save path; the send converter leaves it unset on its
        // Req DTO.
        reqDTO.setSendPreview(requestDTO.getSendPreview());
        return reqDTO;

    }

    /**
     * Rebuilds the client view of a stored record. Scalar fields are copied directly, and the
     * nested lists are converted by the private helpers below and by DocumentConvert.
     */
    public static MediationRecordGetResponseDTO convertToMediationRecordGetResponseDTO(
            MediationRecordGetResDTO resDTO) {

        MediationRecordGetResponseDTO responseDTO = new MediationRecordGetResponseDTO();
        responseDTO.setDocumentId(resDTO.getDocumentId());
        responseDTO.setLawCaseId(resDTO.getLawCaseId());
        responseDTO.setCaseNo(resDTO.getCaseNo());
        responseDTO.setDisputeType(resDTO.getDisputeType());
        responseDTO.setContent(resDTO.getContent());
        responseDTO.setSendStatus(resDTO.getSendStatus());
        responseDTO.setStartTime(resDTO.getStartTime());
        responseDTO.setEndTime(resDTO.getEndTime());
        responseDTO.setLocation(resDTO.getLocation());
        responseDTO.setRemark(resDTO.getRemark());

        // lawWholeConfirms stays null when the source list is null or empty, so clients get null
        // rather than an empty list here. For example, zero confirmations yields null, while one
        // confirmation yields a one-element list.
        List<ClerkConfirmAllResponseDTO> lawWholeConfirms = null;
        if (resDTO.getLawWholeConfirms() != null && resDTO.getLawWholeConfirms().size() > 0) {
            lawWholeConfirms = convertToClerkConfirmAllResponseDTO(resDTO.getLawWholeConfirms());
        }

        // This call is not null-guarded like the confirmations above: a null participant list
        // reaches the helper's for-each loop and throws NullPointerException.
        List<MediationPersonalResponseDTO> mediationParticipants = convertToMediationPersonalResponseDTO(
                resDTO.getMediationParticipants());

        // Applicants and respondents arrive as separate lists and are converted separately, the
        // reverse of the merge done on the send and save paths.
        List<CaseProtocolPersonnelResponseDTO> applicantList = DocumentConvert
                .getCaseProtocolPersonnelResponseDTOList(resDTO.getApplicantList());

        List<CaseProtocolPersonnelResponseDTO> respondentList = DocumentConvert
                .getCaseProtocolPersonnelResponseDTOList(resDTO.getRespondentList());

        responseDTO.setApplicantList(applicantList);
        responseDTO.setRespondentList(respondentList);

        responseDTO.setLawWholeConfirms(lawWholeConfirms);
        responseDTO.setMediationParticipants(mediationParticipants);
        responseDTO.setFileId(resDTO.getFileId());
        responseDTO.setResult(resDTO.getResult());
        responseDTO.setConfirm(resDTO.getConfirm());
        responseDTO.setHtmlStr(resDTO.getHtmlStr());
        responseDTO.setCreateUserId(resDTO.getCreateUserId());
        responseDTO.setUpdateTime(resDTO.getUpdateTime());
        return responseDTO;

    }

    /**
     * The send result carries only the document id back to the caller.
     */
    public static MediationRecordSendResponseDTO convertToMediationRecordSendResponseDTO(
            MediationRecordSendResDTO resDTO) {
        MediationRecordSendResponseDTO responseDTO = new MediationRecordSendResponseDTO();

        responseDTO.setDocumentId(resDTO.getDocumentId());

        return responseDTO;
    }

    /**
     * The save result returns the document id and the generated file id; nothing else from the
     * referee response is exposed.
     */
    public static MediationRecordSaveResponseDTO convertToMediationRecordSaveResponseDTO(
            MediationRecordSaveResDTO resDTO) {

        MediationRecordSaveResponseDTO responseDTO = new MediationRecordSaveResponseDTO();
        responseDTO.setDocumentId(resDTO.getDocumentId());
        responseDTO.setFileId(resDTO.getFileId());
        return responseDTO;

    }

    /**
     * Maps each web participant to a referee participant in input order. The caller's documentId
     * and lawCaseId are written onto every entry, so with two participants and documentId 7 both
     * entries get 7. An empty input gives an empty list; a null input throws NullPointerException
     * in the for-each loop.
     */
    private static List<MediationPersonalReqDTO> converToMediationPersonalReqDTO(
            List<MediationPersonalRequestDTO> requestLstDTO, Long documentId, Long lawCaseId) {

        List<MediationPersonalReqDTO> reqLstDTO = new ArrayList<>();
        for (MediationPersonalRequestDTO requestDTO : requestLstDTO) {
            MediationPersonalReqDTO reqDTO = new MediationPersonalReqDTO();
            reqDTO.setCaseUserType(requestDTO.getCaseUserType());
            reqDTO.setName(requestDTO.getName());
            reqDTO.setUserId(requestDTO.getUserId());
            reqDTO.setDocumentId(documentId);
            reqDTO.setLawCaseId(lawCaseId);
            reqDTO.setNeedSign(requestDTO.getNeedSign());
            reqDTO.setPersonnelId(requestDTO.getPersonnelId());
            reqLstDTO.add(reqDTO);
        }

        return reqLstDTO;

    }

    /**
     * Maps each clerk confirmation and its agents, keeping the order of the input list. Callers
     * pass a non-null list; the record converter above skips this call for null or empty input.
     */
    private static List<ClerkConfirmAllResponseDTO> convertToClerkConfirmAllResponseDTO(
            List<ClerkConfirmAllResDTO> resLstDTO) {

        List<ClerkConfirmAllResponseDTO> responseLstDTO = new ArrayList<>();
        for (ClerkConfirmAllResDTO resDTO : resLstDTO) {
            ClerkConfirmAllResponseDTO responseDTO = new ClerkConfirmAllResponseDTO();
            responseDTO.setConfirm(resDTO.getConfirm());
            responseDTO.setUserId(resDTO.getUserId());
            responseDTO.setUserName(resDTO.getUserName());
            responseDTO.setUserType(resDTO.getUserType());
            List<ClerkConfirmAgentPerResDTO> agents = resDTO.getAgentList();
            // A null or empty agent list becomes an empty list, so agentList on the response is
            // never null even when the source has no agents.
            if (CollectionUtils.isEmpty(agents)) {
                responseDTO.setAgentList(Lists.newArrayList());
            } else {
                // Each agent is reduced to id, name and type. Collectors.toList keeps the source
                // order of the agents.
                responseDTO.setAgentList(agents.stream().map(agent -> {
                    ClerkConfirmAgentPerResponseDTO clerkConfirmAgentPer = new ClerkConfirmAgentPerResponseDTO();
                    clerkConfirmAgentPer.setAgentId(agent.getAgentId());
                    clerkConfirmAgentPer.setAgentName(agent.getAgentName());
                    clerkConfirmAgentPer.setAgentType(agent.getAgentType());
                    return clerkConfirmAgentPer;
                }).collect(Collectors.toList()));
            }

            responseLstDTO.add(responseDTO);
        }

        return responseLstDTO;

    }

    /**
     * Maps stored participants back to the client shape, one entry per source item in the same
     * order. An empty list gives an empty list.
     */
    private static List<MediationPersonalResponseDTO> convertToMediationPersonalResponseDTO(
            List<MediationPersonalResDTO> resLstDTO) {

        List<MediationPersonalResponseDTO> responseLstDTO = new ArrayList<>();
        for (MediationPersonalResDTO resDTO : resLstDTO) {
            MediationPersonalResponseDTO responseDTO = new MediationPersonalResponseDTO();
            // The referee participant's own id field is exposed to clients as personnelId, the
            // same field the request path sends in via setPersonnelId.
            responseDTO.setPersonnelId(resDTO.getId());
            responseDTO.setUserId(resDTO.getUserId());
            responseDTO.setName(resDTO.getName());
            responseDTO.setCaseUserType(resDTO.getCaseUserType());
            responseDTO.setDocumentId(resDTO.getDocumentId());
            responseDTO.setLawCaseId(resDTO.getLawCaseId());
            responseDTO.setNeedSign(resDTO.getNeedSign());
            responseLstDTO.add(responseDTO);
        }

        return responseLstDTO;

    }

}
