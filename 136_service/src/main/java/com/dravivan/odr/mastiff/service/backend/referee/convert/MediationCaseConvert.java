/*
 * Converts case, party, agent and dispute requests from this service's request DTOs into the
 * referee service's request DTOs and the user service's registration requests, and converts
 * referee data back into save-user requests and responses. Two input shapes are handled: flat DTOs
 * whose fields are copied one to one, and the center DTOs that carry their values as lists of
 * AttributeDTO codes, read through getFieldValue. A case conversion builds the case itself and
 * then calls the per-party converters for applicants and respondents, tagging each result with its
 * party type. Every method is static and stateless, so the methods can be called in any order.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseExtraRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.AddressRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.AttributeDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.CenterMediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.CenterSaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvidenceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyAgentFilesRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionAgentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

/**
 * Holds only static mapping methods with no fields, so concurrent callers share nothing.
 */
public class MediationCaseConvert {

    /**
     * Requires dto.getUserType() to be non-null, because equals is called on it. A natural person
     * is named from the "name" attribute, and any other user type from "representName". The ID
     * card always comes from the "idCard" attribute. Absent attributes arrive as empty strings,
     * not null.
     */
    public static CaseUserRegisterReqDTO getCaseUserRegisterReqDTO(CenterSaveCaseUserRequestDTO dto) {
        CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
        List<AttributeDTO> applyList = dto.getApplyList();
        // The address object must be non-null, because every region code and name below is read
        // from it without a check.
        AddressRequestDTO address = dto.getApplyAddress();
        if (dto.getUserType().equals(UserTypeEnum.NATURAL_PERSON)) {
            reqDTO.setUserName(MediationCaseConvert.getFieldValue(applyList, "name"));
        } else {
            reqDTO.setUserName(MediationCaseConvert.getFieldValue(applyList, "representName"));
        }
        reqDTO.setMobilePhone(MediationCaseConvert.getFieldValue(applyList, "phone"));
        reqDTO.setIdCard(MediationCaseConvert.getFieldValue(applyList, "idCard"));
        // Gives every registration built here the same fixed initial password, as the other
        // register builders in this class also do.
        reqDTO.setPassword("88888888");

        reqDTO.setProvinceCode(address.getProvCode());
        reqDTO.setProvinceName(address.getProvName());

        reqDTO.setCityCode(address.getCityCode());
        reqDTO.setCityName(address.getCityName());

        reqDTO.setAreaCode(address.getAreaCode());
        reqDTO.setAreaName(address.getAreaName());

        reqDTO.setStreetCode(address.getStreetCode());
        reqDTO.setStreetName(address.getStreetName());

        // The street-level detail comes from the "address" attribute, while the region codes above
        // come from the separate address DTO.
        reqDTO.setDetailedAddress(MediationCaseConvert.getFieldValue(applyList, "address"));

        return reqDTO;
    }

    /**
     * Returns the value of the first attribute whose code equals field, or "" when none matches,
     * so callers must test for blank rather than for null. Calling field.equals tolerates
     * attributes with a null code, but a null list or a null field throws NullPointerException.
     * With two entries coded "phone", the first one in list order wins.
     */
    public static String getFieldValue(List<AttributeDTO> applyList, String field) {
        Optional<AttributeDTO> value = applyList
                .stream().filter(f -> field.equals(f.getAttributeCode())).findFirst();
        if (value.isPresent()) {
            return value.get().getAttributeValue();
        }
        return "";
    }

    /**
     * Works like getFieldValue but returns the attribute's display name instead of its value, with
     * "" when no attribute has the code.
     */
    public static String getFieldAttributeName(List<AttributeDTO> applyList, String field) {
        Optional<String> value = applyList
                .stream().filter(f -> field.equals(f.getAttributeCode()))
                .map(AttributeDTO::getAttributeName).findFirst();
        return value.orElse("");
    }

