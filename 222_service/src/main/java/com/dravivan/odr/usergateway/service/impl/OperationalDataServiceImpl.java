/*
 * Serves operations data and starts data-collection jobs by forwarding a request's date range to
 * several remote services. getData asks the referee, user, arbitration and consultancy services
 * for per-date rows and fails unless all four calls succeed. It then merges rows that share a date
 * string into one response object per date, in the order each date is first seen, and copies the
 * date key onto each object. The other public methods pass start/end dates, and sometimes org or
 * case id lists, to the matching remote API. Of those, only dealAccess and caseInfoUpdate check
 * the returned result.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.api.ArbitrationOperationalApi;
import com.dravivan.odr.arbitration.dto.responsedto.ArbOperationalDataListResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.ArbOperationalDataResDTO;
import com.dravivan.odr.consultancy.api.ConsultancyOperationalApi;
import com.dravivan.odr.consultancy.dto.response.ConsultOperationalDataListResDTO;
import com.dravivan.odr.consultancy.dto.response.ConsultOperationalDataResDTO;
import com.dravivan.odr.referee.api.RefereeInfoCollectApi;
import com.dravivan.odr.referee.api.RefereeOperationalApi;
import com.dravivan.odr.referee.dto.responsedto.RefereeOperationalDataListResDTO;
import com.dravivan.odr.referee.dto.responsedto.RefereeOperationalDataResDTO;
import com.dravivan.odr.user.api.UserInfoCollectApi;
import com.dravivan.odr.user.api.UserOperationalApi;
import com.dravivan.odr.user.api.UserReportServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.UserReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOperationalDataListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOperationalDataResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CaseInfoUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OperationalDataResponseDTO;
import com.dravivan.odr.usergateway.service.OperationalDataService;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OperationalDataServiceImpl implements OperationalDataService {

	private static final Logger log = LoggerFactory.getLogger(OperationalDataServiceImpl.class);

	/**
	 * Injected remote clients are the class's only state, so each call depends only on its request
	 * and what these clients return.
	 */
	@Resource
	private UserOperationalApi userOperationalApi;
	@Resource
	private RefereeOperationalApi refereeOperationalApi;
	@Resource
	private ConsultancyOperationalApi consultancyOperationalApi;
	@Resource
	private ArbitrationOperationalApi arbitrationOperationalApi;
	@Resource
	private UserReportServiceApi userReportServiceApi;
	@Resource
	private UserInfoCollectApi userInfoCollectApi;
	@Resource
	private RefereeInfoCollectApi refereeInfoCollectApi;

	/**
	 * 获取运维数据
	 *
	 * @param userReportRequestDTO
	 * @return
	 */
	@Override
	public List<OperationalDataResponseDTO> getData(UserReportRequestDTO userReportRequestDTO) {

		// Dates are forwarded as plain strings with no parsing or checks here, so the remote
		// services decide which formats and ranges are valid.
		String startDate = userReportRequestDTO.getStartDate();
		String endDate = userReportRequestDTO.getEndDate();

		// The four calls run one after another, and all are made before any result is checked, so
		// one early failure still waits on the other three.
		DubboResult<RefereeOperationalDataListResDTO> refereeOperationalDataDubboRes = refereeOperationalApi
				.getData(startDate, endDate);
		DubboResult<UserOperationalDataListResDTO> userOperationalDataDubboRes = userOperationalApi.getData(startDate,
				endDate);
		DubboResult<ArbOperationalDataListResDTO> arbOperationalDataDubboRes = arbitrationOperationalApi
				.getData(startDate, endDate);
		DubboResult<ConsultOperationalDataListResDTO> consultOperationalDataDubboRes = consultancyOperationalApi
				.getData(startDate, endDate);

		// If any one of the four results is unsuccessful, the whole request fails with
		// RESULT_EMPTY, so partial data is never returned. A successful result whose data is null
		// still passes; the null checks in the private dealData skip it.
		AssertUtils.assertTrue(
				refereeOperationalDataDubboRes.isSuccess() && userOperationalDataDubboRes.isSuccess()
						&& arbOperationalDataDubboRes.isSuccess() && consultOperationalDataDubboRes.isSuccess(),
				APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		log.info("getData referee={}, user={}, arb={}， consult={}", refereeOperationalDataDubboRes.getData(),
				userOperationalDataDubboRes.getData(), arbOperationalDataDubboRes.getData(),
				consultOperationalDataDubboRes.getData());
		// Merge order is referee, user, arbitration, consultancy, and it decides both the key
		// order and the order in which each source is applied to a shared per-date object.
		Map<String, OperationalDataResponseDTO> resultMap = this.dealData(
				refereeOperationalDataDubboRes.getData(),
				userOperationalDataDubboRes.getData(),
				arbOperationalDataDubboRes.getData(),
				consultOperationalDataDubboRes.getData());
		List<OperationalDataResponseDTO> result = Lists.newArrayList();
		// When no source has rows the caller gets an empty list, never null.
		if (resultMap.size() > 0) {
			dealDataMapToList(resultMap, result);
		}
		return result;
	}

	/**
	 * 统计运维数据
	 *
	 * @param userReportRequestDTO
	 */
	@Override
	public void dealData(UserReportRequestDTO userReportRequestDTO) {

		// Starts the four statistics jobs in a fixed order and ignores their results, so a job
		// that reports failure without throwing does not stop the ones after it.
		String startDate = userReportRequestDTO.getStartDate();
		String endDate = userReportRequestDTO.getEndDate();

		log.info("统计运维数据 Start....");
		refereeOperationalApi.operationalData(startDate, endDate);
		userOperationalApi.operationalData(startDate, endDate);
		arbitrationOperationalApi.operationalData(startDate, endDate);
		consultancyOperationalApi.operationalData(startDate, endDate);
		log.info("统计运维数据 end....");
	}

	/**
	 * 记录用户数
	 *
	 * @param userReportRequestDTO
	 */
	@Override
	public void dealAccess(UserReportRequestDTO userReportRequestDTO) {
		UserReportReqDTO userReportReqDTO = new UserReportReqDTO();
		userReportReqDTO.setStartDate(userReportRequestDTO.getStartDate());
		userReportReqDTO.setEndDate(userReportRequestDTO.getEndDate());
		// Copies only the two dates into the remote request type. The boolean argument is always
		// false here.
		DubboResult result = userReportServiceApi.getUserAccess(userReportReqDTO, false);
		// An unsuccessful report call becomes an INTERNAL_ERROR with its own message; nothing else
		// is returned.
		AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "执行查询用户统计报表出错");
	}

	/**
	 * 组织信息收集
	 *
	 * @param userReportRequestDTO
	 */
	@Override
	public void orgInfoCollect(UserReportRequestDTO userReportRequestDTO) {
		String startDate = userReportRequestDTO.getStartDate();
		String endDate = userReportRequestDTO.getEndDate();
		// orgIds is passed through unchanged, null included. The three collection calls below
		// share the same range and ids and run in the order shown, with results ignored.
		List<Long> orgIds = userReportRequestDTO.getOrgIds();
		// 调解组织信息收集
		userInfoCollectApi.dealMediationOrgInfo(startDate, endDate, orgIds);
		// 调解员信息信息收集
		userInfoCollectApi.dealMediatorInfo(startDate, endDate, orgIds);
		// 登陆数信息收集
		userInfoCollectApi.dealLoginCountInfo(startDate, endDate, orgIds);
	}

	/**
	 * 案件数据收集
	 *
	 * @param userReportRequestDTO
	 */
	@Override
	public void caseInfoCollect(UserReportRequestDTO userReportRequestDTO) {
		// 案件信息统计
		String startDate = userReportRequestDTO.getStartDate();
		String endDate = userReportRequestDTO.getEndDate();
		// Only the date range is forwarded; the result is ignored.
		refereeInfoCollectApi.dealCollectTask(startDate, endDate);
	}

	/**
	 * 人员数据收集
	 *
	 * @param userReportRequestDTO
	 */
	@Override
	public void personInfoCollect(UserReportRequestDTO userReportRequestDTO) {
		String startDate = userReportRequestDTO.getStartDate();
		String endDate = userReportRequestDTO.getEndDate();
		// 人员信息统计
		refereeInfoCollectApi.dealPersonnelInfo(startDate, endDate);
	}

	/**
	 * 基层团队统计
	 *
	 * @param userReportRequestDTO
	 */
	@Override
	public void grassrootsInfoCollect(UserReportRequestDTO userReportRequestDTO) {
		String startDate = userReportRequestDTO.getStartDate();
		String endDate = userReportRequestDTO.getEndDate();
		List<Long> lawCaseIds = userReportRequestDTO.getLawCaseIds();
		// lawCaseIds is forwarded unchanged alongside the range, and the result is ignored.
		refereeInfoCollectApi.grassrootsInfoCollect(startDate, endDate, lawCaseIds);
	}

	/**
	 * Stamps each merged object with its date key and appends it to result in map order. This
	 * changes the objects held in the map, and with the LinkedHashMap that order is first-seen
	 * order.
	 */
	private void dealDataMapToList(Map<String, OperationalDataResponseDTO> resultMap,
										  List<OperationalDataResponseDTO> result) {
		for (Map.Entry<String, OperationalDataResponseDTO> m : resultMap.entrySet()) {
			OperationalDataResponseDTO operationalData = m.getValue();
			operationalData.setDateStr(m.getKey());
			result.add(operationalData);
		}
	}

	/**
	 * Groups every source row by its date string. For example, referee rows "A" and "B", a user
	 * row "B" and an arbitration row "C" give keys A, B, C. Object B gets the referee row applied
	 * first, then the user row. A null source, or one with an empty list, is skipped.
	 */
	private Map<String, OperationalDataResponseDTO> dealData(RefereeOperationalDataListResDTO referee,
															 UserOperationalDataListResDTO user,
															 ArbOperationalDataListResDTO arb,
															 ConsultOperationalDataListResDTO consult) {
		Map<String, OperationalDataResponseDTO> map = Maps.newLinkedHashMap();

		if (null != referee && CollectionUtils.isNotEmpty(referee.getList())) {

			List<RefereeOperationalDataResDTO> refereeData = referee.getList();
			refereeData.stream().forEach(r -> {
				OperationalDataResponseDTO data = dealMapIfNullSet(r.getDate(), map);
				// convert is overloaded per source DTO type. If one source has two rows with the
				// same date, both are applied to the same object in list order.
				data.convert(r);
			});
		}
		if (null != user && CollectionUtils.isNotEmpty(user.getList())) {

			List<UserOperationalDataResDTO> userData = user.getList();
			userData.stream().forEach(u -> {
				OperationalDataResponseDTO data = dealMapIfNullSet(u.getDate(), map);
				data.convert(u);
			});
		}
		if (null != arb && CollectionUtils.isNotEmpty(arb.getList())) {

			List<ArbOperationalDataResDTO> arbData = arb.getList();
			arbData.stream().forEach(a -> {
				OperationalDataResponseDTO data = dealMapIfNullSet(a.getDate(), map);
				data.convert(a);
			});
		}
		if (null != consult && CollectionUtils.isNotEmpty(consult.getList())) {

			List<ConsultOperationalDataResDTO> consultData = consult.getList();
			consultData.stream().forEach(c -> {
				OperationalDataResponseDTO data = dealMapIfNullSet(c.getDate(), map);
				data.convert(c);
			});
		}

		return map;
	}

	/**
	 * Get-or-create for a date key. A null date is a valid LinkedHashMap key, so such rows group
	 * together and later get a null dateStr.
	 */
	private OperationalDataResponseDTO dealMapIfNullSet(String date,
														Map<String, OperationalDataResponseDTO> map) {
		OperationalDataResponseDTO operationalData;
		if (null == map.get(date)) {
			operationalData = new OperationalDataResponseDTO();
			map.put(date, operationalData);
		} else {
			operationalData = map.get(date);
		}
		return operationalData;
	}

	/**
	 * 案件信息更新
	 *
	 * @param caseInfoUpdateRequestDTO
	 */
	@Override
	public void caseInfoUpdate(CaseInfoUpdateRequestDTO caseInfoUpdateRequestDTO) {
		String operationType = caseInfoUpdateRequestDTO.getOperationType();
		String caseNo = caseInfoUpdateRequestDTO.getCaseNo();
		// Both checks must pass. The data must be exactly Boolean.TRUE, so null or FALSE fails.
		// Because the data check runs first, a failed call with no data is reported with the
		// update-failed message.
		DubboResult<Boolean> result = refereeOperationalApi.caseInfoUpdate(operationType, caseNo);
		AssertUtils.assertTrue(Boolean.TRUE.equals(result.getData()), DubboResultCodeEnums.INTERNAL_ERROR, "更新失败");
		AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "执行案件信息修改错误");
	}

}
