/*
 * Scheduled job that sends SMS reminders for the cases returned by the three-day countdown query
 * on the case API. It collects the cases' mediator ids, fetches those mediators' phone numbers
 * from the user API and builds an id-to-phone map. Then, for every case whose mediator has a
 * non-blank phone, it sends one templated SMS with organization name, case number and dispute
 * type. Each send has its own error handling, so one failed send is logged and the loop continues.
 */
package com.dravivan.odr.admin.schedule.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.responsedto.LawCaseCountDownResDTO;
import com.dravivan.odr.referee.enums.SMSCodeEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.CaseCountDownMediatorResDTO;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 马上到期案件计数处理 Job
 */
@Component
public class CaseCountDownSmsJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(CaseCountDownSmsJob.class);

    @Resource
    private LawCaseApi lawCaseApi;
    @Resource
    private UserServiceApi userServiceApi;
    @Resource
    private MessageServiceApi messageServiceApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        List<LawCaseCountDownResDTO> lawCaseCountDownResDTOList = lawCaseApi.listCase3DaysCountDown();
        // A null or empty case list ends the run before any user lookup.
        if (CollectionUtils.isEmpty(lawCaseCountDownResDTOList)) {
            return;
        }

        // One id per case, in case order, so a mediator with three expiring cases appears three
        // times in the request.
        List<Long> mediatorIds = lawCaseCountDownResDTOList.stream()
                .map(LawCaseCountDownResDTO::getMediatorId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(mediatorIds)) {
            return;
        }

        List<CaseCountDownMediatorResDTO> caseCountDownMediatorResDTOS = userServiceApi.listCaseCountDownMediator(mediatorIds);
        if (CollectionUtils.isEmpty(caseCountDownMediatorResDTOS)) {
            return;
        }

        // Maps mediator id to phone; a later entry with the same id overwrites an earlier one, and
        // null entries in the lookup result are skipped.
        Map<Long, String> mediatorPhoneMap = new HashMap<>();
        for (CaseCountDownMediatorResDTO caseCountDownMediator : caseCountDownMediatorResDTOS) {
            if (Objects.isNull(caseCountDownMediator)) {
                continue;
            }
            mediatorPhoneMap.put(caseCountDownMediator.getMediatorId(), caseCountDownMediator.getPhone());
        }
        for (LawCaseCountDownResDTO item : lawCaseCountDownResDTOList) {
            if (Objects.isNull(item)) {
                continue;
            }
            Long mediatorId = item.getMediatorId();
            // Cases whose mediator has no entry in the map are skipped without a log line.
            if (!CollectionUtils.isEmpty(mediatorPhoneMap) && mediatorPhoneMap.containsKey(mediatorId)) {
                String mobilePhone = mediatorPhoneMap.get(mediatorId);
                // A mediator who is found but has a null, empty or whitespace-only phone gets an
                // error log and no SMS for this case.
                if (StringUtils.isBlank(mobilePhone)) {
                    log.error(" ===== CaseCountDownSmsJob.execute~ mobilePhone: {}", mobilePhone);
                    continue;
                }

                // 组装短信动态参数
                Map<String, String> data = new HashMap<>();
                // These three keys fill the countdown template's parameters; a mediator with
                // several cases gets one SMS per case.
                data.put("orgName", item.getOrgName());
                data.put("caseNo", item.getCaseNo());
                data.put("disputeType", item.getDisputeType());

                log.info(" ===== CaseCountDownSmsJob.execute~ data : {}", data.toString());

                // 短信提醒
                sendSms(mobilePhone, data);
            }
        }
    }

    /**
     * 发送短信
     */
    private void sendSms(String mobilePhone, Map<String, String> data) {
        // Created before the try so the catch block can log it; the params map is round-tripped
        // through a JSON string to become a JSONObject, and the template id is the enum constant's
        // name.
        SendSmsRequestDTO smsRequestDTO = new SendSmsRequestDTO();
        try {
            smsRequestDTO.setParams(JSONObject.parseObject(JSON.toJSONString(data)));
            smsRequestDTO.setPhone(mobilePhone);
            smsRequestDTO.setTemplateId(SMSCodeEnum.CASE_THREE_DAYS_COUNTDOWN_REMINDER.name());
            smsRequestDTO.setUserId(null);
            DubboResult<String> result = messageServiceApi.sendSMS(smsRequestDTO);
            log.info(" ======== CaseCountDownSmsJob.sendSms~ requestDto: {}, result: {}", smsRequestDTO, result);
            // A non-success result is only logged; there is no retry and nothing is reported back
            // to execute.
            if (!result.isSuccess()) {
                log.error(" ======== CaseCountDownSmsJob.sendSms~ sendSms error requestDto: {}, result: {}", smsRequestDTO, result);
            }
        } catch (Exception e) {
            log.error(" ======== CaseCountDownSmsJob.sendSms~ sendSms reqDto: {}, error: {}", smsRequestDTO, e);
        }
    }
}
