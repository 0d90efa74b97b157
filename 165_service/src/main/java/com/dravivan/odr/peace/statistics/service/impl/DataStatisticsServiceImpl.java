/*
 * Builds court-session statistics for an organisation and its sub-courts by calling two remote
 * services, one for court and judge lists and one for session counts, durations and meetings. Most
 * query methods first turn the request into a parameter map with getMapParam, add an org id and
 * forward the map, then touch up the returned data. dataStatisticsExport chains these query
 * methods into row lists, and send writes them into a classpath Excel template streamed back as
 * the HTTP response. The export temporarily changes the org id on the request object it is given
 * and restores it before the later queries.
 */
package com.dravivan.odr.peace.statistics.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.DataStatisticsRequestDto;
import com.dravivan.odr.peace.statistics.common.utils.DateUtil;
import com.dravivan.odr.peace.statistics.common.utils.ExcelUtil;
import com.dravivan.odr.peace.statistics.common.utils.SortUtil;
import com.dravivan.odr.peace.statistics.service.DataStatisticsService;
import com.dravivan.odr.referee.api.DataStatisticsServiceApi;
import com.dravivan.odr.referee.dto.responsedto.CourtDurationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.JudgeNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingResponseDTO;
import com.dravivan.odr.user.api.DataStatisticsCourtApi;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtInfoResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.JudgeInfoResDTO;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Stateless apart from the two injected remote clients, so each call builds its own parameter map
 * and nothing is shared between requests.
 */
@Service
public class DataStatisticsServiceImpl implements DataStatisticsService {

	private static final Logger log = LoggerFactory.getLogger(DataStatisticsServiceImpl.class);// 日志

	/**
	 * Remote source of the statistics themselves: counts, durations, meeting lists and per-judge
	 * figures.
	 */
	@Resource
	private DataStatisticsServiceApi dataStatisticsServiceApi;

	/**
	 * Remote source of the organisation tree and judge lists, also used for the user-to-org
	 * permission check.
	 */
	@Resource
	private DataStatisticsCourtApi dataStatisticsCourtApi;

	// 区县法院开庭数量
	@Override
	public CourtNumResponseDTO getNumOfCourtSessions(DataStatisticsRequestDto dataStatisticsRequestDto)
			throws ParseException {
		// The time range comes from getMapParam; the org id is added separately because
		// getMapParam never sets it.
		Map<String, Object> params = this.getMapParam(dataStatisticsRequestDto);
		params.put("orgId", dataStatisticsRequestDto.getOrgId());

		DubboResult<CourtNumResponseDTO> dubbo = dataStatisticsServiceApi.getNumOfCourtSessions(params);
		CourtNumResponseDTO courtNumResponseDto = dubbo.getData();

		// A non-null name from the request replaces whatever name the remote result carried.
		if (dataStatisticsRequestDto.getOrgName() != null) {
			courtNumResponseDto.setOrgName(dataStatisticsRequestDto.getOrgName());
		}

		return courtNumResponseDto;
	}

