/*
 * Fetches a robot chat history over HTTP by session id and turns the JSON reply into a
 * RobotMsgResponseDTO. The reply must carry status.code 1 and a result entry keyed by the same id;
 * otherwise only the session id is filled in. The first dispute-type label is translated through
 * disputesTypeMapping into a DisputeTypeEnum constant name, and the question texts are joined into
 * one content string.
 */
package com.dravivan.odr.panda.service.client.thirty.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.panda.common.utils.MyHttpClientUtils;
import com.dravivan.odr.panda.domain.dto.response.RobotMsgResponseDTO;
import com.dravivan.odr.panda.service.client.thirty.RobotService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class RobotServiceImpl implements RobotService {

	private static final Logger log = LoggerFactory.getLogger(RobotServiceImpl.class);

	/**
	 * Maps the robot's dispute labels to the names compared against DisputeTypeEnum.getName();
	 * most map to themselves, but "医疗事故" becomes "医疗纠纷" and "其他", empty and null (a HashMap
	 * accepts a null key) all become "其他纠纷".
	 */
	public static Map<String, String> disputesTypeMapping = null;
	static {
		disputesTypeMapping = new HashMap<>();
		disputesTypeMapping.put("婚姻继承", "婚姻继承");
		disputesTypeMapping.put("消费维权", "消费维权");
		disputesTypeMapping.put("劳动争议", "劳动争议");
		disputesTypeMapping.put("借贷纠纷", "借贷纠纷");
		disputesTypeMapping.put("物业纠纷", "物业纠纷");
		disputesTypeMapping.put("知识产权", "知识产权");
		disputesTypeMapping.put("房屋买卖", "房屋买卖");
		disputesTypeMapping.put("房屋租赁", "房屋租赁");
		disputesTypeMapping.put("征地拆迁", "征地拆迁");
		disputesTypeMapping.put("交通事故", "交通事故");
		disputesTypeMapping.put("医疗事故", "医疗纠纷");
		disputesTypeMapping.put("侵权纠纷", "侵权纠纷");
		disputesTypeMapping.put("合伙联营", "合伙联营");
		disputesTypeMapping.put("公司业务", "公司业务");
		disputesTypeMapping.put("证券票据", "证券票据");
		disputesTypeMapping.put("涉外商事", "涉外商事");
		disputesTypeMapping.put("行政纠纷", "行政纠纷");
		disputesTypeMapping.put("刑事自诉", "刑事自诉");
		disputesTypeMapping.put("名誉侵权", "名誉侵权");
		disputesTypeMapping.put("电子商务", "电子商务");
		disputesTypeMapping.put("相邻关系", "相邻关系");
		disputesTypeMapping.put("合同纠纷", "合同纠纷");
		disputesTypeMapping.put("物权纠纷", "物权纠纷");
		disputesTypeMapping.put("旅游纠纷", "旅游纠纷");
		disputesTypeMapping.put("其他", "其他纠纷");
		disputesTypeMapping.put("", "其他纠纷");
		disputesTypeMapping.put(null, "其他纠纷");
	}

	/**
	 * Used as a plain string prefix before "api/getHistoryById", so it needs its own trailing
	 * separator.
	 */
	@Value("${api.robot.url}")
	private String robotUrl;

	@Override
	public RobotMsgResponseDTO getMessageInfoFromRobot(String id) {
		RobotMsgResponseDTO robotMsg = new RobotMsgResponseDTO();
		String robotMessage = this.getQuestionFromRobotById(id);
		JSONObject jsonObject = JSON.parseObject(robotMessage);
		log.info("智能咨询返回数据: " + jsonObject);
		// Set before any checks so even a failed or empty reply returns the session id.
		robotMsg.setAutoSessionId(id);
		// request failed or returned nothing
		if (jsonObject == null) {
			return robotMsg;
		}
		JSONObject robotResult = jsonObject.getJSONObject("result");
		// Any missing status, a code other than 1, or no entry under this id returns the DTO with
		// only the session id.
		if (jsonObject.getJSONObject("status") == null || jsonObject.getJSONObject("status").getIntValue("code") != 1 ||
				robotResult == null || robotResult.getJSONObject(id) == null) {
			return robotMsg;
		}
		JSONObject issue = robotResult.getJSONObject(id).getJSONObject("issue");
		JSONArray question = robotResult.getJSONObject(id).getJSONArray("question");
		if (issue != null) {
			boolean has = false;
			String disputeTypeCode = "";
			DisputeTypeEnum[] values = DisputeTypeEnum.values();
			for (DisputeTypeEnum typeEnum : values) {
				// Only the first disputeType element is used. For "医疗事故", the lookup yields
				// "医疗纠纷", and the name of the enum constant whose getName matches is stored; if
				// none matches, OTHER_DISPUTES is used.
				if (typeEnum.getName().equals(disputesTypeMapping.get(issue.getJSONArray("disputeType").get(0)))) {
					disputeTypeCode = typeEnum.toString();
					has = true;
					break;
				}
			}
			if (!has) {
				disputeTypeCode = DisputeTypeEnum.OTHER_DISPUTES.toString();
			}
			robotMsg.setDisputeType(disputeTypeCode);
		}
		if (question != null) {
			StringBuilder sb = new StringBuilder();
			for (Object object : question) {
				// Each question gets a trailing CRLF, so entries "a" and "b" give "a\r\nb\r\n".
				sb.append(((JSONObject) object).getString("question") + "\r\n");
			}
			robotMsg.setDisputeContent(sb.toString());
		}
		return robotMsg;
	}

	/**
	 * Returns null on IOException; the caller then returns the DTO with only the session id.
	 */
	private String getQuestionFromRobotById(String ids) {
		try {
			log.debug("robot find chat history from {} use ids", ids);
			return MyHttpClientUtils.sendHttpGet(robotUrl + "api/getHistoryById?ids=" + ids);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
