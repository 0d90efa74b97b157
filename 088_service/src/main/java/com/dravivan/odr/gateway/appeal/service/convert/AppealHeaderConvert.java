/*
 * Converts appeal data between the gateway's request and response DTOs and the appeal service API
 * DTOs, in both directions. getSaveAppealReqDTO builds a save request from a submitted form. It
 * delegates location selection to setQuestionAreaInfo, each applicant and respondent to
 * getSaveAppealPersonReqDTO, and attachments to getFileReqList. convertToAppealQueryReqDTO maps a
 * list query to the service, and convertToAppealListResponseDTO maps each returned row back.
 * getSaveAppealUserRequestDTO reverses the person mapping by parsing the JSON text that
 * getSaveAppealPersonReqDTO writes, so the JSON key names in those two methods must stay
 * identical. Every method is static, keeps no state and builds a new target object per call.
 */
package com.dravivan.odr.gateway.appeal.service.convert;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealQueryReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.FileReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.LetterUserOtherInfoReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealPersonReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealPersonResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealQueryResDTO;
import com.dravivan.odr.appeal.api.enums.AppealCreatorTypeEnum;
import com.dravivan.odr.appeal.api.enums.AppealStatusEnum;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.AssignStatusEnum;
import com.dravivan.odr.appeal.api.enums.CertificateTypeEnum;
import com.dravivan.odr.appeal.api.enums.PageSourceEnum;
import com.dravivan.odr.appeal.api.enums.QuestionPropertiesEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.FileRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealUserRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealListResponseDTO;
import com.dravivan.odr.gateway.appeal.service.utils.AppealUtil;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.utils.AreaUtil;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.EnumUtils;
import org.springframework.util.CollectionUtils;

public class AppealHeaderConvert {

