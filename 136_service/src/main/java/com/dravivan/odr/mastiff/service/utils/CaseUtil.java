/*
 * Validates the applicants, respondents and agents submitted with a case, registers them as users
 * through the remote user service, and builds case numbers. The required-field checks stamp each
 * party's case-user type; caseUserRegister reads that type to build its error prefixes and to
 * decide whether a failed registration is reported. Registration writes the returned user id and
 * registration origin back onto the same request DTOs, so they carry these values afterwards.
 * Every rule is reported through AssertUtils with an error code and a Chinese message, and the
 * duplicate checks compare phones and ID numbers within each side and across sides. Static helpers
 * test spreadsheet file extensions and look for Chinese characters.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.api.DocumentElseApi;
import com.dravivan.odr.referee.dto.AgentRespDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean that keeps no per-call state; each method works only through its arguments and the
 * four injected collaborators.
 */
@Component
public class CaseUtil {
	
	private static final Logger log = LoggerFactory.getLogger(CaseUtil.class);
	
	@Resource
	private UserDubboService userDubboService;
	
	@Resource
	private RedisSequenceFactory redisSequenceFactory;
	
	@Resource
	private MastiffMessages mastiffMessages;
	
	@Resource
	private DocumentElseApi documentElseApi;
	
	/**
	 * Parties are registered one at a time in list order, so if a later party's check fails and
	 * ends the loop, earlier parties are already registered and their DTOs already updated.
	 */
	public void insertUserNotExist(List<SaveCaseUserRequestDTO> personnelList) {
		for(SaveCaseUserRequestDTO dto : personnelList) {
			 //注册案件当事人
			caseUserRegister(dto);
		}
	}
	
