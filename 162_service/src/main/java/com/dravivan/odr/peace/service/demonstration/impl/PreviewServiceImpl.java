/*
 * Runs one shared demonstration video meeting whose meeting id and room id are cached in Redis
 * under a single fixed key. createMeeting reuses the cached meeting while the meeting API reports
 * it open; otherwise it creates a new one, hosted by a mediator read as JSON from a dictionary
 * entry, and overwrites the cache. userLogin seats a WeChat visitor in that meeting as the first
 * configured litigant account not already present, and caches the result per openId and meeting.
 * userLeaveMeeting returns a user's verification code to the room's pool, and meetingList reports
 * the cached meeting as a list of at most one entry. In this class only createMeeting writes the
 * cached meeting, so userLogin and meetingList find nothing until it has run.
 */
package com.dravivan.odr.peace.service.demonstration.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.constants.PeaceConst;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.PreviewUserDTO;
import com.dravivan.odr.peace.domain.dto.PreviewUserLoginInfoDTO;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyVideoMeetingPageListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.PreviewCreateMeetingResponseDTO;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;
import com.dravivan.odr.peace.service.convert.PreviewConvert;
import com.dravivan.odr.peace.service.demonstration.DemonstrationUtil;
import com.dravivan.odr.peace.service.demonstration.PreviewService;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.peace.service.util.PasswordHandleUtil;
import com.dravivan.odr.peace.service.util.WechatBindingUtil;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.referee.enums.RoomStatusEnums;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.PasswordFormatTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 功能描述: 预览服务
 * </p>
 */
@Service
public class PreviewServiceImpl implements PreviewService {

	@Resource
	private MediationMeetingRoomApi mediationMeetingRoomApi;
	@Resource
	private RedisService redisService;
	@Resource
	private DictionaryService dictionaryService;
	@Resource
	private UserServiceApi userServiceApi;
	@Resource
	private PasswordHandleUtil passwordHandleUtil;
	/**
	 * Used directly for the fixed meeting key and for the per-room hash and set, while
	 * redisService builds keys that take a suffix.
	 */
	@Resource
	private RedisTemplate redisTemplate;
	@Resource
	private DemonstrationUtil demonstrationUtil;
	@Resource
	private WechatBindingUtil wechatBindingUtil;

	/**
	 * A cached meeting is returned only while checkMeetingCloseFlag reports false. If the meeting
	 * is closed or nothing is cached, a new meeting is built and replaces the cached one.
	 */
	@Override
	public PreviewCreateMeetingResponseDTO createMeeting() {
		// redis中存在缓存
		PreviewCreateMeetingResponseDTO result = (PreviewCreateMeetingResponseDTO) redisTemplate.opsForValue()
				.get(RedisKeyEnums.PREVIEW_MEETING_INFO);
		// 查询视频是否关闭
		if (result != null) {
			DubboResult<Boolean> meetingStatus = mediationMeetingRoomApi.checkMeetingCloseFlag(result.getMeetingId());
			if (!meetingStatus.getData()) {
				return result;
			}
		}
		// 查询后台配置的程序用户id
		String value = dictionaryService.getDictionaryValue("PREVIEW_MEDIATOR_CODE");
		PreviewUserDTO previewUserDTO = JSONObject.parseObject(value, PreviewUserDTO.class);
		MediationMeetingUserInfoReqDTO mediator = PreviewConvert.convertMediator(previewUserDTO);
		AddMediationMeetingRoomReqDTO reqDTO = new AddMediationMeetingRoomReqDTO();
		// A 14-digit timestamp, down to the second, gives each new demonstration meeting a
		// distinct name.
		String dateStr = Java8DateUtils.formatter(new Date(),"yyyyMMddHHmmss");
		reqDTO.setMediationMeetingRoomName("示例县大屏演示会议"+dateStr);
		reqDTO.setMediator(mediator);
		// The meeting starts with no litigants; userLogin adds visitors later through
		// addMediationMeetingRoomUser.
		reqDTO.setLitigantList(Lists.newArrayList());
		reqDTO.setOrderTime(new Date());
		reqDTO.setCreatorId(mediator.getUserId());
		reqDTO.setCreateUser(mediator.getUserName());
		reqDTO.setUpdateUser(mediator.getUserName());
		DubboResult<AddMediationMeetingResDTO> dubboResult = mediationMeetingRoomApi.addMediationMeeting(reqDTO);
		// If creation fails, the assertion throws before the cache is written, so the previous
		// cached meeting stays in place.
		AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
		AddMediationMeetingResDTO resDTO = dubboResult.getData();
		result = new PreviewCreateMeetingResponseDTO();
		result.setMeetingId(resDTO.getMediationRoomId());
		result.setRoomId(resDTO.getRoomId());
		// No expiry is passed here. The entry is replaced only by a later createMeeting after the
		// meeting closes.
		redisTemplate.opsForValue().set(RedisKeyEnums.PREVIEW_MEETING_INFO, result);
		return result;
	}

