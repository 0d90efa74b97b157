/*
 * Validates and prepares the parties of a mediation case. It registers applicants, respondents and
 * their agents with a remote user service, and checks required fields and formats. It rejects
 * repeated phone and ID numbers within and across party groups, and attaches flat agent lists to
 * their parties by phone. It also issues case numbers from a Redis-backed counter and turns one
 * spreadsheet row into a case request. The check*Required methods set each party's case user type,
 * which caseUserRegister later reads for its message prefix and to decide whether a failed
 * registration is fatal; registration writes user IDs and register origins back into the same
 * DTOs.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseLawCaseRequestRecordDto;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserAndAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.google.common.collect.Lists;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Spring component whose only state is the two injected services; every other method works on the
 * objects passed in and changes them in place.
 */
@Component
public class CaseUtil {

    private static final Logger log = LoggerFactory.getLogger(CaseUtil.class);

    /**
     * Remote user service used for every party and agent registration; its result carries a
     * success flag, a message and data holding the user ID.
     */
    @Resource
    private UserDubboService userDubboService;

    /**
     * Source of the increasing number embedded in normal case numbers; see getCaseNo.
     */
    @Resource
    private RedisSequenceFactory redisSequenceFactory;

    /**
     * 校验当事人（申请人、被申请人、第三人），如果当事人不存在，则插入用户（ 手机号为必填项，（或者 座机号 +追加用户名））；
     *
     * @param personnelList
     */
    public void insertUserNotExist(List<SaveCaseUserRequestDTO> personnelList) {

        // Null or empty input means nothing to register.
        if (CollectionUtils.isEmpty(personnelList)) {
            return;
        }

        // Parties are registered one at a time in list order, so entries before one that fails
        // have already been sent to the user service.
        for (SaveCaseUserRequestDTO dto : personnelList) {

            // 调用新增用户接口
            caseUserRegister(dto);
        }
    }

