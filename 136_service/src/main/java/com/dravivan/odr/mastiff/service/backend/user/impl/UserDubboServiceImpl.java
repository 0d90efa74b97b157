/*
 * Adapts calls to the remote user service and the mediation-meeting API. Each method builds a
 * request DTO, calls a remote API and unwraps its DubboResult. searchCommonUser is the shared
 * lookup behind isRealName and getUserNameByJWT, and it turns any failure into null.
 * checkIsMediator and getUserNameByJWT read the current user from JWTContextUtil instead of taking
 * it as a parameter.
 */
package com.dravivan.odr.mastiff.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.ArrayList;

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
	private MediationMeetingApi mediationMeetingApi;


	/**
	 * Mutates the caller's reqDTO before forwarding it. The remote result is returned unchecked,
	 * so callers must test isSuccess themselves.
	 */
	@Override
	public DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO reqDTO) {
		// Logged before the placeholders are set, so blank values show up here as blank.
		log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
		//手机号或身份证号为空时，填入占位值
		if(StringUtils.isBlank(reqDTO.getMobilePhone())){
			reqDTO.setMobilePhone("NO_PHONE");
		}
		if(StringUtils.isBlank(reqDTO.getIdCard())){
			reqDTO.setIdCard("NO_ID_CARD");
		}

		DubboResult<CaseUserRegisterResDTO> dubboResult = this.userServiceApi.caseUserregister(reqDTO);
		log.info("dubbo result=============={}", dubboResult);
		return dubboResult;
	}

	/**
	 * Returns data only on a successful result. A failed result or any exception thrown while
	 * calling or reading the result yields null, so callers must handle null.
	 */
	@Override
	public CommonUserSearchResDTO searchCommonUser(Long userId) {
		try{
			CommonIdReqDTO reqDTO = new CommonIdReqDTO();
			reqDTO.setId(userId);
			DubboResult<CommonUserSearchResDTO> dubboResult = this.userServiceApi.searchCommonUser(reqDTO);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), userId,dubboResult);
		}catch (Exception e){
			log.error("error {}",e);
		}
		return null;
	}

	/**
	 * Stays false unless the lookup returns a DTO. A failed lookup therefore gives false, not an
	 * error.
	 */
	@Override
	public Boolean isRealName(Long userId) {

		Boolean isRealName = false;
		CommonUserSearchResDTO commonUserSearchResDTO = this.searchCommonUser(userId);
		if(null != commonUserSearchResDTO){
			isRealName=commonUserSearchResDTO.getIsRealName();
		}
		return isRealName;
	}

	/**
	 * Unlike searchCommonUser this has no try/catch, so remote exceptions reach the caller. An
	 * unsuccessful result gives false.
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

	@Override
	public Boolean checkIsMediator(Long lawCaseId) {
		String userId = JWTContextUtil.getCurrentUserId();
		// Long.valueOf throws NumberFormatException if the JWT user id is null or not numeric.
		DubboResult<ArrayList<LawCasePersonResDTO>> dubboResult = mediationMeetingApi.personList( lawCaseId, Long.valueOf(userId) );

		if(!dubboResult.isSuccess()) {
			return false;
		}
		ArrayList<LawCasePersonResDTO> datas = dubboResult.getData();

		// True if any listed person's caseUserType is exactly "MEDIATOR", the enum constant's
		// name. An empty list gives false, and a null type never matches because equals is called
		// on the constant. Two entries where only the second is MEDIATOR give true.
		return datas.stream()
				.anyMatch( data -> UserRoleEnum.MEDIATOR.name().equals( data.getCaseUserType() ) );
	}

	/**
	 * Uses the name carried in the JWT and falls back to a lookup by JWT user id only when that
	 * name is blank. If the lookup returns null, the blank name is returned as is.
	 */
	@Override
	public String getUserNameByJWT() {
		String userName = JWTContextUtil.getCurrentUserName();
		if(StringUtils.isBlank(userName)) {
			String userId = JWTContextUtil.getCurrentUserId();
			CommonUserSearchResDTO resDTO = this.searchCommonUser(Long.valueOf(userId));
			if (null != resDTO) {
				userName = resDTO.getUserName();
			}
		}
		return userName;
	}
}
