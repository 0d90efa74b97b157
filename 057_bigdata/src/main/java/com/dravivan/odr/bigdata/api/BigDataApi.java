/*
 * Declares the remote contract for the big-data dashboard: paged list queries for letters and
 * visits, land administrative penalties and rural tourism income, plus aggregate statistics. Paged
 * queries take request DTOs that extend PageQuery and return PageInfo pages. The statistics calls
 * return an ArrayList of BigDataCommonStaticResDTO rows, so one row type serves the area, type,
 * month and enterprise breakdowns. Every result comes inside DubboResult, so callers read the
 * payload from that wrapper.
 */
package com.dravivan.odr.bigdata.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.bigdata.dto.request.EliminateEnterprisesReqDTO;
import com.dravivan.odr.bigdata.dto.request.GtxzcfxxPageListReqDTO;
import com.dravivan.odr.bigdata.dto.request.LettersPageListReqDTO;
import com.dravivan.odr.bigdata.dto.request.StgXclysrzfMcrttbPageListReqDTO;
import com.dravivan.odr.bigdata.dto.response.BigDataCommonStaticResDTO;
import com.dravivan.odr.bigdata.dto.response.GtxzcfxxListResDTO;
import com.dravivan.odr.bigdata.dto.response.LettersListResDTO;
import com.dravivan.odr.bigdata.dto.response.StgXclysrzfMcrttbResDTO;

import java.util.ArrayList;

/**
 * The three letter statistics methods and getGtxzcfxxCount take no arguments, so any filtering is
 * left to the implementation. The count comes back as a bare Integer rather than inside a
 * PageInfo.
 */
public interface BigDataApi {

	/**
	 * @Description: 分页查询信访列表
	 * @param lettersPageListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<LettersListResDTO>> getLetterPageList(LettersPageListReqDTO lettersPageListReqDTO);
	
	/**
	 * @Description: 统计各地信访数量
	 * @return
	 */
	DubboResult<ArrayList<BigDataCommonStaticResDTO>> getLetterCountByAreaName();
	
	/**
	 * @Description: 统计信访类型TOP5
	 * @return
	 */
	DubboResult<ArrayList<BigDataCommonStaticResDTO>> getLetterTypeCountTop5();
	
	/**
	 * @Description: 统计各月份信访数量
	 * @return
	 */
	DubboResult<ArrayList<BigDataCommonStaticResDTO>> getLetterCountByMonth();

	/**
	 * @description 国土行政处罚列表查询
	 *
	 * @param gtxzcfxxPageListReqDTO
	 * @return com.dravivan.framework.domain.DubboResult<com.dravivan.framework.page.PageInfo<com.dravivan.odr.bigdata.dto.response.GtxzcfxxListResDTO>>
	 */
	DubboResult<PageInfo<GtxzcfxxListResDTO>> getGtxzcfxxPageList(GtxzcfxxPageListReqDTO gtxzcfxxPageListReqDTO);

	/**
	 * @description 国土行政处罚列表总数
	 *
	 * @return com.dravivan.framework.domain.DubboResult<java.lang.Integer>
	 */
	DubboResult<Integer> getGtxzcfxxCount();

	/**
	 * @描述: 淘汰企业占比
	 * @param request
	 * @return
	 * @返回值 DubboResult<ArrayList<BigDataCommonStaticResDTO>>
	 */
	DubboResult<ArrayList<BigDataCommonStaticResDTO>> getEliminateEnterprises(EliminateEnterprisesReqDTO request);

	/**
	 * @描述: 农村旅游收入 分页列表
	 * @param request
	 * @return
	 * @返回值 DubboResult<PageInfo<StgXclysrzfMcrttbResDTO>>
	 */
	DubboResult<PageInfo<StgXclysrzfMcrttbResDTO>> getStgXclysrzfMcrttbPageList(StgXclysrzfMcrttbPageListReqDTO request);
}
