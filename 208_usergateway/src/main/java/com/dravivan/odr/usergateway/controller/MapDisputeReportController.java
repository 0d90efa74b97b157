/*
 * Serves the map dispute statistics, the rankings, the judicial confirmation lists and the Excel
 * exports under /userGateway/mapDisputeReport, with each handler delegating to one of two injected
 * services. Overview, area and organization counts go to MapDisputeReportService. Rankings, area
 * data, judicial lists and exports go to MapDisputeReportSecondServiceImpl. The ranking and case
 * exports first set download headers through setResponseData, then hand the response stream to the
 * service and close it afterwards, while the judicial export writes its sheet itself with
 * EasyExcel. Handlers that scope results by user read the current user id from JWTContextUtil and
 * parse it as a Long.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.MediateCaseQuery;
import com.dravivan.odr.referee.dto.requestdto.JudicialShowReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialShowResDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListStatisticsRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MapDisputeStatisticsResponseDTO;
import com.dravivan.odr.usergateway.service.MapDisputeReportService;
import com.dravivan.odr.usergateway.service.impl.MapDisputeReportSecondServiceImpl;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 地图数据纠纷
 */
@Slf4j
@RestController
@Api(value = "平台地图纠纷统计", tags = { "平台地图纠纷统计" })
@RequestMapping(value = "/userGateway/mapDisputeReport")
public class MapDisputeReportController {

	@Resource
	private MapDisputeReportService mapDisputeReportService;

	@Resource
	private MapDisputeReportSecondServiceImpl mapDisputeReportSecondService;

	// Shared by all requests; DateTimeFormatter is immutable and thread-safe, so one instance
	// serves every call, and its pattern matches the fixed start-date default below.
	private DateTimeFormatter dtf2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	@RequestMapping(value = "getMapDisputeStatistics", method = RequestMethod.POST)
	@ApiOperation(value = "获取地图纠纷数据总览", notes = "获取地图纠纷数据总览")
	public List<MapDisputeStatisticsResponseDTO> getMapDisputeStatistics(
			@RequestBody @Valid DisputeReportRequestDTO requestDTO) {
		// Only this endpoint fills in missing bounds, and it changes the DTO in place before
		// passing it on; an empty start becomes 2017-01-01 00:00:00.
		if (StringUtils.isEmpty(requestDTO.getStartDate())) {
			requestDTO.setStartDate("2017-01-01 00:00:00");
		}

		if (StringUtils.isEmpty(requestDTO.getEndDate())) {
			// An empty end becomes the current time in the same pattern, so a request with neither
			// bound covers 2017-01-01 00:00:00 up to now.
			requestDTO.setEndDate(dtf2.format(LocalDateTime.now()));
		}
		return mapDisputeReportService.getMapDisputeStatistics(requestDTO);
	}


	@RequestMapping(value = "businessTypeStatistics", method = RequestMethod.POST)
	@ApiOperation(value = "业务类型调解统计（纠纷和咨询走势）", notes = "业务类型调解统计[{'date': '2018-10-26','mediate': 7,'consult': 0},{'date': '2018-10-27','mediate': 9,'consult': 4},......]")
	public List<Map<String, Object>> businessTypeStatistics(
			@RequestBody @Valid DisputeReportRequestDTO disputeReportRequestDTO) {
		return mapDisputeReportService.businessTypeStatistics(disputeReportRequestDTO);
	}

	@RequestMapping(value = "areaMediateCaseNumberStatistics", method = RequestMethod.POST)
	@ApiOperation(value = "各区域调解案件数量统计", notes = "各区域调解案件数量统计")
	public List<Map<String, Object>> areaMediateCaseNumberStatistics(
			@RequestBody @Valid DisputeReportRequestDTO disputeReportRequestDTO) {
		log.info("各区域调解案件数量统计:"+disputeReportRequestDTO);
		return mapDisputeReportService.areaMediateCaseNumberStatistics(disputeReportRequestDTO);
	}

	@RequestMapping(value = "organizationListStatistics", method = RequestMethod.POST)
	@ApiOperation(value = "机构列表数量统计", notes = "机构列表数量统计")
	public PageInfo<OrganizationDTO> organizationListStatistics(
			@RequestBody @Valid OrganizationListStatisticsRequestDTO requestDTO) {
		// The user id comes from the JWT context rather than the request body; Long.valueOf throws
		// NumberFormatException if it is not numeric.
		String currentUserId = JWTContextUtil.getCurrentUserId();
		return mapDisputeReportService.organizationListStatistics(requestDTO,
				Long.valueOf(currentUserId));
	}

	@PostMapping("/queryCaseTopByMediator")
	@ApiOperation(value = "调解员统计排行榜", notes = "调解员机构排行榜")
	public APIResult queryCaseTopByMediator(@RequestBody MediateCaseQuery mediateCaseQuery) {
		return APIResult.success(mapDisputeReportSecondService.queryCaseTopByMediator(mediateCaseQuery));
	}

	@PostMapping("/queryCaseTopOrg")
	@ApiOperation(value = "机构统计排行榜", notes = "机构机构排行榜")
	public APIResult queryCaseTopOrg(@RequestBody MediateCaseQuery mediateCaseQuery){
		return APIResult.success(mapDisputeReportSecondService.queryCaseTopByOrg(mediateCaseQuery));
	}

