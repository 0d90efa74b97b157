/*
 * Receives POST callbacks from outside services (video events from Tencent and from a video
 * middleware, speech-to-text results, emotion recognition results) and hands each raw request
 * body, unparsed, to the injected ThirdPartyService. The class-level ApiIgnore and hidden=true
 * keep these endpoints out of the Swagger docs. The controller does no parsing of its own and
 * holds no state beyond the service reference.
 */
package com.dravivan.odr.gateway.basic.controller;

import com.dravivan.odr.gateway.basic.dto.response.tencent.TencentCallbackResponseDTO;
import com.dravivan.odr.gateway.basic.service.ThirdPartyService;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 
 * <p> 对外提供接口类 </p>
 *
 */

@Controller
@RequestMapping("/basicGateway/thirdParty")
@ApiIgnore
public class ThirdPartyController {
	/**
	 *  日志
	 */
	private static final Logger log = LoggerFactory.getLogger(ThirdPartyController.class);
	
	@Resource
	private ThirdPartyService thirdPartyService;
	
	/**
	 * 腾讯回调接口
	 * @param callbackinfo
	 * @return
	 */
	@ApiOperation(hidden = true, value = "腾讯视频回调接口")
	@RequestMapping(value = "tencentVideoCallback", method = RequestMethod.POST)
	@ResponseBody
	public TencentCallbackResponseDTO tencentVideoCallback(@RequestBody String callbackinfo) {
		// The body is passed on as a plain String; unless the service throws, the caller gets back
		// a new, default TencentCallbackResponseDTO whatever the content was.
		thirdPartyService.tencentVideoCallback(callbackinfo);
		return new TencentCallbackResponseDTO();
	}
	
	/**
	 * 视频中间件回调接口
	 * @param middleCallbackinfo
	 * @return
	 */
	@ApiOperation(hidden = true, value = "视频中间件回调接口")
	@RequestMapping(value = "videoMiddleCallback", method = RequestMethod.POST)
	@ResponseBody
	public TencentCallbackResponseDTO videoMiddleCallback(@RequestBody String middleCallbackinfo) {
		log.info("-------------进入视频回调接口,准备记入视频----------------------");
		// Same pattern as the Tencent callback: log, forward the raw body, then answer with a
		// default TencentCallbackResponseDTO.
		thirdPartyService.videoMiddleCallback(middleCallbackinfo);
		return new TencentCallbackResponseDTO();
	}
	
	/**
	 * 接受音频文字转录
	 * @param callbackinfo
	 * @param roomId
	 */
	@ApiOperation(hidden = true, value = "接受语音转文字")
	@RequestMapping(value = "receiveMessage/{roomId}", method = RequestMethod.POST)
	@ResponseBody
	public void receiveMessage(@RequestBody String callbackinfo, @PathVariable String roomId) {
		// roomId comes from the URL path, so the speech-to-text sender must call
		// receiveMessage/{roomId} for the room the text belongs to; the method returns nothing, so
		// a successful call answers with an empty body.
		log.info("roomId is {}, callbackinfo is {}", roomId, callbackinfo);
		thirdPartyService.sendVoice2Text(roomId, callbackinfo);
	}
	
	/**
	 * 保存情绪识别结果
	 * @param callbackinfo
	 */
	@ApiOperation(hidden = true, value = "情绪识别回调接口")
	@RequestMapping(value = "emotionRecognition", method = RequestMethod.POST)
	@ResponseBody
	public void emotionRecognition(@RequestBody String callbackinfo) {
		// The full callback body is logged before saving, so each result can be traced in the log
		// even if saving fails.
		log.info("emotionRecognition callbackinfo is {}", callbackinfo);
		thirdPartyService.saveEmotionRecognition(callbackinfo);
	}
}
