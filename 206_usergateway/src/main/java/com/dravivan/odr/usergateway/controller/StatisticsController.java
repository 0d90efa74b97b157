/*
 * Serves the statistics-screen REST endpoints, each of which gathers figures from remote Dubbo
 * services and reshapes them into chart payloads of names plus aligned data entries. The summary
 * and quarterly-trend endpoints first load the organisation list and pass its org ids to the
 * case-statistics service. The case-type and distribution endpoints read labelled counts from the
 * dossier service, and the distribution endpoint maps station names to station types. The static
 * date helpers work out quarter boundaries and quarter numerals for the trend chart.
 */
package com.dravivan.odr.usergateway.controller;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.CaseStaticsApi;
import com.dravivan.odr.referee.api.LawCaseDossierApi;
import com.dravivan.odr.user.api.StationInfoServiceApi;
import com.dravivan.odr.user.api.common.enums.CaseLabelTypeEnum;
import com.dravivan.odr.user.api.common.enums.StationTypeEnum;
import com.dravivan.odr.user.api.dto.StationInfoDTO;
import com.dravivan.odr.user.api.dto.StationTreeDTO;
import com.dravivan.odr.user.api.dto.USRelationDTO;
import com.dravivan.odr.user.api.dto.requestdto.StatisticScreenDTO;
import com.dravivan.odr.user.api.dto.responsedto.StationListDTO;
import com.dravivan.odr.usergateway.common.utils.CommonUtil;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ChartLineDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ChartsDataDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ChartsLineResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ChartsResponseDTO;

import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/userGateway/statisticScreen")
public class StatisticsController {

	/**
	 * Remote service for station counts, organisation lists, users per organisation and station
	 * lookup by name; used by the summary, trend and distribution endpoints.
	 */
	@Autowired
	private StationInfoServiceApi stationInfoServiceApi;
	/**
	 * Remote service returning case counts for a list of org ids, either per status or per
	 * accepted, closed and open case over a date range.
	 */
	@Autowired
	private CaseStaticsApi caseStaticsApi;
	/**
	 * Remote service returning labelled case counts for a label type and time range; used by the
	 * case-type and distribution endpoints.
	 */
	@Autowired
	private LawCaseDossierApi lawCaseDossierApi;

