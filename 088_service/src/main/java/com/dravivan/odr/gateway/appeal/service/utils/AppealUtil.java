/*
 * Builds dated appeal numbers from a Redis counter, validates applicant and respondent lists,
 * registers case users and agents through the user service, and fills registrar and
 * handling-organization fields on appeal requests. It also maps backend appeal detail into the
 * gateway response DTO. The counters live in Redis under a key that includes the current date, so
 * numbering restarts each day. Deadline day counts come from configuration. setAppealStatusAndOrg
 * expects the organization that setAppealRegister returns, so the registrar step has to run first
 * whenever the submission is a direct acceptance.
 */
package com.dravivan.odr.gateway.appeal.service.utils;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderAllInfoResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealPersonResDTO;
import com.dravivan.odr.appeal.api.enums.AppealStatusEnum;
import com.dravivan.odr.appeal.api.enums.AppealSubmitTypeEnum;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.DifficultyTypeEnum;
import com.dravivan.odr.appeal.api.enums.NotarialOfficeEnums;
import com.dravivan.odr.appeal.api.enums.QuestionPropertiesEnum;
import com.dravivan.odr.gateway.appeal.common.enums.ErrorCode;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealUserRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeUserRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealFlowResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealHeaderAllInfoResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealPersonResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.FileResponseDTO;
import com.dravivan.odr.gateway.appeal.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.AppealOrgTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.google.common.collect.Lists;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.support.atomic.RedisAtomicLong;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * A Spring bean, because the appeal-number, deadline and registration methods need the injected
 * Redis template, configured day counts and user service. The validation and mapping helpers are
 * static and need no instance.
 */
@Component
public class AppealUtil {

    private static final Logger log = LoggerFactory.getLogger(AppealUtil.class);

    private static final SecureRandom PASSWORD_RANDOM = new SecureRandom();

    private static final int INITIAL_PASSWORD_LENGTH = 8;

    /**
     * Only its connection factory is used, to back the RedisAtomicLong counters in
     * getIncrementNum.
     */
    @Autowired
    RedisTemplate<String, Object> redisTemplate;

    /**
     * Handling-deadline day counts per appeal type, read from configuration and returned by
     * getDeadlineDay; types without their own property fall back to 30 there.
     */
    @Value("${appeal.days.dispute}")
    private int daysDispute;

    @Value("${appeal.days.compromise}")
    private int daysCompromise;

    @Value("${appeal.days.lettersVisits}")
    private int daysLettersVisits;

    @Value("${appeal.days.complaint}")
    private int daysComplaint;

    @Value("${appeal.days.other}")
    private int daysOther;

    /**
     * Remote user service used for registration, real-name checks, creator lookup and organization
     * lookup.
     */
    @Resource
    private UserDubboService userDubboService;

    /**
     * 诉求类型前缀【信访：XF，投诉：TS，其他：QT，调解：TJ，和解：HJ，法援：FY，公证：GZ，鉴定：JD，救助：JZ】+年月日+五位流水.
     *
     * @param appealType
     * @return
     */
    public String getAppealNo(String appealType) {
        // Stays empty for any type not listed below, but the counter has already been incremented
        // by then, so such a call still uses up a sequence number.
        String appealNo = "";
        String date = Java8DateUtils.formatter(new Date(), "yyyyMMdd");
        // One counter is shared by every appeal type for the day, so the five-digit suffix is
        // unique across all prefixes on that date. For example, if the third call of the day is
        // for COMPLAINT, it gets "TS", the eight-digit date, then "00003".
        String incrementNum = this.getIncrementNum("appealNo" + date);
        if (AppealTypeEnum.LETTERS_VISITS.name().equals(appealType)) {
            appealNo = "XF" + date + incrementNum;
        } else if (AppealTypeEnum.COMPLAINT.name().equals(appealType)) {
            appealNo = "TS" + date + incrementNum;
        } else if (AppealTypeEnum.OTHER.name().equals(appealType)) {
            appealNo = "QT" + date + incrementNum;
        } else if (AppealTypeEnum.DISPUTE.name().equals(appealType)) {
            appealNo = "TJ" + date + incrementNum;
        } else if (AppealTypeEnum.APPEAL_COMPROMISE.name().equals(appealType)) {
            appealNo = "HJ" + date + incrementNum;
        } else if (AppealTypeEnum.LEGAL_AID.name().equals(appealType)) {
            appealNo = "FY" + date + incrementNum;
        } else if (AppealTypeEnum.NOTARIZATION.name().equals(appealType)) {
            appealNo = "GZ" + date + incrementNum;
        } else if (AppealTypeEnum.JUDICIAL_EXPERTISE.name().equals(appealType)) {
            appealNo = "JD" + date + incrementNum;
        } else if (AppealTypeEnum.RESCUE.name().equals(appealType)) {
            appealNo = "JZ" + date + incrementNum;
        }
        return appealNo;
    }

