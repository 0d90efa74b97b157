/*
 * Checks that an imported mediation case carries enough data before a mediation or investigation
 * meeting is started. Each check is a single AssertUtils.assertTrue call with ILLEGAL_PARAMETER
 * and the same Chinese message asking for the dispute information to be completed.
 * checkCaseAndPersonnel is the entry point: it validates the case base fields with checkCase, then
 * passes the party list to checkCasePersonnel, which hands each applicant and respondent to
 * checkApplicant. All methods are static and the class holds no state.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CaseImportCheckMeetingUtil {

    private static final Logger log = LoggerFactory.getLogger(CaseImportCheckMeetingUtil.class);


    /**
     * Only cases whose creator type equals the super-admin role's text are validated, so data from
     * other creators passes untouched; a null caseResDTO is skipped rather than rejected.
     */
    public static void checkCaseAndPersonnel(CaseResDTO caseResDTO) {
        if (caseResDTO != null && caseResDTO
                .getMediationCaseBaseResDTO().getCreatorType()
                .equals(RoleTypeEnum.SUPER_ADMIN.toString())) {
            checkCase(caseResDTO.getMediationCaseBaseResDTO());
            checkCasePersonnel(caseResDTO.getPersonnelList());
        }
    }


    /**
     * Every listed text field must be non-blank and orgId must be greater than zero. For example,
     * orgId 0 or a blank street name fails the one combined assertion, and the message does not
     * say which field was missing.
     */
    public static void checkCase(MediationCaseBaseDTO mediationCaseBaseResDTO) {
        AssertUtils.assertTrue(
                StringUtils.isNotBlank(mediationCaseBaseResDTO.getDisputeType())
                        && StringUtils.isNotBlank(mediationCaseBaseResDTO.getDisputeTypeCode())
                        && StringUtils.isNotBlank(mediationCaseBaseResDTO.getProvCode())
                        && StringUtils.isNotBlank(mediationCaseBaseResDTO.getCityCode())
                        && StringUtils.isNotBlank(mediationCaseBaseResDTO.getAreaCode())
                        && StringUtils.isNotBlank(mediationCaseBaseResDTO.getStreetCode())
                        && StringUtils.isNotBlank(mediationCaseBaseResDTO.getProvName())
                        && StringUtils.isNotBlank(mediationCaseBaseResDTO.getCityName())
                        && StringUtils.isNotBlank(mediationCaseBaseResDTO.getAreaName())
                        && StringUtils.isNotBlank(mediationCaseBaseResDTO.getStreetName())
                        && StringUtils.isNotBlank(mediationCaseBaseResDTO.getDisputeContent())
                        && StringUtils.isNotBlank(mediationCaseBaseResDTO.getAppeal())
                        && mediationCaseBaseResDTO.getOrgId() != null && mediationCaseBaseResDTO.getOrgId() > 0
                        && StringUtils.isNotBlank(mediationCaseBaseResDTO.getOrgName())
                , APIResultCodeEnums.ILLEGAL_PARAMETER, "请将纠纷信息补充完成后再发起调解/调查会议");
    }

    /**
     * Mediators are skipped, and so is any party with a blank user type or a case role other than
     * applicant or respondent; only the remaining parties reach checkApplicant.
     */
    public static void checkCasePersonnel(List<MediationCasePersonnelDTO> listPersonnel) {

        for (MediationCasePersonnelDTO lawCasePersonnel : listPersonnel) {
            // Roles are compared with the enum constant's toString, so the stored text must match
            // it exactly, including case.
            if (lawCasePersonnel.getCaseUserType().equals(CaseUserTypeEnum.MEDIATOR.toString())) {
                continue;
            }
            if (StringUtils.isBlank(lawCasePersonnel.getUserType()) || (!lawCasePersonnel.getCaseUserType()
                    .equals(CaseUserTypeEnum.APPLICANT.toString()) && !lawCasePersonnel.getCaseUserType()
                    .equals(CaseUserTypeEnum.RESPONDENT.toString()))) {
                continue;
            }
            checkApplicant(lawCasePersonnel);
        }
    }


    /**
     * Despite its name, this also checks respondents when called from checkCasePersonnel. Every
     * party needs a user type, a name, and at least one of phone or telephone; the further fields
     * required depend on the user type.
     */
    public static void checkApplicant(MediationCasePersonnelDTO lawCasePersonnel) {
        AssertUtils
                .assertTrue(StringUtils.isNotBlank(lawCasePersonnel.getUserType()) && StringUtils
                        .isNotBlank(lawCasePersonnel.getName()) && (StringUtils
                        .isNotBlank(lawCasePersonnel.getPhone()) || StringUtils
                        .isNotBlank(lawCasePersonnel.getTelephone()))
                        , APIResultCodeEnums.ILLEGAL_PARAMETER, "请将纠纷信息补充完成后再发起调解/调查会议");
        // For natural persons, a respondent needs only a sex, while an applicant needs an ID card,
        // a sex and an address; other case roles get no extra check here.
        if (lawCasePersonnel.getUserType().equals(UserTypeEnum.NATURAL_PERSON.toString())) {
            if (lawCasePersonnel.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.toString())) {
                AssertUtils
                        .assertTrue(StringUtils.isNotBlank(lawCasePersonnel.getSex())
                                , APIResultCodeEnums.ILLEGAL_PARAMETER, "请将纠纷信息补充完成后再发起调解/调查会议");
            } else if (lawCasePersonnel.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.toString())) {
                AssertUtils.assertTrue(
                        StringUtils.isNotBlank(lawCasePersonnel.getIdCard()) && StringUtils
                                .isNotBlank(lawCasePersonnel.getSex()) && StringUtils
                                .isNotBlank(lawCasePersonnel.getAddress())
                        , APIResultCodeEnums.ILLEGAL_PARAMETER, "请将纠纷信息补充完成后再发起调解/调查会议");
            }
        }
        // Juridical persons need both a credit code and a corporation value, whatever their case
        // role.
        if (lawCasePersonnel.getUserType().equals(UserTypeEnum.JURIDICAL_PERSON.toString())) {
            AssertUtils.assertTrue(
                    StringUtils.isNotBlank(lawCasePersonnel.getCreditCode()) && StringUtils
                            .isNotBlank(lawCasePersonnel.getCorporation())
                    , APIResultCodeEnums.ILLEGAL_PARAMETER, "请将纠纷信息补充完成后再发起调解/调查会议");
        }
        // Unincorporated organisations need only the corporation value; a user type matching none
        // of the three enum values passes with just the common fields.
        if (lawCasePersonnel.getUserType().equals(UserTypeEnum.UNINCORPORATED_ORGANIZATION.toString())) {
            AssertUtils.assertTrue(
                    StringUtils.isNotBlank(lawCasePersonnel.getCorporation())
                    , APIResultCodeEnums.ILLEGAL_PARAMETER, "请将纠纷信息补充完成后再发起调解/调查会议");
        }
    }
}
