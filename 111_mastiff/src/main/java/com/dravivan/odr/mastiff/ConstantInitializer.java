/*
 * On each Spring context refresh event, this class pulls the dictionary list through the remote
 * EvaluateApi call and caches it in Redis. Every entry whose ghCode is non-null is stored under
 * the THD_CODE key family, with its code as the key and its ghCode as the value. The app name
 * holder is set after the remote call and before the cache writes.
 */
package com.dravivan.odr.mastiff;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.referee.api.EvaluateApi;
import com.dravivan.odr.referee.dto.DictDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;

/**
 * 上下文刷新后将字典编码缓存到Redis
 */

@Component
public class ConstantInitializer implements ApplicationListener<ContextRefreshedEvent> {

    private static final Logger log = LoggerFactory.getLogger(ConstantInitializer.class);

    @Resource
    private EvaluateApi evaluateApi;

    @Resource
    private RedisService redisService;

    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        log.info("constant init...................  ............");
        DubboResult<ArrayList<DictDTO>> dictList = evaluateApi.getDictList();
        AppNameContextHolder.setAppName("zysjodr");
        // On a failed result nothing is cached, and the completion message below is still logged.
        if (dictList.isSuccess()) {
            dictList.getData().stream().filter(dictDTO -> null != dictDTO.getGhCode())
                    .forEach(dictDTO -> redisService.set(MastiffRedisKeyEnums.THD_CODE,dictDTO.getCode(),dictDTO.getGhCode()));
        }

        log.info("constant init successful...................  ............");
    }
}
