/*
 * Declares case exchange and notice calls: ending and syncing cases, reading case status, pulling
 * and pushing RoutingCase records, downloading a file by id, two SMS notice calls and syncing an
 * arbitration case. Return shapes differ: getCaseStatus returns its DTO bare, smsNotice and
 * financialCaseSms return nothing, and the rest return a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.TurnArbitrationCaseDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrGetStatusRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrPullCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrSmsNoticeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrSycnCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.shewai.CaseInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ExtrGetStatusListResDTO;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtrSycnCaseResDTO;
import com.dravivan.odr.referee.dto.thirdparty.RoutingCase;

import java.util.List;

public interface ExtraInterfaceApi {

    DubboResult endCase(CaseInfoReqDTO caseInfoReqDTO);

    DubboResult<ExtrSycnCaseResDTO> syncCase(ExtrSycnCaseReqDTO extrSycnCaseReqDTO);

    /**
     * With no DubboResult wrapper, a failure has no result object to travel in.
     */
    ExtrGetStatusListResDTO getCaseStatus(ExtrGetStatusRequestDTO getStatusRequestDTO);

    /**
     * 信用平台案件即将立案、已立案案件，调解成功、不成功案件，给义务人和权利人发送通知
     *
     * @param extrSmsNoticeReqDTO
     */
    void smsNotice(ExtrSmsNoticeReqDTO extrSmsNoticeReqDTO);

    /**
     * 金融案件即将被申请执行案件给债务人发送短信
     */
    void financialCaseSms();

    /**
     * Each page element is itself a List of RoutingCase, so one page holds lists rather than
     * single cases.
     */
    DubboResult<PageInfo<List<RoutingCase>>> pullCase(ExtrPullCaseReqDTO pullCaseInfoDTO);

    DubboResult<FileInfoResponseDTO> extrDownload(String id);

    DubboResult<RoutingCase> pushCaseInfo(RoutingCase routingCase);


    /**
     * 调仲——调解同步申请仲裁案件到仲裁委
     * @return
     */
    DubboResult syncArbitrationCase(TurnArbitrationCaseDTO turnArbitrationCaseDTO);

}
