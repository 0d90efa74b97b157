/*
 * Posts a subtitle push request for an RTMP stream as a one-element JSON array, with the command
 * carried in a Cmd header. One error code on start triggers a stop followed by a second start.
 */
package com.dravivan.odr.gateway.basic.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 语音转文字工具类<br/>
 * 
 */
public class Voice2TextUtils {

	private final static Logger log = LoggerFactory.getLogger(Voice2TextUtils.class);
	
	//字幕推流请求
	public static String sendRtmpInfo(String sendUrl, String rtmpUrl, String returnUrl, String prefix, String cmd) {
		// Body is [{Url, Prefix, RestfulUri}]; every request below sends this same body, and only
		// the Cmd header changes.
		JSONArray array = new JSONArray();
		Map<String, String> headStart = Maps.newHashMap();
		Map<String, String> headStop = Maps.newHashMap();
		JSONObject obj = new JSONObject();
		obj.put("Url", rtmpUrl);
		obj.put("Prefix", prefix);
		obj.put("RestfulUri", returnUrl);
		array.add(obj);
		headStart.put("Cmd", cmd);
		String result = "";
		// A failed start post is printed, not thrown, and result keeps the empty string.
		try{
			log.info("request param "+ array.toString()+" and head --- " +headStart);
			result = MyHttpClientUtils.sendHttpPost(sendUrl, array.toString(), headStart);
			log.info("send http post result "+result);
		} catch (Exception e){
			e.printStackTrace();
		}

		// 通知后台启动失败后再次通知停止在双启动 ，不处理回调处理结果
		JSONObject jsonObject = JSONObject.parseObject(result);
		// ErrNo 2 on start triggers a stop; only ErrNo 0 on that stop leads to a second start with
		// the original cmd. The method returns the last response received.
		if (jsonObject != null && Integer.valueOf(2).equals(jsonObject.getInteger("ErrNo"))) {
			headStop.put("Cmd", "stop");
			try{
				result = MyHttpClientUtils.sendHttpPost(sendUrl, array.toString(), headStop);
				log.info("send stop result "+result);

				jsonObject = JSONObject.parseObject(result);
				if (jsonObject != null && Integer.valueOf(0).equals(jsonObject.getInteger("ErrNo"))) {
					result = MyHttpClientUtils.sendHttpPost(sendUrl, array.toString(), headStart);
					log.info("send again start result "+result);
				}
			} catch (Exception e){
				e.printStackTrace();
			}
		}
		return result;
	}
}
