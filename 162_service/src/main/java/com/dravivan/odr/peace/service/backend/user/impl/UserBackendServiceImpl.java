/*
 * Registers or finds mediation participants on remote user services and writes the returned user
 * id, name, ID card and auth status back onto the caller's DTOs in place. registerLitigant sends
 * entries with a real phone through registerLitigantInfo. It keeps its own staff-or-common lookup
 * for the entries that remain. Agents and single phone lookups use the common-user lookup
 * directly, and service persons are fetched by user id and converted for meeting use. Every remote
 * result is checked with AssertUtils, so one failed call or name mismatch stops the loop with
 * ILLEGAL_PARAMETER and leaves earlier entries already updated.
 */
package com.dravivan.odr.peace.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.constants.PeaceConst;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.utils.WeitingshenUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.peace.service.backend.user.UserBackendService;
import com.dravivan.odr.peace.service.convert.MediationRoomConvert;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.UserServiceThirdApi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;

import java.util.List;

import javax.annotation.Resource;

import org.mortbay.log.Log;
import org.springframework.stereotype.Service;

/**
 * 中心同步处理类
 */
@Service
public class UserBackendServiceImpl implements UserBackendService {
	
	/**
	 * Queried only by searchServicePerson.
	 */
	@Resource
	private ServicePersonServiceApi servicePersonServiceApi;
	/**
	 * Common-user search-and-register client, used for litigants, agents and the single phone
	 * lookup.
	 */
	@Resource
	private UserServiceSecondApi userServiceSecondApi;
	/**
	 * Staff search-and-register client, used only for MEDIATOR and CLERK entries in
	 * registerLitigant.
	 */
	@Resource
	private UserServiceThirdApi userServiceThirdApi;
	
	/**
	 * Mutates each element and returns the same list; a null list gives null. Entries skipped by
	 * the checks below keep whatever user fields they came with.
	 */
	@Override
	public List<LitigantInfoRequestDTO> registerLitigant(List<LitigantInfoRequestDTO> litigantList) {
		
		if (litigantList == null) {
			return null;
		}
		for (LitigantInfoRequestDTO info : litigantList) {
			// 不注册用户
			MeetingUserTypeEnum userType = info.getMeetingUserType();
			String phone = info.getMobilePhone();
			
			// 当角色为当事人且手机号是1111时，不创建用户，否则还是创建手机号为1111的用户
			if (WeitingshenUtil.getLitigatSet().contains(userType) && "1111".equals(phone)){
				continue;
			}
			
			// With no phone there is nothing to look up, so the entry is left unregistered.
			if (StringUtils.isEmpty(phone)) {
				continue;
			}
			String userName = info.getUserName();
			
			DubboResult<UserInfoDTO> result = null;
			// Any phone that is neither "1111" nor blank is handled in full by
			// registerLitigantInfo. So the lookup below runs only for the "1111" phone of a role
			// outside the litigant set, or for a phone that is blank without being empty.
			if (!"1111".equals(info.getMobilePhone()) && !StringUtils.isBlank(info.getMobilePhone())) {
				this.registerLitigantInfo(info);
				continue;
			}
			
			// The role decides the service: MEDIATOR or CLERK are searched and registered as
			// staff, every other role as a common user, both keyed by phone and the input name.
			if("MEDIATOR".equals(info.getMeetingUserType().name()) || "CLERK".equals(info.getMeetingUserType().name())){
				//法官
				Log.info("法官");
				result = userServiceThirdApi.searchAndRegisterByMobileStaff(phone, userName);
				AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
			}else{
				//普通用户
				Log.info("普通用户");
				result = userServiceSecondApi.searchAndRegisterByMobileCommon(phone, userName);
				AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
			}
			
			// A successful call with no data leaves the entry untouched and moves on.
			UserInfoDTO userInfo = result.getData();
			if (userInfo == null) {
				continue;
			}
			
			info.setUserId(userInfo.getUserId());
			// Keeps the input name when the service has none. The check below compares against the
			// name read before this overwrite: for example, input Zhang with service name Li
			// fails, and input Zhang with a null service name passes.
			info.setUserName(userInfo.getUserName() == null ? info.getUserName() : userInfo.getUserName());
			String errorMsg = "手机号:" + phone + "已实名,实名姓名与输入姓名不符。";
			AssertUtils.assertTrue(userInfo.getUserName() == null || userName.equals(userInfo.getUserName()), ErrorCode.ILLEGAL_PARAMETER, errorMsg);
			info.setIdCard(userInfo.getIdCard());
			// Auth is YES only when the account is both real-name verified and face verified;
			// either flag false gives NO.
			if (userInfo.getIsRealName() && userInfo.getIsFacialVerify()) {
				//实名认证并且人脸识别
				info.setAuthStatus(PeaceConst.AUTH_YES);
			} else {
				info.setAuthStatus(PeaceConst.AUTH_NO);
			}
		}
		
		return litigantList;
	}
	
