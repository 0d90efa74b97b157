/*
 * Serves report statistics over POST endpoints and exports them as an Excel file. The four query
 * endpoints log the request body, pass it to ReportFormService and wrap the result in APIResult.
 * The export endpoint uses the request's export type to choose the same service calls. It then
 * writes the rows through one EasyExcel writer and one sheet, either with a hand-built header or
 * with columns taken from a result class. getQueryMap returns the service's query parameter map
 * unchanged.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.metadata.Sheet;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.referee.dto.requestdto.ReportFormReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMedTimeFormResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseOriginFormResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseStatusFormResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseStatusMediatorFormResDTO;
import com.dravivan.odr.referee.dto.responsedto.ReportFormResDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserReportFormReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserReportFormResDTO;
import com.dravivan.odr.usergateway.service.ReportFormService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 报表管理controller
 *
 */
@RestController
@Api(value = "报表", tags = "报表管理接口")
@RequestMapping("/userGateway/reportForm")
public class ReportFormController {
	/**
	 * Used only to log each incoming request body before the service call.
	 */
	private static final Logger log = LoggerFactory.getLogger(ReportFormController.class);

	/**
	 * Injected by name; every endpoint and the export path delegate their data loading to this
	 * service.
	 */
	@Resource
	private ReportFormService reportFormService;

	/**
	 * 按机构获取案件报表
	 */
	@ResponseBody
	@RequestMapping(value = "getReportFormByOrg", method = RequestMethod.POST)
	@ApiOperation(value = "根据机构获取案件", notes = "根据机构获取案件")
	public APIResult getReportFormByOrg(@RequestBody @Valid ReportFormReqDTO reportFormReqDTO) {
		// The DTO's toString output is logged, so any field it prints ends up in the log.
		log.info("reportFormReqDTO:{}", reportFormReqDTO);
		// The PageInfo is returned whole, so clients receive the paging metadata along with the
		// rows.
		PageInfo<ReportFormResDTO> reportFormResDTOList = reportFormService.getReportFormByOrg(reportFormReqDTO);
		return APIResult.success(reportFormResDTOList);
	}

	/**
	 * 获取时间段内登录数据统计
	 */
	@ResponseBody
	@RequestMapping(value = "getUserLoginForm", method = RequestMethod.POST)
	@ApiOperation(value = "获取时间段内登录数据统计", notes = "时间段获取")
	public APIResult getUserLoginForm(@RequestBody @Valid UserReportFormReqDTO reportFormReqDTO) {
		log.info("reportFormReqDTO:{}", reportFormReqDTO);
		return APIResult.success(reportFormService.getUserLoginForm(reportFormReqDTO));
	}

	/**
	 * 获取案件来源统计
	 */
	@ResponseBody
	@RequestMapping(value = "getCaseOriginForm", method = RequestMethod.POST)
	@ApiOperation(value = "案件来源数据统计", notes = "案件来源数据统计")
	public APIResult getCaseOriginForm(@RequestBody @Valid ReportFormReqDTO reportFormReqDTO) {
		log.info("reportFormReqDTO:{}", reportFormReqDTO);
		return APIResult.success(reportFormService.getCaseOriginForm(reportFormReqDTO));
	}

	/**
	 * 获取案件状态统计
	 */
	@ResponseBody
	@RequestMapping(value = "getCaseStatusForm", method = RequestMethod.POST)
	@ApiOperation(value = "案件状态数据统计", notes = "案件状态数据统计")
	public APIResult getCaseStatusForm(@RequestBody @Valid ReportFormReqDTO reportFormReqDTO) {
		log.info("reportFormReqDTO:{}", reportFormReqDTO);
		return APIResult.success(reportFormService.getCaseStatusForm(reportFormReqDTO));
	}

	/**
	 * 获取调解时间统计
	 */
	@ResponseBody
	@RequestMapping(value = "getCaseMedTimeForm", method = RequestMethod.POST)
	@ApiOperation(value = "案件调解时间统计", notes = "案件调解时间统计")
	public APIResult getCaseMedTimeForm(@RequestBody @Valid ReportFormReqDTO reportFormReqDTO) {
		log.info("reportFormReqDTO:{}", reportFormReqDTO);
		return APIResult.success(reportFormService.getCaseMedTimeForm(reportFormReqDTO));
	}

