/*
 * Declares the service calls for news items: add, update, two detail lookups, a publish-status
 * change, a paged list, and a list of items tied to one mediator. searchData and frontSearchData
 * share SearchReqDTO and NewsInformationResDTO, so the two views differ only by the method called.
 * Every parameter except the one in getNewsMediationStyleListData carries @Valid, marking those
 * request DTOs for Bean Validation.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.NewsMediationStyleListDataReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.AddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.ListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.SearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.UpdatePublishStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.UpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.NewsInformationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.NewsMediationStyleListDataResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * The mediator-related list is declared as ArrayList rather than List, which gives the DubboResult
 * payload a concrete Serializable type.
 */
@Valid
public interface NewsInformationServiceApi {

	/**
	 * 添加资讯信息【PC端】
	 * 
	 * @param addReqDTO
	 * @return
	 */
	public DubboResult addData(@Valid AddReqDTO addReqDTO);
	
	/**
	 * 修改资讯信息【PC端】
	 * 
	 * @param updateReqDTO
	 * @return
	 */
	public DubboResult updateData(@Valid UpdateReqDTO updateReqDTO);
	
	/**
	 * 资讯详情信息【PC端】
	 * 
	 * @param searchReqDTO
	 * @return
	 */
	public DubboResult<NewsInformationResDTO> searchData(@Valid SearchReqDTO searchReqDTO);
	
	/**
	 * 前台资讯详情信息【PC端】
	 * 
	 * @param searchReqDTO
	 * @return
	 */
	public DubboResult<NewsInformationResDTO> frontSearchData(@Valid SearchReqDTO searchReqDTO);
	
	/**
	 * 修改发布状态【PC端】
	 * 
	 * @param updatePublishStatusReqDTO
	 * @return
	 */
	public DubboResult updatePublishStatus(@Valid UpdatePublishStatusReqDTO updatePublishStatusReqDTO);
	
	/**
	 * 查询资讯列表数据【PC端】
	 * 
	 * @param listReqDTO
	 * @return
	 */
	public DubboResult<PageInfo<NewsInformationResDTO>> listData(@Valid ListReqDTO listReqDTO);
	
	/**
	 * 根据调解员Id获取调解员相关资讯信息
	 * @param newsMediationStyleListDataReqDTO
	 * @return
	 */
	public DubboResult<ArrayList<NewsMediationStyleListDataResDTO>> getNewsMediationStyleListData(
			NewsMediationStyleListDataReqDTO newsMediationStyleListDataReqDTO);
	
}