    /**
     * Flat counterpart of the attribute-based register builder. For a natural person it takes
     * userName and idCard. For any other type it uses corporation as the user name and creditCode
     * in the idCard slot, so a company registers under its credit code.
     */
    public static CaseUserRegisterReqDTO getCaseUserRegisterReqDTO(SaveCaseUserRequestDTO dto) {
        CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
        if (dto.getUserType().equals(UserTypeEnum.NATURAL_PERSON)) {
            reqDTO.setUserName(dto.getUserName());
            reqDTO.setIdCard(dto.getIdCard());
        } else {
            reqDTO.setUserName(dto.getCorporation());
            reqDTO.setIdCard(dto.getCreditCode());
        }
        reqDTO.setMobilePhone(dto.getPhone());
        reqDTO.setPassword("88888888");

        reqDTO.setProvinceCode(dto.getProvCode());
        reqDTO.setProvinceName(dto.getProvName());

        reqDTO.setCityCode(dto.getCityCode());
        reqDTO.setCityName(dto.getCityName());

        reqDTO.setAreaCode(dto.getAreaCode());
        reqDTO.setAreaName(dto.getAreaName());

        reqDTO.setStreetCode(dto.getStreetCode());
        reqDTO.setStreetName(dto.getStreetName());

        reqDTO.setDetailedAddress(dto.getAddress());
        reqDTO.setCardType(dto.getCardType());
        reqDTO.setNation(dto.getNation());
        reqDTO.setNationality(dto.getNationality());
        reqDTO.setEmail(dto.getEmail());
        // The sex enum is passed on by its constant name, and a null sex stays null.
        reqDTO.setSex(null == dto.getSex() ? null : dto.getSex().name());

        return reqDTO;
    }

    /**
     * Builds a case from the attribute-list request. Dispute details come from dispute attribute
     * codes and the region from the address DTO. Party order is not assigned here; each party
     * keeps the order carried on its own request.
     */
    public static MediationCaseReqDTO getMediationCaseReqConvert(CenterMediationCaseRequestDTO requestDTO) {
        MediationCaseReqDTO reqDTO = new MediationCaseReqDTO();
        AddressRequestDTO address = requestDTO.getAddressRequestDTO();
        List<AttributeDTO> disputeAttrList = requestDTO.getDisputeList();

        reqDTO.setDisputesId(requestDTO.getDisputeId());
        // mediationType and disputeType must be non-null, because name() and getName() are called
        // on them directly.
        reqDTO.setMediationType(requestDTO.getMediationType().name());
        reqDTO.setDisputeTypeCode(requestDTO.getDisputeType().name());
        reqDTO.setDisputeType(requestDTO.getDisputeType().getName());

        reqDTO.setProvCode(address.getProvCode());
        reqDTO.setCityCode(address.getCityCode());
        reqDTO.setAreaCode(address.getAreaCode());
        reqDTO.setStreetCode(address.getStreetCode());
        reqDTO.setProvName(address.getProvName());
        reqDTO.setCityName(address.getCityName());
        reqDTO.setAreaName(address.getAreaName());
        reqDTO.setStreetName(address.getStreetName());

        reqDTO.setAddress(MediationCaseConvert.getFieldValue(disputeAttrList, "address"));
        reqDTO.setDisputeContent(MediationCaseConvert.getFieldValue(disputeAttrList, "disputeDesc"));
        reqDTO.setAppeal(MediationCaseConvert.getFieldValue(disputeAttrList, "appealContent"));
        // The "mediationAgency" attribute must be present and numeric. If it is absent,
        // getFieldValue yields "" and Long.valueOf throws NumberFormatException.
        reqDTO.setOrgId(Long.valueOf(MediationCaseConvert.getFieldValue(disputeAttrList, "mediationAgency")));
        reqDTO.setOrgName(requestDTO.getOrgName());
        reqDTO.setOrgAreaCode(requestDTO.getOrgAreaCode());
        String mediatorId = MediationCaseConvert.getFieldValue(disputeAttrList, "mediator");
        // A blank mediator attribute becomes a null mediator id, so a case can be created without
        // one. For example, "" becomes null and "42" becomes 42L.
        reqDTO.setMediatorId(StringUtils.isBlank(mediatorId) ? null : Long.valueOf(mediatorId));

        // Applicants are added before respondents, so the party type set after conversion is what
        // tells the two groups apart in the single list.
        List<MediationCaseUserReqDTO> personnelList = Lists.newArrayList();
        // The applicant and respondent lists must be non-null, because iterating a null list
        // throws.
        for (CenterSaveCaseUserRequestDTO userRequestDTO : requestDTO.getApplyUserList()) {
            MediationCaseUserReqDTO userReqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(userRequestDTO);
            userReqDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
            personnelList.add(userReqDTO);
        }

        for (CenterSaveCaseUserRequestDTO userRequestDTO : requestDTO.getRespondentUserList()) {
            MediationCaseUserReqDTO userReqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(userRequestDTO);
            userReqDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
            personnelList.add(userReqDTO);
        }
        reqDTO.setPersonnelList(personnelList);
        return reqDTO;
    }

