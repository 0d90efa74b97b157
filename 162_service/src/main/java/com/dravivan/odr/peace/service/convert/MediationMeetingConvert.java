/*
 * Static helpers that turn web-layer mediation meeting requests into referee-service request
 * objects for creating rooms, adding participants, closing rooms and listing rooms. They also
 * check participant phone numbers and head counts, and build the JSON invitation sent for a video
 * meeting. The class keeps no state of its own: operator identity comes from the JWT context and
 * the head-count limit from the application name in AppNameContextHolder. Participant rows are
 * linked through temporary ids: a litigant's temp id goes into its row's remark, and an agent
 * row's agentUserTempId holds the temp id of the litigant it represents. Litigant and mediator
 * extra fields travel as JSON under ColumnEnums keys, and getMediationMeetingRoomUserExtInfo reads
 * the same keys back.
 */
package com.dravivan.odr.peace.service.convert;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.common.enums.ColumnEnums;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestMicroDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMeetingUserRequstDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CloseMediationMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MediationMeetingListRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.AddMediationRoomMeetingResponseDTO;
import com.dravivan.odr.peace.im.api.dto.request.InvitationVideoSendTextRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomUserMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMeetingReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMeetingUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CloseMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingRoomListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VisitSystemUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

@Slf4j
public class MediationMeetingConvert {

	/**
	 * Builds a top-level room request (parentId null) owned by the current JWT user, and types
	 * every listed person as LITIGANT whatever role the input carries.
	 */
	public static AddMediationMeetingRoomReqDTO getAddMediationMeetingRoomReqDTO(AddMediationMeetingRequestDTO dto) {
		AddMediationMeetingRoomReqDTO addDto = new AddMediationMeetingRoomReqDTO();
		addDto.setAuthFlag(dto.getAuthFlag());
		addDto.setCallFlag(dto.getCallFlag());
		addDto.setMediationMeetingRoomName(dto.getMediationMeetingName());
		addDto.setOrderTime(dto.getOrderTime());
		addDto.setParentId(null);
		// The current user id is a string here; Long.valueOf needs it to be numeric or it throws
		// NumberFormatException.
		addDto.setCreatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		addDto.setCreateUser(JWTContextUtil.getCurrentUserName());
		addDto.setUpdateUser(JWTContextUtil.getCurrentUserName());
		List<MediationMeetingUserInfoReqDTO> litigantList = Lists.newArrayList();
		List<LitigantInfoRequestDTO> list = dto.getList();
		for (int i = 0; i < list.size(); i++) {
			LitigantInfoRequestDTO userDto = list.get(i);
			MediationMeetingUserInfoReqDTO userInfoReqDTO = getMediationMeetingUserInfoReqDTO(userDto);
			litigantList.add(userInfoReqDTO);
		}
		addDto.setLitigantList(litigantList);
		return addDto;
	}

