/*
 * Builds statistics tables of case counts, grouped by organisation, by user or by dispute type,
 * and paged detail lists behind a clicked cell. `statistics` first fetches the row keys from the
 * user, dictionary or case services and seeds each row with zero counters. It then starts
 * asynchronous count queries and stores them in a shared future map under fixed names.
 * `dealDataList` waits for those queries, matches each result row to a table row by `unique_key`,
 * accumulates the counts, sorts the rows in descending order and hands them back for in-memory
 * pagination. `statisticsDetail` forwards one query to a remote list API and turns each item into
 * a row keyed by the table head props. The order is fixed: rows first, then
 * `caseStatusStatiscisFuture`, plus `orgRyCount` for type 1, then `dealDataList`, because
 * `dealDataList` reads the futures by those names.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DisputeStatisticsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.DisputeStatisticsRepDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.StatisticsDetailRespDTO;
import com.dravivan.odr.mastiff.domain.vo.PageVo;
import com.dravivan.odr.mastiff.service.client.DisputeStatisticsService;
import com.dravivan.odr.mastiff.service.enums.StatisticsTableHeadEnums;
import com.dravivan.odr.referee.api.CaseDisputeStatisticsServiceApi;
import com.dravivan.odr.referee.dto.CaseStatisticsReqDTO;
import com.dravivan.odr.referee.dto.DisputeStatisticsDetailRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsDetailRespDTO;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.DisputeStatisticsServiceApi;
import com.dravivan.odr.user.api.dto.CaseStatisticsUserReqDTO;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.OrgDisputeStatisticsResDTO;
import com.dravivan.odr.user.api.dto.StatisticsOrgUserReqDTO;
import com.dravivan.odr.user.api.dto.StatisticsOrgUserResDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service whose three injected remote APIs return `DubboResult` wrappers; each synchronous
 * call is checked with `AssertUtils` before its data is used.
 */
@Service
public class DisputeStatisticsServiceImpl implements DisputeStatisticsService {

	private static final Logger log = LoggerFactory.getLogger(DisputeStatisticsServiceImpl.class);

	@Resource
	private DisputeStatisticsServiceApi disputeStatisticsServiceApi;

	@Resource
	private CaseDisputeStatisticsServiceApi caseDisputeStatisticsServiceApi;

	@Resource
	private DictionaryServiceApi dictionaryServiceApi;

	/**
	 * Column that every count result row carries to say which row it belongs to; `mergeAllAy` also
	 * writes its rolled-up rows under this key.
	 */
	private String uniqueKey = "unique_key";

