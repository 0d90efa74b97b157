/*
 * Wraps the remote EmotionalRecognitionApi call and unwraps its DubboResult into a plain list of
 * per-room emotion statistics.
 */
package com.dravivan.odr.mastiff.service.backend.chat.impl;

import com.dravivan.basic.chat.api.EmotionalRecognitionApi;
import com.dravivan.basic.chat.api.dto.response.EmotionalRecognitionStatisticsResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.chat.EmotionalRecognitionDubboService;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description：获取情绪分布
 */
@Service
public class EmotionalRecognitionDubboServiceImpl implements EmotionalRecognitionDubboService {

	/**
	 * LOGGER
	 */
	private static final Logger log = LoggerFactory.getLogger(EmotionalRecognitionDubboServiceImpl.class);

	@Resource
	private EmotionalRecognitionApi emotionalRecognitionApi;

	/**
	 * 获取情绪统计数据
	 * @param roomId
	 * @return
	 */
	@Override
	public ArrayList<EmotionalRecognitionStatisticsResDTO> listEmotionByRoomId(String roomId) {
		log.debug("{} core request id {}", JavaFileUtil.getMethodName(), roomId);
		try {
			DubboResult<ArrayList<EmotionalRecognitionStatisticsResDTO>> dubboResult = emotionalRecognitionApi.listEmotionalRecognitionStatisticsByRoomId(roomId);
			log.debug("dubbo result=============={}", dubboResult);
			// Only a successful result is unwrapped; its data is returned as is, and it may itself
			// be empty or null.
			if (dubboResult.isSuccess()) {
				return   dubboResult.getData();
			}
			log.error("{} id {},result {}", JavaFileUtil.getMethodName(), roomId, dubboResult);
		} catch (Exception e) {
			// Any exception from the remote call, including a null result failing on isSuccess, is
			// logged and not rethrown.
			log.error("error {}", e);
		}
		// Null, not an empty list, signals both an unsuccessful result and a caught exception, so
		// callers must check for it.
		return null;
	}
}
