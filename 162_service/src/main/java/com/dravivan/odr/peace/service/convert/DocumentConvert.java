/*
 * Converts mediation documents between the peace module's protocol DTOs and the document service's
 * DTOs, in both directions. On the read side, a mediation book, a no-dissent mediation scheme or
 * an undisputed fact is folded into one ProtocolBookResponseDTO. Each document's two text fields
 * land in content and extendJson, and the party and confirmation lists go through
 * convertDocPersonResDTO and convertDocPersonConfirmResDTO. On the write side, a
 * SaveProtocolBookRequestDTO is split back into the matching save request, with applicants
 * followed by respondents in one person list built by getDocApplicantList and getDocRespondent
 * through the getDocPersonReqDTO overloads. All methods are static and hold no state, but each
 * save converter reads the current user name from JWTContextUtil when it is called.
 */
package com.dravivan.odr.peace.service.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.dto.requestdto.AgentInfoReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveMediationBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveMediationSchemeReqDTO;
import com.dravivan.odr.document.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveUndisputedFactReqDTO;
import com.dravivan.odr.document.dto.responsedto.AgentInfoResDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonResDTO;
import com.dravivan.odr.document.dto.responsedto.MediationBookResDTO;
import com.dravivan.odr.document.dto.responsedto.MediationSchemeResDTO;
import com.dravivan.odr.document.dto.responsedto.UndisputedFactResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.peace.domain.dto.requestdto.AgentInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ProtocolPersonRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.AgentInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ProtocolBookResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ProtocolConfirmResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ProtocolPersonResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Only static methods and no fields, so each call depends solely on its arguments and, for the
 * save converters, on the JWT context of the calling request.
 */
public class DocumentConvert {


    /**
     * Builds the shared protocol view of a mediation book: disputeContent becomes content,
     * mediationContent becomes extendJson, and documentType is always MEDIATION_BOOK.
     * convertSaveMediationBookReqDTO maps the same two fields back the other way.
     */
    public static ProtocolBookResponseDTO convertMediationBookResDTO(
            MediationBookResDTO resDTO) {
        ProtocolBookResponseDTO result = new ProtocolBookResponseDTO();
        result.setProtocolId(resDTO.getMediationBookId());
        result.setOrgId(resDTO.getOrgId());
        result.setOrgName(resDTO.getOrgName());
        result.setDisputeType(resDTO.getDisputeType());
        result.setDocumentType(DocumentTypeEnum.MEDIATION_BOOK.name());
        // The document's objectId is exposed as the mediation room id, the reverse of the save
        // converters, which store the room id as objectId with objectType MEDIATION.
        result.setMediationRoomId(resDTO.getObjectId());
        result.setCaseNo(resDTO.getCaseNo());
        result.setContent(resDTO.getDisputeContent());
        result.setExtendJson(resDTO.getMediationContent());
        result.setSendStatus(resDTO.getSendStatus());
        //人员列表
        if (resDTO.getMediationBookId() != null) {
            List<ProtocolPersonResponseDTO> applicantList = DocumentConvert.convertDocPersonResDTO(resDTO.getApplicantList());

            result.setApplicantList(applicantList);
            List<ProtocolPersonResponseDTO> respondentList = DocumentConvert.convertDocPersonResDTO(resDTO.getRespondentList());

            result.setRespondentList(respondentList);
            List<ProtocolConfirmResponseDTO> confirmList = DocumentConvert.convertDocPersonConfirmResDTO(resDTO.getConfirmList());

            result.setConfirmList(confirmList);
        }
        return result;
    }


