/*
 * Handles callbacks from the Tencent live-streaming service and the voice-to-text and
 * emotion-recognition services. It also sends requests to start or stop mixed-stream recording and
 * to start emotion recognition. Each incoming video callback must pass an MD5 signature and expiry
 * check. Its stream id then decides whether the play URL is saved for the whole room (mixed
 * stream) or for one member. Starting and stopping a mix derive the same mix stream id from RTC
 * config and the room id, so a stop targets what a start created. Several paths put an app name
 * into AppNameContextHolder before calling remote APIs, and startMixStream reads it back.
 */
package com.dravivan.odr.gateway.basic.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.EmotionalRecognitionApi;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.request.EmotionalRecognitionReqDTO;
import com.dravivan.basic.chat.api.dto.request.SaveMemberVideoInfoReqDTO;
import com.dravivan.basic.chat.api.dto.request.SaveRoomVideoInfoReqDTO;
import com.dravivan.basic.chat.api.dto.request.SendTextMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.StreamInfo;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.basic.chat.api.enums.MessageResourceEnums;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.odr.gateway.basic.config.RTCConfig;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.gateway.basic.dto.request.SendEmotionRecognitionRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.EmotionRecognitionEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.SendEmotionalHander;
import com.dravivan.odr.gateway.basic.service.RoomService;
import com.dravivan.odr.gateway.basic.service.ThirdPartyService;
import com.dravivan.odr.gateway.basic.utils.TencentLiveUtils;
import com.dravivan.odr.referee.api.CaseMeetingNewApi;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.DigestUtils;
import org.springframework.util.StringUtils;

@Service
public class ThirdPartyServiceImpl implements ThirdPartyService {

	private static final Logger log = LoggerFactory.getLogger(ThirdPartyServiceImpl.class);

	@Resource
	private RoomService roomService;

	@Resource
	private RoomApi roomApi;

	@Resource
	private CaseMeetingNewApi caseMeetingNewApi;

	@Resource
	private RTCConfig rtcConfig;

	@Resource
	private EmotionalRecognitionApi emotionalRecognitionApi;

	/**
	 * Base address of this gateway; the emotion-recognition result path is appended to it in
	 * sendEmotionRecognitionRtmpUri.
	 */
	@Value("${server.selfUrl}")
	private String selfUrl;

	@Value("${video.transUrl}")
	private String videoTransUrl;

	@Value("${tencent.webRTC.liveplayUrlPre}")
	private String liveplayUrlPre;

	/**
	 * This count and sleepTime are handed unchanged to SendEmotionalHander with each
	 * emotion-recognition request.
	 */
	@Value("${video.trans.callCount}")
	private Integer callTranServerCount;
	
	@Value("${video.trans.sleepTime}")
	private Long sleepTime;
	
	/**
	 * Put into the StreamInfo sent after a mixed stream has been requested without an exception.
	 */
	@Value("${voice2Text.callbackUrl}")
	private String callbackUrl;

	/**
	 * Only event_type 100 is acted on; any other type is logged and ignored. A missing event_type
	 * fails before the signature check, and a bad or expired signature aborts before anything is
	 * saved.
	 */
	@Override
	public void tencentVideoCallback(String callbackinfo) {
		JSONObject callback = JSONObject.parseObject(callbackinfo);
		Integer eventType = callback.getInteger("event_type");
		AssertUtils.assertNotNull(eventType, APIResultCodeEnums.UNEXCEPTED, "callback event type is null");

		// 签名校验
		String outerSign = callback.getString("sign");
		String t = callback.getString("t");

		validateCallbackSign(outerSign, t);

		switch (eventType) {
		case 100:
			String streamId = callback.getString("stream_id");
			AssertUtils.assertHasText(streamId, APIResultCodeEnums.ILLEGAL_PARAMETER,
					BasicGatewayMessages.getStreamIdNotBlank());
			String playUrl = callback.getString("video_url");
			AssertUtils.assertHasText(streamId, APIResultCodeEnums.ILLEGAL_PARAMETER,
					BasicGatewayMessages.getPlayUrlNotBlank());
			// 混流videoUrl
			// 单流videoUrl
			if (TencentLiveUtils.isMixStream(streamId)) {
				// A mixed stream carries the room id inside its stream id, so the room is
				// recovered from it; the whole callback text is stored as the raw record.
				String roomId = TencentLiveUtils.parseRoomIdFromMixStream(streamId);
				AssertUtils.assertHasText(roomId, APIResultCodeEnums.UNEXCEPTED,
						"room id parse failed ,stream id : " + streamId);

				roomApi.saveRoomMixVideoInfo(new SaveRoomVideoInfoReqDTO(roomId, playUrl, streamId, callbackinfo));
			} else {
				// A single stream is identified by its stream id alone, so no room id is passed.
				roomApi.saveRoomMemberVideoInfo(new SaveMemberVideoInfoReqDTO(streamId, playUrl, callbackinfo));
			}
			break;
		default:
			log.error("unsupport event type : {} ", eventType);
			break;
		}
	}