    /**
     * Builds a case from the flat request. It copies the court, region and classification fields
     * directly, numbers the parties, adds an optional petition agent, and adds evidence when an
     * evidence list is given.
     */
    public static MediationCaseReqDTO getMediationCaseReqConvert(MediationCaseRequestDTO requestDTO) {
        MediationCaseReqDTO reqDTO = new MediationCaseReqDTO();
        reqDTO.setCourtCode(requestDTO.getCourtCode());
        reqDTO.setDisputesId(requestDTO.getCourtDisputeId());
        reqDTO.setCourtDispute(requestDTO.getCourtDispute());
        reqDTO.setMediationType(requestDTO.getMediationType().name());
        reqDTO.setDisputeTypeCode(requestDTO.getDisputeTypeCode().name());
        reqDTO.setDisputeType(requestDTO.getDisputeTypeCode().getName());
        reqDTO.setProvCode(requestDTO.getProvCode());
        reqDTO.setCityCode(requestDTO.getCityCode());
        reqDTO.setDataInflow(requestDTO.getDataInflow());
        reqDTO.setAreaCode(requestDTO.getAreaCode());
        reqDTO.setStreetCode(requestDTO.getStreetCode());
        reqDTO.setCommunityCode(requestDTO.getCommunityCode());
        reqDTO.setProvName(requestDTO.getProvName());
        reqDTO.setCityName(requestDTO.getCityName());
        reqDTO.setAreaName(requestDTO.getAreaName());
        reqDTO.setStreetName(requestDTO.getStreetName());
        reqDTO.setCommunityName(requestDTO.getCommunityName());
        reqDTO.setDisputeContent(requestDTO.getDisputeContent());
        reqDTO.setAppeal(requestDTO.getAppeal());
        reqDTO.setAddress(requestDTO.getAddress());
        reqDTO.setOrgId(requestDTO.getOrgId());
        reqDTO.setOrgName(requestDTO.getOrgName());
        reqDTO.setOrgAreaCode(requestDTO.getOrgAreaCode());
        reqDTO.setMediatorId(requestDTO.getMediatorId());
        reqDTO.setCiteCaseId(requestDTO.getCiteCaseId());
        reqDTO.setCiteCaseName(requestDTO.getCiteCaseName());
        reqDTO.setCiteCaseType(requestDTO.getCiteCaseType());
        reqDTO.setCaseType(requestDTO.getCaseType());
        reqDTO.setCaseStage(requestDTO.getCaseStage());
        reqDTO.setCaseInvolve(requestDTO.getCaseInvolve());
        reqDTO.setCaseOverdueTime(requestDTO.getCaseOverdueTime());
        List<MediationCaseUserReqDTO> personnelList = new ArrayList<>();
        List<SaveCaseUserRequestDTO> applyUserList = requestDTO.getApplyUserList();
        // Each list is numbered from 1 separately, overriding any order copied by the party
        // converter. Two applicants and one respondent get orders 1, 2 and 1, so order is only
        // unique within one party type.
        for (int i = 0; i < applyUserList.size(); i++) {
            SaveCaseUserRequestDTO userRequestDTO = applyUserList.get(i);
            MediationCaseUserReqDTO userReqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(userRequestDTO);
            userReqDTO.setOrder(i + 1);
            userReqDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
            // citePartyId is set here and not in the party converter, so it is carried only on the
            // case-creation path.
            userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
            personnelList.add(userReqDTO);
        }
        List<SaveCaseUserRequestDTO> respondentUserList = requestDTO.getRespondentUserList();
        for (int i = 0; i < respondentUserList.size(); i++) {
            SaveCaseUserRequestDTO userRequestDTO = respondentUserList.get(i);
            MediationCaseUserReqDTO userReqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(userRequestDTO);
            userReqDTO.setOrder(i + 1);
            userReqDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
            userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
            personnelList.add(userReqDTO);
        }
        reqDTO.setPersonnelList(personnelList);
        PetitionAgentRequestDTO petitionAgentDTO = requestDTO.getPetitionAgentDTO();
        // The petition agent is optional. Without one, the referee DTO's petition field is left
        // unset.
        if (petitionAgentDTO != null) {
            PetitionAgentReqDTO petition = new PetitionAgentReqDTO();
            petition.setUserId(petitionAgentDTO.getUserId());
            petition.setUserName(petitionAgentDTO.getUserName());
            petition.setSex(petitionAgentDTO.getSex());
            petition.setPhone(petitionAgentDTO.getPhone());
            petition.setIdCard(petitionAgentDTO.getIdCard());
            petition.setProxyFileId(petitionAgentDTO.getProxyFileId());
            petition.setProxyFileName(petitionAgentDTO.getProxyFileName());
            reqDTO.setPetitionAgentReqDTO(petition);
        }
        // With a null evidence list the method returns early and leaves evidenceList unset rather
        // than empty. An empty list instead yields an empty evidence list.
        if (null == requestDTO.getEvidenceList()) {
            return reqDTO;
        }

        List<EvidenceReqDTO> evidenceList = new ArrayList<>();
        for (int i = 0; i < requestDTO.getEvidenceList().size(); i++) {
            EvidenceReqDTO evidence = new EvidenceReqDTO();
            evidence.setEvidenceName(requestDTO.getEvidenceList().get(i).getZjmc());
            // evidenceObj is set only when the source value is non-null, so a null never
            // overwrites the target's own default.
            if (requestDTO.getEvidenceList().get(i).getZmdx() != null) {
                evidence.setEvidenceObj(requestDTO.getEvidenceList().get(i).getZmdx());
            }
            evidence.setSource(requestDTO.getEvidenceList().get(i).getZjly());
            evidence.setUrl(requestDTO.getEvidenceList().get(i).getZjwjUrl());
            evidenceList.add(evidence);
        }
        reqDTO.setEvidenceList(evidenceList);
        return reqDTO;
    }