    /**
     * 当事人及其代理人注册
     */
    public void caseUserRegister(SaveCaseUserRequestDTO dto) {
        // A party with neither a mobile nor a landline number is skipped without registration, so
        // its userId and its agents stay unset; a value of only spaces counts as present here.
        if((null == dto.getPhone() || "".equals(dto.getPhone())) && (null == dto.getTelephone() || "".equals(dto.getTelephone()))){
            return;
        }
        String prefixMsg = "";
        String userName = "";
        // prefixMsg labels the party in error messages. For a natural person it is just the case
        // user type name; for a legal person or other organisation that name gets a representative
        // suffix. The case user type must already be set, as checkApplicantRequired and
        // checkRespondentRequired do.
        switch (dto.getUserType()) {
            case NATURAL_PERSON:
                // 如果是自然人
                prefixMsg = dto.getCaseUserType().getName();
                userName = dto.getUserName();
                break;
            case JURIDICAL_PERSON:
                // 如果是法人
                prefixMsg = dto.getCaseUserType().getName() + "法定代表人";
                userName = dto.getCorporation();
                break;
            case UNINCORPORATED_ORGANIZATION:
                // 如果是其他组织
                prefixMsg = dto.getCaseUserType().getName() + "机构代表人";
                userName = dto.getCorporation();
                break;
            default:
                break;
        }

        // 校验用户信息是否存在，如果当事人不存在，则插入用户
        CaseUserRegisterReqDTO user = MediationCaseConvert.getCaseUserRegisterReqDTO(dto);
        DubboResult<CaseUserRegisterResDTO> dubboResult = userDubboService.caseUserRegister(user);

        // 只有申请人、被申请人注册失败时报错
        if (!dubboResult.isSuccess() && (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT)
                || dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT))) {
	        // Inside this branch success is already false, so this assertion always fails,
	        // reporting the prefix, the registered user name and the service message.
	        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
			        prefixMsg + user.getUserName() + dubboResult.getMessage());
        }

        if (!dubboResult.isSuccess()) {
            return;
        }

        // The returned user ID is written back into the caller's DTO; isAutoRegist true records
        // REGISTER_PLATFORM, otherwise REGISTER_SELF.
        CaseUserRegisterResDTO data = dubboResult.getData();
        dto.setUserId(data.getUserId());
        if (data.getIsAutoRegist()) {
            dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
        } else {
            dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
        }

        // 注册代理人
        List<SaveCaseAgentRequestDTO> agentList = dto.getAgentList();
        if (!CollectionUtils.isEmpty(agentList)) {
            // The lambda may only capture effectively final variables, and prefixMsg is reassigned
            // in the switch, hence this copy.
            String finalPrefixMsg = prefixMsg;
            agentList.stream().forEach(agent -> {
                CaseUserRegisterReqDTO caseAgentRegisterReqDTO =
                        MediationCaseConvert.getCaseAgentRegisterReqDTO(agent);
                DubboResult<CaseUserRegisterResDTO> dubboResultAgent =
                        userDubboService.caseUserRegister(caseAgentRegisterReqDTO);
                // Unlike the party itself, an agent whose registration fails always fails the
                // assertion, whatever the party's type. On success the agent gets its own user ID
                // and origin by the same isAutoRegist rule as the party.
                CaseUserRegisterResDTO agentReqDTO = dubboResultAgent.getData();
                AssertUtils.assertTrue(dubboResultAgent.isSuccess(),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, finalPrefixMsg + "代理人" + agent.getAgentName()
                                + dubboResultAgent.getMessage());
                agent.setUserId(agentReqDTO.getUserId());
                if (agentReqDTO.getIsAutoRegist()) {
                    agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
                } else {
                    agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
                }

            });
        }
    }

    /**
     * 校验当事人重复
     *
     * @param applicants  申请人信息
     * @param respondents 被申请人/第三人
     */
    public void checkRepeat(List<SaveCaseUserRequestDTO> applicants, List<SaveCaseUserRequestDTO> respondents) {
        // The four applicant-side lists accumulate over all applicants. Each applicant and agent
        // is therefore compared with every earlier one, and the respondent checks below see agents
        // of the current and all earlier applicants. Example: applicant 1's agent has phone P; an
        // agent of applicant 2 with P fails the agents-among-themselves check, reported under
        // applicant 2.
        List<String> appPhoneList = Lists.newArrayList(); // 存放提交申请人的手机号
        List<String> appAgentPhoneList = Lists.newArrayList(); // 存放提交申请人代理人的手机号
        List<String> appIdCardList = Lists.newArrayList(); // 存放提交申请人的身份证号
        List<String> appAgentIdCardList = Lists.newArrayList(); // 存放提交申请人代理人的身份证号
        SaveCaseUserRequestDTO app;
        // Messages use 1-based positions, so index 0 is reported as applicant 1.
        for (int i = 0; i < applicants.size(); i++) {
            app = applicants.get(i);
            //判断客户端传过来的手机号是否已经存在
            String appPhone = app.getPhone();
            // Blank phones and ID numbers are not recorded, so several parties may leave them
            // empty without clashing.
            if (StringUtils.isNotBlank(appPhone)) {
                AssertUtils.assertFalse(appPhoneList.contains(appPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
                        "申请人" + (i + 1) + "手机号与其他申请人手机信息重复");
                appPhoneList.add(app.getPhone());
            }
            //判断客户端传过来的身份证号是否已经存在
            String appIdCard = app.getIdCard();
            if (StringUtils.isNotBlank(appIdCard)) {
                AssertUtils.assertFalse(appIdCardList.contains(appIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
                        "申请人" + (i + 1) + "身份证号与其他申请人身份信息重复");
                appIdCardList.add(appIdCard);
            }
            //判断申请人代理人相关手机号身份证号是否重复
            if (!CollectionUtils.isEmpty(app.getAgentList())) {
                for (SaveCaseAgentRequestDTO appAgent : app.getAgentList()) {
                    String appAgentPhone = appAgent.getPhone();
                    // An agent's phone is compared and recorded only when the applicant also has a
                    // phone. With a blank applicant phone, the agent phone is neither checked
                    // against other agents nor seen by the respondent-side checks.
                    if (StringUtils.isNotBlank(appAgentPhone) && StringUtils.isNotBlank(appPhone)) {
                        //代理人不能与其申请人手机号重复
                        AssertUtils.assertFalse(appPhone.equals(appAgentPhone),
                                ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "代理人与其申请人手机信息重复");

                        // 代理人之间不能手机号相同
						AssertUtils.assertFalse(appAgentPhoneList.contains(appAgentPhone),
								ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "的代理人之间手机信息重复");
                        appAgentPhoneList.add(appAgentPhone);
                    }
                    String appAgentIdCard = appAgent.getIdCard();
                    // appIdCard may be blank or null here; equals then returns false, so only the
                    // agent-to-agent check can trigger.
                    if (StringUtils.isNotBlank(appAgentIdCard)) {
                        //代理人不能与其申请人身份证重复
                        AssertUtils.assertFalse(appAgentIdCard.equals(appIdCard),
                                ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "代理人与其申请人身份信息重复");

                        // 代理人之间不能身份证相同
						AssertUtils.assertFalse(appAgentIdCardList.contains(appAgentIdCard),
								ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "的代理人之间身份信息重复");
						appAgentIdCardList.add(appAgentIdCard);
					}
				}
			}
			// These lists are recreated for every applicant, so the respondent-to-respondent
			// checks repeat in full per applicant while the cross checks pair each respondent with
			// the current applicant. With an empty applicant list this loop never runs, and no
			// respondent check is made.
			List<String> resPhoneList = Lists.newArrayList(); // 存放提交被申请人/第三人的手机号
			List<String> resAgentPhoneList = Lists.newArrayList(); // 存放提交被申请人/第三人代理人的手机号
			List<String> resIdCardList = Lists.newArrayList(); // 存放提交被申请人/第三人的身份证号
			List<String> resAgentIdCardList = Lists.newArrayList(); // 存放提交被申请人/第三人代理人的身份证号
			// 判断被申请人/第三人是否重复
			SaveCaseUserRequestDTO res;
			// For each respondent or third party, the order is: checks among respondents, then its
			// agents, then checks against the current applicant and the applicant agents gathered
			// so far.
			for (int j = 0; j < respondents.size(); j++) {
				res = respondents.get(j);
				// 判断被申请人/第三人手机号是否重复
				String resPhone = res.getPhone();
				if (StringUtils.isNotBlank(resPhone)) {
					AssertUtils.assertFalse(resPhoneList.contains(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
							"被申请人/第三人" + (j + 1) + "手机号与其他被申请人/第三人手机重复");
					resPhoneList.add(resPhone);
				}

				// 判断被申请人/第三人的身份证号是否重复
				String resIdCard = res.getIdCard();
				if (StringUtils.isNotBlank(resIdCard)) {
					AssertUtils.assertFalse(resIdCardList.contains(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
							"被申请人/第三人" + (j + 1) + "身份证号与其他被申请人/第三人身份重复");
					resIdCardList.add(resIdCard);
				}

                //判断被申请人、第三人相关手机号身份证号是否重复
                if (!CollectionUtils.isEmpty(res.getAgentList())) {
                    // Copies of the loop indexes, because the lambda needs effectively final
                    // values for its messages.
                    int finalI = i;
                    int finalJ = j;
                    res.getAgentList().forEach(resAgent -> {
                        String resAgentPhone = resAgent.getPhone();
                        if (StringUtils.isNotBlank(resAgentPhone)) {
                            //被申请人/第三人代理人手机号不能与其当事人、申请人、申请人代理人及其他代理人重复
                            AssertUtils.assertFalse(resAgentPhone.equals(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
                                    "被申请人/第三人" + (finalJ + 1) + "代理人与其申请人手机信息重复");
                            AssertUtils.assertFalse(
                                    (StringUtils.isNotBlank(appPhone) && resAgentPhone.equals(appPhone)), ErrorCode.CASE_USER_REPEAT_CHECK,
                                    "申请人" + (finalI + 1) + "与被申请人/第三人" + (finalJ + 1) + "代理人手机信息重复");
                            // Checked against the agents of the current and all earlier
                            // applicants, as appAgentPhoneList is not reset per applicant.
                            AssertUtils.assertFalse(appAgentPhoneList.contains(resAgentPhone),
                                    ErrorCode.CASE_USER_REPEAT_CHECK,
                                    "申请人" + (finalI + 1) + "代理人与被申请人/第三人" + (finalJ + 1) + "代理人手机信息重复");
                            AssertUtils.assertFalse(resAgentPhoneList.contains(resAgentPhone),
                                    ErrorCode.CASE_USER_REPEAT_CHECK,
                                    "被申请人/第三人" + (finalJ + 1) + "的代理人之间手机信息重复");
                            resAgentPhoneList.add(resAgentPhone);
                        }
                        String resAgentIdCard = resAgent.getIdCard();
                        if (StringUtils.isNotBlank(resAgentIdCard)) {
                            //被申请人/第三人代理人身份证不能与其当事人、申请人、申请人代理人及其他代理人重复
                            AssertUtils.assertFalse(resAgentIdCard.equals(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
                                    "被申请人/第三人" + (finalJ + 1) + "代理人与其申请人身份信息重复");
                            AssertUtils.assertFalse(resAgentIdCard.equals(appIdCard),
                                    ErrorCode.CASE_USER_REPEAT_CHECK,
                                    "申请人" + (finalI + 1) + "与被申请人/第三人" + (finalJ + 1) + "代理人身份信息重复");
                            AssertUtils.assertFalse(appAgentIdCardList.contains(resAgentIdCard),
                                    ErrorCode.CASE_USER_REPEAT_CHECK,
                                    "申请人" + (finalI + 1) + "代理人与被申请人/第三人" + (finalJ + 1) + "代理人身份信息重复");
                            AssertUtils.assertFalse(resAgentIdCardList.contains(resAgentIdCard),
                                    ErrorCode.CASE_USER_REPEAT_CHECK,
                                    "被申请人/第三人" + (finalJ + 1) + "的代理人之间身份信息重复");
                            resAgentIdCardList.add(resAgentIdCard);
                        }

                    });

                }

                // Requiring a non-blank applicant phone means two parties that both lack a phone
                // are not reported as duplicates; for example, both null gives isNotBlank false
                // and no clash.
                AssertUtils.assertFalse(StringUtils.isNotBlank(appPhone) && appPhone.equals(resPhone),
                        ErrorCode.CASE_USER_REPEAT_CHECK,
                        "申请人" + (i + 1) + "与被申请人/第三人" + (j + 1) + "手机信息重复");

                // 申请人与被申请人/第三人身份证不能相同
                if (StringUtils.isNotBlank(appIdCard) && StringUtils.isNotBlank(resIdCard)) {
                    AssertUtils.assertFalse(appIdCard.equals(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
                            "申请人" + (i + 1) + "与被申请人/第三人" + (j + 1) + "身份信息重复");
                }

                // resPhone may be null or blank; the list only holds non-blank values, so contains
                // then gives false.
                AssertUtils.assertFalse(appAgentPhoneList.contains(resPhone),
                        ErrorCode.CASE_USER_REPEAT_CHECK,
                        "申请人" + (i + 1) + "代理人与被申请人/第三人" + (j + 1) + "手机信息重复");
                AssertUtils.assertFalse((appAgentIdCardList.contains(resIdCard)),
                        ErrorCode.CASE_USER_REPEAT_CHECK,
                        "申请人" + (i + 1) + "代理人与被申请人/第三人" + (j + 1) + "身份信息重复");

            }
        }

	}

	public String getCaseNo() {
		// Stays 0 only when generate throws, and in that case the method returns the fallback
		// before formatting.
		long sequence = 0L;

		try {
			// All normal case numbers draw on the one counter stored under this key.
			sequence = redisSequenceFactory.generate("caseno_Sequence");
		} catch (Exception e) {
			log.error("redis自增序列生成报错:{}", e);
			// Fallback when the counter fails is the epoch milliseconds in upper-case hexadecimal,
			// followed by two random digits; the GMT zone does not change the millisecond value.
			// This form carries neither the year nor a counter value.
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
			// (int)(Math.random() * 90) is 0 to 89, and adding 10 gives 10 to 99, so the suffix
			// always has exactly two digits; e.g. 0.5 gives 45 + 10 = 55.
			String freeRandom = String.valueOf((int) (Math.random() * 90) + 10); // 两位随机数
			return date + freeRandom;
		}

		// Normal form: the current year in the server's default time zone inside full-width
		// parentheses, a fixed label, then the sequence; e.g. sequence 57 ends in 57 followed by
		// the closing character.
		return String.format("（%d）多元化解%d号", LocalDate.now().getYear(), sequence);
	}

    /**
     * 整理案件数据
     *
     * @param dto
     */
    public void collectCaseUserAgent(MediationCaseRequestDTO dto) {
        // 整理申请人
        doCollectCaseUserAgent(dto.getApplyUserList(),
                dto.getApplyUserAgentList(), true,
                String.valueOf(CaseUserTypeEnum.APPLICANT));
        // 整理被申请人
        doCollectCaseUserAgent(dto.getRespondentUserList(),
                dto.getRespondentUserAgentList(), false,
                String.valueOf(CaseUserTypeEnum.RESPONDENT));
        // 整理第三人
        doCollectCaseUserAgent(dto.getThirdManList(), dto.getThirdManAgentList(),
                false, String.valueOf(CaseUserTypeEnum.THIRDMAN));
    }

    /**
     * 整理案件数据 for 修改案件
     *
     * @param dto
     */
    public void collectCaseUserAgentForUpdate(SaveCaseUserAndAgentRequestDTO dto) {
        // 整理申请人
        doCollectCaseUserAgent(dto.getApplyUserList(),
                dto.getApplyUserAgentList(), true,
                String.valueOf(CaseUserTypeEnum.APPLICANT));
        // 整理被申请人
        doCollectCaseUserAgent(dto.getRespondentUserList(),
                dto.getRespondentUserAgentList(), false,
                String.valueOf(CaseUserTypeEnum.RESPONDENT));
        // 整理第三人
        doCollectCaseUserAgent(dto.getThirdManList(), dto.getThirdManAgentList(),
                false, String.valueOf(CaseUserTypeEnum.THIRDMAN));
    }

    /**
     * 执行整理
     *
     * @param applyUserList
     * @param applyUserAgentList
     * @param isApplyUser
     * @param userType
     */
    public void doCollectCaseUserAgent(List<SaveCaseUserRequestDTO> applyUserList,
                                       List<SaveCaseAgentRequestDTO> applyUserAgentList,
                                       boolean isApplyUser, String userType) {
        // A null or empty flat agent list leaves each party's existing agentList untouched, which
        // covers requests that nest agents directly under parties; userType only labels this log
        // line.
        if (CollectionUtils.isEmpty(applyUserAgentList)) {
            log.info("{}没有使用代理人或者使用小程序进行保存", userType);
            return;
        }

        //先初始化所有相应的bean里的代理人列表,保证只有一个代理人列表
        for (SaveCaseUserRequestDTO saveCaseUserRequestDTO : applyUserList) {
            // Every party's agentList is first replaced by an empty list, so nested agents are
            // dropped and only the flat list counts. Parties with no matching agent end with an
            // empty list, not null.
            saveCaseUserRequestDTO.setAgentList(Lists.newArrayList());
        }

        //若有代理人未填写所属当事人手机号,则异常
        AssertUtils.assertFalse(applyUserAgentList.stream().anyMatch(agent -> StringUtils.isBlank(agent.getLitigantPhone())), APIResultCodeEnums.ILLEGAL_PARAMETER, "代理人与当事人关系绑定失败");
        //map<申请人手机号,agent>
        Map<String, List<SaveCaseAgentRequestDTO>> collect = applyUserAgentList.stream().collect(Collectors.groupingBy(SaveCaseAgentRequestDTO::getLitigantPhone));
        // Agents are grouped by the party phone each one names, which the assertion above requires
        // to be non-blank. Example: agents A and B naming phone P and C naming Q give {P: [A, B],
        // Q: [C]}. The party phones collected here are used for the binding check below.
        Set<String> litigantPhones = applyUserList.stream().map(SaveCaseUserRequestDTO::getPhone).collect(Collectors.toSet());

        //当前案件申请人中不存在代理人代理的申请人
        for (String key : collect.keySet()) {
            // Every phone an agent names must belong to a party of this group, so an agent
            // pointing at a respondent's phone fails while applicants are being collected.
            AssertUtils.assertTrue(litigantPhones.contains(key), APIResultCodeEnums.ILLEGAL_PARAMETER, "代理人未绑定正确当事人");
        }

        // Each party whose phone has agents receives that whole group, so two parties sharing a
        // phone would both receive the same agents.
        applyUserList.forEach(a -> {
            if (collect.containsKey(a.getPhone())) {
                List<SaveCaseAgentRequestDTO> agentList = a.getAgentList();
                if (Objects.isNull(agentList)) {
                    agentList = Lists.newArrayList();
                }
                agentList.addAll(collect.get(a.getPhone()));
                a.setAgentList(agentList);
            }
        });

    }

    /**
     * 校验申请人必填项
     *
     * @param list
     */
    public void checkApplicantRequired(List<SaveCaseUserRequestDTO> list) {
        // i is the 1-based position shown in messages.
        int i;
        for (int j = 0; j < list.size(); j++) {
            SaveCaseUserRequestDTO dto = list.get(j);
            i = j + 1;
            // Marks each entry as APPLICANT in place; caseUserRegister later depends on this type.
            dto.setCaseUserType(CaseUserTypeEnum.APPLICANT);
            // The name is checked first because checkPublicField concatenates it into its
            // messages.
            AssertUtils.assertTrue(
                    StringUtils.isNotBlank(dto.getUserName()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    "申请人" + (i) + "名称为空");

            // 校用户公共对象
            checkPublicField(dto, "申请人");

            // 代理人非必填
            List<SaveCaseAgentRequestDTO> agentList = dto.getAgentList();
            // Agents are optional, but each one present must pass checkPublicAgent, labelled with
            // this party's name.
            if (!CollectionUtils.isEmpty(agentList)) {
                agentList.forEach(a -> checkPublicAgent(a, dto.getUserName(), "申请人"));
            }
        }
    }

    /**
     * 校验用户对象通用属性
     *
     * @param dto
     * @param perfixMsg
     */
    public void checkPublicField(SaveCaseUserRequestDTO dto, String perfixMsg) {
        // At least one of mobile phone or landline is required; only the mobile number is
        // format-checked.
        AssertUtils.assertFalse(StringUtils.isBlank(dto.getPhone()) &&
                        StringUtils.isBlank(dto.getTelephone()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                perfixMsg.concat(dto.getUserName()).concat("信息中手机号/联系电话选项为空"));
        if (StringUtils.isNotBlank(dto.getPhone())) {
            // The mobile pattern is 1, then a digit from 3 to 9, then nine more digits, 11 digits
            // in all. A number starting with 12, or one of 10 digits, fails.
            AssertUtils.assertTrue(
                    dto.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    perfixMsg.concat(dto.getUserName()).concat("信息中手机号格式不正确"));
        }

        // A null user type matches none of the branches, so only the phone checks apply. Natural
        // persons need card type, ID number and the three flags; a flag need only be non-null, so
        // false passes.
        if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
            // 证件类型
            AssertUtils.assertFalse(StringUtils.isBlank(dto.getCardType()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    perfixMsg.concat(dto.getUserName()).concat("信息中证件类型选项为空"));
            // 身份证件
            AssertUtils.assertFalse(StringUtils.isBlank(dto.getIdCard()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    perfixMsg.concat(dto.getUserName()).concat("信息中身份证件号码选项为空"));

            // 农民工 劳务派遣 电子送达
            AssertUtils.assertTrue(Objects.nonNull(dto.getIsMigrantworker()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    perfixMsg.concat(dto.getUserName()).concat("信息中农民工选项为空"));
            AssertUtils.assertTrue(Objects.nonNull(dto.getIsLaborDispatch()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    perfixMsg.concat(dto.getUserName()).concat("信息中劳务派遣选项为空"));
            AssertUtils.assertTrue(Objects.nonNull(dto.getIsElectronicDelivery()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    perfixMsg.concat(dto.getUserName()).concat("信息中电子送达选项为空"));
        }

        // Legal persons need a credit code in a valid format, a legal representative, a contact
        // person with phone, and both the unit type code and its description.
        if (UserTypeEnum.JURIDICAL_PERSON.equals(dto.getUserType())) {
            // 信用代码
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    perfixMsg.concat(dto.getUserName()).concat("信息中信用代码选项为空"));
            // Accepts one of two forms; lower-case letters fail either way. The first is 18
            // characters: two digits or upper-case letters other than I, O, Z, S and V, then six
            // digits, then ten such characters. The second is exactly 15 digits.
            AssertUtils.assertTrue(
                    // 18位统一社会信用代码或15位执照注册号码
                    dto.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})$"),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    perfixMsg.concat(dto.getUserName()).concat("信息中信用代码格式不正确"));
            // 法定代表人
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    perfixMsg.concat(dto.getUserName()).concat("信息中法定代表人选项为空"));
            // 联系人
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getContactPerson()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    perfixMsg.concat(dto.getUserName()).concat("信息中联系人选项为空"));
            // 联系人电话
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getContactPersonPhone()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    perfixMsg.concat(dto.getUserName()).concat("信息中联系人电话选项为空"));
            // 单位类型
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUnitTypeCode()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    perfixMsg.concat(dto.getUserName()).concat("信息中单位类型选项为空"));
            // Code and description are both required and share one message, so the message does
            // not say which is missing.
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUnitTypeDesc()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    perfixMsg.concat(dto.getUserName()).concat("信息中单位类型选项为空"));
        }

        if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(dto.getUserType())) {

        }

    }

    /**
     * 校验被申请人的传参
     *
     * @param list
     */
    public void checkRespondentRequired(List<SaveCaseUserRequestDTO> list) {
        // 校验被申请人必填项
        SaveCaseUserRequestDTO dto;
        // i is the 1-based position shown in messages.
        int i;
        for (int j = 0; j < list.size(); j++) {
            dto = list.get(j);
            i = j + 1;
            // Marks each entry as RESPONDENT in place, which caseUserRegister later reads.
            dto.setCaseUserType(CaseUserTypeEnum.RESPONDENT);

            // 校验自然人/法人/其他组织 公共参数
            AssertUtils.assertTrue(
                    StringUtils.isNotBlank(dto.getUserName()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    "被申请人" + (i) + "名称为空");

            // 校用户公共对象
            checkPublicField(dto, "被申请人");

            // 代理人非必填
            List<SaveCaseAgentRequestDTO> agentList = dto.getAgentList();
            // Agents are optional; a party without any moves straight to the next entry.
            if (CollectionUtils.isEmpty(agentList)) {
                continue;
            }
            // 校验被申请人的代理人必填项
            for (int count = 0; count < agentList.size(); count++) {
                // Each present agent must pass the same checks as applicant agents, labelled with
                // this party's name.
                checkPublicAgent(agentList.get(count), dto.getUserName(), "被申请人");
            }
        }
    }

    //判断收件地址是否填写等
    public boolean checkAddress(SaveCaseUserRequestDTO req) {
        // True only when all four region codes and all four region names are non-blank; a single
        // blank or null field gives false.
        boolean flag = false;
        if (StringUtils.isNotBlank(req.getProvCode()) &&
                StringUtils.isNotBlank(req.getCityCode()) && StringUtils.isNotBlank(req.getAreaCode())
                && StringUtils.isNotBlank(req.getStreetCode()) && StringUtils.isNotBlank(req.getProvName()) &&
                StringUtils.isNotBlank(req.getCityName()) && StringUtils.isNotBlank(req.getAreaName())
                && StringUtils.isNotBlank(req.getStreetName())) {
            flag = true;
        }
        return flag;
    }

    /**
     * 校验代理人公用的属性
     *
     * @param agent
     * @param userFlag
     */
    public void checkPublicAgent(SaveCaseAgentRequestDTO agent, String litigantName, String userFlag) {
        // 代理人各项均为必填
        AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getAgentName()),
                APIResultCodeEnums.ILLEGAL_PARAMETER,
                userFlag.concat(litigantName).concat("代理人姓名为空"));
        // Every agent field is required, and the phone is checked for presence before the format
        // check reads it. Messages name the party type and the party, not the agent.
        AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getPhone()),
                APIResultCodeEnums.ILLEGAL_PARAMETER,
                userFlag.concat(litigantName).concat("代理人手机号为空"));
        // Same 11-digit mobile pattern as for parties.
        AssertUtils.assertTrue(
                agent.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
                APIResultCodeEnums.ILLEGAL_PARAMETER,
                userFlag.concat(litigantName).concat("代理人手机号格式不正确"));
        AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getIdCard()),
                APIResultCodeEnums.ILLEGAL_PARAMETER,
                userFlag.concat(litigantName).concat("代理人身份证为空"));
        AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getEmployer()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                userFlag.concat(litigantName).concat("代理人工作单位为空"));
        AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getRelationshipWithPrincipalCode()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                userFlag.concat(litigantName).concat("代理人与被代理人关系为空"));

    }

    /**
     * 校验新增/修改代理人必填属性
     *
     * @param agent
     */
    public void checkUpdateAgent(SaveCaseAgentRequestDTO agent) {
        // Both IDs must be non-null and above zero. All four checks share one message, so it does
        // not tell which field is missing.
        AssertUtils.assertTrue(Objects.nonNull(agent.getLitigantId()) && agent.getLitigantId() > 0,
                APIResultCodeEnums.ILLEGAL_PARAMETER, "当事人信息为空");
        AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getLitigantName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "当事人信息为空");
        AssertUtils.assertTrue(Objects.nonNull(agent.getLitigantPersonId()) && agent.getLitigantPersonId() > 0,
                APIResultCodeEnums.ILLEGAL_PARAMETER, "当事人信息为空");
        AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getLitigantCaseUserType()),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "当事人信息为空");
    }

    /**
     * @param filePath :文件路径
     * @return
     * @method isExcel2007
     * @description 判断文件是否为xlsx格式的Excel
     */
    public static boolean isExcel2007(String filePath) {
        // (?i) makes the extension case-insensitive, so a.XLSX matches. a.xlsx.bak does not match,
        // and neither does .xlsx alone, since at least one character must precede the dot.
        return filePath.matches("^.+\\.(?i)(xlsx)$");
    }

    public static boolean isExcel2003(String filePath) {
        // b.xls matches, but b.xlsx does not, because the name must end right after xls.
        return filePath.matches("^.+\\.(?i)(xls)$");
    }

    /**
     * 将excel表格某一行数据转化为参数对象
     *
     * @param row
     */
    public MediationCaseRequestDTO excleParamTransfer(Row row) {

        // 读取该行所有列值
        short cellSize = row.getLastCellNum();

        // getLastCellNum is one more than the last cell index (-1 for a row without cells), and
        // columns 0 to 43 are read below, so shorter rows yield null; column 0 itself is never
        // read.
        if (cellSize < 44) {
            // 列数不足，不是有效的数据行
            return null;
        }

        ArrayList<String> rowCells = new ArrayList<>();
        Cell cell = null;
        // Missing cells become empty strings, so list index always equals column index.
        for (int cellNum = 0; cellNum < cellSize; cellNum++) {
            cell = row.getCell(cellNum);
            if (cell != null) {
                // 仅仅将所有单元格，全部设置成字符串
                cell.setCellType(CellType.STRING);
                rowCells.add(cell.getStringCellValue());
            } else {
                // 空单元格占位，保持列序号对应
                rowCells.add("");
            }
        }

        //若申请人名称和证件号都为空则返回null
        if (StringUtils.isEmpty(rowCells.get(2)) && StringUtils.isEmpty(rowCells.get(10))) {
            // Rows with neither an applicant name (column 2) nor an applicant ID number (column
            // 10) are treated as blank and skipped.
            return null;
        }

        // Each row yields one case with one applicant, one applicant agent, one respondent and one
        // respondent agent; all are created even when their columns are empty.
        MediationCaseRequestDTO caseRequestDTO = new MediationCaseRequestDTO();
        caseRequestDTO.setMediationType(MediationTypeEnum.OTHER_MEDIATION);
        // 申请人部分
        SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();
        applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
        // Text labels from the sheet are mapped through each enum's batchConvert.
        applyUser.setUserType(UserTypeEnum.batchConvert(rowCells.get(1)));
        applyUser.setUserName(rowCells.get(2));
        applyUser.setCreditCode(rowCells.get(3));
        applyUser.setCorporation(rowCells.get(4));

        // The nationality code is the same fixed value for every party and agent; only the
        // displayed name comes from the sheet.
        applyUser.setNationality("15_GB0006-44");
        applyUser.setNationalityName(rowCells.get(5));

        applyUser.setNation(rowCells.get(6));
        applyUser.setPhone(rowCells.get(7));
        applyUser.setSex(UserSexEnum.batchConvert(rowCells.get(8)));

        applyUser.setCardType((rowCells.get(9)));
        applyUser.setIdCard(rowCells.get(10));
        applyUser.setAddress(rowCells.get(11));
        // Arrays.asList gives a fixed-size list, so elements can be replaced but none added or
        // removed.
        caseRequestDTO.setApplyUserList(Arrays.asList(applyUser));

        // Applicant agent columns are 12 to 19.
        SaveCaseAgentRequestDTO applyAgent = new SaveCaseAgentRequestDTO();
        // No litigantPhone is set, so these agents stay nested under their party rather than going
        // through the phone binding in doCollectCaseUserAgent.
        applyAgent.setLitigantCaseUserType(CaseUserTypeEnum.APPLICANT_AGENT.name());
        applyAgent.setAgentType(rowCells.get(12));
        applyAgent.setAgentName(rowCells.get(13));
        applyAgent.setSex(UserSexEnum.batchConvert(rowCells.get(14)));
        applyAgent.setPhone(rowCells.get(15));

        applyAgent.setNationality("15_GB0006-44");
        applyAgent.setNationalityName(rowCells.get(16));

        applyAgent.setNation(rowCells.get(17));
        applyAgent.setCardType((rowCells.get(18)));
        applyAgent.setIdCard(rowCells.get(19));
        applyUser.setAgentList(Arrays.asList(applyAgent));


        // Respondent columns 20 to 30 mirror applicant columns 1 to 11, shifted by 19; respondent
        // agent columns 31 to 38 mirror 12 to 19.
        SaveCaseUserRequestDTO respondentUser = new SaveCaseUserRequestDTO();
        respondentUser.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
        respondentUser.setUserType(UserTypeEnum.batchConvert(rowCells.get(20)));
        respondentUser.setUserName(rowCells.get(21));
        respondentUser.setCreditCode(rowCells.get(22));
        respondentUser.setCorporation(rowCells.get(23));

        respondentUser.setNationality("15_GB0006-44");
        respondentUser.setNationalityName(rowCells.get(24));

        respondentUser.setNation(rowCells.get(25));
        respondentUser.setPhone(rowCells.get(26));
        respondentUser.setSex(UserSexEnum.batchConvert(rowCells.get(27)));

        respondentUser.setCardType((rowCells.get(28)));
        respondentUser.setIdCard(rowCells.get(29));
        respondentUser.setAddress(rowCells.get(30));
        caseRequestDTO.setRespondentUserList(Arrays.asList(respondentUser));

        SaveCaseAgentRequestDTO respondentAgent = new SaveCaseAgentRequestDTO();
        respondentAgent.setLitigantCaseUserType(CaseUserTypeEnum.RESPONDENT_AGENT.name());
        respondentAgent.setAgentType(rowCells.get(31));
        respondentAgent.setAgentName(rowCells.get(32));
        respondentAgent.setSex(UserSexEnum.batchConvert(rowCells.get(33)));
        respondentAgent.setPhone(rowCells.get(34));

        respondentAgent.setNationality("15_GB0006-44");
        respondentAgent.setNationalityName(rowCells.get(35));

        respondentAgent.setNation(rowCells.get(36));
        respondentAgent.setCardType((rowCells.get(37)));
        respondentAgent.setIdCard(rowCells.get(38));
        respondentUser.setAgentList(Arrays.asList(respondentAgent));

        // 案件部分
        caseRequestDTO.setDisputeTypeCode(DisputeTypeEnum.batchConvert(rowCells.get(39)));
        // Case columns 39 to 42 hold dispute type, amount (kept as text), content and appeal;
        // origin and case type are the same for every imported row.
        caseRequestDTO.setDisputeAmount(rowCells.get(40));
        caseRequestDTO.setDisputeContent(rowCells.get(41));
        caseRequestDTO.setAppeal(rowCells.get(42));
        caseRequestDTO.setOrigin(CaseOriginEnum.PERSONAL);
        caseRequestDTO.setCaseType(OdrCaseTypeEnum.SPECIAL_USER.name());

        // Column 43, the last one the length check requires, is the organisation name.
        String orgName = rowCells.get(43);
        caseRequestDTO.setOrgName(orgName);

        return caseRequestDTO;
    }

    /**
     * 有且只有一条诉求是主案由
     *
     * @param caseLawCaseRequestRecordList
     */
    public void checkRequsetRecordInfo(List<SaveCaseLawCaseRequestRecordDto> caseLawCaseRequestRecordList) {
        // A null isMaincase counts as not main. An empty list counts 0 and fails, and two main
        // records count 2 and fail.
        long count = caseLawCaseRequestRecordList.stream()
                .filter(a -> Boolean.TRUE.equals(a.getIsMaincase())).count();
        // count is boxed to a Long here, so equals compares values.
        AssertUtils.assertTrue(Long.valueOf(1).equals(count),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "案件中的请求类型不满足有且只有一个主案由的条件");
    }

    /**
     * 整理案件数据 for 修改案件
     *
     * @param dto
     */
    public void collectCaseUserAgentForEdit(EditCaseInfoRequestDTO dto) {
        // 整理申请人
        doCollectCaseUserAgent(dto.getApplyUserList(),
                dto.getApplyUserAgentList(), true,
                String.valueOf(CaseUserTypeEnum.APPLICANT));
        // 整理被申请人
        doCollectCaseUserAgent(dto.getRespondentUserList(),
                dto.getRespondentUserAgentList(), false,
                String.valueOf(CaseUserTypeEnum.RESPONDENT));
        // 整理第三人
        doCollectCaseUserAgent(dto.getThirdManList(), dto.getThirdManAgentList(),
                false, String.valueOf(CaseUserTypeEnum.THIRDMAN));
    }

}