	/**
	 * Builds six summary cards (received, closed, closed rate, mediation success rate, stations,
	 * staff) only when the organisation list is non-empty; otherwise it returns a
	 * ChartsResponseDTO with nothing set.
	 */
	@PostMapping("/dataCount")
	@ApiOperation(value = "数据统计", notes = "dataStatistics")
	public APIResult dataCount(@RequestBody StatisticScreenDTO paramDto) throws Exception {
		ChartsResponseDTO dto = new ChartsResponseDTO();
		// A null station count is treated as 0; it is only shown in the station card inside the
		// org branch below.
		DubboResult<Integer> stationCount = stationInfoServiceApi.getStationCount();
		Integer count = 0;
		if (stationCount.getData() == null) {
			count = 0;
		} else {
			count = stationCount.getData();
		}
		StationInfoDTO stationInfoDTO = new StationInfoDTO();
		stationInfoDTO.setPageIndex(1);
		// Page 1 of size 10000 means only the first 10000 organisations feed the org ids used by
		// every count below.
		stationInfoDTO.setPageSize(10000);
		DubboResult<PageInfo<USRelationDTO>> orgData = stationInfoServiceApi.getOrgList(stationInfoDTO);
		PageInfo<USRelationDTO> data = orgData.getData();

		List<USRelationDTO> orglist = data.getList();
		Integer userCounts=0;
		if (!CollectionUtils.isEmpty(orglist)) {
			List<String> orgIds = orglist.stream().map(obj -> obj.getOrgId()).collect(Collectors.toList());
			DubboResult<ArrayList<USRelationDTO>> userListsData = stationInfoServiceApi.getUserLists(orgIds);
			ArrayList<USRelationDTO> users = userListsData.getData();
			List<Long> userIds = users.stream().map(USRelationDTO::getUserId).collect(Collectors.toList());
			// Duplicate user ids are removed so a user linked to several organisations counts
			// once, e.g. ids [5, 7, 5] give a staff value of 2.
			userIds = userIds.stream().distinct().collect(Collectors.toList());

			ChartsDataDTO accept = new ChartsDataDTO();
			accept.setName("收案数");
			accept.setUnit("件");

			ChartsDataDTO end = new ChartsDataDTO();
			end.setName("已结案数");
			end.setUnit("件");

			ChartsDataDTO endRate = new ChartsDataDTO();
			endRate.setName("结案率");
			ChartsDataDTO mediateRate = new ChartsDataDTO();
			mediateRate.setName("调解成功率");

			ChartsDataDTO station = new ChartsDataDTO();
			station.setName("海事站点");
			station.setUnit("个");
			station.setValue(String.valueOf(count));

			ChartsDataDTO person = new ChartsDataDTO();
			person.setName("工作人员");
			person.setUnit("人");
			userCounts = userIds.size();
			person.setValue(String.valueOf(userCounts));

			// Each status count is requested twice, once to test for null and once for the value,
			// and a null result becomes 0; the null status in the next call asks for the total
			// across statuses.
			Integer success = (caseStaticsApi.getCaseCounts(orgIds, paramDto.getStartTime(), paramDto.getEndTime(),
					"SUCCESS").getData() == null ? 0
							: caseStaticsApi.getCaseCounts(orgIds, paramDto.getStartTime(), paramDto.getEndTime(),
									"SUCCESS").getData());
			Integer all = caseStaticsApi.getCaseCounts(orgIds, paramDto.getStartTime(), paramDto.getEndTime(), null)
					.getData();

			accept.setValue(String.valueOf(all));

			// The rate is passed to CommonUtil.div as success times 100 over the total with 2 as
			// the third argument, then "%" is appended; for 3 successes out of 8 cases the
			// arguments are 300 and 8.
			mediateRate
					.setValue(CommonUtil.div(new BigDecimal(success * 100), new BigDecimal(all), 2) + "%");

			Integer retract = caseStaticsApi.getCaseCounts(orgIds, paramDto.getStartTime(), paramDto.getEndTime(),
					"RETRACT").getData() == null ? 0
							: caseStaticsApi.getCaseCounts(orgIds, paramDto.getStartTime(), paramDto.getEndTime(),
									"RETRACT").getData();
			Integer fail = caseStaticsApi
					.getCaseCounts(orgIds, paramDto.getStartTime(), paramDto.getEndTime(), "FAIL").getData() == null
							? 0
							: caseStaticsApi.getCaseCounts(orgIds, paramDto.getStartTime(), paramDto.getEndTime(),
									"FAIL").getData();

			// Closed cases are the sum of the success, retract and fail counts, e.g. 3 + 1 + 2 =
			// 6, which fills both the closed card and, as 600 over the total, the closed rate.
			Integer endCase = success + retract + fail;
			endRate.setValue(CommonUtil.div(new BigDecimal(endCase * 100), new BigDecimal(all), 2) + "%");

			end.setValue(String.valueOf(endCase));

			// The names are index-aligned with chartsData below, so both lists must keep the same
			// order.
			List<String> chartsName = new ArrayList<>();
			chartsName.add("收案数");
			chartsName.add("已结案数");
			chartsName.add("结案率");
			chartsName.add("调解成功率");
			chartsName.add("海事站点");
			chartsName.add("工作人员");

			dto.setChartsName(chartsName);

			List<ChartsDataDTO> chartsData = new ArrayList<>();
			chartsData.add(accept);
			chartsData.add(end);
			chartsData.add(endRate);
			chartsData.add(mediateRate);
			chartsData.add(station);
			chartsData.add(person);

			dto.setChartsData(chartsData);
		}

		return APIResult.success(dto);
	}