	/**
	 * Builds a sub-room request under dto.getMediationRoomId(), filling separate litigant, agent
	 * and mediator lists. Caller-supplied expandAttribute JSON is kept and its order-end-time key
	 * is set. When parentRoomInfo is given, the new room is recorded under the parent room's
	 * creator instead of the caller.
	 */
	public static AddMediationMeetingRoomMicroReqDTO getAddMediationMeetingRoomMicroReqDTO(
			AddMediationMeetingMicroRequestDTO dto, String expandAttribute,
			MediationMeetingRoomInfoResDTO parentRoomInfo) {
		AddMediationMeetingRoomMicroReqDTO addDto = new AddMediationMeetingRoomMicroReqDTO();
		addDto.setAuthFlag(dto.getAuthFlag());
		addDto.setCallFlag(dto.getCallFlag());
		addDto.setMediationMeetingRoomName(dto.getMediationRoomName());
		addDto.setOrderTime(dto.getOrderTime());
		addDto.setParentId(dto.getMediationRoomId());
		addDto.setCauseName(dto.getCauseName());
		addDto.setCauseCode(dto.getCauseCode());
		addDto.setCourtRoomCode(dto.getCourtRoomCode());
		addDto.setCourtRoomName(dto.getCourtRoomName());

		addDto.setLeadTime(dto.getLeadTime());

		// With no parent room the JWT user becomes creator and updater; otherwise creatorId,
		// createUser and updateUser all come from the parent room, with updateUser set to the
		// parent's createUser.
		if (parentRoomInfo == null) {
			addDto.setCreatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
			addDto.setCreateUser(JWTContextUtil.getCurrentUserName());
			addDto.setUpdateUser(JWTContextUtil.getCurrentUserName());
		} else {
			addDto.setCreatorId(parentRoomInfo.getCreatorId());
			addDto.setCreateUser(parentRoomInfo.getCreateUser());
			addDto.setUpdateUser(parentRoomInfo.getCreateUser());
		}
		addDto.setThirdCaseId(dto.getThirdCaseId());
		// Existing expand attributes are parsed and kept, so only the order-end-time key below is
		// added or replaced; a blank string starts an empty object.
		JSONObject json = StringUtils.isNotBlank(expandAttribute) ? JSONObject.parseObject(expandAttribute)
				: new JSONObject();
		// An explicit end time is joined to the date of orderTime: the first 10 characters of the
		// "yyyy-MM-dd HH:mm:ss" text give the date, so an end time of 17:30 becomes "<date>
		// 17:30:00". The raw end-time value is also stored in the JSON.
		if (dto.getOrderEndTime() != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String orderTime = sdf.format(dto.getOrderTime());

			addDto.setOrderEndTime(orderTime.substring(0, 10) + " " + dto.getOrderEndTime() + ":00");

			json.put(ColumnEnums.ORDER_END_TIME.desc(), dto.getOrderEndTime());
		} else {
			json.put(ColumnEnums.ORDER_END_TIME.desc(), DateUtil.offsetMinute(dto.getOrderTime(), 30));

		}
		addDto.setExpandAttribute(json.toJSONString());
		List<MediationMeetingUserInfoReqDTO> litigantList = Lists.newArrayList();
		List<MediationMeetingUserInfoReqDTO> mediationList = Lists.newArrayList();
		List<LitigantInfoRequestDTO> list = dto.getLitigantList();
		// 防止空指针
		list = list == null ? Lists.newArrayList() : list;
		for (int i = 0; i < list.size(); i++) {
			LitigantInfoRequestDTO userDto = list.get(i);
			MediationMeetingUserInfoReqDTO userInfoReqDTO = getMediationMeetingUserInfoMicroReqDTO(userDto);
			userInfoReqDTO.setExpandAttribute(buildLitigantJsonInfo(userDto));
			litigantList.add(userInfoReqDTO);
		}
		List<LitigantAgentInfoMicroRequestDTO> agentList = dto.getAgentList();
		// 防止空指针
		agentList = agentList == null ? Lists.newArrayList() : agentList;
		List<MediationMeetingUserInfoReqDTO> agentListAdd = new ArrayList<MediationMeetingUserInfoReqDTO>();

		// Each agent becomes one row per litigant it represents. A parent temp-id string "a,b"
		// splits into two rows with agentUserTempId "a" and "b"; a blank string yields the single
		// row made with a null parent id.
		for (LitigantAgentInfoMicroRequestDTO agentInfoMicroReq : agentList) {

			String agentParentUserUserTempIdStr = agentInfoMicroReq.getAgentParentUserTempIdList();
			List<String> agentParentUserTempIdList = Lists.newArrayList();
			if (!StringUtils.isBlank(agentParentUserUserTempIdStr)) {
				String[] split = agentParentUserUserTempIdStr.split(",");
				agentParentUserTempIdList = Arrays.asList(split);
			}
			List<MediationMeetingUserInfoReqDTO> agentListTemp = getMediationMeetingUserInfoMicroReqDTO(
					agentInfoMicroReq, agentParentUserTempIdList);
			agentListAdd.addAll(agentListTemp);
		}
		addDto.setAgentList(agentListAdd);
		addDto.setLitigantList(litigantList);
		// Mediators go through the litigant converter first, so their type comes from the input.
		// The expand attribute that converter sets is then replaced by the undertaker JSON, which
		// is null when isUndertaker is null.
		List<LitigantInfoRequestDTO> mediatorList = dto.getMediatorList();
		for (LitigantInfoRequestDTO litigantInfoRequestDTO : mediatorList) {
			MediationMeetingUserInfoReqDTO userInfoReqDTO = getMediationMeetingUserInfoMicroReqDTO(
					litigantInfoRequestDTO);
			userInfoReqDTO.setExpandAttribute(buildMediatorJsonInfo(litigantInfoRequestDTO));
			mediationList.add(userInfoReqDTO);
		}
		addDto.setMediatorList(mediationList);

		return addDto;
	}

	/**
	 * Plain litigant mapping: the type is fixed to LITIGANT, and no temp id, remark or expand
	 * attribute is set.
	 */
	public static MediationMeetingUserInfoReqDTO getMediationMeetingUserInfoReqDTO(LitigantInfoRequestDTO dto) {
		MediationMeetingUserInfoReqDTO reqDTO = new MediationMeetingUserInfoReqDTO();
		reqDTO.setMeetingUserType(MeetingUserTypeEnum.LITIGANT.name());
		reqDTO.setUserId(dto.getUserId());
		reqDTO.setUserName(dto.getUserName());
		reqDTO.setMobilePhone(dto.getMobilePhone());
		reqDTO.setIdCard(dto.getIdCard());
		reqDTO.setAuthStatus(dto.getAuthStatus());
		return reqDTO;
	}

	/**
	 * Takes the role from the input enum's name(), so meetingUserType must be non-null. The
	 * litigant JSON from buildLitigantJsonInfo is attached here, and is null when litigantType is
	 * absent.
	 */
	public static MediationMeetingUserInfoReqDTO getMediationMeetingUserInfoMicroReqDTO(LitigantInfoRequestDTO dto) {
		MediationMeetingUserInfoReqDTO reqDTO = new MediationMeetingUserInfoReqDTO();
		reqDTO.setMeetingUserType(dto.getMeetingUserType().name());
		reqDTO.setUserId(dto.getUserId());
		reqDTO.setUserName(dto.getUserName());
		reqDTO.setMobilePhone(dto.getMobilePhone());
		reqDTO.setIdCard(dto.getIdCard());
		reqDTO.setAuthStatus(dto.getAuthStatus());
		reqDTO.setRemark(dto.getUserTempId()); // 这里塞了个临时id
		reqDTO.setExpandAttribute(buildLitigantJsonInfo(dto));
		return reqDTO;
	}

