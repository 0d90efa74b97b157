package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.requestdto.BatchDistributionCaseReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.BatchDistributionReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.CaseImportListIdsReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.LawCaseImportExistReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.LawCaseImportReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.LawCaseImportSaveReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.LawCaseImportExistResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.LawCaseImportListResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 案件导入相关接口
 *
 */
@Valid
public interface LawCaseImportApi {

    /**
	 * 查询导入列表
	 */
	DubboResult<PageInfo<LawCaseImportListResDTO>> queryCaseImportList(LawCaseImportReqDTO reqDTO);

	/**
	 * 案件导入短信通知
	 */
	DubboResult<Boolean> sendSmsCaseImport(@Valid CaseImportListIdsReqDTO reqDTO);

	/**
	 * 案件导入批量分派机构
	 */
	DubboResult<Boolean> batchDistributionOrg(@Valid BatchDistributionReqDTO reqDTO);

	/**
	 * 案件导入批量成功
	 */
	DubboResult<Boolean> batchCaseSuccess(@Valid BatchDistributionCaseReqDTO reqDTO);

    /**
	 * 案件导入批量删除
	 */
	DubboResult<Boolean> batchDeleteCase(@Valid BatchDistributionCaseReqDTO reqDTO);

    /**
	 * 案件导入批量失败
	 */
	DubboResult<Boolean> batchCaseFail(@Valid BatchDistributionCaseReqDTO reqDTO);

    /**
	 * 存储案件导入文件数据
	 */
	DubboResult saveImportCaseData(LawCaseImportSaveReqDTO reqDTO);

	/**
	 * 批量存储案件导入文件数据
	 */
	DubboResult saveImportCaseDataList(List<LawCaseImportSaveReqDTO> reqList);

	/**
	 * 根据文件md5值，批量查询存在的数据md5集合
	 */
	DubboResult<ArrayList<LawCaseImportExistResDTO>> queryExistImportData(LawCaseImportExistReqDTO reqDTO);
}
