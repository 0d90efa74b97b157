/*
 * Exposes tag configuration as JSON POST endpoints under /mastiff/tagConfig, each passing its
 * request body unchanged to the injected TagConfigApi and wrapping the reply in APIResult.success.
 * The controller keeps no state besides that shared remote client and needs no call order.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.api.TagConfigApi;
import com.dravivan.odr.referee.dto.TagConfigPageDTO;
import com.dravivan.odr.referee.dto.requestdto.TagConfigDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "标签配置", tags = "标签配置")
@RequestMapping("/mastiff/tagConfig")
public class TagConfigController {

    private static final Logger log = LoggerFactory.getLogger(TagConfigController.class);

    /**
     * Injected by the container and shared by all four handlers.
     */
    @Resource
    TagConfigApi tagConfigApi;

    @ApiOperation(value = "新增、更新、删除标签", notes = "新增、更新、删除标签")
    @PostMapping("/upsert")
    public APIResult upsert(@RequestBody @Valid TagConfigDTO req) {
        DubboResult apply = tagConfigApi.upsert(req);
        return APIResult.success(apply.isSuccess());
    }

    @ApiOperation(value = "根据type和code查询单值", notes = "根据type和code查询单值")
    @PostMapping("/getOneValue")
    public APIResult getOneValue(@RequestBody TagConfigDTO req) {
        // Unlike upsert, these query endpoints skip validation and return the reply's data field
        // as it comes.
        DubboResult<TagConfigDTO> result = tagConfigApi.getOneValue(req);
        return APIResult.success(result.getData());
    }

    @ApiOperation(value = "根据type查询多值", notes = "根据type查询多值")
    @PostMapping("/getListByType")
    public APIResult getListByType(@RequestBody TagConfigDTO req) {
        DubboResult<ArrayList<TagConfigDTO>> result = tagConfigApi.getListByType(req);
        return APIResult.success(result.getData());
    }

    @ApiOperation(value = "根据条件查询分页", notes = "根据条件查询分页")
    @PostMapping("/getPageValue")
    public APIResult getPageValue(@RequestBody TagConfigPageDTO req) {
        DubboResult<PageInfo<TagConfigDTO>> result = tagConfigApi.getPageValue(req);
        return APIResult.success(result.getData());
    }

}
