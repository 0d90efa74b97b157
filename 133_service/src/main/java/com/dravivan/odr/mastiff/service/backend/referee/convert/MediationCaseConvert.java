/*
 * Converts requests from the mediation front ends into request objects for the referee mediation
 * service and the user registration service, and converts a few stored records and results back
 * the other way. Case-level converters build one case object, pass each party through a per-party
 * converter, and that converter passes each agent through the agent converter. The parties are
 * gathered into a single personnel list, tagged with a case-user type and with an order number
 * starting at 1 within each role. Attribute-list requests from the centre front end are read by
 * attribute code through getFieldValue. All methods are static and no fields are shared, so calls
 * may run in any order.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.utils.BeanCopyUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FoshanMediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserAndAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.AddressRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.AttributeDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.CenterMediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.CenterSaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseUserAndAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvidenceRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRequestRecordReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyAgentFilesRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionAgentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseUserReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.RetractCaseRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseExtraRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseDraftRequestDTO;
import com.dravivan.odr.referee.enums.SendSMSTypeEnum;

/**
 * Holds static converters only and declares no fields.
 */
public class MediationCaseConvert {


    /**
     * 个人调解端-中心调解-新建案件-转换调解系统新增用户信息参数
     *
     * @return 入参数据
     */
    public static CaseUserRegisterReqDTO getCaseUserRegisterReqDTO(CenterSaveCaseUserRequestDTO dto) {
        // The user name depends on the party type: a natural person registers under the name
        // attribute and any other type under the representName attribute. Every other value comes
        // from the applicant attribute list or the applyAddress object. getUserType(), applyList
        // and applyAddress must all be non-null, or these calls throw NullPointerException.
        CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
        List<AttributeDTO> applyList = dto.getApplyList();
        AddressRequestDTO address = dto.getApplyAddress();
        if (dto.getUserType().equals(UserTypeEnum.NATURAL_PERSON)) {
            reqDTO.setUserName(getFieldValue(applyList, "name"));
        } else {
            reqDTO.setUserName(getFieldValue(applyList, "representName"));
        }
        // Phone, ID card and detailed address come through as the empty string when their
        // attribute is missing, because getFieldValue returns that instead of null.
        reqDTO.setMobilePhone(getFieldValue(applyList, "phone"));
        reqDTO.setIdCard(getFieldValue(applyList, "idCard"));
        reqDTO.setPassword("<DEFAULT_PASSWORD>");
        reqDTO.setProvinceCode(address.getProvCode());
        reqDTO.setProvinceName(address.getProvName());
        reqDTO.setCityCode(address.getCityCode());
        reqDTO.setCityName(address.getCityName());
        reqDTO.setAreaCode(address.getAreaCode());
        reqDTO.setAreaName(address.getAreaName());
        reqDTO.setStreetCode(address.getStreetCode());
        reqDTO.setStreetName(address.getStreetName());
        reqDTO.setDetailedAddress(getFieldValue(applyList, "address"));
        return reqDTO;
    }

    /**
     * 根据属性code获取值
     *
     * @param applyList 属性集合
     * @param field     属性code
     * @return 属性值
     */
    public static String getFieldValue(List<AttributeDTO> applyList, String field) {
        // Scans the list in order and takes the first attribute whose code equals field, so later
        // duplicates with the same code are ignored. Calling field.equals rather than the reverse
        // skips attributes with a null code instead of throwing. A missing code yields the empty
        // string, but a match whose value is null yields null. A null list throws
        // NullPointerException.
        Optional<AttributeDTO> value = applyList.stream().filter(f -> field.equals(f.getAttributeCode())).findFirst();
        if (value.isPresent()) {
            return value.get().getAttributeValue();
        }
        return "";
    }

    /**
     * 根据属性code获取name
     *
     * @param applyList 属性集合
     * @param field     属性code
     * @return 属性name
     */
    public static String getFieldAttributeName(List<AttributeDTO> applyList, String field) {
        // Same lookup as getFieldValue, but it returns the display name. A matching attribute
        // whose name is null makes findFirst throw NullPointerException instead of falling back to
        // the empty string.
        Optional<String> value = applyList.stream().filter(f -> field.equals(f.getAttributeCode())).map(AttributeDTO::getAttributeName).findFirst();
        return value.orElse("");
    }


