/*
 * Translates gateway news requests into the remote NewsInformationServiceApi's request DTOs, calls
 * that API and converts the replies back. Each method copies the needed fields across, then
 * asserts that the result succeeded, using the remote message as the error text. It then casts the
 * untyped result data to the expected DTO. Two private helpers do the field copying for add and
 * update, and only the update helper checks anything: the publish date's format. The list method
 * rebuilds the remote page around the converted items.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.NewsInformationServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.NewsMediationStyleListDataReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.AddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.ListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.SearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.UpdatePublishStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.UpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.NewsInformationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.NewsMediationStyleListDataResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.NewsMediationStyleListDataRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.AddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.ListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.SearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.UpdatePublishStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.UpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.NewsInformationResponseDTO;
import com.dravivan.odr.usergateway.service.NewsInformationService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class NewsInformationServiceImpl implements NewsInformationService {

	@Resource
	private NewsInformationServiceApi newsInformationServiceApi;

	@Override
	public void addData(AddRequestDTO requestDto) {
		AddReqDTO obj = new AddReqDTO();
		// The add helper copies ten content fields; no id or publish date is sent.
		setAddReqValueByAddRequestDTO(obj, requestDto);
		DubboResult result = newsInformationServiceApi.addData(obj);
		// A remote failure is surfaced with ILLEGAL_PARAMETER and the remote message; nothing is
		// returned on success.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public void updateData(UpdateRequestDTO requestDto) {
		UpdateReqDTO obj = new UpdateReqDTO();
		// The update helper may reject a malformed publish date before the remote call is made.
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
		// The result is a raw DubboResult, so its data is cast to NewsInformationResDTO; any other
		// payload type would throw ClassCastException.
		return new NewsInformationResponseDTO((NewsInformationResDTO) result.getData());
	}

	@Override
	public NewsInformationResponseDTO frontSearchData(SearchRequestDTO requestDto) {
		SearchReqDTO searchReqDTO = new SearchReqDTO();
		searchReqDTO.setId(requestDto.getId());
		DubboResult result = newsInformationServiceApi.frontSearchData(searchReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		NewsInformationResDTO newsInformationResDTO =  (NewsInformationResDTO) result.getData();
		NewsInformationResponseDTO res = new NewsInformationResponseDTO(newsInformationResDTO);
		// The remote DTO's frontPage and nextPage are each wrapped in their own response DTO and
		// attached to the result.
		res.setFrontPage(new NewsInformationResponseDTO(newsInformationResDTO.getFrontPage()));
		res.setNextPage(new NewsInformationResponseDTO(newsInformationResDTO.getNextPage()));
		return res;
	}
	
	@Override
	public void updatePublishStatus(UpdatePublishStatusRequestDTO requestDto) {
		UpdatePublishStatusReqDTO updatePublishStatusReqDTO = new UpdatePublishStatusReqDTO();
		updatePublishStatusReqDTO.setId(requestDto.getId());
		// Only id and publish status are sent; the other fields of the request are left unset.
		updatePublishStatusReqDTO.setPublishStatus(requestDto.getPublishStatus());
		DubboResult result = newsInformationServiceApi.updatePublishStatus(updatePublishStatusReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public PageInfo<NewsInformationResponseDTO> listData(ListRequestDTO requestDto,Boolean bol) {
		ListReqDTO listReqDTO = new ListReqDTO();
		listReqDTO.setPageIndex(requestDto.getPageIndex());
		listReqDTO.setPageSize(requestDto.getPageSize());
		listReqDTO.setTitle(requestDto.getTitle());
		// The caller's bol argument is forwarded as frontOrderFlag; it does not come from the
		// request DTO.
		listReqDTO.setFrontOrderFlag(bol);
		listReqDTO.setPublishStatus(requestDto.getPublishStatus());
		listReqDTO.setNewsTypeEnums(requestDto.getNewsTypeEnums());
		listReqDTO.setNewsType(requestDto.getNewsType());
		DubboResult result = newsInformationServiceApi.listData(listReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		// Unchecked cast of the raw data to a page of NewsInformationResDTO.
		PageInfo<NewsInformationResDTO> returnPageInfo = (PageInfo<NewsInformationResDTO>) result.getData();
		List<NewsInformationResDTO> returnList = returnPageInfo.getList();
		List<NewsInformationResponseDTO> list = new ArrayList<NewsInformationResponseDTO>();

		// Items are converted one to one in order, so a page of 10 remote items yields 10 response
		// DTOs.
		for (NewsInformationResDTO newsInformationResDTO : returnList) {
			NewsInformationResponseDTO temp = new NewsInformationResponseDTO(newsInformationResDTO);
			list.add(temp);
		}
		// The returned page keeps the remote totalRows and pageIndex; page size is not passed to
		// this constructor.
		return new PageInfo<NewsInformationResponseDTO>(
				list, returnPageInfo.getTotalRows(), returnPageInfo.getPageIndex());
	}
	
	@Override
	public ArrayList<NewsMediationStyleListDataResDTO> newsMediationStyleListData(NewsMediationStyleListDataRequestDTO dto) {
		NewsMediationStyleListDataReqDTO req = new NewsMediationStyleListDataReqDTO();
		req.setCourtCode(dto.getCourtCode());
		req.setNewsType(dto.getNewsType());
		DubboResult<ArrayList<NewsMediationStyleListDataResDTO>> result = newsInformationServiceApi.getNewsMediationStyleListData(req);
		// Returns the remote list as is, without the success assertion the other methods apply.
		return result.getData();
	}

	/**
	 * Copies fields one to one with no checks, so blank or null values pass through unchanged.
	 */
	private void setAddReqValueByAddRequestDTO(AddReqDTO obj, AddRequestDTO param) {
		obj.setTitle(param.getTitle());
		obj.setAuthor(param.getAuthor());
		obj.setSourceChannel(param.getSourceChannel());
		obj.setImgUrl(param.getImgUrl());
		obj.setBigimgUrl(param.getBigimgUrl());
		obj.setShortContent(param.getShortContent());
		obj.setContent(param.getContent());
		obj.setPublishStatus(param.getPublishStatus());
		obj.setNewsTypeCode(param.getNewsTypeCode());
		obj.setNewsTypeName(param.getNewsTypeName());
	}

	private void setUpdateReqValueByUpdateRequestDTO(UpdateReqDTO obj, UpdateRequestDTO param) {
		obj.setId(param.getId());
		obj.setTitle(param.getTitle());
		obj.setAuthor(param.getAuthor());
		obj.setSourceChannel(param.getSourceChannel());
		obj.setImgUrl(param.getImgUrl());
		obj.setBigimgUrl(param.getBigimgUrl());
		obj.setShortContent(param.getShortContent());
		obj.setContent(param.getContent());
		// The publish date stays a string and is never stored as a Date; parsing only checks its
		// format.
		try {
			if(StringUtils.isNotBlank(param.getPublishDate())){
				// The parsed Date is discarded, and the original text is forwarded unchanged once
				// it parses against the yyyy-MM-dd HH:mm:ss pattern.
				new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(param.getPublishDate());
				obj.setPublishDate(param.getPublishDate());
			}
			else{
				// A blank or null publish date is sent as null, so a value of only spaces becomes
				// null rather than whitespace.
				obj.setPublishDate(null);
			}
		} catch (ParseException e) {
			// A ParseException becomes an ILLEGAL_PARAMETER assertion with the release-date format
			// message, raised before publish status and news type are copied.
			AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getAbnormalFormatOfReleaseDate());
		}
		obj.setPublishStatus(param.getPublishStatus());
		obj.setNewsTypeCode(param.getNewsTypeCode());
		obj.setNewsTypeName(param.getNewsTypeName());
	}

}
