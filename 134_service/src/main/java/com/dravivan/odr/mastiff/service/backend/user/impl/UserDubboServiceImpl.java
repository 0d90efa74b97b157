/*
 * Wraps the user service and mediation meeting remote APIs for registration, user lookup,
 * real-name checks, mediator checks and current-user names. searchCommonUser is the shared lookup:
 * isRealName and getUserNameByJWT both build on it and inherit its null-on-failure behaviour.
 * checkIsMediator and getUserNameByJWT read the signed-in user's id from the JWT context, so they
 * depend on that context being set for the current call.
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
	/**
	 * Used only for batch registration.
	 */
	@Resource
	private UserServiceSecondApi userServiceSecondApi;
	/**
	 * Used only to list the people on a case for the mediator check.
	 */
	@Resource
	private MediationMeetingApi mediationMeetingApi;
    /**
     *
     * @Title: caseUserRegister
     * @Description:  用户注册
     * @param reqDTO
     * @return
     */
	@Override
	public DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO reqDTO) {
		log.info("{} core request reqDTO {}",JavaFileUtil.getMethodName(), reqDTO);
		// The remote result is returned as is, failures included, so callers must check isSuccess
		// themselves.
		DubboResult<CaseUserRegisterResDTO> dubboResult = userServiceApi.caseUserregister(reqDTO);
		log.info("dubbo result=============={}",dubboResult);
		return dubboResult;
	}

	/**
	 *
	 * @Title: searchCommonUser
	 * @Description: 根据id查询用户接口
	 * @param userId
	 * @return
	 */
    @Override
    public CommonUserSearchResDTO searchCommonUser(Long userId) {
        // Any exception from building the request or the remote call is logged and swallowed, so
        // this method reports every failure as null.
        try{
            CommonIdReqDTO idReqDTO = new CommonIdReqDTO();
            idReqDTO.setId(userId);
            DubboResult<CommonUserSearchResDTO> dubboResult =
                    userServiceApi.searchCommonUser(idReqDTO);
            log.info("dubbo result=============={}",dubboResult);
            if(dubboResult.isSuccess()){
                return dubboResult.getData();
            }else{
                log.error("{} reqDTO {} result {}",JavaFileUtil.getMethodName(),userId, dubboResult);
            }
        } catch(Exception e){
            log.error("error {}", e);
        }

        return null;
    }

    /**
	    * @Description 根据用户id查询是否已实名
	    * @return java.lang.Boolean
	    */
	 @Override
	 public Boolean isRealName(Long userId) {
	     //查找用户信息
	     Boolean isRealName = false;
	     // A missing user, whether absent or because the lookup failed, leaves the default false;
	     // otherwise the user's own flag is returned unchanged.
	     CommonUserSearchResDTO commonUserSearchResDTO = searchCommonUser(userId);
	     if (null != commonUserSearchResDTO) {
	         //返回用户的实名状态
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
		// A failed call is treated as not authenticated rather than raised.
		if (dubboResult.isSuccess()) {
			return dubboResult.getData();
		}else{
			return false;
		}
	}

	@Override
    public Boolean checkIsMediator(Long lawCaseId) {
	   // The JWT user id is a string and is parsed with Long.valueOf before the remote call.
	   String userId = JWTContextUtil.getCurrentUserId();
		DubboResult<ArrayList<LawCasePersonResDTO>> dubboResult = mediationMeetingApi.personList(lawCaseId, Long.valueOf(
				userId));

		// A failed person list counts as not a mediator.
		if (!dubboResult.isSuccess()) {
			return false;
		}

		ArrayList<LawCasePersonResDTO> datas = dubboResult.getData();

		// True when at least one of the current user's case-person records has a mediator type; an
		// empty list gives false.
		return datas.stream().anyMatch(data-> CaseUserTypeEnum.isMediator(data.getCaseUserType()));

    }

	@Override
	public String getUserNameByJWT() {
		String userName = JWTContextUtil.getCurrentUserName();
		// The JWT name is preferred; only when it is blank is the user looked up by id, and if
		// that lookup fails the blank name is returned.
		if (StringUtils.isBlank(userName)) {
			String userId = JWTContextUtil.getCurrentUserId();
			CommonUserSearchResDTO resDTO = searchCommonUser(Long.valueOf(userId));
			// 返回当前登录用户的姓名
			if (null != resDTO) {
				userName = resDTO.getUserName();
			}
		}
		return userName;
	}

/**
	 * 批量新增普通用户
	 *
	 * @param idCardMap 用户信息
	 * @return 返回注册结果
	 */
	@Override
	public List<BatchUserRegisterResDTO> caseUserListRegister(Map<String, String> idCardMap){
		DubboResult<ArrayList<BatchUserRegisterResDTO>> dubboResult = userServiceSecondApi.batchUserRegister(idCardMap);
		// A failed batch is reported through AssertUtils with ILLEGAL_PARAMETER and the remote
		// message, so the data is returned only after this check.
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
		return dubboResult.getData();
	}
}
