/*
 * Declares operations on imported case ledger rows. They page the list, resend SMS, assign to
 * people, mark batches as success or failure and save one or many imported rows. Others check for
 * existing rows, report batch status and bulk-insert mediation import cases. batchCaseSuccess,
 * batchCaseFail and batchCaseStatus all take the same BatchDistributionCaseReqDTO.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.BatchDistributionCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchDistributionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseImportListIdsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportExistReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportSaveReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseImportExistResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseImportListResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;

@Valid
public interface LawCaseImportApi {
	
	/**
	 * 南昌台账接口
	 */
	DubboResult<PageInfo<LawCaseImportListResDTO>> queryCaseImportList(LawCaseImportReqDTO request);
	
	/**
	 * 再次发送短信
	 */
	DubboResult<Boolean> sendSmsCaseImport(@Valid CaseImportListIdsReqDTO request);
	
	/**
	 * 分派到人接口
	 */
	DubboResult<Boolean> batchDistributionOrg(@Valid BatchDistributionReqDTO request);
	
	/**
	 * Same BatchDistributionCaseReqDTO as batchCaseFail and batchCaseStatus, so the batch is
	 * identified by that shared shape; the result is a Boolean.
	 */
	DubboResult<Boolean> batchCaseSuccess(@Valid BatchDistributionCaseReqDTO request);
	
	/**
	 * Identical signature to batchCaseSuccess, so at call sites the two differ only by method
	 * name.
	 */
	DubboResult<Boolean> batchCaseFail(@Valid BatchDistributionCaseReqDTO request);
	/**
	 * 数据导入，保存一行数据
	 */
	DubboResult saveImportCaseData(LawCaseImportSaveReqDTO requestDTO);
	/**
	 * 数据导入，保存多行数据
	 */
	DubboResult saveImportCaseDataList(List<LawCaseImportSaveReqDTO> requestDTO);

	/**
	 * Takes an unvalidated LawCaseImportExistReqDTO and returns a concrete ArrayList of
	 * LawCaseImportExistResDTO.
	 */
	DubboResult<ArrayList<LawCaseImportExistResDTO>> queryExistImportData(LawCaseImportExistReqDTO requestDTO);
	
    /**
     * 显示台账状态
     */
	DubboResult<String> batchCaseStatus(@Valid BatchDistributionCaseReqDTO request);


    /**
     * 网络开庭推送案件(批量)
     * @param dtoList
     * @return
     */
    DubboResult<ArrayList<MediationImportCaseResDTO>> insertMediationImportCaseList(List<MediationImportCaseReqDTO> dtoList);
}
