/*
 * Exposes the news endpoints under /userGateway/newsInformation: add, update, fetch one item, set
 * its publish status, and list pages. Each takes a validated JSON body and passes it straight to
 * NewsInformationService. Fetching and listing come in pairs, one for management and one prefixed
 * front. The two single fetches call separate service methods, while the two lists share one
 * service method that differs only by a boolean flag.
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
 * <p>
 * 新闻动态 共有(添加 修改 查询 设置新闻发布状态  列表 前端新闻列表)
 * </p>
 */

@RestController
@Api(value = "新闻动态", tags = "新闻动态")
@RequestMapping("/userGateway/newsInformation")
public class NewsInformationController {

    @Resource
    private NewsInformationService newsInformationService;

    /**
     * 功能描述： 添加新闻内容
     *
     * @param addRequestDTO 新闻动态内容
     */
    @RequestMapping(value = "addData", method = RequestMethod.POST)
    @ApiOperation(value = "添加新闻内容", notes = "添加新闻内容")
    public void addData(@RequestBody @Valid AddRequestDTO addRequestDTO) {
        // Returns nothing, so the caller learns of success only through the absence of an error;
        // failed validation stops the request before this line.
        this.newsInformationService.addData(addRequestDTO);
    }

    /**
     * 功能描述： 修改新闻内容
     *
     * @param updateRequestDTO 新闻动态内容
     */
    @RequestMapping(value = "updateData", method = RequestMethod.POST)
    @ApiOperation(value = "修改新闻内容", notes = "修改新闻内容")
    public void updateData(@RequestBody @Valid UpdateRequestDTO updateRequestDTO) {
        this.newsInformationService.updateData(updateRequestDTO);
    }

    /**
     * 功能描述：查询新闻内容
     *
     * @param searchRequestDTO 新闻id
     */
    @RequestMapping(value = "searchData", method = RequestMethod.POST)
    @ApiOperation(value = "查询新闻内容", notes = "查询新闻内容")
    public NewsInformationResponseDTO searchData(@RequestBody @Valid SearchRequestDTO searchRequestDTO) {
        // Management-side lookup by news id; frontSearchData below takes the same request type but
        // calls a different service method.
        return this.newsInformationService.searchData(searchRequestDTO);
    }

    /**
     * 功能描述：查询新闻内容
     *
     * @param searchRequestDTO 新闻id
     */
    @RequestMapping(value = "frontSearchData", method = RequestMethod.POST)
    @ApiOperation(value = "查询新闻内容", notes = "查询新闻内容")
    public NewsInformationResponseDTO frontSearchData(@RequestBody @Valid SearchRequestDTO searchRequestDTO) {
        // Same request and response types as searchData, but a separate service method, so the two
        // reads can change independently.
        return this.newsInformationService.frontSearchData(searchRequestDTO);
    }


    /**
     * 功能描述： 设置新闻发布状态
     *
     * @param request 新闻发布状态内容
     */
    @RequestMapping(value = "setNewsPublishStatus", method = RequestMethod.POST)
    @ApiOperation(value = "设置新闻发布转态", notes = "设置新闻发布转态")
    public void setNewsPublishStatus(@RequestBody @Valid UpdatePublishStatusRequestDTO request) {
        // The endpoint is named setNewsPublishStatus but maps to the service's
        // updatePublishStatus.
        this.newsInformationService.updatePublishStatus(request);
    }

    /**
     * 功能描述： 获取新闻内容列表
     *
     * @param listRequestDTO 新闻动态内容
     * @return PageInfo<NewsInformationResponseDTO> 新闻信息分页
     */
    @RequestMapping(value = "listData", method = RequestMethod.POST)
    @ApiOperation(value = "新闻列表", notes = "新闻列表")
    public PageInfo<NewsInformationResponseDTO> listData(@RequestBody @Valid ListRequestDTO listRequestDTO) {
        // Passes false; frontListData is identical except that it passes true, and the service
        // decides what the flag changes.
        return this.newsInformationService.listData(listRequestDTO, false);
    }

    /**
     * 功能描述： 获取新闻内容列表
     *
     * @param listRequestDTO 新闻动态内容
     * @return PageInfo<NewsInformationResponseDTO> 新闻信息分页
     */
    @RequestMapping(value = "frontListData", method = RequestMethod.POST)
    @ApiOperation(value = "前段新闻列表", notes = "前段新闻列表")
    public PageInfo<NewsInformationResponseDTO> frontListData(@RequestBody @Valid ListRequestDTO listRequestDTO) {
        // Passes true to the shared listData, the only difference from the management list above.
        return this.newsInformationService.listData(listRequestDTO, true);
    }


}
