/*
 * Answers four counts for a large-screen display, each read through UserReportMapper and wrapped
 * in its own response DTO inside a success result. Organizations have their own count query.
 * Mediators, judges and counselors share countRoleHolder and are told apart by the RoleTypeEnum
 * name passed in.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.user.api.BigScreeForUserInfoApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CounselorNumsReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.JudgeNumsReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MediationOrganizationCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MediatorCountReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CounselorNumsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.JudgeNumsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediationOrganizationCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorCountResDTO;
import com.dravivan.odr.user.dao.mapper.UserReportMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 大屏的机构、调解员、法官、咨询师数：法院编码限定为该法院及其下级机构，服务区域限定为其中任一级编码
 */
@Service
public class BigScreeForUserInfoApiImpl implements BigScreeForUserInfoApi {

	@Resource
	private UserReportMapper userReportMapper;

	@Override
	public DubboResult<MediationOrganizationCountResDTO> getMediationOrganizationCount(MediationOrganizationCountReqDTO reqDTO) {
		MediationOrganizationCountResDTO dto = new MediationOrganizationCountResDTO();
		// The court and service-area codes go from the request to the mapper unchecked.
		dto.setCount(userReportMapper.countOrganization(reqDTO.getCourtCode(), reqDTO.getServiceAreaCode()));
		return DubboResultBuilder.success(dto);
	}

	@Override
	public DubboResult<MediatorCountResDTO> getMediatorCount(MediatorCountReqDTO reqDTO) {
		MediatorCountResDTO dto = new MediatorCountResDTO();
		// The role name picks which holders are counted; the judge count uses the same query with
		// JUDGE.
		dto.setCount(userReportMapper.countRoleHolder(RoleTypeEnum.MEDIATOR.name(), reqDTO.getCourtCode(), reqDTO.getServiceAreaCode()));
		return DubboResultBuilder.success(dto);
	}

	@Override
	public DubboResult<JudgeNumsResDTO> getJudgeNums(JudgeNumsReqDTO reqDTO) {
		JudgeNumsResDTO dto = new JudgeNumsResDTO();
		dto.setCount(userReportMapper.countRoleHolder(RoleTypeEnum.JUDGE.name(), reqDTO.getCourtCode(), reqDTO.getServiceAreaCode()));
		return DubboResultBuilder.success(dto);
	}

	@Override
	public DubboResult<CounselorNumsResDTO> getCounselorNums(CounselorNumsReqDTO reqDTO) {
		CounselorNumsResDTO dto = new CounselorNumsResDTO();
		// Unlike the mediator and judge counts, no service-area code is passed on here; only the
		// request's court code reaches the query, with role CONSELOR.
		dto.setCount(userReportMapper.countRoleHolder(RoleTypeEnum.CONSELOR.name(), reqDTO.getCourtCode(), null));
		return DubboResultBuilder.success(dto);
	}
}