	// 下辖法院开庭数量
	@SuppressWarnings("unchecked")
	@Override
	public List<CourtNumResponseDTO> getCourtNumList(DataStatisticsRequestDto dataStatisticsRequestDto)
			throws ParseException {
		log.info("param is {}", dataStatisticsRequestDto);
		// This map is reused for every remote call below, so keys put in one iteration are still
		// present in later ones.
		Map<String, Object> params = this.getMapParam(dataStatisticsRequestDto);

		// Lists the direct children of the requested org; each child then gets its own
		// session-count query.
		DubboResult<ArrayList<CourtInfoResDTO>> dubbo = dataStatisticsCourtApi
				.findCourtsByParentId(dataStatisticsRequestDto.getOrgId().toString());
		ArrayList<CourtInfoResDTO> courtsList = dubbo.getData();

		List<CourtNumResponseDTO> courtNumResponseDtoList = new ArrayList<>();
		if (courtsList != null && courtsList.size() > 0) {
			for (CourtInfoResDTO courtsInfoResDto : courtsList) {
				params.put("orgId", courtsInfoResDto.getOrgId());

				DubboResult<CourtNumResponseDTO> dubbo2 = dataStatisticsServiceApi.getCourtNumList(params);
				CourtNumResponseDTO courtNumResponseDTO = dubbo2.getData();

				// Only when the remote result has neither id nor name are both filled from the
				// court list, so later steps, which look up children by this id, have something to
				// work with.
				if (courtNumResponseDTO.getOrgId() == null && courtNumResponseDTO.getOrgName() == null) {
					courtNumResponseDTO.setOrgId(courtsInfoResDto.getOrgId());
					courtNumResponseDTO.setOrgName(courtsInfoResDto.getOrgName());
				}
				courtNumResponseDtoList.add(courtNumResponseDTO);
			}
		}

		// Second pass, run after every child has been queried: for each child, looks up its own
		// children and counts their sessions together.
		for (CourtNumResponseDTO courtNumResponseDto : courtNumResponseDtoList) {
			DubboResult<ArrayList<CourtInfoResDTO>> dubboChild = dataStatisticsCourtApi
					.findCourtsByParentId(courtNumResponseDto.getOrgId());
			// When the lookup does not return code 200, childCourtNum and haveChildCourt are left
			// as the remote result set them.
			if (dubboChild.getCode() == 200) {
				ArrayList<CourtInfoResDTO> list = dubboChild.getData();
				List<String> orgIds = new ArrayList<>();
				for (CourtInfoResDTO courtsInfoResDto : list) {
					orgIds.add(courtsInfoResDto.getOrgId());
				}
				if (orgIds != null && orgIds.size() > 0) {
					// Clearing orgId makes the remote count use the courts list instead; for
					// grandchild ids "11" and "12" the courts value is "11,12".
					params.put("orgId", null);
					params.put("courts", orgIds.stream().map(String::valueOf).collect(Collectors.joining(",")));
					DubboResult<Integer> dubbo3 = dataStatisticsServiceApi.getChildCourtsNum(params);
					Integer childCourtNum = dubbo3.getData();
					courtNumResponseDto.setChildCourtNum(childCourtNum);
					// haveChildCourt is 1 when the child has sub-courts and 0 when the lookup
					// returned none, with a count of 0 in that case.
					courtNumResponseDto.setHaveChildCourt(1);
				} else {
					courtNumResponseDto.setChildCourtNum(0);
					courtNumResponseDto.setHaveChildCourt(0);
				}
			}
		}

		// Sorting happens locally, after all counts are filled, and is skipped when no sort type
		// is given.
		if (dataStatisticsRequestDto.getSortType() != null) {
			courtNumResponseDtoList = SortUtil.sort(dataStatisticsRequestDto.getSortType(), courtNumResponseDtoList);
		}

		return courtNumResponseDtoList;
	}

	@Override
	public CourtNumResponseDTO getCourtsNum(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
		Map<String, Object> params = this.getMapParam(dataStatisticsRequestDto);
		params.put("orgId", dataStatisticsRequestDto.getOrgId());

		// Returns the remote data as is, with no defaults, so callers must handle null fields
		// themselves.
		DubboResult<CourtNumResponseDTO> dubbo = dataStatisticsServiceApi.getCourtsNum(params);
		return dubbo.getData();
	}

	@Override
	public CourtDurationResponseDTO getCourtDuration(DataStatisticsRequestDto dataStatisticsRequestDto)
			throws ParseException {
		Map<String, Object> params = this.getMapParam(dataStatisticsRequestDto);
		params.put("orgId", dataStatisticsRequestDto.getOrgId());

		DubboResult<CourtDurationResponseDTO> dubbo = dataStatisticsServiceApi.getCourtDuration(params);

		// A fresh, empty result is kept when the remote code is not 200, so the rounding steps
		// below see null fields and skip them.
		CourtDurationResponseDTO courtDurationResponseDTO = new CourtDurationResponseDTO();
		if (dubbo.getCode() == 200) {
			courtDurationResponseDTO = dubbo.getData();
		}

		// Each duration is rounded to two places by formatting and parsing back, so 3.14159
		// becomes "3.14" and then 3.14.
		DecimalFormat df = new DecimalFormat("#0.00");

		if (courtDurationResponseDTO.getCourtDuration() != null) {
			courtDurationResponseDTO.setCourtDuration(Double.valueOf(df.format(courtDurationResponseDTO.getCourtDuration())));
		}
		
		if (courtDurationResponseDTO.getAvgDuration() != null) {
			courtDurationResponseDTO.setAvgDuration(Double.valueOf(df.format(courtDurationResponseDTO.getAvgDuration())));
		}
		
		if (courtDurationResponseDTO.getMaxDuration() != null) {
			courtDurationResponseDTO.setMaxDuration(Double.valueOf(df.format(courtDurationResponseDTO.getMaxDuration())));
		}
		
		return courtDurationResponseDTO;
	}

