package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.RefereeOperationalDataListResDTO;

/**
 * operationalData returns void, so a caller gets no result or status back, while getData returns
 * the summary. All date bounds travel as plain strings whose format is not declared here.
 */
public interface RefereeOperationalApi {

	/**
	 * 运营数据汇总
	 *
	 * @param dateS 开始时间
	 * @param dateE 结束时间
	 */
	void operationalData(String dateS, String dateE);

	/**
	 * 运营数据汇总
	 *
	 * @param startDate 开始时间
	 * @param endDate   结束时间
	 */
	DubboResult<RefereeOperationalDataListResDTO> getData(String startDate, String endDate);

	/**
	 * 案件相关信息修复
	 *
	 * @return
	 */
	DubboResult<Boolean> caseInfoUpdate(String dateS, String dateE);
}