    /**
     * Copies a gateway save form into the service save request. The form's appeal type must be
     * non-null, because its name() is taken before any check. Person roles and their 1-based order
     * come from which list a person is in, not from the person's own fields.
     */
    public static SaveAppealReqDTO getSaveAppealReqDTO(SaveAppealRequestDTO saveAppealRequestDTO) {
        SaveAppealReqDTO appealReqDTO = new SaveAppealReqDTO();
        appealReqDTO.setAppealId(saveAppealRequestDTO.getAppealId());
        appealReqDTO.setSunshineOrgId(saveAppealRequestDTO.getSunshineOrgId());
        appealReqDTO.setSunshineOrgName(saveAppealRequestDTO.getSunshineOrgName());
        // A null appeal type throws NullPointerException here, so callers must set it before
        // converting.
        appealReqDTO.setAppealType(saveAppealRequestDTO.getAppealType().name());
        // Question properties, open flag, nation, political status and the HK address, email,
        // company and profession fields are copied only for LETTERS_VISITS. For any other type
        // they stay unset even when the form carries them.
        if (AppealTypeEnum.LETTERS_VISITS.equals(saveAppealRequestDTO.getAppealType())) {
            if (null != saveAppealRequestDTO.getQuestionProperties()) {
                appealReqDTO.setQuestionProperties(saveAppealRequestDTO.getQuestionProperties().name());
            }
            if (saveAppealRequestDTO.getOpen() != null) {
                // The Boolean is turned into the Chinese yes/no text the service stores, so true
                // gives "是" and false gives "否". A null Boolean leaves the field unset rather than
                // defaulting to no.
                appealReqDTO.setOpen(saveAppealRequestDTO.getOpen() ? "是" : "否");
            }
            appealReqDTO.setNation(saveAppealRequestDTO.getNation());
            // A blank political status is skipped, so the target keeps null instead of an empty or
            // whitespace string.
            if (StringUtils.isNotBlank(saveAppealRequestDTO.getPoliticalStatus())) {
                appealReqDTO.setPoliticalStatus(saveAppealRequestDTO.getPoliticalStatus());
            }
            appealReqDTO.setHkAddress(saveAppealRequestDTO.getHkAddress());
            appealReqDTO.setEmail(saveAppealRequestDTO.getEmail());
            appealReqDTO.setCompany(saveAppealRequestDTO.getCompany());
            appealReqDTO.setProfession(saveAppealRequestDTO.getProfession());
        }
        // The certificate type is fixed to ID_CARD whatever the form holds. Only the certificate
        // number comes from the input.
        appealReqDTO.setCertificateType(CertificateTypeEnum.ID_CARD.name());
        appealReqDTO.setCertificateNum(saveAppealRequestDTO.getCertificateNum());
        if (null != saveAppealRequestDTO.getUserSex()) {
            appealReqDTO.setUserSex(saveAppealRequestDTO.getUserSex().name());
        }
        appealReqDTO.setUserName(saveAppealRequestDTO.getUserName());
        appealReqDTO.setPhone(saveAppealRequestDTO.getPhone());
        appealReqDTO.setUserAge(saveAppealRequestDTO.getUserAge());
        appealReqDTO.setAreaCode(saveAppealRequestDTO.getAreaCode());
        appealReqDTO.setAreaName(saveAppealRequestDTO.getAreaName());
        // Sets locationCode and locationName from the most specific non-blank area level. The
        // question area code and name are also copied unchanged further down.
        setQuestionAreaInfo(appealReqDTO, saveAppealRequestDTO);

        appealReqDTO.setAddressDetail(saveAppealRequestDTO.getAddressDetail());
        appealReqDTO.setTitle(saveAppealRequestDTO.getTitle());
        appealReqDTO.setContent(saveAppealRequestDTO.getContent());
        appealReqDTO.setMoney(saveAppealRequestDTO.getMoney());
        appealReqDTO.setEventType(saveAppealRequestDTO.getEventType());
        // The file list is mapped only when non-empty. A null or empty list leaves fileList unset
        // (null) rather than an empty list, which also keeps getFileReqList from receiving null.
        if (!CollectionUtils.isEmpty(saveAppealRequestDTO.getFileList())) {
            appealReqDTO.setFileList(getFileReqList(saveAppealRequestDTO.getFileList()));
        }
        appealReqDTO.setStatus(saveAppealRequestDTO.getStatus());
        //提交
        if (null != saveAppealRequestDTO.getSubmitType()) {
            // The submit reason is copied only together with a submit type. A reason sent without
            // a type is dropped.
            appealReqDTO.setSubmitType(saveAppealRequestDTO.getSubmitType().name());
            appealReqDTO.setSubmitReason(saveAppealRequestDTO.getSubmitReason());
        }
        // Unlike fileList, personList is always set, and it is an empty list when there are no
        // applicants or respondents.
        List<SaveAppealPersonReqDTO> personList = Lists.newArrayList();
        // 申请人信息
        if (!CollectionUtils.isEmpty(saveAppealRequestDTO.getApplicantList())) {
            for (int i = 0; i < saveAppealRequestDTO.getApplicantList().size(); i++) {
                SaveAppealUserRequestDTO applicant = saveAppealRequestDTO.getApplicantList().get(i);
                SaveAppealPersonReqDTO personReqDTO = getSaveAppealPersonReqDTO(applicant);
                // These two setters overwrite the appealUserType and order that
                // getSaveAppealPersonReqDTO copied from the person, so list position decides both.
                // Applicants and respondents are numbered separately: two applicants and one
                // respondent give orders 1, 2 and 1.
                personReqDTO.setAppealUserType(CaseUserTypeEnum.APPLICANT.name());
                personReqDTO.setOrder(i + 1);
                personList.add(personReqDTO);
            }
        }
        // 被申请人信息
        if (!CollectionUtils.isEmpty(saveAppealRequestDTO.getRespondentList())) {
            for (int i = 0; i < saveAppealRequestDTO.getRespondentList().size(); i++) {
                SaveAppealUserRequestDTO applicant = saveAppealRequestDTO.getRespondentList().get(i);
                SaveAppealPersonReqDTO personReqDTO = getSaveAppealPersonReqDTO(applicant);
                // Same as the applicant loop but tagged RESPONDENT. Each respondent list starts
                // again at order 1.
                personReqDTO.setAppealUserType(CaseUserTypeEnum.RESPONDENT.name());
                personReqDTO.setOrder(i + 1);
                personList.add(personReqDTO);
            }
        }
        appealReqDTO.setPersonList(personList);

        appealReqDTO.setLetterDate(saveAppealRequestDTO.getLetterDate());
        appealReqDTO.setInvolveNumber(saveAppealRequestDTO.getInvolveNumber());
        appealReqDTO.setLetterPersonNumber(saveAppealRequestDTO.getLetterPersonNumber());
        appealReqDTO.setContentType(saveAppealRequestDTO.getContentType());
        appealReqDTO.setBelongSystem(saveAppealRequestDTO.getBelongSystem());

        appealReqDTO.setGradualFlag(saveAppealRequestDTO.getGradualFlag());
        appealReqDTO.setInvolveLawFlag(saveAppealRequestDTO.getInvolveLawFlag());
        appealReqDTO.setThreatenFlag(saveAppealRequestDTO.getThreatenFlag());
        appealReqDTO.setAnomalyAccessFlag(saveAppealRequestDTO.getAnomalyAccessFlag());
        appealReqDTO.setFrontDoorFlag(saveAppealRequestDTO.getFrontDoorFlag());
        appealReqDTO.setRepeatFlag(saveAppealRequestDTO.getRepeatFlag());
        appealReqDTO.setReflectPerson(saveAppealRequestDTO.getReflectPerson());
        appealReqDTO.setOrgId(saveAppealRequestDTO.getOrgId());
        appealReqDTO.setOrgName(saveAppealRequestDTO.getOrgName());
        appealReqDTO.setOrgType(saveAppealRequestDTO.getOrgType());
        appealReqDTO.setOrgAreaCode(saveAppealRequestDTO.getOrgAreaCode());
        // The organisation level is derived from the organisation area code through AppealUtil,
        // not taken from the form.
        appealReqDTO.setOrglevel(AppealUtil.getLevelByAreaCode(saveAppealRequestDTO.getOrgAreaCode()));
        appealReqDTO.setMediatorId(saveAppealRequestDTO.getMediatorId());
        appealReqDTO.setMediatorName(saveAppealRequestDTO.getMediatorName());

        // The dispute type code and name are taken from the form's contentTypeCode and
        // contentTypeName. The plain contentType is copied separately above.
        appealReqDTO.setDisputeTypeCode(saveAppealRequestDTO.getContentTypeCode());
        appealReqDTO.setDisputeTypeName(saveAppealRequestDTO.getContentTypeName());

        // Only a non-null difficulty type is converted to its enum name.
        if (saveAppealRequestDTO.getDifficultyType() != null) {
            appealReqDTO.setDifficultyType(saveAppealRequestDTO.getDifficultyType().name());
        }
        appealReqDTO.setQuestionAreaCode(saveAppealRequestDTO.getQuestionAreaCode());
        appealReqDTO.setQuestionAreaName(saveAppealRequestDTO.getQuestionAreaName());

        return appealReqDTO;
    }

