/*
 * Adapts the remote user and mediation-meeting services for this module: each method builds a
 * request, calls one of the three injected APIs and turns the DubboResult into a plain value, null
 * or false. searchCommonUser is the shared lookup that isRealName and getUserNameByJWT build on.
 * checkIsMediator and getUserNameByJWT read the current user from the JWT context. The two
 * registration calls hand back the remote result: caseUserRegister returns it whole, and list
 * registration returns its data after a success check.
 */
package com.dravivan.odr.mastiff.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UserDubboServiceImpl implements UserDubboService {

	private static final Logger log = LoggerFactory.getLogger(UserDubboServiceImpl.class);

	@Resource
	private UserServiceApi userServiceApi;
	@Resource
	private UserServiceSecondApi userServiceSecondApi;
	@Resource
	private MediationMeetingApi mediationMeetingApi;

	@Override
	public DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO reqDTO) {
		log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
		// The remote result is returned unchanged, failure included, so callers must inspect
		// isSuccess themselves.
		DubboResult<CaseUserRegisterResDTO> dubboResult = userServiceApi.caseUserregister(reqDTO);
		log.info("dubbo result=============={}", dubboResult);
		return dubboResult;
	}

	@Override
	public CommonUserSearchResDTO searchCommonUser(Long userId) {
		// Any exception from the remote call is logged and caught here, so callers get null both
		// for an unsuccessful result and for an error.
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

	@Override
	public Boolean isRealName(Long userId) {
		// Starts as false so that a null lookup reads as not verified; for a found user the DTO's
		// flag is returned as it stands.
		Boolean isRealName = false;
		CommonUserSearchResDTO commonUserSearchResDTO = searchCommonUser(userId);
		if (null != commonUserSearchResDTO) {
			isRealName = commonUserSearchResDTO.getIsRealName();
		}
		return isRealName;
	}

	@Override
	public boolean checkRealNameAuthentication(String userName, String idCard) {
		RealNameAuthenticationReqDTO reqDTO = new RealNameAuthenticationReqDTO();
		reqDTO.setUserName(userName);
		reqDTO.setIdCard(idCard);
		DubboResult<Boolean> dubboResult = userServiceApi.checkRealNameAuthentication(reqDTO);
		// An unsuccessful call gives false, the same answer as a failed verification.
		if (dubboResult.isSuccess()) {
			return dubboResult.getData();
		}
		return false;
	}

	@Override
	public Boolean checkIsMediator(Long lawCaseId) {
		// The current user id comes from the JWT context as a string and is converted to Long for
		// the meeting service's person list.
		String userId = JWTContextUtil.getCurrentUserId();
		DubboResult<ArrayList<LawCasePersonResDTO>> dubboResult = mediationMeetingApi.personList(lawCaseId,
				Long.valueOf(userId));
		if (!dubboResult.isSuccess()) {
			return false;
		}
		ArrayList<LawCasePersonResDTO> datas = dubboResult.getData();
		// True as soon as any person entry returned for this user in the case has a mediator case
		// user type; an empty list gives false.
		return datas.stream().anyMatch(data -> CaseUserTypeEnum.isMediator(data.getCaseUserType()));
	}

	@Override
	public String getUserNameByJWT() {
		String userName = JWTContextUtil.getCurrentUserName();
		// The user is looked up by the JWT's user id only when the token carries a blank name; if
		// that lookup returns null, the blank name is returned.
		if (StringUtils.isBlank(userName)) {
			String userId = JWTContextUtil.getCurrentUserId();
			CommonUserSearchResDTO resDTO = searchCommonUser(Long.valueOf(userId));
			if (null != resDTO) {
				userName = resDTO.getUserName();
			}
		}
		return userName;
	}
	@Override
	public List<BatchUserRegisterResDTO> caseUserListRegister(Map<String, String> idCardMap) {
		DubboResult<ArrayList<BatchUserRegisterResDTO>> dubboResult = 
			userServiceSecondApi.batchUserRegister(idCardMap);
		// Success is checked through AssertUtils with the ILLEGAL_PARAMETER code and the remote
		// message before the registration list is returned.
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,dubboResult.getMessage());
		return dubboResult.getData();
	}
	@Override
	public Boolean checkIsRegistered(String mobile, PersonTypeEnum type) {
		// The string and type are passed to the mobile-based user check, and the untyped result's
		// data is cast to Boolean.
		DubboResult result = userServiceApi.checkUserByMobile(mobile, type);
		return (Boolean) result.getData();
	}

}