    /**
     * Same shape as convertMediationBookResDTO, but mediationScheme becomes content,
     * mediationNeeds becomes extendJson, and documentType is NO_DISSENT_MEDIATION_SCHEME.
     */
    public static ProtocolBookResponseDTO convertMediationSchemeResDTO(
            MediationSchemeResDTO resDTO) {
        ProtocolBookResponseDTO result = new ProtocolBookResponseDTO();
        result.setProtocolId(resDTO.getMediationSchemeId());
        result.setOrgId(resDTO.getOrgId());
        result.setOrgName(resDTO.getOrgName());
        result.setDisputeType(resDTO.getDisputeType());
        result.setDocumentType(DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.name());
        result.setMediationRoomId(resDTO.getObjectId());
        result.setCaseNo(resDTO.getCaseNo());
        result.setContent(resDTO.getMediationScheme());
        result.setExtendJson(resDTO.getMediationNeeds());
        result.setSendStatus(resDTO.getSendStatus());
        //人员列表
        if (resDTO.getMediationSchemeId() != null) {
            List<ProtocolPersonResponseDTO> applicantList = DocumentConvert.convertDocPersonResDTO(resDTO.getApplicantList());

            result.setApplicantList(applicantList);
            List<ProtocolPersonResponseDTO> respondentList = DocumentConvert.convertDocPersonResDTO(resDTO.getRespondentList());

            result.setRespondentList(respondentList);
            List<ProtocolConfirmResponseDTO> confirmList = DocumentConvert.convertDocPersonConfirmResDTO(resDTO.getConfirmList());

            result.setConfirmList(confirmList);
        }
        return result;
    }


    /**
     * Same shape again, with mediationProcess as content, undisputedFactContent as extendJson and
     * documentType UNDISPUTED_FACT, matching the pairing used by convertSaveUndisputedFactReqDTO.
     */
    public static ProtocolBookResponseDTO convertUndisputedFactResDTO(
            UndisputedFactResDTO resDTO) {
        ProtocolBookResponseDTO result = new ProtocolBookResponseDTO();
        result.setProtocolId(resDTO.getUndisputedFactId());
        result.setOrgId(resDTO.getOrgId());
        result.setOrgName(resDTO.getOrgName());
        result.setDisputeType(resDTO.getDisputeType());
        result.setDocumentType(DocumentTypeEnum.UNDISPUTED_FACT.name());
        result.setMediationRoomId(resDTO.getObjectId());
        result.setCaseNo(resDTO.getCaseNo());
        result.setContent(resDTO.getMediationProcess());
        result.setExtendJson(resDTO.getUndisputedFactContent());
        result.setSendStatus(resDTO.getSendStatus());
        //人员列表
        if (resDTO.getUndisputedFactId() != null) {
            List<ProtocolPersonResponseDTO> applicantList = DocumentConvert.convertDocPersonResDTO(resDTO.getApplicantList());

            result.setApplicantList(applicantList);
            List<ProtocolPersonResponseDTO> respondentList = DocumentConvert.convertDocPersonResDTO(resDTO.getRespondentList());

            result.setRespondentList(respondentList);
            List<ProtocolConfirmResponseDTO> confirmList = DocumentConvert.convertDocPersonConfirmResDTO(resDTO.getConfirmList());

            result.setConfirmList(confirmList);
        }
        return result;
    }

