package com.dravivan.odr.referee.api.gongdao;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.GDNoticeDocumentDTO;
import com.dravivan.odr.referee.dto.GDOnlineCourtDTO;
import com.dravivan.odr.referee.dto.requestdto.GDQuerySchedulReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.GDNoticeDocumentRequestDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * @description 平台发送给公道
 */
@Valid
public interface GongdaoPushApi {

    /**
     * 同步调解成功或失败状态到公道
     *
     * @param caseId id
     * @param status 状态
     * @param reason 原因
     * @return DubboResult
     */
    DubboResult syncMediationSuccessOrFailStatus(@NotNull(message = "案件id不能为空") Long caseId, String status, String reason);

    /**
     * 获取公道接口返回的线上法庭数据
     *
     * @param gdQuerySchedulReqDTO 公道请求参数
     * @return DubboResult
     */
    DubboResult<ArrayList<GDOnlineCourtDTO>> getGDOnlineCourtData(GDQuerySchedulReqDTO gdQuerySchedulReqDTO);

    /**
     * 获取通知文件
     *
     * @param requestDTO 请求参数
     * @return Result
     */
    DubboResult<ArrayList<GDNoticeDocumentDTO>> getNoticeDocuments(GDNoticeDocumentRequestDTO requestDTO);

    /**
     * 公道申请撤案
     *
     * @param caseId 案件id
     * @param reason 原因
     * @return DubboResult
     */
    DubboResult applyWithdraw(Long caseId, String reason);

}