	@Override
	public DisputeStatisticsRepDTO statistics(DisputeStatisticsRequestDTO reqDTO) {
		// The type picks the table head, the row source and the matching key. Types 1 and 4 build
		// rows from `organizationList`, type 2 from `userList`, and type 3 from the dispute type
		// dictionary.
		Integer type = reqDTO.getType();
		DisputeStatisticsRepDTO resp = new DisputeStatisticsRepDTO();
		List<Map<String, Object>> headByType = StatisticsTableHeadEnums.getHeadByType(type);
		resp.setTableHeader(headByType);
		// Only head entries with a non-null "slot" value contribute, turned to strings and kept in
		// head order.
		List<String> collect = headByType.stream().filter(map -> null != map.get("slot")).map(map -> String.valueOf(map.get("slot"))).collect(Collectors.toList());
		resp.setSlotProp(collect);
		List<Map<String, Object>> dataList = new ArrayList<>();
		CaseStatisticsReqDTO caseStatisticsReqDTO = new CaseStatisticsReqDTO();
		caseStatisticsReqDTO.setStartTime(reqDTO.getStartTime());
		caseStatisticsReqDTO.setEndTime(reqDTO.getEndTime());
		caseStatisticsReqDTO.setType(type);
		// The key names used here ("mediationCaseCount", "litigationCaseCount",
		// "arbitrationCaseCount", "orgRyCount") are the ones `dealDataList` looks up, so the two
		// must stay in step.
		Map<String, CompletableFuture<DubboResult<ArrayList<Map<String, Object>>>>> futureMap = new HashMap<>();
		List<OrgDisputeStatisticsResDTO> data = new ArrayList<>();
		List<Long> orgIds = new ArrayList<>();
		// `orgIds` keeps every organisation, but `fydm` drops blank court codes. If no
		// organisation has a court code, `fydm` is empty and the litigation and arbitration
		// queries are never started.
		if (type == 1 || type == 4) {
			data = organizationList(reqDTO);
			orgIds = data.stream().map(OrgDisputeStatisticsResDTO::getOrgId).collect(Collectors.toList());
			caseStatisticsReqDTO.setFydm(data.stream().filter(o -> StringUtils.isNotBlank(o.getCourtCode())).map(OrgDisputeStatisticsResDTO::getCourtCode).collect(Collectors.toList()));
			caseStatisticsReqDTO.setOrgIds(orgIds);
		}
		if (type == 1) {
			dataList = data.stream().map(org -> initOrgMap(type, org)).collect(Collectors.toList());
			caseStatusStatiscisFuture(futureMap, caseStatisticsReqDTO);
			// `orgIds` is reassigned above, so the lambda needs this effectively final copy.
			List<Long> finalOrgIds = orgIds;
			// The personnel count runs in parallel with the case counts, only for type 1.
			// `dealDataList` joins it only when the type is 1.
			CompletableFuture<DubboResult<ArrayList<Map<String, Object>>>> orgRyCount = CompletableFuture.supplyAsync(() -> {
				return disputeStatisticsServiceApi.getOrgRyCount(finalOrgIds);
			});
			futureMap.put("orgRyCount", orgRyCount);
		} else if (type == 2) {
			List<Map<String, Object>> maps = userList(reqDTO);
			dataList = maps.stream().map(map -> {
				// 组装数据格式
				Map<String, Object> dataMap = new HashMap<>();
				dataMap.put(StatisticsTableHeadEnums.userName.getProp(), map.get("user_name"));
				dataMap.put(StatisticsTableHeadEnums.userId.getProp(), map.get("id"));
				dataMap.put(StatisticsTableHeadEnums.yhdm.getProp(), map.get("yhdm"));
				dataMap.put(StatisticsTableHeadEnums.userRole.getProp(), map.get("user_role"));
				initDataMap(dataMap);
				return dataMap;
			}).collect(Collectors.toList());
			// Ids are parsed through `String.valueOf`, so an id that is null or not numeric throws
			// `NumberFormatException` here.
			caseStatisticsReqDTO.setMediatorIds(maps.stream().map(map -> Integer.valueOf(String.valueOf(map.get("id")))).collect(Collectors.toList()));
			caseStatisticsReqDTO.setCbrdm(maps.stream().map(map -> String.valueOf(map.get("yhdm"))).collect(Collectors.toList()));
			caseStatusStatiscisFuture(futureMap, caseStatisticsReqDTO);
		} else if (type == 3) {
			// With a dispute type code the dictionary query narrows to that one type. The returned
			// codes become the row keys, and their ay codes are flattened into `aydms` for the
			// litigation and arbitration queries.
			Map<String, String> allDisputeType = getAllDisputeType(reqDTO.getDisputeTypeCode());
			ArrayList<String> disputeTypes = new ArrayList<>(allDisputeType.keySet());
			Map<String, List<String>> allDisputeAy = getAllDisputeAy(disputeTypes);
			dataList = allDisputeType.keySet().stream().map(s -> {
				// 组装数据格式
				Map<String, Object> dataMap = new HashMap<>();
				dataMap.put(StatisticsTableHeadEnums.disputeTypeCode.getProp(), s);
				dataMap.put(StatisticsTableHeadEnums.disputeTypeName.getProp(), allDisputeType.get(s));
				initDataMap(dataMap);
				// "0%" stays as the ratio whenever the total case count across all rows is zero.
				dataMap.put(StatisticsTableHeadEnums.ratio.getProp(), "0%");
				return dataMap;
			}).collect(Collectors.toList());
			caseStatisticsReqDTO.setDisputeTypes(disputeTypes);
			List<String> ays = new ArrayList<>();
			allDisputeAy.values().stream().forEach(ays::addAll);
			caseStatisticsReqDTO.setAydms(ays);
			caseStatusStatiscisFuture(futureMap, caseStatisticsReqDTO);
			// Type 3 returns on its own path because only it passes `allDisputeAy`, which
			// `dealDataList` needs to roll the ay-level results up to dispute types. The other
			// types pass null.
			List<Map<String, Object>> maps = dealDataList(caseStatisticsReqDTO, dataList, futureMap, allDisputeAy);
			// Without a page size, the whole list is returned as one page. For an empty list,
			// `paginate(maps, 1, 0)` gives startIndex 0 >= 0, which yields an empty list.
			if (null == reqDTO.getPageSize()) {
				resp.setDataList(new PageVo(maps.size(), paginate(maps, 1, maps.size())));
			} else {
				resp.setDataList(new PageVo(maps.size(), paginate(maps, reqDTO.getPageIndex(), reqDTO.getPageSize())));
			}
			return resp;
		} else if (type == 4) {
			// 组装部分数据
			dataList = data.stream().map(org -> initOrgMap(type, org)).collect(Collectors.toList());
			caseStatusStatiscisFuture(futureMap, caseStatisticsReqDTO);
		}
		// Shared tail for types 1, 2 and 4, which all use the future map filled above.
		List<Map<String, Object>> maps = dealDataList(caseStatisticsReqDTO, dataList, futureMap, null);
		if (null == reqDTO.getPageSize()) {
			resp.setDataList(new PageVo(maps.size(), paginate(maps, 1, maps.size())));
		} else {
			// `pageIndex` must be present whenever `pageSize` is, because both are unboxed to int
			// for `paginate`.
			resp.setDataList(new PageVo(maps.size(), paginate(maps, reqDTO.getPageIndex(), reqDTO.getPageSize())));
		}
		return resp;
	}