	/**
	 * Streams the workbook straight into the response instead of returning an APIResult. Export
	 * types that no branch matches write no rows, yet the writer is still finished and the stream
	 * closed.
	 */
	@PostMapping("/exportReport")
	@ApiOperation(value = "导出", notes = "导出")
	public void export(@RequestBody ReportFormReqDTO reportFormReqDTO,
			HttpServletResponse response) throws Exception {
		// Headers are set before the output stream is obtained, because they cannot be changed
		// once the body starts being written.
		setResponseData("导出报表", response);
		OutputStream outputStream = response.getOutputStream();
		// Export asks the service for the first page with a page size of 10000, overriding any
		// paging sent by the client.
		reportFormReqDTO.setPageNum(1);
		reportFormReqDTO.setPageSize(10000);
		ExcelWriter excelWriter = EasyExcelFactory.getWriter(outputStream);
		Sheet sheet = new Sheet(1, 0);
		// 第一个 sheet 名称
		sheet.setSheetName("sheet1");
		List<List<String>> list = new ArrayList<>();
		// A raw list holding one inner list per row; each inner list must follow the column order
		// of the head chosen in that branch.
		List data = new ArrayList<>();
		if ("getReportFormByOrg".equals(reportFormReqDTO.getExportType())) {
			// orgId is checked before mediatorId, so a request that carries both gets the
			// per-mediator summary layout.
			if (reportFormReqDTO.getOrgId() != null) {
				String[] head = {"调解员名称", "案件数", "时间", "所属机构类型"};
				list = handleHead(head);
				sheet.setHead(list);
				List<ReportFormResDTO> reportFormResDTOS = reportFormService.getReportFormByOrg(reportFormReqDTO)
						.getList();
				for (ReportFormResDTO reportFormResDTO : reportFormResDTOS) {
					List dataList = new ArrayList<>();
					dataList.add(reportFormResDTO.getMediatorName());
					dataList.add(reportFormResDTO.getCaseTotal());
					// The same period text, start + "至" + end, is repeated on every row, taken
					// from the request rather than from the result.
					dataList.add(reportFormReqDTO.getStartDate() + "至" + reportFormReqDTO.getEndDate());
					dataList.add(reportFormResDTO.getOrgType());
					data.add(dataList);
				}
				excelWriter.write(data, sheet);
			} else if (reportFormReqDTO.getMediatorId() != null) {
				String[] head = {"案件编号", "案件状态", "创建时间", "结案时间", "在线立案时间", "司法确认时间"};
				list = handleHead(head);
				sheet.setHead(list);
				List<ReportFormResDTO> reportFormResDTOS = reportFormService.getReportFormByOrg(reportFormReqDTO)
						.getList();
				for (ReportFormResDTO reportFormResDTO : reportFormResDTOS) {
					List dataList = new ArrayList<>();
					dataList.add(reportFormResDTO.getCaseNo());
					dataList.add(reportFormResDTO.getCaseProgress());
					dataList.add(reportFormResDTO.getCreateTime());
					dataList.add(reportFormResDTO.getEndTime());
					dataList.add(reportFormResDTO.getLaTimeOnline());
					dataList.add(reportFormResDTO.getSfConfirmTime());
					data.add(dataList);
				}
				excelWriter.write(data, sheet);
			} else {
				// With neither id set, the column layout is derived from ReportFormResDTO itself
				// instead of a hand-built head.
				sheet.setClazz(ReportFormResDTO.class);
				excelWriter.write(reportFormService.getReportFormByOrg(reportFormReqDTO).getList(), sheet);
			}
		} else if ("getCaseOriginForm".equals(reportFormReqDTO.getExportType())) {
			sheet.setClazz(CaseOriginFormResDTO.class);
			excelWriter.write(reportFormService.getCaseOriginForm(reportFormReqDTO).getList(), sheet);
		} else if ("getCaseStatusForm".equals(reportFormReqDTO.getExportType())) {
			exportCaseStatusForm(reportFormReqDTO, excelWriter, sheet);
		} else if ("getCaseMedTimeForm".equals(reportFormReqDTO.getExportType())) {
			if (reportFormReqDTO.getOrgId() != null) {
				String[] head = {"案件编号", "调解员名称", "案件状态", "调解机构", "纠纷登记时间", "调节开始时间", "案件结束时间"};
				list = handleHead(head);
				sheet.setHead(list);
				List<CaseMedTimeFormResDTO> caseMedTimeFormResDTOList = reportFormService.getCaseMedTimeForm
						(reportFormReqDTO).getList();
				for (CaseMedTimeFormResDTO caseMedTimeFormResDTO : caseMedTimeFormResDTOList) {
					List dataList = new ArrayList<>();
					dataList.add(caseMedTimeFormResDTO.getCaseNo());
					dataList.add(caseMedTimeFormResDTO.getMediatorName());
					dataList.add(caseMedTimeFormResDTO.getCaseProgress());
					dataList.add(caseMedTimeFormResDTO.getOrgName());
					dataList.add(caseMedTimeFormResDTO.getDisputeTime());
					dataList.add(caseMedTimeFormResDTO.getMedStartTime());
					dataList.add(caseMedTimeFormResDTO.getMedEndTime());
					data.add(dataList);
				}
				excelWriter.write(data, sheet);
			} else {
				sheet.setClazz(CaseMedTimeFormResDTO.class);
				excelWriter.write(reportFormService.getCaseMedTimeForm(reportFormReqDTO).getList(), sheet);
			}
		} else if ("getUserLoginForm".equals(reportFormReqDTO.getExportType())) {
			UserReportFormReqDTO userReportFormReqDTO = new UserReportFormReqDTO();
			// Copies same-named properties, including the paging values set above, into the
			// request type the login statistics call expects. A property the target lacks is
			// dropped.
			BeanUtils.copyProperties(reportFormReqDTO, userReportFormReqDTO);
			if (reportFormReqDTO.getOrgId() != null) {
				String[] head = {"调解员名称", "登录次数", "登录明细"};
				list = handleHead(head);
				sheet.setHead(list);
				List<UserReportFormResDTO> reportFormResDTOS = reportFormService.getUserLoginForm(userReportFormReqDTO)
						.getList();
				for (UserReportFormResDTO userReportFormResDTO : reportFormResDTOS) {
					List dataList = new ArrayList<>();
					dataList.add(userReportFormResDTO.getMediatorName());
					dataList.add(userReportFormResDTO.getLoginTotal());
					dataList.add(userReportFormResDTO.getLoginTime());
					data.add(dataList);
				}
				excelWriter.write(data, sheet);
			} else {
				// The raw Class cast lets this call compile the same way as the other setClazz
				// calls.
				sheet.setClazz((Class) UserReportFormResDTO.class);
				excelWriter.write(reportFormService.getUserLoginForm(userReportFormReqDTO).getList(), sheet);
			}
		}
		// finish writes the workbook to the stream and must run before the stream is closed, or
		// the file is truncated.
		excelWriter.finish();
		outputStream.close();
	}