    /**
     * 在给定的Redis Key，产生一个新的递增序列.
     *
     * @param key
     * @return
     */
    public String getIncrementNum(String key) {
        //redis调用递增数
        RedisAtomicLong entityIdCounter = new RedisAtomicLong(key, redisTemplate.getConnectionFactory());
        // Increments the Redis value atomically, so concurrent gateway instances never receive the
        // same number for the same key.
        Long counter = entityIdCounter.incrementAndGet();
        // Only the call that creates the key (count 1) sets the expiry, so later increments do not
        // push the deadline back.
        if (null == counter || counter == 1) {
            //初始设置过期时间(第一天开始,第二天清零)
            long timeout = LocalDateTime.of(LocalDate.now(), LocalTime.MAX).toInstant(ZoneOffset.of("+8")).toEpochMilli() - System.currentTimeMillis();
            entityIdCounter.expire(timeout, TimeUnit.MILLISECONDS);//单位毫秒
        }
        // Pads to at least five digits, so 7 becomes "00007"; a count above 99999 keeps all its
        // digits, for example "100000", which makes the appeal number one character longer.
        DecimalFormat df = new DecimalFormat("00000");
        return df.format(counter);
    }

    /**
     * Letters-and-visits, complaint and other appeals need a non-blank title and content. Any
     * other appeal type passes untouched here, and the first failing assertion stops the request
     * with ILLEGAL_PARAMETER.
     */
    public static void checkAppealRequired(SaveAppealRequestDTO dto) {
        //信访
        if (AppealTypeEnum.LETTERS_VISITS.equals(dto.getAppealType())) {
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getTitle()), APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写来信标题");
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getContent()), APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写信件内容");
        }
        //投诉
        if (AppealTypeEnum.COMPLAINT.equals(dto.getAppealType())) {
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getTitle()), APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写标题");
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getContent()), APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写问题描述");
        }
        //其他
        if (AppealTypeEnum.OTHER.equals(dto.getAppealType())) {
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getTitle()), APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写标题");
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getContent()), APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写问题描述");
        }
    }

    public static AppealHeaderAllInfoResponseDTO getAppealHeaderAllInfoResponseDTO(AppealHeaderAllInfoResDTO info) {
        AppealHeaderAllInfoResponseDTO resDTO = new AppealHeaderAllInfoResponseDTO();
        // Copies every property with a matching name and type first; the lines below then replace
        // or add the fields that need conversion.
        BeanUtils.copyProperties(info, resDTO);
        // The file, flow and person lists are only converted when present, so an empty source
        // leaves whatever the bean copy produced.
        if (!CollectionUtils.isEmpty(info.getFileResList())) {
            resDTO.setFileList(info.getFileResList().stream().map(FileResponseDTO::new).collect(Collectors.toList()));
        }
        if (!CollectionUtils.isEmpty(info.getFlowResDTO())) {
            resDTO.setFlowList(info.getFlowResDTO().stream().map(AppealFlowResponseDTO::new).collect(Collectors.toList()));
        }
        if (!CollectionUtils.isEmpty(info.getAppealPersonList())) {
            List<AppealPersonResponseDTO> applicants = new ArrayList<>();
            List<AppealPersonResponseDTO> respondents = new ArrayList<>();
            // Splits parties by the appealUserType string. Entries that are neither applicant nor
            // respondent are dropped from the response.
            for (AppealPersonResDTO appealPersonResDTO : info.getAppealPersonList()) {
                if (CaseUserTypeEnum.APPLICANT.name().equals(appealPersonResDTO.getAppealUserType())) {
                    AppealPersonResponseDTO appealPersonResponseDTO = new AppealPersonResponseDTO(appealPersonResDTO);
                    applicants.add(appealPersonResponseDTO);
                    continue;
                }
                if (CaseUserTypeEnum.RESPONDENT.name().equals(appealPersonResDTO.getAppealUserType())) {
                    AppealPersonResponseDTO appealPersonResponseDTO = new AppealPersonResponseDTO(appealPersonResDTO);
                    respondents.add(appealPersonResponseDTO);
                }
            }
            resDTO.setApplicants(applicants);
            resDTO.setRespondents(respondents);
        }
        // A non-blank value must be an exact QuestionPropertiesEnum constant name; otherwise
        // Enum.valueOf throws IllegalArgumentException.
        resDTO.setQuestionPropertiesName(org.apache.commons.lang3.StringUtils.isBlank(info.getQuestionProperties()) ? null : QuestionPropertiesEnum.valueOf(info.getQuestionProperties()).getName());
        // The generic classify1/2/3 columns carry different meanings per appeal type. The type is
        // read from the copied result, and each branch maps those columns onto the type's own code
        // and name fields.
        if (AppealTypeEnum.APPEAL_COMPROMISE.name().equals(resDTO.getAppealType())) {
            resDTO.setSuitTypeCode(info.getClassify1());
            resDTO.setSuitTypeName(info.getClassify2());
        }
        if (AppealTypeEnum.NOTARIZATION.name().equals(resDTO.getAppealType())) {
            resDTO.setCountryCode(info.getClassify1());
            resDTO.setCountryName(info.getClassify2());
            resDTO.setNotarialOfficeCode(info.getClassify3());
            if (org.apache.commons.lang3.StringUtils.isNotBlank(info.getClassify3())) {
                // The notarial office name comes from the enum description, so classify3 must
                // match a NotarialOfficeEnums constant name.
                resDTO.setNotarialOfficeName(NotarialOfficeEnums.valueOf(info.getClassify3()).getDesc());
            }
        }
        if (AppealTypeEnum.JUDICIAL_EXPERTISE.name().equals(resDTO.getAppealType())) {
            resDTO.setEntrustMatterCode(info.getClassify1());
            resDTO.setEntrustMatterName(info.getClassify2());
        }
        if (AppealTypeEnum.LEGAL_AID.name().equals(resDTO.getAppealType())) {
            resDTO.setLitigantCategoryCode(info.getClassify1());
            resDTO.setLitigantCategoryName(info.getClassify2());
            resDTO.setSuitTypeCode(info.getClassify3());
        }
        // A blank difficulty type is reported as the general difficulty level.
        if (StringUtils.isBlank(resDTO.getDifficultyType())) {
            resDTO.setDifficultyType(DifficultyTypeEnum.DIFFICULTY_GENERAL.name());
        }
        resDTO.setRiskTags(resDTO.getRiskTags());
        return resDTO;
    }

    /**
     * Returns the most specific non-blank code in the order community, street, area, city,
     * province. For example, with a blank community and a non-blank street it returns the street
     * code. If all five are blank it returns null.
     */
    public static String getOrgAreaCode(OrganizationResDTO orgRes) {
        if (StringUtils.isNotBlank(orgRes.getCommunityCode())) {
            return orgRes.getCommunityCode();
        }
        if (StringUtils.isNotBlank(orgRes.getStreetCode())) {
            return orgRes.getStreetCode();
        }
        if (StringUtils.isNotBlank(orgRes.getAreaCode())) {
            return orgRes.getAreaCode();
        }
        if (StringUtils.isNotBlank(orgRes.getCityCode())) {
            return orgRes.getCityCode();
        }
        if (StringUtils.isNotBlank(orgRes.getProvinceCode())) {
            return orgRes.getProvinceCode();
        }
        return null;
    }

    /**
     * Matches the type by its enum constant name. Legal aid, notarization, judicial expertise,
     * rescue, unknown names and null all get the fixed 30 days.
     */
    public int getDeadlineDay(String appealType) {
        if (AppealTypeEnum.LETTERS_VISITS.name().equals(appealType)) {
            return daysLettersVisits;
        } else if (AppealTypeEnum.COMPLAINT.name().equals(appealType)) {
            return daysComplaint;
        } else if (AppealTypeEnum.OTHER.name().equals(appealType)) {
            return daysOther;
        } else if (AppealTypeEnum.DISPUTE.name().equals(appealType)) {
            return daysDispute;
        } else if (AppealTypeEnum.APPEAL_COMPROMISE.name().equals(appealType)) {
            return daysCompromise;
        }
        return 30;
    }


    /**
     * 统一注册用户
     *
     * @param userName
     * @param phone
     * @param idCard
     * @return
     */
    public CaseUserRegisterResDTO caseUserRegister(String userName, String phone, String idCard) {
        // Registers, or looks up, a user through the unified user service. Callers read getUserId
        // and getIsAutoRegist from the result to tell platform-created accounts from existing
        // ones.
        CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();
        reqDTO.setUserName(userName);
        reqDTO.setMobilePhone(phone);// 手机号
        reqDTO.setIdCard(idCard);
        reqDTO.setPassword(newInitialPassword());

        return userDubboService.caseUserRegister(reqDTO);
    }

    /**
     * Eight characters, each a decimal digit from SecureRandom. Because it is built as a string,
     * leading zeros are kept, for example "04719283".
     */
    private static String newInitialPassword() {
        StringBuilder sb = new StringBuilder(INITIAL_PASSWORD_LENGTH);
        for (int i = 0; i < INITIAL_PASSWORD_LENGTH; i++) {
            sb.append(PASSWORD_RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * dto.getUserType() must be non-null, since a switch on a null enum throws
     * NullPointerException. For companies and unincorporated bodies, the representative named in
     * corporation is the person checked, and the error prefix names that role.
     */
    public void caseUserRegister(SaveDisputeUserRequestDTO dto, Long creatorId) {
        String prefixMsg = "";
        String userName = "";
        switch (dto.getUserType()) {
            case NATURAL_PERSON://自然人
                prefixMsg = dto.getCaseUserType().getName();
                userName = dto.getUserName();
                break;
            case JURIDICAL_PERSON://法人
                prefixMsg = dto.getCaseUserType().getName() + "法定代表人";
                userName = dto.getCorporation();
                break;
            case UNINCORPORATED_ORGANIZATION://非法人组织
                prefixMsg = dto.getCaseUserType().getName() + "机构代表人";
                userName = dto.getCorporation();
                break;
            default:
                break;
        }
        // A phone number takes priority. With a phone the party is registered and its id stored;
        // only without a phone is a given ID card checked for real name. With neither, the party
        // gets no user id and no check.
        if (StringUtils.isNotBlank(dto.getPhone())) {
            CaseUserRegisterReqDTO user = AppealDisputeUtil.getCaseUserRegisterReqDTO(dto);
            // For an applicant entered by a known creator, the registration's person type follows
            // the creator: COMPANY if the creator is a company account, otherwise COMMON.
            if (null != creatorId && CaseUserTypeEnum.APPLICANT.equals(dto.getCaseUserType())) {
                CommonUserSearchResDTO resDTO = userDubboService.searchCommonUser(creatorId);
                PersonTypeEnum personTypeEnum = PersonTypeEnum.COMPANY.name().equals(resDTO.getPersonType()) ? PersonTypeEnum.COMPANY : PersonTypeEnum.COMMON;
                user.setPersonType(personTypeEnum);
            }
            CaseUserRegisterResDTO data = userDubboService.caseUserRegister(user);
            dto.setUserId(data.getUserId());
            // An account the platform had to create is marked platform-registered; an account that
            // already existed is marked self-registered.
            if (data.getIsAutoRegist()) {
                dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
            } else {
                dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
            }
        } else if (StringUtils.isNotBlank(dto.getIdCard())) {
            boolean realName = userDubboService.checkRealNameAuthentication(userName, dto.getIdCard());
            // Throws REAL_NAME_CHECK_FAIL when the name chosen in the switch does not match the ID
            // card.
            AssertUtils.assertTrue(realName, ErrorCode.REAL_NAME_CHECK_FAIL, prefixMsg + "姓名和身份证不匹配");
        }

        // The agent is registered as a separate user with their own random initial password, and
        // the id and origin are written to the agent fields.
        if (StringUtils.isNotBlank(dto.getAgentPhone())) {
            // 代理人手机号不为空调用统一注册接口
            CaseUserRegisterReqDTO agent = new CaseUserRegisterReqDTO();
            agent.setUserName(dto.getAgentName());
            agent.setMobilePhone(dto.getAgentPhone());
            agent.setIdCard(dto.getAgentIdCard());
            agent.setPassword(newInitialPassword());
            CaseUserRegisterResDTO data = userDubboService.caseUserRegister(agent);
            dto.setAgentId(data.getUserId());
            if (data.getIsAutoRegist()) {
                dto.setAgentRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
            } else {
                dto.setAgentRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
            }
        } else {
            // Without an agent phone, the agent id and origin are cleared, so values sent in the
            // request cannot link an agent account that was never registered here.
            dto.setAgentId(null);
            dto.setAgentRegisterOrigin(null);
        }
    }

    /**
     * Same phone-first rule as the dispute variant, but the party's own userName is always used
     * whatever the user type. The registration goes through the three-argument caseUserRegister,
     * so no person type is set.
     */
    public void caseUserRegister(SaveAppealUserRequestDTO dto, Long creatorId) {
        String prefixMsg = dto.getCaseUserType().getName();
        String userName = dto.getUserName();
        if (StringUtils.isNotBlank(dto.getPhone())) {
            CaseUserRegisterResDTO data = caseUserRegister(userName, dto.getPhone(), dto.getIdCard());
            dto.setUserId(data.getUserId());
            if (data.getIsAutoRegist()) {
                dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
            } else {
                dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
            }
        } else if (StringUtils.isNotBlank(dto.getIdCard())) {
            boolean realName = userDubboService.checkRealNameAuthentication(userName, dto.getIdCard());
            AssertUtils.assertTrue(realName, ErrorCode.REAL_NAME_CHECK_FAIL, prefixMsg + "姓名和身份证不匹配");
        }

    }

    /**
     * Reads the caller from the JWT context. The role list must be non-empty and the user id must
     * parse as a long. Returns null for COMMON callers and the registrar's organization otherwise.
     */
    public OrganizationResDTO setAppealRegister(CommonAppealReqDTO reqDTO) {
        OrganizationResDTO organization = null;
        List<String> roles = JWTContextUtil.getRoles();
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        String userName = JWTContextUtil.getCurrentUserName();
        // Only the first role is checked: COMMON marks a self-submitted appeal, and anything else
        // is treated as a registrar tied to an organization.
        if (roles.get(0).equals(RoleTypeEnum.COMMON.name())) {
            reqDTO.setCreatorType(RoleTypeEnum.COMMON.name());
        } else {
            reqDTO.setCreatorType("REGISTRAR");
            organization = userDubboService.getOrganizationByUserId(userId);
            reqDTO.setRegOrgId(organization.getId());
            reqDTO.setRegOrgName(organization.getName());
        }
        reqDTO.setRegUserId(userId);
        reqDTO.setRegUserName(userName);//录单人
        reqDTO.setCreateUser(userName);
        reqDTO.setUpdateUser(userName);
        return organization;
    }

    /**
     * For DIRECT_ACCEPT, registrarOrg must be non-null. That holds only when setAppealRegister ran
     * for a non-COMMON caller.
     */
    public void setAppealStatusAndOrg(CommonAppealReqDTO reqDTO, OrganizationResDTO registrarOrg) {
        if (AppealSubmitTypeEnum.DIRECT_ACCEPT.name().equals(reqDTO.getSubmitType())) {//直接受理
            // Status fields are set before the organization assertion, so a rejected request may
            // leave reqDTO with the direct-accept status already set.
            reqDTO.setAppealStatus(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name());
            reqDTO.setAppealStatusName(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.getDesc());
            // A registrar whose organization is a mediation body cannot accept directly. Otherwise
            // that organization becomes the handling organization.
            AssertUtils.assertFalse(AppealOrgTypeEnum.ORG_MEDIATION.name().equals(registrarOrg.getAppealOrgTypeCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, "登记员所属机构为调解机构，不能登记诉求");
            reqDTO.setProcessOrgId(registrarOrg.getId());
            reqDTO.setProcessOrgName(registrarOrg.getName());
            reqDTO.setProcessOrgAreaCode(getOrgAreaCode(registrarOrg));
            reqDTO.setProcessAppealOrgType(registrarOrg.getAppealOrgTypeCode());
        } else {
            // Any other submit type waits for acceptance, and the handling organization is chosen
            // by the user service from the request's area code and type.
            reqDTO.setAppealStatus(AppealStatusEnum.HANDING_WAIT_ACCEPT.name());
            reqDTO.setAppealStatusName(AppealStatusEnum.HANDING_WAIT_ACCEPT.getDesc());
            OrganizationResDTO orgRes = this.userDubboService.getOrganizationByAppealOrgType(reqDTO.getAreaCode(), reqDTO.getType());
            reqDTO.setProcessOrgId(orgRes.getId());
            reqDTO.setProcessOrgName(orgRes.getName());
            reqDTO.setProcessOrgAreaCode(getOrgAreaCode(orgRes));
            reqDTO.setProcessAppealOrgType(orgRes.getAppealOrgTypeCode());
        }
    }

    /**
     * Null or empty lists pass. Each entry is tagged as an applicant, which mutates the caller's
     * objects, and the first failing rule throws ILLEGAL_PARAMETER. The missing-name message uses
     * the one-based position, and later messages use the name.
     */
    public static void checkApplicantRequired(List<SaveAppealUserRequestDTO> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (int j = 0; j < list.size(); j++) {
            SaveAppealUserRequestDTO dto = list.get(j);
            int i = j + 1;
            dto.setCaseUserType(CaseUserTypeEnum.APPLICANT);
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + i + "名称为空");

            // At least one contact number is required: a mobile phone or a telephone.
            AssertUtils.assertFalse(StringUtils.isBlank(dto.getPhone()) && StringUtils.isBlank(dto.getTelephone()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中手机号为空");
            if (StringUtils.isNotBlank(dto.getPhone())) {
                // A mobile number must be 11 digits starting with 1, then a digit from 3 to 9, for
                // example 13800000000.
                AssertUtils.assertTrue(dto.getPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中手机号格式不正确");
            }
            if (StringUtils.isNotBlank(dto.getIdCard())) {
                // In its full form the ID pattern is 6 digits, a year starting 18, 19 or 20, a
                // month from 01 to 12, a day from 01 to 31, 3 digits, and a final digit or X/x.
                // The century digits are optional in the pattern.
                AssertUtils.assertTrue(dto.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中身份证格式不正确");
            }
            // The sex must agree with the ID card, but only when both are present.
            // SexUtils.checkSex does the comparison.
            if (StringUtils.isNotBlank(dto.getIdCard()) && dto.getSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(dto.getSex(), dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中性别与身份证不符");
            }
            //自然人 性别，身份证
            if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
                AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中性别为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中身份证为空");
            }
            //法人 信用代码，法定代表人
            if (UserTypeEnum.JURIDICAL_PERSON.equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中信用代码为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中法定代表人为空");
            }
            //非法人 法定代表人
            if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中法定代表人为空");
            }
        }
    }

    /**
     * Same contact, phone, ID and sex rules as for applicants, but each entry is tagged as a
     * respondent. A natural-person respondent only needs a sex; no ID card, credit code or
     * representative is required.
     */
    public static void checkRespondentRequired(List<SaveAppealUserRequestDTO> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (int j = 0; j < list.size(); j++) {
            SaveAppealUserRequestDTO dto = list.get(j);
            int i = j + 1;
            dto.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + i + "名称为空");
            AssertUtils.assertFalse(StringUtils.isBlank(dto.getPhone()) && StringUtils.isBlank(dto.getTelephone()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中手机号为空");
            if (StringUtils.isNotBlank(dto.getPhone())) {
                AssertUtils.assertTrue(dto.getPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中手机号格式不正确");
            }
            if (StringUtils.isNotBlank(dto.getIdCard())) {
                AssertUtils.assertTrue(dto.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中身份证格式不正确");
            }
            if (StringUtils.isNotBlank(dto.getIdCard()) && dto.getSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(dto.getSex(), dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中性别与身份证不符");
            }
            //自然人 性别
            if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
                AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中性别为空");
            }
        }
    }

    /**
     * applicants must be non-null. Phone numbers and ID cards are compared only among applicants,
     * and the first repeat reports its one-based position. For example, phones A, B, A fail at
     * applicant 3 with CASE_USER_REPEAT_CHECK.
     */
    public static void checkRepeat(List<SaveAppealUserRequestDTO> applicants, List<SaveAppealUserRequestDTO> respondents) {
        //验证申请人中间重复的手机号或身份证号
        List<String> appPhoneList = Lists.newArrayList();
        List<String> appIdCardList = Lists.newArrayList();
        for (int i = 0; i < applicants.size(); i++) {
            SaveAppealUserRequestDTO app = applicants.get(i);

            String appPhone = app.getPhone();
            if (StringUtils.isNotBlank(appPhone)) {
                AssertUtils.assertFalse(appPhoneList.contains(appPhone), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "手机号与其他申请人手机信息重复");
                appPhoneList.add(app.getPhone());
            }
            String appIdCard = app.getIdCard();
            if (StringUtils.isNotBlank(appIdCard)) {
                AssertUtils.assertFalse(appIdCardList.contains(appIdCard), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "身份证号与其他申请人身份信息重复");
                appIdCardList.add(appIdCard);
            }

            // The respondent scan runs inside the applicant loop and starts each pass with empty
            // lists. Respondents are compared only with each other, never with applicants.
            List<String> resPhoneList = Lists.newArrayList();
            List<String> resIdCardList = Lists.newArrayList();
            if (null != respondents && !respondents.isEmpty()) {
                //验证被申请人中间重复的手机号或身份证号
                for (int j = 0; j < respondents.size(); j++) {
                    SaveAppealUserRequestDTO res = respondents.get(j);
                    String resPhone = res.getPhone();
                    if (StringUtils.isNotBlank(resPhone)) {
                        AssertUtils.assertFalse(resPhoneList.contains(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK, "被申请人" + (j + 1) + "手机号与其他被申请人手机重复");
                        resPhoneList.add(resPhone);
                    }
                    String resIdCard = res.getIdCard();
                    if (StringUtils.isNotBlank(resIdCard)) {
                        AssertUtils.assertFalse(resIdCardList.contains(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK, "被申请人" + (j + 1) + "身份证号与其他被申请人身份重复");
                        resIdCardList.add(resIdCard);
                    }
                }
            }
        }
    }

    /**
     * areaCode must be at least 12 characters, since a shorter code throws
     * StringIndexOutOfBoundsException. Characters 0–1 are the province, 2–3 the city, 4–5 the
     * area, 6–8 the street and 9–11 the community.
     */
    public static Integer getLevelByAreaCode(String areaCode) {
        // Returns the deepest segment that is not all zeros, checking community first. For
        // example, a code whose last six characters are zeros but whose characters 4–5 are not
        // "00" is level 3.
        if (!"000".equals(areaCode.substring(9, 12))) {//社区级别
            return 5;
        }
        if (!"000".equals(areaCode.substring(6, 9))) {//街镇级别
            return 4;
        }
        if (!"00".equals(areaCode.substring(4, 6))) {//区级别
            return 3;
        }
        if (!"00".equals(areaCode.substring(2, 4))) {//市级别
            return 2;
        }
        return 1;//省级别
    }
}