	/**
	 * Logs in as the configured mediator with the work-user login type. The stored password goes
	 * through decryptPassword before it is passed to userLogin.
	 */
	@Override
	public LoginInfoResDTO mediatorLogin() {
		// 查询后台配置的程序用户id
		String value = dictionaryService.getDictionaryValue("PREVIEW_MEDIATOR_CODE");
		PreviewUserDTO mediator = JSONObject.parseObject(value, PreviewUserDTO.class);
		UserLoginTypeEnum loginType = UserLoginTypeEnum.WORK_USER_LOGIN_TYPE;
		String password = passwordHandleUtil.decryptPassword(PasswordFormatTypeEnum.USER_LOGIN, null,
				mediator.getPassword(), "密码格式错误");
		DubboResult<LoginInfoResDTO> result = userServiceApi
				.userLogin(mediator.getMobilePhone(), password, mediator.getUserName(), loginType);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	@Override
	public PreviewUserLoginInfoDTO userLogin(String nickname, String code) {
		// 校验当前预览房间视频是否关闭
		PreviewCreateMeetingResponseDTO previewMeeting = (PreviewCreateMeetingResponseDTO) redisTemplate.opsForValue()
				.get(RedisKeyEnums.PREVIEW_MEETING_INFO);
		// The close check runs only when a meeting is cached. A missing meeting falls through to
		// the assertNotNull below, and a closed one throws MEETING_ROOM_IS_CLOSE.
		if (previewMeeting != null) {
			DubboResult<Boolean> meetingStatus = mediationMeetingRoomApi.checkMeetingCloseFlag(previewMeeting.getMeetingId());
			AssertUtils.assertFalse(meetingStatus.getData(), ErrorCode.MEETING_ROOM_IS_CLOSE, "视频已关闭");
		}
		AssertUtils.assertNotNull(previewMeeting, ErrorCode.RESULT_EMPTY, "视频不存在");
		String openId = wechatBindingUtil.getOpenIdByCode(code,null);
		// Keying on both openId and meeting id means that, once a new meeting replaces the old
		// one, the same visitor misses this cache and is seated again.
		String suffix = openId+"_"+previewMeeting.getMeetingId();
		// 如果当前用户已经登录, 返回之前登录信息
		PreviewUserLoginInfoDTO result = (PreviewUserLoginInfoDTO) redisService
				.get(RedisKeyEnums.PREVIEW_USER_LOGIN_INFO, suffix);
		if (null != result) {
			return result;
		}

		// 校验参与人列表数量
		DubboResult<MediationMeetingRoomUserInfoResDTO> dubboResult = mediationMeetingRoomApi
				.getMediationRoomUserInfoList(previewMeeting.getMeetingId());
		AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
		MediationMeetingRoomUserInfoResDTO data = dubboResult.getData();
		List<MediationRoomUserInfoResDTO> meetingUserList = data.getList();
		// The check rejects only lists larger than 7. With 7 participants already present, a new
		// visitor is still added, making 8.
		AssertUtils.assertFalse(meetingUserList.size() > 7, ErrorCode.MEETING_ROOM_USER_IS_FULL, ErrorCode.MEETING_ROOM_USER_IS_FULL.desc());
		// 计算参与人id
		String litigantIdStr = dictionaryService.getDictionary("PREVIEW_LITIGANT_CODE").getValue();
		// The dictionary value is a comma-separated list of user ids, tried in order. For
		// "11,12,13" with user 11 already in the meeting, 12 is chosen. If every id is present,
		// the loop ends with userId still null.
		String[] litigantIdArr = litigantIdStr.split(",");
		Long userId = null;
		for (String litigantId : litigantIdArr) {
			// 如果当前id在视频中存在就取下一个
			boolean flag = meetingUserList.stream().anyMatch(e -> e.getUserId().equals(Long.valueOf(litigantId)));
			if (!flag) {
				userId = Long.valueOf(litigantId);
				break;
			}
		}
		// 查询选中用户的信息
		CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
		commonIdReqDTO.setId(userId);
		DubboResult<CommonUserSearchResDTO> userResult = userServiceApi.searchCommonUser(commonIdReqDTO);
		CommonUserSearchResDTO userInfo = userResult.getData();
		AssertUtils.assertTrue(userResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, "用户不存在");

		// 给参与会议人瞬时昵称赋值
		nickname = DemonstrationUtil.filterEmoji(nickname);
		if (StringUtils.isBlank(nickname)) {
			nickname = MeetingUserTypeEnum.LITIGANT.getName();
		}
		// 加入视频
		AddMediationRoomUserReqDTO reqDTO = PreviewConvert.covertAddMediationRoomUserReqDTO(previewMeeting.getMeetingId(), userId,
				nickname, meetingUserList, userInfo);
		DubboResult<AddMediationMeetingResDTO> addUserDubboResult = mediationMeetingRoomApi
				.addMediationMeetingRoomUser(reqDTO);
		AssertUtils.assertTrue(addUserDubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
				addUserDubboResult.getMessage());

		// 将用户登录信息存入redis
		String verificationCode = demonstrationUtil.createVerificationCode(previewMeeting.getMeetingId(), previewMeeting.getRoomId(),
				userInfo.getMobilePhone(), userId);
		RedisMediationRoomInfoDTO mediationRoomInfo = (RedisMediationRoomInfoDTO) redisService.get(RedisKeyEnums.VERIFICATION_CODE, verificationCode);
		result = new PreviewUserLoginInfoDTO(verificationCode, mediationRoomInfo);
		// The login is cached only after every remote call has succeeded. A failure earlier leaves
		// no entry, so the next call with the same code tries again.
		redisService.set(RedisKeyEnums.PREVIEW_USER_LOGIN_INFO, suffix, result);
		return result;
	}

	/**
	 * Looks up the verification code held by userId in the room's MEETING_CODE_USE hash. If one is
	 * found, it goes back into the room's MEETING_CODE set, and then the hash entry is removed. A
	 * blank or missing code changes nothing.
	 */
	@Override
	public void userLeaveMeeting(String roomId, String userId) {
		String verificationCode = (String) redisTemplate.opsForHash()
				.get(redisService.getRealKey("", RedisKeyEnums.MEETING_CODE_USE, roomId), userId);
		if (StringUtils.isNotBlank(verificationCode)) {
			String[] member = {verificationCode};
			redisTemplate.opsForSet()
					.add(redisService.getRealKey("", RedisKeyEnums.MEETING_CODE, roomId),member);
			redisTemplate.opsForHash()
					.delete(redisService.getRealKey("", RedisKeyEnums.MEETING_CODE_USE, roomId), userId);
		}
	}

	/**
	 * Returns an empty list when no meeting is cached or its status is END.
	 * RoomStatusEnums.valueOf throws IllegalArgumentException for a status name the enum does not
	 * define.
	 */
	@Override
	public ArrayList<MyVideoMeetingPageListResponseDTO> meetingList() {
		ArrayList<MyVideoMeetingPageListResponseDTO> result = Lists.newArrayList();
		PreviewCreateMeetingResponseDTO meetingInfo = (PreviewCreateMeetingResponseDTO) redisTemplate.opsForValue()
				.get(RedisKeyEnums.PREVIEW_MEETING_INFO);
		if (null == meetingInfo) {
			return result;
		}
		DubboResult<MediationMeetingRoomUserInfoResDTO> dubboResult = mediationMeetingRoomApi
				.getMediationRoomUserInfoList(meetingInfo.getMeetingId());
		AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
		MediationMeetingRoomUserInfoResDTO resDTO = dubboResult.getData();
		if (RoomStatusEnums.END.equals(RoomStatusEnums.valueOf(resDTO.getMediationStatus()))) {
			return result;
		}
		MyVideoMeetingPageListResponseDTO response = new MyVideoMeetingPageListResponseDTO();
		response.setBizRoomId(resDTO.getId().toString());
		response.setRoomId(resDTO.getRoomId());
		response.setParentId(resDTO.getParentId());
		response.setRoomName(resDTO.getName());
		// 结束时间为空修改状态
		if (resDTO.getEndTime() == null
				&& new Date().getTime() >= resDTO.getOrderTime().getTime()
				) {
			resDTO.setMediationStatus(RoomStatusEnums.RUNNING.name());
		}
		// 结束时间存在, 再次判断
		if (resDTO.getEndTime() != null
				&& new Date().getTime() >= resDTO.getOrderTime().getTime()
				&& new Date().getTime() <= cn.hutool.core.date.DateUtil.parse(resDTO.getEndTime()).getTime()) {
			resDTO.setMediationStatus(RoomStatusEnums.RUNNING.name());
		}
		response.setLastMessageTime(resDTO.getOrderTime());
		// authFlag is true only when the integer flag equals PeaceConst.AUTH_YES; any other value
		// gives false.
		if (resDTO.getAuthFlag() == PeaceConst.AUTH_YES.intValue()) {
			response.setAuthFlag(true);
		} else {
			response.setAuthFlag(false);
		}
		// 设置参与人列表
		List<MediationRoomUserInfoResDTO> userInfoList = resDTO.getList();
		// Participant details are copied into the response only when the list is non-empty. An
		// empty list leaves those fields as the DTO's defaults.
		if (!CollectionUtils.isEmpty(userInfoList)) {
			DemonstrationUtil.setMeetingPageListResponse(userInfoList, response);
		}
		result.add(response);
		return result;
	}

}
