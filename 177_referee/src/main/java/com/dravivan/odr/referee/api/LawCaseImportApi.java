package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseImportListIdsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportExistReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseImportExistResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseImportListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 案件导入接口
 * @className LawCaseImportApi.java
 */
@Valid
public interface LawCaseImportApi {

    /**
     * 查询案件列表
     * @param lawCaseImportReqDTO
     * @return
     */
    DubboResult<PageInfo<LawCaseImportListResDTO>> queryCaseImportList(LawCaseImportReqDTO lawCaseImportReqDTO);

    /**
     * 案件短信二次推送
     * @param reqDTO
     * @return
     */
    DubboResult<Boolean> sendSmsCaseImport(@Valid CaseImportListIdsReqDTO reqDTO);

    /**
     * 信用平台推送数据
     * @param requestDTO
     * @return
     */
    DubboResult saveImportCaseData(LawCaseImportSaveReqDTO requestDTO);

    /**
     * 信用平台推送数据（多条）
     * @param resDTO
     * @return
     */
    DubboResult saveImportCaseDataList(List<LawCaseImportSaveReqDTO> resDTO);

    /**
     * 查询重复数据
     * @param dto
     * @return
     */
    DubboResult<ArrayList<LawCaseImportExistResDTO>> queryExistImportData(LawCaseImportExistReqDTO dto);

    /**
     * 网络开庭推送案件(批量)
     * @param dtoList
     * @return
     */
    DubboResult<ArrayList<MediationImportCaseResDTO>> insertMediationImportCaseList(List<MediationImportCaseReqDTO> dtoList);
}
