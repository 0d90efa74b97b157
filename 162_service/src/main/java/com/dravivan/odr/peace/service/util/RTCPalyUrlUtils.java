package com.dravivan.odr.peace.service.util;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 直播推流防盗链参数：txSecret = md5(推流key + 流名 + txTime)，txTime 为过期时间（秒，十六进制大写）
 */
@Component
public class RTCPalyUrlUtils {

    private static String pushKey;

    private static long expireSeconds;

    @Value("${tencent.live.pushKey:}")
    public void setPushKey(String key) {
        RTCPalyUrlUtils.pushKey = key;
    }

    @Value("${tencent.live.expireSeconds:86400}")
    public void setExpireSeconds(long seconds) {
        RTCPalyUrlUtils.expireSeconds = seconds;
    }

    public static String getSafeUrl(String streamName) {
        String txTime = Long.toHexString(System.currentTimeMillis() / 1000 + expireSeconds).toUpperCase();
        return "txSecret=" + DigestUtils.md5Hex(pushKey + streamName + txTime) + "&txTime=" + txTime;
    }
}
