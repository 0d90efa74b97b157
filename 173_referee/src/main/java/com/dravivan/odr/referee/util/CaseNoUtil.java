/*
 * Builds case numbers in the form prefix + label + (year) + five-digit sequence + 号, taking the
 * sequence from Redis counters, and parses a sequence back out of such a string. With no orgId a
 * single named counter is used. With an orgId the counter is per year and per organization, and
 * each number is claimed through a setIfAbsent marker key, retrying if the number was already
 * taken. If any Redis step throws, a hex timestamp plus a two-digit random number is returned
 * instead.
 */
package com.dravivan.odr.referee.util;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 生成案号的工具类
 */
@Component
public class CaseNoUtil {

    private static final Logger log = LoggerFactory.getLogger(CaseNoUtil.class);

    @Resource
    private RedisSequenceFactory redisSequenceFactory;

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    /**
     * 根据案号获取序列号
     *
     * @param caseNo 案号
     * @return 序列号
     */
    public static String obtainSequenceFromCaseNo(String caseNo) {
        String splitDelimiter = ")";

        if (!StringUtils.isEmpty(caseNo)) {
            // Spring's split cuts at the first ")" only and returns null when there is none, which
            // requireNonNull turns into a NullPointerException. For "P金调(year) 00042号",
            // splitArr[1] is " 00042号"; the text before 号, trimmed, is "00042".
            String[] splitArr = Objects.requireNonNull(StringUtils.split(caseNo, splitDelimiter));
            String finalStr = org.apache.commons.lang3.StringUtils.trim(splitArr[1].substring(0, splitArr[1].indexOf("号")));
            // Parsing drops leading zeros, so "00042" comes back as "42". Text that is not a
            // number throws NumberFormatException, and a missing 号 makes substring throw.
            int serialNo = Integer.parseInt(finalStr);

            log.info("========== 此次从案号中截取序列号为：{} ==========", finalStr);

            //通过截取字符串获取出来的序列其依然为字符串，需要将其转换成数字序列后再返回
            return serialNo + "";
        }
        // A null or empty case number gives an empty string rather than an exception.
        return "";
    }

    /**
     * 生成案号
     *
     * @return 案号
     */
    public String obtainMediationCaseNo(String prefix, Long orgId) {
        // Starts at zero so that the counter value becomes the sequence. It is also the base
        // passed into generateCaseSequence.
        Long sequence = 0L;
        try {
            if (Objects.isNull(orgId)) {//秘书处立案案件案号生成规则
                sequence += redisSequenceFactory.generate("caseno_mishu_sequence");
            } else {//机构独立建案案件案号生成规则
                sequence = generateCaseSequence(orgId, sequence, "MAX_CASE_SEQUENCE_ORG_ID_", "CASE_SEQUENCE_ORG_ID_");
            }
        } catch (Exception e) {
            //案号生成失败时第三段生成逻辑
            log.error("redis自增序列生成报错:{}", e);
            // The fallback has no prefix, no year and no ")", so obtainSequenceFromCaseNo cannot
            // parse it. Math.random()*90 lies in [0,90), and adding 10 gives 10 to 99, always two
            // digits.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            // 当前时间毫秒数转十六进制
            String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
            // 生成2位自由随机码
            String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
            return date + freeRandom;
        }
        // %05d pads to at least five digits: 42 becomes "00042", while values above 99999 print in
        // full.
        return String.format(prefix + "金调(%d) %05d号", LocalDate.now().getYear(), sequence);
    }

    /**
     * 评价案号生成规则
     */
    public String obtainEvaluationCaseNo(String prefix, Long orgId) {
        Long sequence = 0L;
        try {
            if (Objects.isNull(orgId)) {//秘书处立案案件案号生成规则
                // Uses its own counter, separate from the mediation counter.
                sequence += redisSequenceFactory.generate("caseno_evalutemishu_sequence");
            } else {//机构独立建案案件案号生成规则
                sequence = generateCaseSequence(orgId, sequence, "MAX_EVALUATION_CASE_SEQUENCE_ORG_ID_", "EVALUATION_CASE_SEQUENCE_ORG_ID_");
            }
        } catch (Exception e) {
            //案号生成失败时第三段生成逻辑
            log.error("redis自增序列生成报错:{}", e);
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            // 当前时间毫秒数转十六进制
            String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
            // 生成2位自由随机码
            String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
            return date + freeRandom;
        }
        // Same layout as mediation numbers, but with the 金调评 label.
        return String.format(prefix + "金调评(%d) %05d号", LocalDate.now().getYear(), sequence);
    }

    /**
     * 按年、按机构自增生成序列，已被占用的序列会重新生成。
     */
    private Long generateCaseSequence(Long orgId, Long sequence, String keyTag, String caseSequenceKeyTag) {
        //初始符号序列
        long initSequence = sequence;
        //取当前年份
        String currentYear = "" + LocalDate.now().getYear();
        // 取现在是几月
        int currentMonth = LocalDate.now().getMonthValue();
        //当前年当前机构最大已使用序列号
        sequence += redisSequenceFactory.generate(currentYear.concat("_") + keyTag.concat("" + orgId));
        //当期年当受理机构对应序列表示符
        String orgCaseSequenceKey = currentYear.concat("_") + caseSequenceKeyTag.concat("" + orgId + "_" + sequence);
        // Returns true only when the marker key for this year, organization and sequence did not
        // exist yet, which claims that number.
        Boolean isUnused = stringRedisTemplate.opsForValue().setIfAbsent(orgCaseSequenceKey, "");
        //该次生成序列号已使用过
        if (!isUnused) {//当前年当前机构最大已使用序列和当受理机构对应已使用序列表示符不对等时间递归再次调用生成一次
            // Retries from the original base, so the next counter increment supplies the next
            // number. Recursion depth grows with each run of consecutive already-claimed numbers.
            return generateCaseSequence(orgId, initSequence, keyTag, caseSequenceKeyTag);
        }
        // 按每月30天计，大约到次年年初过期
        int uniformExpirationMonthsPeriod = 13 - currentMonth;
        // Expiry is 30 × (13 − month) days: January gives 360 days and December gives 30.
        stringRedisTemplate.expire(orgCaseSequenceKey, 30 * uniformExpirationMonthsPeriod, TimeUnit.DAYS);
        return sequence;
    }

}
