/*
 * Prepares document requests for the remote document service and returns converted results,
 * failing through AssertUtils when the backend returns nothing. Each save or send first fills in
 * the caller's identity, taken from the JWT context and the user service. Reads return the stored
 * document to the case's mediator and the temporary version to anyone else; for two document
 * types, an unsaved document has its sign-required flags cleared. The two send methods then call
 * launchSign, which builds a short code from the document and user ids. It stores the matching
 * long sign URL in the Redis SHORT_URL hash and returns the short URL.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InvalidBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendFinalMediationReportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.ProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.DocumentDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.DocumentConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.referee.api.LawCaseAgentPersonnelApi;
import com.dravivan.odr.referee.dto.requestdto.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolAgentPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.UnanimityMediationSchemeResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.net.URLEncoder;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class DocumentServiceImpl implements DocumentService {
  
  private static final Logger log = LoggerFactory.getLogger(DocumentServiceImpl.class);
  
  @Resource
  private DocumentDubboService documentDubboService;
  
  @Resource
  private UserDubboService userDubboService;
  
  @Resource
  private RedisService redisService;

  @Resource
  private LawCaseAgentPersonnelApi lawCaseAgentPersonnelApi;

  /**
   * Base of the short URL that callers receive; launchSign appends the short code to it.
   */
  @Value("${mastiff.qrCodeUrlPrefix}")
  private String qrCodeUrlPrefix;

  /**
   * Base of the long sign URL; the document id is appended directly and "&userId=" follows, so
   * this prefix has to end inside a query string.
   */
  @Value("${mastiff.accessSignUrlPrefix}")
  private String accessSignUrlPrefix;

  /**
   * Sent URL-encoded as the apiUrlPrefix query value of every long sign URL.
   */
  @Value("${mastiff.odrApiUrl}")
  private String apiLink;
  
  /**
   * Chooses the formal or the temporary document by whether the caller is the case's mediator. It
   * adjusts flags only on a document not yet saved, then fails if nothing was found.
   */
  @Override
  public ProtocolBookResponseDTO getProtocolBook(ProtocolBookRequestDTO dto) {
    ProtocolBookResDTO protocolBook = null;
    //查询当前用户是否为调解员
    if (userDubboService.checkIsMediator(dto.getCaseId())) {
      //查询文书
      protocolBook = documentDubboService.getProtocolBook(dto.getCaseId(), dto.getDocumentType());
    } else {
      //查询临时文书
      protocolBook = documentDubboService.getTempProtocolBook(dto.getCaseId(), dto.getDocumentType());
    }

    //如果文书是初始文书的时候处理是否是必签人
    if (protocolBook != null && protocolBook.getProtocolId() == null) {
      // The lists are changed in place before conversion, so the response shows the cleared flags;
      // a null book skips this and fails at the assertion below.
      handleSelectNeedSign(protocolBook,dto.getDocumentType());
    }
    
    AssertUtils.assertNotNull(protocolBook, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
    
    ProtocolBookResponseDTO responseDTO = DocumentConvert.getProtocolBookResponseDTO(protocolBook);

    return responseDTO;
  }
  
  /**
   * The current user is written as both creator and updater, by id and by name. JWTContextUtil
   * gives the id as a string, so a non-numeric value throws NumberFormatException in Long.valueOf.
   */
  @Override
  public ProtocolBookResponseDTO saveProtocolBook(SaveProtocolBookRequestDTO dto) {
    SaveProtocolBookReqDTO reqDTO = DocumentConvert.getSaveProtocolBookReqDTO(dto);
    Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
    CommonUserSearchResDTO searchResDTO = userDubboService.searchCommonUser(currentUserId);
    reqDTO.setCreateUser(searchResDTO.getUserName());
    reqDTO.setUpdateUser(searchResDTO.getUserName());
    reqDTO.setCurrentUserId(currentUserId);
    reqDTO.setCreateUserId(currentUserId);
    ProtocolBookResDTO bookResDTO = documentDubboService.saveProtocolBook(reqDTO);

    AssertUtils.assertNotNull(bookResDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());

    ProtocolBookResponseDTO responseDTO = DocumentConvert.getProtocolBookResponseDTO(bookResDTO);

    return responseDTO;
  }
  
  /**
   * Looks up the agreed mediation scheme by case id, fails when there is none, and converts it for
   * the client.
   */
  @Override
  public UnanimityMediationSchemeResponseDTO getMediationScheme(CaseIdRequestDTO dto) {
    UnanimityMediationSchemeResDTO mediationScheme = documentDubboService.getMediationScheme(dto.getCaseId());
    AssertUtils.assertNotNull(mediationScheme, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());

    UnanimityMediationSchemeResponseDTO responseDTO = DocumentConvert.getUnanimityMediationSchemeResponseDTO(mediationScheme);

    return responseDTO;
  }
  
  /**
   * Only the creator and updater names are set here, not user ids, and the backend result is not
   * returned.
   */
  @Override
  public void savePromiseBook(SavePromiseBookRequestDTO dto) {
    SavePromiseBookReqDTO reqDTO = DocumentConvert.getSavePromiseBookReqDTO(dto);
    CommonUserSearchResDTO searchResDTO = userDubboService.searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    reqDTO.setCreateUser(searchResDTO.getUserName());
    reqDTO.setUpdateUser(searchResDTO.getUserName());
    documentDubboService.savePromiseBook(reqDTO);

  }

  /**
   * Unlike the other methods, the creator id comes from the user lookup's userId rather than
   * straight from the JWT value.
   */
  @Override
  public void sendFinalMediationReport(SendFinalMediationReportRequestDTO dto) {
    SendFinalMediationReportReqDTO reqDTO = DocumentConvert.getSendFinalMediationReportReqDTO(dto);
    CommonUserSearchResDTO searchResDTO = userDubboService.searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    reqDTO.setCreateUser(searchResDTO.getUserName());
    reqDTO.setUpdateUser(searchResDTO.getUserName());
    reqDTO.setCreateUserId(searchResDTO.getUserId());
    documentDubboService.sendFinalMediationReport(reqDTO);
  }

  /**
   * Sends an assessment report and returns its id together with a sign link. Creator and updater
   * names are not set on this path, only the creator id.
   */
  @Override
  public SendProtocolBookResponseDTO sendAssessmentReports(SaveProtocolBookRequestDTO dto) {
    SendProtocolBookResponseDTO result = new SendProtocolBookResponseDTO();
    Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
    SaveProtocolBookReqDTO reqDTO = DocumentConvert.getSaveProtocolBookReqDTO(dto);
    reqDTO.setCreateUserId(currentUserId);
    //处理默认必到的人员
    reqDTO.setDoSignPers(DocumentConvert.dealDoSignPers(reqDTO.getPersonnelList(), reqDTO.getMediators()));
    //发送评估报告
    Long prId = documentDubboService.sendAssessmentReports(reqDTO);

    log.info("----------------请求参数--评估报告签名的时候-------" + reqDTO.getProtocolId());
    log.info("----------------返回对象--评估报告签名的时候-------" + prId);


    // On a first send the request has no id, so the id the backend returns is used (null becomes,
    // say, 88 and the link points at document 88). An existing id is kept and the returned one is
    // ignored.
    if (reqDTO.getProtocolId() == null) {
      reqDTO.setProtocolId(prId);
    }

    //获取短链接
    String launchSign = this.launchSign(reqDTO.getProtocolId(), JWTContextUtil.getCurrentUserId());
    result.setProtocolId(reqDTO.getProtocolId());
    result.setLaunchSign(launchSign);

    return result;
  }

  /**
   * Converts the request and asks the backend to void the document; the caller always receives
   * null.
   */
  @Override
  public ProtocolBookResponseDTO invalidBook(InvalidBookRequestDTO dto) {

    InvalidBookReqDTO reqDTO = DocumentConvert.getInvalidBookReqDTO(dto);
    documentDubboService.invalidBook(reqDTO);

    return null;
  }
  
  /**
   * Saves and sends a document with the caller stamped as author, then returns its id and a short
   * sign link.
   */
  @Override
  public SendProtocolBookResponseDTO sendProtocolBook(SaveProtocolBookRequestDTO dto) {
    //如果是发送司法确认申请书校验申请司法的权限
    if (DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.equals(dto.getDocumentType())) {
      // The role check applies only to the judicial confirmation application; every other document
      // type skips it.
      List<String> roleList = JWTContextUtil.getRoles();
      AssertUtils.assertTrue(roleList.contains(RoleTypeEnum.MEDIATOR.name()), APIResultCodeEnums.UNEXCEPTED, "该用户无权限发送司法确认申请书");
    }

    SendProtocolBookResponseDTO result = new SendProtocolBookResponseDTO();

    SaveProtocolBookReqDTO reqDTO = DocumentConvert.getSaveProtocolBookReqDTO(dto);

    //处理默认必到的人员
    reqDTO.setDoSignPers(DocumentConvert.dealDoSignPers(reqDTO.getPersonnelList(), reqDTO.getMediators()));

    Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
    CommonUserSearchResDTO searchResDTO = userDubboService.searchCommonUser(currentUserId);
    reqDTO.setCreateUser(searchResDTO.getUserName());
    reqDTO.setUpdateUser(searchResDTO.getUserName());
    reqDTO.setCurrentUserId(currentUserId);
    reqDTO.setCreateUserId(currentUserId);
    // The send flag is the only field set here that saveProtocolBook does not also set, and both
    // methods call the same backend saveProtocolBook.
    reqDTO.setSendFlag(true);
    ProtocolBookResDTO responseDTO = documentDubboService.saveProtocolBook(reqDTO);

    AssertUtils.assertNotNull(responseDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());

    //获取短链接
    String launchSign = this.launchSign(responseDTO.getProtocolId(), JWTContextUtil.getCurrentUserId());
    // The id is read from the backend response, so a newly created document gets its assigned id
    // in both the link and the result.
    result.setProtocolId(responseDTO.getProtocolId());
    result.setLaunchSign(launchSign);

    return result;
  }

  /**
   * Builds a short code from the two ids and stores the full sign URL under it in Redis. The code
   * is used both as the path after qrCodeUrlPrefix and as the hash field, so resolving the short
   * URL finds the long one.
   */
  @Override
  public String launchSign(Long documentId, String currentUserId) {

    // If encoding fails, apiUrl stays empty and the long URL ends with "apiUrlPrefix=".
    String apiUrl = "";
    try {
      apiUrl = URLEncoder.encode(apiLink, "UTF-8");
    } catch (Exception e) {
      log.info("api接口地址转义失败：{}", apiUrl);
    }

    String shortQrCodeUrl = ShortUrlUtils.encode(documentId) + ShortUrlUtils.encode(Long.valueOf(currentUserId));
    String shortUrl = qrCodeUrlPrefix.concat(shortQrCodeUrl);
    // Example: document 42 and user "7" give accessSignUrlPrefix + "42&userId=7&apiUrlPrefix="
    // followed by the encoded apiLink.
    String longUrl = accessSignUrlPrefix.concat(documentId.toString()) + "&userId=" + currentUserId + "&apiUrlPrefix=" + apiUrl;
    redisService.hSet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);
    return shortUrl;
  }

  /**
   * The refusing user's name is resolved from the JWT through the user service; the backend
   * returns the document id.
   */
  @Override
  public Long refuserProtocolBook(Long documentId) {
    String userName = userDubboService.getUserNameByJWT();

    Long docId = documentDubboService.refuseDocument(documentId, userName);
    return docId;

  }

  /**
   * Only assessment mediation reports and mediation suggestions are changed; other types keep the
   * flags they came with.
   */
  private void handleSelectNeedSign(ProtocolBookResDTO protocolBook, DocumentTypeEnum documentType) {
    if (DocumentTypeEnum.ASSESSMENT_MEDIATION_REPORTS.equals(documentType) ||
            DocumentTypeEnum.MEDIATION_SUGGESTIONS.equals(documentType)
    ) {
      setNeedSignFalse(protocolBook.getApplicantList());
      setNeedSignFalse(protocolBook.getRespondentList());
    }
  }

  /**
   * A null or empty list is skipped. Otherwise each party and each of that party's agents is
   * marked as not needing to sign.
   */
  private void setNeedSignFalse(List<CaseProtocolPersonnelResDTO> personList) {
    if (!CollectionUtils.isEmpty(personList)) {
      for (CaseProtocolPersonnelResDTO person :
              personList) {
        person.setNeedSign(false);
        if (!CollectionUtils.isEmpty(person.getAgentList())) {
          for (CaseProtocolAgentPersonnelResDTO agent :
                  person.getAgentList()) {
            agent.setNeedSign(false);
          }
        }
      }
    }
  }
}