    /**
     * Converts one party from attribute lists. Party details come from applyList codes and agent
     * details from agentList codes. Both lists and the address must be non-null, and userType and
     * agentUserType must be set, because name() is called on each.
     */
    public static MediationCaseUserReqDTO getMediationCaseUserReqConvert(CenterSaveCaseUserRequestDTO requestDTO) {
        MediationCaseUserReqDTO reqDTO = new MediationCaseUserReqDTO();
        List<AttributeDTO> attrApplyList = requestDTO.getApplyList();
        List<AttributeDTO> agentList = requestDTO.getAgentList();
        AddressRequestDTO address = requestDTO.getApplyAddress();
        reqDTO.setId(requestDTO.getId());
        reqDTO.setCaseId(requestDTO.getCaseId());
        reqDTO.setUserId(requestDTO.getUserId());
        reqDTO.setUserType(requestDTO.getUserType().name());
        reqDTO.setName(MediationCaseConvert.getFieldValue(attrApplyList, "name"));
        String applySex = MediationCaseConvert.getFieldValue(attrApplyList, "sex");
        // A blank "sex" attribute is stored as null instead of "", so downstream code sees no
        // value rather than an empty code.
        if (StringUtils.isBlank(applySex)) {
            reqDTO.setSex(null);
        } else {
            reqDTO.setSex(applySex);
        }
        reqDTO.setPhone(MediationCaseConvert.getFieldValue(attrApplyList, "phone"));
        reqDTO.setIdCard(MediationCaseConvert.getFieldValue(attrApplyList, "idCard"));
        reqDTO.setProvCode(address.getProvCode());
        reqDTO.setCityCode(address.getCityCode());
        reqDTO.setAreaCode(address.getAreaCode());
        reqDTO.setStreetCode(address.getStreetCode());
        reqDTO.setProvName(address.getProvName());
        reqDTO.setCityName(address.getCityName());
        reqDTO.setAreaName(address.getAreaName());
        reqDTO.setStreetName(address.getStreetName());
        reqDTO.setAddress(MediationCaseConvert.getFieldValue(attrApplyList, "address"));
        reqDTO.setCreditCode(MediationCaseConvert.getFieldValue(attrApplyList, "creditCode"));
        // The legal representative's name fills corporation, the same code the register builder
        // uses as the user name for non-natural persons.
        reqDTO.setCorporation(MediationCaseConvert.getFieldValue(attrApplyList, "representName"));
        reqDTO.setAgentId(requestDTO.getAgentId());
        reqDTO.setAgentType(requestDTO.getAgentUserType().name());
        reqDTO.setAgentName(MediationCaseConvert.getFieldValue(agentList, "agentName"));
        String agentSex = MediationCaseConvert.getFieldValue(agentList, "sex");
        // Same blank-to-null rule as the party's sex, applied to the agent's sex attribute.
        if (StringUtils.isBlank(agentSex)) {
            reqDTO.setAgentSex(null);
        } else {
            reqDTO.setAgentSex(agentSex);
        }
        reqDTO.setAgentPhone(MediationCaseConvert.getFieldValue(agentList, "agentPhone"));
        reqDTO.setAgentIdCard(MediationCaseConvert.getFieldValue(agentList, "agentIdCard"));
        reqDTO.setOrder(requestDTO.getOrder());
        reqDTO.setUserRegisterOrigin(requestDTO.getUserRegisterOrigin());
        reqDTO.setAgentRegisterOrigin(requestDTO.getAgentRegisterOrigin());
        return reqDTO;
    }

