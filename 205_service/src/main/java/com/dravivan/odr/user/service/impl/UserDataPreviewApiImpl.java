/*
 * Each figure comes from one query of UserReportMapper, and the figures are combined into a single
 * response with no further arithmetic.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.user.api.UserDataPreviewApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.UserDataPreviewReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgStaticsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserDataPreviewResDTO;
import com.dravivan.odr.user.dao.mapper.UserReportMapper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 数据预览：时间段内的用户注册数，法院（及其下级机构）的机构数和调解员数；各机构的调解员数
 */
@Service
public class UserDataPreviewApiImpl implements UserDataPreviewApi {

	@Resource
	private UserReportMapper userReportMapper;

	@Override
	public DubboResult<UserDataPreviewResDTO> getUserDataPreview(UserDataPreviewReqDTO reqDTO) {
		UserDataPreviewResDTO dto = new UserDataPreviewResDTO();
		dto.setUserRegist(userReportMapper.countRegisteredUser(reqDTO.getStart(), reqDTO.getEnd()));
		// The second filter is passed as null, so only the court code narrows the count.
		dto.setOrgNums(userReportMapper.countOrganization(reqDTO.getCourtCode(), null));
		// Only holders of the MEDIATOR role are counted.
		dto.setMeditors(userReportMapper.countRoleHolder(RoleTypeEnum.MEDIATOR.name(), reqDTO.getCourtCode(), null));
		return DubboResultBuilder.success(dto);
	}

	@Override
	public DubboResult<ArrayList<OrgStaticsResDTO>> getOrgStatics(String orgName, List<Long> orgIds) {
		// A null or empty id list answers an empty list without running a query.
		return DubboResultBuilder.success(CollectionUtils.isEmpty(orgIds) ? new ArrayList<>() : userReportMapper.listOrgStatics(orgName, orgIds));
	}
}
