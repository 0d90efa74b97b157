package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.AddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.ListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.SearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.UpdatePublishStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.UpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.NewsInformationResponseDTO;

/**
 * searchData and frontSearchData take the same SearchRequestDTO but are separate entries. listData
 * tells front from back with a boxed Boolean isFront, so null is also a possible value.
 */
public interface NewsInformationService {

	/**
	 * 添加内容
	 * @param requestDTO 内容
	 */
	void addData(AddRequestDTO requestDTO);

	/**
	 * 更新内容
	 * @param requestDTO 内容
	 */
	void updateData(UpdateRequestDTO requestDTO);

	/**
	 * 查询内容
	 * @param requestDTO 内容
	 * @return 内容
	 */
	NewsInformationResponseDTO searchData(SearchRequestDTO requestDTO);

	/**
	 * 查询内容
	 * @param requestDTO 内容
	 * @return 内容
	 */
	NewsInformationResponseDTO frontSearchData(SearchRequestDTO requestDTO);
	/**
	 * 更新发布状态
	 * @param requestDTO 内容
	 */
	void updatePublishStatus(UpdatePublishStatusRequestDTO requestDTO);

	/**
	 * 查询列表
	 * @param requestDTO 查询参数
	 * @param isFront    是否前台
	 * @return 结果
	 */
	PageInfo<NewsInformationResponseDTO> listData(ListRequestDTO requestDTO, Boolean isFront);
}