    /**
     * 中心调解-案件申请-转换调解系统新增用户信息参数
     *
     * @return 入参数据
     */
    public static CaseUserRegisterReqDTO getCaseUserRegisterReqDTO(SaveCaseUserRequestDTO dto) {
        // The user name is first taken from userName and, for any type other than a natural
        // person, replaced by the corporation field. ID card and card type are copied only for
        // natural persons, so other types register without them. getUserType() must be non-null.
        CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
        // 人员信息
        reqDTO.setUserName(dto.getUserName());
        if (dto.getUserType().equals(UserTypeEnum.NATURAL_PERSON)) {
            reqDTO.setIdCard(dto.getIdCard());
            reqDTO.setCardType(dto.getCardType());
        } else {
            reqDTO.setUserName(dto.getCorporation());
        }
        reqDTO.setMobilePhone(dto.getPhone());
        reqDTO.setPassword("<DEFAULT_PASSWORD>");
        // 地址
        reqDTO.setProvinceCode(dto.getProvCode());
        reqDTO.setProvinceName(dto.getProvName());
        reqDTO.setCityCode(dto.getCityCode());
        reqDTO.setCityName(dto.getCityName());
        reqDTO.setAreaCode(dto.getAreaCode());
        reqDTO.setAreaName(dto.getAreaName());
        reqDTO.setStreetCode(dto.getStreetCode());
        reqDTO.setStreetName(dto.getStreetName());
        reqDTO.setNation(dto.getNation());
        reqDTO.setNationality(dto.getNationality());
        reqDTO.setDetailedAddress(dto.getAddress());
        reqDTO.setTelephone(dto.getTelephone());
        return reqDTO;
    }

    /**
     * 个人调解端-中心调解-新建案件-转换调解系统新增调解案件参数
     *
     * @return 入参数据
     */
    public static MediationCaseReqDTO getMediationCaseReqConvert(CenterMediationCaseRequestDTO requestDTO) {
        // Dispute text fields come from the dispute attribute list, location comes from the
        // separate address object, and the organisation name and area code come straight from the
        // request. getMediationType() and getDisputeType() must be non-null. The dispute type
        // supplies both its enum name as the code and its getName() text as the label.
        MediationCaseReqDTO reqDTO = new MediationCaseReqDTO();
        AddressRequestDTO address = requestDTO.getAddressRequestDTO();
        List<AttributeDTO> disputeAttrList = requestDTO.getDisputeList();
        reqDTO.setDisputesId(requestDTO.getDisputeId());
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
        reqDTO.setAddress(getFieldValue(disputeAttrList, "address"));
        reqDTO.setDisputeContent(getFieldValue(disputeAttrList, "disputeDesc"));
        reqDTO.setAppeal(getFieldValue(disputeAttrList, "appealContent"));
        //所属调解组织和调解员
        reqDTO.setOrgId(Long.valueOf(getFieldValue(disputeAttrList, "mediationAgency")));
        reqDTO.setOrgName(requestDTO.getOrgName());
        reqDTO.setOrgAreaCode(requestDTO.getOrgAreaCode());
        String mediatorId = getFieldValue(disputeAttrList, "mediator");
        // The mediator is optional: a blank or missing mediator attribute becomes a null mediator
        // ID instead of a parse error.
        reqDTO.setMediatorId(StringUtils.isBlank(mediatorId) ? null : Long.valueOf(mediatorId));
        //处理申请人和被申请人信息
        List<MediationCaseUserReqDTO> personnelList = Lists.newArrayList();
        // Applicants are added before respondents, so the personnel list keeps that order. Order
        // numbers are not assigned here; the per-party converter carries them over from each
        // party's own order field. Both party lists must be non-null.
        for (CenterSaveCaseUserRequestDTO userRequestDTO : requestDTO.getApplyUserList()) {
            MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
            userReqDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
            personnelList.add(userReqDTO);
        }
        for (CenterSaveCaseUserRequestDTO userRequestDTO : requestDTO.getRespondentUserList()) {
            MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
            userReqDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
            personnelList.add(userReqDTO);
        }
        reqDTO.setPersonnelList(personnelList);
        return reqDTO;
    }

    /**
     * 佛山新增调解案件-转换调解系统新建调解案件参数
     *
     * @return 入参数据
     */
    public static MediationCaseReqDTO getMediationCaseReqConvert(FoshanMediationCaseRequestDTO requestDTO) {
        // The lambda receives the request as s and the new target as t and fills in the fields
        // that need conversion: the mediation type enum becomes its name, the parties are rebuilt,
        // and the petition agent is mapped.
        return BeanCopyUtils.map(requestDTO, MediationCaseReqDTO.class, (s, t) -> {
            t.setMediationType(s.getMediationType().name());
            List<MediationCaseUserReqDTO> personnelList = new ArrayList<>();
            // Order numbers restart at 1 for each role, so an order is unique only within a
            // case-user type. For example, two applicants and one respondent give APPLICANT 1,
            // APPLICANT 2 and RESPONDENT 1. The applicant list must be non-null, while a null
            // respondent list is treated as empty.
            for (int i = 0; i < s.getApplyUserList().size(); i++) {
                MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(s.getApplyUserList().get(i));
                userReqDTO.setOrder(i + 1);
                userReqDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
                personnelList.add(userReqDTO);
            }
            List<SaveCaseUserRequestDTO> respondentUserList = s.getRespondentUserList() == null ? new ArrayList<>() : s.getRespondentUserList();
            for (int i = 0; i < respondentUserList.size(); i++) {
                MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(respondentUserList.get(i));
                userReqDTO.setOrder(i + 1);
                userReqDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
                personnelList.add(userReqDTO);
            }
            t.setPersonnelList(personnelList);
            // The petition agent is optional; without one, the target's petition agent field is
            // not set by this lambda.
            if (s.getPetitionAgentDTO() != null) {
                t.setPetitionAgentReqDTO(BeanCopyUtils.map(s.getPetitionAgentDTO(), PetitionAgentReqDTO.class));
            }
        });
    }