    /**
     * Produces one response per input person, in input order. The document's caseUserType is
     * exposed as meetingUserType, and the agent is nested only when present. A null list throws
     * NullPointerException in the loop; an empty list gives an empty result.
     */
    public static List<ProtocolPersonResponseDTO> convertDocPersonResDTO(
            List<DocPersonResDTO> list) {
        List<ProtocolPersonResponseDTO> result = Lists.newArrayList();
        for (DocPersonResDTO resDTO : list) {
            ProtocolPersonResponseDTO response = new ProtocolPersonResponseDTO();
            response.setPersonId(resDTO.getPersonId());
            response.setUserId(resDTO.getUserId());
            response.setUserName(resDTO.getUserName());
            response.setMeetingUserType(resDTO.getCaseUserType());
            response.setUserType(resDTO.getUserType());
            response.setSex(resDTO.getSex());
            response.setPhone(resDTO.getPhone());
            response.setIdCard(resDTO.getIdCard());
            response.setCreditCode(resDTO.getCreditCode());
            response.setCorporation(resDTO.getCorporation());
            response.setProvCode(resDTO.getProvCode());
            response.setProvName(resDTO.getProvName());
            response.setCityCode(resDTO.getCityCode());
            response.setCityName(resDTO.getCityName());
            response.setAreaCode(resDTO.getAreaCode());
            response.setAreaName(resDTO.getAreaName());
            response.setStreetCode(resDTO.getStreetCode());
            response.setStreetName(resDTO.getStreetName());
            response.setAddress(resDTO.getAddress());
            // areaList holds either no codes or exactly four, in the order province, city, area,
            // street. It is filled only when the province code is non-blank, and the other three
            // are added even when null. For example, province "A", city "B" and a null area and
            // street give [A, B, null, null].
            List<String> areaList = Lists.newArrayList();
            if (StringUtils.isNotBlank(resDTO.getProvCode())) {
                areaList.add(resDTO.getProvCode());
                areaList.add(resDTO.getCityCode());
                areaList.add(resDTO.getAreaCode());
                areaList.add(resDTO.getStreetCode());
            }
            response.setAreaList(areaList);
            response.setUserOrder(resDTO.getUserOrder());
            // With no agent on the source person, the response's agent is left unset rather than
            // given an empty object.
            AgentInfoResDTO agentRes = resDTO.getAgent();
            if (Objects.nonNull(agentRes)) {
                AgentInfoResponseDTO agent = new AgentInfoResponseDTO();
                agent.setAgentPersonId(agentRes.getAgentPersonId());
                agent.setAgentId(agentRes.getAgentId());
                agent.setAgentType(agentRes.getAgentType());
                agent.setAgentName(agentRes.getAgentName());
                agent.setAgentSex(agentRes.getAgentSex());
                agent.setAgentPhone(agentRes.getAgentPhone());
                agent.setAgentIdCard(agentRes.getAgentIdCard());
                response.setAgent(agent);
            }
            result.add(response);
        }
        return result;
    }

    /**
     * Copies the four confirmation fields one-to-one, keeping input order. A null list throws
     * NullPointerException, and an empty list gives an empty list.
     */
    public static List<ProtocolConfirmResponseDTO> convertDocPersonConfirmResDTO(
            List<DocPersonConfirmResDTO> list) {
        List<ProtocolConfirmResponseDTO> confirmList = Lists.newArrayList();
        for (DocPersonConfirmResDTO resDTO : list) {
            ProtocolConfirmResponseDTO dto = new ProtocolConfirmResponseDTO();
            dto.setUserId(resDTO.getUserId());
            dto.setUserName(resDTO.getUserName());
            dto.setUserType(resDTO.getUserType());
            dto.setConfirmStatus(resDTO.getConfirmStatus());
            confirmList.add(dto);
        }
        return confirmList;
    }

    /**
     * Reverse of convertMediationBookResDTO: protocolId becomes mediationBookId, content becomes
     * disputeContent, and extendJson becomes mediationContent. The target object is always typed
     * MEDIATION, with the room id as objectId.
     */
    public static SaveMediationBookReqDTO convertSaveMediationBookReqDTO(
            SaveProtocolBookRequestDTO dto) {
        SaveMediationBookReqDTO reqDTO = new SaveMediationBookReqDTO();
        reqDTO.setMediationBookId(dto.getProtocolId());
        reqDTO.setObjectId(dto.getMediationRoomId());
        reqDTO.setObjectType(ObjectTypeEnum.MEDIATION.name());
        reqDTO.setCaseNo(dto.getCaseNo());
        reqDTO.setOrgId(dto.getOrgId());
        reqDTO.setOrgName(dto.getOrgName());
        reqDTO.setDisputeType(dto.getDisputeType());
        // The combined list holds all applicants first, then all respondents. userOrder restarts
        // at 1 in each group, so two parties with different caseUserType can share an order value.
        // Both source lists must be non-null, since the helpers call size() on them.
        List<DocPersonReqDTO> mediationBookPersonList = Lists.newArrayList();
        List<DocPersonReqDTO> applicantList = DocumentConvert.getDocApplicantList(dto.getApplicantList());
        mediationBookPersonList.addAll(applicantList);
        List<DocPersonReqDTO> respondentList = DocumentConvert.getDocRespondent(dto.getRespondentList());
        mediationBookPersonList.addAll(respondentList);
        reqDTO.setMediationBookPersonList(mediationBookPersonList);
        reqDTO.setDisputeContent(dto.getContent());
        reqDTO.setMediationContent(dto.getExtendJson());
        // Both audit fields come from separate reads of the same JWT user name, so they hold the
        // same value for new and existing documents alike.
        reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        return reqDTO;
    }

