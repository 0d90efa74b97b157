/*
 * Serves dispute-type details looked up by the name in the URL path. A missing entry becomes a
 * RESULT_EMPTY failure instead of an empty success.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.mastiff.service.client.ConstantInfoService;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeDetailResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description : 常量信息controller
 */
@RestController
@Api(value = "常量信息controller", tags = {"常量信息controller"})
@RequestMapping(value = "/mastiff/constantInfo")
public class ConstantInfoController {

    @Resource
    private ConstantInfoService constantInfoService;
    
    // The type name is a path segment, so POST /mastiff/constantInfo/disputeTypeDetail/abc looks
    // up "abc", and the request needs no body.
    @PostMapping("/disputeTypeDetail/{typeName}")
    @ApiOperation(value = "获取纠纷类型详情", notes = "获取纠纷类型详情", response = APIResult.class)
    public APIResult disputeTypeDetail(@PathVariable(value = "typeName") String name){
    	DisputeTypeDetailResDTO disputeTypeDetail = constantInfoService.getDisputeTypeDetail(name);
    	// A null from ConstantInfoService is the only not-found case; any non-null DTO is returned
    	// as success.
    	if (null == disputeTypeDetail) {
    		return APIResult.failed(APIResultCodeEnums.RESULT_EMPTY, "找不到相关纠纷详情");
		}
    	return APIResult.success(disputeTypeDetail);
    }
}