	@PostMapping("/exportCaseTopByMediator")
	@ApiOperation(value = "导出调解员排行榜", notes = "导出调解员排行榜")
	public void exportCaseTopByMediator(@RequestBody MediateCaseQuery mediateCaseQuery, HttpServletResponse response) throws Exception{
		// Headers are set before the stream is obtained and written, because once bytes are
		// written the response can be committed and later headers are ignored.
		this.setResponseData("调解员排行的数据", response);
		OutputStream outputStream = response.getOutputStream();
		mapDisputeReportSecondService.exportCaseTopByMediator( outputStream,mediateCaseQuery);
		// The close runs only after the service returns; if the service throws, the exception
		// propagates and this line is not reached.
		outputStream.close();
	}

	@PostMapping("/exportCaseTopByOrg")
	@ApiOperation(value = "导出调解机构排行榜", notes = "导出调解机构排行榜")
	public void exportCaseTopByOrg(@RequestBody MediateCaseQuery mediateCaseQuery, HttpServletResponse response) throws Exception{
		this.setResponseData("调解机构排行榜", response);
		OutputStream outputStream = response.getOutputStream();
		mapDisputeReportSecondService.exportCaseTopByOrg( outputStream,mediateCaseQuery);
		outputStream.close();
	}

	@PostMapping("/exportCaseInfo")
	@ApiOperation(value = "导出关于机构的案件人员列表", notes = "导出关于机构的案件人员列表")
	public void exportCaseInfo(@RequestBody @Valid OrganizationListStatisticsRequestDTO requestDTO, HttpServletResponse response) throws Exception{
		this.setResponseData("机构案件排行榜", response);
		OutputStream outputStream = response.getOutputStream();
		String currentUserId = JWTContextUtil.getCurrentUserId();
		// Same flow as the ranking exports, plus the current user id for scoping, as in
		// organizationListStatistics.
		mapDisputeReportSecondService.exportCaseInfo( outputStream,requestDTO,Long.valueOf(currentUserId));
		outputStream.close();
	}

	@ApiOperation(value = "通过地区查找机构和人员数量信息", notes = "通过地区查找机构和人员数量信息")
	@GetMapping("/queryOrgAndMemberByAreaCode")
	public APIResult queryOrgAndMemberByAreaCode() {
		return APIResult.success(mapDisputeReportSecondService.queryAreasData());
	}

	@ApiOperation(value = "司法确认列表", notes = "司法确认列表")
	@PostMapping("/judicialListShow")
	public APIResult judicialListShow(@RequestBody JudicialShowReqDTO reqDTO) {
		PageInfo<JudicialShowResDTO> pageInfo = mapDisputeReportSecondService.queryJudicialShowList(reqDTO);
		return APIResult.success(pageInfo);
	}

	@ApiOperation(value = "司法确认列表区域选项查询", notes = "司法确认列表区域选项查询")
	@PostMapping("/judicialArea")
	public APIResult judicialArea( @RequestBody JudicialShowReqDTO reqDTO) {

		AreasResDTO data = mapDisputeReportSecondService.judicialArea(reqDTO);
		return APIResult.success(data);
	}

	@ApiOperation(value = "司法统计导出", notes = "司法统计导出")
	@PostMapping("/judicialListShowExcel")
	public void judicialListShowExcel(HttpServletResponse response, @RequestBody JudicialShowReqDTO reqDTO) {
		// Forces one page of up to 100000 rows, so the export holds all rows the list query would
		// return across pages, up to that limit.
		reqDTO.setPageIndex(1);
		reqDTO.setPageSize(100000);
		ExcelWriter excelWriter = null;
		try {
			PageInfo<JudicialShowResDTO> page = mapDisputeReportSecondService.queryJudicialShowList(reqDTO);
			List<JudicialShowResDTO> dataList = page.getList();
			// A null page list becomes empty so the sheet is still written, carrying only the
			// header row EasyExcel derives from JudicialShowResDTO.
			if (null == dataList) {
				dataList = new ArrayList<>();
			}
			ServletOutputStream outputStream = response.getOutputStream();
			excelWriter = EasyExcel.write(outputStream, JudicialShowResDTO.class).build();
			WriteSheet writeSheet = EasyExcel.writerSheet("司法确认统计导出").build();
			excelWriter.write(dataList, writeSheet);
		} catch (Exception e) {
			// Failures are logged and not rethrown, so the handler returns normally.
			log.error("司法确认统计导出", e);
		} finally {
			if (Objects.nonNull(excelWriter)) {
				// finish() flushes the workbook to the stream; it runs whenever the writer was
				// built, including after a failure inside write.
				excelWriter.finish();
			}
		}
	}

	// Marks the response as a download named fileName plus .xlsx; URL-encoding keeps the Chinese
	// file names intact in the header.
	private void setResponseData(String fileName, HttpServletResponse response) throws Exception{
		response.setContentType("application/force-download");
		response.setCharacterEncoding("utf-8");
		String encoderName = URLEncoder.encode(fileName, "UTF-8");
		response.setHeader("Content-disposition", "attachment;filename=" + encoderName + ".xlsx");
	}

}