    /**
     * Undisputed-fact counterpart of convertSaveMediationBookReqDTO: protocolId becomes
     * undisputedFactId, content becomes mediationProcess, and extendJson becomes
     * undisputedFactContent. The person list and audit fields are built the same way.
     */
    public static SaveUndisputedFactReqDTO convertSaveUndisputedFactReqDTO(
            SaveProtocolBookRequestDTO dto) {
        SaveUndisputedFactReqDTO reqDTO = new SaveUndisputedFactReqDTO();
        reqDTO.setUndisputedFactId(dto.getProtocolId());
        reqDTO.setObjectId(dto.getMediationRoomId());
        reqDTO.setObjectType(ObjectTypeEnum.MEDIATION.name());
        reqDTO.setCaseNo(dto.getCaseNo());
        reqDTO.setOrgId(dto.getOrgId());
        reqDTO.setOrgName(dto.getOrgName());
        reqDTO.setDisputeType(dto.getDisputeType());
        List<DocPersonReqDTO> undisputedFactPersonList = Lists.newArrayList();
        List<DocPersonReqDTO> applicantList = DocumentConvert.getDocApplicantList(dto.getApplicantList());
        undisputedFactPersonList.addAll(applicantList);
        List<DocPersonReqDTO> respondentList = DocumentConvert.getDocRespondent(dto.getRespondentList());
        undisputedFactPersonList.addAll(respondentList);
        reqDTO.setUndisputedFactPersonList(undisputedFactPersonList);
        reqDTO.setMediationProcess(dto.getContent());
        reqDTO.setUndisputedFactContent(dto.getExtendJson());
        reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        return reqDTO;
    }

    /**
     * Mediation-scheme counterpart: protocolId becomes mediationSchemeId, content becomes
     * mediationScheme, and extendJson becomes mediationNeeds. The person list and audit fields are
     * built as in the other save converters.
     */
    public static SaveMediationSchemeReqDTO convertSaveMediationSchemeReqDTO(
            SaveProtocolBookRequestDTO dto) {
        SaveMediationSchemeReqDTO reqDTO = new SaveMediationSchemeReqDTO();
        reqDTO.setMediationSchemeId(dto.getProtocolId());
        reqDTO.setObjectId(dto.getMediationRoomId());
        reqDTO.setObjectType(ObjectTypeEnum.MEDIATION.name());
        reqDTO.setCaseNo(dto.getCaseNo());
        reqDTO.setOrgId(dto.getOrgId());
        reqDTO.setOrgName(dto.getOrgName());
        reqDTO.setDisputeType(dto.getDisputeType());
        List<DocPersonReqDTO> mediationSchemePersonList = Lists.newArrayList();
        List<DocPersonReqDTO> applicantList = DocumentConvert.getDocApplicantList(dto.getApplicantList());
        mediationSchemePersonList.addAll(applicantList);
        List<DocPersonReqDTO> respondentList = DocumentConvert.getDocRespondent(dto.getRespondentList());
        mediationSchemePersonList.addAll(respondentList);
        reqDTO.setMediationSchemePersonList(mediationSchemePersonList);
        reqDTO.setMediationScheme(dto.getContent());
        reqDTO.setMediationNeeds(dto.getExtendJson());
        reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        return reqDTO;
    }

