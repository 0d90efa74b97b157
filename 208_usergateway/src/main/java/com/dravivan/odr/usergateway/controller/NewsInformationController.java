/*
 * Serves create, update, single-item lookup, publish-status and paged list endpoints for news
 * items under /userGateway/newsInformation. Each endpoint validates its request body with @Valid
 * and hands it unchanged to NewsInformationService. Lookup comes in two variants: frontSearchData
 * calls a separate service method, while both list endpoints call listData with the flag false.
 * The write endpoints return void, so the client sees an empty body unless validation or the
 * service raises an error.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.AddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.ListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.SearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.UpdatePublishStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.UpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.NewsInformationResponseDTO;
import com.dravivan.odr.usergateway.service.NewsInformationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 新闻动态管理
 */
@RestController
@Api(value = "新闻动态", tags = { "新闻动态" })
@RequestMapping(value = "/userGateway/newsInformation")
public class NewsInformationController {

    @Resource
    private NewsInformationService newsInformationService;

    @RequestMapping(value = "addData", method = RequestMethod.POST)
    @ApiOperation(value = "添加新闻内容", notes = "添加新闻内容")
    public void addData(@RequestBody @Valid AddRequestDTO addRequestDTO) {
        newsInformationService.addData(addRequestDTO);
    }

    @RequestMapping(value = "updateData", method = RequestMethod.POST)
    @ApiOperation(value = "修改新闻内容", notes = "修改新闻内容")
    public void updateData(@RequestBody @Valid UpdateRequestDTO updateRequestDTO) {
        newsInformationService.updateData(updateRequestDTO);
    }

    @RequestMapping(value = "searchData", method = RequestMethod.POST)
    @ApiOperation(value = "查询新闻内容", notes = "查询新闻内容")
    public NewsInformationResponseDTO searchData(@RequestBody @Valid SearchRequestDTO searchRequestDTO) {
        // Back-office lookup; the front endpoint below takes the same request type but calls
        // frontSearchData, so any difference in what is visible lives in the service.
        return newsInformationService.searchData(searchRequestDTO);
    }

    @RequestMapping(value = "frontSearchData", method = RequestMethod.POST)
    @ApiOperation(value = "查询新闻内容", notes = "查询新闻内容")
    public NewsInformationResponseDTO frontSearchData(@RequestBody @Valid SearchRequestDTO searchRequestDTO) {
        return newsInformationService.frontSearchData(searchRequestDTO);
    }

    @RequestMapping(value = "setNewsPublishStatus", method = RequestMethod.POST)
    @ApiOperation(value = "设置新闻发布转态", notes = "设置新闻发布转态")
    public void setNewsPublishStatus(@RequestBody @Valid UpdatePublishStatusRequestDTO request) {
        // The endpoint name and the service method differ: setNewsPublishStatus maps to
        // updatePublishStatus.
        newsInformationService.updatePublishStatus(request);
    }

    @RequestMapping(value = "listData", method = RequestMethod.POST)
    @ApiOperation(value = "新闻列表", notes = "新闻列表")
    public PageInfo<NewsInformationResponseDTO> listData(@RequestBody @Valid ListRequestDTO listRequestDTO) {
        // The false flag is passed straight through to listData, and its meaning lives in the
        // service.
        return newsInformationService.listData(listRequestDTO, false);
    }

    @RequestMapping(value = "frontListData", method = RequestMethod.POST)
    @ApiOperation(value = "前段新闻列表", notes = "前段新闻列表")
    public PageInfo<NewsInformationResponseDTO> frontListData(@RequestBody @Valid ListRequestDTO listRequestDTO) {
        // Same service call and flag as listData above, so the two endpoints are routed
        // identically.
        return newsInformationService.listData(listRequestDTO, false);
    }
}
