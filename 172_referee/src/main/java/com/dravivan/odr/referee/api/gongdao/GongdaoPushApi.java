package com.dravivan.odr.referee.api.gongdao;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.GDNoticeDocumentDTO;
import com.dravivan.odr.referee.dto.GDOnlineCourtDTO;
import com.dravivan.odr.referee.dto.mq.GongdaoSyncResultReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.GDNoticeDocumentRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.gongdao.GDApplyWithdrawReqDTO;
import com.dravivan.odr.referee.dto.requestdto.gongdao.GDQuerySchedulReqDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 与工道对接相关需要发送到工道的数据接口
 *
 */
@Valid
public interface GongdaoPushApi {

    /**
     * 同步调解成功失败状态到工道
     */
    DubboResult syncMediationSuccessOrFailStatus(@NotNull(message = "案件id不能为空") Long caseId, String mediationStatus, String statusText);

    /**
     * 同步制作文档报告后的案件状态到工道
     */
    DubboResult syncCaseResult(@Valid GongdaoSyncResultReqDTO param);

    /**
     * 核对文档信息结果返回给工道(送达-核对网上法庭信息)
     */
    DubboResult<ArrayList<GDOnlineCourtDTO>> getGDOnlineCourtData(GDQuerySchedulReqDTO param);

    /**
     * 根据案号等信息获取工道需要的通知文档
     */
    DubboResult<ArrayList<GDNoticeDocumentDTO>> getNoticeDocuments(GDNoticeDocumentRequestDTO param);

    /**
     * 申请撤回
     */
    DubboResult applyWithdraw(GDApplyWithdrawReqDTO param);

}