    /**
     * 中心调解-案件申请-转换调解系统新建调解案件参数
     *
     * @return 入参数据
     */
    public static MediationCaseReqDTO getMediationCaseReqConvert(MediationCaseRequestDTO requestDTO) {

        MediationCaseReqDTO result = BeanCopyUtils.map(requestDTO, MediationCaseReqDTO.class, (s, t) -> {
            // Mediation type and dispute type are null-safe here: a null enum leaves the target's
            // code and label null. A non-null dispute type gives its code from name() and its
            // label from getName().
            t.setMediationType(Objects.isNull(s.getMediationType()) ? null : s.getMediationType().name());
            t.setDisputeTypeCode(Objects.isNull(s.getDisputeTypeCode()) ? null : s.getDisputeTypeCode().name());
            t.setDisputeType(Objects.isNull(s.getDisputeTypeCode()) ? null : s.getDisputeTypeCode().getName());

            //处理申请人、被申请人和第三人信息
            List<MediationCaseUserReqDTO> personnelList = new ArrayList<>();
            // Parties are appended in a fixed order: applicants, then respondents, then third
            // parties. Each is numbered from 1 within its role and keeps any citePartyId from the
            // request. The applicant and respondent lists must be non-null, while the third-party
            // list may be null or empty.
            List<SaveCaseUserRequestDTO> applyUserList = s.getApplyUserList();
            for (int i = 0; i < applyUserList.size(); i++) {

                SaveCaseUserRequestDTO userRequestDTO = applyUserList.get(i);
                MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
                userReqDTO.setOrder((i + 1));
                userReqDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
                userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
                personnelList.add(userReqDTO);
            }

            List<SaveCaseUserRequestDTO> respondentUserList = s.getRespondentUserList();
            for (int i = 0; i < respondentUserList.size(); i++) {

                SaveCaseUserRequestDTO userRequestDTO = respondentUserList.get(i);
                MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
                userReqDTO.setOrder(i + 1);
                userReqDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
                userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
                personnelList.add(userReqDTO);
            }
            List<SaveCaseUserRequestDTO> thirdManList = s.getThirdManList();
            // CollectionUtils.isEmpty covers both null and empty, so a case with no third parties
            // skips this block entirely.
            if (!CollectionUtils.isEmpty(thirdManList)) {
                for (int i = 0; i < thirdManList.size(); i++) {
                    SaveCaseUserRequestDTO userRequestDTO = thirdManList.get(i);
                    MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
                    userReqDTO.setOrder(i + 1);
                    userReqDTO.setCaseUserType(CaseUserTypeEnum.THIRDMAN.name());
                    userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
                    personnelList.add(userReqDTO);
                }
            }
            t.setPersonnelList(personnelList);
            //信访参数
            PetitionAgentRequestDTO petitionAgentDTO = s.getPetitionAgentDTO();
            if (petitionAgentDTO != null) {
                PetitionAgentReqDTO map = BeanCopyUtils.map(petitionAgentDTO, PetitionAgentReqDTO.class);
                t.setPetitionAgentReqDTO(map);
            }
            // Evidence items are rebuilt field by field: zjmc becomes the evidence name, zjly the
            // source and zjwjUrl the URL. A null evidence list leaves the target's list unset,
            // while an empty list produces an empty list.
            if (Objects.nonNull(s.getEvidenceList())) {
                List<EvidenceRequestDTO> evidenceList = new ArrayList<>();
                for (int i = 0; i < s.getEvidenceList().size(); i++) {
                    EvidenceRequestDTO evidence = new EvidenceRequestDTO();
                    evidence.setEvidenceName(s.getEvidenceList().get(i).getZjmc());
                    // zmdx is copied only when non-null, so otherwise the new EvidenceRequestDTO
                    // keeps its own default for the evidence object.
                    if (s.getEvidenceList().get(i).getZmdx() != null) {
                        evidence.setEvidenceObj(s.getEvidenceList().get(i).getZmdx());
                    }
                    evidence.setSource(s.getEvidenceList().get(i).getZjly());
                    evidence.setUrl(s.getEvidenceList().get(i).getZjwjUrl());
                    evidenceList.add(evidence);
                }
                t.setEvidenceList(evidenceList);
            }
            //案件请求记录
            if (!CollectionUtils.isEmpty(s.getCaseLawCaseRequestRecordList())) {
                // Request records are mapped element by element only when at least one exists;
                // with none, this block leaves the target field alone.
                t.setCaseLawCaseRequestRecordList(BeanCopyUtils.map(s.getCaseLawCaseRequestRecordList(), MediationRequestRecordReqDTO.class));
            }

        });


        return result;
    }