	/**
	 * Returns received, closed and open case counts for the current quarter and the three before
	 * it, ordered oldest first, with labels of the form year + quarter numeral + "季度".
	 */
	@GetMapping("/caseAnalysis")
	@ApiOperation(value = "案件走势分析", notes = "caseAnalysis")
	public APIResult caseAnalysis() throws Exception {
		ChartsLineResponseDTO dto = new ChartsLineResponseDTO();
		StationInfoDTO stationInfoDTO = new StationInfoDTO();
		stationInfoDTO.setPageIndex(1);
		stationInfoDTO.setPageSize(10000);
		DubboResult<PageInfo<USRelationDTO>> orgData = stationInfoServiceApi.getOrgList(stationInfoDTO);
		PageInfo<USRelationDTO> data = orgData.getData();
		List<USRelationDTO> orglist = data.getList();
		if (!CollectionUtils.isEmpty(orglist)) {
			List<String> orgIds = orglist.stream().map(obj -> obj.getOrgId()).collect(Collectors.toList());
			DubboResult<ArrayList<USRelationDTO>> userListsData = stationInfoServiceApi.getUserLists(orgIds);
			ArrayList<USRelationDTO> users = userListsData.getData();
			List<Long> userIds = users.stream().map(USRelationDTO::getUserId).collect(Collectors.toList());

			// The calendar is reused only to read the year of each quarter date; the setTime calls
			// before a year is read are overwritten before any use.
			Calendar calendar = Calendar.getInstance();
			// 获取当前的年份
			int year = calendar.get(Calendar.YEAR);
			// 获取当前的时间
			Date now = new Date();
			// 获取当前季度的下标，并将其转换为中文字符串
			String current = getYeartQuarterIndex(now);
			List<String> chartsName = new ArrayList<>();

			// 获取当前的季度时间，如2010/01/01 00:00:00到2010/03/31 23:59:59(实际是不包含时分秒)
			Date currentSeasonStartDate = getSeasonStartDate(now);
			Date currentSeasonEndDate = getSeasonEndDate(now);

			Date currentSeasonStartDateOne = getStartQuarter(currentSeasonStartDate);
			Date currentSeasonEndDateOne = getLastQuarter(currentSeasonStartDate);

			calendar.setTime(currentSeasonStartDateOne);
			Date currentSeasonStartDateTwo = getStartQuarter(currentSeasonStartDateOne);
			calendar.setTime(currentSeasonStartDateTwo);
			Date currentSeasonEndDateTwo = getLastQuarter(currentSeasonStartDateOne);

			Date currentSeasonStartDateThree = getStartQuarter(currentSeasonStartDateTwo);
			calendar.setTime(currentSeasonStartDateThree);
			// Each label takes its year from its own quarter date, so quarters that fall in the
			// previous year get that year rather than the current one.
			String threeSeason = getYeartQuarterIndex(currentSeasonStartDateThree);
			int three = calendar.get(Calendar.YEAR);
			chartsName.add(three + threeSeason + "季度");
			String twoSeason = getYeartQuarterIndex(currentSeasonStartDateTwo);
			calendar.setTime(currentSeasonStartDateTwo);
			int two = calendar.get(Calendar.YEAR);
			chartsName.add(two + twoSeason + "季度");
			String oneSeason = getYeartQuarterIndex(currentSeasonEndDateOne);
			calendar.setTime(currentSeasonEndDateOne);
			int one = calendar.get(Calendar.YEAR);

			chartsName.add(one + oneSeason + "季度");
			chartsName.add(year + current + "季度");

			// The last day before Two's start is the end of quarter Three.
			Date currentSeasonEndDateThree = getLastQuarter(currentSeasonStartDateTwo);

			// Twelve remote calls are made, one per metric and quarter, where suffix One is the
			// current quarter and Four the oldest.
			Integer acceptCaseCountsOne = caseStaticsApi
					.getAcceptCaseCounts(orgIds, currentSeasonStartDate, currentSeasonEndDate).getData();
			Integer acceptCaseCountsTwo = caseStaticsApi
					.getAcceptCaseCounts(orgIds, currentSeasonStartDateOne, currentSeasonEndDateOne).getData();
			Integer acceptCaseCountsThree = caseStaticsApi
					.getAcceptCaseCounts(orgIds, currentSeasonStartDateTwo, currentSeasonEndDateTwo).getData();
			Integer acceptCaseCountsFour = caseStaticsApi
					.getAcceptCaseCounts(orgIds, currentSeasonStartDateThree, currentSeasonEndDateThree).getData();

			Integer endCaseCountsOne = caseStaticsApi
					.getEndCaseCounts(orgIds, currentSeasonStartDate, currentSeasonEndDate).getData();
			Integer endCaseCountsTwo = caseStaticsApi
					.getEndCaseCounts(orgIds, currentSeasonStartDateOne, currentSeasonEndDateOne).getData();
			Integer endCaseCountsThree = caseStaticsApi
					.getEndCaseCounts(orgIds, currentSeasonStartDateTwo, currentSeasonEndDateTwo).getData();
			Integer endCaseCountsFour = caseStaticsApi
					.getEndCaseCounts(orgIds, currentSeasonStartDateThree, currentSeasonEndDateThree).getData();

			Integer unEndCaseCountsOne = caseStaticsApi
					.getUnEndCaseCounts(orgIds, currentSeasonStartDate, currentSeasonEndDate).getData();
			Integer unEndCaseCountsTwo = caseStaticsApi
					.getUnEndCaseCounts(orgIds, currentSeasonStartDateOne, currentSeasonEndDateOne).getData();
			Integer unEndCaseCountsThree = caseStaticsApi
					.getUnEndCaseCounts(orgIds, currentSeasonStartDateTwo, currentSeasonEndDateTwo).getData();
			Integer unEndCaseCountsFour = caseStaticsApi
					.getUnEndCaseCounts(orgIds, currentSeasonStartDateThree, currentSeasonEndDateThree).getData();

			// Values are added Four to One so they line up with the oldest-first labels; a null
			// count is rendered as the text "null" by String.valueOf.
			List<String> acceptData = new ArrayList<>();
			acceptData.add(String.valueOf(acceptCaseCountsFour));
			acceptData.add(String.valueOf(acceptCaseCountsThree));
			acceptData.add(String.valueOf(acceptCaseCountsTwo));
			acceptData.add(String.valueOf(acceptCaseCountsOne));

			List<String> endCaseData = new ArrayList<>();
			endCaseData.add(String.valueOf(endCaseCountsFour));
			endCaseData.add(String.valueOf(endCaseCountsThree));
			endCaseData.add(String.valueOf(endCaseCountsTwo));
			endCaseData.add(String.valueOf(endCaseCountsOne));

			List<String> unEndCaseData = new ArrayList<>();
			unEndCaseData.add(String.valueOf(unEndCaseCountsFour));
			unEndCaseData.add(String.valueOf(unEndCaseCountsThree));
			unEndCaseData.add(String.valueOf(unEndCaseCountsTwo));
			unEndCaseData.add(String.valueOf(unEndCaseCountsOne));

			dto.setChartsName(chartsName);
			List<ChartLineDTO> chartsData = new ArrayList<>();
			ChartLineDTO accept = new ChartLineDTO();
			ChartLineDTO endCase = new ChartLineDTO();
			ChartLineDTO unEndCase = new ChartLineDTO();

			accept.setName("收案数");
			endCase.setName("结案数");
			unEndCase.setName("未结案数");

			accept.setData(acceptData);
			endCase.setData(endCaseData);
			unEndCase.setData(unEndCaseData);

			chartsData.add(accept);
			chartsData.add(endCase);
			chartsData.add(unEndCase);

			dto.setChartsData(chartsData);
		}

		return APIResult.success(dto);
	}

