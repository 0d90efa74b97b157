/*
 * Declares four count queries. Each pairs its own request DTO with its own result DTO inside a
 * DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.CounselorNumsReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.JudgeNumsReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MediationOrganizationCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MediatorCountReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CounselorNumsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.JudgeNumsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediationOrganizationCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorCountResDTO;

/**
 * None of these calls takes paging input, and each returns one aggregate object, so a caller makes
 * one call per figure it needs.
 */
public interface BigScreeForUserInfoApi {
	
	/**
	 * 调解组织大屏(机构分布)接口
	 */
	DubboResult<MediationOrganizationCountResDTO> getMediationOrganizationCount(MediationOrganizationCountReqDTO mediationOrganizationCountReqDTO);
	
	/**
	 * 调解组织大屏(调解员分布)接口
	 */
	DubboResult<MediatorCountResDTO> getMediatorCount(MediatorCountReqDTO mediatorCountReqDTO);
	
	/**
	 * 调解员总数(无分页)
	 */
	DubboResult<JudgeNumsResDTO> getJudgeNums(JudgeNumsReqDTO judgeNumsReqDTO);
	
	/**
	 * 总调解员,可调解纠纷大类,可调解纠纷小类(无分页)
	 */
	DubboResult<CounselorNumsResDTO> getCounselorNums(CounselorNumsReqDTO counselorNumsReqDTO);
}
