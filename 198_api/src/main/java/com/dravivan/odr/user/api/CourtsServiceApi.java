/*
 * Declares court lookups: a paged list, one court by id or by code, all courts, and a paged detail
 * list.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.CourtsListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.JudgeDetailsListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CourtsResDTO;
import com.github.pagehelper.PageInfo;

/**
 * The paged calls return PageHelper's raw PageInfo, not the framework PageInfo the other services
 * use, so the element type is not fixed here.
 */
public interface CourtsServiceApi {
	/**
     * 获取法院列表(根据区域code)
     * @return
     */
	DubboResult<PageInfo> getCourtsList(CourtsListReqDTO courtsListReqDTO);
	
	/**
     * 获取法院信息
     * @return
     */
	DubboResult<CourtsResDTO> getCourt(String courtId);
	
	
	/**
     * 获取法院信息
     * @return
     */
	DubboResult<CourtsResDTO> getCourtByCode(String courtCode);
	
	
	/**
	 * 获取所有法院列表
	 */
	DubboResult getAllCourts();

	/**
     * 获取法院列表(根据区域code)
     * @return
     */
	DubboResult<PageInfo> getCourtsDetails(JudgeDetailsListReqDTO doubleLevelCourtsListReqDto);
}