    /**
     * Copies only identity and address fields. caseUserType, userOrder and the agent are left
     * unset, and getDocApplicantList and getDocRespondent fill them in afterwards. The areaList of
     * the response side has no counterpart here, so the separate code fields are what get saved.
     */
    public static DocPersonReqDTO getDocPersonReqDTO(ProtocolPersonRequestDTO person) {
        DocPersonReqDTO reqDTO = new DocPersonReqDTO();
        reqDTO.setPersonId(person.getPersonId());
        reqDTO.setUserId(person.getUserId());
        reqDTO.setUserType(person.getUserType());
        reqDTO.setUserName(person.getUserName());
        reqDTO.setSex(person.getSex());
        reqDTO.setPhone(person.getPhone());
        reqDTO.setIdCard(person.getIdCard());
        reqDTO.setCreditCode(person.getCreditCode());
        reqDTO.setCorporation(person.getCorporation());
        reqDTO.setProvCode(person.getProvCode());
        reqDTO.setProvName(person.getProvName());
        reqDTO.setCityCode(person.getCityCode());
        reqDTO.setCityName(person.getCityName());
        reqDTO.setAreaCode(person.getAreaCode());
        reqDTO.setAreaName(person.getAreaName());
        reqDTO.setStreetCode(person.getStreetCode());
        reqDTO.setStreetName(person.getStreetName());
        reqDTO.setAddress(person.getAddress());
        return reqDTO;
    }

    /**
     * Maps an agent to the document-service form and stores agentType as the enum's name. A
     * missing type defaults to GENERAL_AGENT, so the saved agent always has a type. caseUserType
     * is not set here; the list helpers decide between APPLICANT_AGENT and RESPONDENT_AGENT.
     */
    public static AgentInfoReqDTO getDocPersonReqDTO(AgentInfoRequestDTO agent) {
        AgentInfoReqDTO reqDTO = new AgentInfoReqDTO();
        reqDTO.setAgentPersonId(agent.getAgentPersonId());
        reqDTO.setAgentId(agent.getAgentId());
        reqDTO.setAgentType(agent.getAgentType() == null ? AgentTypeEnum.GENERAL_AGENT.name() :
                agent.getAgentType().name());
        reqDTO.setAgentName(agent.getAgentName());
        reqDTO.setAgentSex(agent.getAgentSex());
        reqDTO.setAgentPhone(agent.getAgentPhone());
        reqDTO.setAgentIdCard(agent.getAgentIdCard());
        return reqDTO;
    }

    /**
     * Builds a person from a mediation room member. userType is always NATURAL_PERSON, and
     * caseUserType is taken from the member's meetingUserType. Only id, name, phone and id card
     * are copied: no sex, address or order.
     */
    public static DocPersonReqDTO getDocPersonReqDTO(MediationRoomPersonResDTO mediator) {
        DocPersonReqDTO docPersonReqDTO = new DocPersonReqDTO();
        docPersonReqDTO.setUserId(mediator.getUserId());
        docPersonReqDTO.setUserName(mediator.getUserName());
        docPersonReqDTO.setCaseUserType(mediator.getMeetingUserType());
        docPersonReqDTO.setUserType(UserTypeEnum.NATURAL_PERSON.name());
        docPersonReqDTO.setPhone(mediator.getPhone());
        docPersonReqDTO.setIdCard(mediator.getIdCard());
        return docPersonReqDTO;
    }