	/**
	 * Type 4 rows get the three per-kind counters at 0, and type 1 rows get personnel plus case
	 * counters. These zero seeds matter because the sorting in `dealDataList` unboxes these Longs,
	 * and a missing key would fail there. Any other type yields an empty map.
	 */
	private Map<String, Object> initOrgMap(Integer type, OrgDisputeStatisticsResDTO org) {
		Map<String, Object> dataMap = new HashMap<>();
		if (type == 4) {
			dataMap.put(StatisticsTableHeadEnums.orgId.getProp(), org.getOrgId());
			dataMap.put(StatisticsTableHeadEnums.courtCode.getProp(), org.getCourtCode());
			dataMap.put(StatisticsTableHeadEnums.orgName.getProp(), org.getOrgName());
			dataMap.put(StatisticsTableHeadEnums.orgType.getProp(), org.getOrgTypeName());
			dataMap.put(StatisticsTableHeadEnums.mediationCaseCount.getProp(), 0L);
			dataMap.put(StatisticsTableHeadEnums.litigationCaseCount.getProp(), 0L);
			dataMap.put(StatisticsTableHeadEnums.arbitrationCaseCount.getProp(), 0L);
		} else if (type == 1) {
			dataMap.put(StatisticsTableHeadEnums.orgId.getProp(), org.getOrgId());
			dataMap.put(StatisticsTableHeadEnums.courtCode.getProp(), org.getCourtCode());
			dataMap.put(StatisticsTableHeadEnums.orgName.getProp(), org.getOrgName());
			dataMap.put(StatisticsTableHeadEnums.orgType.getProp(), org.getOrgTypeName());
			dataMap.put(StatisticsTableHeadEnums.personnelCount.getProp(), 0L);
			initDataMap(dataMap);
		}
		return dataMap;
	}

