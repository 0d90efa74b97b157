/*
 * Declares the operations offered to external callers identified by an appId: credential lookup
 * and rotation, case intake and change, case and status queries, file download, dictionary lookup,
 * review handling and SMS sending. Most case mutations answer with a generic ObjectResult or
 * nothing, while queries return typed DTOs, lists or PageInfo pages. pullCase takes the
 * ThirdPartyConfigResDTO that getAppSecretByAppId returns, so a caller resolves the configuration
 * first and hands it to the pull. Several case-number lookups share ExtCaseQueryDTO as their
 * criteria object, so status list, mediation info and progress can be queried with the same
 * request.
 */
package com.dravivan.odr.mastiff.service.thirty.extra;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FinancialPageQueryRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetDictRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReviewPassRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SmsNoticeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.financial.GetSettlementRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtUpdateCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrBindFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrGetCaseStatusRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrOperationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrPullCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrPushCaseInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrSendSMSRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrSycnCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.FinancialDetailsResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.FinancialPageResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ExtrPushCaseInfoResponseDTO;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.ExtrGetStatusListResDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtCaseProgress;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtCaseQueryDTO;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtCaseStatusDTO;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtMediationInfoResDTO;
import com.dravivan.odr.referee.dto.thirdparty.RoutingCase;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

public interface ExtraInterfaceService {

    /**
     * <p>第三方案例操作接口</p >
     *
     * @param extrOperationCaseRequestDTO extrOperationCaseRequestDTO
     * @return ObjectResult
     * @Title: operationCase
     */
    ObjectResult operationCase(
            ExtrOperationCaseRequestDTO extrOperationCaseRequestDTO);

    /**
     * <p>获取 AppSecretByAppId</p >
     *
     * @param appId appId
     * @return ThirdPartyConfigResDTO
     * @Title: getAppSecretByAppId
     */
    ThirdPartyConfigResDTO getAppSecretByAppId(String appId);

    /**
     * <p>第三方拉取案件列表</p >
     *
     * @param extrPullCaseRequestDTO extrPullCaseRequestDTO
     * @return PageInfo<List<RoutingCase>>
     * @Title: pullCase
     */
    PageInfo<List<RoutingCase>> pullCase(ExtrPullCaseRequestDTO extrPullCaseRequestDTO, ThirdPartyConfigResDTO thirdPartyConfigResDTO);

    /**
     * Reports its outcome through the same ObjectResult wrapper as operationCase and syncCase, so
     * a caller reads success from that result rather than from a typed response DTO.
     */
    ObjectResult bindFile(ExtrBindFileRequestDTO extrBindFileRequestDTO);

    /**
     * 第三方推送案件信息
     *
     * @param extrPushCaseInfoRequestDTO extrPushCaseInfoRequestDTO
     * @return ExtrPushCaseInfoResponseDTO
     */
    ExtrPushCaseInfoResponseDTO pushCaseInfo(
            ExtrPushCaseInfoRequestDTO extrPushCaseInfoRequestDTO);

    /**
     * Takes MediationCaseRequestDTO, the type whose unset fields
     * ExtraInterfaceHelper.setDefaultParams fills, and answers with MediationCaseResponseDTO
     * rather than the ExtrPushCaseInfoResponseDTO that pushCaseInfo returns.
     */
    MediationCaseResponseDTO saveCase(
            MediationCaseRequestDTO mediationCaseRequestDTO);

    ObjectResult syncCase(ExtrSycnCaseRequestDTO extrSycnCaseRequestDTO);

    /**
     * Looked up by the internal numeric case id alone, unlike the ExtCaseQueryDTO-based lookups
     * further down, which work from a case number.
     */
    FinancialDetailsResponseDTO getCaseDetails(Long caseId);

    /**
     * Receives the raw HttpServletRequest instead of an appId, so the caller whose secret is
     * replaced is identified from the request, not from an argument; the new secret comes back as
     * a plain String.
     */
    String regenerateAppSecret(HttpServletRequest request);

    /**
     * Keyed by a single file id; extDownloadV2 returns the same FileInfoResponseDTO type but is
     * keyed by case number instead.
     */
    FileInfoResponseDTO extrDownload(String fileId);

    List<DictDTO> getDictByPre(GetDictRequestDTO getDictRequestDTO);

    /**
     * 分页查询审核信息
     */
    FinancialPageResponseDTO getExamineMessage(FinancialPageQueryRequestDTO financialPageQueryRequestDTO);

    /**
     * 修改审核结果
     */
    void updateExamineResult(ReviewPassRequestDTO reviewPassRequestDTO, Integer isPass);

    /**
     * <p>获取案件状态列表 getCaseStatus</p >.
     *
     * @param extrGetCaseStatusRequestDTO extrGetCaseStatusRequestDTO
     * @return ExtrGetStatusListResDTO
     * @Title: getCaseStatus
     */
    ExtrGetStatusListResDTO getCaseStatus(ExtrGetCaseStatusRequestDTO extrGetCaseStatusRequestDTO);

    /**
     * <p>案件补录短信通知 smsNotice</p >.
     *
     * @param smsNoticeRequestDTO smsNoticeRequestDTO
     * @Title: smsNotice
     */
    void smsNotice(SmsNoticeRequestDTO smsNoticeRequestDTO);

    /**
     * <p>第三方通过接口获取结案信息 getSettlement</p >.
     *
     * @param getSettlementRequestDTO getSettlementRequestDTO
     * @return List<CaseMaterialResDTO>
     * @Title: getSettlement
     */
    List<CaseMaterialResDTO> getSettlement(
            GetSettlementRequestDTO getSettlementRequestDTO);

    /**
     * <p>根据案号,获取案件状态列表 queryCaseStatusList</p >.
     *
     * @param extCaseQueryDTO extCaseQueryDTO
     * @return PageInfo<ExtCaseStatusDTO>
     * @Title: queryCaseStatusList
     */
    PageInfo<ExtCaseStatusDTO> queryCaseStatusList(
            ExtCaseQueryDTO extCaseQueryDTO);

    /**
     * <p>根据案号,获取调解信息 getMediationInfo</p >.
     *
     * @param extCaseQueryDTO extCaseQueryDTO
     * @return ExtMediationInfoResDTO
     * @Title: getMediationInfo
     */
    ExtMediationInfoResDTO getMediationInfo(ExtCaseQueryDTO extCaseQueryDTO);

    /**
     * <p>修改案件 updateCase</p >.
     *
     * @param extUpdateCaseRequestDTO extUpdateCaseRequestDTO
     * @Title: updateCase
     */
    void updateCase(ExtUpdateCaseRequestDTO extUpdateCaseRequestDTO);

    /**
     * @Description: 获取案件进度
     * @Param: extCaseQueryDTO
     **/
    List<ExtCaseProgress> getCaseProgress(ExtCaseQueryDTO extCaseQueryDTO);

    /**
     * <p>按照案件号,下载当前的所有文件 extDownloadV2</p >.
     *
     * @param caseNumber caseNumber
     * @return FileInfoResponseDTO
     * @Title: extDownloadV2
     */
    FileInfoResponseDTO extDownloadV2(String caseNumber);

    /**
     * 发送短信
     *
     * @param extrSendSMSRequestDTO extrSendSMSRequestDTO
     */
    void sendSMS(@Valid ExtrSendSMSRequestDTO extrSendSMSRequestDTO);
}