    /**
     * 新增调解案件-转换调解系统新增调解案件参数
     *
     * @return 入参数据
     */
    public static MediationImportCaseReqDTO getMediationImportCaseReqConvert(MediationImportCaseRequestDTO requestDTO) {
        MediationImportCaseReqDTO reqDTO = new MediationImportCaseReqDTO();
        reqDTO.setOriginalFileName(requestDTO.getOriginalFileName());
        reqDTO.setOriginalCaseNo(requestDTO.getOriginalCaseNo());
        // A null dispute type code leaves the empty string here. A non-null code is overwritten
        // below by its name(), and only in that branch is the readable dispute type filled in.
        reqDTO.setDisputeTypeCode(requestDTO.getDisputeTypeCode() == null ? "" : requestDTO.getDisputeTypeCode().toString());
        // getMediationType() must be non-null, although the dispute type may be null.
        reqDTO.setMediationType(requestDTO.getMediationType().name());
        // Status and progress start every imported case at application submission. The origin is
        // assigned again below from the request, so the request's origin is the value that is
        // sent.
        reqDTO.setOrigin(CaseOriginEnum.PERSONAL.name());
        reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
        reqDTO.setDisputesId(requestDTO.getDisputeId());
        reqDTO.setApprovalType(0);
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
        if (requestDTO.getDisputeTypeCode() != null) {
            reqDTO.setDisputeTypeCode(requestDTO.getDisputeTypeCode().name());
            reqDTO.setDisputeType(requestDTO.getDisputeTypeCode().getName());
        }
        reqDTO.setDisputeContent(requestDTO.getDisputeContent());
        reqDTO.setDisputeAmount(requestDTO.getDisputeAmount());
        reqDTO.setAppeal(requestDTO.getAppeal());
        // Replaces the PERSONAL origin set above, so getOrigin() must be non-null.
        reqDTO.setOrigin(requestDTO.getOrigin().name());
        // caseType arrives as text and is parsed. A null stays null, while a non-numeric value
        // throws NumberFormatException.
        reqDTO.setCaseType(requestDTO.getCaseType() == null ? null : Integer.valueOf(requestDTO.getCaseType()));
        reqDTO.setAddress(requestDTO.getAddress());
        //所属调解组织和调解员
        reqDTO.setOrgId(requestDTO.getOrgId());
        reqDTO.setOrgName(requestDTO.getOrgName());
        reqDTO.setOrgAreaCode(requestDTO.getOrgAreaCode());
        reqDTO.setMediatorId(requestDTO.getMediatorId());
        //处理申请人和被申请人信息
        List<MediationCaseUserReqDTO> personnelList = new ArrayList<>();
        // Applicants are numbered 1 to n, and their list must be non-null. Respondents are
        // optional and are numbered from 1 again. No citePartyId and no third parties are carried
        // by this converter.
        List<SaveCaseUserRequestDTO> applyUserList = requestDTO.getApplyUserList();
        for (int i = 0; i < applyUserList.size(); i++) {
            SaveCaseUserRequestDTO userRequestDTO = applyUserList.get(i);
            MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
            userReqDTO.setOrder(i + 1);
            userReqDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
            personnelList.add(userReqDTO);
        }
        List<SaveCaseUserRequestDTO> respondentUserList = requestDTO.getRespondentUserList();
        if (!CollectionUtils.isEmpty(respondentUserList)) {
            for (int i = 0; i < respondentUserList.size(); i++) {
                SaveCaseUserRequestDTO userRequestDTO = respondentUserList.get(i);
                MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
                userReqDTO.setOrder(i + 1);
                userReqDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
                personnelList.add(userReqDTO);
            }
        }
        reqDTO.setPersonnelList(personnelList);
        return reqDTO;
    }