    /**
     * Converts one party from the flat request. Sex enums become their constant names or null.
     * Agents are converted through the private agent converter and numbered in list order.
     */
    public static MediationCaseUserReqDTO getMediationCaseUserReqConvert(SaveCaseUserRequestDTO requestDTO) {
        MediationCaseUserReqDTO reqDTO = new MediationCaseUserReqDTO();
        reqDTO.setId(requestDTO.getId());
        reqDTO.setCaseId(requestDTO.getCaseId());
        reqDTO.setUserId(requestDTO.getUserId());
        reqDTO.setUserType(requestDTO.getUserType().name());
        reqDTO.setName(requestDTO.getUserName());
        if (requestDTO.getSex() == null) {
            reqDTO.setSex(null);
        } else {
            reqDTO.setSex(requestDTO.getSex().name());
        }
        reqDTO.setPhone(requestDTO.getPhone());
        reqDTO.setExtraPhone(requestDTO.getExtraPhone());
        reqDTO.setIdCard(requestDTO.getIdCard());
        reqDTO.setProvCode(requestDTO.getProvCode());
        reqDTO.setCityCode(requestDTO.getCityCode());
        reqDTO.setAreaCode(requestDTO.getAreaCode());
        reqDTO.setStreetCode(requestDTO.getStreetCode());
        reqDTO.setProvName(requestDTO.getProvName());
        reqDTO.setCityName(requestDTO.getCityName());
        reqDTO.setAreaName(requestDTO.getAreaName());
        reqDTO.setStreetName(requestDTO.getStreetName());
        reqDTO.setAddress(requestDTO.getAddress());
        reqDTO.setCreditCode(requestDTO.getCreditCode());
        reqDTO.setCorporation(requestDTO.getCorporation());
        reqDTO.setOrder(requestDTO.getOrder());
        reqDTO.setUserRegisterOrigin(requestDTO.getUserRegisterOrigin());
        reqDTO.setTelephone(requestDTO.getTelephone());

        List<SaveCaseAgentRequestDTO> agentList = requestDTO.getAgentList();
        List<MediationCaseAgentReqDTO> agentReqDTOList = Lists.newArrayList();
        // A null or empty agent list produces an empty list, not null, so consumers can iterate
        // without checking.
        if (!CollectionUtils.isEmpty(agentList)) {
            Integer orderNum = 1;
            for (SaveCaseAgentRequestDTO agent : agentList) {
                MediationCaseAgentReqDTO agentReqDTO = getMediationCaseAgentReqConvert(agent);
                // The running counter overwrites the userOrder copied inside the agent converter.
                // Three agents get 1, 2 and 3 whatever order values they arrived with.
                agentReqDTO.setUserOrder(orderNum++);
                agentReqDTOList.add(agentReqDTO);
            }
        }
        reqDTO.setAgentList(agentReqDTOList);
        return reqDTO;
    }

