/*
 * Declares operations for external callers: syncing cases, querying status, SMS notices and sends,
 * paged case pulls, downloads by task number, pushing routing-case data, and a check keyed by case
 * number. Return styles are mixed. Most methods wrap results in DubboResult, getCaseStatus returns
 * its DTO directly, and smsNotice and financialCaseSms return nothing.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrGetStatusRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrPullCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrSendSMSReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrSmsNoticeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrSycnCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ExtrGetStatusListResDTO;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtrSycnCaseResDTO;
import com.dravivan.odr.referee.dto.thirdparty.RoutingCase;

import java.util.List;

public interface ExtraInterfaceApi {

    DubboResult<ExtrSycnCaseResDTO> syncCase(ExtrSycnCaseReqDTO extrSycnCaseReqDTO);

    /**
     * Returns the status list DTO unwrapped, so no result code accompanies it.
     */
    ExtrGetStatusListResDTO getCaseStatus(ExtrGetStatusRequestDTO extrGetStatusRequestDTO);

    void smsNotice(ExtrSmsNoticeReqDTO smsNoticeReqDTO);

    /**
     * Takes no arguments, so whatever it selects to notify comes from the implementation's own
     * data.
     */
    void financialCaseSms();

    /**
     * Results come as a PageInfo that wraps a List of RoutingCase, nested inside DubboResult.
     */
    DubboResult<PageInfo<List<RoutingCase>>> pullCase(ExtrPullCaseReqDTO extrPullCaseReqDTO);

    /**
     * The download is keyed only by a task-number string and yields a storage FileInfoResponseDTO.
     */
    DubboResult<FileInfoResponseDTO> extrDownload(String taskNo);

    /**
     * Takes and returns a RoutingCase, the same type that pullCase pages over.
     */
    DubboResult<RoutingCase> pushCaseInfo(RoutingCase routingCase);

    /**
     * 网络法院-诉讼费用缓减免申请核验
     *
     * @param caseNo 诉讼费用缓减免申请案号
     */
    DubboResult handleCaseInfoToRouting(String caseNo);

    /**
     * 短信推送
     */
    DubboResult<String> sendSMS(ExtrSendSMSReqDTO extrSendSMSReqDTO);
}