    /**
     * 个人调解端-中心调解-新建案件-转换调解用户信息参数
     *
     * @param requestDTO 调解端信息
     * @return 入参数据
     */
    public static MediationCaseUserReqDTO getMediationCaseUserReqConvert(CenterSaveCaseUserRequestDTO requestDTO) {
        // Every field comes from two attribute lists, the party's own and its agent's, plus the
        // applyAddress object for location. Both lists and the address must be non-null, as must
        // getUserType() and getAgentUserType(), since name() is called on each.
        MediationCaseUserReqDTO reqDTO = new MediationCaseUserReqDTO();
        List<AttributeDTO> attrApplyList = requestDTO.getApplyList();
        List<AttributeDTO> agentList = requestDTO.getAgentList();
        AddressRequestDTO address = requestDTO.getApplyAddress();
        reqDTO.setId(requestDTO.getId());
        reqDTO.setCaseId(requestDTO.getCaseId());
        reqDTO.setUserId(requestDTO.getUserId());
        reqDTO.setUserType(requestDTO.getUserType().name());
        reqDTO.setName(getFieldValue(attrApplyList, "name"));

        // A blank sex attribute, including a missing one that getFieldValue returns as empty, is
        // stored as null rather than an empty string. Any other value is passed on as raw text.
        String applySex = getFieldValue(attrApplyList, "sex");
        if (StringUtils.isBlank(applySex)) {
            reqDTO.setSex(null);
        } else {
            reqDTO.setSex(applySex);
        }
        reqDTO.setPhone(getFieldValue(attrApplyList, "phone"));
        reqDTO.setIdCard(getFieldValue(attrApplyList, "idCard"));
        reqDTO.setProvCode(address.getProvCode());
        reqDTO.setCityCode(address.getCityCode());
        reqDTO.setAreaCode(address.getAreaCode());
        reqDTO.setStreetCode(address.getStreetCode());
        reqDTO.setProvName(address.getProvName());
        reqDTO.setCityName(address.getCityName());
        reqDTO.setAreaName(address.getAreaName());
        reqDTO.setStreetName(address.getStreetName());
        reqDTO.setAddress(getFieldValue(attrApplyList, "address"));
        // Credit code and representative name are read whatever the party type, so a missing
        // attribute comes through as the empty string.
        reqDTO.setCreditCode(getFieldValue(attrApplyList, "creditCode"));
        reqDTO.setCorporation(getFieldValue(attrApplyList, "representName"));
        reqDTO.setAgentId(requestDTO.getAgentId());
        reqDTO.setAgentType(requestDTO.getAgentUserType().name());
        // Agent fields use their own attribute codes (agentName, agentPhone, agentIdCard), but the
        // agent's sex is read under the plain sex code from the agent list. A blank agent sex is
        // likewise stored as null.
        reqDTO.setAgentName(getFieldValue(agentList, "agentName"));
        String agentSex = getFieldValue(agentList, "sex");
        if (StringUtils.isBlank(agentSex)) {
            reqDTO.setAgentSex(null);
        } else {
            reqDTO.setAgentSex(agentSex);
        }
        reqDTO.setAgentPhone(getFieldValue(agentList, "agentPhone"));
        reqDTO.setAgentIdCard(getFieldValue(agentList, "agentIdCard"));
        // Order and both registration origins are copied from the request. This is why the centre
        // case converter assigns no order numbers itself.
        reqDTO.setOrder(requestDTO.getOrder());
        reqDTO.setUserRegisterOrigin(requestDTO.getUserRegisterOrigin());
        reqDTO.setAgentRegisterOrigin(requestDTO.getAgentRegisterOrigin());
        return reqDTO;

    }

    /**
     * 中心调解-案件申请-转换调解系统人员数据
     *
     * @return 入参数据
     */
    public static MediationCaseUserReqDTO getMediationCaseUserReqConvert(SaveCaseUserRequestDTO requestDTO) {

        // The lambda converts the fields whose types differ. The user type and sex enums become
        // their names, with null staying null, and userName is copied into name. A null or empty
        // agent list gives the target an empty agent list, never null.
        MediationCaseUserReqDTO result = BeanCopyUtils.map(requestDTO, MediationCaseUserReqDTO.class, (s, t) -> {
            t.setUserType(s.getUserType() != null ? s.getUserType().name() : null);
            t.setName(s.getUserName());
            if (s.getSex() == null) {
                t.setSex(null);
            } else {
                t.setSex(requestDTO.getSex().name());
            }
            //处理代理人信息
            List<SaveCaseAgentRequestDTO> agentList = s.getAgentList();

            List<MediationCaseAgentReqDTO> agentReqDTOList = Lists.newArrayList();
            if (!CollectionUtils.isEmpty(agentList)) {
                // The counter is local to each party, so each party's agents are numbered from 1.
                // For example, three agents get userOrder 1, 2 and 3.
                Integer orderNum = 1;
                for (SaveCaseAgentRequestDTO agent : agentList) {
                    MediationCaseAgentReqDTO agentReqDTO = getMediationCaseAgentReqConvert(agent);
                    agentReqDTO.setUserOrder(orderNum++);
                    agentReqDTOList.add(agentReqDTO);
                }
            }
            t.setAgentList(agentReqDTOList);
        });

        return result;
    }


