/*
 * Helpers for the demonstration meeting flow. One static method copies a room's joined users into
 * comma-joined id and name fields of a list response. An instance method reserves a verification
 * code in Redis that maps to room and user details. A second static method strips certain emoji
 * characters from text. Only the code reservation needs the injected RedisService, so it is the
 * one instance method.
 */
package com.dravivan.odr.peace.service.demonstration;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.utils.RandomUtil;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyVideoMeetingPageListResponseDTO;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class DemonstrationUtil {

    @Resource
    private RedisService redisService;

    public static void setMeetingPageListResponse(List<MediationRoomUserInfoResDTO> userInfoList,
            MyVideoMeetingPageListResponseDTO response) {
        // Each accumulator starts empty, and the isBlank test decides whether a comma goes before
        // the next value, so ids 7 then 9 give "7,9" with no leading comma.
        String joinUserId = "";
        String joinUserName = "";
        for (MediationRoomUserInfoResDTO userInfo : userInfoList) {
            joinUserId = (StringUtils.isBlank(joinUserId) ? "" : joinUserId + ",") + userInfo.getUserId();
            joinUserName = (StringUtils.isBlank(joinUserName) ? "" : joinUserName + ",") + userInfo.getUserName();
        }
        response.setJoinUserId(joinUserId);
        response.setJoinUserName(joinUserName);
        // The count is the list size, not the number of joined parts; an empty list would give
        // empty strings and zero.
        response.setJoinUserNumber(userInfoList.size());
    }

    /**
     * Stores the room and user details under a fresh code for 365 days, so a code stays taken for
     * that long. The loop draws again whenever setIfAbsent reports the code is already stored, at
     * most as many times as there are four-digit codes.
     */
    public String createVerificationCode(Long mediationRoomId, String roomId, String mobilePhone, Long userId) {

        String verificationCode = "";
        Boolean flag = false;
        int attempts = 0;
        // Retry until an unused code could be stored
        while (!flag) {
            // 四位验证码最多10000个，尝试次数超过该数量时不再继续
            if (++attempts > 10000) {
                throw new IllegalStateException("No available verification code");
            }
            verificationCode = RandomUtil.getNumRandom(4);
            RedisMediationRoomInfoDTO redisMediationRoomInfoDTO = new RedisMediationRoomInfoDTO();
            redisMediationRoomInfoDTO.setMediationRoomId(mediationRoomId);
            redisMediationRoomInfoDTO.setMobilePhone(mobilePhone);
            redisMediationRoomInfoDTO.setRoomId(roomId);
            redisMediationRoomInfoDTO.setUserId(userId);

            // setIfAbsent writes only when the code key is not yet present, so a false result
            // leaves the existing entry untouched and the loop draws another code.
            flag = redisService
                    .setIfAbsent(RedisKeyEnums.VERIFICATION_CODE, verificationCode, redisMediationRoomInfoDTO, 365L,
                            TimeUnit.DAYS);
        }
        return verificationCode;
    }

    public static String filterEmoji(String str) {
        // str must not be null, since trim is called on it; blank input is returned unchanged.
        if (str.trim().isEmpty()) {
            return str;
        }
        String pattern = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
        String reStr = "";
        Pattern emoji = Pattern.compile(pattern);
        Matcher emojiMatcher = emoji.matcher(str);
        str = emojiMatcher.replaceAll(reStr);
        return str;
    }
}