    /**
     * Marks every entry as APPLICANT and numbers them from 1 by list position, so three applicants
     * get userOrder 1, 2 and 3 in input order. Reordering the input list therefore changes the
     * saved order.
     */
    public static List<DocPersonReqDTO> getDocApplicantList(
            List<ProtocolPersonRequestDTO> applicantList) {
        List<DocPersonReqDTO> docPersonList = Lists.newArrayList();
        for (int i = 0; i < applicantList.size(); i++) {
            ProtocolPersonRequestDTO applicant = applicantList.get(i);
            DocPersonReqDTO docPersonReqDTO = DocumentConvert.getDocPersonReqDTO(applicant);
            docPersonReqDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
            docPersonReqDTO.setUserOrder(i + 1);
            // A present agent is converted and tagged APPLICANT_AGENT, tying it to the applicant
            // side; with no agent, the person's agent stays unset.
            if (applicant.getAgent() != null) {
                AgentInfoRequestDTO agent = applicant.getAgent();
                AgentInfoReqDTO agentInfoResDTO = DocumentConvert.getDocPersonReqDTO(agent);
                agentInfoResDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT_AGENT.name());
                docPersonReqDTO.setAgent(agentInfoResDTO);
            }
            docPersonList.add(docPersonReqDTO);
        }
        return docPersonList;
    }

    /**
     * Mirror of getDocApplicantList for the respondent side: entries are tagged RESPONDENT, agents
     * are tagged RESPONDENT_AGENT, and userOrder again starts at 1 by position.
     */
    public static List<DocPersonReqDTO> getDocRespondent(
            List<ProtocolPersonRequestDTO> respondentList) {
        List<DocPersonReqDTO> docPersonList = Lists.newArrayList();
        for (int i = 0; i < respondentList.size(); i++) {
            ProtocolPersonRequestDTO respondent = respondentList.get(i);
            DocPersonReqDTO docPersonReqDTO = DocumentConvert.getDocPersonReqDTO(respondent);
            docPersonReqDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
            docPersonReqDTO.setUserOrder(i + 1);
            if (respondent.getAgent() != null) {
                AgentInfoRequestDTO agent = respondent.getAgent();
                AgentInfoReqDTO agentInfoResDTO = DocumentConvert.getDocPersonReqDTO(agent);
                agentInfoResDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT_AGENT.name());
                docPersonReqDTO.setAgent(agentInfoResDTO);
            }
            docPersonList.add(docPersonReqDTO);
        }
        return docPersonList;
    }

    /**
     * Builds a promise book request from the form fields plus the room's user list. Unlike the
     * other save converters, it sets no document id or case number. Parties come only from the
     * room users passed in, not from the request DTO, and no userOrder or agent is set on them.
     */
    public static SavePromiseBookReqDTO convertSavePromiseBookReqDTO(
            SavePromiseBookRequestDTO dto,
            ArrayList<MediationRoomUserInfoResDTO> list) {
        SavePromiseBookReqDTO reqDTO = new SavePromiseBookReqDTO();
        reqDTO.setObjectId(dto.getMediationRoomId());
        reqDTO.setObjectType(ObjectTypeEnum.MEDIATION.name());
        reqDTO.setOrgId(dto.getOrgId());
        reqDTO.setOrgName(dto.getOrgName());
        reqDTO.setDisputeType(dto.getDisputeType());
        reqDTO.setApplicantContent(dto.getApplicantContent());
        reqDTO.setRespondentContent(dto.getRespondentContent());
        reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        List<DocPersonReqDTO> personList = Lists.newArrayList();
        for (MediationRoomUserInfoResDTO userInfoResDTO : list) {
            // Keeps a user only when meetingUserType equals the APPLICANT or RESPONDENT name,
            // checked on the constant so a null type is just skipped. Any other type is dropped.
            // Kept users stay in the order of the input list.
            if (CaseUserTypeEnum.APPLICANT.name().equals(userInfoResDTO.getMeetingUserType()) ||
                    CaseUserTypeEnum.RESPONDENT.name().equals(userInfoResDTO.getMeetingUserType())) {
                DocPersonReqDTO person = new DocPersonReqDTO();
                person.setCaseUserType(userInfoResDTO.getMeetingUserType());
                person.setUserId(userInfoResDTO.getUserId());
                person.setUserName(userInfoResDTO.getUserName());
                // The room DTO's mobilePhone and userSex fields feed the document's phone and sex,
                // since the room side names them differently from DocPersonReqDTO.
                person.setPhone(userInfoResDTO.getMobilePhone());
                person.setSex(userInfoResDTO.getUserSex());
                person.setIdCard(userInfoResDTO.getIdCard());
                personList.add(person);
            }
        }
        reqDTO.setPersonList(personList);
        return reqDTO;
    }
}
