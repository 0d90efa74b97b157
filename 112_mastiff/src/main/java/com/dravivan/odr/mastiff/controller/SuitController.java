/*
 * Serves the suit (诉讼) endpoints under /mastiff/suit as POST handlers that each hand the work to
 * SuitUserService. Where the caller matters, the identity comes from JWTContextUtil and not from
 * the request body. Some handlers wrap the service result in APIResult.success, while
 * getSuitBaseInfo and the two paged lists return the service value as is, and saveSuit returns
 * nothing. The two paged lists share one service method and differ only in the SuitTypeEnums value
 * they pass, and both filter by the caller's mobilePhone token attribute.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveSuitRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SuitDetailResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SuitInfoResponseDTO;
import com.dravivan.odr.mastiff.service.client.SuitUserService;
import com.dravivan.odr.referee.dto.responsedto.SuitAttachmentSimpleResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.SuitBaseInfoResponseDTO;
import com.dravivan.odr.referee.enums.SuitTypeEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 诉讼
 */
@Api(value = "诉讼controller", tags = "诉讼controller")
@RequestMapping("/mastiff/suit")
@RestController
public class SuitController {

    /**
     * Injected service behind every handler here.
     */
    @Resource
    private SuitUserService suitUserService;

    /**
     * 诉讼详情
     */
    @RequestMapping(value = "suitDetail", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "诉讼详情", response = SuitDetailResponseDTO.class)
    public APIResult suitDetail(@RequestBody @Valid CommonIdRequestDTO requestDTO) {
        // The id comes from the validated body, and the detail lookup is wrapped in
        // APIResult.success.
        return APIResult.success(suitUserService.suitDetail(requestDTO.getId()));
    }

    /**
     * 保存诉讼
     */
    @RequestMapping(value = "saveSuit", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "保存诉讼")
    public void saveSuit(@RequestBody @Valid SaveSuitRequestDTO dto) {
        // The owner id is read from the token, not from the DTO, so the save is attributed to the
        // caller; Long.valueOf throws NumberFormatException if that id is null or not numeric.
        suitUserService.saveSuit(Long.valueOf(JWTContextUtil.getCurrentUserId()), dto);
    }


    /**
     * 查询案由
     */
    @RequestMapping(value = "lawCause", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "查询案由")
    public APIResult lawCause() {
        // Takes no input and returns the law-cause list from the service, wrapped in APIResult.
        return APIResult.success(suitUserService.lawCause());
    }

    /**
     * 获取诉讼基础信息
     */
    @RequestMapping(value = "getSuitBaseInfo", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "获取诉讼基础信息", response = SuitBaseInfoResponseDTO.class)
    public SuitBaseInfoResponseDTO getSuitBaseInfo() {
        // The service value goes back as the response body without an APIResult wrapper.
        return suitUserService.getSuitBaseInfo();
    }


    /**
     * 获取文件材料列表
     */
    @RequestMapping(value = "getFiles", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "获取文件材料列表", response = SuitAttachmentSimpleResponseDTO.class, responseContainer = "List")
    public APIResult getFiles(@RequestBody @Valid CommonIdRequestDTO requestDTO) {
        return APIResult.success(suitUserService.getFiles(requestDTO.getId()));
    }

    @RequestMapping(value = "getJudicialConfirmListPage", method = RequestMethod.POST)
    @ApiOperation(value = "司法确认列表", notes = "司法确认列表")
    public PageInfo<SuitInfoResponseDTO> getJudicialConfirmListPage(
        @RequestBody @Valid PageQuery pageQuery) {
        // 按当前用户手机号过滤
        String phone = (String) JWTContextUtil.getAttributes().get("mobilePhone");
        // The attribute is cast to String, so a missing mobilePhone passes null on;
        // SuitTypeEnums.JUDICIAL limits the page to judicial confirmations.
        return suitUserService.getSuitInfoListPage(pageQuery, phone, SuitTypeEnums.JUDICIAL);
    }
    
    @RequestMapping(value = "getSuitInfoListPage", method = RequestMethod.POST)
    @ApiOperation(value = "诉讼列表", notes = "诉讼列表")
    public PageInfo<SuitInfoResponseDTO> getSuitInfoListPage(
        @RequestBody @Valid PageQuery pageQuery) {
        // 按当前用户手机号过滤
        String phone = (String) JWTContextUtil.getAttributes().get("mobilePhone");
        // Same as the judicial list except that SuitTypeEnums.SUIT is passed, so both lists come
        // from one service query.
        return suitUserService.getSuitInfoListPage(pageQuery, phone, SuitTypeEnums.SUIT);
    }

}
