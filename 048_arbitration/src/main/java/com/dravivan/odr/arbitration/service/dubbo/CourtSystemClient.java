package com.dravivan.odr.arbitration.service.dubbo;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.odr.arbitration.common.utils.MyHttpClientUtils;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 法院系统（thirdparty.tongdahai.gateway）的调用：案件识别（SuitMcAfeApi）与网上立案（FilingOnlineApi）共用同一应答格式
 * {"success", "err", "result"}
 */
final class CourtSystemClient {

	private static final Logger log = LoggerFactory.getLogger(CourtSystemClient.class);

	private CourtSystemClient() {
	}

	/** POSTs the JSON param and answers the court's answer; a missing or unsuccessful answer is thrown with its err. */
	static JSONObject post(String url, String param) throws IOException {
		String result = MyHttpClientUtils.sendHttpPost(url, param, null);
		log.info("{} param {} result {}", url, param, result);
		JSONObject answer = JSONObject.parseObject(result);
		if (answer == null || !answer.getBooleanValue("success")) {
			throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, answer == null ? "应答为空" : answer.getString("err"));
		}
		return answer;
	}
}
