/*
 * Implements gateway-side news information management: gateway request DTOs become user API
 * request DTOs, the injected Feign client calls the remote news API, and results come back as
 * gateway response DTOs. Each public method builds the API request, calls the client, then passes
 * isSuccess with ILLEGAL_PARAMETER and the remote message to AssertUtils. Methods that return data
 * cast getData to the expected type. Add and update share field copying through two private
 * helpers, and update also parses the publish date text. Listing rebuilds a page of wrapped items,
 * and the front detail lookup also wraps the neighbouring previous and next entries.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.AddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.ListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.SearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.UpdatePublishStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.UpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.NewsInformationResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.AddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.ListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.SearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.UpdatePublishStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.UpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.NewsInformationResponseDTO;
import com.dravivan.odr.usergateway.service.NewsInformationService;
import com.dravivan.odr.usergateway.service.fegin.NewsInformationServiceApiFegin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class NewsInformationServiceImpl implements NewsInformationService {
  /**
   * Client used for every remote call in this class; no other state is held, so the bean keeps no
   * per-request data.
   */
  @Resource
  private NewsInformationServiceApiFegin newsInformationServiceApi;

  @Override
  public void addData(AddRequestDTO requestDto) {
    AddReqDTO obj = new AddReqDTO();
    // The helper fills obj in place instead of returning a new object, so obj must be created
    // first.
    setAddReqValueByAddRequestDTO(obj, requestDto);

    DubboResult result = newsInformationServiceApi.addData(obj);
    // The check happens before any data is read, so a failed remote call never reaches the casts
    // further down in other methods.
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
  }

  @Override
  public void updateData(UpdateRequestDTO requestDto) {
    UpdateReqDTO obj = new UpdateReqDTO();
    setUpdateReqValueByUpdateRequestDTO(obj, requestDto);

    DubboResult result = newsInformationServiceApi.updateData(obj);
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
  }

  @Override
  public NewsInformationResponseDTO searchData(SearchRequestDTO requestDto) {
    SearchReqDTO searchReqDTO = new SearchReqDTO();
    searchReqDTO.setId(requestDto.getId());
    DubboResult result = newsInformationServiceApi.searchData(searchReqDTO);
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    // The cast assumes the remote search puts a NewsInformationResDTO in the result data.
    NewsInformationResponseDTO res = new NewsInformationResponseDTO(
        (NewsInformationResDTO) result.getData());
    return res;
  }

  @Override
  public NewsInformationResponseDTO frontSearchData(SearchRequestDTO requestDto) {
    SearchReqDTO searchReqDTO = new SearchReqDTO();
    searchReqDTO.setId(requestDto.getId());
    DubboResult result = newsInformationServiceApi.frontSearchData(searchReqDTO);
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    NewsInformationResDTO newsInformationResDTO = (NewsInformationResDTO) result.getData();
    NewsInformationResponseDTO res = new NewsInformationResponseDTO(newsInformationResDTO);
    // The front variant differs from searchData only in these two lines: the adjacent entries
    // returned by the remote call are wrapped the same way as the main entry.
    res.setFrontPage(new NewsInformationResponseDTO(newsInformationResDTO.getFrontPage()));
    res.setNextPage(new NewsInformationResponseDTO(newsInformationResDTO.getNextPage()));
    return res;
  }

  @Override
  public void updatePublishStatus(UpdatePublishStatusRequestDTO requestDto) {
    UpdatePublishStatusReqDTO updatePublishStatusReqDTO = new UpdatePublishStatusReqDTO();
    updatePublishStatusReqDTO.setId(requestDto.getId());
    updatePublishStatusReqDTO.setPublishStatus(requestDto.getPublishStatus());
    DubboResult result = newsInformationServiceApi.updatePublishStatus(updatePublishStatusReqDTO);
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
  }

  @Override
  public PageInfo<NewsInformationResponseDTO>
      listData(ListRequestDTO requestDto, Boolean bol) {
    ListReqDTO listReqDTO = new ListReqDTO();
    listReqDTO.setPageIndex(requestDto.getPageIndex());
    listReqDTO.setPageSize(requestDto.getPageSize());
    listReqDTO.setTitle(requestDto.getTitle());
    // The caller's flag goes straight into frontOrderFlag, so the same method serves both front
    // and back listings with different ordering.
    listReqDTO.setFrontOrderFlag(bol);
    listReqDTO.setPublishStatus(requestDto.getPublishStatus());
    DubboResult result = newsInformationServiceApi.listData(listReqDTO);
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    // The remote data is cast to a page of API DTOs; its element type is not checked at runtime,
    // so a mismatch would only surface when the list is iterated.
    PageInfo<NewsInformationResDTO> returnPageInfo = (PageInfo<NewsInformationResDTO>) result
        .getData();
    List<NewsInformationResDTO> returnList = returnPageInfo.getList();
    List<NewsInformationResponseDTO> list = new ArrayList<NewsInformationResponseDTO>();
    // Each item is wrapped one to one in order, so the output list has the same size as the remote
    // page list, and an empty page gives an empty list.
    for (NewsInformationResDTO newsInformationResDTO : returnList) {
      NewsInformationResponseDTO temp = new NewsInformationResponseDTO(newsInformationResDTO);
      list.add(temp);
    }
    // Only the total row count and page index are carried over; for example, a remote page of 3
    // items with 42 total rows at index 2 yields 3 wrapped items, 42 rows, index 2.
    PageInfo<NewsInformationResponseDTO> pageInfo = new PageInfo<NewsInformationResponseDTO>(
        list, returnPageInfo.getTotalRows(), returnPageInfo.getPageIndex());
    return pageInfo;
  }

  /**
   * 组装AddReqDTO
   */
  private void setAddReqValueByAddRequestDTO(AddReqDTO obj, AddRequestDTO param) {
    // Copies content fields only; no id or publish date is set for a new entry.
    obj.setTitle(param.getTitle());
    obj.setAuthor(param.getAuthor());
    obj.setSourceChannel(param.getSourceChannel());
    obj.setImgUrl(param.getImgUrl());
    obj.setShortContent(param.getShortContent());
    obj.setContent(param.getContent());
    obj.setPublishStatus(param.getPublishStatus());
    obj.setNewsTypeCode(param.getNewsTypeCode());
    obj.setNewsTypeName(param.getNewsTypeName());
  }

  /**
   * 组装UpdateReqDTO
   */
  private void setUpdateReqValueByUpdateRequestDTO(UpdateReqDTO obj, UpdateRequestDTO param) {
    // Unlike the add helper, this copies the id and a publish date.
    obj.setId(param.getId());
    obj.setTitle(param.getTitle());
    obj.setAuthor(param.getAuthor());
    obj.setSourceChannel(param.getSourceChannel());
    obj.setImgUrl(param.getImgUrl());
    obj.setShortContent(param.getShortContent());
    obj.setContent(param.getContent());
    try {
      // A blank date string clears the publish date instead of being parsed, so it never reaches
      // the parser.
      if (StringUtils.isNotBlank(param.getPublishDate())) {
        // The text must match the pattern year-month-day then 24-hour time with seconds; anything
        // else raises ParseException.
        obj.setPublishDate(
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(param.getPublishDate()));
      } else {
        obj.setPublishDate(null);
      }
    } catch (ParseException e) {
      // A malformed date is reported through the same ILLEGAL_PARAMETER code used for failed
      // remote calls.
      AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER,
          "发布日期格式异常");
    }
    obj.setPublishStatus(param.getPublishStatus());
    obj.setNewsTypeCode(param.getNewsTypeCode());
    obj.setNewsTypeName(param.getNewsTypeName());
  }

}
