package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;

import java.util.Date;
import java.util.List;

/**
 * <p>
 *  ClassName: CaseStaticsApi
 *  Description: dubbo接口
 * </p>
 */
public interface CaseStaticsApi {

	/**
	 * 根据机构id、调解时间、类型获取案件数
	 *
	 * @param orgIds
	 * @param mediationStartTime
	 * @param mediationEndtTime
	 * @param type
	 * @return
	 */
	DubboResult<Integer> getCaseCounts(List<String> orgIds, Date mediationStartTime, Date mediationEndtTime, String type);

	/**
	 * 根据各种条件批量获取案件
	 *
	 * @param reqDto
	 * @return
	 */
	DubboResult<PageInfo<MediationListResDTO>> getCases(CaseReqDTO reqDto);

	/**
	 * 获取受理案件数
	 *
	 * @param orgIds
	 * @param mediationStartTime
	 * @param mediationEndtTime
	 * @return
	 */
	DubboResult<Integer> getAcceptCaseCounts(List<String> orgIds, Date mediationStartTime, Date mediationEndtTime);

	/**
	 * 获取已结案案件数
	 *
	 * @param orgIds
	 * @param endDate
	 * @param startDate
	 * @return
	 */
	DubboResult<Integer> getEndCaseCounts(List<String> orgIds, Date endDate, Date startDate);

	/**
	 * 获取未结案案件数
	 *
	 * @param orgIds
	 * @param endDate
	 * @param startDate
	 * @return
	 */
	DubboResult<Integer> getUnEndCaseCounts(List<String> orgIds, Date endDate, Date startDate);

}
