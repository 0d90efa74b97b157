/*
 * Handles meeting messages received from Redis. It parses the JSON message and sets the app name
 * it carries into the context holder. For LEAVE_VIDEO_ROOM events it passes the room id and member
 * id to both the preview and the demonstration service.
 */
package com.dravivan.odr.peace.service.consumer;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.peace.service.demonstration.DemonstrationService;
import com.dravivan.odr.peace.service.demonstration.PreviewService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 订阅redis消息
 * </p>
 */
@Service
public class RedisReceiver {

	private static final Logger log = LoggerFactory.getLogger(RedisReceiver.class);

	@Resource
	private PreviewService previewService;

	@Resource
	private DemonstrationService demonstrationService;


	public void userLeaveMeeting(String message) {
		log.info("------------------------用户离开视频会议--------------------" + message);

		JSONObject jsonObject = JSONObject.parseObject(message);
		String event = jsonObject.getString("event");
		/**
		 * 设置登录员所属机构
		 */
		AppNameContextHolder.setAppName(jsonObject.getString("appName"));

		if ("LEAVE_VIDEO_ROOM".equals(event)) {
			JSONObject data = jsonObject.getJSONObject("data");
			String roomId = data.getString("roomId");
			String userId = data.getString("memberId");

			previewService.userLeaveMeeting(roomId, userId);
			// The demonstration service also receives the fixed string "wuhu" as its third
			// argument.
			demonstrationService.userLeaveMeeting(roomId, userId, "wuhu");
		}
	}



}