	@Override
	public StatisticsDetailRespDTO statisticsDetail(DisputeStatisticsDetailRequestDTO reqDTO) {
		StatisticsDetailRespDTO resp = new StatisticsDetailRespDTO();
		Integer clickType = reqDTO.getClickType();
		resp.setTableHeader(StatisticsTableHeadEnums.getHeadByClickType(clickType));
		// Click type 4 lists the users of one organisation from the user service. Paging values
		// are forwarded only when `pageIndex` is set.
		if (clickType == 4) {
			StatisticsOrgUserReqDTO statisticsOrgUserReqDTO = new StatisticsOrgUserReqDTO();
			if (StringUtils.isNotBlank(reqDTO.getKeyWord())) {
				statisticsOrgUserReqDTO.setKeyWord(reqDTO.getKeyWord());
			}
			statisticsOrgUserReqDTO.setOrgId(reqDTO.getOrgId());
			if (null != reqDTO.getPageIndex()) {
				statisticsOrgUserReqDTO.setPageIndex(reqDTO.getPageIndex());
				statisticsOrgUserReqDTO.setPageSize(reqDTO.getPageSize());
			}
			DubboResult<PageInfo<StatisticsOrgUserResDTO>> result = disputeStatisticsServiceApi.orgUserList(statisticsOrgUserReqDTO);
			PageInfo<StatisticsOrgUserResDTO> data = result.getData();
			List<Map<String, Object>> dataList = new ArrayList<>();
			if (!CollectionUtils.isEmpty(data.getList())) {
				data.getList().forEach(dto -> {
					Map<String, Object> map = new HashMap<>();
					map.put(StatisticsTableHeadEnums.userName.getProp(), dto.getUserName());
					map.put(StatisticsTableHeadEnums.userRole.getProp(), dto.getUserRole());
					map.put(StatisticsTableHeadEnums.orgName.getProp(), dto.getOrgName());
					map.put(StatisticsTableHeadEnums.orgType.getProp(), dto.getOrgTypeName());
					dataList.add(map);
				});
			}
			// The total comes from the server-side `PageInfo`, not from the size of the mapped
			// page.
			resp.setDataList(new PageVo(data.getTotal(), dataList));
			return resp;
		}
		// A dispute type filter is turned into its ay codes through `getAllDisputeAy` and written
		// onto the incoming request, which is then sent on.
		if (StringUtils.isNotBlank(reqDTO.getDisputeTypeCode())) {
			Map<String, List<String>> allDisputeAy = getAllDisputeAy(Arrays.asList(reqDTO.getDisputeTypeCode()));
			List<String> ays = new ArrayList<>();
			allDisputeAy.values().stream().forEach(ays::addAll);
			reqDTO.setAydms(ays);
		}
		// The keyword is searched as a case number.
		if (StringUtils.isNotBlank(reqDTO.getKeyWord())) {
			reqDTO.setCaseNo(reqDTO.getKeyWord());
		}
		DubboResult<PageInfo<DisputeStatisticsDetailRespDTO>> result = caseDisputeStatisticsServiceApi.statisticsCaseList(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
		PageInfo<DisputeStatisticsDetailRespDTO> data = result.getData();
		List<Map<String, Object>> dataList = new ArrayList<>();
		if (!CollectionUtils.isEmpty(data.getList())) {
			data.getList().forEach(dto -> {
				Map<String, Object> map = new HashMap<>();
				map.put(StatisticsTableHeadEnums.caseNo.getProp(), dto.getCaseNo());
				map.put(StatisticsTableHeadEnums.id.getProp(), dto.getId());
				map.put(StatisticsTableHeadEnums.larq.getProp(), dto.getLarq());
				map.put(StatisticsTableHeadEnums.jarq.getProp(), dto.getJarq());
				map.put(StatisticsTableHeadEnums.lawStatus.getProp(), dto.getLawStatus());
				map.put(StatisticsTableHeadEnums.cbr.getProp(), dto.getCbr());
				dataList.add(map);
			});
		}
		resp.setDataList(new PageVo(data.getTotal(), dataList));
		return resp;
	}

	/**
	 * Called up to three times per row (mediation, litigation, arbitration), so the counts add up.
	 * For example, mediation sa=5, ja=2 plus litigation sa=3, ja=1 gives caseCount 8, closed 3 and
	 * open 8-3=5. A null result leaves the seeded zeros untouched.
	 */
	private void dealCaseCount(Map<String, Object> map, Map<String, Object> result) {
		if (null == result) {
			return;
		}
		// Values are cast to Long, so a result column holding another number type would throw
		// `ClassCastException`.
		Long sa = result.get("sa") == null ? 0 : (Long) result.get("sa");
		Long ja = result.get("ja") == null ? 0 : (Long) result.get("ja");
		if (map.get(StatisticsTableHeadEnums.caseCount.getProp()) == null) {
			map.put(StatisticsTableHeadEnums.caseCount.getProp(), sa);
		} else {
			map.put(StatisticsTableHeadEnums.caseCount.getProp(), (Long) map.get(StatisticsTableHeadEnums.caseCount.getProp()) + sa);
		}
		if (map.get(StatisticsTableHeadEnums.closedCaseCount.getProp()) == null) {
			map.put(StatisticsTableHeadEnums.closedCaseCount.getProp(), ja);
		} else {
			map.put(StatisticsTableHeadEnums.closedCaseCount.getProp(), (Long) map.get(StatisticsTableHeadEnums.closedCaseCount.getProp()) + ja);
		}
		Long mapSa = map.get(StatisticsTableHeadEnums.caseCount.getProp()) == null ? 0 : (Long) map.get(StatisticsTableHeadEnums.caseCount.getProp());
		Long mapJa = map.get(StatisticsTableHeadEnums.closedCaseCount.getProp()) == null ? 0 : (Long) map.get(StatisticsTableHeadEnums.closedCaseCount.getProp());
		map.put(StatisticsTableHeadEnums.openCaseCount.getProp(), mapSa - mapJa);
	}

	/**
	 * Unlike `dealCaseCount`, this sets the counter instead of adding to it. caseType 1 is
	 * mediation, 2 is litigation and 3 is arbitration; any other value is ignored.
	 */
	private void dealCaseTypeCount(Map<String, Object> map, Map<String, Object> result, Integer caseType) {
		if (null == result) {
			return;
		}
		Long sa = result.get("sa") == null ? 0 : (Long) result.get("sa");
		if (1 == caseType) {
			map.put(StatisticsTableHeadEnums.mediationCaseCount.getProp(), sa);
		} else if (2 == caseType) {
			map.put(StatisticsTableHeadEnums.litigationCaseCount.getProp(), sa);
		} else if (3 == caseType) {
			map.put(StatisticsTableHeadEnums.arbitrationCaseCount.getProp(), sa);
		}
	}

	/**
	 * The comparison uses `String.valueOf`, so a numeric id matches its text: orgId 12L matches
	 * "12". A row missing `key2` compares as "null". Only the first match is used, and a null or
	 * empty list returns null.
	 */
	public Map<String, Object> findFirst(String key1, String key2, List<Map<String, Object>> list) {
		if (CollectionUtils.isEmpty(list)) {
			return null;
		}
		Optional<Map<String, Object>> option = list.stream().filter(map -> key1.equals(String.valueOf(map.get(key2)))).findFirst();
		Map<String, Object> result;
		if (option.isPresent()) {
			result = option.get();
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Sums sa and ja of the result rows whose `unique_key` is one of a dispute type's ay codes,
	 * giving one row per type. For example, type A with ays [x, y] and rows x(sa 2, ja 1) and y(sa
	 * 3, ja 0) gives {unique_key A, sa 5, ja 1}. A type with no matching rows still adds an empty
	 * map.
	 */
	public List<Map<String, Object>> mergeAllAy(Map<String, List<String>> allDisputeAy, List<Map<String, Object>> list) {
		List<Map<String, Object>> result = new ArrayList<>();
		allDisputeAy.keySet().forEach(s -> {
			Map<String, Object> map = new HashMap<>();
			list.forEach(m -> {
				// `contains` compares against Strings, so only String values under `unique_key`
				// can match.
				if (allDisputeAy.get(s).contains(m.get(uniqueKey))) {
					map.put(uniqueKey, s);
					Long sa = m.get("sa") == null ? 0 : (Long) m.get("sa");
					Long ja = m.get("ja") == null ? 0 : (Long) m.get("ja");
					if (null == map.get("sa")) {
						map.put("sa", sa);
					} else {
						map.put("sa", (Long) map.get("sa") + sa);
					}
					if (null == map.get("ja")) {
						map.put("ja", ja);
					} else {
						map.put("ja", (Long) map.get("ja") + ja);
					}
				}
			});
			result.add(map);
		});
		return result;

	}

	/**
	 * The mediation query always starts. Litigation and arbitration start only when their code
	 * list is non-empty: `fydm` for types 1 and 4, `cbrdm` for 2 and `aydms` for 3. Otherwise
	 * `dealDataList` falls back to empty lists. All the tasks share one dto and run on the common
	 * ForkJoinPool, since no executor is given.
	 */
	private void caseStatusStatiscisFuture(Map<String, CompletableFuture<DubboResult<ArrayList<Map<String, Object>>>>> futureMap, CaseStatisticsReqDTO dto) {
		Integer type = dto.getType();
		CompletableFuture<DubboResult<ArrayList<Map<String, Object>>>> mediationCaseCount = CompletableFuture.supplyAsync(() -> {
			return caseDisputeStatisticsServiceApi.mediationCaseCount(dto);
		});
		futureMap.put("mediationCaseCount", mediationCaseCount);
		if ((type == 1 && !CollectionUtils.isEmpty(dto.getFydm())) || (type == 2 && !CollectionUtils.isEmpty(dto.getCbrdm())) || (type == 3 && !CollectionUtils.isEmpty(dto.getAydms())) || type == 4 && !CollectionUtils.isEmpty(dto.getFydm())) {
			CompletableFuture<DubboResult<ArrayList<Map<String, Object>>>> litigationCaseCount = CompletableFuture.supplyAsync(() -> {
				return caseDisputeStatisticsServiceApi.litigationCaseCount(dto);
			});
			CompletableFuture<DubboResult<ArrayList<Map<String, Object>>>> arbitrationCaseCount = CompletableFuture.supplyAsync(() -> {
				return caseDisputeStatisticsServiceApi.arbitrationCaseCount(dto);
			});
			futureMap.put("litigationCaseCount", litigationCaseCount);
			futureMap.put("arbitrationCaseCount", arbitrationCaseCount);
		}
	}

	/**
	 * `join` blocks and rethrows a failed task as `CompletionException`. An unsuccessful result
	 * fails the assertion with the remote message.
	 */
	private List<Map<String, Object>> checkedData(CompletableFuture<DubboResult<ArrayList<Map<String, Object>>>> future) {
		DubboResult<ArrayList<Map<String, Object>>> result = future.join();
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
		return result.getData();
	}

	/**
	 * Rows in `dataList` are updated in place. `allDisputeAy` is read only for type 3.
	 */
	private List<Map<String, Object>> dealDataList(CaseStatisticsReqDTO dto, List<Map<String, Object>> dataList, Map<String, CompletableFuture<DubboResult<ArrayList<Map<String, Object>>>>> futureMap, Map<String, List<String>> allDisputeAy) {
		Integer type = dto.getType();
		// 等待所有异步任务完成
		CompletableFuture<Void> allFutures = CompletableFuture.allOf(
				futureMap.values().toArray(new CompletableFuture[0])
		);
		List<Map<String, Object>> finalDataList = dataList;
		// The callback fills the counts into the rows. The `join` that follows blocks until it has
		// run, so the sorting below sees the final numbers.
		CompletableFuture<Object> objectCompletableFuture = allFutures.thenApply(v -> {
			List<Map<String, Object>> ryData = new ArrayList<>();
			List<Map<String, Object>> lData = new ArrayList<>();
			List<Map<String, Object>> aData = new ArrayList<>();
			// Mediation results match rows by orgId, userId or dispute type code. Litigation and
			// arbitration results match by court code, `yhdm` or merged ay, depending on the type.
			List<Map<String, Object>> mData = checkedData(futureMap.get("mediationCaseCount"));
			if (null != futureMap.get("litigationCaseCount")) {
				lData = checkedData(futureMap.get("litigationCaseCount"));
			}
			if (null != futureMap.get("arbitrationCaseCount")) {
				aData = checkedData(futureMap.get("arbitrationCaseCount"));
			}
			if (type == 1) {
				ryData = checkedData(futureMap.get("orgRyCount"));
			}
			List<Map<String, Object>> finalRyData = ryData;
			List<Map<String, Object>> finalLData = lData;
			List<Map<String, Object>> finalAData = aData;
			finalDataList.forEach(map -> {
				// 处理数据
				if (type == 1) {
					// Personnel rows are matched on `org_id` and read from "count", not from
					// `unique_key`. A row with no match keeps 0.
					Map<String, Object> ry = findFirst(String.valueOf(map.get("orgId")), "org_id", finalRyData);
					if (null != ry && null != ry.get("count")) {
						map.put(StatisticsTableHeadEnums.personnelCount.getProp(), ry.get("count"));
					}
					dealCaseCount(map, findFirst(String.valueOf(map.get(StatisticsTableHeadEnums.orgId.getProp())), uniqueKey, mData));
					dealCaseCount(map, findFirst(String.valueOf(map.get(StatisticsTableHeadEnums.courtCode.getProp())), uniqueKey, finalLData));
					dealCaseCount(map, findFirst(String.valueOf(map.get(StatisticsTableHeadEnums.courtCode.getProp())), uniqueKey, finalAData));
				} else if (type == 2) {
					dealCaseCount(map, findFirst(String.valueOf(map.get(StatisticsTableHeadEnums.userId.getProp())), uniqueKey, mData));
					dealCaseCount(map, findFirst(String.valueOf(map.get(StatisticsTableHeadEnums.yhdm.getProp())), uniqueKey, finalLData));
					dealCaseCount(map, findFirst(String.valueOf(map.get(StatisticsTableHeadEnums.yhdm.getProp())), uniqueKey, finalAData));
				} else if (type == 3) {
					dealCaseCount(map, findFirst(String.valueOf(map.get(StatisticsTableHeadEnums.disputeTypeCode.getProp())), uniqueKey, mData));
					// Type 3 litigation and arbitration results come per ay code, so `mergeAllAy`
					// rolls them up first; this merge is redone for every row.
					dealCaseCount(map, findFirst(String.valueOf(map.get(StatisticsTableHeadEnums.disputeTypeCode.getProp())), uniqueKey, mergeAllAy(allDisputeAy, finalLData)));
					dealCaseCount(map, findFirst(String.valueOf(map.get(StatisticsTableHeadEnums.disputeTypeCode.getProp())), uniqueKey, mergeAllAy(allDisputeAy, finalAData)));
				} else if (type == 4) {
					// Type 4 keeps the three kinds apart and fills no caseCount.
					dealCaseTypeCount(map, findFirst(String.valueOf(map.get(StatisticsTableHeadEnums.orgId.getProp())), uniqueKey, mData), 1);
					dealCaseTypeCount(map, findFirst(String.valueOf(map.get(StatisticsTableHeadEnums.courtCode.getProp())), uniqueKey, finalLData), 2);
					dealCaseTypeCount(map, findFirst(String.valueOf(map.get(StatisticsTableHeadEnums.courtCode.getProp())), uniqueKey, finalAData), 3);
				}
			});
			return null;
		});
		// 阻塞等待，直到所有异步任务完成
		objectCompletableFuture.join();
		// 结果排序
		if (type == 4) {
			// Sorted by the total of the three kinds, largest first: (2, 1, 0)=3 comes before (0,
			// 0, 2)=2. This relies on `initOrgMap` having seeded all three keys.
			dataList = finalDataList.stream().sorted(Comparator.comparing((Map<String, Object> map) ->
					(Long) map.get(StatisticsTableHeadEnums.mediationCaseCount.getProp()) +
							(Long) map.get(StatisticsTableHeadEnums.litigationCaseCount.getProp())
							+ (Long) map.get(StatisticsTableHeadEnums.arbitrationCaseCount.getProp()))
					.reversed()).collect(Collectors.toList());

		} else if (type == 3) {
			// 计算各纠纷类型案件数占比
			long sum = dataList.stream().mapToLong(map -> {
				// Every type 3 row was seeded with caseCount 0, so the unboxing cannot meet a
				// null.
				return (Long) map.get(StatisticsTableHeadEnums.caseCount.getProp());
			}).sum();
			// `collect` forces `peek` to run. The maps are the same objects held by
			// `finalDataList`, so the ratios show up in the sorted list.
			dataList.stream().peek(map -> {
				long value = (Long) map.get(StatisticsTableHeadEnums.caseCount.getProp());
				if (sum != 0) {
					map.put(StatisticsTableHeadEnums.ratio.getProp(), calculatePercentage(value, sum));
				}
			}).collect(Collectors.toList());
			// `sorted` on an ordered list is stable, so rows with equal counts keep their
			// dictionary order.
			dataList = finalDataList.stream()
					.sorted(Comparator.comparing((Map<String, Object> m) -> {
						return (Long) m.get(StatisticsTableHeadEnums.caseCount.getProp());
					}).reversed()).collect(Collectors.toList());
		} else {
			// Types 1 and 2 are sorted by caseCount, largest first.
			dataList = finalDataList.stream()
					.sorted(Comparator.comparing((Map<String, Object> map) -> {
						return (Long) map.get(StatisticsTableHeadEnums.caseCount.getProp());
					}).reversed()).collect(Collectors.toList());
		}
		return dataList;
	}

	/**
	 * The returned list is used directly as the row source for types 1 and 4.
	 */
	private List<OrgDisputeStatisticsResDTO> organizationList(DisputeStatisticsRequestDTO reqDTO) {
		DubboResult<ArrayList<OrgDisputeStatisticsResDTO>> dubboResult = disputeStatisticsServiceApi.organizationList(buildCaseUserDto(reqDTO));
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
		return dubboResult.getData();
	}

	/**
	 * Each returned map must carry id, yhdm, `user_name` and `user_role`, which type 2 reads.
	 */
	private List<Map<String, Object>> userList(DisputeStatisticsRequestDTO reqDTO) {
		DubboResult<ArrayList<Map<String, Object>>> dubboResult = disputeStatisticsServiceApi.userList(buildCaseUserDto(reqDTO));
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
		return dubboResult.getData();
	}

	/**
	 * Both the organisation list and the user list are filtered by these same request fields.
	 */
	private CaseStatisticsUserReqDTO buildCaseUserDto(DisputeStatisticsRequestDTO reqDTO) {
		CaseStatisticsUserReqDTO userDto = new CaseStatisticsUserReqDTO();
		userDto.setOrgNewTypeCode(reqDTO.getOrgNewTypeCode());
		userDto.setStartTime(reqDTO.getStartTime());
		userDto.setEndTime(reqDTO.getEndTime());
		userDto.setKeyWord(reqDTO.getKeyWord());
		userDto.setUserRole(reqDTO.getUserRole());
		return userDto;
	}

	/**
	 * Zero seeds keep the sums, differences and sorting in `dealDataList` from unboxing null.
	 */
	private void initDataMap(Map<String, Object> dataMap) {
		dataMap.put(StatisticsTableHeadEnums.caseCount.getProp(), 0L);
		dataMap.put(StatisticsTableHeadEnums.closedCaseCount.getProp(), 0L);
		dataMap.put(StatisticsTableHeadEnums.openCaseCount.getProp(), 0L);
	}

	/**
	 * `toMap` throws `IllegalStateException` on a duplicate code, and fails on a null name.
	 */
	private Map<String, String> getAllDisputeType(String disputeTypeCode) {
		DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO();
		dictionaryReqDTO.setParentCode("DISPUTE_TYPE");
		if (StringUtils.isNotBlank(disputeTypeCode)) {
			dictionaryReqDTO.setCode(disputeTypeCode);
		}
		DubboResult<DictionaryResDTO> result = dictionaryServiceApi.searchDictionaryInfo(dictionaryReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
		return result.getData().getData().stream().collect(Collectors.toMap(DictionaryInfoDTO::getCode, DictionaryInfoDTO::getName));
	}

	/**
	 * The ay column is comma-separated, so "a,b" becomes [a, b]. A repeated `dispute_type` makes
	 * `toMap` throw.
	 */
	private Map<String, List<String>> getAllDisputeAy(List<String> disputeType) {
		DubboResult<ArrayList<Map<String, Object>>> result = caseDisputeStatisticsServiceApi.getDisputeTypeAy(disputeType);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
		return result.getData().stream().collect(Collectors.toMap(m -> String.valueOf(m.get("dispute_type")),
				m -> Arrays.asList(String.valueOf(m.get("ay")).split(","))));
	}

	/**
	 * The quotient is kept to 4 decimals before scaling. For 2/3: 0.6667 × 100 = 66.6700, which
	 * becomes "66.67%". A zero denominator throws `ArithmeticException`; the caller checks sum !=
	 * 0 first.
	 */
	public static String calculatePercentage(Long numerator, Long denominator) {
		BigDecimal bigNumerator = BigDecimal.valueOf(numerator);
		BigDecimal bigDenominator = BigDecimal.valueOf(denominator);
		BigDecimal percentage = (bigNumerator.divide(bigDenominator, 4, RoundingMode.HALF_UP)).multiply(new BigDecimal(100));
		return percentage.setScale(2, RoundingMode.HALF_UP) + "%";
	}

	/**
	 *  手动分页入参集合
	 * @param items 要分页的集合
	 * @param pageNumber 当前页码
	 * @param pageSize 分页大小
	 * @return 当前页的数据
	 */
	public List<Map<String, Object>> paginate(List<Map<String, Object>> items, int pageNumber, int pageSize) {
		// Page numbers are 1-based. With 25 items and size 10, page 3 gives indices 20 to 25 and
		// page 4 gives an empty list. The returned `subList` is a view backed by `items`.
		int startIndex = (pageNumber - 1) * pageSize;
		if (startIndex >= items.size()) {
			return new ArrayList<>();
		}
		int endIndex = Math.min(startIndex + pageSize, items.size());
		return items.subList(startIndex, endIndex);
	}
}
