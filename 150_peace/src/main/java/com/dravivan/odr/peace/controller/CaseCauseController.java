/*
 * Offers one POST endpoint, /peace/caseCause/likeAll, which hands the JSON body to
 * CaseCauseService and returns the APIResult the service builds. @CrossOrigin lets browsers call
 * it from other origins.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.CaseCauseRequestDTO;
import com.dravivan.odr.peace.service.CaseCauseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 案由
 */
@RestController
@Api(value = "案由", tags = { "案由" })
@RequestMapping("/peace/caseCause")
public class CaseCauseController {

    @Resource
    private CaseCauseService caseCauseService;

    @ApiOperation(value = "查询所有案由", notes = "查询所有案由")
    @RequestMapping(value = "/likeAll", method = { RequestMethod.POST })
    @CrossOrigin
    public APIResult likeAll(@RequestBody CaseCauseRequestDTO dto) {
        // No @Valid is applied to the body, so the service gets the DTO without any constraint
        // checks.
        return caseCauseService.getCaseCauseList(dto);
    }
}