	/**
	 * 注册律师
	 *
	 * @param litigantList
	 */
	@Override
	public void registerAgentLitigant(List<LitigantAgentInfoMicroRequestDTO> litigantList) {
		
		// Null input does nothing. Unlike registerLitigant there is no phone or placeholder
		// filter, so every agent goes to the common-user lookup.
		if (litigantList == null) {
			return;
		}
		for (LitigantAgentInfoMicroRequestDTO info : litigantList) {
			DubboResult<UserInfoDTO> result = userServiceSecondApi.searchAndRegisterByMobileCommon(info.getMobilePhone(), info.getUserName());
			AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
			UserInfoDTO userInfo = result.getData();
			if (userInfo == null) {
				// An empty lookup result skips only this agent; later agents are still filled.
				continue;
			}
			
			info.setUserId(userInfo.getUserId());
			
			String errorMsg = "手机号:" + info.getMobilePhone() + "已实名,实名姓名与输入姓名不符。";
			// Stricter than the litigant path: the service name must equal the input name exactly,
			// with no allowance for a missing service name, before it is copied back.
			AssertUtils.assertTrue(info.getUserName().equals(userInfo.getUserName()), ErrorCode.ILLEGAL_PARAMETER, errorMsg);
			info.setUserName(userInfo.getUserName());
			info.setIdCard(userInfo.getIdCard());
			if (userInfo.getIsRealName() && userInfo.getIsFacialVerify()) {
				//实名认证并且人脸识别
				info.setAuthStatus(PeaceConst.AUTH_YES);
			} else {
				info.setAuthStatus(PeaceConst.AUTH_NO);
			}
		}
	}
	@Override
	public UserInfoDTO searchLitigant(String mobilePhone) {
		// Passes the phone as both the phone and the user-name argument of the common
		// search-and-register call, and returns its data as is, which may be null.
		DubboResult<UserInfoDTO> result = userServiceSecondApi.searchAndRegisterByMobileCommon(mobilePhone, mobilePhone);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}
	
	@Override
	public MediationMeetingUserInfoReqDTO getMediatorInfo(Long userId) {
		// Relies on searchServicePerson to fail on a missing person, so the converter never
		// receives null.
		SearchServicePersonResDTO person = searchServicePerson(userId);
		return MediationRoomConvert.getMediationMeetingUserInfoReqDTO(person);
	}
	
	/**
	 * 查询服务者信息
	 */
	@Override
	public SearchServicePersonResDTO searchServicePerson(Long userId) {
		SearchServicePersonReqDTO personReqDTO = new SearchServicePersonReqDTO();
		// The request filters on the user id alone. The call must succeed and return a person,
		// otherwise it fails with ILLEGAL_PARAMETER and a generic parameter message key.
		personReqDTO.setSearchUserId(userId);
		DubboResult<SearchServicePersonResDTO> mediatorResult = servicePersonServiceApi.searchServicePerson(personReqDTO);
		AssertUtils.assertTrue(mediatorResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, mediatorResult.getMessage());
		SearchServicePersonResDTO person = mediatorResult.getData();
		AssertUtils.assertNotNull(person, ErrorCode.ILLEGAL_PARAMETER, "{common.parameterIsError}");
		return person;
	}
	
	/**
	 * Repeats the litigant-placeholder skip and also returns early when the name or phone is
	 * blank, so only complete entries reach the common-user lookup.
	 */
	private void registerLitigantInfo(LitigantInfoRequestDTO info) {
		// 不注册用户
		MeetingUserTypeEnum userType = info.getMeetingUserType();
		String phone = info.getMobilePhone();
		
		// 当角色为当事人且手机号是1111时，不创建用户，否则还是创建手机号为1111的用户
		if (WeitingshenUtil.getLitigatSet().contains(userType) && "1111".equals(phone)){
			return;
		}
		if (StringUtils.isBlank(info.getUserName()) || StringUtils.isBlank(info.getMobilePhone())) {
			return;
		}
		DubboResult<UserInfoDTO> result = userServiceSecondApi.searchAndRegisterByMobileCommon(info.getMobilePhone(), info.getUserName());
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		UserInfoDTO userInfo = result.getData();
		if (userInfo == null) {
			return;
		}
		
		// The user id is written before the name check, so an entry that fails the check already
		// carries the looked-up id.
		info.setUserId(userInfo.getUserId());
		String errorMsg = "手机号:" + info.getMobilePhone() + "已实名,实名姓名与输入姓名不符。";
		AssertUtils.assertTrue(userInfo.getUserName() == null || info.getUserName().equals(userInfo.getUserName()), ErrorCode.ILLEGAL_PARAMETER, errorMsg);
		
		// The service name wins when present; a null service name keeps the input name.
		info.setUserName(userInfo.getUserName() == null ? info.getUserName() : userInfo.getUserName());
		info.setIdCard(userInfo.getIdCard());
		if (userInfo.getIsRealName() && userInfo.getIsFacialVerify()) {
			//实名认证并且人脸识别
			info.setAuthStatus(PeaceConst.AUTH_YES);
		} else {
			info.setAuthStatus(PeaceConst.AUTH_NO);
		}
		
	}
	
}
