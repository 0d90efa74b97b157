/*
 * Declares a second set of case finance operations: recording fee status and refunding fees on
 * case withdrawal. It also covers adding translator fees by users or organisation admins,
 * refunding organisations, downloading and uploading finance files, and listing organisation
 * finance records. User-level and organisation-level variants are told apart by their request
 * types, FefundFeeRequestDTO versus FefundFeeOrgRequestDTO.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.FefundFeeOrgRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.FefundFeeRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.FileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.FinanceOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.FinanceAuditReqDTO;
import com.dravivan.odr.referee.dto.responsedto.FinanceAuditDateResDTO;
import com.dravivan.odr.referee.dto.responsedto.FinanceOrgResDTO;

import java.util.ArrayList;
import java.util.List;

public interface FinanceAuditSecondApi {

    //添加财务状态
    DubboResult<Long> addFinanceFee(FinanceAuditReqDTO dto);

    //撤案退费
    DubboResult<Long> fefundFee(FefundFeeRequestDTO refundFinanceRequestDTO);

    //添加翻译服务金额
    DubboResult<Long> translatorAddFee(FefundFeeRequestDTO dto);

    //下载财务文件
    DubboResult<FinanceAuditDateResDTO> downloadFinanceFile(FinanceAuditReqDTO dto);

    //上传财务文件
    DubboResult<Boolean> uploadFinace(List<FileReqDTO> fileList, Long caseId);

    //添加机构管理员翻译金额
    DubboResult<Long> translatorOrgAddFee(FefundFeeOrgRequestDTO dto);

    //机构退款
    DubboResult<Long> orgFefundFee(FefundFeeOrgRequestDTO dto);

    /**
     * Lists finance records matching a FinanceOrgReqDTO filter, returned as a concrete ArrayList
     * of FinanceOrgResDTO.
     */
    DubboResult<ArrayList<FinanceOrgResDTO>> queryOrgFinanceList(FinanceOrgReqDTO requestDTO);


}
