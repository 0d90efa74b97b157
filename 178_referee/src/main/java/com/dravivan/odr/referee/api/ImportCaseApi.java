/*
 * Declares case import entry points. Some take no input, one takes a list of
 * MediationImportCaseReqDTO, and the single-case variant returns a Long. Further calls cover
 * manual synchronization and counting a mediator's cases.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ManualPushAliReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

public interface ImportCaseApi {

    /**
     * 导入案件 (RPA/POT)
     *
     * @return DubboResult
     */
    DubboResult rpaImportCase();

    /**
     * 法宣在线导入案件
     *
     * @return DubboResult
     */
    DubboResult justiceImportCase(List<MediationImportCaseReqDTO> requestDTO);

    /**
     * 第三方法宣在线导入案件
     *
     * @return DubboResult
     */
    DubboResult<Long> thirdJusticeImportCase(MediationImportCaseReqDTO requestDTO);
    
    /**
     * 手动同步支付宝
     *
     * @return DubboResult
     */
    DubboResult manualPushAli(ManualPushAliReqDTO requestDTO);

	/**
	 * Takes no input, so the provider must locate its own source data.
	 */
	DubboResult importPoliceExcelCase();

	DubboResult<Integer> countMediatorCaseNum(@Valid @NotBlank(message = "传入参数为空")String mediatorId);

}
