/*
 * Turns label-analysis HTTP requests into calls on LabelAnalyseService and shapes the results for
 * the web layer. Each endpoint first copies its request body into the matching service-side
 * request DTO by property name, then calls the service. Paged results are copied row by row into
 * web response DTOs and rewrapped with the service's own paging figures. The export endpoint
 * fetches a plain list instead, converts it the same way, and writes it through ExcelUtil into the
 * servlet response. The usage-analysis endpoint returns the service result without converting it.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LabelAnalyseDetailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LabelAnalyseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LabelAnalyseDetailListResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LabelAnalyseListResponseDTO;
import com.dravivan.odr.mastiff.service.client.LabelAnalyseService;
import com.dravivan.odr.mastiff.service.utils.ExcelUtil;
import com.dravivan.odr.referee.dto.requestdto.LabelAnalyseDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LabelAnalyseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelAnalyseDetailListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelAnalyseListResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 标签分析
 */
@RequestMapping("/mastiff/label/analyse")
@RestController
@Api(tags = "标签分析", value = "标签分析")
public class LabelAnalyseController {

	private static final Logger log = LoggerFactory.getLogger(LabelAnalyseController.class);
	
	@Resource
	private LabelAnalyseService labelAnalyseService;
	
	/**
	 * Used only by the export endpoint, which writes its output into the servlet response.
	 */
	@Resource
	private ExcelUtil excelUtil;
	
	/**
	 * 标签使用分析
	 * @param labelAnalyseRequestDTO
	 * @return
	 */
	@ApiOperation(value = "标签使用分析", notes = "标签使用分析")
	@RequestMapping(value = "/labelUseAnalyse", method = RequestMethod.POST, produces = "application/json")
	public APIResult labelUseAnalyse(@RequestBody LabelAnalyseRequestDTO labelAnalyseRequestDTO) {
		
		LabelAnalyseReqDTO labelAnalyseReqDTO = new LabelAnalyseReqDTO();
		// copyProperties fills only the target properties whose names and types match the source.
		// Any target property with no counterpart keeps its default value.
		BeanUtils.copyProperties(labelAnalyseRequestDTO, labelAnalyseReqDTO);
		
		// The service result goes into the APIResult as-is, so the client sees the service DTO's
		// shape.
		return APIResult.success(labelAnalyseService.labelUseAnalyse(labelAnalyseReqDTO));
	}
	
	@ApiOperation(value = "标签分析列表", notes = "标签分析列表")
	@RequestMapping(value = "/labelAnalyseList", method = RequestMethod.POST, produces = "application/json")
	public APIResult labelAnalyseList(@RequestBody LabelAnalyseRequestDTO labelAnalyseRequestDTO) {
		
		LabelAnalyseReqDTO labelAnalyseReqDTO = new LabelAnalyseReqDTO();
		BeanUtils.copyProperties(labelAnalyseRequestDTO, labelAnalyseReqDTO);
		
		PageInfo<LabelAnalyseListResDTO> page = labelAnalyseService.labelAnalyseList(labelAnalyseReqDTO);
		// Each service row becomes a new response DTO. A field only reaches the client if a
		// property of the same name exists on LabelAnalyseListResponseDTO.
		List<LabelAnalyseListResponseDTO> result = page.getList().stream().map(res -> {
	         LabelAnalyseListResponseDTO labelAnalyseListResponseDTO = new LabelAnalyseListResponseDTO();
	         BeanUtils.copyProperties(res, labelAnalyseListResponseDTO);
	      	 return labelAnalyseListResponseDTO;
	    }).collect(Collectors.toList());
		// The converted list gets a fresh PageInfo, but total rows, page index and page size come
		// from the service page. For example, page 2 of size 10 with 35 total rows still reports
		// 35, 2 and 10.
		return APIResult.success(new PageInfo<>(result, page.getTotalRows(), page.getPageIndex(), page.getPageSize()));
	}
	
	@ApiOperation(value = "标签分析标签详情", notes = "标签分析标签详情")
	@RequestMapping(value = "/labelAnalyseDetail", method = RequestMethod.POST, produces = "application/json")
	public APIResult labelAnalyseDetail(@RequestBody LabelAnalyseDetailRequestDTO labelAnalyseDetailRequestDTO) {
		
		LabelAnalyseDetailReqDTO labelAnalyseDetailReqDTO = new LabelAnalyseDetailReqDTO();
		BeanUtils.copyProperties(labelAnalyseDetailRequestDTO, labelAnalyseDetailReqDTO);
		
		// The service does the paging; this method only converts the rows of the page it returns.
		PageInfo<LabelAnalyseDetailListResDTO> page = labelAnalyseService.labelAnalyseDetail(labelAnalyseDetailReqDTO);
		// This uses the same row conversion as the export below, so the detail view and the
		// exported sheet share one row type.
		List<LabelAnalyseDetailListResponseDTO> result = page.getList().stream().map(res -> {
	    	 LabelAnalyseDetailListResponseDTO labelAnalyseDetailListResponseDTO = new LabelAnalyseDetailListResponseDTO();
	         BeanUtils.copyProperties(res, labelAnalyseDetailListResponseDTO);
	     	 return labelAnalyseDetailListResponseDTO;
	     }).collect(Collectors.toList());;
		
		return APIResult.success(new PageInfo<>(result, page.getTotalRows(), page.getPageIndex(), page.getPageSize()));
	}
	
	@ApiOperation(value = "导出标签分析标签详情", notes = "标签分析标签详情")
	@RequestMapping(value = "/exportLabelAnalyseDetail", method = RequestMethod.POST, produces = "application/json")
	public void exportLabelAnalyseDetail(@RequestBody LabelAnalyseDetailRequestDTO labelAnalyseDetailRequestDTO, HttpServletResponse response) throws IOException {
		
		LabelAnalyseDetailReqDTO labelAnalyseDetailReqDTO = new LabelAnalyseDetailReqDTO();
		BeanUtils.copyProperties(labelAnalyseDetailRequestDTO, labelAnalyseDetailReqDTO);
		
		// Unlike labelAnalyseDetail, this returns a list rather than a PageInfo, so there is no
		// paging metadata to keep.
		List<LabelAnalyseDetailListResDTO> result = labelAnalyseService.exportLabelAnalyseDetail(labelAnalyseDetailReqDTO);
		
		List<LabelAnalyseDetailListResponseDTO> list = result.stream().map(res -> {
	    	LabelAnalyseDetailListResponseDTO labelAnalyseDetailListResponseDTO = new LabelAnalyseDetailListResponseDTO();
	        BeanUtils.copyProperties(res, labelAnalyseDetailListResponseDTO);
	     	return labelAnalyseDetailListResponseDTO;
	     }).collect(Collectors.toList());
		
		// The method returns void because the output goes through the response passed to
		// ExcelUtil. LabelAnalyseDetailListResponseDTO is given as the row class alongside the
		// converted list, and the same title string is passed twice.
		excelUtil.exportExcelData(response, "标签案件列表", "标签案件列表", LabelAnalyseDetailListResponseDTO.class, list);
	}
	
}