    /**
     * Copies one agent's identity, contact and authorisation-file fields for case creation. A null
     * agentType or sex becomes null instead of failing on name().
     */
    private static MediationCaseAgentReqDTO getMediationCaseAgentReqConvert(SaveCaseAgentRequestDTO agent) {
        MediationCaseAgentReqDTO reqDTO = new MediationCaseAgentReqDTO();
        reqDTO.setUserId(agent.getUserId());
        reqDTO.setAgentType(agent.getAgentType() != null ? agent.getAgentType().name() : null);
        reqDTO.setAgentName(agent.getAgentName());

        if (agent.getSex() == null) {
            reqDTO.setSex(null);
        } else {
            reqDTO.setSex(agent.getSex().name());
        }
        reqDTO.setNation(agent.getNation());
        reqDTO.setNationality(agent.getNationality());
        reqDTO.setLawyerCardNum(agent.getLawyerCardNum());
        reqDTO.setPhone(agent.getPhone());
        reqDTO.setExtraPhone(agent.getExtraPhone());
        reqDTO.setTelephone(agent.getTelephone());
        reqDTO.setEmail(agent.getEmail());
        reqDTO.setAddress(agent.getAddress());
        reqDTO.setCardType(agent.getCardType());

        reqDTO.setUserOrder(agent.getUserOrder());
        reqDTO.setIdCard(agent.getIdCard());
        reqDTO.setAgentFileId(agent.getAgentFileId());
        reqDTO.setAgentFileName(agent.getAgentFileName());
        reqDTO.setUserRegisterOrigin(agent.getUserRegisterOrigin());
        reqDTO.setCiteAgentId(agent.getCiteAgentId());

        // The party agent file is copied only when present, keeping just its evidence name and
        // stream. Otherwise the target field stays unset.
        if (agent.getPartyAgentFiles() != null) {
            PartyAgentFilesRequestDTO refereePartyAgentFile = new PartyAgentFilesRequestDTO();
            refereePartyAgentFile.setEvidenceName(agent.getPartyAgentFiles().getEvidenceName());
            refereePartyAgentFile.setEvidenceStream(agent.getPartyAgentFiles().getEvidenceStream());
            reqDTO.setPartyAgentFilesRequestDTO(refereePartyAgentFile);
        }
        return reqDTO;
    }

