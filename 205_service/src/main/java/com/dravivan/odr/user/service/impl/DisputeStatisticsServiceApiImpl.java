/*
 * Answers the statistics reports' organization and personnel lists straight from the report
 * mapper, each wrapped in a success result. Only orgUserList checks its input and pages. It
 * requires an organization id, and its page comes from the list the mapper returns.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.DisputeStatisticsServiceApi;
import com.dravivan.odr.user.api.dto.CaseStatisticsUserReqDTO;
import com.dravivan.odr.user.api.dto.OrgDisputeStatisticsResDTO;
import com.dravivan.odr.user.api.dto.StatisticsOrgUserReqDTO;
import com.dravivan.odr.user.api.dto.StatisticsOrgUserResDTO;
import com.dravivan.odr.user.dao.mapper.UserReportMapper;
import com.dravivan.odr.user.service.common.PageRows;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 纠纷统计的机构与人员（案件数由调解、诉讼、仲裁服务另行统计，按机构 id、法院编码、人员 id 和登录名对上）
 */
@Service
public class DisputeStatisticsServiceApiImpl implements DisputeStatisticsServiceApi {

	@Resource
	private UserReportMapper userReportMapper;

	@Override
	public DubboResult<ArrayList<OrgDisputeStatisticsResDTO>> organizationList(CaseStatisticsUserReqDTO reqDto) {
		return DubboResultBuilder.success(userReportMapper.listStatisticsOrg(reqDto));
	}

	@Override
	public DubboResult<ArrayList<Map<String, Object>>> getOrgRyCount(List<Long> ids) {
		// A null or empty id list answers an empty list without running the count query.
		return DubboResultBuilder.success(CollectionUtils.isEmpty(ids) ? new ArrayList<>() : userReportMapper.countOrgPersonnel(ids));
	}

	@Override
	public DubboResult<ArrayList<Map<String, Object>>> userList(CaseStatisticsUserReqDTO req) {
		return DubboResultBuilder.success(userReportMapper.listStatisticsUser(req));
	}

	@Override
	public DubboResult<PageInfo<StatisticsOrgUserResDTO>> orgUserList(StatisticsOrgUserReqDTO req) {
		AssertUtils.assertNotNull(req.getOrgId(), DubboResultCodeEnums.PARAM_ERROR, "机构id不能为空");
		// startPage comes just before listOrgUser so that the paging applies to that query. The
		// PageHelper PageInfo built from the result then reads its page figures from the returned
		// list.
		PageRows.startPage(req.getPageIndex(), req.getPageSize());
		return DubboResultBuilder.success(new PageInfo<>(userReportMapper.listOrgUser(req)));
	}
}
