/*
 * On each Spring context refresh, fetches a dictionary list from the evaluation service and stores
 * each entry's code-to-GhCode pair in Redis under the THD_CODE key group. The configured app name
 * is placed on the context holder before those writes.
 */
package com.dravivan.odr.mastiff;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.referee.api.EvaluateAPi;
import com.dravivan.odr.referee.dto.DictDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;

@Component
public class ConstantInitializer implements ApplicationListener<ContextRefreshedEvent> {

    private static final Logger log = LoggerFactory.getLogger(ConstantInitializer.class);

    @Resource
    private EvaluateAPi evaluateAPi;

    @Resource
    private RedisService redisService;

    @Value("${hnsyswodr.appName}")
    private String appName;

    @Override
    public void onApplicationEvent(ContextRefreshedEvent contextRefreshedEvent) {
        log.info("constant init...................  ............");
        // 第三方机构编号映射
        DubboResult<ArrayList<DictDTO>> dictList = evaluateAPi.getDictList();
        // Set before the Redis loop, so the holder already carries the configured name when each
        // redisService.set call runs.
        AppNameContextHolder.setAppName(appName);
        // On a failed result nothing is written and no error is logged.
        if (dictList.isSuccess()) {
            // Entries whose GhCode is null are skipped.
            dictList.getData().stream()
                    .filter(dictDTO -> null != dictDTO.getGhCode())
                    .forEach(dictDTO -> redisService.set(MastiffRedisKeyEnums.THD_CODE, dictDTO.getCode(), dictDTO.getGhCode()));
        }
        // Logged whether or not the dictionary call succeeded.
        log.info("constant init successful...................  ............");
    }
}
