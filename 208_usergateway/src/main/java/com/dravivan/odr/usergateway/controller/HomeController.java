/*
 * Serves home-page statistics through a cache-aside flow. Each handler first reads a fixed Redis
 * key and returns the cached value on a hit. On a miss it asks HomeService, stores the result with
 * a time-to-live and returns it. The general count is cached for 3 minutes. The PC and
 * mini-program lists both come from the same getHomeCount call but live under separate keys for 30
 * minutes each, so the two can show different snapshots until their entries expire.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeDataCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeDataResponseDTO;
import com.dravivan.odr.usergateway.service.HomeService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 首页数据统计 前端控制器
 * </p>
 */
@Api(value = "首页相关", tags = { "首页相关" })
@RestController
@RequestMapping("/userGateway/home")
public class HomeController {

	private static final Logger log = LoggerFactory.getLogger("c.HomeController");

	@Resource
	private HomeService			homeService;

	@Resource
	private RedisService		redisService;

	/**
	 * 获取首页统计数据，优先取Redis缓存（3分钟）
	 */
	@RequestMapping(value = "getHomeDataCount", method = RequestMethod.POST)
	@ApiOperation(value = "获取首页统计数据", notes = "获取首页统计数据")
	public HomeDataCountResponseDTO getHomeDataCount() {
		HomeDataCountResponseDTO homeDataCount = (HomeDataCountResponseDTO) redisService.get(RedisKeyEnums.HOME_DATA_COUNT);
		log.info("Redis取值homeDataCount：{}", homeDataCount);
		if (homeDataCount != null) {
			return homeDataCount;
		}
		// Cache miss: compute fresh. A null result is not stored and is returned to the caller as
		// is, so the next request queries the service again.
		homeDataCount = homeService.getHomeDataCount();
		if (homeDataCount != null) {
			redisService.set(RedisKeyEnums.HOME_DATA_COUNT, homeDataCount, 3L, TimeUnit.MINUTES);
		}
		return homeDataCount;
	}

	/**
	 * 获取PC首页统计数据，优先取Redis缓存（30分钟）
	 */
	@RequestMapping(value = "getPCHomeDataCount", method = RequestMethod.POST)
	@ApiOperation(value = "获取PC首页统计数据", notes = "获取PC首页统计数据")
	public List<HomeDataResponseDTO> getPCHomeDataCount() {
		List<HomeDataResponseDTO> homeDataCounts = (List<HomeDataResponseDTO>) redisService.get(RedisKeyEnums.HOME_PC_DATA_COUNT);
		log.info("PC首页数据统计Redis取值：{}", homeDataCounts);
		if (homeDataCounts != null) {
			return homeDataCounts;
		}
		homeDataCounts = homeService.getHomeCount();
		// Empty lists are not cached, so while getHomeCount returns nothing, every request falls
		// through to the service.
		if (homeDataCounts != null && homeDataCounts.size() > 0) {
			redisService.set(RedisKeyEnums.HOME_PC_DATA_COUNT, homeDataCounts, 30L, TimeUnit.MINUTES);
		}
		return homeDataCounts;
	}

	@RequestMapping(value = "getAPPHomeDataCount", method = RequestMethod.POST)
	@ApiOperation(value = "获取小程序首页统计数据", notes = "获取小程序首页统计数据")
	public List<HomeDataResponseDTO> getAPPHomeDataCount() {
		// Same flow as the PC handler but under its own key; a hit or miss on one key says nothing
		// about the other.
		List<HomeDataResponseDTO> homeDataCounts = (List<HomeDataResponseDTO>) redisService.get(RedisKeyEnums.HOME_APP_DATA_COUNT);
		log.info("小程序首页数据统计Redis取值：{}", homeDataCounts);
		if (homeDataCounts != null) {
			return homeDataCounts;
		}
		homeDataCounts = homeService.getHomeCount();
		if (homeDataCounts != null && homeDataCounts.size() > 0) {
			redisService.set(RedisKeyEnums.HOME_APP_DATA_COUNT, homeDataCounts, 30L, TimeUnit.MINUTES);
		}
		return homeDataCounts;
	}
}
