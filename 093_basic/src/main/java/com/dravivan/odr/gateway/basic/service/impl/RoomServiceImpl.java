/*
 * Keeps the gateway's live rooms in memory, keyed by room id, and keeps them in step with the
 * remote room API. A join gets a stream id, registers with the remote API, passes the time-window
 * and watcher checks, copies the member's master, agent and litigant data, and lands in the shared
 * roomMap. The member is then broadcast to the room and, for video rooms, sent RTC credentials. A
 * quit undoes this and drops the room once it is empty. Client events go to processors registered
 * per event, and a one-shot map links private rooms to group chat rooms.
 */
package com.dravivan.odr.gateway.basic.service.impl;

import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.request.JoinRoomReqDTO;
import com.dravivan.basic.chat.api.dto.request.RoomMemberReqDTO;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.basic.chat.api.enums.RoomTypeEnums;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.gateway.basic.config.RTCConfig;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.gateway.basic.dto.request.ClientRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.RTCRoomResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WatcherJoinRoomResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.EmotionRecognitionEnums;
import com.dravivan.odr.gateway.basic.enums.JoinTypeEnums;
import com.dravivan.odr.gateway.basic.enums.SelfAPIResultCodeEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.MessageProcessor;
import com.dravivan.odr.gateway.basic.service.RoomService;
import com.dravivan.odr.gateway.basic.service.ThirdPartyService;
import com.dravivan.odr.gateway.basic.tencent.WebRTCSigCustomApi;
import com.dravivan.odr.gateway.basic.util.WebSocketUtils;
import com.dravivan.odr.gateway.basic.utils.TencentLiveUtils;
import com.dravivan.odr.gateway.basic.utils.Voice2TextUtils;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class RoomServiceImpl implements RoomService {

	private static final Logger log = LoggerFactory.getLogger(RoomServiceImpl.class);

	@Resource
	private RoomApi roomApi;
	@Resource
	private WebRTCSigCustomApi webRTCSigApi;
	@Resource
	private RTCConfig rtcConfig;
	@Resource
	@Lazy
	private ThirdPartyService thirdPartyService;

	/**
	 * Maps a private room id to its group chat room id; an entry is written by setRelationRoomMap
	 * and removed on its first lookup.
	 */
	private Map<String, String> relationRoomMap = new ConcurrentHashMap<>();
	@Value("${voice2Text.returnUrl}")
	private String returnUrl;
	@Value("${voice2Text.sendUrl}")
	private String sendUrl;
	@Value("${voice2Text.voice2TextOnOff}")
	private String voice2TextOnOff;
	@Value("${tencent.webRTC.bizId}")
	private String bizId;
	// 消息处理器
	private Map<ClientEventEnums, MessageProcessor> processorMap = new HashMap<>();
	// 存所有的房间信息
	private Map<String, Room> roomMap = new ConcurrentHashMap<>();

	@Override
	public void joinRoom(RoomMember roomMember) {
		// The stream id is built from sdkAppId, bizId, room and member, and stored on the member
		// before doJoinRoom because the emotion recognition call reads it from there.
		String streamId = TencentLiveUtils.generateNewMemberStreamId(rtcConfig.getSdkAppId(), rtcConfig.getBizId(),
				roomMember.getRoomId(), roomMember.getMemberId());
		DubboResult<RoomResDTO> res = roomApi.joinRoom(new JoinRoomReqDTO(roomMember.getRoomId(), roomMember.getMemberId(), streamId));
		roomMember.setStreamId(streamId);
		doJoinRoom(roomMember, res.getData());
	}

	/**
	 * Shared by joinRoom and watchRoom; all the checks run before roomMap or any third-party
	 * service is touched.
	 */
	private void doJoinRoom(RoomMember roomMember, RoomResDTO roomResDTO) {
		AssertUtils.assertNotNull(roomResDTO, APIResultCodeEnums.ILLEGAL_PARAMETER, BasicGatewayMessages.getRoomNotExists());
		checkCanIn(roomResDTO);
		if (roomMember.isWatcher()) {
			checkCanWatch(roomMember, roomResDTO);
		}
		// Must come before the isMaster branches below, since the master flag is only set here
		// from the remote member list.
		setMasterAndLitigantValue(roomMember, roomResDTO);

		// Only ordinary participants (neither master nor watcher) start emotion recognition; its
		// result is kept on the member for quitRoom.
		if (!roomMember.isMaster() && !roomMember.isWatcher()) {
			log.info("emotion_start: {}", System.currentTimeMillis());
			// 发送情绪识别的rtmp地址
			sendEmotionRecognitionRtmpUri(roomMember, EmotionRecognitionEnums.START);
			log.info("emotion_succ: {}", System.currentTimeMillis());
		}
		if (roomMember.isMaster()) {
			thirdPartyService.updateMeetingStartTime(roomMember.getRoomId());
		}
		// 如果房间存在，不会生成新的，直接返回保存的房间
		Room r = roomMap.computeIfAbsent(roomMember.getRoomId(), k -> new Room(roomMember.getRoomId(), roomResDTO));

		r.join(roomMember);
		r.broadcastRoomInfo(roomResDTO);
		// 视频房间才下发RTC信息
		if (roomResDTO.getRoomType() == RoomTypeEnums.VIDEO) {
			// 发送rtmp地址给语音转文字的
			if ("1".equals(voice2TextOnOff)) {
				String rtmpUrl = TencentLiveUtils.generateBypassLiveUrl(rtcConfig.getSdkAppId(), rtcConfig.getBizId(),
						roomMember.getRoomId(), roomMember.getMemberId());
				Voice2TextUtils.sendRtmpInfo(sendUrl, rtmpUrl, returnUrl + roomMember.getRoomId(),
						roomMember.getMemberId(), "start");
			}
			responseTencentRTCInfo(roomMember);
		}
	}

	/**
	 * A missing start time means the room has not started, and a missing end time means no limit;
	 * a join at exactly the end time already counts as ended, because the test is >= 0.
	 */
	private void checkCanIn(RoomResDTO roomResDTO) {
		Date now = new Date();
		log.info("roomId is :{} ,now Time:{}, check", roomResDTO.getRoomId(), now.getTime());
		// 1、查询房间开始时间，若不存在，提示还未开始
		AssertUtils.assertFalse(roomResDTO.getStartTime() == null, SelfAPIResultCodeEnums.ROOM_UN_START,
				SelfAPIResultCodeEnums.ROOM_UN_START.desc());
		// 结束时间为空，表示不限制时间
		if (null == roomResDTO.getEndTime()) {
			return;
		}
		// 2、查询房间结束时间，若当前时间大于等于结束时间，提示已结束
		AssertUtils.assertFalse(now.compareTo(roomResDTO.getEndTime()) >= 0,
				SelfAPIResultCodeEnums.ROOM_IS_END,
				SelfAPIResultCodeEnums.ROOM_IS_END.desc());
	}

	/**
	 * Scans every member without breaking, so if a member id appears twice the last match wins;
	 * with no match the member's flags keep their previous values.
	 */
	private void setMasterAndLitigantValue(RoomMember roomMember, RoomResDTO roomResDTO) {
		List<MemberResDTO> members = roomResDTO.getMembers();
		for (MemberResDTO memberResDTO : members) {
			if (memberResDTO.getMemberId().equals(roomMember.getMemberId())) {
				roomMember.setMaster(memberResDTO.isMaster());
				roomMember.setAgentType(memberResDTO.getAgentType());
				roomMember.setLitigantId(memberResDTO.getLitigantId());
			}
		}
	}

	private void responseTencentRTCInfo(RoomMember roomMember) {
		// The room id string is decoded to the numeric id the RTC signatures need; both signatures
		// are per member.
		long roomId = ShortUrlUtils.decode(roomMember.getRoomId());
		String userSig = webRTCSigApi.genUserSig(roomMember.getMemberId());
		String roomSig = webRTCSigApi.genPrivMapEncrypt(roomMember.getMemberId(), roomId);
		JoinTypeEnums joinType = roomMember.isWatcher() ? JoinTypeEnums.WATCHER : JoinTypeEnums.MEMBER;
		RTCRoomResponseDTO rtcRoomInfo = new RTCRoomResponseDTO(roomId, roomMember.getMemberId(), userSig, roomSig,
				joinType);
		rtcRoomInfo.setAccountType(rtcConfig.getAccountType());
		rtcRoomInfo.setRole(rtcConfig.getRole());
		rtcRoomInfo.setSdkAppId(rtcConfig.getSdkAppId());
		WebSocketResponseDTO<RTCRoomResponseDTO> res = new WebSocketResponseDTO<>(ServerEventEnums.RTC_ROOM_INFO,
				rtcRoomInfo);
		// Sent only to the joining member's own session, not broadcast.
		WebSocketUtils.sendData(roomMember.getSession(), res);
	}

	@Override
	public void quitRoom(RoomMember roomMember) {
		// getRoom asserts the room is in roomMap before anything else happens.
		Room room = getRoom(roomMember);
		boolean realQuit = doQuitRoom(roomMember, room);
		// The remote quit, the broadcast and the emotion stop happen only if the member was really
		// removed locally.
		if (realQuit) {
			DubboResult<RoomResDTO> res = roomApi
					.quitRoom(new RoomMemberReqDTO(roomMember.getRoomId(), roomMember.getMemberId()));
			// 房间内还有人
			if (room.hasMember()) {
				room.broadcastRoomInfo(res.getData());
			}
			// 普通当事人离开房间的时候
			if (!roomMember.isMaster() && !roomMember.isWatcher() && roomMember.isSendEmotionRecognitionFlag()) {
				sendEmotionRecognitionRtmpUri(roomMember, EmotionRecognitionEnums.STOP);
			}

		}
	}

	private boolean doQuitRoom(RoomMember roomMember, Room room) {
		// The master's meeting update and stop of stream mixing run before room.quit, whether or
		// not that quit succeeds.
		if (roomMember.isMaster()) {
			log.info("mediator quit room,stop the mix. memberId is {}.", roomMember.getMemberId());
			// 更新案件会议信息
			thirdPartyService.updateCaseMeeting(roomMember.getRoomId());
			// 停止混流
			thirdPartyService.stopMixStream(room);
		}
		boolean realQuit = room.quit(roomMember);
		// Removing the emptied room means the next join builds a fresh Room from new remote data.
		if (realQuit && !room.hasMember()) {
			roomMap.remove(room.getRoomId());
		}
		return realQuit;
	}

	@Override
	public Room getRoom(RoomMember roomMember) {
		Room r = roomMap.get(roomMember.getRoomId());
		// The error text appends room id and member id directly, with no separators.
		AssertUtils.assertNotNull(r, APIResultCodeEnums.ILLEGAL_PARAMETER,
				BasicGatewayMessages.getRoomNotExists() + roomMember.getRoomId() + roomMember.getMemberId());
		return r;
	}

	@Override
	public Room getRoom(String roomId) {
		Room r = roomMap.get(roomId);
		AssertUtils.assertNotNull(r, APIResultCodeEnums.ILLEGAL_PARAMETER, BasicGatewayMessages.getRoomNotExists());
		return r;
	}

	@Override
	public void registerProcessor(ClientEventEnums event, MessageProcessor messageProcessor) {
		// processorMap is a plain HashMap; registering the same event again replaces the earlier
		// processor.
		processorMap.put(event, messageProcessor);
	}

	@Override
	public void processEvent(RoomMember roomMember, ClientRequestDTO dto) throws Exception {
		// Events with no registered processor are logged and dropped, not rejected.
		MessageProcessor processor = processorMap.get(dto.getEvent());
		if (processor == null) {
			log.warn("do not have processor for event {}", dto.getEvent());
			return;
		}
		processor.process(roomMember, dto.getData());
	}

	private void checkCanWatch(RoomMember roomMember, RoomResDTO roomResDTO) {
		List<String> roles = roomMember.getToken().getRoles();

		// Watchers need at least one role; chat rooms then need CUSTOMER_SERVICE, and other rooms
		// need ROOM_WATCHER plus a token roomId attribute equal to this room's id.
		AssertUtils.assertFalse(CollectionUtils.isEmpty(roles), APIResultCodeEnums.ACCESS_DENIED,
				BasicGatewayMessages.getUserCannotWatch());
		if (roomResDTO.getRoomType() == RoomTypeEnums.CHAT) {
			AssertUtils.assertTrue(roles.contains("CUSTOMER_SERVICE"), APIResultCodeEnums.ACCESS_DENIED,
					BasicGatewayMessages.getUserCannotWatch());
		} else {
			String tokenRoomId = roomMember.getTokenAttribute("roomId");
			AssertUtils.assertTrue(
					roles.contains("ROOM_WATCHER") && roomMember.getRoomId().equals(tokenRoomId),
					APIResultCodeEnums.ACCESS_DENIED, BasicGatewayMessages.getUserCannotWatch());
		}
	}

	@Override
	public void watchRoom(RoomMember roomMember) {
		// Watchers are only looked up with getRoom, not joined remotely, so no stream id is made
		// and the remote member list does not include them.
		DubboResult<RoomResDTO> res = roomApi.getRoom(roomMember.getRoomId());
		doJoinRoom(roomMember, res.getData());
		// After doJoinRoom the room is in roomMap, so this lookup finds it.
		Room r = getRoom(roomMember);
		r.broadcast(new WebSocketResponseDTO(ServerEventEnums.WATCHER_JOIN_ROOM,
				new WatcherJoinRoomResponseDTO(roomMember.getMemberId(), roomMember.getMemberName())));
	}

	@Override
	public void quitWatch(RoomMember roomMember) {
		// Unlike quitRoom there is no remote quit and no room-info broadcast; only the local
		// removal and the master branch of doQuitRoom apply.
		doQuitRoom(roomMember, getRoom(roomMember));
	}

	/**
	 * 每次加入/离开房间的时候生成新的rtmp连接给分析云
	 */
	private void sendEmotionRecognitionRtmpUri(RoomMember roomMember, EmotionRecognitionEnums switchs) {
		// 文件名加上姓名,先base64
		String base64Name = new String(Base64.encodeBase64(roomMember.getMemberName().getBytes()));
		String prefix = roomMember.getRoomId() + "_" + roomMember.getMemberId() + "_"
				+ AppNameContextHolder.getAppName().toLowerCase() + "_" + base64Name;
		boolean result = thirdPartyService.sendEmotionRecognitionRtmpUri(prefix, roomMember.getStreamId(), switchs);
		roomMember.setSendEmotionRecognitionFlag(result);
	}

	@Override
	public void setRelationRoomMap(String privateRoomId, String groupChatRoomId) {
		relationRoomMap.put(privateRoomId, groupChatRoomId);
	}

	@Override
	public String getGroupChatRoomIdAndRemoveRelation(String privateRoomId) {
		// A lookup consumes the relation, so a second call for the same private room returns null.
		String roomId = relationRoomMap.get(privateRoomId);
		relationRoomMap.remove(privateRoomId);
		return roomId;
	}

	/**
	 * 当用户是通过链接进入视化系统时
	 */
	@Override
	public RTCRoomResponseDTO generalTempMemberRtcInfoByRoomId(String roomIdStr) {
		// Each call makes a new random member id and always uses the WATCHER join type; nothing is
		// added to roomMap or sent over a socket, so the caller receives the info directly.
		long roomId = ShortUrlUtils.decode(roomIdStr);
		String memberId = UUIDUtils.uuidWithoutSeparator();
		String userSig = webRTCSigApi.genUserSig(memberId);
		String roomSig = webRTCSigApi.genPrivMapEncrypt(memberId, roomId);
		JoinTypeEnums joinType = JoinTypeEnums.WATCHER;
		RTCRoomResponseDTO rtcRoomInfo = new RTCRoomResponseDTO(roomId, memberId, userSig, roomSig,
				joinType);
		rtcRoomInfo.setAccountType(rtcConfig.getAccountType());
		rtcRoomInfo.setRole(rtcConfig.getRole());
		rtcRoomInfo.setSdkAppId(rtcConfig.getSdkAppId());
		log.info("rtc_response_start_memberId: {}, roomId: {}",
				memberId, roomId);

		return rtcRoomInfo;
	}

    @Override
    public ArrayList<NotReadNumResDTO> excludeCurrentUser(ArrayList<NotReadNumResDTO> personList) {
        // The current user id from the JWT context is parsed as a Long to compare with each
        // entry's userId.
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // A null or empty list is returned as it is; otherwise a new list without the current
        // user's entries is returned.
        if (!CollectionUtils.isEmpty(personList)) {
            return personList.stream().filter(item -> !currentUserId.equals(item.getUserId())).
                    collect(Collectors.toCollection(ArrayList::new));
        }
        return personList;
    }

    @Override
    public ArrayList<NotReadNumResDTO> excludeCommonUser(ArrayList<NotReadNumResDTO> personList, String caseUserType) {
        // Mediators get the full list; any other caller type gets a new list holding only entries
        // whose case user type is MEDIATOR.
        if (CaseUserTypeEnum.MEDIATOR.name().equals(caseUserType)) {
            return personList ;
        }
        return personList.stream().filter(item -> CaseUserTypeEnum.MEDIATOR.name()
                .equals(item.getCaseUserType())).collect(Collectors.toCollection(ArrayList::new));
    }
}