    /**
     * Maps a full dispute edit. disputeTypeCode must be non-null, because its code name and
     * display name are both read from it. The handle judge, clerk and case-involve flags are
     * carried over along with the region and dispute text.
     */
    public static EditCaseDisputeReqDTO getEditCaseDisputeReqDTO(EditCaseDisputeRequestDTO requestDTO) {
        EditCaseDisputeReqDTO reqDTO = new EditCaseDisputeReqDTO();
        reqDTO.setCaseId(requestDTO.getCaseId());
        reqDTO.setDisputeTypeCode(requestDTO.getDisputeTypeCode().name());
        reqDTO.setDisputeType(requestDTO.getDisputeTypeCode().getName());
        reqDTO.setProvCode(requestDTO.getProvCode());
        reqDTO.setCityCode(requestDTO.getCityCode());
        reqDTO.setAreaCode(requestDTO.getAreaCode());
        reqDTO.setStreetCode(requestDTO.getStreetCode());
        reqDTO.setCommunityCode(requestDTO.getCommunityCode());
        reqDTO.setProvName(requestDTO.getProvName());
        reqDTO.setCityName(requestDTO.getCityName());
        reqDTO.setAreaName(requestDTO.getAreaName());
        reqDTO.setStreetName(requestDTO.getStreetName());
        reqDTO.setCommunityName(requestDTO.getCommunityName());
        reqDTO.setAddress(requestDTO.getAddress());
        reqDTO.setDisputeContent(requestDTO.getDisputeContent());
        reqDTO.setAppeal(requestDTO.getAppeal());
        reqDTO.setHandleJudge(requestDTO.getHandleJudge());
        reqDTO.setClerk(requestDTO.getClerk());
        reqDTO.setCaseInvolve(requestDTO.getCaseInvolve());
        return reqDTO;
    }

    /**
     * Builds an edit that carries only the case id and caseInvolve, leaving every other dispute
     * field of the shared EditCaseDisputeReqDTO null.
     */
    public static EditCaseDisputeReqDTO getEditCaseDisputeReqDTO(EditCaseExtraRequestDTO requestDTO) {
        EditCaseDisputeReqDTO reqDTO = new EditCaseDisputeReqDTO();
        reqDTO.setCaseId(requestDTO.getCaseId());
        reqDTO.setCaseInvolve(requestDTO.getCaseInvolve());
        return reqDTO;
    }

    /**
     * Reverses the party conversion by turning a stored referee personnel record back into a save
     * request. The string userType and sex are parsed back into enums only when they are
     * non-blank.
     */
    public static SaveCaseUserRequestDTO getSaveCaseUserRequestDTO(MediationCasePersonnelDTO personal) {
        SaveCaseUserRequestDTO request = new SaveCaseUserRequestDTO();

        request.setId(personal.getId());
        request.setCaseId(personal.getLawCaseId());
        request.setUserId(personal.getUserId());
        if (StringUtils.isNotBlank(personal.getUserType())) {
            // Enum.valueOf throws IllegalArgumentException if the stored text is not a constant
            // name of UserTypeEnum. A blank value leaves userType null instead.
            request.setUserType(Enum.valueOf(UserTypeEnum.class, personal.getUserType()));
        }
        request.setUserName(personal.getName());
        if (StringUtils.isNotBlank(personal.getSex())) {
            request.setSex(Enum.valueOf(UserSexEnum.class, personal.getSex()));
        }
        request.setPhone(personal.getPhone());
        request.setIdCard(personal.getIdCard());
        request.setProvCode(personal.getProvCode());
        request.setCityCode(personal.getCityCode());
        request.setAreaCode(personal.getAreaCode());
        request.setStreetCode(personal.getStreetCode());
        request.setProvName(personal.getProvName());
        request.setCityName(personal.getCityName());
        request.setAreaName(personal.getAreaName());
        request.setStreetName(personal.getStreetName());
        request.setAddress(personal.getAddress());
        request.setCreditCode(personal.getCreditCode());
        request.setCorporation(personal.getCorporation());
        List<MediationCaseAgentPersonnelDTO> agents = personal.getAgentList();
        // An absent agent list becomes a new empty list. Otherwise each stored agent is wrapped
        // through the SaveCaseAgentRequestDTO constructor that takes the personnel DTO.
        if (CollectionUtils.isEmpty(agents)) {
            request.setAgentList(Lists.newArrayList());
        } else {
            request.setAgentList(agents.stream().map(agent -> new SaveCaseAgentRequestDTO(agent))
                                       .collect(Collectors.toList()));
        }

        return request;
    }