	/**
	 * Does the same work as tencentVideoCallback, but the payload arrives as a JSON string in the
	 * stream field, with the app name in params. Only that inner stream text is stored as the raw
	 * record.
	 */
	@Override
	public void videoMiddleCallback(String middleCallbackinfo) {

		log.info("middleCallbackinfo ===="+middleCallbackinfo);
		
		JSONObject middleCallbackinfoObject = JSONObject.parseObject(middleCallbackinfo);
		String streamInfo = middleCallbackinfoObject.getString("stream");
		JSONObject streamInfoObject = JSONObject.parseObject(streamInfo);

		String params = middleCallbackinfoObject.getString("params");
		// Set before any check, so the app name from params is already in place when the remote
		// save calls below run.
		AppNameContextHolder.setAppName(params);
		
		Integer eventType = streamInfoObject.getInteger("event_type");
		AssertUtils.assertNotNull(eventType, APIResultCodeEnums.UNEXCEPTED, "callback event type is null");

		// 签名校验
		String outerSign = streamInfoObject.getString("sign");
		String t = streamInfoObject.getString("t");

		validateCallbackSign(outerSign, t);

		switch (eventType) {
		case 100:
			String streamId = streamInfoObject.getString("stream_id");
			AssertUtils.assertHasText(streamId, APIResultCodeEnums.ILLEGAL_PARAMETER,
					BasicGatewayMessages.getStreamIdNotBlank());
			String playUrl = streamInfoObject.getString("video_url");
			AssertUtils.assertHasText(streamId, APIResultCodeEnums.ILLEGAL_PARAMETER,
					BasicGatewayMessages.getPlayUrlNotBlank());
			// 混流videoUrl
			// 单流videoUrl
			if (TencentLiveUtils.isMixStream(streamId)) {
				String roomId = TencentLiveUtils.parseRoomIdFromMixStream(streamId);
				AssertUtils.assertHasText(roomId, APIResultCodeEnums.UNEXCEPTED,
						"room id parse failed ,stream id : " + streamId);

				roomApi.saveRoomMixVideoInfo(new SaveRoomVideoInfoReqDTO(roomId, playUrl, streamId, streamInfo));
			} else {
				roomApi.saveRoomMemberVideoInfo(new SaveMemberVideoInfoReqDTO(streamId, playUrl, streamInfo));
			}
			break;
		default:
			log.error("unsupport event type : {} ", eventType);
			break;
		}

	
	}

	/**
	 * Recomputes the signature as the lowercase hex MD5 of apiAuthKey followed by t and requires
	 * it to equal sign. Then t, read as UNIX seconds, must not be earlier than now: with now at
	 * 1000, t of 1060 passes and t of 940 is rejected. A non-numeric t makes Long.parseLong throw.
	 */
	private void validateCallbackSign(String outerSign, String t) {
		String plainText = rtcConfig.getApiAuthKey() + t;
		String innerSign = DigestUtils.md5DigestAsHex(plainText.getBytes());

		AssertUtils.assertTrue(innerSign.equals(outerSign), APIResultCodeEnums.ACCESS_DENIED,
				BasicGatewayMessages.getTencentCallbackSignInvalid());
		// t 是签名的过期时间（UNIX 秒，同 TencentLiveUtils 发出的 t），过期的回调签名无效
		AssertUtils.assertTrue(Long.parseLong(t) >= System.currentTimeMillis() / 1000, APIResultCodeEnums.ACCESS_DENIED,
				BasicGatewayMessages.getTencentCallbackSignInvalid());
	}

