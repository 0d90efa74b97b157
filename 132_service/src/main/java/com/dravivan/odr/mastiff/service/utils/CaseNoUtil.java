/*
 * Builds case numbers and the prompt prefix that names a party's role. getCaseNo takes the next
 * value of caseno_Sequence from RedisSequenceFactory and formats it with the current year, and
 * switches to a timestamp-based string when the sequence call throws. The two static methods map a
 * party's user type to a role label from CaseUserTypeEnum and add a representative suffix for
 * juridical persons and unincorporated organizations. The Wh variant differs by requiring a case
 * user type on every recognized branch.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseUserReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import java.util.Calendar;
import java.util.TimeZone;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class CaseNoUtil {
    @Resource
    private RedisSequenceFactory redisSequenceFactory;

    /**
     * 生成案件编号；序列获取失败时退回为16进制时间戳加2位随机数
     */
    public String getCaseNo() {
        // On success the number uses the calendar year. For example, sequence 57 gives
        // "（<year>）多元化解57号".
        long sequence = 0;
        try {
            sequence = redisSequenceFactory.generate("caseno_Sequence");
        } catch (Exception e) {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            // getTimeInMillis counts from the epoch whatever the zone, so the GMT calendar does
            // not change these hex digits.
            String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
            // Math.random()*90 lies in [0, 90), the cast gives 0 to 89, and adding 10 yields 10 to
            // 99, which is always two digits.
            String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
            return date + freeRandom;
        }
        // The year comes from a calendar in the default time zone, unlike the GMT calendar used in
        // the fallback.
        return String.format("（%d）多元化解%d号", Calendar.getInstance().get(Calendar.YEAR), sequence);
    }

    /**
     * Returns the prompt prefix for the party's user type. A null user type throws
     * NullPointerException in the switch. Unrecognized types hit default.
     */
    public static String getUserTypeForCaseUserRegister(MediationTdhCaseUserReqDTO dto, String prefixMsg, String userName) {
        switch (dto.getUserType()) {
            case "NATURAL_PERSON":
                // A blank case user type keeps the caller's prefixMsg; a non-blank value that is
                // not an enum name makes valueOf throw IllegalArgumentException.
                if (StringUtils.isNotBlank(dto.getCaseUserType())) {
                    prefixMsg = CaseUserTypeEnum.valueOf(dto.getCaseUserType()).getName();
                }
                userName =  dto.getName() ;
                break;
            case "JURIDICAL_PERSON":
                if (StringUtils.isNotBlank(dto.getCaseUserType())) {
                    prefixMsg = CaseUserTypeEnum.valueOf(dto.getCaseUserType()).getName() + "法定代表人";
                }
                userName = dto.getCorporation() ;
                break;
            case "UNINCORPORATED_ORGANIZATION":
                if (StringUtils.isNotBlank(dto.getCaseUserType())) {
                    prefixMsg = CaseUserTypeEnum.valueOf(dto.getCaseUserType()).getName() + "机构代表人";
                }
                userName = dto.getCorporation();
                break;
            // For such types the prefixMsg passed in is returned unchanged.
            default:
                break;
        }
        return prefixMsg;
    }

    /**
     * Returns the prompt prefix: the switch reads getUserType, but the label comes from
     * getCaseUserType. valueOf throws if that value is null or not a CaseUserTypeEnum name.
     */
    public static String getUserTypeForCaseUserRegisterWh(MediationWhTdhCaseUserReqDTO dto, String prefixMsg, String userName) {
        // A null user type throws NullPointerException at this switch, as in the method above.
        switch (dto.getUserType()) {
            case "NATURAL_PERSON":
                prefixMsg = CaseUserTypeEnum.valueOf(dto.getCaseUserType()).getName();
                userName = dto.getName();
                break;
            case "JURIDICAL_PERSON":
                prefixMsg = CaseUserTypeEnum.valueOf(dto.getCaseUserType()).getName() + "法定代表人";
                userName = dto.getCorporation();
                break;
            case "UNINCORPORATED_ORGANIZATION":
                prefixMsg = CaseUserTypeEnum.valueOf(dto.getCaseUserType()).getName() + "机构代表人";
                userName = dto.getCorporation();
                break;
            default:
                break;
        }
        return prefixMsg;
    }
}
