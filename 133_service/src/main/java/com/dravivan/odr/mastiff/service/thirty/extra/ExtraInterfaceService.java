/*
 * Declares the operations behind an external third-party interface: SMS sending and notices, file
 * binding and download, creating, syncing, operating on and pulling cases, examine results and
 * financial details, case status, settlement materials, dictionary lookup and case-info pushing.
 * Most methods take one request DTO and answer with a response DTO, an ObjectResult, a list or
 * nothing. App credentials tie two of them together: getAppSecretByAppId yields the
 * ThirdPartyConfigResDTO that pullCase takes as its second argument. regenerateAppSecret produces
 * a new secret string from the raw servlet request.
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
import com.dravivan.odr.referee.dto.thirdparty.RoutingCase;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

public interface ExtraInterfaceService {

    void sendSMS(@Valid ExtrSendSMSRequestDTO requestDTO);

    ObjectResult bindFile(ExtrBindFileRequestDTO requestDTO);

    MediationCaseResponseDTO saveCase(MediationCaseRequestDTO requestDTO);

    FinancialPageResponseDTO getExamineMessage(FinancialPageQueryRequestDTO requestDTO);

    ObjectResult syncCase(ExtrSycnCaseRequestDTO requestDTO);

    /**
     * The review outcome is passed as a separate Integer, examineResult, next to the
     * ReviewPassRequestDTO rather than inside it.
     */
    void updateExamineResult(ReviewPassRequestDTO reviewPassRequestDTO, Integer examineResult);

    FinancialDetailsResponseDTO getCaseDetails(Long id);

    ExtrGetStatusListResDTO getCaseStatus(ExtrGetCaseStatusRequestDTO requestDTO);

    void smsNotice(SmsNoticeRequestDTO smsNoticeRequestDTO);

    ObjectResult operationCase(ExtrOperationCaseRequestDTO requestDTO);

    List<CaseMaterialResDTO> getSettlement(GetSettlementRequestDTO requestDTO);

    ThirdPartyConfigResDTO getAppSecretByAppId(String appId);

    PageInfo<List<RoutingCase>> pullCase(ExtrPullCaseRequestDTO requestDTO, ThirdPartyConfigResDTO thirdPartyConfigResDTO);

    /**
     * No DTO is passed, so whatever identifies the caller has to come from the HttpServletRequest
     * itself.
     */
    String regenerateAppSecret(HttpServletRequest request);

    FileInfoResponseDTO extrDownload(String fileId);

    /**
     * The parameter named directoryId is a GetDictRequestDTO, not a bare id.
     */
    List<DictDTO> getDictByPre(GetDictRequestDTO directoryId);

    ExtrPushCaseInfoResponseDTO pushCaseInfo(ExtrPushCaseInfoRequestDTO requestDTO);
}