	/**
	 * Returns null once the mix request has been posted. It returns a message string when fewer
	 * than two online members have streams or the POST throws. Only an exception counts as
	 * failure; the response body is just logged.
	 */
	@Override
	public String startMixStream(Room room) {

		RoomResDTO roomDTO = room.getRoomDTO();
		Set<String> memberStreamIds = new HashSet<String>();
		// Sorts the room's member list in place so that master members come after the others.
		Collections.sort(roomDTO.getMembers(), new Comparator<MemberResDTO>() {
			public int compare(MemberResDTO m1, MemberResDTO m2) {
				return m1.isMaster() ? 1 : m2.isMaster() ? -1 : 0;
			}
		});

		roomDTO.getMembers().forEach(m -> {
			// Only members that have a stream id and are online in this room are mixed; the
			// HashSet keeps each stream id once.
			if (StringUtils.hasText(m.getStreamId()) && room.isOnline(m.getMemberId())) {
				memberStreamIds.add(m.getStreamId());
			}
		});

		// 过虑下，只有一个人的时候直接返回，不混流
		if (CollectionUtils.isEmpty(memberStreamIds) || memberStreamIds.size() < 2) {
			log.info("至少两个成员进入房间才进行混流， 房间id：{}", room.getRoomId());
			return "至少两个成员才进行视频录制";
		}
		// Built only from config and the room id, so stopMixStream computes this same id to cancel
		// the mix.
		String mixStreamId = TencentLiveUtils.generatemMixStreamId(rtcConfig.getBizId(), rtcConfig.getSdkAppId(),
				room.getRoomId());

		String mixUrl = TencentLiveUtils.generateMixUrl(rtcConfig.getMixUrl(), rtcConfig.getAppId(),
				rtcConfig.getApiAuthKey());

		JSONObject json = TencentLiveUtils.generateMixRequestData(rtcConfig.getAppId(), mixStreamId, memberStreamIds);

		try {
			log.info("start mix stream  streamId : {} ,url : {} , post data : {}", mixStreamId, mixUrl, json);
			String res = MyHttpClientUtils.sendHttpPost(mixUrl, json.toJSONString());
			log.info("mix stream resposne : {}", res);
		} catch (Exception e) {
			log.error("mix stream failed,room id : {} [{}]", room.getRoomId(), ShortUrlUtils.decode(room.getRoomId()), e);

			return "系统其它错误:" + e.getMessage();
		}

		// Reached only when the POST did not throw; whatever app name the current context holds is
		// attached to the recorded stream.
		StreamInfo streamInfo = new StreamInfo(mixStreamId, null, callbackUrl, AppNameContextHolder.getAppName());
		
		log.info("录制发送信息，回调的url 为:{}", callbackUrl);
		roomApi.sendStreamInfo(streamInfo);
		return null;
	}

	/**
	 * Turns a voice-to-text callback into a chat message: data becomes the text and is sent with
	 * prefix. The message is saved through RoomApi, and the returned message is broadcast to the
	 * room held by RoomService.
	 */
	@Override
	public void sendVoice2Text(String roomId, String callbackinfo) {
		Room room = roomService.getRoom(roomId);
		JSONObject jsonObject = JSONObject.parseObject(callbackinfo);
		String content = jsonObject.getString("data");
		String prefix = jsonObject.getString("prefix");
		
		DubboResult<MessageResDTO> res = roomApi.sendTextMessage(new SendTextMessageReqDTO(roomId, prefix, content,
				new MessageResourceEnums[0])); 
		WebSocketResponseDTO<MessageResDTO> resData = new WebSocketResponseDTO<MessageResDTO>(ServerEventEnums.BROADCAST_MESSAGE, res.getData());
		
		room.broadcast(resData);
	}

	/**
	 * Posts a cancel request for the room's mix stream; a failed POST is only logged, so the
	 * caller gets no failure signal.
	 */
	@Override
	public void stopMixStream(Room room) {
		String mixStreamId = TencentLiveUtils.generatemMixStreamId(rtcConfig.getBizId(), rtcConfig.getSdkAppId(),
				room.getRoomId());

		String mixUrl = TencentLiveUtils.generateMixUrl(rtcConfig.getMixUrl(), rtcConfig.getAppId(),
				rtcConfig.getApiAuthKey());

		JSONObject json = TencentLiveUtils.generalCancelMixRequestData(rtcConfig.getAppId(), mixStreamId);
		try {
			log.info("start cancel mix stream  streamId : {} ,url : {} , post data : {}", mixStreamId, mixUrl, json);
			String res = MyHttpClientUtils.sendHttpPost(mixUrl, json.toJSONString());
			log.info("cancel mix stream resposne : {}", res);
		} catch (Exception e) {
			log.error("cancel mix stream failed,room id : {} [{}]", room.getRoomId(), ShortUrlUtils.decode(room.getRoomId()), e);
		}
	}

	/**
	 * Any exception, including one from a null result when logging, is logged and not passed to
	 * the caller.
	 */
	@Override
	public void updateCaseMeeting(String roomId) {
		try {
			DubboResult<String> meeting = caseMeetingNewApi.updateCaseMeeting(roomId);
			log.info("mediator quit room, roomId is {},call updateCaseMeeting  result is: {} ", roomId, meeting.toString());
		} catch (Exception e) {
			log.error("mediator quit room, roomId is {}, call updateCaseMeeting error",roomId, e);
		}
		
	}