    /**
     * Chooses the finest location the form provides. It starts from the city, then overwrites with
     * the question area, street and community in that order whenever that level's code is
     * non-blank. With city 3301, a blank street and community 330102001, the community wins. The
     * name always comes from the same level as the code, even if that name is blank.
     */
    private static void setQuestionAreaInfo(SaveAppealReqDTO appealReqDTO, SaveAppealRequestDTO saveAppealRequestDTO) {
        appealReqDTO.setLocationCode(saveAppealRequestDTO.getCityCode());
        appealReqDTO.setLocationName(saveAppealRequestDTO.getCityName());

        if (StringUtils.isNotBlank(saveAppealRequestDTO.getQuestionAreaCode())) {
            appealReqDTO.setLocationCode(saveAppealRequestDTO.getQuestionAreaCode());
            appealReqDTO.setLocationName(saveAppealRequestDTO.getQuestionAreaName());
        }
        if (StringUtils.isNotBlank(saveAppealRequestDTO.getStreetCode())) {
            appealReqDTO.setLocationCode(saveAppealRequestDTO.getStreetCode());
            appealReqDTO.setLocationName(saveAppealRequestDTO.getStreetName());
        }
        if (StringUtils.isNotBlank(saveAppealRequestDTO.getCommunityCode())) {
            appealReqDTO.setLocationCode(saveAppealRequestDTO.getCommunityCode());
            appealReqDTO.setLocationName(saveAppealRequestDTO.getCommunityName());
        }
    }

