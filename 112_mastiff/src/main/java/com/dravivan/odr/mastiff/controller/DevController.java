/*
 * Exposes one maintenance endpoint that removes a dictionary entry from Redis by its code.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "运维相关", tags = "运维相关")
@RequestMapping(value = "/mastiff/dev")
public class DevController {

  @Resource
  private RedisService redisService;

  /**
   * No method is set on the mapping, so any HTTP method reaches it; the entry under the DICTIONARY
   * key group and the given code is deleted, and "ok" is returned without inspecting the delete's
   * outcome.
   */
  @RequestMapping(value = "/delDict")
  public APIResult delDict(@RequestParam("code") String code) {
    redisService.delete(MastiffRedisKeyEnums.DICTIONARY, code);
    return APIResult.success("ok");
  }

}