	/**
	 * Exceptions are logged and swallowed, as in updateCaseMeeting.
	 */
	@Override
	public void updateMeetingStartTime(String roomId) {
		try {
			DubboResult<Boolean> meeting = caseMeetingNewApi.updateMeetingStartTime(roomId);
			log.info("mediator join room, roomId is {},call updateMeetingStartTime result is: {} ", roomId, meeting.toString());
		} catch (Exception e) {
			log.error("mediator join room,roomId is {}, call updateMeetingStartTime error",roomId, e);
		}
		
	}

	/**
	 * Saves a result only when errno is the string "0" and prefix splits on underscores into at
	 * least four parts: short-URL-encoded room id, member id, app name and Base64 member name.
	 * "A_B_C_D" gives four parts and is saved, while "A_B_C" gives three and is logged and
	 * dropped. A null prefix makes split throw first.
	 */
	@Override
	public void saveEmotionRecognition(String callbackinfo) {
		JSONObject obj = JSONObject.parseObject(callbackinfo);
		String prefix = obj.getString("prefix");// 前缀:roomId_memberId_appName_name(Base64)
		String data = obj.getString("data");
		String errno = obj.getString("errno");//错误信息

		String[] split = prefix.split("_");
		String substring = EmotionRecognitionEnums.START.toString().toLowerCase();
		//成功，并且获取到语音情绪识别参数(大于等于4节)  
		if ("0".equals(errno) && split.length>=4) {
			// Extra fields are merged into the recognition data so one parse maps everything onto
			// EmotionalRecognitionReqDTO; secTime is copied to secTimeMillis.
			JSONObject dataObj = JSONObject.parseObject(data);
			dataObj.put("roomId", ShortUrlUtils.decode(split[0]));
			dataObj.put("memberId", split[1]);
			
			
			// The decoded bytes become a String in the platform default charset.
			String base64Name = new String(Base64.decodeBase64(split[3].getBytes()));
			dataObj.put("memberName", base64Name);
			dataObj.put("secTimeMillis", dataObj.getString("secTime"));

			
			// Set before the save call so that it runs under the app name carried in the prefix.
			AppNameContextHolder.setAppName(split[2]);
			EmotionalRecognitionReqDTO ebean = JSONObject.parseObject(dataObj.toJSONString(),EmotionalRecognitionReqDTO.class);
			ebean.setPrefix(prefix);
			
			emotionalRecognitionApi.saveEmotionalRecognition(ebean);
		}else {
			log.error("callbackinfo[{}] not a EmotionalRecognitionReqDTO Object,",callbackinfo);
		}
	}

	

	/**
	 * Posts one stream's play URL to the video transcoding service with a cmd header set to the
	 * lowercased switch value, naming this gateway's emotion-recognition path as the result
	 * address. The send runs on a new thread, so true means it was started, not delivered. False
	 * comes back only if building or starting it threw, as with a null switchs.
	 */
	@Override
	public boolean sendEmotionRecognitionRtmpUri(String prefix, String streamId, EmotionRecognitionEnums switchs) {
		
			try {
				String switchStr = switchs.toString().toLowerCase(); //转小写
				String restfulUri = selfUrl+"/thirdParty/emotionRecognition"; //语音情绪识别接口回调、系统接收地址
				String liveplayUrl = liveplayUrlPre + "/" + streamId;

				SendEmotionRecognitionRequestDTO sendBean = new SendEmotionRecognitionRequestDTO(liveplayUrl, prefix, restfulUri);
				
				// The request body is a JSON array, here holding a single entry.
				SendEmotionRecognitionRequestDTO[] sendBeans = {sendBean};
				
				Map<String, String> headers = new HashMap<>();
				headers.put("cmd", switchStr);
				
				//发送数据
				String sendData = JSON.toJSONString(sendBeans);
				log.info("videoTransUrl:{}, sendData:{}, headers:{}",videoTransUrl, sendData, JSON.toJSONString(headers));
				Runnable runnable = SendEmotionalHander.sendEmotionRecognitionRtmpUriNew(videoTransUrl, sendData, headers, callTranServerCount, sleepTime);
				Thread t=new Thread(runnable);
		        t.start();
			 
			} catch (Exception e) {
				log.error("call_Emotion_Recognition_interface_error",e);
				log.error("emotion_error: {}",System.currentTimeMillis());
				return false;
			}
			return true;
	}
}
