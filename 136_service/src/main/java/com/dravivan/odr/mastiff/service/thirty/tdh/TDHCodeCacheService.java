/*
 * Copies a dictionary from EvaluateAPi into Redis under THD_CODE, mapping each entry's code to its
 * ghCode. Loading is tried once at bean start-up and again from reads while it has not yet
 * succeeded. The shared initSuccess flag decides the path: once set, reads go straight to Redis.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh;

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
import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Component;

@Component
public class TDHCodeCacheService implements InitializingBean {
  private static final Logger log = LoggerFactory.getLogger(TDHCodeCacheService.class);

  @Resource
  private EvaluateAPi evaluateAPi;
  @Resource
  private RedisService redisService;

  /**
   * Set to true only by initCache after a successful load and never reset, so later dictionary
   * changes are not reloaded.
   */
  private boolean initSuccess = false;

  /**
   * While loading has not succeeded, each call reloads, waits 3 seconds and looks once more,
   * returning null if loading still has not succeeded. An exception returns null.
   */
  public <T> T getCacheValueByTHDCode(String suffix) {
    if (initSuccess) {
      // The cast is unchecked; the caller's expected type decides how the cached value is used.
      return (T) redisService.get(MastiffRedisKeyEnums.THD_CODE, suffix);
    } else {
      try {
        initCache();
        // The pause applies to every read taken before a successful load, so each such read costs
        // at least 3 seconds.
        Thread.sleep(3000);
        return initSuccess ? (T) redisService.get(MastiffRedisKeyEnums.THD_CODE, suffix) : null;
      } catch (Exception e) {
        log.error("constant init fail", e);
        return null;
      }
    }

  }

  @Override
  public void afterPropertiesSet() throws Exception {
    // Exceptions are caught so start-up continues; a failure leaves initSuccess false and defers
    // loading to the next read.
    try {
      log.info("constant init...................  ............");
      initCache();
      log.info("constant init successful...................  ............");
    } catch (Exception e) {
      log.error("constant init fail", e);
    }
  }

  private void initCache() {
    DubboResult<ArrayList<DictDTO>> dictList = evaluateAPi.getDictList();
    // 设置应用名为 hnswodr，写入缓存时使用
    AppNameContextHolder.setAppName("hnswodr");
    if (dictList.isSuccess()) {
      // Entries with a null ghCode are skipped; a failed result writes nothing and leaves the flag
      // false.
      dictList.getData().stream().filter(dictDTO -> null != dictDTO.getGhCode())
          .forEach(dictDTO -> redisService
              .set(MastiffRedisKeyEnums.THD_CODE, dictDTO.getCode(), dictDTO.getGhCode()));
      // The flag is set only after every write finishes; an exception partway leaves some entries
      // written and the flag false.
      initSuccess = true;
    }
  }
}
