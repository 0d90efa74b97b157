/*
 * Handles to-do list queries and remark creation, update and lookup under /mastiff/upcoming by
 * delegating to UpComingAllService and UpComingRemarkService. The class is a plain @Controller, so
 * each method carries @ResponseBody to write its APIResult as the response body instead of
 * resolving a view. Each method hands its input straight to one service call and wraps the result
 * in APIResult.success.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UpComingRemarkDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitSignDocumentRequestDTO;
import com.dravivan.odr.mastiff.service.client.UpComingAllService;
import com.dravivan.odr.mastiff.service.client.UpComingRemarkService;
import com.dravivan.odr.referee.dto.requestdto.UpComingRemarkReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@Api(value = "事项待办controller", tags = "事项待办controller")
@RequestMapping("/mastiff/upcoming")
public class UpComingContrller {
    private static final Logger log = LoggerFactory.getLogger(UpComingContrller.class);

    @Resource
    private UpComingRemarkService upComingRemarkService;
    @Resource
    private UpComingAllService upComingAllService;

    @RequestMapping(value = "/getUpComingList", method = RequestMethod.POST)
    @ApiOperation(value = "待办事项列表", notes = "待办事项列表")
    @ResponseBody
    public APIResult getUpComingList(@RequestBody @Valid WaitSignDocumentRequestDTO dto) {
        // The HashMap from the service is serialized as a JSON object, with its keys chosen by the
        // service.
        HashMap<String, Object> map = upComingAllService.getUpComingList(dto);
        return APIResult.success(map);
    }

    @ApiOperation(value = "新增备注", notes = "新增备注")
    @RequestMapping(value = "/saveRemark", method = RequestMethod.POST)
    @ResponseBody
    public APIResult saveRemark(@RequestBody UpComingRemarkDTO dto) {
        Long result = upComingRemarkService.saveUpComingRemark(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "修改备注", notes = "修改备注")
    @RequestMapping(value = "/updateRemark", method = RequestMethod.POST)
    @ResponseBody
    public APIResult updateRemark(@RequestBody UpComingRemarkDTO dto) {
        // Takes the same UpComingRemarkDTO as saveRemark; the controller does not check which
        // fields identify the remark to change.
        Long result = upComingRemarkService.updateUpComingRemark(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "根据id查询备注", notes = "根据id查询备注")
    @GetMapping("/getRemarkById/{id}")
    @ResponseBody
    public APIResult getRemarkById(@PathVariable Long id) {
        UpComingRemarkReqDTO dto = upComingRemarkService.getUpComingRemarkById(id);
        return APIResult.success(dto);
    }

    @ApiOperation(value = "根据条件查询备注", notes = "根据条件查询备注")
    @RequestMapping(value = "/getRemarkByInfo", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getRemarkByInfo(@RequestBody UpComingRemarkDTO dto) {
        // Search results come back as an ArrayList of UpComingRemarkReqDTO, the same row type that
        // getRemarkById returns for a single id.
        ArrayList<UpComingRemarkReqDTO> result = upComingRemarkService.getUpComingRemarkByInfo(dto);
        return APIResult.success(result);
    }
}