	/**
	 * Maps a quarter or period label to month-day strings in MM-dd form under the keys startDate
	 * and endDate; a label that matches no branch leaves both values null in the map.
	 */
	private Map<String, String> getDate(String time) {
		String startDate = null;
		String endDate = null;
		SimpleDateFormat format = new SimpleDateFormat("MM-dd");
		if ("第一季度".equals(time)) {
			startDate = "01-01";
			endDate = "03-31";
		} else if ("第二季度".equals(time)) {
			startDate = "04-01";
			endDate = "06-30";
		} else if ("第三季度".equals(time)) {
			startDate = "07-01";
			endDate = "09-30";
		} else if ("第四季度".equals(time)) {
			startDate = "10-01";
			endDate = "12-31";
		} else if ("第一、二季度".equals(time)) {
			startDate = "01-01";
			endDate = "06-30";
		} else if ("第一、二、三季度".equals(time)) {
			startDate = "01-01";
			endDate = "09-30";
		} else if ("第一、二、三、四季度".equals(time)) {
			startDate = "01-01";
			endDate = "12-31";
		} else if ("截止到上月底".equals(time)) {
			startDate = "01-01";
			String lastMonthLastDay = CommonUtil.getLastMonthLastDay(format);
			if ("12-31".equals(lastMonthLastDay)) {
				endDate = "01-31";
			} else {
				endDate = lastMonthLastDay;
			}

		} else if ("截止到当前".equals(time)) {
			// Today's month and day, formatted with the same MM-dd pattern.
			startDate = "01-01";
			endDate = format.format(new Date());
		}

		Map<String, String> dateMap = new HashMap<>();
		dateMap.put("startDate", startDate);
		dateMap.put("endDate", endDate);
		return dateMap;
	}

