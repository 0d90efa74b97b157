/*
 * Serves home page data for PC and mini-program clients over POST under /userGateway/home. Every
 * lookup is delegated to HomeService, and its result is returned unchanged. The aggregate count is
 * the one exception: it is also written to Redis after it is fetched. The controller keeps no
 * state of its own beyond the two injected services.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.referee.dto.responsedto.RecommendMediatorRespTDO;
import com.dravivan.odr.usergateway.annotation.RsaSecurity;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeDataCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeDataResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeResourceResponseDTO;
import com.dravivan.odr.usergateway.service.HomeService;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 首页相关
 */
@RestController
@Api(value = "首页相关", tags = { "首页相关" })
@RequestMapping("/userGateway/home")
public class HomeController{

	@Resource
	private HomeService homeService;

	// Used here only to write the home data count to Redis.
	@Resource
	private RedisService redisService;

	/**
	 * 获取首页统计数据
	 */
	@RequestMapping(value = "getHomeDataCount", method = RequestMethod.POST)
	@ApiOperation(value = "获取首页统计数据", notes = "获取首页统计数据")
	public HomeDataCountResponseDTO getHomeDataCount() {
		HomeDataCountResponseDTO homeDataCount = null;

		if (homeDataCount != null){
			return homeDataCount;
		}

		// A null result from the service is returned as-is and is not written to Redis.
		homeDataCount = homeService.getHomeDataCount();
		// Stored under the HOME_DATA_COUNT key with a 4-hour expiry; each call that gets a
		// non-null count overwrites the entry and restarts that expiry.
		if (homeDataCount != null){
			//存入缓存
			redisService.set(UserGatewayRedisKeyEnums.HOME_DATA_COUNT, homeDataCount, 4L, TimeUnit.HOURS);
		}

		return homeDataCount;
	}

	/**
	 * 获取PC首页展示统计数字
	 */
	@RequestMapping(value = "getPCHomeDataCount", method = RequestMethod.POST)
	@ApiOperation(value = "获取PC首页统计数据", notes = "获取PC首页统计数据")
	public List<HomeDataResponseDTO> getPCHomeDataCount() {
		// Same service call as getAPPHomeDataCount, so the PC and mini-program endpoints return
		// identical lists.
		return this.homeService.getHomeCount();
	}

	/**
	 * 获取小程序首页展示统计数字
	 */
	@RequestMapping(value = "getAPPHomeDataCount", method = RequestMethod.POST)
	@ApiOperation(value = "获取小程序首页统计数据", notes = "获取小程序首页统计数据")
	public List<HomeDataResponseDTO> getAPPHomeDataCount() {
		return this.homeService.getHomeCount();
	}

	@RequestMapping(value = "getSystemOpenState", method = RequestMethod.POST)
	@ApiOperation("获取系统开放状态-1003标识系统禁止访问")
	public APIResult getSystemOpenState(){
		// The APIResult built by the service, including its result code, is passed through without
		// change.
		return this.homeService.getSystemOpenState();
	}

    @PostMapping("getPCMediationResources")
    @ApiOperation(value = "PC首页展示调解资源", notes = "PC首页展示调解资源")
    public HomeResourceResponseDTO getPCMediationResources() {
        return this.homeService.getPCMediationResources();
    }

    // Unlike the other endpoints here, this one carries the RsaSecurity annotation; the list
    // itself comes straight from the service.
    @RsaSecurity
    @PostMapping("getRecommendMediator")
    @ApiOperation(value = "推荐调解员展示", notes = "推荐调解员展示")
    public List<RecommendMediatorRespTDO> getRecommendMediator() {
        return this.homeService.getRecommendMediator();
    }
}
