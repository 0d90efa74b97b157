/*
 * Validates the people on a mediation case, throwing through AssertUtils at the first broken rule.
 * checkRepeat and checkRepeatAll reject parties or agents that share a phone or ID card number:
 * the first pairs applicants with respondents in nested loops, the second walks applicants,
 * respondents and third parties as one list and names the earlier clashing person through
 * getUserDetail. checkUserAndPetitionAgentRepeat compares one party and its agent with the case's
 * petition agent. checkCancelCaseAuthority maps the caller to a cancel level, and
 * checkLoginUserInCaseUser requires the caller to be the petition agent, an applicant or an
 * applicant's agent.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckCaseUserUtils {

    /**
     * 校验当事人及其代理人手机号是否与信访代理人重复
     */
    public static void checkUserAndPetitionAgentRepeat(SaveCaseUserRequestDTO saveCaseUserRequestDTO,
        List<MediationCasePersonnelDTO> dtoList) {
        // Uses the first personnel entry of type PETITION_AGENT; if the list has none, no check
        // runs. dtoList must be non-null.
        MediationCasePersonnelDTO personnelDTO = null;
        for (MediationCasePersonnelDTO dto:dtoList) {
            if (CaseUserTypeEnum.PETITION_AGENT.name().equals(dto.getCaseUserType())){
                personnelDTO=dto;
                break;
            }
        }
        // 名称
        String name = "";
        // The label is set by the party's case user type and stays empty for types other than
        // applicant and respondent; getCaseUserType() must be non-null because name() is called on
        // it.
        if (CaseUserTypeEnum.APPLICANT.name().equals(saveCaseUserRequestDTO.getCaseUserType().name())) {
            name = "申请人";
        }
        if (CaseUserTypeEnum.RESPONDENT.name().equals(saveCaseUserRequestDTO.getCaseUserType().name())) {
            name = "被申请人";
        }
        if (personnelDTO!=null){
            // A blank party phone is not compared with the petition agent's phone.
            AssertUtils.assertFalse(StringUtils.isNotBlank(saveCaseUserRequestDTO.getPhone())
                    && saveCaseUserRequestDTO.getPhone().equals(personnelDTO.getPhone()),
                APIResultCodeEnums.ILLEGAL_PARAMETER, name + saveCaseUserRequestDTO.getUserName() + "与信访代理人手机号重复");
            AssertUtils.assertFalse(StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentPhone())
                    && saveCaseUserRequestDTO.getAgentPhone().equals(personnelDTO.getPhone()),
                APIResultCodeEnums.ILLEGAL_PARAMETER, name + saveCaseUserRequestDTO.getUserName() + "的代理人与信访代理人手机号重复");
        }
    }

    /**
     * For each applicant in order, its phone and ID card must not match an earlier applicant's,
     * and its agent's phone and ID must differ from its own; it is then compared with every
     * respondent. Agent phones and IDs are never collected across applicants, so one agent may act
     * for several applicants. Messages number people from 1: applicants with phones [111, 111]
     * fail on the second, reported as applicant 2.
     */
    public static void checkRepeat(List<SaveCaseUserRequestDTO> applicants, List<SaveCaseUserRequestDTO> respondents) {

        List<String> appPhoneList = Lists.newArrayList();
        List<String> appIdCardList = Lists.newArrayList();
        for (int i = 0; i < applicants.size(); i++) {
            SaveCaseUserRequestDTO app = applicants.get(i);
            String appPhone = app.getPhone();
            if (StringUtils.isNotBlank(appPhone)) {
                AssertUtils.assertFalse(appPhoneList.contains(appPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
                    "申请人" + (i + 1) + "手机号与其他申请人手机信息重复");
                appPhoneList.add(app.getPhone());
            }
            String appIdCard = app.getIdCard();
            if (StringUtils.isNotBlank(appIdCard)) {
                AssertUtils.assertFalse(appIdCardList.contains(appIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
                        "申请人" + (i + 1) + "证件号码与其他申请人身份信息重复");
                appIdCardList.add(appIdCard);
            }
            String appAgentPhone = app.getAgentPhone();
            if (StringUtils.isNotBlank(appAgentPhone) && StringUtils.isNotBlank(appPhone)) {
                AssertUtils.assertFalse(appPhone.equals(appAgentPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
                    "申请人" + (i + 1) + "代理人与其申请人手机信息重复");
            }
            String appAgentIdCard = app.getAgentIdCard();
            if (StringUtils.isNotBlank(appAgentIdCard)) {
                AssertUtils.assertFalse(appAgentIdCard.equals(appIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
                        "申请人" + (i + 1) + "代理人与其申请人身份信息重复");
            }

            // These lists are rebuilt for each applicant, so the respondent-to-respondent checks
            // repeat on every applicant pass and run only when there is at least one applicant.
            List<String> resPhoneList = Lists.newArrayList();
            List<String> resIdCardList = Lists.newArrayList();
            for (int j = 0; j < respondents.size(); j++) {
                SaveCaseUserRequestDTO res = respondents.get(j);
                String resPhone = res.getPhone();
                if (StringUtils.isNotBlank(resPhone)) {
                    AssertUtils.assertFalse(resPhoneList.contains(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
                        "被申请人" + (j + 1) + "手机号与其他被申请人手机重复");
                    resPhoneList.add(resPhone);
                }
                String resIdCard = res.getIdCard();
                if (StringUtils.isNotBlank(resIdCard)) {
                    AssertUtils.assertFalse(resIdCardList.contains(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
                            "被申请人" + (j + 1) + "证件号码与其他被申请人身份重复");
                    resIdCardList.add(resIdCard);
                }
                String resAgentPhone = res.getAgentPhone();
                if (StringUtils.isNotBlank(resAgentPhone)) {
                    // equals against a blank or null respondent phone is false, so this only fails
                    // when both phones are present and equal.
                    AssertUtils.assertFalse(resAgentPhone.equals(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
                            "被申请人" + (j + 1) + "代理人与其被申请人手机信息重复");
                    AssertUtils.assertFalse(StringUtils.isNotBlank(appPhone) && resAgentPhone.equals(appPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
                            "申请人" + (i + 1) + "与被申请人" + (j + 1) + "代理人手机信息重复");
                }
                String resAgentIdCard = res.getAgentIdCard();
                if (StringUtils.isNotBlank(resAgentIdCard)) {
                    AssertUtils.assertFalse(resAgentIdCard.equals(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
                            "被申请人" + (j + 1) + "代理人与其被申请人身份信息重复");
                    AssertUtils.assertFalse(resAgentIdCard.equals(appIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
                            "申请人" + (i + 1) + "与被申请人" + (j + 1) + "代理人身份信息重复");
                }
                // Cross-side checks follow: the applicant and its agent against this respondent
                // and its agent, by phone and by ID card.
                AssertUtils.assertFalse(StringUtils.isNotBlank(appPhone) && appPhone.equals(resPhone),
                    ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "与被申请人" + (j + 1) + "手机信息重复");
                if (StringUtils.isNotBlank(appIdCard) && StringUtils.isNotBlank(resIdCard))
                    AssertUtils.assertFalse(appIdCard.equals(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
                            "申请人" + (i + 1) + "与被申请人" + (j + 1) + "身份信息重复");
                if (StringUtils.isNotBlank(appAgentPhone)) {
                    AssertUtils.assertFalse(appAgentPhone.equals(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
                        "申请人" + (i + 1) + "代理人与被申请人" + (j + 1) + "手机信息重复");
                    AssertUtils.assertFalse(appAgentPhone.equals(resAgentPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
                            "申请人" + (i + 1) + "代理人与被申请人" + (j + 1) + "代理人手机信息重复");
                }
                if (StringUtils.isNotBlank(appAgentIdCard)) {
                    AssertUtils.assertFalse(appAgentIdCard.equals(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
                            "申请人" + (i + 1) + "代理人与被申请人" + (j + 1) + "身份信息重复");
                    AssertUtils.assertFalse(appAgentIdCard.equals(resAgentIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
                            "申请人" + (i + 1) + "代理人与被申请人" + (j + 1) + "代理人身份信息重复");
                }
            }
        }
    }

    /**
     * @Description
     *     判断当前用户是否有权利撤销纠纷
     */
    public static int checkCancelCaseAuthority(CaseResDTO mediationResDTO, String currentUserId) {

        // Returns 0 when the caller has no cancel right, 1 when a common user may cancel, and 2
        // when the caller is a mediator on the case. The person type comes from the JWT context;
        // creatorType, creatorId and currentUserId must be non-null.
        int result = 0;

        List<MediationCasePersonnelDTO> personnelDTOList = mediationResDTO.getPersonnelList();
        String personType = JWTContextUtil.getPersonType();

        // 如果是非诉创建的案件，且当前用户是普通用户
        if (mediationResDTO.getMediationCaseBaseResDTO().getCreatorType().equals(RoleTypeEnum.FEI_SU.name())
            && PersonTypeEnum.COMMON.name().equals(personType)) {
            result = 1;
            return result;
        }

        // 如果是非诉创建的案件，且当前用户是员工
        if (mediationResDTO.getMediationCaseBaseResDTO().getCreatorType().equals(RoleTypeEnum.FEI_SU.name())
                && PersonTypeEnum.STAFF.name().equals(personType)) {
            // For a FEI_SU-created case, a staff caller gets 2 only as a mediator, otherwise 0,
            // and the creator is not checked. For example, a mediator with userId 42 and
            // currentUserId "42" give 2.
            for (MediationCasePersonnelDTO personnelDTO : personnelDTOList) {
                if (CaseUserTypeEnum.MEDIATOR.name().equals(personnelDTO.getCaseUserType())
                        && currentUserId.equals(String.valueOf(personnelDTO.getUserId()))) {
                    result = 2;
                    break;
                }
            }
            return result;
        }

        // 如果当前用户是案件创建人，且当前用户是普通用户
        if (currentUserId.equals(mediationResDTO.getMediationCaseBaseResDTO().getCreatorId().toString()) && PersonTypeEnum.COMMON.name().equals(personType)) {
            result = 1;
            return result;
        }

        // 如果当前用户是案件的调解员
        for (MediationCasePersonnelDTO personnelDTO : personnelDTOList) {
            if (CaseUserTypeEnum.MEDIATOR.name().equals(personnelDTO.getCaseUserType())
                && currentUserId.equals(String.valueOf(personnelDTO.getUserId()))) {
                result = 2;
                break;
            }
        }
        return result;
    }

    public static void checkLoginUserInCaseUser(String currentUserId, MediationCaseRequestDTO mediationCaseRequestDTO) {

        // The check passes when currentUserId equals the petition agent's userId, or any
        // applicant's userId or agentId, all compared as strings; otherwise the assertion throws
        // USER_MUST_APPLICANT_OR_AGENT. The applicant list is read only when the petition agent
        // does not match, and must then be non-null.
        boolean flag = false;

        PetitionAgentRequestDTO petitionAgentDTO = mediationCaseRequestDTO.getPetitionAgentDTO();

        if (petitionAgentDTO != null && currentUserId.equals(String.valueOf(petitionAgentDTO.getUserId()))) {
            flag = true;
        }

        if (!flag) {
            for (SaveCaseUserRequestDTO applyUser : mediationCaseRequestDTO.getApplyUserList()) {
                System.out.println(currentUserId+"当前登录人的id");
                System.out.println(applyUser.getUserId()+"用户列表用户id");
                if (currentUserId.equals(String.valueOf(applyUser.getUserId()))
                        || currentUserId.equals(String.valueOf(applyUser.getAgentId()))) {
                    flag = true;
                    break;
                }
            }
        }
        System.out.println(flag+"登录用户必须在申请人列表中的判断");
        AssertUtils.assertTrue(flag, ErrorCode.USER_MUST_APPLICANT_OR_AGENT, "{user.must.applicant.or.agent}");
    }

    /**
     * 校验申请人、被申请人、第三人及其代理人是否重复
     */
    public static void checkRepeatAll(List<SaveCaseUserRequestDTO> applicants, List<SaveCaseUserRequestDTO> respondents,
        List<SaveCaseUserRequestDTO> thirds) {
        // The list order is applicants, respondents, third parties. Each person is checked only
        // against those before it, so the later of two clashing people is the one reported.
        List<SaveCaseUserRequestDTO> allUser=new ArrayList<>();
        allUser.addAll(applicants);
        allUser.addAll(respondents);
        allUser.addAll(thirds);
        //key为手机号或身份
        Map<String,SaveCaseUserRequestDTO> contextMap=new HashMap<>();
        //key为手机号或身份-角色
        Map<String,SaveCaseUserRequestDTO> agentMap=new HashMap<>();
        for (int i = 0; i < allUser.size(); i++) {
            SaveCaseUserRequestDTO userRequestDTO = allUser.get(i);
            String appPhone = userRequestDTO.getPhone();
            // A party phone clashes with any earlier party phone or agent phone of any role,
            // because both are stored under the phone plus "phone".
            if (StringUtils.isNotBlank(appPhone)) {
                String key=appPhone+"phone";
                AssertUtils.assertFalse(contextMap.containsKey(key), ErrorCode.CASE_USER_REPEAT_CHECK,
                        userRequestDTO.getCaseUserType().getName()+ userRequestDTO.getUserName()+"的手机号与"+getUserDetail(contextMap, key, appPhone,"phone")+
                                "手机信息重复");
                contextMap.put(key,userRequestDTO);
            }
            String appIdCard = userRequestDTO.getIdCard();
            if (StringUtils.isNotBlank(appIdCard)) {
                String key=appIdCard+"idCard";
                // The check and the stored key both use the ID plus the role name, so a repeated
                // party ID is rejected only within one role.
                AssertUtils.assertFalse(contextMap.containsKey(appIdCard+userRequestDTO.getCaseUserType().name()), ErrorCode.CASE_USER_REPEAT_CHECK,
                        userRequestDTO.getCaseUserType().getName()+ userRequestDTO.getUserName()+"的证件号码与"+getUserDetail(contextMap, key, appIdCard,"idCard")+
                                "身份信息重复");
                contextMap.put(appIdCard+userRequestDTO.getCaseUserType().name(),userRequestDTO);
            }
            String appAgentPhone = userRequestDTO.getAgentPhone();
            // An agent phone is checked only when the party also has a phone. It fails when the
            // phone is already stored but not yet as an agent phone for this role. For example,
            // applicants A and B sharing agent phone 222 pass, while a later respondent's agent
            // with 222 fails.
            if (StringUtils.isNotBlank(appAgentPhone) && StringUtils.isNotBlank(appPhone)) {
                String key=appAgentPhone+"phone";
                AssertUtils.assertFalse(contextMap.containsKey(key)&&!agentMap.containsKey(key+userRequestDTO.getCaseUserType()), ErrorCode.CASE_USER_REPEAT_CHECK,
                        userRequestDTO.getCaseUserType().getName()+"代理人"+ userRequestDTO.getAgentName()+"的手机号与"+getUserDetail(contextMap, key, appAgentPhone,"phone")+
                                "手机信息重复");
                // This overwrites any earlier entry, so a later party with this phone is reported
                // against this person's agent.
                contextMap.put(key,userRequestDTO);
                agentMap.put(key+userRequestDTO.getCaseUserType(),userRequestDTO);
            }
            String appAgentIdCard = userRequestDTO.getAgentIdCard();
            // The agent's ID card follows the same rule, keyed by the ID plus "idCard", and is
            // checked even when the party has no ID.
            if (StringUtils.isNotBlank(appAgentIdCard)) {
                String key=appAgentIdCard+"idCard";
                AssertUtils.assertFalse(contextMap.containsKey(key)&&!agentMap.containsKey(key+userRequestDTO.getCaseUserType()), ErrorCode.CASE_USER_REPEAT_CHECK,
                        userRequestDTO.getCaseUserType().getName()+"代理人"+ userRequestDTO.getAgentName()+"的证件号码与"+getUserDetail(contextMap, key, appAgentIdCard,"idCard")+
                                "身份信息重复");
                contextMap.put(key,userRequestDTO);
                agentMap.put(key+userRequestDTO.getCaseUserType(),userRequestDTO);
            }
        }
    }

    /**
     * 拼接当前用户和已存在用户重复信息
     */
    public static String getUserDetail(Map<String, SaveCaseUserRequestDTO> contextMap,String key,String keyWord,String type){
        // Returns an empty string when nothing is stored under key. Agent entries still hold the
        // party's DTO, so comparing keyWord with that DTO's own phone or ID card tells whether the
        // match was the party (role and name) or its agent (role, agent and agent name). Any type
        // other than "phone" is treated as an ID card. This runs while the message argument is
        // built, so every check calls it before assertFalse decides.
        if (!contextMap.containsKey(key)){
            return "";
        }
        SaveCaseUserRequestDTO userRequestDTO = contextMap.get(key);
        if ("phone".equals(type)){
            return keyWord.equals(userRequestDTO.getPhone())?userRequestDTO.getCaseUserType().getName()+userRequestDTO.getUserName() :
                            userRequestDTO.getCaseUserType().getName()+"代理人"+userRequestDTO.getAgentName();
        }else {
            return keyWord.equals(userRequestDTO.getIdCard())?userRequestDTO.getCaseUserType().getName()+userRequestDTO.getUserName() :
                    userRequestDTO.getCaseUserType().getName()+"代理人"+userRequestDTO.getAgentName();
        }
    }
}