    /**
     * 中心调解-新建案件-转换调解系统新增人员代理参数
     *
     * @return 入参数据
     */
    public static MediationCaseAgentReqDTO getMediationCaseAgentReqConvert(SaveCaseAgentRequestDTO agent) {
        MediationCaseAgentReqDTO reqDTO = new MediationCaseAgentReqDTO();
        // Spring's BeanUtils.copyProperties copies each readable source property to a writable
        // target property with the same name and an assignable type. The enum fields agentType and
        // sex are then set explicitly to their names, keeping null as null.
        BeanUtils.copyProperties(agent, reqDTO);
        reqDTO.setAgentType(agent.getAgentType() == null ? null : agent.getAgentType().name());
        if (agent.getSex() == null) {
            reqDTO.setSex(null);
        } else {
            reqDTO.setSex(agent.getSex().name());
        }
        // When present, the agent's file is copied into a new referee-side object carrying only
        // its evidence name and stream. Without one, the target's file field is not set here.
        if (agent.getPartyAgentFiles() != null) {
            PartyAgentFilesRequestDTO refereePartyAgentFile = new PartyAgentFilesRequestDTO();
            refereePartyAgentFile.setEvidenceName(agent.getPartyAgentFiles().getEvidenceName());
            refereePartyAgentFile.setEvidenceStream(agent.getPartyAgentFiles().getEvidenceStream());
            reqDTO.setPartyAgentFilesRequestDTO(refereePartyAgentFile);
        }
        return reqDTO;

    }


    /**
     * 中心调解-新建案件-转换调解系统编辑调解争议参数
     *
     * @return 入参数据
     */
    public static EditCaseDisputeReqDTO getEditCaseDisputeReqDTO(EditCaseDisputeRequestDTO requestDTO) {
        // A straight property mapping with no field-specific conversions.
        return BeanCopyUtils.map(requestDTO, EditCaseDisputeReqDTO.class);
    }

