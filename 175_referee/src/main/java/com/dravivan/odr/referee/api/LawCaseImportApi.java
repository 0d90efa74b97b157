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

/**
 * sendSmsCaseImport, batchDistributionOrg, batchCaseSuccess and batchCaseFail validate their DTOs.
 * queryCaseImportList, saveImportCaseData, saveImportCaseDataList and queryExistImportData do not,
 * so their fields reach the implementation unchecked. batchCaseSuccess and batchCaseFail share one
 * request type, so a field added for one appears in both.
 */
@Valid
public interface LawCaseImportApi {

    /**
     * 案件导入信息列表查询
     *
     * @param reqDTO 请求信息
     * @return 响应信息
     */
    DubboResult<PageInfo<LawCaseImportListResDTO>> queryCaseImportList(LawCaseImportReqDTO reqDTO);

    /**
     * 批量发送短信
     *
     * @param idsReqDTO 导入信息主键ID
     * @return 发送成功
     */
    DubboResult<Boolean> sendSmsCaseImport(@Valid CaseImportListIdsReqDTO idsReqDTO);

    /**
     * 批量指派机构
     *
     * @param dto 批量指派参数
     * @return 成功
     */
    DubboResult<Boolean> batchDistributionOrg(@Valid BatchDistributionReqDTO dto);

    /**
     * 创建案件成功注册
     *
     * @param dto 创建案参数
     * @return 创建成功
     */
    DubboResult<Boolean> batchCaseSuccess(@Valid BatchDistributionCaseReqDTO dto);

    /**
     * 创建案件失败注册
     *
     * @param dto 创建案参数
     * @return 创建成功
     */
    DubboResult<Boolean> batchCaseFail(@Valid BatchDistributionCaseReqDTO dto);


    /**
     * 保存案件信息
     *
     * @param saveReqDTO 保存案件信息
     * @return 响应
     */
    DubboResult saveImportCaseData(LawCaseImportSaveReqDTO saveReqDTO);

    /**
     * 保存案件信息
     *
     * @param saveReqDTOList 保存案件信息
     * @return 响应
     */
    DubboResult saveImportCaseDataList(List<LawCaseImportSaveReqDTO> saveReqDTOList);

    /**
     * 查询已导入的案件
     *
     * @param reqDTO 查询参数
     * @return 已导入的案件
     */
    DubboResult<ArrayList<LawCaseImportExistResDTO>> queryExistImportData(LawCaseImportExistReqDTO reqDTO);
}
