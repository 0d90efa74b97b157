package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.BatchSyncCaseProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;

import java.util.ArrayList;
import java.util.Map;

/**
 * 案件进度相关
 */
public interface CaseProgressApi {
    /**
     * 编辑案件进度
     *
     * @param editCaseProgressReqDTO 编辑进度请求DTO
     * @return DubboResult
     */
    DubboResult editCaseProgress(EditCaseProgressReqDTO editCaseProgressReqDTO);

    /**
     * 删除案件进度消息
     *
     * @param editCaseProgressReqDTO 编辑进度请求DTO
     * @return DubboResult
     */
    DubboResult deleteCaseProgress(EditCaseProgressReqDTO editCaseProgressReqDTO);


    /**
     * 更新
     * @param batchSyncCaseProgressReqDTO 更新
     * @return dto
     */
    DubboResult batchSyncCaseProgress(BatchSyncCaseProgressReqDTO batchSyncCaseProgressReqDTO);


    /**
     * 根据案件id,获取案件进度列表
     *
     * @param caseId 案件id
     * @return DubboResult
     */
    DubboResult<ArrayList<MediationProgressResDTO>> listCaseProgress(Long caseId);


    /**
     * 案件进度导出
     * @param mediationProgressList 数据
     * @param caseId 案号
     */
    void exportIntoPDF(ArrayList<MediationProgressResDTO> mediationProgressList, Long caseId);

    /**
     * 保存到法语案件中
     * @param caseId 案件id
     * @param fileId 案件文件Id
     * @param createId 创建人
     * @param fileName 文件名称
     */
    void saveProgressExportState(Long caseId,String fileId,String fileName,String createId);

    /**
     * 插入撤回进度
     * @param userId 用户id
     * @param withdrawReason 撤回理由
     * @param createId 创建者id
     * @param autoWithdraw 是否自动撤诉
     * @return DubboResult
     */
    DubboResult insertWithdrawProgress(Long userId, String withdrawReason, Long createId, boolean autoWithdraw);

    /**
     * 根据配置直接插入话术
     * @param propertyKey 配置中key
     * @param orgId 组织id
     * @param replaceTextKey textKey
     * @return DubboResult
     */
    DubboResult insertProgressByParam(String propertyKey,Long orgId,Map<String, String> replaceTextKey);
}
