/*
 * Wraps the remote user-center services behind UserDubboService. It covers registering case
 * parties and agents, looking up users, real-name checks, role and organization queries, and
 * checking whether the current user mediates a case. Most methods forward to userServiceApi,
 * userServiceSecondApi, serviceSecondApi or mediationMeetingApi and unwrap the DubboResult.
 * Several return false or null when the call reports failure, while batch registration asserts
 * success. The composite caseUserRegister(SaveCaseUserRequestDTO) registers the party through the
 * one-argument overload, or runs a real-name check when there is no phone, then registers the
 * agent and writes the resulting ids and origins back into the dto.
 */
package com.dravivan.odr.mastiff.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.CertificatesTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import java.util.Objects;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import java.util.Map;

@Service
public class UserDubboServiceImpl implements UserDubboService {

	private static final Logger log = LoggerFactory.getLogger(UserDubboServiceImpl.class);

	/**
	 * Serves single-user registration, user search and the real-name check.
	 */
	@Resource
	private UserServiceApi userServiceApi;
	
	/**
	 * Serves batch registration, the org-management check, role lookup and org prefix.
	 */
	@Resource
	private UserServiceSecondApi userServiceSecondApi;

	/**
	 * Returns the remote result as is, success or not, so the caller must check isSuccess; the
	 * composite registration uses it for both the party and the agent.
	 */
	@Override
	public DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO reqDTO) {
		log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
		DubboResult<CaseUserRegisterResDTO> dubboResult = userServiceApi.caseUserregister(reqDTO);
		log.info("dubbo result=============={}", dubboResult);
		return dubboResult;
	}

	/**
	 * Yields the user's data only on a successful call; a failed result or any exception is logged
	 * and turns into null, which callers read as no user.
	 */
	@Override
	public CommonUserSearchResDTO searchCommonUser(Long userId) {
		try {
			CommonIdReqDTO idReqDTO = new CommonIdReqDTO();
			idReqDTO.setId(userId);
			DubboResult<CommonUserSearchResDTO> dubboResult = userServiceApi.searchCommonUser(idReqDTO);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), userId, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * Stays false when the lookup gives null, otherwise takes the user's real-name flag.
	 */
	@Override
	public Boolean isRealName(Long userId) {
		Boolean isRealName = false;
		CommonUserSearchResDTO commonUserSearchResDTO = this.searchCommonUser(userId);
		if (null != commonUserSearchResDTO) {
			isRealName = commonUserSearchResDTO.getIsRealName();
		}
		return isRealName;
	}

	/**
	 * A failed remote call counts as a name and ID-card mismatch.
	 */
	@Override
	public boolean checkRealNameAuthentication(String userName, String idCard) {
		RealNameAuthenticationReqDTO reqDTO = new RealNameAuthenticationReqDTO();
		reqDTO.setUserName(userName);
		reqDTO.setIdCard(idCard);
		DubboResult<Boolean> dubboResult = userServiceApi.checkRealNameAuthentication(reqDTO);
		if (dubboResult.isSuccess()) {
			return dubboResult.getData();
		}
		return false;
	}

	/**
	 * Prefers the name in the JWT; if it is blank, looks the user up by the JWT user id, and the
	 * name stays blank when that lookup returns null.
	 */
	@Override
    public String getUserNameByJWT() {
		String userName = JWTContextUtil.getCurrentUserName();
        if (StringUtils.isBlank(userName)) {
			String userId = JWTContextUtil.getCurrentUserId();
			// Long.valueOf throws on a null or non-numeric id, outside the catch in
			// searchCommonUser.
			CommonUserSearchResDTO resDTO = this.searchCommonUser(Long.valueOf(userId));
			if (null != resDTO) {
				userName=resDTO.getUserName();
			}
		}
		return userName;
    }
	
	@Override
	public void caseUserRegister(SaveCaseUserRequestDTO dto) {
		// 用户审核中心注册,包括案件用户,代理人
		String prefixMsg = "";
		String userName = "";
		// Sets the message prefix and the name used for the real-name check. A natural person uses
		// the user name. A legal person or an unincorporated organization uses the corporation
		// field, with a representative suffix on the case-user-type name. Other types leave both
		// empty.
		switch (dto.getUserType()) {
			case NATURAL_PERSON: {//自然人
				prefixMsg = dto.getCaseUserType().getName();//如："申请人"
				userName = dto.getUserName();
				break;
			}
			case JURIDICAL_PERSON: {//法人
				prefixMsg = dto.getCaseUserType().getName() + "法定代表人";//如："申请人法定代表人"
				userName = dto.getCorporation();
				break;
			}
			case UNINCORPORATED_ORGANIZATION: {//非法人
				prefixMsg = dto.getCaseUserType().getName() + "机构代表人";//如："申请人机构代表人"
				userName = dto.getCorporation();
				break;
			}
			default:
				break;
		}
		// 手机号不为空则注册调用用户中心注册案件用户
		if (StringUtils.isNotBlank(dto.getPhone())) {
			CaseUserRegisterReqDTO user = MediationCaseConvert.getCaseUserRegisterReqDTO(dto);
			log.info("===============================================user:" + user.toString());
			DubboResult<CaseUserRegisterResDTO> dubboResult = caseUserRegister(user);
			// Only applicant, respondent and third party have a failed registration reported
			// through AssertUtils; other case-user types carry on with whatever data the result
			// holds.
			if (!dubboResult.isSuccess()) {
				// 申请人、被申请人、第三人注册失败时抛出异常
				if (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT) ||
						dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT) ||
						dto.getCaseUserType().equals(CaseUserTypeEnum.THIRD)) {
					AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER,
							prefixMsg + user.getUserName() + dubboResult.getMessage());
				}
			}
			// 成功后把值保存到对象中
			CaseUserRegisterResDTO data = dubboResult.getData();
			// Null data leaves userId and the registration origin on the dto unchanged.
			if (null != data) {
				log.info("===============================================获取到注册用户的信息:" + data.toString());
				dto.setUserId(data.getUserId());
				// An account the platform created on the fly is marked REGISTER_PLATFORM, an
				// existing self-made one REGISTER_SELF.
				if (data.getIsAutoRegist()) {
					dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
				} else {
					dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
				}
			}
		} else {
			// 手机号为空时对非被申请人做实名校验
			if (dto.getCertificateType() == CertificatesTypeEnum.ID_CARD
					&& StringUtils.isNotBlank(dto.getIdCard()) 
					&& !CaseUserTypeEnum.RESPONDENT.equals(dto.getCaseUserType())) {
				// With no phone, no account is made; a non-respondent with a non-blank ID card
				// must instead pass the name/ID check, using the switch's name, e.g. the
				// corporation field for a legal person.
				boolean realNameFlag = this.checkRealNameAuthentication(userName, dto.getIdCard());
				AssertUtils.assertTrue(realNameFlag, ErrorCode.REAL_NAME_CHECK_FAIL,
						prefixMsg + "姓名和身份证不匹配");
			}
		}
		// 代理人
		if (StringUtils.isNotBlank(dto.getAgentPhone())) {
			// The agent is registered only when an agent phone is given, and a failed registration
			// is asserted for every case-user type.
			CaseUserRegisterReqDTO agent = new CaseUserRegisterReqDTO();
			agent.setUserName(dto.getAgentName());
			agent.setMobilePhone(dto.getAgentPhone());
			// The ID card is sent only for a non-blank ID_CARD certificate, otherwise null; the
			// password is a random UUID.
			agent.setIdCard((dto.getAgentCertificateType() == CertificatesTypeEnum.ID_CARD && !StringUtils.isBlank(dto.getAgentIdCard()) ? dto.getAgentIdCard() : null));
			agent.setPassword(UUID.randomUUID().toString());

			// 成功后把值保存到对象中
			DubboResult<CaseUserRegisterResDTO> dubboResultAgent = this.caseUserRegister(agent);
			CaseUserRegisterResDTO agentReqDTO = dubboResultAgent.getData();
			AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
					prefixMsg + "代理人" + dto.getAgentName() + dubboResultAgent.getMessage());

			dto.setAgentId(agentReqDTO.getUserId());
			if (agentReqDTO.getIsAutoRegist()) {
				dto.setAgentRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
			} else {
				dto.setAgentRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
			}
		} else {
			// Clears any agent already on the dto, so saving without an agent phone drops the
			// agent link.
			dto.setAgentId(null);
			dto.setAgentRegisterOrigin(null);
		}
	}

	/**
	 * Registers all phones in one call and asserts success with the remote message before
	 * returning the per-user results.
	 */
	@Override
	public List<BatchUserRegisterResDTO> caseUserListRegister(List<String> phoneList) {
		DubboResult<ArrayList<BatchUserRegisterResDTO>> dubboResult = userServiceSecondApi.batchUserRegister(phoneList);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
				dubboResult.getMessage());

		return dubboResult.getData();

	}

	@Override
	public Boolean checkOrgMangeByJWT(Long userId, Long orgId) {
		@SuppressWarnings("unchecked")
		DubboResult<Boolean> dubboResult = userServiceSecondApi.checkOrgMangeByJWT(userId, orgId);
		if (dubboResult.isSuccess()) {

			return dubboResult.getData();
		}
		return false;
	}

	/**
	 * 根据用户id查询其角色信息
	 */
	@Override
	public UserRoleInfoDTO getRoleInfoByUserId(Long userId, Long orgId) {
		// userId is required; orgId is passed on as given, null included.
		AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "id不能为空");
		DubboResult<UserRoleInfoDTO> roleInfoByUserId = userServiceSecondApi.getRoleInfoByUserId(userId, orgId);
		// Returns the data without checking isSuccess.
		return roleInfoByUserId.getData();
	}


    /**
     * Same API type as userServiceSecondApi; only the financial branch of the two-argument
     * registration uses this field.
     */
    @Resource
    private UserServiceSecondApi serviceSecondApi;


    @Override
    public DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO reqDTO, PersonTypeEnum personType) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        DubboResult<CaseUserRegisterResDTO> dubboResult = null;
        // Only COMMON_DIV_FINANCIAL with a non-empty mobile phone takes the financial route; a
        // null or other person type, or a financial user without a phone, goes to ordinary
        // registration with the type passed along.
        if(Objects.nonNull(personType)&&PersonTypeEnum.COMMON_DIV_FINANCIAL.equals(personType)&&!StringUtils.isEmpty(reqDTO.getMobilePhone())){
            dubboResult = serviceSecondApi.sysCreateFinancialUser(reqDTO, personType);
        }else{
            dubboResult = userServiceApi.caseUserregister(reqDTO, personType);
        }
        log.info("dubbo result=============={}", dubboResult);

        return dubboResult;
    }

	@Resource
	private MediationMeetingApi mediationMeetingApi;

	/**
	 * True when any person listed for the case and the current JWT user has a mediator case-user
	 * type; a failed call or an empty list gives false.
	 */
	@Override
	public Boolean checkIsMediator(Long lawCaseId) {
		String userId = JWTContextUtil.getCurrentUserId();
		DubboResult<ArrayList<LawCasePersonResDTO>> dubboResult = mediationMeetingApi.personList(lawCaseId,
				Long.valueOf(userId));
		if (!dubboResult.isSuccess()) {
			return false;
		}
		ArrayList<LawCasePersonResDTO> datas = dubboResult.getData();
		return datas.stream().anyMatch(data -> CaseUserTypeEnum.isMediator(data.getCaseUserType()));
	}


    @Override
    public String getOrgPrefixByUserId(Long userId, String userRole) {
        // The data is returned without checking isSuccess.
        return userServiceSecondApi.getOrgPrefixByUserId(userId, userRole).getData();
    }

	/**
	 * Works like the phone-list overload, but sends a string map to the batch registration.
	 */
	@Override
	public List<BatchUserRegisterResDTO> caseUserListRegister(Map<String, String> idCardMap) {
		DubboResult<ArrayList<BatchUserRegisterResDTO>> dubboResult = 
			userServiceSecondApi.batchUserRegister(idCardMap);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,dubboResult.getMessage());
		return dubboResult.getData();
	}
}
