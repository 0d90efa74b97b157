/*
 * Wraps remote user-service calls for the service layer. Registration is passed through with
 * logging, and single-user lookups turn failures into null or false instead of throwing. The
 * current user name comes from the JWT context with a lookup fallback, and batch user info is
 * indexed by user id. searchCommonUser is the shared lookup behind isRealName and
 * getUserNameByJWT, and getUserInfoMap backs getUserInfoById.
 */
package com.dravivan.odr.peace.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.utils.JavaFileUtil;
import com.dravivan.odr.peace.service.backend.user.UserDubboService;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * dubbo服务
 * </p>
 */
@Service
public class UserDubboServiceImpl implements UserDubboService {
	
	private static final Logger log = LoggerFactory.getLogger(UserDubboServiceImpl.class);
	
	/**
	 * Used for registration, common-user search and real-name checks.
	 */
	@Resource
	private UserServiceApi userServiceApi;
	/**
	 * Used only for the batch info lookup in getUserInfoMap.
	 */
	@Resource
	private UserServiceSecondApi userServiceSecondApi;
	
	@Override
	public DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO reqDTO) {
		// Returns the remote result unchanged, success or not, after logging the request and the
		// response.
		log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
		DubboResult<CaseUserRegisterResDTO> dubboResult = userServiceApi.caseUserregister(reqDTO);
		log.info("dubbo result=============={}", dubboResult);
		return dubboResult;
	}
	
	@Override
	public CommonUserSearchResDTO searchCommonUser(Long userId) {
		// Never throws: a failed result is logged with the id and any exception is logged, and
		// both end in null.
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
		// Defaults to false when the user can't be found; otherwise returns the service's flag
		// unchanged.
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
		// A failed call counts as not authenticated.
		if (dubboResult.isSuccess()) {
			return dubboResult.getData();
		}
		return false;
	}
	
	@Override
	public String getUserNameByJWT() {
		String userName = JWTContextUtil.getCurrentUserName();
		// Falls back to a lookup by the JWT user id when the token carries no name; if that lookup
		// gives null, the blank name is returned. A non-numeric user id makes Long.valueOf throw
		// NumberFormatException.
		if(StringUtils.isBlank(userName)){
			String userId = JWTContextUtil.getCurrentUserId();
			CommonUserSearchResDTO resDTO= this.searchCommonUser(Long.valueOf(userId));
			userName= null == resDTO ? userName : resDTO.getUserName();
		}
		return userName;
	}
	@Override
	public Map<Long, UserInfoDTO> getUserInfoMap(List<Long> userIds) {
		// A null or empty id list returns a new empty map without a remote call.
		if(CollectionUtils.isEmpty(userIds)){
			return Maps.newHashMap();
		}
		DubboResult<ArrayList<UserInfoDTO>> dubboUserList = userServiceSecondApi.searchUserInfoByUserId(userIds);
		AssertUtils.assertTrue(dubboUserList.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboUserList.getMessage());
		List<UserInfoDTO> userInfoList = dubboUserList.getData();
		// Indexed by user id; two records with the same id make Collectors.toMap throw
		// IllegalStateException.
		return userInfoList.stream().collect(Collectors.toMap(UserInfoDTO::getUserId, Function.identity()));
	}
	
	@Override
	public UserInfoDTO getUserInfoById(Long userId) {
		// A null id gives null. Otherwise the id goes through a one-element batch, and the result
		// is null when the service has no record for it.
		if(null == userId){
			return null;
		}
		Map<Long, UserInfoDTO> userInfoMap =  getUserInfoMap(Lists.newArrayList(userId));
		return userInfoMap.get(userId);
	}
	
}
