/*
 * Periodically drains two Redis values that work as time-keyed queues for a visitor appointment
 * system. Each value is a JSON object whose keys are epoch-second strings. sendMsgSchedule takes
 * every entry whose key is at or before the current minute. For the send-message queue it sends an
 * SMS per visitor record and then marks the related case users as notified through
 * VisitorSystemCaseApi. For the update-status queue it gathers the ids from due entries and
 * confirms them in one remote call. Handled keys are then pruned by removeKeys, which rewrites the
 * latest stored JSON.
 */
package com.dravivan.odr.peace.schedule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.service.PeaceSmsService;
import com.dravivan.odr.referee.api.VisitorSystemCaseApi;
import com.dravivan.odr.referee.dto.responsedto.VisitorSystemMsgResDTO;
import com.dravivan.odr.referee.enums.VisitSystemBusinessEnum;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class VisitorSystemScheduler {

    private static final Logger log = LoggerFactory.getLogger(VisitorSystemScheduler.class);

    @Resource
    private VisitorSystemCaseApi visitorSystemCaseApi;

    @Resource
    private PeaceSmsService peaceSmsService;

    @Resource
    private RedisTemplate redisTemplate;

    /**
     * Redis key whose value maps epoch-second strings to arrays of visitor message records
     * awaiting an SMS.
     */
    private static final String SENDMSGTIME = "visitor_system_send_msg_time";

    /**
     * Redis key whose value maps epoch-second strings to id lists awaiting status confirmation.
     */
    private static final String UPDATESTATUS = "visitor_system_update_status";

    public void sendMsgSchedule() {
        log.info("开始执行访客预约系统发送短信定时任务");
        String currentSeconds = "";
        long nowEpochSecond = 0;
        try {
            // Formats and reparses the time to truncate it to the whole minute, so 10:07:45
            // becomes the epoch second of 10:07:00. If parsing fails, nowEpochSecond stays 0 and
            // no positive key counts as due.
            String currentTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            nowEpochSecond = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(currentTime).toInstant().atZone(ZoneId.systemDefault()).toEpochSecond();
            currentSeconds = String.valueOf(nowEpochSecond);
        } catch (Exception e) {
            log.info("定时任务中当前日期转换失败{}", e);
        }
        log.info("当前时间毫秒数{}", currentSeconds);
        // The app name is placed in the context holder before the Redis and remote calls that
        // follow.
        AppNameContextHolder.setAppName("donghufangkeyuyue");
        // key visitor_system_send_msg_time
        //       visitor_system_update_status
        // value {epochSecond:[...], epochSecond:[...]}
        Boolean hasSendMsgTime = redisTemplate.hasKey(SENDMSGTIME);
        Boolean hasUpdateStatus = redisTemplate.hasKey(UPDATESTATUS);
        log.info("a is {}, b is {}", hasSendMsgTime, hasUpdateStatus);

        Object sendMsgTimeData = redisTemplate.opsForValue().get(SENDMSGTIME);
        Object updateStatusData = redisTemplate.opsForValue().get(UPDATESTATUS);
        log.info("visitor_system_send_msg_time data is {}", sendMsgTimeData);
        log.info("visitor_system_udpate_status data is {}", updateStatusData);
        // The update-status block sits inside this branch, so it is processed only when the
        // send-message value exists.
        if (sendMsgTimeData != null) {
            JSONObject jsonObject = JSONObject.parseObject(String.valueOf(sendMsgTimeData));
            JSONObject temp = new JSONObject();
            log.info("jsonObject data is {}", jsonObject);
            Long finalNowSeconds = nowEpochSecond;
            jsonObject.forEach((k, v) -> {
                // A slot is due when its key is at or before the current minute; Long.valueOf
                // throws on a non-numeric key.
                if (Long.valueOf(k) <= finalNowSeconds) {
                    temp.put(k, v);
                }
            });
            log.info("sendMsgTime before now data is {}", temp);
            List<String> sentKeys = new ArrayList<>();
            try {
                if (temp != null) {
                    temp.forEach((k, v) -> {
                        JSONArray arr = (JSONArray) v;
                        ArrayList<String> caseUserIds = new ArrayList<>();
                        for (Object o2 : arr) {
                            log.info("data o2 is {}", o2);
                            VisitorSystemMsgResDTO msgResDTO = JSONObject.parseObject(JSON.toJSONString(o2), VisitorSystemMsgResDTO.class);
                            log.info("msgResDTO is {}", msgResDTO);
                            String business = msgResDTO.getUserVisitingBusiness();
                            String address = "示例省示例市示例路100号";
                            String business1 = "";
                            // Maps the record's business code to its enum display name by matching
                            // the enum constant name; an unknown code leaves an empty string.
                            for (VisitSystemBusinessEnum value : VisitSystemBusinessEnum.values()) {
                                String name = value.name();
                                if (name.equals(business)) {
                                    business1 = value.getName();
                                }
                            }
                            // Drops the word "业务" from the display name, for example "XX业务"
                            // becomes "XX".
                            business1 = StringUtils.isNotBlank(business1) && business1.contains("业务") ? business1.replace("业务", "") : business1;
                            peaceSmsService.sendVisitorSystemSms(msgResDTO.getList(),
                                    msgResDTO.getVisitTime(),
                                    business1,
                                    address);
                            caseUserIds.add(msgResDTO.getCaseUserId());
                        }
                        // One status update per slot, covering every case user whose SMS was just
                        // sent in that slot.
                        DubboResult<Boolean> result1 = visitorSystemCaseApi.updateSendMsgStatus(caseUserIds);
                        AssertUtils.assertTrue(result1.isSuccess(),
                                ErrorCode.ILLEGAL_PARAMETER,
                                result1.getMessage());
                        // The key is recorded only after the status update succeeds.
                        sentKeys.add(k);
                    });
                }
            } finally {
                // In finally, so slots completed before a failure are still removed. The failing
                // slot and any slots not yet reached stay queued for the next run.
                removeKeys(SENDMSGTIME, sentKeys);
            }
            // updateStatusData
            if (updateStatusData != null) {
                JSONObject jsonObject1 = JSONObject.parseObject(String.valueOf(updateStatusData));
                JSONObject temp1 = new JSONObject();
                log.info("jsonObject data is {}", jsonObject1);
                Long finalNowSeconds1 = nowEpochSecond;
                jsonObject1.forEach((k, v) -> {
                    if (Long.valueOf(k) <= finalNowSeconds1) {
                        temp1.put(k, v);
                    }
                });
                if (temp1 != null) {
                    ArrayList<String> ids = new ArrayList<>();
                    temp1.forEach((k, v) -> {
                        log.info("v is data {}", v);
                        // fastjson parses JSON arrays as JSONArray, which implements List, so this
                        // cast holds for array values.
                        List<String> tempIds = (List<String>) v;
                        ids.addAll(tempIds);
                    });
                    // Ids from all due slots are confirmed in a single call, which is also made
                    // with an empty list when nothing is due.
                    DubboResult<Boolean> resultCaseIds = visitorSystemCaseApi.confirmedStatus(ids);
                    AssertUtils.assertTrue(resultCaseIds.isSuccess(), ErrorCode.SELECT_PERSON_NULL, resultCaseIds.getMessage());
                }
                // Reached only if the confirmation assert passes; otherwise every due slot stays
                // for the next run.
                removeKeys(UPDATESTATUS, temp1.keySet());
            }

        }
    }

    /** Removes the handled time slots from the latest stored value, so that slots queued meanwhile stay. */
    private void removeKeys(String key, Collection<String> handledKeys) {
        // Reads the value again instead of reusing the earlier snapshot. Slots written since then
        // are kept, and an absent key is rewritten as "{}".
        Object latest = redisTemplate.opsForValue().get(key);
        JSONObject latestJson = latest == null ? new JSONObject() : JSONObject.parseObject(String.valueOf(latest));
        handledKeys.forEach(latestJson::remove);
        redisTemplate.opsForValue().set(key, JSONObject.toJSONString(latestJson));
    }
}
