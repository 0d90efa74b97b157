/*
 * Converts gateway-side compromise appeal requests into the DTOs sent to the appeal and bridge
 * services, and converts stored appeal persons back into gateway user requests. The save and edit
 * paths read the title, a shortened content and three classification values from the request's
 * JSON object and also store the whole object as the appeal detail. Party lists are turned into
 * person entries, applicants first and then respondents. All methods are static and stateless,
 * except that the per-person save stamps the current JWT user name as the updater.
 */
package com.dravivan.odr.gateway.appeal.service.convert;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.requestdto.EditAppealCompromiseReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealCompromiseReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealPersonReqDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealPersonResDTO;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.CertificateTypeEnum;
import com.dravivan.odr.bridge.api.dto.requestdto.AppealFileReqDTO;
import com.dravivan.odr.bridge.api.dto.requestdto.AppealPersonReqDTO;
import com.dravivan.odr.bridge.api.dto.requestdto.ApplyJudicialOfCompromiseReqDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplyJudicialOfCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.EditAppealCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeUserRequestDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

public class AppealCompromiseConvert {

    /**
     * Builds the full create request with the appeal type fixed to APPEAL_COMPROMISE. The JSON
     * object must be non-null, because it is serialized before any field is read. Litigant fields
     * are filled from the first applicant only; if there are no applicants, they stay unset.
     */
    public static SaveAppealCompromiseReqDTO getSaveAppealCompromiseReqDTO(SaveAppealCompromiseRequestDTO dto) {
        SaveAppealCompromiseReqDTO reqDTO = new SaveAppealCompromiseReqDTO();

        reqDTO.setId(dto.getAppealId());
        reqDTO.setType(AppealTypeEnum.APPEAL_COMPROMISE.name());
        reqDTO.setAppealDetail(dto.getJsonStr().toJSONString());

        JSONObject jsonStr = dto.getJsonStr();
        reqDTO.setTitle(jsonStr.getString("causeName"));

        String suitRequest = jsonStr.getString("suitRequest");
        // Content is capped at 100 characters. For a 150-character suitRequest, only characters 0
        // to 99 are kept. A null, blank or shorter value is passed through unchanged.
        if (StringUtils.isNotBlank(suitRequest) && suitRequest.length() > 100) {
            reqDTO.setContent(suitRequest.substring(0, 100));
        } else {
            reqDTO.setContent(suitRequest);
        }

        reqDTO.setClassify1(jsonStr.getString("suitTypeCode"));

        reqDTO.setClassify2(jsonStr.getString("suitTypeName"));

        reqDTO.setClassify3(jsonStr.getString("mediationTypeName"));

        reqDTO.setAreaCode(dto.getAreaCode());

        reqDTO.setAreaName(dto.getAreaName());

        reqDTO.setLocationCode(dto.getLocationCode());
        reqDTO.setLocationName(dto.getLocationName());
        reqDTO.setAddressDetail(dto.getAddressDetail());

        reqDTO.setEventType(dto.getEventType());


        if (!CollectionUtils.isEmpty(dto.getApplicantList())) {
            SaveDisputeUserRequestDTO applicant = dto.getApplicantList().get(0);
            reqDTO.setLitigantId(applicant.getUserId());
            // A natural person is named by userName and every other user type by corporation name.
            // A null user type fails the equals check, so it falls into the corporation branch.
            if(UserTypeEnum.NATURAL_PERSON.equals(applicant.getUserType())){
                reqDTO.setLitigantName(applicant.getUserName());

            }else{
                reqDTO.setLitigantName(applicant.getCorporation());
            }
            // The card type is always recorded as ID_CARD, whatever the user type.
            reqDTO.setLitigantCardType(CertificateTypeEnum.ID_CARD.name());
            reqDTO.setLitigantIdCard(applicant.getIdCard());
            reqDTO.setLitigantPhone(applicant.getPhone());
            reqDTO.setLitigantSex(applicant.getSex());
        }

        List<SaveAppealPersonReqDTO> personList = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(dto.getApplicantList())) {
            // Order restarts at 1 for each group. With two applicants and three respondents, the
            // list holds APPLICANT 1, 2 followed by RESPONDENT 1, 2, 3.
            for (int i = 0; i < dto.getApplicantList().size(); i++) {
                SaveDisputeUserRequestDTO user = dto.getApplicantList().get(i);

                SaveAppealPersonReqDTO person = getSaveAppealCompromisePersonReqDTO(user);
                person.setAppealUserType(CaseUserTypeEnum.APPLICANT.name());
                person.setOrder(i + 1);

                personList.add(person);
            }
        }

