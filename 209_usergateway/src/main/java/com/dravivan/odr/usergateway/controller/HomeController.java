/*
 * Serves home-page statistics through POST endpoints, with a Redis cache in front of HomeService.
 * Each endpoint first reads its own RedisKeyEnums key and returns any non-null value straight
 * away. Otherwise it queries the service and stores the result for three minutes. The single count
 * object and the two list endpoints use separate keys, so each expires on its own. Both list
 * endpoints build their data from the same getHomeCount query.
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

@RestController
@Api(value = "首页相关", tags = {"首页相关"})
@RequestMapping("/userGateway/home")
public class HomeController {
	private static final Logger log = LoggerFactory.getLogger(HomeController.class);

    @Resource
    private HomeService homeService;
    @Resource
    private RedisService redisService;


    @RequestMapping(value = "getHomeDataCount", method = RequestMethod.POST)
    @ApiOperation(value = "获取首页统计数据", notes = "获取首页统计数据")
    public HomeDataCountResponseDTO getHomeDataCount() {

        // The cast assumes this key only ever holds a HomeDataCountResponseDTO; a value of any
        // other type stored under it would throw ClassCastException here.
        HomeDataCountResponseDTO homeDataCount = (HomeDataCountResponseDTO) redisService.get(RedisKeyEnums.HOME_DATA_COUNT);
        if (homeDataCount != null){
            return homeDataCount;
        }

        homeDataCount = homeService.getHomeDataCount();
        // A null result is not stored, so while the service keeps returning null, every request
        // goes back to the service instead of hitting the cache.
        if(homeDataCount != null){
            redisService.set(RedisKeyEnums.HOME_DATA_COUNT, homeDataCount, 3L, TimeUnit.MINUTES);
        }
        return homeDataCount;
    }


    @RequestMapping(value = "getPCHomeDataCount", method = RequestMethod.POST)
    @ApiOperation(value = "获取PC首页统计数据", notes = "获取PC首页统计数据")
    public List<HomeDataResponseDTO> getPCHomeDataCount() {
    	// The unchecked cast trusts that HOME_PC_DATA_COUNT holds a list of HomeDataResponseDTO;
    	// the element type is not checked at runtime.
    	List<HomeDataResponseDTO> homeDataCounts = (List<HomeDataResponseDTO>) redisService.get(RedisKeyEnums.HOME_PC_DATA_COUNT);
		log.info("PC首页数据统计Redis取值：{}",homeDataCounts);

    	if (homeDataCounts != null){
    		return homeDataCounts;
		}
    	 // 查询数据
    	homeDataCounts = homeService.getHomeCount();

		// Null and empty lists are both kept out of the cache. An empty result is still answered,
		// but the next call queries again rather than serving an empty list for three minutes.
		if(homeDataCounts != null && homeDataCounts.size() > 0){
			redisService.set(RedisKeyEnums.HOME_PC_DATA_COUNT, homeDataCounts, 3L, TimeUnit.MINUTES);
		}
    	
    	return homeService.getHomeCount();
    }




    @RequestMapping(value = "getAPPHomeDataCount", method = RequestMethod.POST)
    @ApiOperation(value = "获取小程序首页统计数据", notes = "获取小程序首页统计数据")
    public List<HomeDataResponseDTO> getAPPHomeDataCount() {
    	List<HomeDataResponseDTO> homeDataCounts = (List<HomeDataResponseDTO>) redisService.get(RedisKeyEnums.HOME_APP_DATA_COUNT);
		log.info("小程序首页数据统计Redis取值：{}",homeDataCounts);
    	if (homeDataCounts != null){
    		return homeDataCounts;
		}
		 // 查询数据
		homeDataCounts = homeService.getHomeCount();

		if(homeDataCounts != null && homeDataCounts.size() > 0){
			redisService.set(RedisKeyEnums.HOME_APP_DATA_COUNT, homeDataCounts, 3L, TimeUnit.MINUTES);
		}
    	return homeDataCounts;
    }
}