    /**
     * Copies the four identifiers the referee returns after saving a party: the party id, the
     * attachment id, and the proxy file's id and name.
     */
    public static SaveCaseUserResponseDTO getSaveCaseUserResponseDTO(SaveCaseUserResDTO resDTO) {
        SaveCaseUserResponseDTO responseDTO = new SaveCaseUserResponseDTO();
        responseDTO.setId(resDTO.getId());
        responseDTO.setAttachmentId(resDTO.getAttachmentId());
        responseDTO.setProxyFileId(resDTO.getProxyFileId());
        responseDTO.setProxyFileName(resDTO.getProxyFileName());
        return responseDTO;
    }

    /**
     * Registers a party from a MediationTdhCaseUserReqDTO. userType is a string here and is
     * compared with the enum constant's name, so it must be non-null. A blank ID card or credit
     * code is sent as null rather than "".
     */
    public static CaseUserRegisterReqDTO getCaseUserRegisterReqDTO(MediationTdhCaseUserReqDTO dto) {
        CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
        if (dto.getUserType().equals(UserTypeEnum.NATURAL_PERSON.name())) {
            reqDTO.setIdCard(StringUtils.isBlank(dto.getIdCard()) ? null : dto.getIdCard());
        } else {
            reqDTO.setIdCard(StringUtils.isBlank(dto.getCreditCode()) ? null : dto.getCreditCode());
        }
        reqDTO.setUserName(dto.getName());
        reqDTO.setMobilePhone(dto.getPhone());
        reqDTO.setPassword("88888888");

        // Only the detailed address is carried; no region codes are set on this path.
        reqDTO.setDetailedAddress(dto.getAddress());
        reqDTO.setCardType(dto.getCardType());
        reqDTO.setSex(dto.getSex());
        // Tags the registration with RegisterOriginEnum.TONGDAHAI, unlike the other register
        // builders, which leave the origin unset.
        reqDTO.setRegisterOrigin(RegisterOriginEnum.TONGDAHAI.name());
        return reqDTO;
    }

    /**
     * Registers an agent with just name, phone, ID card and sex, plus the shared fixed password.
     * No address is sent.
     */
    public static CaseUserRegisterReqDTO getCaseAgentRegisterReqDTO(SaveCaseAgentRequestDTO dto) {
        CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
        reqDTO.setUserName(dto.getAgentName());
        reqDTO.setMobilePhone(dto.getPhone());
        reqDTO.setIdCard(dto.getIdCard());
        reqDTO.setPassword("88888888");
        reqDTO.setSex(null == dto.getSex() ? null : dto.getSex().name());
        return reqDTO;
    }

    /**
     * Despite its name, this returns an agent request DTO. Unlike the private agent converter, it
     * copies the record id, lawCaseId and litigant links, but not userOrder, email, register
     * origin or authorisation files.
     */
    public static MediationCaseAgentReqDTO getSaveCaseUserResponseDTO(SaveCaseAgentRequestDTO dto) {
        MediationCaseAgentReqDTO reqDTO = new MediationCaseAgentReqDTO();
        reqDTO.setUserId(dto.getUserId());
        reqDTO.setSex(null == dto.getSex() ? null : dto.getSex().name());
        reqDTO.setAddress(dto.getAddress());
        reqDTO.setCardType(dto.getCardType());
        reqDTO.setIdCard(dto.getIdCard());
        // A null agentType or sex is mapped to null so the name() calls cannot throw.
        reqDTO.setAgentType(dto.getAgentType() != null ? dto.getAgentType().name() : null);
        reqDTO.setLitigantName(dto.getLitigantName());
        reqDTO.setLitigantId(dto.getLitigantId());
        reqDTO.setLitigantPersonId(dto.getLitigantPersonId());
        reqDTO.setCiteAgentId(dto.getCiteAgentId());
        reqDTO.setLawCaseId(dto.getLawCaseId());
        reqDTO.setLawyerCardNum(dto.getLawyerCardNum());
        reqDTO.setNation(dto.getNation());
        reqDTO.setNationality(dto.getNationality());
        reqDTO.setId(dto.getId());
        reqDTO.setAgentName(dto.getAgentName());
        reqDTO.setPhone(dto.getPhone());
        reqDTO.setExtraPhone(dto.getExtraPhone());
        reqDTO.setTelephone(dto.getTelephone());
        return reqDTO;
    }
}