	/**
	 * Returns one chart entry per case-type label, in the order the dossier service returns them,
	 * each given the unit "件"; the names list mirrors that order.
	 */
	@PostMapping("/caseTypeAnalysis")
	@ApiOperation(value = "案件类型分析", notes = "案件类型分析")
	public APIResult getcaseTypeAnalysis(@RequestBody StatisticScreenDTO paramDto) {

		String type = CaseLabelTypeEnum.LABEL_CASE_TYPE.name();
		DubboResult<com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO> caseTypeLabelResult = lawCaseDossierApi.getCaseTypeList(type,
				paramDto.getStartTime(), paramDto.getEndTime());
		// The remote result is checked with AssertUtils against INTERNAL_ERROR before its data is
		// read.
		AssertUtils.assertTrue(caseTypeLabelResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "按日期统计咨询数量失败");

		List<com.dravivan.odr.user.api.dto.responsedto.ChartsDataDTO> list = caseTypeLabelResult.getData().getChartsData();
		// 返回信息
		com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO chartsResponseDTO = new com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO();
		List<String> chartsName = new ArrayList<>();
		// An empty or null list leaves both chartsName and the chart data without entries.
		if (!org.springframework.util.CollectionUtils.isEmpty(list)) {
			list.forEach(e -> {
				chartsName.add(e.getName());
				e.setUnit("件");
				chartsResponseDTO.getChartsData().add(e);
			});
		}
		chartsResponseDTO.setChartsName(chartsName);
		return APIResult.success(chartsResponseDTO);
	}

