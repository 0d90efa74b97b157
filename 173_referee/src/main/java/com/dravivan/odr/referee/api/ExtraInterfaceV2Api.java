package com.dravivan.odr.referee.api;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtCaseQueryDTO;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtCaseStatusDTO;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtMediationInfoResDTO;

/**
 * Both query methods take ExtCaseQueryDTO, one for the paged status list and one for the single
 * mediation lookup. extDownloadV2 returns the storage API's FileInfoResponseDTO type directly.
 */
public interface ExtraInterfaceV2Api {

    /**
     * 查询案件状态列表
     * @param extCaseQueryDTO 案件数据
     * @return DubboResult
     */
    DubboResult<PageInfo<ExtCaseStatusDTO>> queryCaseStatusList(ExtCaseQueryDTO extCaseQueryDTO);

    /**
     * 获取调解信息
     * @param extCaseQueryDTO 查询参数
     * @return DubboResult
     */
    DubboResult<ExtMediationInfoResDTO> getMediationInfo(ExtCaseQueryDTO extCaseQueryDTO);

    /**
     * 获取附件下载地址
     * @param fileId 附件ID
     * @return 待下载的文件信息
     */
    DubboResult<FileInfoResponseDTO> extDownloadV2(String fileId);
}
