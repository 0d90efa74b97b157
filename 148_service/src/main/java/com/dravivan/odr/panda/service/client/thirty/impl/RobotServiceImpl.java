/*
 * Builds a dispute draft from an intelligent-consultation session by fetching the robot's chat
 * history over HTTP and reading it as JSON. getMessageInfoFromRobot calls
 * getQuestionFromRobotById, then checks the status and the session entry. It maps the robot's
 * dispute-type code to the manual dispute-type code through two dictionary lookups. It joins the
 * user's questions into the dispute content.
 */
package com.dravivan.odr.panda.service.client.thirty.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.panda.common.utils.MyHttpClientUtils;
import com.dravivan.odr.panda.domain.dto.response.RobotMsgResponseDTO;
import com.dravivan.odr.panda.service.client.thirty.RobotService;
import com.dravivan.odr.panda.service.fegin.DictionaryServiceApiFeign;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class RobotServiceImpl implements RobotService {


    private static final Logger log = LoggerFactory.getLogger(RobotServiceImpl.class);


    /**
     * Base address of the robot service; the path and query are appended to it directly, so it
     * must end with a slash.
     */
    @Value("${api.robot.url}")
    private String robotUrl;
    @Resource
    private DictionaryServiceApiFeign dictionaryDubboService;

    /**
     * 根据会话id查询智能咨询数据，组装纠纷类型和纠纷内容
     *
     * @param id 会话id
     *
     * @return RobotMsgResponseDTO 对象
     */
    @Override
    public RobotMsgResponseDTO getMessageInfoFromRobot(String id) {
        RobotMsgResponseDTO robotMsg = new RobotMsgResponseDTO();
        String robotMessage = getQuestionFromRobotById(id);
        JSONObject jsonObject = JSON.parseObject(robotMessage);
        log.info("智能咨询返回数据: " + jsonObject);
        // Set before any early return, so even an empty result still carries the session id.
        robotMsg.setAutoSessionId(id);
        if (jsonObject == null) {
            return robotMsg;
        }
        JSONObject robotResult = jsonObject.getJSONObject("result");
        // Only a status code of 1 with an entry keyed by this same id goes on; any other shape
        // returns the DTO with just the session id.
        if (jsonObject.getJSONObject("status") == null || jsonObject.getJSONObject("status").getIntValue("code") != 1 || robotResult == null || robotResult.getJSONObject(id) == null) {
            return robotMsg;
        }
        JSONObject issue = robotResult.getJSONObject(id).getJSONObject("issue");
        JSONArray question = robotResult.getJSONObject(id).getJSONArray("question");
        if (Objects.nonNull(issue)) {
            // The robot and manual dictionaries are linked by display value: the robot code is
            // resolved to a name, then that name to a manual code.
            DictionaryResDTO dicRobotRes = dictionaryDubboService.getDictionaryByParentCode(Arrays.asList("DISPUTE_TYPE_ROBOT")).getData();
            DictionaryResDTO dicManRes = dictionaryDubboService.getDictionaryByParentCode(Arrays.asList("DISPUTE_TYPE")).getData();
            AssertUtils.assertTrue(dicRobotRes == null || dicManRes == null, APIResultCodeEnums.RESULT_EMPTY,
                    "人工咨询字典查询失败");// 人工咨询字典查询失败
            List<DictionaryInfoDTO> dicRobotList = dicRobotRes.getData();
            List<DictionaryInfoDTO> dicManList = dicManRes.getData();
            // Only the first element of the issue's disputeType array is used for the match.
            Optional<String> disputeTypeNameOptional = dicRobotList.stream().filter(dic -> dic.getCode().equals(issue.getJSONArray("disputeType").get(0))).
                    map(DictionaryInfoDTO::getValue).findFirst();
            // With no robot match, the literal OTHER_DISPUTES is used as the name for the next
            // lookup.
            String disputeTypeName = disputeTypeNameOptional.orElse("OTHER_DISPUTES");

            // If no manual entry has this value, the dispute type falls back to the code
            // OTHER_DISPUTES.
            Optional<String> disputeTypeCode = dicManList.stream().filter(dic -> dic.getValue().equals(disputeTypeName)).
                    map(DictionaryInfoDTO::getCode).findFirst();
            //纠纷类型
            robotMsg.setDisputeType(disputeTypeCode.orElse("OTHER_DISPUTES"));
        }
        if (Objects.nonNull(question)) {
            StringBuilder sb = new StringBuilder();
            for (Object object : question) {
                // Each question ends with CRLF, including the last, so the questions "A" and "B"
                // give "A\r\nB\r\n".
                sb.append(((JSONObject) object).getString("question") + "\r\n");
            }
            robotMsg.setDisputeContent(sb.toString());
        }
        return robotMsg;
    }

    /**
     * 根据智能咨询id获取智能机器人数据
     */
    private String getQuestionFromRobotById(String ids) {
        try {
            log.debug("robot find chat history from {} use ids", ids);
            // The id is appended to the query string as given, without encoding.
            return MyHttpClientUtils.sendHttpGet(robotUrl + "api/getHistoryById?ids=" + ids);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed request yields null, which the caller treats as no data.
            return null;
        }
    }

}