	/**
	 * 调解案件分布
	 */
	@PostMapping("/tjCaseDistribution")
	@ApiOperation(value = "调解案件分布", notes = "调解案件分布")
	public APIResult getTjCaseDistribution(@RequestBody StatisticScreenDTO paramDto) {

		// Returns case counts grouped by station type, in StationTypeEnum order; the label counts
		// come back keyed by station name and are remapped to types below.
		String type = CaseLabelTypeEnum.LABEL_STATION.name();
		DubboResult<com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO> caseTypeLabels = lawCaseDossierApi.getCaseTypeList(type,
				paramDto.getStartTime(), paramDto.getEndTime());
		AssertUtils.assertTrue(caseTypeLabels.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "获取调解案件分布失败");
		List<com.dravivan.odr.user.api.dto.responsedto.ChartsDataDTO> list = caseTypeLabels.getData().getChartsData();
		List<String> names = new ArrayList<>();
		if (!org.springframework.util.CollectionUtils.isEmpty(list)) {
			list.forEach(e -> {
				names.add(e.getName());
				// The string value is parsed into valueCpoy so it can be summed later; a value
				// that is not a whole number makes Integer.valueOf throw NumberFormatException.
				e.setValueCpoy(Integer.valueOf(e.getValue()));
			});
		}
		// 返回信息
		com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO chartsResponseDTO = new com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO();
		List<String> chartsName = new ArrayList<>();
        // The chart names are the descriptions of every StationTypeEnum constant, in declaration
        // order, regardless of which types have data.
        StationTypeEnum[] values = StationTypeEnum.values();
        for (StationTypeEnum item:values) {
		    chartsName.add(item.desc());
        }
		chartsResponseDTO.setChartsName(chartsName);
		// With no labelled counts, every station type is returned with value "0" and no station
		// lookup is made.
		if(org.springframework.util.CollectionUtils.isEmpty(list)){
            chartsName.forEach(e->{
                com.dravivan.odr.user.api.dto.responsedto.ChartsDataDTO chartsDataDTO1 = new com.dravivan.odr.user.api.dto.responsedto.ChartsDataDTO();
                chartsDataDTO1.setValue("0");
                chartsDataDTO1.setName(e);
                chartsDataDTO1.setUnit("件");
                chartsResponseDTO.setChartsName(chartsName);
                chartsResponseDTO.getChartsData().add(chartsDataDTO1);
            });
            return APIResult.success(chartsResponseDTO);
        }
		// The station names collected above are sent in one call to fetch the matching station
		// records.
		DubboResult<StationListDTO> result = stationInfoServiceApi.getStationList(names);
		AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "获取站点列表失败");

		// If no stations match, every type is again returned as "0".
		if (org.springframework.util.CollectionUtils.isEmpty(result.getData().getGroupList())) {
			chartsName.forEach(e -> {
				com.dravivan.odr.user.api.dto.responsedto.ChartsDataDTO chartsDataDTO1 = new com.dravivan.odr.user.api.dto.responsedto.ChartsDataDTO();
				chartsDataDTO1.setValue("0");
				chartsDataDTO1.setName(e);
				chartsDataDTO1.setUnit("件");
				chartsResponseDTO.setChartsName(chartsName);
				chartsResponseDTO.getChartsData().add(chartsDataDTO1);
			});
			return APIResult.success(chartsResponseDTO);

		}
		List<StationTreeDTO> stationInfoList = result.getData().getGroupList();
		// Each entry whose name equals a station's org name is renamed to that station's org type;
		// entries with no matching station keep their station name.
		stationInfoList.forEach(f -> {
			list.forEach(h -> {
				if (f.getOrgName().equals(h.getName())) {
					h.setName(f.getOrgType());
				}
			});
		});
		// Entries are summed per name, so two stations of the same type with 3 and 4 cases give
		// that type 7; a group whose name matches no chartsName entry is not output.
		Map<String, Integer> collect = list.stream().collect(Collectors.groupingBy(com.dravivan.odr.user.api.dto.responsedto.ChartsDataDTO::getName,
				Collectors.summingInt(com.dravivan.odr.user.api.dto.responsedto.ChartsDataDTO::getValueCpoy)));
		// The output follows the order of chartsName, with "0" for a station type that has no data.
		Iterator<String> it = chartsName.iterator();
		while (it.hasNext()) {
			String name = it.next();
			com.dravivan.odr.user.api.dto.responsedto.ChartsDataDTO chartsDataDTO = new com.dravivan.odr.user.api.dto.responsedto.ChartsDataDTO();
			chartsDataDTO.setValue(collect.getOrDefault(name, 0).toString());
			chartsDataDTO.setName(name);
			chartsDataDTO.setUnit("件");
			chartsResponseDTO.getChartsData().add(chartsDataDTO);
		}