	/**
	 * Always returns a one-element list. The agent's parent temp-id string is passed through whole
	 * as agentUserTempId and is not split on commas.
	 */
	public static List<MediationMeetingUserInfoReqDTO> getMediationMeetingUserInfoMicroReq(
			LitigantAgentInfoMicroRequestDTO dto) {
		List<MediationMeetingUserInfoReqDTO> list = Lists.newArrayList();
		MediationMeetingUserInfoReqDTO reqDTO = createAgentReqObjectNew(dto);
		list.add(reqDTO);
		return list;
	}

	/**
	 * Makes one agent row per parent temp id, in list order. An empty list still produces exactly
	 * one row with a null parent id, so the agent is never dropped.
	 */
	public static List<MediationMeetingUserInfoReqDTO> getMediationMeetingUserInfoMicroReqDTO(
			LitigantAgentInfoMicroRequestDTO dto, List<String> agentParentUserTempIdList) {
		List<MediationMeetingUserInfoReqDTO> list = Lists.newArrayList();
		for (String userTempId : agentParentUserTempIdList) {
			MediationMeetingUserInfoReqDTO reqDTO = createAgentReqObject(dto, userTempId);
			list.add(reqDTO);
		}
		if (list.size() == 0) {
			MediationMeetingUserInfoReqDTO reqDTO = createAgentReqObject(dto, null);
			list.add(reqDTO);
		}
		return list;
	}

	/**
	 * Shared by the agent paths. userTempId links the row to a litigant, remark keeps the agent's
	 * own temp id, and a null agentType becomes an empty string rather than null.
	 */
	private static MediationMeetingUserInfoReqDTO createAgentReqObject(LitigantAgentInfoMicroRequestDTO dto,
			String userTempId) {
		MediationMeetingUserInfoReqDTO reqDTO = new MediationMeetingUserInfoReqDTO();
		reqDTO.setMeetingUserType(dto.getMeetingUserType().name());
		reqDTO.setUserId(dto.getUserId());
		reqDTO.setUserName(dto.getUserName());
		reqDTO.setMobilePhone(dto.getMobilePhone());
		reqDTO.setIdCard(dto.getIdCard());
		reqDTO.setAuthStatus(dto.getAuthStatus());
		reqDTO.setAgentUserTempId(userTempId);
		reqDTO.setAgentType(dto.getAgentType() == null ? "" : dto.getAgentType().name());
		reqDTO.setUserOrder(dto.getUserOrder());
		reqDTO.setRemark(dto.getUserTempId()); // 这里塞了个临时id
		return reqDTO;
	}

	/**
	 * Builds an add-users request for an existing room from the JWT user. Every entry goes through
	 * the plain converter and so is typed LITIGANT.
	 */
	public static AddMediationRoomUserReqDTO gerAddMediationRoomUserReqDTO(
			AddMediationMeetingUserRequestDTO addMediationMeetingUserRequestDTO) {
		AddMediationRoomUserReqDTO addMediationRoomUserReqDTO = new AddMediationRoomUserReqDTO();
		addMediationRoomUserReqDTO.setCurrentUserId(JWTContextUtil.getCurrentUserId());
		addMediationRoomUserReqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
		addMediationRoomUserReqDTO.setMediationRoomId(addMediationMeetingUserRequestDTO.getMediationRoomId());
		List<MediationMeetingUserInfoReqDTO> litigantList = Lists.newArrayList();
		List<LitigantInfoRequestDTO> list = addMediationMeetingUserRequestDTO.getList();
		for (int i = 0; i < list.size(); i++) {
			LitigantInfoRequestDTO userDto = list.get(i);
			MediationMeetingUserInfoReqDTO userInfoReqDTO = getMediationMeetingUserInfoReqDTO(userDto);
			litigantList.add(userInfoReqDTO);
		}
		addMediationRoomUserReqDTO.setList(litigantList);
		return addMediationRoomUserReqDTO;
	}

	/**
	 * Each entry is converted, but only those without a personId are sent on, so people already in
	 * the room are not added again. The operator comes from the JWT context.
	 */
	public static AddMediationMeetingRoomUserMicroReqDTO gerAddMediationMeetingRoomUserMicroReqDTO(
			AddMediationMeetingUserRequestMicroDTO webReqDto) {
		AddMediationMeetingRoomUserMicroReqDTO req = new AddMediationMeetingRoomUserMicroReqDTO();
		req.setCurrentUserId(JWTContextUtil.getCurrentUserId());
		req.setCreateUser(JWTContextUtil.getCurrentUserName());
		req.setMediationRoomId(webReqDto.getMediationRoomId());
		List<MediationMeetingUserInfoReqDTO> litigantList = Lists.newArrayList();
		List<LitigantInfoRequestDTO> list = webReqDto.getLitigantList();
		for (int i = 0; i < list.size(); i++) {
			LitigantInfoRequestDTO userDto = list.get(i);
			MediationMeetingUserInfoReqDTO userInfoReqDTO = getMediationMeetingUserInfoMicroReqDTO(userDto);
			// 已经存在的用户过滤掉
			if (userDto.getPersonId() == null) {
				litigantList.add(userInfoReqDTO);
			}
		}
		req.setList(litigantList);
		return req;
	}