	@Override
	public List<JudgeNumResponseDTO> getJudgeCourtNumList(DataStatisticsRequestDto dataStatisticsRequestDto)
			throws ParseException {
		Map<String, Object> params = this.getMapParam(dataStatisticsRequestDto);
		params.put("orgId", dataStatisticsRequestDto.getOrgId());
		// The sort type is passed to the remote judge list as a key named after itself, only for
		// the exact values "desc" and "asc"; any other value adds no key.
		if (dataStatisticsRequestDto.getSortType() != null) {
			if ("desc".equals(dataStatisticsRequestDto.getSortType())) {
				params.put("desc", dataStatisticsRequestDto.getSortType());
			}
			if ("asc".equals(dataStatisticsRequestDto.getSortType())) {
				params.put("asc", dataStatisticsRequestDto.getSortType());
			}
		}

		List<JudgeNumResponseDTO> judgeNumList = new ArrayList<>();

		DubboResult<ArrayList<JudgeInfoResDTO>> dubbo = dataStatisticsCourtApi.getJudgeInfoList(params);
		ArrayList<JudgeInfoResDTO> judgeInfoResList = dubbo.getData();
		// One statistics call per judge; judgeId is overwritten in the shared map each time, and
		// id and name in the result are always taken from the judge list.
		for (JudgeInfoResDTO judgeInfoResDto : judgeInfoResList) {
			params.put("judgeId", judgeInfoResDto.getJudgeId());

			DubboResult<JudgeNumResponseDTO> dubbo2 = dataStatisticsServiceApi.getJudgeCourtNumList(params);
			log.info("结果：" + dubbo2);
			JudgeNumResponseDTO judgeNumResponseDto = dubbo2.getData();

			judgeNumResponseDto.setJudgeId(judgeInfoResDto.getJudgeId());
			judgeNumResponseDto.setJudgeName(judgeInfoResDto.getJudgeName());
			// A missing duration becomes 0.00 so the rounding loop below can format every entry.
			if (judgeNumResponseDto.getCourtDuration() == null) {
				judgeNumResponseDto.setCourtDuration(0.00);
			}
			judgeNumList.add(judgeNumResponseDto);
		}
		DecimalFormat df = new DecimalFormat("#0.00");
		for (JudgeNumResponseDTO judgeNumResponse : judgeNumList) {
			judgeNumResponse.setCourtDuration(Double.parseDouble(df.format(judgeNumResponse.getCourtDuration())));
			log.info("单个结果：" + judgeNumResponse.toString());
		}

		// After the remote ordering, the list is sorted again locally by the same sort type.
		if (dataStatisticsRequestDto.getSortType() != null) {
			judgeNumList = SortUtil.sortJudge(dataStatisticsRequestDto.getSortType(), judgeNumList);
		}
		return judgeNumList;
	}

	@Override
	public PageInfo<MeetingResponseDTO> getCourtMeetingList(DataStatisticsRequestDto dataStatisticsRequestDto)
			throws ParseException {
		Map<String, Object> params = this.getMapParam(dataStatisticsRequestDto);
		params.put("orgId", dataStatisticsRequestDto.getOrgId());
		// Paging values are passed through unchecked; the remote service returns one page wrapped
		// in PageInfo.
		params.put("pageNum", dataStatisticsRequestDto.getPageNum());
		params.put("pageSize", dataStatisticsRequestDto.getPageSize());
		log.info("参数：" + params);
		DubboResult<PageInfo<MeetingResponseDTO>> dubbo = dataStatisticsServiceApi.getCourtMeetingList(params);
		log.info("结果：" + dubbo);
		PageInfo<MeetingResponseDTO> meetingList = dubbo.getData();
		log.info("结果：" + meetingList);

		return meetingList;
	}

	public List<MeetingResponseDTO> getCourtMeetingAllList(DataStatisticsRequestDto dataStatisticsRequestDto)
			throws ParseException {
		Map<String, Object> params = this.getMapParam(dataStatisticsRequestDto);
		params.put("orgId", dataStatisticsRequestDto.getOrgId());
		// Same filters as the paged query but with no paging keys, so the remote returns every
		// matching meeting; the export uses this.
		DubboResult<ArrayList<MeetingResponseDTO>> dubbo = dataStatisticsServiceApi.getCourtMeetingAllList(params);
		return dubbo.getData();
	}

