/*
 * Serves case lookups and case duplication under /mastiff/case. The list endpoint passes a
 * validated request body to CaseService and returns the resulting list, logging the request and
 * the number of rows found. The two copy endpoints run the same checks on their path variables,
 * then ask CaseService to copy one case a given number of times and return the string it produces.
 * They differ only in route and documentation text.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.referee.dto.responsedto.BigCasePersonResponseDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/case")
@RestController
@Api(value = "批量案件处理器", tags = {"批量案件处理器"})
public class BigCaseController {

    private static final Logger log = LoggerFactory.getLogger(BigCaseController.class);

    @Resource
    private CaseService caseService;

   @ApiOperation(value = "根据userid和usertype获取相关案件列表", notes = "批量获取案件列表")
   @RequestMapping(value = "/bigcaselists", method = RequestMethod.POST)
   public APIResult getCaseList(@RequestBody @Valid BigCasePersonRequestDTO bigCasePersonRequestDTO){
       // Logs the whole request through its toString, so whatever that method prints about the DTO
       // ends up in the info log.
       log.info("=="+"bigCasePersonRequestDTO=="+ bigCasePersonRequestDTO.toString());
            ArrayList<BigCasePersonResponseDTO> result = caseService.getCaseListsByUserIdandUserType(bigCasePersonRequestDTO);
            // Logs only the number of cases found, not their contents.
            log.info("===big result===="+ result.size());
            return APIResult.success(result);
   }

    /**
     *	根据案件id和copy案件数量复制案件 <br>
     *
     * @param lawCaseId 案件ID
     * @param num copy数量
     * @return APIResult
     **/
    @ApiOperation(value = "用于生产环境copy案件", notes = "用于生产环境copy案件")
    @RequestMapping(value = "/copyCase/{lawCaseId}/{num}", method = RequestMethod.GET)
    @Access(authorities = {UserRoleEnum.AREA_MANAGE})
    public APIResult copyCase(@PathVariable Long lawCaseId, @PathVariable Integer num){
        // The null check must come first, because the comparisons on the next line unbox num and
        // lawCaseId. Unboxing a null would throw NullPointerException instead of the assertion's
        // error.
        AssertUtils.assertTrue(num!=null && lawCaseId!=null, ErrorCode.UNEXCEPTED, MastiffMessages.getParameterIsNull());
        AssertUtils.assertTrue(num>0 && lawCaseId>0, ErrorCode.UNEXCEPTED, MastiffMessages.getlessThan0Error());
        // Together with the previous check this admits 1 to 100 copies: num=100 passes, num=101
        // fails here, and num=0 has already failed above.
        AssertUtils.assertTrue(num<101, ErrorCode.UNEXCEPTED, MastiffMessages.getgreaterThan100Error());
        String caseIds = caseService.copyCase(lawCaseId, num);
        return APIResult.success(caseIds);
    }


    @ApiOperation(value = "用于生产环境copy案件（数量限制100以内）", notes = "用于生产环境copy案件（数量限制100以内）")
    @RequestMapping(value = "/copyCaseV2/{lawCaseId}/{num}", method = RequestMethod.GET)
    @Access(authorities = {UserRoleEnum.AREA_MANAGE})
    public APIResult copyCaseV2(@PathVariable Long lawCaseId, @PathVariable Integer num){
        //判断数量和id不为空
        AssertUtils.assertTrue(num!=null && lawCaseId!=null, ErrorCode.UNEXCEPTED, MastiffMessages.getParameterIsNull());
        //判断数量和id大于0
        AssertUtils.assertTrue(num>0 && lawCaseId>0, ErrorCode.UNEXCEPTED, MastiffMessages.getlessThan0Error());
        //判断数量不超过100
        AssertUtils.assertTrue(num<101, ErrorCode.UNEXCEPTED, MastiffMessages.getgreaterThan100Error());

        // This is the same service call as copyCase, so both routes copy a case identically once
        // validation passes.
        String caseIds = caseService.copyCase(lawCaseId, num);
        return APIResult.success(caseIds);
    }

}
