/*
 * Answers court statistics and user lookup calls by delegating to CourtMapper and UserBasicsMapper
 * and wrapping each result in a successful DubboResult. Most methods pass their arguments straight
 * to one mapper query. getCourtsList and getUserOrgId add a child-court lookup first, either to
 * widen a query or to check that an organization sits under the user's own one. userLoginInfo
 * validates the user and hands token building to CommonMethod.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.odr.user.api.auth.dto.responsedto.StaffResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtRoomPersonResponseDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.DepartResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.DataStatisticsCourtApi;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtInfoResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtUserNumResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.JudgeInfoResDTO;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.dao.mapper.CourtMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DataStatisticsCourtApiImpl implements DataStatisticsCourtApi {

	private static final Logger log = LoggerFactory.getLogger(DataStatisticsCourtApiImpl.class);

	@Resource
	private CourtMapper courtMapper;
	@Resource
	private CommonMethod commonMethod;
	@Resource
	private UserBasicsMapper userBasicsMapper;

	@Override
	public DubboResult<ArrayList<CourtInfoResDTO>> findCourtsByParentId(String parentId) {
		log.info("参数：" + parentId);
		// Whatever the mapper returns, including null or an empty list, is wrapped as success
		// unchanged.
		ArrayList<CourtInfoResDTO> courts = courtMapper.findCourtsByParentId(parentId);
		log.info("结果：" + courts);
		return DubboResultBuilder.success(courts);
	}

	@Override
	public DubboResult<ArrayList<CourtInfoResDTO>> getCourtsList(Map<String,Object> params) {
		log.info("参数：" + params);
		// The map must contain an "orgId" entry; a missing key makes toString throw
		// NullPointerException.
		List<String> childCourts = courtMapper.getChildCourts(params.get("orgId").toString());
		log.info("结果：" + params);
		if (childCourts!=null && childCourts.size()>0){
			// Child court codes are joined with commas into a "codes" parameter, so ["101", "102"]
			// becomes "101,102". With no children the key is left unset and the mapper query runs
			// without it.
			params.put("codes", childCourts.stream().map(String::valueOf).collect(Collectors.joining(",")));
		}
		ArrayList<CourtInfoResDTO> courts = courtMapper.getCourtsList(params);
		log.info("结果：" + courts);
		return DubboResultBuilder.success(courts);
	}

	@Override
	public DubboResult<ArrayList<JudgeInfoResDTO>> getJudgeInfoList(Map<String, Object> params) {
		ArrayList<JudgeInfoResDTO> judgeList = courtMapper.getJudgeInfoList(params);
		return DubboResultBuilder.success(judgeList);
	}

	@Override
	public DubboResult<CourtInfoResDTO> getUserOrgId(Map<String, Object> params) {
		CourtInfoResDTO courtInfoResDto = courtMapper.getUserOrg(params);
		// The user's organization is returned only when the requested orgId is among its child
		// courts. For example, user org A with children A1 and A2 and a requested A2 returns org
		// A; any other case returns an empty CourtInfoResDTO rather than an error.
		if (courtInfoResDto.getOrgId() != null){
			List<String> childCourts = courtMapper.getChildCourts(courtInfoResDto.getOrgId());
			if (childCourts.contains(params.get("orgId").toString())){
				return DubboResultBuilder.success(courtInfoResDto);
			}
			return DubboResultBuilder.success(new CourtInfoResDTO());
		}
		return DubboResultBuilder.success(new CourtInfoResDTO());
	}

	@Override
	public DubboResult<LoginInfoResDTO> userLoginInfo(String userId) {
		// The id arrives as a string, so a non-numeric value throws NumberFormatException before
		// any lookup.
		UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(Long.parseLong(userId));
		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		// Only users whose status equals the USED code get login info; others fail with
		// PARAM_ERROR.
		AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "该用户已被禁用");
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}

	@Override
	public DubboResult<ArrayList<CourtUserNumResDTO>> getCourtUserNum(Map<String, Object> params) {
		ArrayList<CourtUserNumResDTO> courtUserNumList = courtMapper.getCourtUserNum(params);
		return DubboResultBuilder.success(courtUserNumList);
	}

	@Override
	public DubboResult<CourtInfoResDTO> findProvincialCourt(String orgId) {
		log.info("参数：" + orgId);
		CourtInfoResDTO court = courtMapper.findProvincialCourt(orgId);
		log.info("结果：" + court);
		return DubboResultBuilder.success(court);
	}

	/**
	 * 法院的庭室: 其下级机构中非法院者
	 */
	@Override
	public DubboResult<ArrayList<DepartResDTO>> getCourtRoomData(Long courtId) {
		// Room rows come straight from the mapper with no filtering here.
		return DubboResultBuilder.success(courtMapper.getCourtRooms(courtId));
	}

	@Override
	public DubboResult<ArrayList<CourtRoomPersonResponseDTO>> getCourtRoomPersonData(Long courtId, Long courtRoomId) {
		return DubboResultBuilder.success(courtMapper.getCourtRoomPersonNum(courtId, courtRoomId));
	}

	/**
	 * Always throws UnsupportedOperationException, so any call to this method fails.
	 */
	@Override
	public DubboResult<ArrayList<StaffResDTO>> listStaffData(List<Long> staffIds) {
		throw new UnsupportedOperationException("listStaffData is not provided by this user service");
	}
}