	/**
	 * 注册案件当事人
	 */
	public void caseUserRegister(SaveCaseUserRequestDTO dto) { 
		
		// prefixMsg names the role in error messages, and userName is the name sent to the
		// real-name check: the party's own name for a natural person, and the corporation field
		// for the two organisation types. For example, a juridical party gets its role name
		// followed by 法定代表人. Any other user type leaves both strings empty.
		String prefixMsg = "";
		String userName = "";
		switch (dto.getUserType()) {
			case NATURAL_PERSON:
				prefixMsg = dto.getCaseUserType().getName();
				userName = dto.getUserName();
				break;
			case JURIDICAL_PERSON:
				prefixMsg = dto.getCaseUserType().getName() + "法定代表人";
				userName = dto.getCorporation();
				break;
			case UNINCORPORATED_ORGANIZATION:
				prefixMsg = dto.getCaseUserType().getName() + "机构代表人";
				userName = dto.getCorporation();
				break;
		}
		
		//生成注册用户dto
		CaseUserRegisterReqDTO user = MediationCaseConvert.getCaseUserRegisterReqDTO(dto);
		
		// Rejects an ID number that contains Chinese characters before any remote call is made; a
		// blank ID passes because isContainChinese returns false for it.
		AssertUtils.assertFalse(isContainChinese(user.getIdCard()), ErrorCode.REAL_NAME_CHECK_FAIL,prefixMsg +"证件号含中文字符");

		// A failed registration is reported here only for applicants and respondents, with the
		// service's message appended to the prefix and user name; assertTrue(false, ...) raises it
		// whenever the condition holds. For any other case-user type, execution goes straight on
		// to read the result data.
		DubboResult<CaseUserRegisterResDTO> dubboResult = userDubboService.caseUserRegister(user);
		//申请人和被申请人的校验
		if(!dubboResult.isSuccess() && (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT) || dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT))) {
			AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, prefixMsg + user.getUserName() + dubboResult.getMessage());
		}
		
		// The user id is written back to the DTO, and the origin is REGISTER_PLATFORM when the
		// service reports that it auto-registered the account, otherwise REGISTER_SELF.
		CaseUserRegisterResDTO data = dubboResult.getData();
		dto.setUserId(data.getUserId());
		if(data.getIsAutoRegist()) {
			dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
		}else {
			dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
		}

		// 添加实名认证校验
		if (StringUtils.isNotBlank(dto.getIdCard())) {
			// Runs only when an ID number was supplied, and only after registration has already
			// happened; it pairs userName from the switch with the DTO's ID, so for organisations
			// the representative's name is what gets matched.
			boolean realNameFlag = userDubboService.checkRealNameAuthentication(userName, dto.getIdCard());
			AssertUtils.assertTrue(realNameFlag, ErrorCode.REAL_NAME_CHECK_FAIL, prefixMsg + "姓名和身份证不匹配");
		}
 		
		//注册代理人
		List<SaveCaseAgentRequestDTO> agentList = dto.getAgentList();
		if(!CollectionUtils.isEmpty(agentList)) {
			// prefixMsg is reassigned inside the switch, so it is not effectively final; the
			// lambda needs this final copy.
			String finalPrefixMsg = prefixMsg;
			// Each agent is registered separately, and an agent's failure is reported whatever the
			// party's role. The message joins the party prefix, 代理人 and the agent name, and the id
			// and origin are set on the agent DTO the same way as for the party.
			agentList.stream().forEach(agent->{ 
				//生成注册用户dto
				CaseUserRegisterReqDTO caseAgentRegisterReqDTO = MediationCaseConvert.getCaseAgentRegisterReqDTO(agent);
				
				DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(caseAgentRegisterReqDTO);
				CaseUserRegisterResDTO agentReqDTO = dubboResultAgent.getData();
				AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, finalPrefixMsg+"代理人" + agent.getAgentName() + dubboResultAgent.getMessage());
				
				agent.setUserId(agentReqDTO.getUserId());
				if(agentReqDTO.getIsAutoRegist()) {
					agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
				}else {
					agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
				}
			});
		}
	}
	
	/**
	 * Registers one agent on its own, with the same conversion, failure check and write-back as
	 * the agent loop in caseUserRegister, but with no party prefix in the message; here success is
	 * asserted before the data is read.
	 */
	public void caseUserAgentRegister(SaveCaseAgentRequestDTO agent) { 
		//生成注册用户dto
		CaseUserRegisterReqDTO caseAgentRegisterReqDTO = MediationCaseConvert.getCaseAgentRegisterReqDTO(agent);
		
		DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(caseAgentRegisterReqDTO);
		AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "代理人" + agent.getAgentName() + dubboResultAgent.getMessage());
		CaseUserRegisterResDTO agentReqDTO = dubboResultAgent.getData();
		agent.setUserId(agentReqDTO.getUserId());
		if(agentReqDTO.getIsAutoRegist()) {
			agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
		}else {
			agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
		}
	}
	
	/**
	 * Checks that phones and ID numbers do not repeat among applicants, among respondents, among
	 * agents, or across the two sides; blank values are skipped throughout, so two parties without
	 * a phone never clash. The applicant-side lists grow over the whole outer loop, while the
	 * respondent side is walked again for each applicant. Messages number parties from 1 by list
	 * position.
	 */
	private void checkRepeat(List<SaveCaseUserRequestDTO> applicants,List<SaveCaseUserRequestDTO> respondents) {
		List<String> appPhoneList = Lists.newArrayList();
		List<String> appAgentPhoneList = Lists.newArrayList();
		List<String> appIdCardList = Lists.newArrayList();
		List<String> appAgentIdCardList = Lists.newArrayList();
		for(int i = 0; i < applicants.size();i++) {
			//申请人信息校验
			SaveCaseUserRequestDTO app = applicants.get(i);
			//判断申请人手机号有重复
			String appPhone = app.getPhone();
			// Each value is checked before it is added, so the second occurrence triggers the
			// failure: applicants with phones A, B, A fail on applicant 3.
			if (StringUtils.isNotBlank(appPhone)) {
				AssertUtils.assertFalse(appPhoneList.contains(appPhone), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1)+ "手机号与其他申请人手机信息重复");
				appPhoneList.add(app.getPhone());
			}
			//判断申请人身份证号有重复
			String appIdCard = app.getIdCard();
			if (StringUtils.isNotBlank(appIdCard)) {
				AssertUtils.assertFalse(appIdCardList.contains(appIdCard), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1)+ "身份证号与其他申请人身份信息重复");
				appIdCardList.add(appIdCard);
			}
			if(!CollectionUtils.isEmpty(app.getAgentList())) {
				//判断申请人代理人与其申请人重复
				for(SaveCaseAgentRequestDTO appAgent : app.getAgentList()) {
					String appAgentPhone = appAgent.getPhone();
					// An agent's phone is checked and recorded only when both it and the
					// applicant's phone are non-blank. appAgentPhoneList is shared across
					// applicants, so agents of different applicants may not share a phone either.
					if(StringUtils.isNotBlank(appAgentPhone) && StringUtils.isNotBlank(appPhone)) {
						AssertUtils.assertFalse(appPhone.equals(appAgentPhone),ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "代理人与其申请人手机信息重复");
						//判断申请人代理人手机号有重复
						AssertUtils.assertFalse(appAgentPhoneList.contains(appAgentPhone), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i+1) + "的代理人之间手机信息重复");
						appAgentPhoneList.add(appAgentPhone);
					}	
					String appAgentIdCard = appAgent.getIdCard();
					// The ID checks do not depend on the applicant's ID being present; equals
					// against a null appIdCard simply gives false.
					if(StringUtils.isNotBlank(appAgentIdCard)) {
						//判断申请人代理人与其申请人身份证号有重复
						AssertUtils.assertFalse(appAgentIdCard.equals(appIdCard),ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "代理人与其申请人身份信息重复");
						//判断申请人代理人身份证号有重复
						AssertUtils.assertFalse(appAgentIdCardList.contains(appAgentIdCard), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i+1) + "的代理人之间身份信息重复");
						appAgentIdCardList.add(appAgentIdCard);
					}	
				}
			}
			//被申请人信息校验
			List<String> resPhoneList = Lists.newArrayList();
			List<String> resAgentPhoneList = Lists.newArrayList();
			List<String> resIdCardList = Lists.newArrayList();
			List<String> resAgentIdCardList = Lists.newArrayList();
			// The respondent lists start empty again for every applicant, so duplicates among
			// respondents are found on the first applicant pass. If applicants is empty, no
			// respondent check runs at all.
			for(int j = 0; j < respondents.size();j++) {
				SaveCaseUserRequestDTO res = respondents.get(j);
				//被申请人手机号校验
				String resPhone = res.getPhone();
				if (StringUtils.isNotBlank(resPhone)) {
					AssertUtils.assertFalse(resPhoneList.contains(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK, "被申请人" + (j + 1)+ "手机号与其他被申请人手机重复");
					resPhoneList.add(resPhone);
				}
				//判断被申请人身份证号有重复
				String resIdCard = res.getIdCard();
				if (StringUtils.isNotBlank(resIdCard)) {

					AssertUtils.assertFalse(resIdCardList.contains(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK, "被申请人" + (j + 1)+ "身份证号与其他被申请人身份重复");
					resIdCardList.add(resIdCard);
				}
				//被申请人 代理人检验
				if(!CollectionUtils.isEmpty(res.getAgentList())) {
					// i and j change with the loops, so the lambda captures these effectively
					// final 1-based copies for its messages.
					final int appNum = i + 1;
					final int resNum = j + 1; 
					res.getAgentList().forEach(
						resAgent ->{
							
							// Each respondent agent is compared with its own respondent, with the
							// current applicant, with the agents of applicants 1 to appNum
							// collected so far, and with the agents of every respondent already
							// walked in this pass, because resAgentPhoneList spans all
							// respondents.
							String resAgentPhone = resAgent.getPhone();
							if(StringUtils.isNotBlank(resAgentPhone)) {
								//判断被申请人自身与被申请人代理人手机号重复
								AssertUtils.assertFalse(resAgentPhone.equals(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK, "被申请人" + resNum + "代理人与其申请人手机信息重复");
								//判断申请人自身与被申请人代理人手机号重复
								AssertUtils.assertFalse(StringUtils.isNotBlank(appPhone) && resAgentPhone.equals(appPhone), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + appNum +"与被申请人"+ resNum + "代理人手机信息重复");
								//判断申请人代理人手机号与被申请人代理人手机号重复
								AssertUtils.assertFalse(appAgentPhoneList.contains(resAgentPhone), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + appNum +"代理人与被申请人"+ resNum + "代理人手机信息重复");
								//判断被申请人代理人之间手机号重复
								AssertUtils.assertFalse(resAgentPhoneList.contains(resAgentPhone), ErrorCode.CASE_USER_REPEAT_CHECK, "被申请人" + resNum + "的代理人之间手机信息重复");
								resAgentPhoneList.add(resAgentPhone);
							}	
							String resAgentIdCard = resAgent.getIdCard();
							if(StringUtils.isNotBlank(resAgentIdCard)) {
								//判断被申请人代理人与自身身份证号重复
								AssertUtils.assertFalse(resAgentIdCard.equals(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK, "被申请人" + resNum + "代理人与其申请人身份信息重复");
								//判断申请人自身与被申请人代理人身份证号重复
								AssertUtils.assertFalse(resAgentIdCard.equals(appIdCard), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + appNum +"与被申请人"+ resNum + "代理人身份信息重复");
								//判断申请人代理人身份证号与被申请人代理人身份证号重复
								AssertUtils.assertFalse(appAgentIdCardList.contains(resAgentIdCard), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + appNum +"代理人与被申请人"+ resNum + "代理人身份信息重复");
								//判断被申请人代理人之间身份证号重复
								AssertUtils.assertFalse(resAgentIdCardList.contains(resAgentIdCard), ErrorCode.CASE_USER_REPEAT_CHECK, "被申请人" + resNum + "的代理人之间身份信息重复");
								resAgentIdCardList.add(resAgentIdCard);
							}
						}
					);
				}
				//申请人自身与被申请人手机号重复
				AssertUtils.assertFalse(StringUtils.isNotBlank(appPhone) && appPhone.equals(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1)+ "与被申请人" + (j + 1) + "手机信息重复");
				// Compares applicant i with respondent j directly. The agent-list lookups below
				// need no blank guard: only non-blank values were ever added, so a blank or null
				// respondent phone or ID is never found.
				if(StringUtils.isNotBlank(appIdCard) && StringUtils.isNotBlank(resIdCard)) {
					//申请人自身与被申请人身份证号重复
					AssertUtils.assertFalse(appIdCard.equals(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1)+ "与被申请人" + (j + 1) + "身份信息重复");
				}
				//申请人代理人与被申请人手机号重复
				AssertUtils.assertFalse(appAgentPhoneList.contains(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1)+"代理人与被申请人"+ (j + 1) + "手机信息重复");
				//申请人代理人与被申请人身份证号重复
				AssertUtils.assertFalse(appAgentIdCardList.contains(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1)+"代理人与被申请人"+ (j + 1) + "身份信息重复");
			}
		}
	}
	
	

	/**
	 * Normally returns the next counter value, preceded by the current year in full-width
	 * parentheses; sequence 15 yields the year, then 多元化解15号. If the counter call throws, the
	 * error is logged and the method returns an unrelated fallback string.
	 */
	public String getCaseNo() {
		long sequence = 0;
		try {
			sequence = redisSequenceFactory.generate("caseno_Sequence");
		} catch (Exception e) {
			log.error("redis自增序列生成报错:{}",e);
			// The GMT zone has no effect on getTimeInMillis, which is always epoch milliseconds.
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
			// (int)(Math.random() * 90) lies in 0..89, so adding 10 gives a two-digit 10..99. With
			// 255 ms the fallback would be FF followed by that suffix, such as FF42.
			String freeRandom = String.valueOf(((int) (Math.random() * 90) + 10));
			return date + freeRandom;
		}
		return String.format("（%d）多元化解%d号", LocalDate.now().getYear(), sequence);
	}

	/**
	 * True only when all eight province, city, area and street code and name fields are non-blank;
	 * a single blank or null field gives false.
	 */
	public boolean checkAddress(SaveCaseUserRequestDTO req) {
		boolean flag = false;
		if (StringUtils.isNotBlank(req.getProvCode()) && StringUtils.isNotBlank(req.getCityCode())
				&& StringUtils.isNotBlank(req.getAreaCode()) && StringUtils.isNotBlank(req.getStreetCode())
				&& StringUtils.isNotBlank(req.getProvName()) && StringUtils.isNotBlank(req.getCityName())
				&& StringUtils.isNotBlank(req.getAreaName()) && StringUtils.isNotBlank(req.getStreetName())) {
			flag = true;
		}

		return flag;
	}

	/**
	 * Stamps each entry RESPONDENT just before checking it. A name is required for every type;
	 * phone and credit code are only format-checked when present. Juridical persons also need a
	 * credit code, a legal representative and a full address, and unincorporated organisations
	 * need a representative and a full address.
	 */
	public void checkRespondentRequired(List<SaveCaseUserRequestDTO> list) {

		for (int j = 0; j < list.size(); j++) {
			SaveCaseUserRequestDTO dto = list.get(j);
			int i = j + 1;
			dto.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
			AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"被申请人" + i + "名称为空");
			if (StringUtils.isNotBlank(dto.getPhone())) {
				// Accepts 11 digits: a leading 1, a two-digit prefix from the listed ranges, then
				// eight digits. A number starting 13 with nine more digits passes; one starting 12
				// fails.
				AssertUtils.assertTrue(
						dto.getPhone().matches("^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$"),
						APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人" + dto.getUserName() + "信息中手机号格式不正确");
			}
			if (StringUtils.isNotBlank(dto.getCreditCode())) {
				// Accepts either 18 characters (two digits or capitals other than I, O, Z, S, V,
				// then six digits, then ten more such characters) or exactly 15 digits; lower-case
				// letters fail.
				AssertUtils.assertTrue(
						dto.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})$"),
						APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人" + dto.getUserName() + "信息中信用代码格式不正确");
			}
			// For respondents who are natural persons only sex is required, so their ID number and
			// phone stay optional.
			if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
				AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人" + dto.getUserName() + "信息中性别为空");
			}
			if (UserTypeEnum.JURIDICAL_PERSON.equals(dto.getUserType())) {
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()),
						APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人" + dto.getUserName() + "信息中统一社会信用代码为空");
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
						APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人" + dto.getUserName() + "信息中法定代表人为空");
				AssertUtils.assertTrue(checkAddress(dto), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人" + dto.getUserName() + "信息中地址不完整");
			}
			if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(dto.getUserType())) {
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
						APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人" + dto.getUserName() + "信息中机构代表人为空");
				AssertUtils.assertTrue(checkAddress(dto), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人" + dto.getUserName() + "信息中地址不完整");
			}

			dto.getAgentList();
		}
	}

	/**
	 * Stamps each entry APPLICANT, then applies the same name, phone-format and credit-code-format
	 * checks as for respondents, followed by per-type requirements.
	 */
	public void checkApplicantRequired(List<SaveCaseUserRequestDTO> list) {
		for (int j = 0; j < list.size(); j++) {
			SaveCaseUserRequestDTO dto = list.get(j);
			int i = j + 1;
			dto.setCaseUserType(CaseUserTypeEnum.APPLICANT);
			AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"申请人" + i + "名称为空");
			if (StringUtils.isNotBlank(dto.getPhone())) {
				AssertUtils.assertTrue(
						dto.getPhone().matches("^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$"),
						APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "信息中手机号格式不正确");
			}
			if(StringUtils.isNotBlank(dto.getCreditCode())) {
				AssertUtils.assertTrue(
						dto.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})$"),
						APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "信息中信用代码格式不正确");
			}if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
				// A natural-person applicant needs at least one of phone or telephone, plus sex
				// and an ID number; only the phone field is format-checked above.
				AssertUtils.assertFalse(
						StringUtils.isBlank(dto.getPhone()) && StringUtils.isBlank(dto.getTelephone()),
						APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "信息中手机号为空");
				AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "信息中性别为空");
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "信息中身份证为空");
			}
			if (UserTypeEnum.JURIDICAL_PERSON.equals(dto.getUserType())) {
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()),
						APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "信息中信用代码为空");
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
						APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "信息中法定代表人为空");
			}
			if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(dto.getUserType())) {
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
						APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "信息中法定代表人为空");
			}
			checkAddress(dto);
			dto.getAgentList();
		}
	}

	/**
	 * Order matters: the blank-phone check precedes matches, and the null-sex check precedes
	 * getSex().name(), so the later calls never dereference null. The final step passes the sex
	 * name and ID number to SexUtils.checkSex.
	 */
	public void checkApplicantAgent(SaveCaseAgentRequestDTO agent, String litigantName) {
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getAgentName()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + litigantName + "代理人姓名为空");
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"申请人" + litigantName + "代理人手机号为空");
		AssertUtils
				.assertTrue(
						agent.getPhone().matches("^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$"),
						APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + litigantName + "代理人手机号格式不正确");
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"申请人" + litigantName + "代理人身份证为空");
		AssertUtils.assertTrue(agent.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,
				"申请人" + litigantName + "代理人性别为空");
		AssertUtils.assertTrue(SexUtils.checkSex(agent.getSex().name(), agent.getIdCard()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + litigantName + "代理人性别不正确");
	}

	/**
	 * A respondent's agent only needs a well-formed mobile number; name, ID and sex are not
	 * checked, and litigantName appears only in messages.
	 */
	public void checkRespondentAgent(SaveCaseAgentRequestDTO agent, String litigantName) {

		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"被申请人" + litigantName + "代理人手机号为空");
		AssertUtils
				.assertTrue(
						agent.getPhone().matches("^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$"),
						APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人" + litigantName + "代理人手机号格式不正确");

	}

	/**
	 * Validates the petition agent's own fields, then requires its phone to differ from every
	 * applicant, every respondent and all of their agents; the cross-checks compare phones only.
	 */
	public void checkPetitionAgentInfo(PetitionAgentRequestDTO dto, List<SaveCaseUserRequestDTO> appList,
									   List<SaveCaseUserRequestDTO> resList) {
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"信访代理人姓名不能为空");
		AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,
				"信访代理人性别不能为空");
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"信访代理人联系电话不能为空");
		AssertUtils.assertTrue(dto.getPhone().matches("^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$"),
				APIResultCodeEnums.ILLEGAL_PARAMETER,
				"信访代理人联系电话格式不正确");
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"信访代理人身份证号不能为空");
		// Six digits, an optional 18/19/20 century, a two-digit year, month 01–12, day 01–31,
		// three digits, then a digit or X: 18 characters with the century and 16 without. Month
		// and day are not checked against each other, so 0231 passes.
		AssertUtils.assertTrue(dto.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"),
				APIResultCodeEnums.ILLEGAL_PARAMETER,
				"信访代理人身份证号格式不正确");
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getProxyFileId()), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"信访代理人授权委托书不能为空");

		for (SaveCaseUserRequestDTO requestDTO : appList) {
			// The agent phone list is rebuilt for each party, so agents are compared only with the
			// petition agent. Null agent phones may enter the list, but they can never match the
			// non-blank petition phone.
			List<String> appAgentPhones = Lists.newArrayList();
			List<SaveCaseAgentRequestDTO> agents = requestDTO.getAgentList();
			if (!com.alibaba.dubbo.common.utils.CollectionUtils.isEmpty(agents)) {
				appAgentPhones.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getPhone).collect(Collectors.toList()));
			}
			// The petition phone is the receiver of equals, so a party with no phone simply
			// compares unequal.
			AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"信访代理人与申请人" + requestDTO.getUserName() + "重复");
			AssertUtils.assertFalse(!com.alibaba.dubbo.common.utils.CollectionUtils.isEmpty(appAgentPhones) && appAgentPhones.contains(dto.getPhone()),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与申请方" + requestDTO.getUserName() + "的代理人重复");
		}
		for (SaveCaseUserRequestDTO requestDTO : resList) {
			List<String> resAgentPhones = Lists.newArrayList();
			List<SaveCaseAgentRequestDTO> agents = requestDTO.getAgentList();
			if (!com.alibaba.dubbo.common.utils.CollectionUtils.isEmpty(agents)) {
				resAgentPhones.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getPhone).collect(Collectors.toList()));
			}
			AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"信访代理人与被申请人" + requestDTO.getUserName() + "重复");
			AssertUtils.assertFalse(!com.alibaba.dubbo.common.utils.CollectionUtils.isEmpty(resAgentPhones) && resAgentPhones.contains(dto.getPhone()),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与被申请方" + requestDTO.getUserName() + "的代理人重复");
		}

	}
	/**
	 * 校验代理人身份证重复
	 * @param dto
	 */
	public void checkAgentRepeat(SaveCaseAgentRequestDTO dto) {
		// Rejects saving an agent when another agent already stored for the same litigant and case
		// has the same ID number; null data means there are no stored agents, and the check
		// passes.
		DubboResult agentsInfo = documentElseApi.getAgentsInfo(dto.getLitigantId(), dto.getLawCaseId());
		Serializable data = agentsInfo.getData();
		if(null == data) {
			return;
		}
		// The response data is cast, unchecked, to a list of AgentRespDTO.
		List<AgentRespDTO> agents = (List<AgentRespDTO>) data;
		// When editing agent 7, its own stored record (id 7) is excluded, but agent 9 with the
		// same ID number matches. A new dto with a null id equals no stored id, so any stored
		// agent with that number matches.
		List<AgentRespDTO> collect = agents.stream().filter(agent -> {
			return dto.getIdCard().equals(agent.getAgentIdCard()) && !agent.getId().equals(dto.getId()) && StringUtils.isNotBlank(agent.getAgentIdCard());
		}).collect(Collectors.toList());
		AssertUtils.assertTrue(collect.size() == 0, ErrorCode.SAVE_AGENT_REPEAT, mastiffMessages.getSaveAgentRepeat());
	}

	/**
	 * excel2007校验
	 * @param filePath
	 * @return
	 */
	public static boolean isExcel2007(String filePath)  {
		// (?i) makes the extension case-insensitive, and .+ needs at least one character before
		// the dot: report.XLSX matches, but .xlsx and report.xls do not.
		return filePath.matches("^.+\\.(?i)(xlsx)$");
	}

	/**
	 * excel2003校验
	 * @param filePath
	 * @return
	 */
	public static boolean isExcel2003(String filePath)  {
		// Anchored at $, so book.xls matches but book.xlsx does not; no path is accepted by both
		// this check and isExcel2007.
		return filePath.matches("^.+\\.(?i)(xls)$");
	}
	/**
	 * 判断字符串是否包含中文字符
	 * @param str
	 * @return
	 */
	public static boolean isContainChinese(String str){
		// Blank or null input returns false before the pattern is compiled.
		if(org.apache.commons.lang3.StringUtils.isBlank(str)){
			return false;
		}
		// The range is the basic CJK unified ideograph block, and find searches anywhere, so one
		// such character is enough; full-width punctuation lies outside the range and alone gives
		// false.
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
		Matcher m = p.matcher(str);
		if (m.find()) {
			return true;
		}
		return false;
	}

}