    /**
     * Maps one gateway person into a service person. getUserType() and getCaseUserType() must both
     * be non-null because name() is called on them without a check, while a null register origin
     * is tolerated. Extra profile fields are packed into one JSON string.
     */
    public static SaveAppealPersonReqDTO getSaveAppealPersonReqDTO(SaveAppealUserRequestDTO applicant) {
        SaveAppealPersonReqDTO personReqDTO = new SaveAppealPersonReqDTO();
        personReqDTO.setPersonId(applicant.getId());
        personReqDTO.setAppealId(applicant.getAppealId());
        personReqDTO.setUserId(applicant.getUserId());
        personReqDTO.setUserType(applicant.getUserType().name());
        // For persons converted through getSaveAppealReqDTO, this value is replaced afterwards by
        // the role of the list the person came from.
        personReqDTO.setAppealUserType(applicant.getCaseUserType().name());
        personReqDTO.setUserName(applicant.getUserName());
        personReqDTO.setSex(applicant.getSex());
        personReqDTO.setPhone(applicant.getPhone());
        personReqDTO.setCreditCode(applicant.getCreditCode());
        personReqDTO.setCorporation(applicant.getCorporation());
        personReqDTO.setTelephone(applicant.getTelephone());
        personReqDTO.setIdCard(applicant.getIdCard());
        personReqDTO.setProvCode(applicant.getProvCode());
        personReqDTO.setProvName(applicant.getProvName());
        personReqDTO.setCityCode(applicant.getCityCode());
        personReqDTO.setCityName(applicant.getCityName());
        personReqDTO.setAreaCode(applicant.getAreaCode());
        personReqDTO.setAreaName(applicant.getAreaName());
        personReqDTO.setStreetCode(applicant.getStreetCode());
        personReqDTO.setStreetName(applicant.getStreetName());
        personReqDTO.setAddress(applicant.getAddress());
        personReqDTO.setContactPhone(applicant.getContactPhone());
        personReqDTO.setUserRegisterOrigin(applicant.getUserRegisterOrigin() != null ? applicant.getUserRegisterOrigin().name() : null);
        personReqDTO.setOrder(applicant.getOrder());
        // These keys are exactly the ones getSaveAppealUserRequestDTO reads back with getString.
        // Renaming one here without renaming it there makes that field come back as null.
        JSONObject other = new JSONObject();
        other.put("postalAddress", applicant.getPostalAddress());
        other.put("birthday", applicant.getBirthday());
        other.put("nation", applicant.getNation());
        other.put("politicalStatus", applicant.getPoliticalStatus());
        other.put("hkAddress", applicant.getHkAddress());
        other.put("email", applicant.getEmail());
        other.put("company", applicant.getCompany());
        other.put("profession", applicant.getProfession());
        // otherInfo is converted to a JSON tree, so it nests as an object rather than a quoted
        // string. It is read back with getJSONObject and toJavaObject into
        // LetterUserOtherInfoReqDTO.
        other.put("otherInfo", JSONObject.toJSON(applicant.getOtherInfo()));
        personReqDTO.setOtherInfoJson(other.toJSONString());
        return personReqDTO;
    }

    /**
     * Maps attachments one for one, keeping input order. The list must be non-null because the
     * for-each loop dereferences it, which getSaveAppealReqDTO ensures by checking for empty
     * first. A null file type or middle category leaves the target field unset.
     */
    public static List<FileReqDTO> getFileReqList(List<FileRequestDTO> fileList) {
        List<FileReqDTO> fileReqDTOList = Lists.newArrayList();
        for (FileRequestDTO fileRequestDTO : fileList) {
            FileReqDTO fileReqDTO = new FileReqDTO();
            fileReqDTO.setId(fileRequestDTO.getId());
            fileReqDTO.setFileId(fileRequestDTO.getFileId());
            fileReqDTO.setFlag(fileRequestDTO.getFlag());
            if (null != fileRequestDTO.getFileType()) {
                fileReqDTO.setFileType(fileRequestDTO.getFileType().name());
            }
            if (null != fileRequestDTO.getCategoryMiddle()) {
                fileReqDTO.setCategoryMiddle(fileRequestDTO.getCategoryMiddle().name());
            }
            fileReqDTO.setFileName(fileRequestDTO.getFileName());
            fileReqDTOList.add(fileReqDTO);
        }
        return fileReqDTOList;
    }

