/*
 * Static converters that turn the front end's case, party and dispute request objects into the
 * request objects the referee service and the user-registration API expect, plus a few mappings
 * back the other way. Case converters hand each party to getMediationCaseUserReqConvert, then tag
 * it with its role and, for flat requests, a one-based order. Parties are gathered into one
 * personnel list: applicants first, then respondents, then third parties. Center-style requests
 * keep party and dispute data as code/value attribute lists, which are read through getFieldValue.
 * Nothing is shared between calls; each method builds and returns new objects from its argument
 * alone.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseDraftRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.RetractCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.AddressRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.AttributeDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.CenterMediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.CenterSaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionAgentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.CertificatesTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.SendSMSTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.BooleanUtils;
import org.springframework.util.CollectionUtils;

/**
 * Has no fields, and every method is static, so callers may use any converter in any order without
 * setting anything up first.
 */
public class MediationCaseConvert {

  /**
   * Builds a user-registration request from a center party form. Name, phone, ID number and
   * detailed address are looked up by attribute code in the apply list, and the province-to-street
   * codes and names come from the separate applyAddress object, which must be non-null. A code
   * missing from the list becomes "" rather than null; for example, a list without "idCard"
   * registers with idCard "". Unlike the TDH variant, this leaves user type, register origin and
   * card type unset.
   */
  public static CaseUserRegisterReqDTO getCaseUserRegisterReqDTO(CenterSaveCaseUserRequestDTO dto) {
    CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
    List<AttributeDTO> applyList = dto.getApplyList();
    AddressRequestDTO address = dto.getApplyAddress();
    if (dto.getUserType().equals(UserTypeEnum.NATURAL_PERSON)) {
      //用户名(自然人-姓名；非自然人-名称)
      reqDTO.setUserName(getFieldValue(applyList, "name"));
    } else {
      reqDTO.setUserName(getFieldValue(applyList, "name"));
    }
    // Phone and ID number go through getFieldValue, so they share its rule: the first attribute
    // with a matching code wins.
    reqDTO.setMobilePhone(getFieldValue(applyList, "phone"));
    //证件号码
    reqDTO.setIdCard(getFieldValue(applyList, "idCard"));
    reqDTO.setPassword("<default-password>");

    //地址
    reqDTO.setProvinceCode(address.getProvCode());
    reqDTO.setProvinceName(address.getProvName());
    reqDTO.setCityCode(address.getCityCode());
    reqDTO.setCityName(address.getCityName());
    reqDTO.setAreaCode(address.getAreaCode());
    reqDTO.setAreaName(address.getAreaName());
    reqDTO.setStreetCode(address.getStreetCode());
    reqDTO.setStreetName(address.getStreetName());
    // 详细地址
    reqDTO.setDetailedAddress(getFieldValue(applyList, "address"));

    return reqDTO;
  }

  /**
   * Builds a registration request from a flat TDH party, comparing the user type as a String
   * against the enum's name. Besides the identity fields, it also fixes the register origin to ODR
   * and passes through the user type, card type and credit code.
   */
  public static CaseUserRegisterReqDTO getCaseUserRegisterReqDTO(MediationTdhCaseUserReqDTO dto) {
    CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
    if (dto.getUserType().equals(UserTypeEnum.NATURAL_PERSON.name())) {
      reqDTO.setUserName(dto.getName());
    } else {
      reqDTO.setUserName(dto.getName());
    }
    reqDTO.setMobilePhone(dto.getPhone());
    // A blank ID number is sent as null instead of as an empty or whitespace string; for example,
    // "  " becomes null.
    reqDTO.setIdCard(StringUtils.isBlank(dto.getIdCard()) ? null : dto.getIdCard());

    //默认密码
    reqDTO.setPassword("<default-password>");
    //地址
    reqDTO.setDetailedAddress(dto.getAddress());
    /*
     * 证件类型
     */
    reqDTO.setCardType(dto.getCardType());
    reqDTO.setRegisterOrigin(RegisterOriginEnum.ODR.name());
    reqDTO.setUserType(dto.getUserType());
    reqDTO.setCreditCode(dto.getCreditCode());
    return reqDTO;
  }