		return APIResult.success(chartsResponseDTO);
	}

	/**
	 * 得到季度的结束日期
	 */
	public static Date getSeasonEndDate(Date date) {
		// Sets the month to the first month of the next quarter, day 1, then steps back one day;
		// for December (month 11) (11 + 3) / 3 * 3 = 12, which Calendar rolls to January of the
		// next year, giving December 31.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int month = calendar.get(Calendar.MONTH);// 得到月
		// 设置为下一季度首月的第一天
		calendar.set(Calendar.MONTH, (month + 3) / 3 * 3);
		// Only month and day are changed, so hours, minutes and seconds are kept from the
		// argument.
		calendar.set(Calendar.DATE, 1);
		return new Date(calendar.getTime().getTime() - 1000 * 60 * 60 * 24); // 减去一天的毫秒数，得到本季度最后一天
	}

	/**
	 * @Title: getSeasonStartDate
	 * @Description: 得到季度的开始日期
	 * @param date
	 * @return: Date
	 */
	public static Date getSeasonStartDate(Date date) {
		// Returns the first day of the date's quarter, e.g. a May date (month 4) gives 4 / 3 * 3 =
		// 3, April 1; the time of day is kept from the argument.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int month = calendar.get(Calendar.MONTH);// 得到月
		// 月份小于3，除3为0，结果为第一季度，月份小于6，除3为1，结果为第二季度，月份小于9，除3为2，结果为第三季度，月份小于12，除3为3，结果为第四季度
		calendar.set(Calendar.MONTH, month / 3 * 3);
		calendar.set(Calendar.DATE, 1);
		return calendar.getTime();
	}

	/**
	 * Returns midnight on the first day of the quarter before the one containing the date.
	 */
	public static Date getStartQuarter(Date date) {
		Calendar startCalendar = Calendar.getInstance();
		startCalendar.setTime(date);
		// For a date in the first quarter the month becomes (0 - 1) * 3 = -3, which Calendar rolls
		// back to October of the previous year.
		startCalendar.set(Calendar.MONTH, ((startCalendar.get(Calendar.MONTH) / 3) - 1) * 3);
		startCalendar.set(Calendar.DATE, 1);

		setMinTime(startCalendar);
		return startCalendar.getTime();
	}

	/**
	 * Returns the last day of the quarter before the one containing the date, keeping the
	 * argument's time of day.
	 */
	public static Date getLastQuarter(Date date) {
		Calendar endCalendar = Calendar.getInstance();
		endCalendar.setTime(date);
		int month = endCalendar.get(Calendar.MONTH);
		// ((month / 3) - 1) * 3 + 3 equals the first month of the date's own quarter, e.g. month 4
		// gives 3 (April).
		endCalendar.set(Calendar.MONTH, ((month / 3) - 1) * 3 + 3);
		endCalendar.set(Calendar.DATE, 1);
		// From April 1 this yields March 31; the product 86,400,000 fits in an int, so the
		// subtraction does not overflow.
		return new Date(endCalendar.getTime().getTime() - 1000 * 60 * 60 * 24);// 减去一天的毫秒数，得到上一季度最后一天
	}

	/**
	 * Zeroes hour, minute, second and millisecond so the start bound falls at midnight.
	 */
	private static void setMinTime(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}

	private static void setMaxTime(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
		calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
		calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND));
		calendar.set(Calendar.MILLISECOND, calendar.getActualMaximum(Calendar.MILLISECOND));
	}

	/**
	 * @Title: getYearMonthIndex
	 * @Description: 判断日期是哪个月（1-12月下标）
	 * @param date
	 * @return: int
	 */
	public static int getYearMonthIndex(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.MONTH) + 1;// 月份下标从0开始，所以需要加1
	}

	/**
	 * Returns the Chinese numeral for the date's quarter, one to four, from its 1-based month,
	 * e.g. month 7 gives the third-quarter numeral; these numerals are placed between the year and
	 * "季度" in the trend-chart labels.
	 */
	public static String getYeartQuarterIndex(Date date) {
		int month = getYearMonthIndex(date);
		if (month <= 3) {
			return "一";
		} else if (month <= 6) {
			return "二";
		} else if (month <= 9) {
			return "三";
		}
		return "四";
	}
}
