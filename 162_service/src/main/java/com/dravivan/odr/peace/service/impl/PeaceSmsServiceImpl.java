/*
 * Sends mediation SMS messages and, for most recipient kinds, issues per-recipient numeric
 * verification codes kept in Redis. Each code-issuing method builds a key prefix from the current
 * application name. For every recipient it keeps drawing random codes until setIfAbsent claims an
 * unused VERIFICATION_CODE key holding the room details, gives that key a 7-day lifetime, fills a
 * template-parameter map and hands it to SMSUtil with a template id made of an SMSTypeEnums name
 * plus the upper-cased app name. After the loop the new codes are appended to the room's
 * comma-separated code list, stored for 14 days, while sendStaffSms and sendVisitorSystemSms only
 * send messages and touch no Redis state. The redisTemplate field is shared instance state that
 * every Redis-using method reassigns before its first Redis call.
 */
package com.dravivan.odr.peace.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.enums.SMSTypeEnums;
import com.dravivan.odr.peace.common.utils.RandomUtil;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.peace.service.PeaceSmsService;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.peace.service.util.SMSUtil;
import com.dravivan.odr.referee.dto.responsedto.VisitorSystemMsgUserResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.google.common.collect.Maps;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class PeaceSmsServiceImpl implements PeaceSmsService {

    private static final Logger log = LoggerFactory.getLogger(PeaceSmsServiceImpl.class);
    @Resource
    private RedisService redisService;
    /**
     * Delivers each message, given a phone number, a template id and the placeholder map.
     */
    @Resource
    private SMSUtil smsUtil;
    /**
     * Supplies the per-app mini-program URL that is placed in most messages.
     */
    @Resource
    private DictionaryService dictionaryService;

    /**
     * Not injected, so each Redis-using method loads it from redisService before use; as a field
     * of a singleton Spring bean it is shared across calls.
     */
    private RedisTemplate redisTemplate;

    /**
     * Issues one 5-digit code per litigant that has both a phone and a user name, records it under
     * three Redis keys for 7 days, and texts it with the room name, mediator and mini-program URL.
     */
    @Override
    public void sendMediationRoomSms(List<LitigantInfoRequestDTO> litigantList, Long mediationRoomId, String name, String roomId, String mediator, Integer authFlag) {
        // 根据应用名称确定redis键前缀
        String appName = AppNameContextHolder.getAppName();
        // Key prefix: any app name containing weitingshen collapses to one shared prefix, so
        // weitingshen_abc becomes weitingshen_, while abc simply becomes abc_.
        String suffix = appName;
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix += "_";

        // Must run before the first Redis call, since the field is only assigned at the start of
        // each method.
        redisTemplate = redisService.getRedisTemplate();
        // Accumulates this call's codes comma-separated; stays null if no recipient gets a code.
        String verificationCodes = null;
        // 给每个当事人发送短信
        for (LitigantInfoRequestDTO info : litigantList) {
            // Recipients lacking a phone or a name, or whose phone is the literal 1111, get no
            // code and no SMS.
            if (!StringUtils.isBlank(info.getMobilePhone()) && !StringUtils.isBlank(info.getUserName())
                    && !"1111".equals(info.getMobilePhone())) {
                // 验证码
                String verificationCode = "";
                // The loop ends only once a fresh code has been claimed, so no two live codes
                // under one prefix share the same digits.
                Boolean flag = false;
                // 验证码是否重复
                while (!flag) {
                    //生成5位数随机验证码
                    verificationCode = RandomUtil.getNumRandom(5);
                    // Payload stored under the code key, tying the code to the room id, phone,
                    // room string and auth flag.
                    RedisMediationRoomInfoDTO redisMediationRoomInfoDTO = new RedisMediationRoomInfoDTO();
                    redisMediationRoomInfoDTO.setMediationRoomId(mediationRoomId);
                    redisMediationRoomInfoDTO.setMobilePhone(info.getMobilePhone());
                    redisMediationRoomInfoDTO.setRoomId(roomId);
                    redisMediationRoomInfoDTO.setAuthFlag(authFlag);
                    // Atomic claim on prefix + VERIFICATION_CODE + code, e.g.
                    // abc_VERIFICATION_CODE12345; false means a live code already uses those
                    // digits and the loop draws again.
                    flag = redisTemplate.opsForValue().setIfAbsent(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, redisMediationRoomInfoDTO);
                    if (flag) {
                        // The TTL is applied in a separate call after the claim succeeds, giving
                        // the code key a 7-day life.
                        redisTemplate.expire(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, 7L, TimeUnit.DAYS);
                        // 验证码集合，用逗号拼接
                        verificationCodes = StringUtils.isBlank(verificationCodes) ? verificationCode : verificationCodes + "," + verificationCode;
                    }
                }
                // 设置房间和手机号对应的验证码，过期时间为7天
                redisTemplate.opsForValue().set(suffix + RedisKeyEnums.VERIFICATION_RELATION.name() + mediationRoomId + "_" + info.getMobilePhone(), verificationCode, 7, TimeUnit.DAYS);
                // 在redis中保存验证码和手机号
                redisService.getRedisTemplate()
                        .opsForValue()
                        .set("VERIFICATION_CODE_LOGIN_" + info.getMobilePhone() + "_" + verificationCode, 1, 7,
                                TimeUnit.DAYS);
                // By this point the recipient has the code key, a room+phone key pointing at the
                // code (overwritten, so a phone in a room maps to its latest code), and an
                // unprefixed VERIFICATION_CODE_LOGIN_<phone>_<code> marker, all lasting 7 days.
                Map<String, String> data = Maps.newHashMap();
                data.put("mediator", mediator);
                // 小程序的URL
                String url = dictionaryService.getDictionaryValue("PEACE_SMALL_PROGRAM_URL_" + appName.toUpperCase());
                // The URL comes from a dictionary entry named per app, e.g.
                // PEACE_SMALL_PROGRAM_URL_ABC for app abc, looked up once per recipient.
                data.put("name", name);
                data.put("url", url);
                // The template id uses the raw app name, not the collapsed prefix, so app
                // weitingshen_abc sends SMS_MEDIATION_ROOM_LITIGANT_WEITINGSHEN_ABC.
                data.put("verificationCode", verificationCode);
                // 发送短信
                smsUtil.sendSms(info.getMobilePhone(), SMSTypeEnums.SMS_MEDIATION_ROOM_LITIGANT.name() + "_" + appName.toUpperCase(), data);
            }
        }

        // Merges with codes from earlier calls for the same room: an old list 11111,22222 plus a
        // new 33333 becomes 11111,22222,33333.
        String oldVerificationCodes = (String) redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
        // Only a non-blank earlier list is prepended; the rewrite below resets the room list's TTL
        // to 14 days on each call, twice the 7-day code life, so the list can outlive some of its
        // codes.
        if (StringUtils.isNotBlank(oldVerificationCodes)) {
            verificationCodes = oldVerificationCodes + "," + verificationCodes;
        }
        // 设置房间对应的verificationCodes
        redisTemplate.opsForValue().set(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId, verificationCodes, 14, TimeUnit.DAYS);
    }

    /**
     * Agent variant: the same code issuance and three-key bookkeeping as sendMediationRoomSms, but
     * with no phone or name filter, with the case name in the message and a NOTICE_LITIGANT
     * template.
     */
    @Override
    public void sendMediationRoomSmsForAgent(List<LitigantAgentInfoMicroRequestDTO> agentList, Long mediationRoomId, String roomId, String caseName, String mediator, Integer authFlag) {
        // 无代理人的情况，直接返回
        if (agentList == null) {
            // A null list means there are no agents; an empty list instead falls through and still
            // rewrites the room's code list.
            return;
        }
        String appName = AppNameContextHolder.getAppName();
        // URL and template id are resolved once before the loop, since they depend only on the app
        // name.
        String url = dictionaryService.getDictionaryValue("PEACE_SMALL_PROGRAM_URL_" + appName.toUpperCase());
        String smsEnum = SMSTypeEnums.SMS_MEDIATION_ROOM_NOTICE_LITIGANT.name() + "_" + appName.toUpperCase();
        String suffix = appName;
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix += "_";

        redisTemplate = redisService.getRedisTemplate();
        String verificationCodes = null;
        // Every agent in the list gets a code and a message; no field check is made here.
        for (LitigantAgentInfoMicroRequestDTO info : agentList) {
            String verificationCode = "";
            Boolean flag = false;
            while (!flag) {
                verificationCode = RandomUtil.getNumRandom(5);
                RedisMediationRoomInfoDTO redisMediationRoomInfoDTO = new RedisMediationRoomInfoDTO();
                redisMediationRoomInfoDTO.setMediationRoomId(mediationRoomId);
                redisMediationRoomInfoDTO.setMobilePhone(info.getMobilePhone());
                redisMediationRoomInfoDTO.setRoomId(roomId);
                redisMediationRoomInfoDTO.setAuthFlag(authFlag);
                // The same claim-and-retry as in the litigant version; codes share the
                // VERIFICATION_CODE namespace with every other method using the same prefix.
                flag = redisTemplate.opsForValue().setIfAbsent(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, redisMediationRoomInfoDTO);
                if (flag) {
                    redisTemplate.expire(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, 7L, TimeUnit.DAYS);
                    verificationCodes = StringUtils.isBlank(verificationCodes) ? verificationCode : verificationCodes + "," + verificationCode;
                }
            }

            log.info("------------------------------------------------------");
            log.info(suffix + RedisKeyEnums.VERIFICATION_CODE.name());
            log.info("------------------------------------------------------");

            // Room+phone key, overwritten if the same agent phone is texted again for this room.
            redisTemplate.opsForValue().set(suffix + RedisKeyEnums.VERIFICATION_RELATION.name() + mediationRoomId + "_" + info.getMobilePhone(), verificationCode, 7, TimeUnit.DAYS);
            log.info("------------------------------------------------------");
            log.info(suffix + RedisKeyEnums.VERIFICATION_RELATION.name() + mediationRoomId + "_" + info.getMobilePhone());
            log.info("------------------------------------------------------");
            // Login marker keyed by phone and code without the app prefix, so its key does not
            // depend on the app name.
            redisService.getRedisTemplate()
                    .opsForValue()
                    .set("VERIFICATION_CODE_LOGIN_" + info.getMobilePhone() + "_" + verificationCode, 1, 7,
                            TimeUnit.DAYS);
            Map<String, String> data = Maps.newHashMap();
            data.put("mediator", mediator);
            data.put("url", url);
            data.put("caseName", caseName);
            data.put("verificationCode", verificationCode);
            smsUtil.sendSms(info.getMobilePhone(), smsEnum, data);
        }

        // The same merge-and-rewrite of the room's code list as in sendMediationRoomSms.
        String oldVerificationCodes = (String) redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
        if (StringUtils.isNotBlank(oldVerificationCodes)) {
            verificationCodes = oldVerificationCodes + "," + verificationCodes;
        }
        redisTemplate.opsForValue().set(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId, verificationCodes, 14, TimeUnit.DAYS);
    }

    /**
     * Meeting notice for litigants: issues 4-digit codes and texts the mediator, the formatted
     * appointment time and the URL to every litigant without filtering. Only the code key and the
     * room's code list are written; no room+phone or login keys are set here.
     */
    @Override
    public void sendMediationMeetingSms(List<LitigantInfoRequestDTO> litigantList, Long mediationRoomId, String roomId, String mediator, Date orderTime, Integer authFlag) {
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix += "_";

        redisTemplate = redisService.getRedisTemplate();
        String verificationCodes = null;
        for (LitigantInfoRequestDTO info : litigantList) {
            String verificationCode = "";
            Boolean flag = false;
            // Counts draws for the current recipient only; it starts again at zero for each one.
            int attempts = 0;
            while (!flag) {
                // 四位验证码最多10000个，尝试次数超过该数量时不再继续
                if (++attempts > 10000) {
                    // Throwing here aborts the rest of the list: earlier recipients already have
                    // their SMS and code keys, but the room list update below never runs.
                    throw new IllegalStateException("No available verification code");
                }
                // 4-digit codes allow at most 10000 distinct keys per prefix, shared with the
                // other live 4-digit codes under the same prefix.
                verificationCode = RandomUtil.getNumRandom(4);
                RedisMediationRoomInfoDTO redisMediationRoomInfoDTO = new RedisMediationRoomInfoDTO();
                redisMediationRoomInfoDTO.setMediationRoomId(mediationRoomId);
                redisMediationRoomInfoDTO.setMobilePhone(info.getMobilePhone());
                redisMediationRoomInfoDTO.setRoomId(roomId);
                redisMediationRoomInfoDTO.setAuthFlag(authFlag);
                flag = redisTemplate.opsForValue().setIfAbsent(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, redisMediationRoomInfoDTO);
                // 判断重复
                if (flag) {
                    redisTemplate.expire(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, 7L, TimeUnit.DAYS);
                    verificationCodes = StringUtils.isBlank(verificationCodes) ? verificationCode : verificationCodes + "," + verificationCode;
                }
            }
            // Placeholders are filled only after a code has been claimed, so a message is never
            // sent without one.
            Map<String, String> data = Maps.newHashMap();
            data.put("mediator", mediator);
            // orderTime is rendered with a Chinese year-month-day hour-minute pattern for the
            // template.
            data.put("orderTime", Java8DateUtils.formatter(orderTime, "yyyy年MM月dd日 HH时mm分"));
            String url = dictionaryService.getDictionaryValue("PEACE_SMALL_PROGRAM_URL_" + appName.toUpperCase());
            data.put("url", url);
            data.put("verificationCode", verificationCode);
            // Template id is SMS_MEDIATION_MEETING plus the upper-cased app name, e.g.
            // SMS_MEDIATION_MEETING_ABC.
            smsUtil.sendSms(info.getMobilePhone(), SMSTypeEnums.SMS_MEDIATION_MEETING.name() + "_" + appName.toUpperCase(), data);
        }

        // The same merge of earlier codes and 14-day rewrite of the room's list.
        String oldVerificationCodes = (String) redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
        if (StringUtils.isNotBlank(oldVerificationCodes)) {
            verificationCodes = oldVerificationCodes + "," + verificationCodes;
        }
        redisTemplate.opsForValue().set(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId, verificationCodes, 14, TimeUnit.DAYS);
    }

    /**
     * Meeting notice addressed by raw phone numbers: issues 4-digit codes, writes the code,
     * room+phone and login keys for 7 days, and sends the MEETING_LITIGANT template with name,
     * mediator and time.
     */
    @Override
    public void sendMediationMeetingSmsByPhoneList(List<String> phoneList, Long mediationRoomId, String name, String roomId, String mediator, Date orderTime, Integer authFlag) {
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix += "_";

        redisTemplate = redisService.getRedisTemplate();
        String verificationCodes = null;
        for (String phone : phoneList) {
            String verificationCode = "";
            Boolean flag = false;
            int attempts = 0;
            while (!flag) {
                // 四位验证码最多10000个，尝试次数超过该数量时不再继续
                if (++attempts > 10000) {
                    // Same per-recipient draw limit; an exception leaves earlier phones texted and
                    // the room list unchanged.
                    throw new IllegalStateException("No available verification code");
                }
                verificationCode = RandomUtil.getNumRandom(4);
                RedisMediationRoomInfoDTO redisMediationRoomInfoDTO = new RedisMediationRoomInfoDTO();
                redisMediationRoomInfoDTO.setMediationRoomId(mediationRoomId);
                redisMediationRoomInfoDTO.setMobilePhone(phone);
                redisMediationRoomInfoDTO.setRoomId(roomId);
                redisMediationRoomInfoDTO.setAuthFlag(authFlag);
                flag = redisTemplate.opsForValue().setIfAbsent(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, redisMediationRoomInfoDTO);
                // 判断重复
                if (flag) {
                    redisTemplate.expire(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, 7L, TimeUnit.DAYS);
                    verificationCodes = StringUtils.isBlank(verificationCodes) ? verificationCode : verificationCodes + "," + verificationCode;
                }
            }
            // Unlike sendMediationMeetingSms, this variant also writes the room+phone and login
            // keys, as sendMediationRoomSms does.
            redisTemplate.opsForValue().set(suffix + RedisKeyEnums.VERIFICATION_RELATION.name() + mediationRoomId + "_" + phone, verificationCode, 7, TimeUnit.DAYS);
            redisService.getRedisTemplate()
                    .opsForValue()
                    .set("VERIFICATION_CODE_LOGIN_" + phone + "_" + verificationCode, 1, 7,
                            TimeUnit.DAYS);
            Map<String, String> data = Maps.newHashMap();
            data.put("mediator", mediator);
            data.put("name", name);
            data.put("orderTime", Java8DateUtils.formatter(orderTime, "yyyy年MM月dd日 HH时mm分"));
            // The URL lookup repeats for each phone even though its key depends only on the app
            // name.
            String url = dictionaryService.getDictionaryValue("PEACE_SMALL_PROGRAM_URL_" + appName.toUpperCase());
            data.put("url", url);
            data.put("verificationCode", verificationCode);
            smsUtil.sendSms(phone, SMSTypeEnums.SMS_MEDIATION_MEETING_LITIGANT.name() + "_" + appName.toUpperCase(), data);
        }

        // Appends this call's codes to the room's existing list before the 14-day rewrite.
        String oldVerificationCodes = (String) redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
        if (StringUtils.isNotBlank(oldVerificationCodes)) {
            verificationCodes = oldVerificationCodes + "," + verificationCodes;
        }
        redisTemplate.opsForValue().set(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId, verificationCodes, 14, TimeUnit.DAYS);

    }

    /**
     * Notice to the applicant and respondent parties: each gets a 4-digit code and a message
     * listing the other parties, while other user types are skipped. Like sendMediationMeetingSms,
     * it writes only the code key and the room's code list.
     */
    @Override
    public void sendLitigantSms(List<LitigantInfoRequestDTO> litigantList, Long mediationRoomId, String roomId, String mediator, Date orderTime, Integer authFlag, String cause) {
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix += "_";

        redisTemplate = redisService.getRedisTemplate();
        String verificationCodes = null;
        for (LitigantInfoRequestDTO info : litigantList) {
            MeetingUserTypeEnum userType = info.getMeetingUserType();
            // Entries of any other MeetingUserTypeEnum, or with a null type, are skipped before
            // any code is drawn.
            if (!(MeetingUserTypeEnum.APPLICANT.equals(userType) || MeetingUserTypeEnum.RESPONDENT.equals(userType))) {
                continue;
            }
            String verificationCode = "";
            Boolean flag = false;
            int attempts = 0;
            while (!flag) {
                // 四位验证码最多10000个，尝试次数超过该数量时不再继续
                if (++attempts > 10000) {
                    throw new IllegalStateException("No available verification code");
                }
                // Drawn only for applicants and respondents, so skipped entries consume no codes.
                verificationCode = RandomUtil.getNumRandom(4);
                RedisMediationRoomInfoDTO redisMediationRoomInfoDTO = new RedisMediationRoomInfoDTO();
                redisMediationRoomInfoDTO.setMediationRoomId(mediationRoomId);
                redisMediationRoomInfoDTO.setMobilePhone(info.getMobilePhone());
                redisMediationRoomInfoDTO.setRoomId(roomId);
                redisMediationRoomInfoDTO.setAuthFlag(authFlag);
                flag = redisTemplate.opsForValue().setIfAbsent(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, redisMediationRoomInfoDTO);
                if (flag) {
                    redisTemplate.expire(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, 7L, TimeUnit.DAYS);
                    verificationCodes = StringUtils.isBlank(verificationCodes) ? verificationCode : verificationCodes + "," + verificationCode;
                }
            }
            Map<String, String> data = Maps.newHashMap();
            // Joins the names of everyone else in the full list, skipped types included, with 、;
            // for entries A, B and C, recipient A sees B、C. Matching is by userId, so two entries
            // with the same id leave each other out.
            String litigantNames = litigantList.stream().filter(o -> !o.getUserId().equals(info.getUserId())).map(LitigantInfoRequestDTO::getUserName).collect(Collectors.joining("、"));
            data.put("litigant", litigantNames);
            data.put("cause", cause);
            data.put("mediator", mediator);
            String smsEmun = SMSTypeEnums.SMS_MEDIATION_ROOM_NOTICE_COMMON.name();
            // A non-null orderTime switches to the MEETING_COMMON template and adds the time;
            // otherwise the NOTICE_COMMON template is sent without a time.
            if (orderTime != null) {
                data.put("orderTime", Java8DateUtils.formatter(orderTime, "yyyy年MM月dd日 HH时mm分"));
                smsEmun = SMSTypeEnums.SMS_MEDIATION_MEETING_COMMON.name();
            }
            String url = dictionaryService.getDictionaryValue("PEACE_SMALL_PROGRAM_URL_" + appName.toUpperCase());
            data.put("url", url);
            data.put("verificationCode", verificationCode);
            // Template id example: SMS_MEDIATION_MEETING_COMMON_ABC for app abc when a time is
            // given.
            smsUtil.sendSms(info.getMobilePhone(), smsEmun + "_" + appName.toUpperCase(), data);
        }

        // The room's code list gains only the codes issued to applicants and respondents in this
        // call.
        String oldVerificationCodes = (String) redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
        if (StringUtils.isNotBlank(oldVerificationCodes)) {
            verificationCodes = oldVerificationCodes + "," + verificationCodes;
        }
        redisTemplate.opsForValue().set(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId, verificationCodes, 14, TimeUnit.DAYS);
    }

    /**
     * Notice to third parties by phone number: each gets a 4-digit code and a message naming the
     * applicants, respondents, cause and mediator. The THIRD meeting or notice template is chosen
     * by whether orderTime is set, and only the code key and the room list are written.
     */
    @Override
    public void sendThirdSms(List<String> phoneList, Long mediationRoomId, String roomId, String mediator, Date orderTime, Integer authFlag, String cause, String applicantNames, String respondentNames) {
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix += "_";

        redisTemplate = redisService.getRedisTemplate();
        String verificationCodes = null;
        for (String phone : phoneList) {
            String verificationCode = "";
            Boolean flag = false;
            int attempts = 0;
            while (!flag) {
                // 四位验证码最多10000个，尝试次数超过该数量时不再继续
                if (++attempts > 10000) {
                    throw new IllegalStateException("No available verification code");
                }
                verificationCode = RandomUtil.getNumRandom(4);
                RedisMediationRoomInfoDTO redisMediationRoomInfoDTO = new RedisMediationRoomInfoDTO();
                redisMediationRoomInfoDTO.setMediationRoomId(mediationRoomId);
                redisMediationRoomInfoDTO.setMobilePhone(phone);
                redisMediationRoomInfoDTO.setRoomId(roomId);
                redisMediationRoomInfoDTO.setAuthFlag(authFlag);
                flag = redisTemplate.opsForValue().setIfAbsent(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, redisMediationRoomInfoDTO);
                if (flag) {
                    redisTemplate.expire(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, 7L, TimeUnit.DAYS);
                    verificationCodes = StringUtils.isBlank(verificationCodes) ? verificationCode : verificationCodes + "," + verificationCode;
                }
            }
            Map<String, String> data = Maps.newHashMap();
            // Applicant and respondent names arrive pre-joined from the caller and are passed
            // through as given.
            data.put("applicant", applicantNames);
            data.put("respondent", respondentNames);
            data.put("cause", cause);
            data.put("mediator", mediator);
            String smsEmun = SMSTypeEnums.SMS_MEDIATION_ROOM_NOTICE_THIRD.name();
            // With a time the MEETING_THIRD template is used, e.g.
            // SMS_MEDIATION_MEETING_THIRD_ABC; without one it is NOTICE_THIRD and no time
            // placeholder is added.
            if (orderTime != null) {
                data.put("orderTime", Java8DateUtils.formatter(orderTime, "yyyy年MM月dd日 HH时mm分"));
                smsEmun = SMSTypeEnums.SMS_MEDIATION_MEETING_THIRD.name();
            }
            String url = dictionaryService.getDictionaryValue("PEACE_SMALL_PROGRAM_URL_" + appName.toUpperCase());
            data.put("url", url);
            data.put("verificationCode", verificationCode);
            smsUtil.sendSms(phone, smsEmun + "_" + appName.toUpperCase(), data);
        }

        // The same merge and 14-day rewrite of the room's code list.
        String oldVerificationCodes = (String) redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
        if (StringUtils.isNotBlank(oldVerificationCodes)) {
            verificationCodes = oldVerificationCodes + "," + verificationCodes;
        }
        redisTemplate.opsForValue().set(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId, verificationCodes, 14, TimeUnit.DAYS);

    }

    /**
     * Texts each staff member the case name, plus the time when orderTime is set, choosing
     * MEETING_STAFF or NOTICE_STAFF; no codes are issued and Redis is never used.
     */
    @Override
    public void sendStaffSms(List<LitigantInfoRequestDTO> mediationList, Date orderTime, String caseName) {
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix += "_";

        for (LitigantInfoRequestDTO info : mediationList) {
            Map<String, String> data = Maps.newHashMap();
            // The recipient's own user name fills the mediator placeholder.
            data.put("mediator", info.getUserName());
            data.put("caseName", caseName);
            String smsEmun = SMSTypeEnums.SMS_MEDIATION_ROOM_NOTICE_STAFF.name();
            if (orderTime != null) {
                data.put("orderTime", Java8DateUtils.formatter(orderTime, "yyyy年MM月dd日 HH时mm分"));
                smsEmun = SMSTypeEnums.SMS_MEDIATION_MEETING_STAFF.name();
            }
            // Every entry is texted; the list is not filtered on phone or name.
            smsUtil.sendSms(info.getMobilePhone(), smsEmun + "_" + appName.toUpperCase(), data);
        }
    }

    /**
     * Visitor appointment SMS: reformats orderTime once per visitor and sends the SMS_VISITOR
     * template to each visitor's phone, touching no Redis state.
     */
    @Override
    public void sendVisitorSystemSms(List<VisitorSystemMsgUserResDTO> list, String orderTime, String userVisitingBusiness, String address) {
        log.info("访客系统短信发送请求入参{},访问时间{}, 业务{}, 法院地址{}", list, orderTime, userVisitingBusiness, address);
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        if (address.contains("donghufangkeyuyue")) {
            suffix = "donghufangkeyuyue";
        }
        suffix += "_";

        // 给每个访客发送短信
        for (VisitorSystemMsgUserResDTO info : list) {
            // Placeholder keys reuse the mediation names: mediator carries the visit time,
            // caseName the business and orderTime the address.
            Map<String, String> data = new HashMap<>();
            // 设置参数
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // Stays empty if parsing fails, and the SMS is still sent with an empty time.
            String formatter = "";
            try {
                // The input must match yyyy-MM-dd HH:mm; it is then re-rendered with the
                // yyyy年MM月dd HH:mm pattern.
                Date date = simpleDateFormat.parse(orderTime);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd HH:mm");
                formatter = sdf.format(date);
            } catch (Exception e) {
                // Any parse exception is logged and swallowed, so the remaining visitors are still
                // texted.
                log.error("日期格式转换失败{}", e);
            }

            // 时间
            data.put("mediator", formatter);

            // 所属业务
            data.put("caseName", userVisitingBusiness);

            // 法院地址
            data.put("orderTime", address);

            // 发送信息类型
            String smsEmun = SMSTypeEnums.SMS_VISITOR.name();

            // 发送短信
            log.info("短信发送入参{}, 模板id{}", data, smsEmun + "_" + appName.toUpperCase());
            // Sent to getUserMobilePhone with template SMS_VISITOR plus the upper-cased app name,
            // e.g. SMS_VISITOR_ABC.
            smsUtil.sendSms(info.getUserMobilePhone(), smsEmun + "_" + appName.toUpperCase(), data);
        }
    }

}