        if (!CollectionUtils.isEmpty(dto.getRespondentList())) {
            for (int i = 0; i < dto.getRespondentList().size(); i++) {
                SaveDisputeUserRequestDTO user = dto.getRespondentList().get(i);

                SaveAppealPersonReqDTO person = getSaveAppealCompromisePersonReqDTO(user);
                person.setAppealUserType(CaseUserTypeEnum.RESPONDENT.name());
                person.setOrder(i + 1);

                personList.add(person);
            }
        }
        reqDTO.setPersonList(personList);

        // When the file list is null or empty, the file list on the request is left unset rather
        // than set to an empty list.
        if (!CollectionUtils.isEmpty(dto.getFileList())) {
            reqDTO.setFileList(AppealHeaderConvert.getFileReqList(dto.getFileList()));
        }

        return reqDTO;
    }

    /**
     * Maps one party onto a person entry. The caller sets the appeal user type and order
     * afterwards. The user type must be non-null, since its name() is read directly. The register
     * origins are copied null-safely.
     */
    private static SaveAppealPersonReqDTO getSaveAppealCompromisePersonReqDTO(SaveDisputeUserRequestDTO user) {
        SaveAppealPersonReqDTO person = new SaveAppealPersonReqDTO();

        person.setPersonId(user.getId());
        person.setUserId(user.getUserId());
        person.setUserType(user.getUserType().name());
        person.setUserName(user.getUserName());
        person.setCreditCode(user.getCreditCode());
        person.setCorporation(user.getCorporation());
        person.setSex(user.getSex());
        person.setPhone(user.getPhone());
        person.setTelephone(user.getTelephone());
        person.setIdCard(user.getIdCard());
        person.setProvCode(user.getProvCode());
        person.setProvName(user.getProvName());
        person.setCityCode(user.getCityCode());
        person.setCityName(user.getCityName());
        person.setAreaCode(user.getAreaCode());
        person.setAreaName(user.getAreaName());
        person.setStreetCode(user.getStreetCode());
        person.setStreetName(user.getStreetName());
        person.setAddress(user.getAddress());
        person.setContactPhone(user.getContactPhone());
        person.setUserRegisterOrigin(user.getUserRegisterOrigin() != null ? user.getUserRegisterOrigin().name() : null);

        // All agent fields, including the agent file, are copied only when an agent id is present.
        // Without one, any other agent data on the request is dropped.
        if (null != user.getAgentId()) {
            person.setAgentId(user.getAgentId());
            person.setAgentType(user.getAgentUserType() != null ? user.getAgentUserType().name() : null);
            person.setAgentName(user.getAgentName());
            person.setAgentSex(user.getAgentSex());
            person.setAgentPhone(user.getAgentPhone());
            person.setAgentIdCard(user.getAgentIdCard());
            person.setAgentFileId(user.getAgentFileId());
            person.setAgentFileName(user.getAgentFileName());
            person.setAgentTelephone(user.getAgentTelephone());
            person.setAgentRegisterOrigin(user.getAgentRegisterOrigin() != null ? user.getAgentRegisterOrigin().name() : null);
        }
        return person;
    }


    /**
     * Builds the update request from the same JSON keys and the same 100-character content rule as
     * the save path. It does not carry the appeal type, area, litigant, persons or files, so only
     * these descriptive fields reach the edit.
     */
    public static EditAppealCompromiseReqDTO getEditAppealCompromiseReqDTO(EditAppealCompromiseRequestDTO dto) {
        EditAppealCompromiseReqDTO reqDTO = new EditAppealCompromiseReqDTO();
        reqDTO.setId(dto.getAppealId());

        reqDTO.setAppealDetail(dto.getJsonStr().toJSONString());

        JSONObject jsonStr = dto.getJsonStr();
        reqDTO.setTitle(jsonStr.getString("causeName"));
        String suitRequest = jsonStr.getString("suitRequest");
        if (StringUtils.isNotBlank(suitRequest) && suitRequest.length() > 100) {
            reqDTO.setContent(suitRequest.substring(0, 100));
        } else {
            reqDTO.setContent(suitRequest);
        }

        reqDTO.setLocationCode(dto.getLocationCode());
        reqDTO.setLocationName(dto.getLocationName());
        reqDTO.setAddressDetail(dto.getAddressDetail());
        reqDTO.setEventType(dto.getEventType());
        reqDTO.setClassify1(jsonStr.getString("suitTypeCode"));
        reqDTO.setClassify2(jsonStr.getString("suitTypeName"));
        reqDTO.setClassify3(jsonStr.getString("mediationTypeName"));

        return reqDTO;
    }

    /**
     * Reverses a stored person into the gateway user shape. The response's userSex, userPhone,
     * userContactPhone and userOrder map to sex, phone, contactPhone and order. Telephone, agent
     * type, agent file and register origins are not carried back.
     */
    public static SaveDisputeUserRequestDTO getSaveCaseUserRequestDTO(AppealPersonResDTO person) {
        SaveDisputeUserRequestDTO request = new SaveDisputeUserRequestDTO();

        request.setId(person.getId());
        request.setObjId(person.getAppealId());
        request.setUserId(person.getUserId());
        // The user type is parsed by exact enum constant name, and a non-matching name throws
        // IllegalArgumentException. A blank or null type leaves the user type unset instead of
        // failing.
        if (StringUtils.isNotBlank(person.getUserType())) {
            request.setUserType(Enum.valueOf(UserTypeEnum.class, person.getUserType()));
        }
        request.setUserName(person.getUserName());
        request.setSex(person.getUserSex());
        request.setPhone(person.getUserPhone());
        request.setIdCard(person.getIdCard());
        request.setProvCode(person.getProvCode());
        request.setCityCode(person.getCityCode());
        request.setAreaCode(person.getAreaCode());
        request.setStreetCode(person.getStreetCode());
        request.setProvName(person.getProvName());
        request.setCityName(person.getCityName());
        request.setAreaName(person.getAreaName());
        request.setStreetName(person.getStreetName());
        request.setAddress(person.getAddress());
        request.setCreditCode(person.getCreditCode());
        request.setCorporation(person.getCorporation());
        request.setAgentId(person.getAgentId());
        request.setAgentName(person.getAgentName());
        request.setAgentSex(person.getAgentSex());
        request.setAgentPhone(person.getAgentPhone());
        request.setAgentIdCard(person.getAgentIdCard());
        request.setContactPhone(person.getUserContactPhone());
        request.setAgentTelephone(person.getAgentTelephone());
        request.setOrder(person.getUserOrder());

        return request;
    }

    /**
     * Builds a single-person save that, unlike the compromise save path, keeps the id and appeal
     * id from the request. Both caseUserType and userType must be non-null, because their names
     * are read directly.
     */
    public static SaveAppealPersonReqDTO getSaveAppealPersonReqDTO(SaveDisputeUserRequestDTO dto) {
        SaveAppealPersonReqDTO reqDTO = new SaveAppealPersonReqDTO();

        reqDTO.setPersonId(dto.getId());
        reqDTO.setAppealId(dto.getObjId());
        reqDTO.setUserId(dto.getUserId());
        reqDTO.setAppealUserType(dto.getCaseUserType().name());
        reqDTO.setUserType(dto.getUserType().name());

        reqDTO.setUserName(dto.getUserName());
        reqDTO.setCreditCode(dto.getCreditCode());
        reqDTO.setCorporation(dto.getCorporation());
        reqDTO.setSex(dto.getSex());
        reqDTO.setPhone(dto.getPhone());
        reqDTO.setIdCard(dto.getIdCard());
        reqDTO.setTelephone(dto.getTelephone());
        reqDTO.setProvCode(dto.getProvCode());
        reqDTO.setCityCode(dto.getCityCode());
        reqDTO.setAreaCode(dto.getAreaCode());
        reqDTO.setStreetCode(dto.getStreetCode());
        reqDTO.setProvName(dto.getProvName());
        reqDTO.setCityName(dto.getCityName());
        reqDTO.setAreaName(dto.getAreaName());
        reqDTO.setStreetName(dto.getStreetName());
        reqDTO.setAddress(dto.getAddress());
        reqDTO.setUserRegisterOrigin(dto.getUserRegisterOrigin() != null ? dto.getUserRegisterOrigin().name() : null);
        reqDTO.setContactPhone(dto.getContactPhone());

        if (null != dto.getAgentId()) {
            reqDTO.setAgentId(dto.getAgentId());
            // Within the agent block the agent type is optional, so a null agent type leaves it
            // unset while the other agent fields are still copied.
            if (null != dto.getAgentUserType()) {
                reqDTO.setAgentType(dto.getAgentUserType().name());
            }
            reqDTO.setAgentName(dto.getAgentName());
            reqDTO.setAgentSex(dto.getAgentSex());
            reqDTO.setAgentPhone(dto.getAgentPhone());
            reqDTO.setAgentIdCard(dto.getAgentIdCard());
            reqDTO.setAgentTelephone(dto.getAgentTelephone());
            reqDTO.setAgentFileId(dto.getAgentFileId());
            reqDTO.setAgentFileName(dto.getAgentFileName());
            reqDTO.setAgentRegisterOrigin(dto.getAgentRegisterOrigin() != null ? dto.getAgentRegisterOrigin().name() : null);
        }

        // The order is taken from the request as given, not renumbered as in the compromise save
        // path.
        reqDTO.setOrder(dto.getOrder());

        // The updater is read from the JWT context of the current call, so this must run on a
        // request thread that carries that context.
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        return reqDTO;
    }

    /**
     * Builds the judicial-confirmation request for the bridge service, passing the JSON object
     * through without serializing it. The applicant, respondent and file lists must all be
     * non-null, because stream() is called on each of them. No order numbers are assigned here.
     */
    public static ApplyJudicialOfCompromiseReqDTO getApplyJudicialOfCompromiseReqDTO(ApplyJudicialOfCompromiseRequestDTO requestDTO) {
        ApplyJudicialOfCompromiseReqDTO reqDTO = new ApplyJudicialOfCompromiseReqDTO();
        reqDTO.setAppealId(requestDTO.getAppealId());

        reqDTO.setJsonStr(requestDTO.getJsonStr());
        reqDTO.setLocationCode(requestDTO.getLocationCode());
        reqDTO.setLocationName(requestDTO.getLocationName());
        reqDTO.setAddressDetail(requestDTO.getAddressDetail());

        List<AppealPersonReqDTO> personReqList = requestDTO.getApplicantList().stream()
                .map(applicant -> {
                    AppealPersonReqDTO appealPerson = new AppealPersonReqDTO();
                    appealPerson.setAppealUserType(CaseUserTypeEnum.APPLICANT.name());
                    // BeanUtils.copyProperties copies only same-named properties whose types are
                    // assignable. The enum userType cannot go into the String userType this way,
                    // so it is set explicitly after the copy from its name().
                    BeanUtils.copyProperties(applicant,appealPerson);
                    appealPerson.setUserType(applicant.getUserType().name());
                    return appealPerson;
                })
                .collect(Collectors.toList());
        reqDTO.setPersonList(personReqList);

        personReqList = requestDTO.getRespondentList().stream()
                .map(respondent -> {
                    AppealPersonReqDTO appealPerson = new AppealPersonReqDTO();
                    appealPerson.setAppealUserType(CaseUserTypeEnum.RESPONDENT.name());
                    BeanUtils.copyProperties(respondent,appealPerson);
                    appealPerson.setUserType(respondent.getUserType().name());
                    return appealPerson;
                })
                .collect(Collectors.toList());

        // Respondents are appended to the list read back from the request, so the bridge receives
        // the applicants first and then the respondents.
        reqDTO.getPersonList().addAll(personReqList);

        List<AppealFileReqDTO> fileList = requestDTO.getFileList().stream()
                .map(file -> {
                    AppealFileReqDTO appealFile = new AppealFileReqDTO();
                    BeanUtils.copyProperties(file,appealFile);
                    // The file type enum is converted to its name in the same way, because the
                    // property copy cannot assign an enum to the String field.
                    appealFile.setFileType(file.getFileType().name());
                    return appealFile;
                })
                .collect(Collectors.toList());
        reqDTO.setFileList(fileList);

        return reqDTO;
    }

}
