package com.dravivan.odr.referee.api;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrGetStatusRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrPullCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrSmsNoticeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrSycnCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ExtrGetStatusListResDTO;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtrSycnCaseResDTO;
import com.dravivan.odr.referee.dto.thirdparty.RoutingCase;

import java.util.List;

/**
 * 外部服务接入接口
 *
 */
public interface ExtraInterfaceApi {


    /**
     * 案件类型同步
     *
     * @param extrSycnCaseReqDTO 请求对象
     * @return 返回信息
     */
    DubboResult<ExtrSycnCaseResDTO> syncCase(ExtrSycnCaseReqDTO extrSycnCaseReqDTO);

    /**
     * 案件状态、支付状态、质证专家查询接口
     *
     * @param extrGetStatusRequestDTO 请求对象
     * @return 返回信息
     */
    ExtrGetStatusListResDTO getCaseStatus(ExtrGetStatusRequestDTO extrGetStatusRequestDTO);


    /**
     * 外部系统推送调解进展给第三方接口
     * @param extrSmsNoticeReqDTO extrSmsNoticeReqDTO
     */
    void smsNotice(ExtrSmsNoticeReqDTO extrSmsNoticeReqDTO);

    /**
     * 发送金融案件短信
     */
    void financialCaseSms();

    /**
     * 外网提供给第三方的接口-推送案件信息
     *
     * @param extrPullCaseReqDTO 推送案件入参
     * @return 推送案件信息
     */
    DubboResult<PageInfo<List<RoutingCase>>> pullCase(ExtrPullCaseReqDTO extrPullCaseReqDTO);

    /**
     * 根据文件id查询文件信息
     *
     * @param fileId 文件id
     * @return 文件返回对象
     */
    DubboResult<FileInfoResponseDTO> extrDownload(String fileId);

    /**
     * 推送案件信息
     *
     * @param routingCase 入参信息
     * @return 推送案件
     */
    DubboResult<RoutingCase> pushCaseInfo(RoutingCase routingCase);


}