	/**
	 * Same mapping as createAgentReqObject, but reads the non-micro agent DTO; the parent temp id
	 * comes from the caller.
	 */
	public static MediationMeetingUserInfoReqDTO getMediationMeetingAgent(
			LitigantAgentInfoRequestDTO dto, String userTempId) {
		MediationMeetingUserInfoReqDTO reqDTO = new MediationMeetingUserInfoReqDTO();
		reqDTO.setMeetingUserType(dto.getMeetingUserType().name());
		reqDTO.setUserId(dto.getUserId());
		reqDTO.setUserName(dto.getUserName());
		reqDTO.setMobilePhone(dto.getMobilePhone());
		reqDTO.setIdCard(dto.getIdCard());
		reqDTO.setAuthStatus(dto.getAuthStatus());
		reqDTO.setAgentUserTempId(userTempId);
		reqDTO.setAgentType(dto.getAgentType() == null ? "" : dto.getAgentType().name());
		reqDTO.setUserOrder(dto.getUserOrder());
		reqDTO.setRemark(dto.getUserTempId()); // 这里塞了个临时id
		return reqDTO;
	}

	/**
	 * Closes a room on behalf of the logged-in user, whose id and name come from the JWT context.
	 */
	public static CloseMediationRoomReqDTO getCloseMediationRoomReqDTO(
			CloseMediationMeetingRequestDTO closeMediationMeetingReqDTO) {
		CloseMediationRoomReqDTO closeMediationRoomReqDTO = new CloseMediationRoomReqDTO();
		closeMediationRoomReqDTO.setMediationRoomId(closeMediationMeetingReqDTO.getMediationRoomId());
		closeMediationRoomReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		closeMediationRoomReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
		return closeMediationRoomReqDTO;
	}

	/**
	 * Closes a room without reading the JWT context: no user id is set and the user name is the
	 * fixed label "定时任务" (scheduled task), so it can run with no logged-in user.
	 */
	public static CloseMediationRoomReqDTO getCloseMediationRoomReqDTOTwo(
			CloseMediationMeetingRequestDTO closeMediationMeetingReqDTO) {
		CloseMediationRoomReqDTO closeMediationRoomReqDTO = new CloseMediationRoomReqDTO();
		closeMediationRoomReqDTO.setMediationRoomId(closeMediationMeetingReqDTO.getMediationRoomId());
		closeMediationRoomReqDTO.setUserName("定时任务");
		return closeMediationRoomReqDTO;
	}

	/**
	 * Copies room name, room id and user ids, and stamps the JWT user as creator.
	 */
	public static AddMediationRoomMeetingReqDTO getAddMediationRoomMeetingReqDTO(
			AddMediationRoomMeetingRequestDTO dto) {
		AddMediationRoomMeetingReqDTO addMediationRoomMeetingReqDTO = new AddMediationRoomMeetingReqDTO();
		addMediationRoomMeetingReqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
		addMediationRoomMeetingReqDTO.setCreatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		addMediationRoomMeetingReqDTO.setMediationMeetingRoomName(dto.getMediationMeetingRoomName());
		addMediationRoomMeetingReqDTO.setMediationRoomId(dto.getMediationRoomId());
		addMediationRoomMeetingReqDTO.setUserIds(dto.getUserIds());
		return addMediationRoomMeetingReqDTO;
	}

	/**
	 * The list query is always scoped to the current JWT user's id; only status and name come from
	 * the request.
	 */
	public static MediationMeetingRoomListReqDTO getMediationMeetingRoomListReqDTO(MediationMeetingListRequestDTO dto) {
		MediationMeetingRoomListReqDTO mediationMeetingRoomListReqDTO = new MediationMeetingRoomListReqDTO();
		mediationMeetingRoomListReqDTO.setMediationStatus(dto.getMediationStatus());
		mediationMeetingRoomListReqDTO.setName(dto.getName());
		mediationMeetingRoomListReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		return mediationMeetingRoomListReqDTO;
	}

	/**
	 * Maps a MeetingUserTypeEnum name to a one-character display label; for example MEDIATOR gives
	 * "审". The three agent types share "代". An unknown or null name returns null through
	 * MapUtil.getStr. The map is rebuilt on every call.
	 */
	public static String handleData(String roleName) {
		Map<String, String> map = new HashMap<>();

		map.put(MeetingUserTypeEnum.MEDIATOR.name(), "审");
		map.put(MeetingUserTypeEnum.ASSISTANT_JUDGE.name(), "助");
		map.put(MeetingUserTypeEnum.CLERK.name(), "书");
		map.put(MeetingUserTypeEnum.JUROR.name(), "陪");
		map.put(MeetingUserTypeEnum.APPLICANT.name(), "原");
		map.put(MeetingUserTypeEnum.APPLICANT_AGENT.name(), "代");
		map.put(MeetingUserTypeEnum.RESPONDENT.name(), "被");
		map.put(MeetingUserTypeEnum.RESPONDENT_AGENT.name(), "代");
		map.put(MeetingUserTypeEnum.LITIGANT_THIRD.name(), "三");
		map.put(MeetingUserTypeEnum.LITIGANT_THIRD_AGENT.name(), "代");
		map.put(MeetingUserTypeEnum.LITIGANT_WITNESS.name(), "证");
		map.put(MeetingUserTypeEnum.LITIGANT_SURVEYOR.name(), "鉴");
		map.put(MeetingUserTypeEnum.LITIGANT_TRANSLATOR.name(), "翻");
		map.put(MeetingUserTypeEnum.OTHER.name(), "临");

		return MapUtil.getStr(map, roleName);
	}