    /**
     * 调解案件人员-转换保存当事人入参
     *
     * @return 入参数据
     */
    public static SaveCaseUserRequestDTO getSaveCaseUserRequestDTO(MediationCasePersonnelDTO personal) {
        // Converts a stored case party record into a save-party request: caseId is taken from
        // lawCaseId, and the stored name becomes userName. The type and sex strings are parsed
        // back into enums only when non-blank. A non-blank value that is not an exact constant
        // name makes Enum.valueOf throw IllegalArgumentException.
        SaveCaseUserRequestDTO request = new SaveCaseUserRequestDTO();
        request.setId(personal.getId());
        request.setCaseId(personal.getLawCaseId());
        request.setUserId(personal.getUserId());
        if (StringUtils.isNotBlank(personal.getUserType())) {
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
        // With no agents, the request gets an empty list rather than null. Otherwise each stored
        // agent is wrapped by the SaveCaseAgentRequestDTO constructor that takes an agent record.
        if (CollectionUtils.isEmpty(agents)) {
            request.setAgentList(Lists.newArrayList());
        } else {
            request.setAgentList(agents.stream().map(agent -> new SaveCaseAgentRequestDTO(agent)).collect(Collectors.toList()));
        }
        return request;
    }

    /**
     * 转换保存当事人结果
     *
     * @return 出参数据
     */
    public static SaveCaseUserResponseDTO getSaveCaseUserResponseDTO(SaveCaseUserResDTO resDTO) {
        // A null result still gives an empty response object, so callers always receive a non-null
        // value, with its fields unset.
        SaveCaseUserResponseDTO responseDTO = new SaveCaseUserResponseDTO();
        if (Objects.nonNull(resDTO)) {
            responseDTO.setId(resDTO.getId());
            responseDTO.setAttachmentId(resDTO.getAttachmentId());
            responseDTO.setProxyFileId(resDTO.getProxyFileId());
            responseDTO.setProxyFileName(resDTO.getProxyFileName());
        }
        return responseDTO;
    }

    /**
     * 转换调解系统新增用户信息参数
     *
     * @return 入参数据
     */
    public static CaseUserRegisterReqDTO getCaseUserRegisterReqDTO(MediationTdhCaseUserReqDTO dto) {
        // The user type is a string here and must be non-null. For any type other than a natural
        // person, the credit code goes into the ID card slot; for a natural person, the ID card is
        // used. A blank value becomes null in both cases. For example, a company with a credit
        // code registers with that code both as its ID card and as creditCode.
        CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
        reqDTO.setUserName(dto.getName());
        reqDTO.setMobilePhone(dto.getPhone());

        if (!dto.getUserType().equals(UserTypeEnum.NATURAL_PERSON.name())) {
            reqDTO.setIdCard(StringUtils.isBlank(dto.getCreditCode()) ? null : dto.getCreditCode());
        } else {
            reqDTO.setIdCard(StringUtils.isBlank(dto.getIdCard()) ? null : dto.getIdCard());
        }

        reqDTO.setPassword("<DEFAULT_PASSWORD>");
        reqDTO.setDetailedAddress(dto.getAddress());
        reqDTO.setCardType(dto.getCardType());
        // The registration origin is fixed to ODR, and the user type string is passed on exactly
        // as given.
        reqDTO.setRegisterOrigin(RegisterOriginEnum.ODR.name());
        reqDTO.setUserType(dto.getUserType());
        reqDTO.setCreditCode(dto.getCreditCode());
        return reqDTO;
    }

    public static CaseUserRegisterReqDTO getCaseAgentRegisterReqDTO(SaveCaseAgentRequestDTO dto) {
        // Builds an agent account from name, phone, ID card, card type, nation and nationality
        // with a fixed password; no address fields are sent.
        CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
        reqDTO.setUserName(dto.getAgentName());
        reqDTO.setMobilePhone(dto.getPhone());
        reqDTO.setIdCard(dto.getIdCard());
        reqDTO.setCardType(dto.getCardType());
        reqDTO.setNation(dto.getNation());
        reqDTO.setNationality(dto.getNationality());
        reqDTO.setPassword("<DEFAULT_PASSWORD>");
        return reqDTO;
    }

    /**
     * 中心调解-新建案件-转换调解系统用户代理参数
     *
     * @return 结果数据
     */
    public static MediationCaseAgentReqDTO getSaveCaseUserResponseDTO(SaveCaseAgentRequestDTO dto) {
        // Maps an agent request onto the referee agent object as a plain property mapping, without
        // the enum and file handling done in getMediationCaseAgentReqConvert.
        return BeanCopyUtils.map(dto, MediationCaseAgentReqDTO.class);
    }

    /**
     * 保存当事人及代理入参转换协议数据
     *
     * @return 结果数据
     */
    public static CaseUserAndAgentReqDTO covertCaseUserAndAgent(SaveCaseUserAndAgentRequestDTO dto) {
        // Builds the personnel list in the same order as the case-application converter:
        // applicants, then respondents, then third parties. Each is numbered from 1 within its
        // role and keeps its citePartyId. The applicant and respondent lists must be non-null,
        // while the third-party list may be null or empty.
        return BeanCopyUtils.map(dto, CaseUserAndAgentReqDTO.class, (s, t) -> {
            //处理申请人、被申请人和第三人信息
            List<MediationCaseUserReqDTO> personnelList = new ArrayList<>();
            List<SaveCaseUserRequestDTO> applyUserList = s.getApplyUserList();
            for (int i = 0; i < applyUserList.size(); i++) {
                SaveCaseUserRequestDTO userRequestDTO = applyUserList.get(i);
                MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
                userReqDTO.setOrder(i + 1);
                userReqDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
                userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
                personnelList.add(userReqDTO);
            }

            t.setPersonnelList(personnelList);

            List<SaveCaseUserRequestDTO> respondentUserList = s.getRespondentUserList();

            for (int i = 0; i < respondentUserList.size(); i++) {

                SaveCaseUserRequestDTO userRequestDTO = respondentUserList.get(i);
                MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
                userReqDTO.setOrder(i + 1);
                userReqDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
                userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
                personnelList.add(userReqDTO);
            }
            List<SaveCaseUserRequestDTO> thirdManList = s.getThirdManList();
            if (!CollectionUtils.isEmpty(thirdManList)) {
                for (int i = 0; i < thirdManList.size(); i++) {
                    SaveCaseUserRequestDTO userRequestDTO = thirdManList.get(i);
                    MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
                    userReqDTO.setOrder(i + 1);
                    userReqDTO.setCaseUserType(CaseUserTypeEnum.THIRDMAN.name());
                    userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
                    personnelList.add(userReqDTO);
                }
            }
            t.setPersonnelList(personnelList);

        });
    }


  public static CancelCaseReqDTO getCancelCaseReqDTO(RetractCaseRequestDTO dto, int cancelUserRole) {
    // A cancelUserRole of 1 records the retraction as RETRACT_CANCEL_CASE. Any other value, such
    // as 2, records it as RETRACT_CANCEL_CASE_MEDIATOR. The role number itself is also passed on
    // unchanged.
    CancelCaseReqDTO reqDTO = new CancelCaseReqDTO();
    reqDTO.setCaseId(dto.getCaseId());
    if (cancelUserRole == 1) {
      reqDTO.setCaseStatus(CaseStatusEnum.RETRACT_CANCEL_CASE.name());
    } else {
      reqDTO.setCaseStatus(CaseStatusEnum.RETRACT_CANCEL_CASE_MEDIATOR.name());
    }
    // The reason type arrives as a string and must be an exact MediationSuccessEnum constant name,
    // or valueOf throws IllegalArgumentException. A null reason stays null.
    reqDTO.setReasonType(dto.getReasonType() == null ? null : MediationSuccessEnum.valueOf(dto.getReasonType()));
    reqDTO.setDetailReason(dto.getDetailReason());
    reqDTO.setCancelUserRole(cancelUserRole);
    return reqDTO;
  }

    public static EditCaseDisputeReqDTO getEditCaseDisputeReqDTO(EditCaseExtraRequestDTO requestDTO) {
        // Carries only the case ID and the case-involvement field; every other field of the target
        // stays unset.
        EditCaseDisputeReqDTO reqDTO = new EditCaseDisputeReqDTO();
        reqDTO.setCaseId(requestDTO.getCaseId());
        reqDTO.setCaseInvolve(requestDTO.getCaseInvolve());
        return reqDTO;
    }

  public static MediationCaseReqDTO getMediationCaseReqConvert(MediationCaseDraftRequestDTO requestDTO) {
    // Converts a saved draft. The draft ID becomes the case ID, the dispute type code is passed
    // through as given without filling in the readable dispute type, and the material ID is
    // carried. getMediationType() must be non-null.
    MediationCaseReqDTO reqDTO = new MediationCaseReqDTO();
    reqDTO.setId(requestDTO.getCaseDraftId());
    reqDTO.setDisputesId(requestDTO.getDisputeId());
    reqDTO.setDocket(requestDTO.getDocket());
    reqDTO.setMediationType(requestDTO.getMediationType().name());
    reqDTO.setDisputeTypeCode(requestDTO.getDisputeTypeCode());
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
    reqDTO.setDisputeContent(requestDTO.getDisputeContent());
    reqDTO.setAppeal(requestDTO.getAppeal());
    reqDTO.setAddress(requestDTO.getAddress());
    reqDTO.setOrgId(requestDTO.getOrgId());
    reqDTO.setOrgName(requestDTO.getOrgName());
    reqDTO.setOrgAreaCode(requestDTO.getOrgAreaCode());
    //材料ID
    reqDTO.setMaterialId(requestDTO.getMaterialId());

    reqDTO.setMediatorId(requestDTO.getMediatorId());
    // With no SMS setting, the case uses the NORMAL_SEND code; otherwise the code of the chosen
    // setting is sent.
    reqDTO.setSmsOff(requestDTO.getSmsOff() == null ? SendSMSTypeEnum.NORMAL_SEND.getCode() : requestDTO.getSmsOff().getCode());

    List<MediationCaseUserReqDTO> personnelList = new ArrayList<>();
    List<SaveCaseUserRequestDTO> applyUserList = requestDTO.getApplyUserList();
    // All three party lists may be null or empty here. Each non-empty list is numbered from 1
    // within its role, and the lists are appended as applicants, respondents, then third parties.
    if (!CollectionUtils.isEmpty(applyUserList)) {
      for (int i = 0; i < applyUserList.size(); i++) {
        SaveCaseUserRequestDTO userRequestDTO = applyUserList.get(i);
        MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
        userReqDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
        userReqDTO.setOrder(i + 1);
        personnelList.add(userReqDTO);
      }
    }

    List<SaveCaseUserRequestDTO> respondentUserList = requestDTO.getRespondentUserList();
    if (!CollectionUtils.isEmpty(respondentUserList)) {
      for (int i = 0; i < respondentUserList.size(); i++) {
        SaveCaseUserRequestDTO userRequestDTO = respondentUserList.get(i);
        MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
        userReqDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
        userReqDTO.setOrder(i + 1);
        personnelList.add(userReqDTO);
      }
    }

    List<SaveCaseUserRequestDTO> thirdUserList = requestDTO.getThirdUserList();
    if (!CollectionUtils.isEmpty(thirdUserList)) {
      for (int i = 0; i < thirdUserList.size(); i++) {
        SaveCaseUserRequestDTO userRequestDTO = thirdUserList.get(i);
        MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
        userReqDTO.setCaseUserType(CaseUserTypeEnum.THIRD.name());
        userReqDTO.setOrder(i + 1);
        personnelList.add(userReqDTO);
      }
    }

    reqDTO.setPersonnelList(personnelList);
    return reqDTO;
  }

  public static CaseUserRegisterReqDTO getCaseUserRegisterReqDTOWh(MediationWhTdhCaseUserReqDTO dto) {
    // getUserType() is a string and must be non-null. A natural person registers under name, and
    // any other type under the corporation name. The ID card is set only when non-blank, so a
    // blank one leaves the field unset. No location codes and no registration origin are set.
    CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
    // 用户名(自然人-姓名；非自然人-名称)
    if (dto.getUserType().equals(UserTypeEnum.NATURAL_PERSON.name())) {
      reqDTO.setUserName(dto.getName());
    } else {
      reqDTO.setUserName(dto.getCorporation());
    }
    reqDTO.setMobilePhone(dto.getPhone());
    if (StringUtils.isNotBlank(dto.getIdCard())) {
      reqDTO.setIdCard(dto.getIdCard());
    }
    // 默认密码
    reqDTO.setPassword("<default-password>");
    // 地址
    reqDTO.setDetailedAddress(dto.getAddress());
    // 证件类型
    reqDTO.setCardType(dto.getCardType());

    return reqDTO;
  }
}
