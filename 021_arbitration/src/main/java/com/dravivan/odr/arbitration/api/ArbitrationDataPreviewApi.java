/*
 * Declares a remote service contract for arbitration statistics: preview totals over a date range,
 * the same preview narrowed to organization ids, per-organization rows, and case statistics
 * optionally filtered by case status values. Every result arrives wrapped in a DubboResult, which
 * callers check before reading the payload.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.dto.requestdto.ArbitrationDataPreviewReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.ArbitrationDataPreviewResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.ArbitrationOrgIdDataPreviewResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.CaseQueryStaticResDTO;

import java.util.ArrayList;
import java.util.List;

public interface ArbitrationDataPreviewApi {
	/**
	 * 查询系统用户组织的数据
	 */
	DubboResult<ArbitrationDataPreviewResDTO> getArbitrationDataPreview(String startDate,String endDate);

	
	/**
	 * Returns the same preview type as getArbitrationDataPreview, but scoped by a list of
	 * organization ids as well as the date range.
	 */
	DubboResult<ArbitrationDataPreviewResDTO> getOrgStatics(String startDate, String endDate, List<Long> orgIds);

	DubboResult<ArrayList<ArbitrationOrgIdDataPreviewResDTO>> getOrgStaticsGroupByOrgId(ArbitrationDataPreviewReqDTO reqDTO);

	/**
	 * 统计案件信息
	 */
	DubboResult<ArrayList<CaseQueryStaticResDTO>> getCaseStatics();

	/**
	 * 统计案件类型
	 */
	DubboResult<ArrayList<CaseQueryStaticResDTO>> getCaseStaticsByIds(List<String> caseStatuses);
}