	/**
	 * Changes the passed object in place and returns it. Each user gets a role label from
	 * handleData, and room-level fields are read from the expandAttribute JSON.
	 */
	public static MediationMeetingRoomUserInfoResDTO getMediationMeetingRoomUserExtInfo(
			MediationMeetingRoomUserInfoResDTO userInfoRes) {
		List<MediationRoomUserInfoResDTO> list = userInfoRes.getList();
		log.info("list：{}", JSON.toJSONString(list));
		if (list.size() > 0) {
			for (MediationRoomUserInfoResDTO res : list) {
				String meetingUserTypeDesc = handleData(res.getMeetingUserType());
				System.out.println(meetingUserTypeDesc);
				log.info("meetingUserTypeDesc：{}", meetingUserTypeDesc);
				res.setMeetingUserTypeDesc(meetingUserTypeDesc);
			}
		}
		// 解析json串
		if (userInfoRes.getExpandAttribute() != null) {
			JSONObject json = JSONObject.parseObject(userInfoRes.getExpandAttribute());
			if (json.get(ColumnEnums.LITIGATION_STATUS.desc()) != null) {
				userInfoRes.setLitigationStatus(
						json.getInteger(ColumnEnums.LITIGATION_STATUS.desc()));
			}
			if (json.get(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc()) != null) {
				userInfoRes.setOriginalLitigationStatus(
						json.getInteger(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc()));
			}
			if (json.get(ColumnEnums.LITIGANT_TYPE.desc()) != null) {
				userInfoRes.setLitigantType(
						json.getInteger(ColumnEnums.LITIGANT_TYPE.desc()));
			}
			if (json.get(ColumnEnums.UNIT_NAME.desc()) != null) {
				userInfoRes.setUnitName(
						json.getString(ColumnEnums.UNIT_NAME.desc()));
			}
			if (json.get(ColumnEnums.CREDIT_CODE.desc()) != null) {
				userInfoRes.setCreditCode(
						json.getString(ColumnEnums.CREDIT_CODE.desc()));
			}
			if (json.get(ColumnEnums.IS_UNDERTAKER.desc()) != null) {
				userInfoRes.setIsUndertaker(
						json.getInteger(ColumnEnums.IS_UNDERTAKER.desc()));
			}
		}

		return userInfoRes;
	}

	/**
	 * Builds an add-users request for a specific meeting in a room; every entry goes through the
	 * plain converter and is typed LITIGANT.
	 */
	public static AddMediationRoomMeetingUserReqDTO getAddMediationRoomMeetingUserReqDTO(
			AddMediationRoomMeetingUserRequstDTO dto) {
		AddMediationRoomMeetingUserReqDTO addMediationRoomMeetingUserReqDTO = new AddMediationRoomMeetingUserReqDTO();
		addMediationRoomMeetingUserReqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
		addMediationRoomMeetingUserReqDTO.setCreatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		addMediationRoomMeetingUserReqDTO.setMediationRoomId(dto.getMediationRoomId());
		addMediationRoomMeetingUserReqDTO.setMeetingId(dto.getMeetingId());
		List<MediationMeetingUserInfoReqDTO> litigantList = Lists.newArrayList();
		List<LitigantInfoRequestDTO> list = dto.getList();
		for (int i = 0; i < list.size(); i++) {
			LitigantInfoRequestDTO userDto = list.get(i);
			MediationMeetingUserInfoReqDTO userInfoReqDTO = getMediationMeetingUserInfoReqDTO(userDto);
			litigantList.add(userInfoReqDTO);
		}
		addMediationRoomMeetingUserReqDTO.setList(litigantList);
		return addMediationRoomMeetingUserReqDTO;
	}

	/**
	 * The output has the same size as the input: a mediator entry becomes an empty
	 * LitigantInfoRequestDTO rather than being dropped. Other entries get matching bean properties
	 * through Spring's BeanUtils.copyProperties.
	 */
	public static List<LitigantInfoRequestDTO> getLitigantInfoRequestDTOList(
			List<MediationMeetingUserInfoReqDTO> infoList) {
		List<LitigantInfoRequestDTO> litigantList = infoList.stream().map(litigantInfoRequestDTO -> {
			LitigantInfoRequestDTO mediationMeetingUserInfoReqDTO = new LitigantInfoRequestDTO();
			if (!litigantInfoRequestDTO.getMeetingUserType().equals(MeetingUserTypeEnum.MEDIATOR.toString())) {
				BeanUtils.copyProperties(litigantInfoRequestDTO, mediationMeetingUserInfoReqDTO);
			}
			return mediationMeetingUserInfoReqDTO;
		}).collect(Collectors.toList());
		return litigantList;
	}