  /**
   * Scans the list in order and returns the value of the first attribute whose code equals field,
   * so duplicate codes resolve to the earliest entry. When no code matches it returns "", but an
   * attribute that is present with a null value yields null. The list itself must be non-null,
   * because stream() is called on it.
   */
  public static String getFieldValue(List<AttributeDTO> applyList, String field) {
    Optional<AttributeDTO> value = applyList.stream().filter(f -> field.equals(f.getAttributeCode())).findFirst();
    if (value.isPresent()) {
      return value.get().getAttributeValue();
    }
    return "";
  }

  /**
   * Same lookup as getFieldValue, but it returns the attribute's display name. Optional.map turns
   * a null name into an empty result, so both a missing code and a present attribute with a null
   * name give "".
   */
  public static String getFieldAttributeName(List<AttributeDTO> applyList, String field) {
    Optional<String> value = applyList.stream().
      filter(f -> field.equals(f.getAttributeCode())).map(AttributeDTO::getAttributeName).findFirst();
    return value.orElse("");
  }

  /**
   * Registration variant for the Wh TDH party. A non-natural person is registered under its
   * corporation value rather than its name. Register origin, user type and credit code are not set
   * here.
   */
  public static CaseUserRegisterReqDTO getCaseUserRegisterReqDTOWh(MediationWhTdhCaseUserReqDTO dto) {
    CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
    // 用户名(自然人-姓名；非自然人-名称)
    if (dto.getUserType().equals(UserTypeEnum.NATURAL_PERSON.name())) {
      reqDTO.setUserName(dto.getName());
    } else {
      reqDTO.setUserName(dto.getCorporation());
    }
    reqDTO.setMobilePhone(dto.getPhone());
    // With a blank ID number, the idCard field is simply never assigned, so the request keeps
    // whatever default CaseUserRegisterReqDTO gives it.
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

  /**
   * 当事人信息转换为注册请求
   *
   * @param dto
   * @return
   */
  public static CaseUserRegisterReqDTO getCaseUserRegisterReqDTO(SaveCaseUserRequestDTO dto) {
    CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
    //用户名
    if (dto.getUserType() == UserTypeEnum.NATURAL_PERSON) {
      reqDTO.setUserName(dto.getUserName());
    } else {
      reqDTO.setUserName(dto.getCorporation());
    }
    reqDTO.setMobilePhone(dto.getPhone());
    //证件号码
    if (dto.getCertificateType() == CertificatesTypeEnum.ID_CARD) {
      if (!StringUtils.isBlank(dto.getIdCard())) {
        reqDTO.setIdCard(dto.getIdCard());
      }
    }
    reqDTO.setPassword("<default-password>");

    //地址
    reqDTO.setProvinceCode(dto.getProvCode());
    reqDTO.setProvinceName(dto.getProvName());
    reqDTO.setCityCode(dto.getCityCode());
    reqDTO.setCityName(dto.getCityName());
    reqDTO.setAreaCode(dto.getAreaCode());
    reqDTO.setAreaName(dto.getAreaName());
    reqDTO.setStreetCode(dto.getStreetCode());
    reqDTO.setStreetName(dto.getStreetName());
    // 详细地址
    reqDTO.setDetailedAddress(dto.getAddress());
    // The registration's user type is filled from the natural-person type. A missing type is sent as null.
    reqDTO.setUserType(dto.getUserType() == null ? null : dto.getUserType().name());

    return reqDTO;
  }

  /**
   * Converts a center case form. Dispute fields are read from the dispute attribute list, and
   * region codes and names come from addressRequestDTO, which must be non-null.
   */
  public static MediationCaseReqDTO getMediationCaseReqConvert(CenterMediationCaseRequestDTO requestDTO) {
    MediationCaseReqDTO reqDTO = new MediationCaseReqDTO();
    AddressRequestDTO address = requestDTO.getAddressRequestDTO();
    List<AttributeDTO> disputeAttrList = requestDTO.getDisputeList();
    reqDTO.setDisputesId(requestDTO.getDisputeId());

    // mediationType must be non-null, because name() is called on it directly.
    reqDTO.setMediationType(requestDTO.getMediationType().name());
    reqDTO.setDisputeTypeCode(requestDTO.getDisputeType());
    // The single dispute type value fills both the code field and the type field of the request.
    reqDTO.setDisputeType(requestDTO.getDisputeType());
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

    // The "mediationAgency" attribute must hold a decimal number. If it is missing, getFieldValue
    // returns "" and Long.valueOf throws NumberFormatException, which aborts the whole conversion.
    reqDTO.setOrgId(Long.valueOf(getFieldValue(disputeAttrList, "mediationAgency")));
    reqDTO.setOrgName(requestDTO.getOrgName());
    reqDTO.setOrgAreaCode(requestDTO.getOrgAreaCode());

    String mediatorId = getFieldValue(disputeAttrList, "mediator");
    // The mediator attribute is optional: when it is blank the mediator id is left null instead of
    // being parsed. For example, "" gives null and "42" gives 42L.
    reqDTO.setMediatorId(StringUtils.isBlank(mediatorId) ? null : Long.valueOf(mediatorId));

    List<MediationCaseUserReqDTO> personnelList = Lists.newArrayList();
    // Both the applicant list and the respondent list must be non-null. Each converted party keeps
    // the order carried on its own request, because no position is assigned here. Applicants are
    // added before respondents.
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

  // 将纠纷信息转换为referee server调用需要的请求入参
  public static MediationCaseReqDTO getMediationCaseReqConvert(MediationCaseRequestDTO requestDTO) {
    MediationCaseReqDTO reqDTO = new MediationCaseReqDTO();
    reqDTO.setDocket(requestDTO.getDocket());
    reqDTO.setDisputesId(requestDTO.getDisputeId());
    // Calls name() on mediationType, so a request without a mediation type throws
    // NullPointerException.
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
    reqDTO.setMaterialId(requestDTO.getMaterialId());

    // 非诉调、工调、怀安调解不指定调解员
    if (BooleanUtils.isNotTrue(requestDTO.getFeiSu()) && BooleanUtils.isNotTrue(requestDTO.getIndustry()) && BooleanUtils.isNotTrue(requestDTO.getHuaiAn())) {
      reqDTO.setMediatorId(requestDTO.getMediatorId());
    }

    List<MediationCaseUserReqDTO> personnelList = new ArrayList<>();
    List<SaveCaseUserRequestDTO> applyUserList = requestDTO.getApplyUserList();
    for (int i = 0; i < applyUserList.size(); i++) {
      SaveCaseUserRequestDTO userRequestDTO = applyUserList.get(i);
      MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
      // The order is one-based and restarts for each role list. It overrides the order that
      // getMediationCaseUserReqConvert copied from the request. For example, two applicants and
      // one respondent get orders 1, 2 and 1.
      userReqDTO.setOrder(i + 1);
      userReqDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
      userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
      personnelList.add(userReqDTO);
    }

    List<SaveCaseUserRequestDTO> respondentUserList = requestDTO.getRespondentUserList();
    for (int i = 0; i < respondentUserList.size(); i++) {
      SaveCaseUserRequestDTO userRequestDTO = respondentUserList.get(i);
      MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
      userReqDTO.setOrder(i + 1);
      userReqDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
      userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
      personnelList.add(userReqDTO);
    }

    // Third parties are optional here. When present, they are appended after all respondents and
    // numbered from 1 again.
    if (!CollectionUtils.isEmpty(requestDTO.getThirdUserList())) {
      List<SaveCaseUserRequestDTO> thirdUserList = requestDTO.getThirdUserList();
      for (int i = 0; i < thirdUserList.size(); i++) {
        SaveCaseUserRequestDTO userRequestDTO = thirdUserList.get(i);
        MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
        userReqDTO.setOrder(i + 1);
        userReqDTO.setCaseUserType(CaseUserTypeEnum.THIRD.name());
        userReqDTO.setCitePartyId(userRequestDTO.getCitePartyId());
        personnelList.add(userReqDTO);
      }
    }
    reqDTO.setPersonnelList(personnelList);

    // A petition agent is copied field by field into a new referee object only when one was
    // supplied; otherwise the request carries no petition agent.
    PetitionAgentRequestDTO petitionAgentDTO = requestDTO.getPetitionAgentDTO();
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
    return reqDTO;
  }

  // 当事人导入部分字段转换
  public static MediationImportCaseReqDTO getMediationImportCaseReqConvert(MediationImportCaseRequestDTO requestDTO) {
    MediationImportCaseReqDTO reqDTO = new MediationImportCaseReqDTO();
    reqDTO.setFileName(requestDTO.getOriginalFileName());
    reqDTO.setDisputeTypeCode(requestDTO.getDisputeTypeCode());
    // The mediation type must be non-null, because name() is called on it.
    reqDTO.setMediationType(requestDTO.getMediationType().name());
    reqDTO.setOrigin(CaseOriginEnum.ODR_PLATFORM.getName());
    reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
    reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());


    reqDTO.setDocket(requestDTO.getDocket());
    reqDTO.setDisputesId(requestDTO.getDisputeId());
    reqDTO.setMediationType(requestDTO.getMediationType().name());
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
    reqDTO.setMediatorId(requestDTO.getMediatorId());

    List<MediationCaseUserReqDTO> personnelList = new ArrayList<>();
    // The applicant list must be non-null. The respondent list below may be null or empty, and
    // then only applicants are sent.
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
   * Converts a saved draft. The request id is taken from the draft id, and the mediator id is
   * copied unconditionally.
   */
  public static MediationCaseReqDTO getMediationCaseReqConvert(MediationCaseDraftRequestDTO requestDTO) {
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
    // A null smsOff falls back to the NORMAL_SEND code, so the request always carries an SMS
    // setting code.
    reqDTO.setSmsOff(requestDTO.getSmsOff() == null ? SendSMSTypeEnum.NORMAL_SEND.getCode() : requestDTO.getSmsOff().getCode());

    List<MediationCaseUserReqDTO> personnelList = new ArrayList<>();
    List<SaveCaseUserRequestDTO> applyUserList = requestDTO.getApplyUserList();
    // All three party lists are optional in a draft. If every list is null or empty, an empty
    // personnel list is still set rather than null.
    if (!CollectionUtils.isEmpty(applyUserList)) {
      for (int i = 0; i < applyUserList.size(); i++) {
        SaveCaseUserRequestDTO userRequestDTO = applyUserList.get(i);
        MediationCaseUserReqDTO userReqDTO = getMediationCaseUserReqConvert(userRequestDTO);
        userReqDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
        // Orders restart at 1 within each role, as in the other flat case converter.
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

  /**
   * 当事人信息对象转换
   *
   * @param requestDTO
   * @return
   */
  public static MediationCaseUserReqDTO getMediationCaseUserReqConvert(CenterSaveCaseUserRequestDTO requestDTO) {
    // Converts one center party. Party fields come from the apply attribute list and agent fields
    // come from the agent attribute list, so both lists and applyAddress must be non-null. Missing
    // attribute codes give "" for every field except the two sexes, which become null when blank.
    MediationCaseUserReqDTO reqDTO = new MediationCaseUserReqDTO();
    List<AttributeDTO> attrApplyList = requestDTO.getApplyList();
    List<AttributeDTO> agentList = requestDTO.getAgentList();
    AddressRequestDTO address = requestDTO.getApplyAddress();
    reqDTO.setId(requestDTO.getId());
    reqDTO.setCaseId(requestDTO.getCaseId());
    reqDTO.setUserId(requestDTO.getUserId());
    // userType must be non-null, because name() is called on it.
    reqDTO.setUserType(requestDTO.getUserType().name());
    reqDTO.setName(getFieldValue(attrApplyList, "name"));
    String applySex = getFieldValue(attrApplyList, "sex");
    // A blank sex is stored as null rather than as the "" that getFieldValue returns for a missing
    // code. For example, no "sex" attribute gives null.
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
    reqDTO.setCreditCode(getFieldValue(attrApplyList, "creditCode"));
    // The corporation field is filled from the "representName" attribute code.
    reqDTO.setCorporation(getFieldValue(attrApplyList, "representName"));

    //代理人信息
    reqDTO.setAgentId(requestDTO.getAgentId());
    // Unlike the flat converter, this dereferences agentUserType with no null check, so a center
    // party must always carry an agent user type.
    reqDTO.setAgentType(requestDTO.getAgentUserType().name());
    reqDTO.setAgentName(getFieldValue(agentList, "agentName"));
    String agentSex = getFieldValue(agentList, "sex");
    if (StringUtils.isBlank(agentSex)) {
      reqDTO.setAgentSex(null);
    } else {
      reqDTO.setAgentSex(agentSex);
    }
    reqDTO.setAgentPhone(getFieldValue(agentList, "agentPhone"));
    reqDTO.setAgentIdCard(getFieldValue(agentList, "agentIdCard"));
    // The order and register origins are passed through from the request. The center case
    // converter relies on this, because it assigns no order of its own.
    reqDTO.setOrder(requestDTO.getOrder());
    reqDTO.setUserRegisterOrigin(requestDTO.getUserRegisterOrigin());
    reqDTO.setAgentRegisterOrigin(requestDTO.getAgentRegisterOrigin());
    return reqDTO;
  }


  /**
   * Converts one flat party with a field-for-field copy. User type must be non-null, while agent
   * type, sex and the other optional values pass through as they are, null included. Flat case
   * converters overwrite the order afterwards.
   */
  public static MediationCaseUserReqDTO getMediationCaseUserReqConvert(SaveCaseUserRequestDTO requestDTO) {
    MediationCaseUserReqDTO reqDTO = new MediationCaseUserReqDTO();
    reqDTO.setId(requestDTO.getId());
    reqDTO.setCaseId(requestDTO.getCaseId());
    reqDTO.setUserId(requestDTO.getUserId());
    reqDTO.setUserType(requestDTO.getUserType().name());
    reqDTO.setName(requestDTO.getUserName());
    reqDTO.setSex(requestDTO.getSex());
    reqDTO.setPhone(requestDTO.getPhone());
    reqDTO.setCertificateType(requestDTO.getCertificateType());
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

    //代理人信息
    reqDTO.setAgentId(requestDTO.getAgentId());
    // The agent type is optional here: a null agentUserType becomes a null agent type instead of
    // throwing.
    reqDTO.setAgentType(requestDTO.getAgentUserType() != null ? requestDTO.getAgentUserType().name() : null);
    reqDTO.setAgentName(requestDTO.getAgentName());
    if (requestDTO.getAgentSex() == null) {
      reqDTO.setAgentSex(null);
    } else {
      reqDTO.setAgentSex(requestDTO.getAgentSex());
    }
    reqDTO.setAgentPhone(requestDTO.getAgentPhone());
    reqDTO.setAgentCertificateType(requestDTO.getAgentCertificateType());
    reqDTO.setAgentIdCard(requestDTO.getAgentIdCard());
    reqDTO.setAgentFileId(requestDTO.getAgentFileId());
    reqDTO.setAgentFileName(requestDTO.getAgentFileName());
    reqDTO.setOrder(requestDTO.getOrder());
    reqDTO.setUserRegisterOrigin(requestDTO.getUserRegisterOrigin());
    reqDTO.setAgentRegisterOrigin(requestDTO.getAgentRegisterOrigin());

    reqDTO.setTelephone(requestDTO.getTelephone());
    reqDTO.setDocAddress(requestDTO.getDocAddress());
    reqDTO.setContactPhone(requestDTO.getContactPhone());
    reqDTO.setAgentTelephone(requestDTO.getAgentTelephone());
    reqDTO.setCitePartyAgentFileId(requestDTO.getCitePartyAgentFileId());
    reqDTO.setCitePartyAgentFileUrl(requestDTO.getCitePartyAgentFileUrl());

    // The cite-party id is copied here as well. Flat case converters set it again from the same
    // request object, so both paths give the same value.
    reqDTO.setCitePartyId(requestDTO.getCitePartyId());
    return reqDTO;
  }


  /**
   * 编辑纠纷对象转换
   *
   * @param requestDTO
   * @return
   */
  public static EditCaseDisputeReqDTO getEditCaseDisputeReqDTO(EditCaseDisputeRequestDTO requestDTO) {
    // Editing a dispute sends only the case id, dispute type code, region, address, content and
    // appeal. Mediation type, organization, mediator and parties are not part of this request.
    EditCaseDisputeReqDTO reqDTO = new EditCaseDisputeReqDTO();
    reqDTO.setCaseId(requestDTO.getCaseId());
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
    reqDTO.setAddress(requestDTO.getAddress());
    reqDTO.setDisputeContent(requestDTO.getDisputeContent());
    reqDTO.setAppeal(requestDTO.getAppeal());
    return reqDTO;
  }

  /**
   * Maps a referee personnel record back into a flat party request. Agent user type, agent files,
   * order, register origins and cite-party fields are not carried back.
   */
  public static SaveCaseUserRequestDTO getSaveCaseUserRequestDTO(MediationCasePersonnelDTO personal) {
    SaveCaseUserRequestDTO request = new SaveCaseUserRequestDTO();
    request.setId(personal.getId());
    request.setCaseId(personal.getLawCaseId());
    request.setUserId(personal.getUserId());
    // A blank user type leaves userType null. A non-blank value must exactly match a UserTypeEnum
    // constant, or Enum.valueOf throws IllegalArgumentException.
    if (StringUtils.isNotBlank(personal.getUserType())) {
      request.setUserType(Enum.valueOf(UserTypeEnum.class, personal.getUserType()));
    }

    // The case user type is parsed with no blank check, so it must name a CaseUserTypeEnum
    // constant; a null value makes valueOf throw NullPointerException.
    request.setCaseUserType(CaseUserTypeEnum.valueOf(personal.getCaseUserType()));
    request.setUserName(personal.getName());
    request.setSex(personal.getSex());
    request.setPhone(personal.getPhone());
    request.setCertificateType(personal.getCertificateType());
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

    //代理人信息
    request.setAgentId(personal.getAgentId());
    request.setAgentName(personal.getAgentName());
    request.setAgentSex(personal.getAgentSex());
    request.setAgentPhone(personal.getAgentPhone());
    request.setAgentCertificateType(personal.getAgentCertificateType());
    request.setAgentIdCard(personal.getAgentIdCard());
    request.setDocAddress(personal.getDocAddress());
    request.setContactPhone(personal.getContactPhone());
    request.setAgentTelephone(personal.getAgentTelephone());

    return request;
  }

  /**
   * Copies only the id, attachment id and proxy file id and name from the referee's save result
   * into the front-end response.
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
   * The caller's role decides the resulting status. Role 1 gives RETRACT_CANCEL_CASE, and any
   * other value, such as 2 or 0, gives RETRACT_CANCEL_CASE_MEDIATOR. The raw role number is also
   * sent unchanged in cancelUserRole.
   */
  public static CancelCaseReqDTO getCancelCaseReqDTO(RetractCaseRequestDTO dto, int cancelUserRole) {
    CancelCaseReqDTO reqDTO = new CancelCaseReqDTO();
    reqDTO.setCaseId(dto.getCaseId());
    if (cancelUserRole == 1) {
      reqDTO.setCaseStatus(CaseStatusEnum.RETRACT_CANCEL_CASE.name());
    } else {
      reqDTO.setCaseStatus(CaseStatusEnum.RETRACT_CANCEL_CASE_MEDIATOR.name());
    }
    reqDTO.setReasonType(dto.getReasonType());
    reqDTO.setDetailReason(dto.getDetailReason());
    reqDTO.setCancelUserRole(cancelUserRole);
    return reqDTO;
  }
}