    /**
     * Builds one list row from a service query result. The meaning of classify1 to classify3
     * depends on the appeal type, so each type branch below maps them to different response
     * fields. Enum lookups by name require the stored strings to match constant names.
     */
    public static AppealListResponseDTO convertToAppealListResponseDTO(AppealQueryResDTO appealQueryResDTO) {
        AppealListResponseDTO responseDTO = new AppealListResponseDTO();
        responseDTO.setAppealId(appealQueryResDTO.getAppealId());
        responseDTO.setCaseId(appealQueryResDTO.getCaseId());
        responseDTO.setAppealType(appealQueryResDTO.getAppealType());
        responseDTO.setAppealResource(appealQueryResDTO.getAppealResource());
        responseDTO.setAppealNo(appealQueryResDTO.getAppealNo());
        responseDTO.setAppealStatus(appealQueryResDTO.getAppealStatus());

        // For the four END_* statuses, the display name comes from the enum's type value instead
        // of the service's status name. Every other status keeps the name the service supplied.
        if (AppealStatusEnum.END_APPLY_HANDLE_SUCCESS.name().equals(appealQueryResDTO.getAppealStatus()) ||
                AppealStatusEnum.END_APPLY_HANDLE_FAIL.name().equals(appealQueryResDTO.getAppealStatus()) ||
                AppealStatusEnum.END_HANDLE_SUCCESS.name().equals(appealQueryResDTO.getAppealStatus()) ||
                AppealStatusEnum.END_HANDLE_FAIL.name().equals(appealQueryResDTO.getAppealStatus())) {
            // valueOf cannot fail here, because the status string has just matched one of these
            // constant names.
            responseDTO.setAppealStatusName(AppealStatusEnum.valueOf(appealQueryResDTO.getAppealStatus()).getType());
        } else {
            responseDTO.setAppealStatusName(appealQueryResDTO.getAppealStatusName());
        }

        responseDTO.setUserId(appealQueryResDTO.getUserId());
        responseDTO.setUserName(appealQueryResDTO.getUserName());
        responseDTO.setTitle(appealQueryResDTO.getTitle());
        responseDTO.setContent(appealQueryResDTO.getContent());
        responseDTO.setMoney(appealQueryResDTO.getMoney());
        responseDTO.setOrgId(appealQueryResDTO.getProcessOrgId());
        responseDTO.setAppealOrgType(appealQueryResDTO.getProcessOrgType());
        responseDTO.setOrgAreaCode(appealQueryResDTO.getProcessOrgAreaCode());
        // The area level is computed only when the organisation area code is non-blank. Otherwise
        // orgAreaLevel stays unset.
        if (StringUtils.isNotBlank(appealQueryResDTO.getProcessOrgAreaCode())) {
            responseDTO.setOrgAreaLevel(AreaUtil.getAreaLevelByCode(appealQueryResDTO.getProcessOrgAreaCode()));
        }
        responseDTO.setOrgName(appealQueryResDTO.getProcessOrgName());

        responseDTO.setProcessUserId(appealQueryResDTO.getProcessUserId());
        responseDTO.setProcessUserName(appealQueryResDTO.getProcessUserName());
        responseDTO.setAreaName(appealQueryResDTO.getAreaName());
        responseDTO.setCardType(appealQueryResDTO.getCardType());
        responseDTO.setDelayStatus(appealQueryResDTO.getDelayStatus());

        responseDTO.setDifficultyType(appealQueryResDTO.getDifficultyType());

        responseDTO.setSuitId(appealQueryResDTO.getSuitId());
        responseDTO.setSuitType(appealQueryResDTO.getSuitType());
        // A non-blank status must be an AppealStatusEnum constant name, or valueOf throws
        // IllegalArgumentException. A blank status leaves the progress unset.
        if(StringUtils.isNoneBlank(appealQueryResDTO.getAppealStatus())){
        	responseDTO.setAppealProgess(AppealStatusEnum.valueOf(appealQueryResDTO.getAppealStatus()).getType());
        }
        if (appealQueryResDTO.getCreateTime() != null) {
            // The creation time is sent to the client as text in this pattern, for example
            // 2020-01-31 08:05:09.
            String createTime = Java8DateUtil.formatter(appealQueryResDTO.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            responseDTO.setCreateTime(createTime);
        }
        if (appealQueryResDTO.getDeadline() != null) {
            // 距截止时间的剩余天数，已过期为0
            int day = (int) ((appealQueryResDTO.getDeadline().getTime() - new Date().getTime() ) / (24*60*60*1000));
            // The remaining time in milliseconds is divided by 86,400,000 and truncated toward
            // zero. A deadline 60 hours ahead gives 216,000,000 / 86,400,000 = 2.5, which becomes
            // 2. A deadline 12 hours ahead gives 0, and a past deadline gives a negative value
            // clamped to 0.
            Integer downCount = day > 0 ? day : 0;
            responseDTO.setDownCount(downCount);
        }
        // The appeal types tested below are distinct constants, so at most one of these branches
        // runs for a row.
        if (AppealTypeEnum.COMPLAINT.name().equals(appealQueryResDTO.getAppealType())) {//投诉类
        	responseDTO.setAppealUnit(appealQueryResDTO.getClassify2());//相对方
        }
        if (AppealTypeEnum.LETTERS_VISITS.name().equals(appealQueryResDTO.getAppealType())) {//信件来访
        	String questionProperties = appealQueryResDTO.getClassify1();
        	if (StringUtils.isNotBlank(questionProperties)) {
				// EnumUtils.getEnum returns null for an unknown name, so any non-blank classify1
				// must be a QuestionPropertiesEnum constant name before getName() is called. A
				// blank value is passed through unchanged.
				QuestionPropertiesEnum type = EnumUtils.getEnum(QuestionPropertiesEnum.class, questionProperties);
				questionProperties = type.getName();
			}
        	responseDTO.setQuestionProperties(questionProperties);//信件目的
        	String open = appealQueryResDTO.getClassify2();//是否公开
        	responseDTO.setOpen(open);
        }
        if(AppealTypeEnum.DISPUTE.name().equals(appealQueryResDTO.getAppealType())) {//矛盾纠纷
        	responseDTO.setDisputeTypeCode(appealQueryResDTO.getClassify1());//矛盾纠纷
        	responseDTO.setDisputeTypeName(appealQueryResDTO.getClassify2());
        }
        if (AppealTypeEnum.APPEAL_COMPROMISE.name().equals((appealQueryResDTO.getAppealType()))) {//诉调对接
            responseDTO.setSuitTypeName(appealQueryResDTO.getClassify2());//收案类别
            responseDTO.setMediationTypeName(appealQueryResDTO.getClassify3());//调解类型
        }
        if (AppealTypeEnum.NOTARIZATION.name().equals((appealQueryResDTO.getAppealType()))) {//公证类对接
        	responseDTO.setCountryName(appealQueryResDTO.getClassify2());//办理类型
        }
        if (AppealTypeEnum.JUDICIAL_EXPERTISE.name().equals((appealQueryResDTO.getAppealType()))) {//司法鉴定
        	responseDTO.setEntrustMatterName(appealQueryResDTO.getClassify2());//委托事项
        }
        if (AppealTypeEnum.LEGAL_AID.name().equals((appealQueryResDTO.getAppealType()))) {//法律援助
        	responseDTO.setLitigantCategoryName(appealQueryResDTO.getClassify2());//当事人类别
        }
        if (AppealTypeEnum.RESCUE.name().equals((appealQueryResDTO.getAppealType()))) {//民政救助申请
        	// This field is tri-state: null when classify1 is null, true only for exactly "Y", and
        	// false for any other value including "N" or an empty string.
        	responseDTO.setIsMinAllowance(appealQueryResDTO.getClassify1() == null ? null : "Y".equals(appealQueryResDTO.getClassify1()));//是否低保
        	responseDTO.setRescueType(appealQueryResDTO.getClassify2());//救助类型
        }

        // The push platform type is exposed only for REGISTRAR or COMMON resources that have both
        // a non-blank third platform id and a non-blank type. In all other cases the field stays
        // unset.
        if ((AppealCreatorTypeEnum.REGISTRAR.name().equals(appealQueryResDTO.getAppealResource()) ||
                AppealCreatorTypeEnum.COMMON.name().equals(appealQueryResDTO.getAppealResource())) &&
                StringUtils.isNotBlank(appealQueryResDTO.getThirdPlatformId()) &&
                StringUtils.isNotBlank(appealQueryResDTO.getThirdPlatformType())) {
            responseDTO.setPushThirdPlatformType(appealQueryResDTO.getThirdPlatformType());
        }
        responseDTO.setAuditReassignFlag(appealQueryResDTO.isAuditReassignFlag());
        responseDTO.setEndTime(appealQueryResDTO.getEndTime());
        responseDTO.setRegisterOrgName(appealQueryResDTO.getRegisterOrgName());
        if (StringUtils.isNotBlank(appealQueryResDTO.getAssignStatus())) {
            // The assign status is shown as its enum description. A non-blank value must be an
            // AssignStatusEnum constant name, or valueOf throws IllegalArgumentException.
            responseDTO.setAssignStatus(AssignStatusEnum.valueOf(appealQueryResDTO.getAssignStatus()).getDesc());
        }
        responseDTO.setRiskTags(appealQueryResDTO.getRiskTags());

        return responseDTO;
    }

    /**
     * Maps a gateway list query to the service query. It first validates that organisation-scoped
     * page sources carry an organisation id.
     */
    public static AppealQueryReqDTO convertToAppealQueryReqDTO(AppealListRequestDTO requestDTO) {

        AppealQueryReqDTO reqDTO = new AppealQueryReqDTO();

        reqDTO.setIsSzxf(requestDTO.getIsSzxf());

        reqDTO.setPageIndex(requestDTO.getPageIndex());
        reqDTO.setPageSize(requestDTO.getPageSize());

        reqDTO.setPageSource(requestDTO.getPageSource());
        // Page sources are compared ignoring case, so "org" matches ORG. For these four sources
        // the processing organisation id must be non-null and non-zero, otherwise AssertUtils
        // fails with ILLEGAL_PARAMETER. Other sources may omit it.
        if (PageSourceEnum.ORG.name().equalsIgnoreCase(requestDTO.getPageSource()) ||
                PageSourceEnum.ORG_RECORD.name().equalsIgnoreCase(requestDTO.getPageSource()) ||
                PageSourceEnum.ORG_HISTORY.name().equalsIgnoreCase(requestDTO.getPageSource()) ||
                PageSourceEnum.SETTLED_UNIT_RECORD.name().equalsIgnoreCase(requestDTO.getPageSource())) {
            AssertUtils.assertTrue(requestDTO.getProcessOrgId() != null && requestDTO.getProcessOrgId() != 0,
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "查询参数中机构信息缺失");
        }

        // The id is copied as given, so for page sources not checked above it may be null or 0.
        reqDTO.setProcessOrgId(requestDTO.getProcessOrgId());
        reqDTO.setProcessOrgType(requestDTO.getProcessOrgType());
        reqDTO.setAppealType(requestDTO.getAppealType());
        reqDTO.setAppealStatus(requestDTO.getAppealStatus());
        reqDTO.setRiskTagList(requestDTO.getRiskTagList());
        reqDTO.setAssignStatusList(requestDTO.getAssignStatusList());
        reqDTO.setRegisterOrgList(requestDTO.getRegisterOrgList());

        reqDTO.setAppealResource(requestDTO.getAppealResource());

        //状态：2-草稿，3-删除
        if (requestDTO.getIsDraft() != null && requestDTO.getIsDraft()) {
            // Draft takes priority, so a request with both isDraft and isTrash set to true gets
            // status "2". When neither flag is true, the status stays unset.
            reqDTO.setStatus("2");
        } else if (requestDTO.getIsTrash() != null && requestDTO.getIsTrash()) {
            reqDTO.setStatus("3");
        }
        reqDTO.setKeyWord(requestDTO.getKeyWord());
        reqDTO.setTitle(requestDTO.getTitle());
        reqDTO.setDisputeTypeCode(requestDTO.getDisputeTypeCode());

        reqDTO.setStartTime(requestDTO.getStartTime());
        reqDTO.setEndTime(requestDTO.getEndTime());
        reqDTO.setOverdueStatus(requestDTO.getOverdueStatus());
        reqDTO.setOrderBy(requestDTO.getOrderBy());
        reqDTO.setAreaCode(requestDTO.getAreaCode());

        reqDTO.setApplicantCode(requestDTO.getApplicantCode());
        reqDTO.setRepeatFlag(requestDTO.getRepeatFlag());
        reqDTO.setGroupLetterFlag(requestDTO.getGroupLetterFlag());
        // 信件来访
        reqDTO.setLettersForm(requestDTO.getLettersForm());
        reqDTO.setLettersOrgName(requestDTO.getLettersOrgName());
        return reqDTO;
    }

    /**
     * Reverses getSaveAppealPersonReqDTO for editing. Several source names differ from the target:
     * userSex goes to sex, userPhone to phone, userContactPhone to contactPhone and userOrder to
     * order. The case user type and register origin are not set here.
     */
    public static SaveAppealUserRequestDTO getSaveAppealUserRequestDTO(AppealPersonResDTO resDTO) {
        SaveAppealUserRequestDTO requestDTO = new SaveAppealUserRequestDTO();

        requestDTO.setId(resDTO.getId());
        requestDTO.setAppealId(resDTO.getAppealId());
        requestDTO.setUserId(resDTO.getUserId());
        // A non-blank user type must be a UserTypeEnum constant name, or Enum.valueOf throws
        // IllegalArgumentException. A blank user type leaves the field null.
        if (StringUtils.isNotBlank(resDTO.getUserType())) {
            requestDTO.setUserType(Enum.valueOf(UserTypeEnum.class, resDTO.getUserType()));
        }
        requestDTO.setUserName(resDTO.getUserName());
        requestDTO.setSex(resDTO.getUserSex());
        requestDTO.setPhone(resDTO.getUserPhone());
        requestDTO.setIdCard(resDTO.getIdCard());
        requestDTO.setProvCode(resDTO.getProvCode());
        requestDTO.setCityCode(resDTO.getCityCode());
        requestDTO.setAreaCode(resDTO.getAreaCode());
        requestDTO.setStreetCode(resDTO.getStreetCode());
        requestDTO.setProvName(resDTO.getProvName());
        requestDTO.setCityName(resDTO.getCityName());
        requestDTO.setAreaName(resDTO.getAreaName());
        requestDTO.setStreetName(resDTO.getStreetName());
        requestDTO.setAddress(resDTO.getAddress());
        requestDTO.setCreditCode(resDTO.getCreditCode());
        requestDTO.setCorporation(resDTO.getCorporation());
        requestDTO.setContactPhone(resDTO.getUserContactPhone());
        requestDTO.setOrder(resDTO.getUserOrder());

        // When the JSON text is blank, every field stored in it stays null. Otherwise each key
        // written by getSaveAppealPersonReqDTO is read back, and any absent key yields null from
        // getString.
        if (StringUtils.isNotBlank(resDTO.getOtherInfoJson())) {
            JSONObject other = JSONObject.parseObject(resDTO.getOtherInfoJson());
            requestDTO.setPostalAddress(other.getString("postalAddress"));
            requestDTO.setBirthday(other.getString("birthday"));
            requestDTO.setNation(other.getString("nation"));
            requestDTO.setPoliticalStatus(other.getString("politicalStatus"));
            requestDTO.setHkAddress(other.getString("hkAddress"));
            requestDTO.setEmail(other.getString("email"));
            requestDTO.setCompany(other.getString("company"));
            requestDTO.setProfession(other.getString("profession"));

            // The nested otherInfo object is converted back into a LetterUserOtherInfoReqDTO, the
            // reverse of the toJSON call used when saving.
            requestDTO.setOtherInfo(
                    JSONObject.toJavaObject(other.getJSONObject("otherInfo"), LetterUserOtherInfoReqDTO.class));
        }
        return requestDTO;
    }

}