	/**
	 * 校验一下，手机号重复问题，当为1111时不进行去重校验
	 * 
	 * @param litigantList
	 * @param mediatorList
	 * @param agentList
	 * @return
	 */
	public static APIResult getAllPersontListCountIgnorePhoneNoIs1111(List<LitigantInfoRequestDTO> litigantList,
			List<LitigantInfoRequestDTO> mediatorList, List<LitigantAgentInfoMicroRequestDTO> agentList) {
		// Collects phone numbers from all three lists and compares the list size with the set
		// size. With phones A (litigant), 1111 (litigant) and A (agent), the list holds two and
		// the set one, so it fails as a duplicate. Otherwise it returns success carrying the count
		// of distinct numbers. Null lists are skipped.
		String phoneNo1111 = "1111";
		Set<String> phoneSet = new HashSet<>();
		List<String> phoneList = Lists.newArrayList();
		if (litigantList != null) {
			for (LitigantInfoRequestDTO liti : litigantList) {
				String mobilePhone = liti.getMobilePhone();
				// Only applicants are required to have a phone number; other litigant types may
				// leave it empty.
				if (MeetingUserTypeEnum.APPLICANT.equals(liti.getMeetingUserType())) {
					AssertUtils.assertTrue(!StringUtils.isEmpty(mobilePhone), ErrorCode.ILLEGAL_PARAMETER, "原告手机号不能为空");
				}
				// A litigant whose number is exactly "1111" is left out of the duplicate check, so
				// several such litigants may share it.
				if (StringUtils.isEmpty(mobilePhone) || !phoneNo1111.equals(mobilePhone)) {
					phoneList.add(mobilePhone);
					phoneSet.add(mobilePhone);
				}
			}
		}
		// Agents and staff may not use "1111" at all, and each of their numbers always enters the
		// duplicate check.
		if (agentList != null) {
			for (LitigantAgentInfoMicroRequestDTO liti : agentList) {
				String mobilePhone = liti.getMobilePhone();
				AssertUtils.assertTrue(!phoneNo1111.equals(mobilePhone), ErrorCode.ILLEGAL_PARAMETER,
						"代理人员【" + liti.getUserName() + "】手机号错误");
				phoneList.add(mobilePhone);
				phoneSet.add(mobilePhone);
			}
		}
		if (mediatorList != null) {
			for (LitigantInfoRequestDTO liti : mediatorList) {
				String mobilePhone = liti.getMobilePhone();
				AssertUtils.assertTrue(!phoneNo1111.equals(mobilePhone), ErrorCode.ILLEGAL_PARAMETER,
						"工作人员【" + liti.getUserName() + "】手机号错误");
				phoneList.add(mobilePhone);
				phoneSet.add(mobilePhone);
			}
		}
		return phoneSet.size() == phoneList.size() ? APIResult.success(phoneSet.size())
				: APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "参与人员手机号重复");
	}

	/**
	 * Single-list variant: every number must be non-empty and not "1111". A null or empty list
	 * returns success with a count of 0.
	 */
	public static APIResult getAllPersontListCountIgnorePhoneNoIs1111(List<VisitSystemUserReqDTO> list) {
		String phoneNo1111 = "1111";
		Set<String> phoneSet = new HashSet<>();
		List<String> phoneList = Lists.newArrayList();
		if (list != null && list.size() > 0) {
			for (VisitSystemUserReqDTO liti : list) {
				String mobilePhone = liti.getUserMobilePhone();
				AssertUtils.assertTrue(!StringUtils.isEmpty(mobilePhone) && !phoneNo1111.equals(mobilePhone),
						ErrorCode.ILLEGAL_PARAMETER, "手机号不能为空");
				phoneList.add(mobilePhone);
				phoneSet.add(mobilePhone);
			}
		}
		return phoneSet.size() == phoneList.size() ? APIResult.success(phoneSet.size())
				: APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "参与人员手机号重复");
	}

	/**
	 * Returns null when litigantType is null, so nothing is stored. Type 1 writes only the
	 * original litigation status and the type. Any other type also writes unitName and creditCode;
	 * for example, type 2 produces four keys.
	 */
	public static String buildLitigantJsonInfo(LitigantInfoRequestDTO dto) {
		if (dto.getLitigantType() == null) {
			return null;
		}
		JSONObject json = new JSONObject();
		json.put(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc(), dto.getOriginalLitigationStatus());
		json.put(ColumnEnums.LITIGANT_TYPE.desc(), dto.getLitigantType());

		if (dto.getLitigantType() != 1) {
			json.put(ColumnEnums.UNIT_NAME.desc(), dto.getUnitName());
			json.put(ColumnEnums.CREDIT_CODE.desc(), dto.getCreditCode());
		}
		return json.toJSONString();
	}

	/**
	 * Returns null when isUndertaker is null; otherwise returns a one-key JSON that
	 * getMediationMeetingRoomUserExtInfo reads back.
	 */
	public static String buildMediatorJsonInfo(LitigantInfoRequestDTO dto) {
		if (dto.getIsUndertaker() == null) {
			return null;
		}
		JSONObject json = new JSONObject();
		json.put(ColumnEnums.IS_UNDERTAKER.desc(), dto.getIsUndertaker());
		return json.toJSONString();
	}

	/**
	 * Flattens the agents nested under each litigant into one list, tagging each agent with its
	 * owning litigant's temp id. Litigants with a null or empty agent list add nothing.
	 */
	public static List<LitigantAgentInfoMicroRequestDTO> getAgentList(
			AddMediationMeetingUserRequestMicroDTO webReqDto) {
		List<LitigantAgentInfoMicroRequestDTO> agentList = new ArrayList<LitigantAgentInfoMicroRequestDTO>();
		List<LitigantInfoRequestDTO> list = webReqDto.getLitigantList();
		for (int i = 0; i < list.size(); i++) {
			LitigantInfoRequestDTO userDto = list.get(i);
			// 检查有没有代理人
			if (userDto.getUserAgentList() != null && userDto.getUserAgentList().size() > 0) {
				List<LitigantAgentInfoRequestDTO> agentUserList = userDto.getUserAgentList();
				for (int j = 0; j < agentUserList.size(); j++) {
					LitigantAgentInfoMicroRequestDTO agent = getLitigantAgentInfo(agentUserList.get(j),
							userDto.getUserTempId());
					agentList.add(agent);
				}
			}
		}
		return agentList;
	}

	/**
	 * The parent field receives a single temp id, not a comma list, so a later split on commas
	 * yields one parent.
	 */
	public static LitigantAgentInfoMicroRequestDTO getLitigantAgentInfo(
			LitigantAgentInfoRequestDTO dto, String userTempId) {
		LitigantAgentInfoMicroRequestDTO reqDTO = new LitigantAgentInfoMicroRequestDTO();
		reqDTO.setMeetingUserType(dto.getMeetingUserType());
		reqDTO.setUserId(dto.getUserId());
		reqDTO.setUserName(dto.getUserName());
		reqDTO.setMobilePhone(dto.getMobilePhone());
		reqDTO.setIdCard(dto.getIdCard());
		reqDTO.setAuthStatus(dto.getAuthStatus());
		reqDTO.setUserTempId(dto.getUserTempId()); // 这里塞了个临时id
		reqDTO.setAgentType(dto.getAgentType());
		reqDTO.setUserOrder(dto.getUserOrder());
		reqDTO.setAgentParentUserTempIdList(userTempId);
		return reqDTO;
	}

	/**
	 * Unlike createAgentReqObject, this keeps the whole parent temp-id string as agentUserTempId,
	 * commas included.
	 */
	private static MediationMeetingUserInfoReqDTO createAgentReqObjectNew(LitigantAgentInfoMicroRequestDTO dto) {
		MediationMeetingUserInfoReqDTO reqDTO = new MediationMeetingUserInfoReqDTO();
		reqDTO.setMeetingUserType(dto.getMeetingUserType().name());
		reqDTO.setUserId(dto.getUserId());
		reqDTO.setUserName(dto.getUserName());
		reqDTO.setMobilePhone(dto.getMobilePhone());
		reqDTO.setIdCard(dto.getIdCard());
		reqDTO.setAuthStatus(dto.getAuthStatus());
		reqDTO.setAgentUserTempId(dto.getAgentParentUserTempIdList());
		reqDTO.setAgentType(dto.getAgentType() == null ? "" : dto.getAgentType().name());
		reqDTO.setUserOrder(dto.getUserOrder());
		reqDTO.setRemark(dto.getUserTempId()); // 这里塞了个临时id
		return reqDTO;
	}

	/**
	 * Variant that does not read the JWT context: currentUserId is the fixed string "0" and
	 * createUser is left unset. Entries with a personId are skipped, as in
	 * gerAddMediationMeetingRoomUserMicroReqDTO.
	 */
	public static AddMediationMeetingRoomUserMicroReqDTO intranetAddMediationMeetingUserReqDTO(
			AddMediationMeetingUserRequestMicroDTO reqDto) {
		AddMediationMeetingRoomUserMicroReqDTO req = new AddMediationMeetingRoomUserMicroReqDTO();
		req.setMediationRoomId(reqDto.getMediationRoomId());
		req.setCurrentUserId("0");
		List<MediationMeetingUserInfoReqDTO> litigantList = Lists.newArrayList();
		List<LitigantInfoRequestDTO> list = reqDto.getLitigantList();
		for (int i = 0; i < list.size(); i++) {
			LitigantInfoRequestDTO userDto = list.get(i);
			MediationMeetingUserInfoReqDTO userInfoReqDTO = getMediationMeetingUserInfoMicroReqDTO(userDto);
			// 已经存在的用户过滤掉
			if (userDto.getPersonId() == null) {
				litigantList.add(userInfoReqDTO);
			}
		}
		req.setList(litigantList);
		return req;
	}

	/**
	 * Concatenates litigants and then agents into a new list; a null or empty argument is skipped.
	 */
	public static List<MediationMeetingUserInfoReqDTO> getUserList(
	List<MediationMeetingUserInfoReqDTO> litigantList, List<MediationMeetingUserInfoReqDTO> agentList) {
		List<MediationMeetingUserInfoReqDTO> allUserList = new ArrayList<MediationMeetingUserInfoReqDTO>();
		if(!CollectionUtils.isEmpty(litigantList)){
			allUserList.addAll(litigantList);
		}
		if(!CollectionUtils.isEmpty(agentList)){
			allUserList.addAll(agentList);
		}
		return allUserList;
	}

	/**
	 * The limit is 10 for three specific application names and 8 for every other app. A count
	 * equal to the limit passes, so 8 is accepted by default and 9 is rejected.
	 */
	public static void checkMeetingUserNum(int meetingUserNum) {
		int maxUserNum = 0;
		String appName = AppNameContextHolder.getAppName();
		if ("weitingshenhubei".equals(appName) || "weitingshenhubeizz".equals(appName) || "weitingshensx".equals(appName)) {
			maxUserNum = 10;
		} else {
			maxUserNum = 8;
		}
		AssertUtils.assertFalse(meetingUserNum > maxUserNum, ErrorCode.ILLEGAL_PARAMETER, "添加参会人员超过上限");
	}

	/**
	 * Builds the invitation message content as JSON: room and meeting ids, a person array of
	 * litigants followed by agents, and the first mediator. The sender is the current JWT user. It
	 * reads the lists from an AddMediationMeetingRoomMicroReqDTO such as the one
	 * getAddMediationMeetingRoomMicroReqDTO returns.
	 */
	public static InvitationVideoSendTextRequestDTO getInvitationVideoSendText(Long mediationMeetingId, AddMediationRoomMeetingResponseDTO dto, MediationMeetingRoomInfoResDTO mediation, AddMediationMeetingRoomMicroReqDTO reqDTO) {
		InvitationVideoSendTextRequestDTO tnvitationVideoSendText = new InvitationVideoSendTextRequestDTO();
		tnvitationVideoSendText.setBizRoomId(mediationMeetingId.toString());
		JSONObject json = new JSONObject();
		json.put("roomId", dto.getRoomId());
		json.put("meetingId", dto.getMediationRoomId());
		json.put("bizRoomId", mediationMeetingId.toString());
		List<JSONObject> personJsonList = new ArrayList<>();

		List<MediationMeetingUserInfoReqDTO> litigantList = reqDTO.getLitigantList();
		List<MediationMeetingUserInfoReqDTO> agentList = reqDTO.getAgentList();
		for (MediationMeetingUserInfoReqDTO litigant : litigantList) {
			JSONObject personJson = new JSONObject();
			personJson.put("userName", litigant.getUserName());
			personJson.put("userId", litigant.getUserId());
			personJsonList.add(personJson);
		}
		for (MediationMeetingUserInfoReqDTO agent : agentList) {
			JSONObject personJson = new JSONObject();
			personJson.put("userName", agent.getUserName());
			personJson.put("userId", agent.getUserId());
			personJsonList.add(personJson);
		}
		json.put("person", personJsonList);
		JSONObject mediatorJson = new JSONObject();
		// Only the first mediator is put in the invitation, so the mediator list must hold at
		// least one entry.
		MediationMeetingUserInfoReqDTO userMediator = reqDTO.getMediatorList().get(0);
		mediatorJson.put("userName", userMediator.getUserName());
		mediatorJson.put("userId", userMediator.getUserId());
		json.put("mediator", mediatorJson);

		tnvitationVideoSendText.setContent(json.toJSONString());
		tnvitationVideoSendText.setMemberId(JWTContextUtil.getCurrentUserId());
		tnvitationVideoSendText.setReceiverId(null);
		// The target room is the first comma-separated part of the room id string; for example
		// "r1,r2" gives "r1".
		tnvitationVideoSendText.setRoomId(Arrays.asList(mediation.getRoomId().split(",")).get(0));
		return tnvitationVideoSendText;
	}

	/**
	 * Same content as getInvitationVideoSendText, but the sender id is taken from uId instead of
	 * the JWT context.
	 */
	public static InvitationVideoSendTextRequestDTO getInvitationVideoSendTextByTdh(Long mediationMeetingId, AddMediationRoomMeetingResponseDTO dto, MediationMeetingRoomInfoResDTO mediation, AddMediationMeetingRoomMicroReqDTO reqDTO, Long uId) {
		InvitationVideoSendTextRequestDTO tnvitationVideoSendText = new InvitationVideoSendTextRequestDTO();
		tnvitationVideoSendText.setBizRoomId(mediationMeetingId.toString());
		JSONObject json = new JSONObject();
		json.put("roomId", dto.getRoomId());
		json.put("meetingId", dto.getMediationRoomId());
		json.put("bizRoomId", mediationMeetingId.toString());
		List<JSONObject> personJsonList = new ArrayList<>();

		List<MediationMeetingUserInfoReqDTO> litigantList = reqDTO.getLitigantList();
		List<MediationMeetingUserInfoReqDTO> agentList = reqDTO.getAgentList();
		for (MediationMeetingUserInfoReqDTO litigant : litigantList) {
			JSONObject personJson = new JSONObject();
			personJson.put("userName", litigant.getUserName());
			personJson.put("userId", litigant.getUserId());
			personJsonList.add(personJson);
		}
		for (MediationMeetingUserInfoReqDTO agent : agentList) {
			JSONObject personJson = new JSONObject();
			personJson.put("userName", agent.getUserName());
			personJson.put("userId", agent.getUserId());
			personJsonList.add(personJson);
		}
		json.put("person", personJsonList);
		JSONObject mediatorJson = new JSONObject();
		MediationMeetingUserInfoReqDTO userMediator = reqDTO.getMediatorList().get(0);
		mediatorJson.put("userName", userMediator.getUserName());
		mediatorJson.put("userId", userMediator.getUserId());
		json.put("mediator", mediatorJson);

		tnvitationVideoSendText.setContent(json.toJSONString());
		tnvitationVideoSendText.setMemberId(String.valueOf(uId));
		tnvitationVideoSendText.setReceiverId(null);
		tnvitationVideoSendText.setRoomId(Arrays.asList(mediation.getRoomId().split(",")).get(0));
		return tnvitationVideoSendText;
	}
}