	/**
	 * The file name is URL-encoded as UTF-8 so Chinese characters survive in the header. For
	 * example, "导出报表" becomes percent-escaped bytes followed by ".xlsx". URLEncoder turns spaces
	 * into '+'.
	 */
	private void setResponseData(String fileName, HttpServletResponse response) throws Exception {
		response.setContentType("application/force-download");
		response.setCharacterEncoding("utf-8");
		String encoderName = URLEncoder.encode(fileName, "UTF-8");
		response.setHeader("Content-disposition", "attachment;filename=" + encoderName + ".xlsx");
	}

	@PostMapping("/getQueryMap")
	@ApiOperation(value = "获取查询参数", notes = "获取查询参数")
	public Map getQueryMap() {
		return reportFormService.getQueryMap();
	}

	/**
	 * Builds the nested structure Sheet.setHead takes, with one inner list per column holding that
	 * column's header text. For example, {"a","b"} gives [["a"],["b"]], a single header row with
	 * two columns.
	 */
	public List<List<String>> handleHead(String[] head) {
		List<List<String>> list = new ArrayList<>();
		for (String str : head) {
			List headlist = new ArrayList<>();
			headlist.add(str);
			list.add(headlist);
		}
		return list;
	}

	/**
	 * 导出案件状态统计
	 */
	private void exportCaseStatusForm(ReportFormReqDTO reportFormReqDTO, ExcelWriter excelWriter, Sheet sheet) {
		// Without an org the status rows are written as they are; with an org they are re-mapped
		// to the mediator layout.
		if (null == reportFormReqDTO.getOrgId()) {
			sheet.setClazz(CaseStatusFormResDTO.class);
			excelWriter.write(reportFormService.getCaseStatusForm(reportFormReqDTO).getList(), sheet);
		} else {
			List<CaseStatusFormResDTO> dataList = reportFormService.getCaseStatusForm(reportFormReqDTO).getList();
			List<CaseStatusMediatorFormResDTO> targetList = new ArrayList<>();
			dataList.forEach(s -> {
				CaseStatusMediatorFormResDTO mediatorFormResDTO = new CaseStatusMediatorFormResDTO();
				// Copies by property name only, so fields that exist in
				// CaseStatusMediatorFormResDTO but not in the source stay at their defaults.
				BeanUtils.copyProperties(s, mediatorFormResDTO);
				targetList.add(mediatorFormResDTO);
			});
			sheet.setClazz(CaseStatusMediatorFormResDTO.class);
			excelWriter.write(targetList, sheet);
		}
	}

}