	@Override
	public void dataStatisticsExport(DataStatisticsRequestDto dataStatisticsRequestDto, HttpServletRequest request,
			HttpServletResponse response) throws IOException, GeneralSecurityException, ParseException {
		// 区县下辖法院开庭数
		CourtNumResponseDTO courtNumResponseDto = this.getNumOfCourtSessions(dataStatisticsRequestDto);
		List<String> firstSheetOne = new ArrayList<>();
		// First sheet, first block: one name and count pair, with empty strings standing in for
		// nulls.
		firstSheetOne.add(courtNumResponseDto.getOrgName() != null ? courtNumResponseDto.getOrgName() : "");
		firstSheetOne.add(courtNumResponseDto.getCourtNum() != null ? courtNumResponseDto.getCourtNum().toString() : "");

		List<Object> firstSheetTwo = new ArrayList<>();
		// Each entry of firstSheetTwo is a list of name and count, plus a third element, a list of
		// name and count pairs for that court's own sub-courts, when it has any.
		List<CourtNumResponseDTO> courtNumResponseDtoList = this.getCourtNumList(dataStatisticsRequestDto);
		Long orgId = dataStatisticsRequestDto.getOrgId();
		if (courtNumResponseDtoList != null && courtNumResponseDtoList.size() > 0) {
			for (CourtNumResponseDTO courtNumResponse : courtNumResponseDtoList) {
				List<Object> childCourts = new ArrayList<>();
				childCourts.add(courtNumResponse.getOrgName());
				childCourts.add(courtNumResponse.getCourtNum() != null ? courtNumResponse.getCourtNum().toString() : "");
				// The request's org id is switched to each child's id so getCourtNumList returns
				// that child's sub-courts; the id was saved just above.
				dataStatisticsRequestDto.setOrgId(Long.valueOf(courtNumResponse.getOrgId()));
				List<CourtNumResponseDTO> courtNumChildList = this.getCourtNumList(dataStatisticsRequestDto);
				if (courtNumChildList != null && courtNumChildList.size() > 0) {
					List<Object> childList2 = new ArrayList<>();
					for (CourtNumResponseDTO courtNumChild : courtNumChildList) {
						List<String> childList = new ArrayList<>();
						childList.add(courtNumChild.getOrgName());
						childList.add(courtNumChild.getCourtNum() != null ? courtNumChild.getCourtNum().toString() : "");

						childList2.add(childList);
					}

					childCourts.add(childList2);
				}
				firstSheetTwo.add(childCourts);
			}
		} else {
			// With no child courts a single pair of empty strings is still added, so the sheet
			// gets one blank row.
			List<String> childCourts = new ArrayList<>();
			childCourts.add("");
			childCourts.add("");
			firstSheetTwo.add(childCourts);
		}

		// 会议数、会议室数、会议时长
		dataStatisticsRequestDto.setOrgId(orgId);
		CourtNumResponseDTO courtNumResponseDTO = this.getCourtsNum(dataStatisticsRequestDto);
		List<String> secondSheet = new ArrayList<>();
		// Missing totals are written as "0" and missing durations as "0.0", unlike the empty
		// strings used in the first sheet.
		secondSheet.add(courtNumResponseDTO.getCourtNum() != null ? courtNumResponseDTO.getCourtNum().toString() : "0");
		secondSheet.add(courtNumResponseDTO.getRoomNum() != null ? courtNumResponseDTO.getRoomNum().toString() : "0");

		CourtDurationResponseDTO courtDurationResponseDTO = this.getCourtDuration(dataStatisticsRequestDto);
		List<String> secondSheet2 = new ArrayList<>();
		secondSheet2.add(
				courtDurationResponseDTO.getCourtDuration() != null ? courtDurationResponseDTO.getCourtDuration().toString() : "0.0");
		secondSheet2.add(courtDurationResponseDTO.getAvgDuration() != null ? courtDurationResponseDTO.getAvgDuration().toString() : "0.0");
		secondSheet2.add(courtDurationResponseDTO.getMaxDuration() != null ? courtDurationResponseDTO.getMaxDuration().toString() : "0.0");
		List<MeetingResponseDTO> meetingList = this.getCourtMeetingAllList(dataStatisticsRequestDto);

		List<Object> secondSheet3 = new ArrayList<>();
		if (meetingList != null && meetingList.size() > 0) {
			DecimalFormat df = new DecimalFormat("#0.00");
			// Every meeting row has exactly six strings, matching the six cells send fills per
			// row.
			for (MeetingResponseDTO meetingResponseDTO : meetingList) {
				List<String> meetingSheet = new ArrayList<>();
				meetingSheet.add(meetingResponseDTO.getName());
				meetingSheet.add(meetingResponseDTO.getCaseName());
				meetingSheet.add(meetingResponseDTO.getJudgeNames());
				meetingSheet.add(meetingResponseDTO.getStartTime());
				// A missing end time shows as a dash and a missing duration as a single space.
				if (meetingResponseDTO.getEndTime() != null) {
					meetingSheet.add(meetingResponseDTO.getEndTime());
				} else {
					meetingSheet.add("——");
				}

				if (meetingResponseDTO.getMeetingDuration() != null) {
					meetingSheet.add(df.format(meetingResponseDTO.getMeetingDuration()));
				} else {
					meetingSheet.add(" ");
				}

				secondSheet3.add(meetingSheet);
			}
		} else {
			List<String> meetingSheet = new ArrayList<>();
			// An empty meeting list still yields one row of six empty strings.
			for (int i = 0; i < 6; i++) {
				meetingSheet.add("");
			}
			secondSheet3.add(meetingSheet);
		}

		List<JudgeNumResponseDTO> judgeNumList = this.getJudgeCourtNumList(dataStatisticsRequestDto);
		List<Object> thirdSheet = new ArrayList<>();
		if (judgeNumList != null && judgeNumList.size() > 0) {

			// Judge rows have three strings: name, session count and the duration that
			// getJudgeCourtNumList already rounded and defaulted to 0.00.
			for (JudgeNumResponseDTO judgeNumResponseDTO : judgeNumList) {
				List<String> judgeList = new ArrayList<>();
				judgeList.add(judgeNumResponseDTO.getJudgeName());
				judgeList.add(judgeNumResponseDTO.getCourtNum().toString());
				judgeList.add(judgeNumResponseDTO.getCourtDuration().toString());

				thirdSheet.add(judgeList);
			}
		} else {
			List<String> judgeList = new ArrayList<>();
			judgeList.add("");
			judgeList.add("");
			judgeList.add("");
			thirdSheet.add(judgeList);
		}

		this.send(request, response, firstSheetOne, firstSheetTwo, secondSheet, secondSheet2, secondSheet3, thirdSheet);
	}

	@SuppressWarnings("unchecked")
	public void send(HttpServletRequest request, HttpServletResponse response, List<String> firstSheetOne,
			List<Object> firstSheetTwo, List<String> secondSheet, List<String> secondSheet2, List<Object> secondSheet3,
			List<Object> thirdSheet) throws IOException, GeneralSecurityException {
		// Loads the template workbook from the classpath; the layout below depends on the rows and
		// cells already present in it.
		URL url = this.getClass().getClassLoader().getResource("object_collection_output.xlsx");

		Workbook workbok = new XSSFWorkbook(url.openStream());
		// The first sheet is filled by ExcelUtil from the two first-sheet lists.
		workbok = ExcelUtil.setSheet1(workbok, firstSheetOne, firstSheetTwo);

		// 第二个表格处理
		Sheet sheet2 = workbok.getSheetAt(1);
		// In the second sheet, row 1 holds the two totals and row 4 the three duration figures,
		// all written as text.
		Row row2 = sheet2.getRow(1);
		row2.getCell(0).setCellValue(secondSheet.get(0));
		row2.getCell(1).setCellValue(secondSheet.get(1));

		Row row3 = sheet2.getRow(4);
		row3.getCell(0).setCellValue(secondSheet2.get(0));
		row3.getCell(1).setCellValue(secondSheet2.get(1));
		row3.getCell(2).setCellValue(secondSheet2.get(2));

		for (int i = 0; i < secondSheet3.size(); i++) {
			List<String> list = (List<String>) secondSheet3.get(i);
			// Template row 7 supplies the height and style copied onto any rows that have to be
			// created.
			Row rowStyle = sheet2.getRow(7);
			CellStyle styleCell = rowStyle.getCell(0).getCellStyle();

			// Template rows 7 to 15 already exist and are filled for the first nine meetings; from
			// index 9 on a row is created at i + 7, so the tenth meeting goes to a new row 16.
			if (i > 8) {
				// 行复制
				Row row = sheet2.createRow(i + 7);
				row.setHeight(rowStyle.getHeight());
				for (int j = 0; j < 6; j++) {
					row.createCell(j).setCellStyle(styleCell);
					row.getCell(j).setCellValue(list.get(j));
				}
			} else {
				Row row = sheet2.getRow(i + 7);
				for (int j = 0; j < 6; j++) {
					row.getCell(j).setCellValue(list.get(j));
				}
			}
		}
		// Makes the spreadsheet program recompute the template's formulas on opening, since the
		// cell values changed.
		sheet2.setForceFormulaRecalculation(true);

		// 第三个表格处理
		Sheet sheet3 = workbok.getSheetAt(2);
		for (int i = 0; i < thirdSheet.size(); i++) {
			List<String> list = (List<String>) thirdSheet.get(i);
			Row rowStyle = sheet3.getRow(1);
			CellStyle styleCell = rowStyle.getCell(0).getCellStyle();

			// The third sheet uses existing rows 1 to 18 for the first eighteen judges; from index
			// 18 on a styled row is created at i + 1, so the nineteenth judge goes to row 19.
			if (i > 17) {
				// 行复制
				Row row = sheet3.createRow(i + 1);
				row.setHeight(rowStyle.getHeight());
				for (int j = 0; j < 3; j++) {
					row.createCell(j).setCellStyle(styleCell);
					row.getCell(j).setCellValue(list.get(j));
				}
			} else {
				Row row = sheet3.getRow(i + 1);
				row.getCell(0).setCellValue(list.get(0));
				row.getCell(1).setCellValue(list.get(1));
				row.getCell(2).setCellValue(list.get(2));
			}
		}
		sheet3.setForceFormulaRecalculation(true);

		// Writing to memory first gives the byte count needed for Content-Length before anything
		// goes to the client.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			workbok.write(os);
			byte[] bytes = os.toByteArray();
			String fileName = "导出表.xlsx";
			response.setContentType("application/vnd.ms-excel;charset=utf-8");
			response.addHeader("Content-Disposition", "attachment;filename=\"" + fileName + "\"");
			response.addHeader("Content-Length", "" + bytes.length);
			// setHeader replaces the attachment header added above, so the response carries the
			// inline form, with the file name's UTF-8 bytes re-read as ISO-8859-1.
			response.setHeader("Content-Disposition",
					"inline;filename=" + new String(fileName.getBytes("utf-8"), "iso8859-1"));

			OutputStream toClient = new BufferedOutputStream(response.getOutputStream());
			toClient.write(bytes);
			toClient.flush();
			toClient.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public ArrayList<CourtInfoResDTO> getCourtsList(DataStatisticsRequestDto dataStatisticsRequestDto) {
		// No time range is added here; only the name and id filters are sent.
		Map<String, Object> params = new HashMap<>();
		params.put("orgName", dataStatisticsRequestDto.getOrgName());
		params.put("orgId", dataStatisticsRequestDto.getOrgId());
		DubboResult<ArrayList<CourtInfoResDTO>> dubbo = dataStatisticsCourtApi.getCourtsList(params);
		return dubbo.getData();
	}

	@Override
	public boolean getUserAuth(Long userId, Long orgId) {
		Map<String, Object> params = new HashMap<>();
		params.put("userId", userId);
		params.put("orgId", orgId);
		DubboResult<CourtInfoResDTO> dubbo = dataStatisticsCourtApi.getUserOrgId(params);
		CourtInfoResDTO courtInfoResDto = dubbo.getData();
		// Access is granted only when the remote lookup returns a court with an org id; a null
		// result or a null id means no access.
		if (courtInfoResDto != null && courtInfoResDto.getOrgId() != null) {
			return true;
		}
		return false;
	}

	public Map<String, Object> getMapParam(DataStatisticsRequestDto dataStatisticsRequestDto) {
		Map<String, Object> params = new HashMap<>();
		// The time type is turned into a start and end range by DateUtil.
		if (dataStatisticsRequestDto.getTimeType() != null) {
			Map<String, Object> dateMap = DateUtil.setTime(dataStatisticsRequestDto.getTimeType());
			params.put("startTime", dateMap.get("startTime"));
			params.put("endTime", dateMap.get("endTime"));
		}
		// 指定的起止时间优先于时间类型
		if (dataStatisticsRequestDto.getStartTime() != null && dataStatisticsRequestDto.getEndTime() != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			params.put("startTime", sdf.format(dataStatisticsRequestDto.getStartTime()));
			params.put("endTime", sdf.format(dataStatisticsRequestDto.getEndTime()));
		}
		// The map may be empty when neither a time type nor a full pair of dates is given, and
		// then no time filter is sent.
		return params;
	}
}
