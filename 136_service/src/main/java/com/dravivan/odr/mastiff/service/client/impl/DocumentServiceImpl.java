/*
 * Connects client document requests to the referee, user and messaging backends for cases:
 * protocol books, address confirmation documents, promise books, final mediation reports, custom
 * documents and the list of documents waiting to be signed. Most methods follow the same path:
 * convert the request DTO, look up the current JWT user to stamp create and update names, call a
 * remote API, then assert a non-null or successful result. The launchSign overloads,
 * launchDownloadSign and batchSignCode build a compact code from encoded ids and store it in the
 * Redis hash SHORT_URL, mapping it to a full sign or download URL. setTypeCodes and getSjCase add
 * a marker to wait-sign entries using a Redis flag and a backend record lookup.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddressConfirmationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddressDocumentFiledRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GenerateAddrDocRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.document.InvalidBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SeeAddressConfirmationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendAddressDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendFinalMediationReportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.BigSendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.ProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SeeAddressConfirmationResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.DocumentDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.DocumentConvert;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationInfoConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.referee.api.DocumentApi;
import com.dravivan.odr.referee.api.DocumentElseApi;
import com.dravivan.odr.referee.api.DocumentV2Api;
import com.dravivan.odr.referee.api.LawCaseAgentPersonnelApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.AddressConfirmationReqDTO;
import com.dravivan.odr.referee.dto.AddressDocumentFiledReqDTO;
import com.dravivan.odr.referee.dto.SeeAddressConfirmationRespDTO;
import com.dravivan.odr.referee.dto.requestdto.document.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendAddressDocumentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.CheckFilingBookStatusReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.UnanimityMediationSchemeResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.dto.responsedto.document.CheckFilingBookStatusResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.SMSCodeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DocAddressRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.DocAddressReqDTO;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.referee.enums.SubjectTypeEnum;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitSignDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WaitSignDocumentResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.CaseCenterConvert;
import com.dravivan.odr.referee.dto.requestdto.WaitSignDocumentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitSignDocumentResDTO;
import com.dravivan.odr.referee.enums.UpComingTypeEnum;
import com.google.common.collect.Lists;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignCodeRequestDTO;
import com.dravivan.odr.mastiff.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.SendAllDocumentResponseDTO;
import com.dravivan.odr.referee.dto.FileDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDownloadRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhFileIdRequestDTO;
import org.springframework.util.CollectionUtils;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.referee.dto.responsedto.PMediationApplyBookResDTO;
import org.springframework.data.redis.core.RedisTemplate;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.responsedto.SjRecordResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveFromCustomDocMldRequestDTO;

/**
 * <p>
 * DocumentService Impl
 * </p>
 *
 */
@Service
public class DocumentServiceImpl implements DocumentService {

  private static final Logger log = LoggerFactory.getLogger(DocumentServiceImpl.class);

  /**
   * Backend client used for most document reads and writes; the remote APIs below are called
   * directly where this class needs the raw DubboResult.
   */
  @Resource
  private DocumentDubboService documentDubboService;

  @Resource
  private MessageServiceApi messageServiceApi;

  @Resource
  private UserDubboService userDubboService;

  @Resource
  private DocumentElseApi documentElseApi;

  @Resource
  private LawCaseApi lawCaseApi;

  /**
   * Holds the SHORT_URL hash that maps each generated short code to its long URL; every QR link
   * method in this class writes to it.
   */
  @Resource
  private RedisService redisService;

  @Resource
  private MastiffMessages mastiffMessages;

  @Resource
  private LawCaseAgentPersonnelApi lawCaseAgentPersonnelApi;

  @Resource
  private DocumentV2Api documentV2Api;

  @Resource
  private DocumentApi documentApi;

  /**
   * Prefix placed in front of each short code to form the QR URL handed back to callers.
   */
  @Value("${mastiff.qrCodeUrlPrefix}")
  private String qrCodeUrlPrefix;

  /**
   * Start of the long sign URL; the launchSign overloads append the document id right after it, so
   * the configured value is expected to end where an id belongs.
   */
  @Value("${mastiff.accessSignUrlPrefix}")
  private String accessSignUrlPrefix;

  /**
   * Backend host prefix; it is URL-encoded before being passed as a query parameter, and
   * launchDownloadSign also uses it raw as the start of its download URL.
   */
  @Value("${mastiff.apiUrlPrefix}")
  private String apiUrlPrefix;

  @Override
  public ProtocolBookResponseDTO getProtocolBook(ProtocolBookRequestDTO protocolBookRequestDTO) {

    ProtocolBookResDTO getProtocolBook = null;
    // Mediators get the stored protocol book; every other user gets the temporary version from a
    // separate backend call.
    boolean check = userDubboService.checkIsMediator(protocolBookRequestDTO.getCaseId());// true: 调解员; false: 非调解员
    if (check) {
      getProtocolBook = documentDubboService.getProtocolBook(protocolBookRequestDTO);
    } else {
      getProtocolBook = documentDubboService.getTempProtocolBook(protocolBookRequestDTO);
    }
    // A null book from either branch fails here with RESULT_IS_NULL instead of reaching the
    // converter.
    AssertUtils.assertNotNull(getProtocolBook, ErrorCode.RESULT_IS_NULL,
        mastiffMessages.getResultIsNull());

    return DocumentConvert
        .getProtocolBookResponseDTO(getProtocolBook);
  }

  @Override
  public ArrayList<ProtocolBookResponseDTO> bigGetProtocolBook(
      BigProtocolBookRequestDTO protocolBookRequestDTO) {

    ArrayList<ProtocolBookResponseDTO> getProtocolBooks = new ArrayList<>();
    // One request object is shared and overwritten on each pass; setting DocSupplementDTO to null
    // keeps a value from one case out of the next.
    ProtocolBookRequestDTO request = new ProtocolBookRequestDTO();
    // Runs one mediator check and one backend fetch per case id, in list order, so the output list
    // lines up with the input ids.
    protocolBookRequestDTO.getCaseIds().forEach(caseId -> {
      request.setCaseId(caseId);
      request.setDocumentType(protocolBookRequestDTO.getDocumentType());
      request.setDocSupplementDTO(null);
      ProtocolBookResDTO temp = null;
      boolean check = userDubboService.checkIsMediator(caseId);// true: 调解员; false: 非调解员
      if (check) {
        temp = documentDubboService.getProtocolBook(request);
      } else {
        temp = documentDubboService.getTempProtocolBook(request);
      }
      ProtocolBookResponseDTO protocolBookResponseDTO = DocumentConvert
          .getProtocolBookResponseDTO(temp);
      getProtocolBooks.add(protocolBookResponseDTO);
    });

    AssertUtils.assertTrue(getProtocolBooks.size() == protocolBookRequestDTO.getCaseIds().size(),
        ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());

    return getProtocolBooks;
  }

  /**
   * Saves each protocol book in turn, then creates a single sign link for the first saved id only;
   * the caller gets that link together with every saved protocol id.
   */
  @Override
  public BigSendProtocolBookResponseDTO bigSendMediationProtocolBook(
      ArrayList<SaveProtocolBookRequestDTO> saveProtocolBookRequestDTOs) {

    BigSendProtocolBookResponseDTO result = new BigSendProtocolBookResponseDTO();
    List<Long> resultList = new ArrayList<>();

    // The current user is looked up again on each pass, so every saved book carries the same
    // creator and updater names.
    saveProtocolBookRequestDTOs.forEach(dto -> {
      SaveProtocolBookReqDTO saveProtocolBookReqDTO = DocumentConvert
          .getSaveProtocolBookReqDTO(dto);
      // 处理需要签名的人
      saveProtocolBookReqDTO
          .setDoSignPers(DocumentConvert.dealDoSignPers(saveProtocolBookReqDTO.getPersonnelList()));
      // The JWT user id is a string; Long.valueOf throws NumberFormatException if it is not
      // numeric.
      CommonUserSearchResDTO commonUserSearchResDTO = userDubboService
          .searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
      saveProtocolBookReqDTO.setCreateUser(commonUserSearchResDTO.getUserName());
      saveProtocolBookReqDTO.setUpdateUser(commonUserSearchResDTO.getUserName());
      ProtocolBookResDTO saveProtocolBook = documentDubboService
          .saveProtocolBook(saveProtocolBookReqDTO);
      AssertUtils.assertNotNull(saveProtocolBook, ErrorCode.RESULT_IS_NULL,
          mastiffMessages.getResultIsNull());

      resultList.add(saveProtocolBook.getProtocolId());
    });

    // Expects at least one DTO: an empty input leaves resultList empty and get(0) throws
    // IndexOutOfBoundsException.
    String launchSign = launchSign(resultList.get(0), JWTContextUtil.getCurrentUserId(), true);
    result.setLaunchSign(launchSign);
    result.setProtocolIds(resultList);

    return result;
  }

  @Override
  public ProtocolBookResponseDTO invalidBook(InvalidBookRequestDTO invalidBookRequestDTO) {

    // Converts the request and passes it to the backend invalidation call.
    InvalidBookReqDTO invalidBookReqDTO = DocumentConvert.getInvalidBookReqDTO(invalidBookRequestDTO);
    documentDubboService.invalidBook(invalidBookReqDTO);

    return null;
  }

  /**
   * 生成地址确认书并发送业务
   */
  @Override
  public Long generateAddressDocument(GenerateAddrDocRequestDTO generateAddrDocRequestDTO) {

    // Resolves which litigant the document belongs to. When the caller is an agent, the agent's id
    // is mapped to the party they represent.
    Long litigantId = 0L;

    // 处理代理人和申请人等情况, 录入的userId即代理人ID
    if (CaseUserTypeEnum.APPLICANT_AGENT.name().equals(generateAddrDocRequestDTO.getCaseUserType())) {
      // An applicant agent is resolved against the APPLICANT side of the case; the respondent
      // branch below does the same for RESPONDENT.
      litigantId = lawCaseAgentPersonnelApi.getLitigantIdByAgentId(
          generateAddrDocRequestDTO.getCaseId(), generateAddrDocRequestDTO.getUserId(),
          CaseUserTypeEnum.APPLICANT.name(), null);
    } else if (CaseUserTypeEnum.RESPONDENT_AGENT.name()
        .equals(generateAddrDocRequestDTO.getCaseUserType())) {
      litigantId = lawCaseAgentPersonnelApi.getLitigantIdByAgentId(
          generateAddrDocRequestDTO.getCaseId(), generateAddrDocRequestDTO.getUserId(),
          CaseUserTypeEnum.RESPONDENT.name(), null);
    } else if (CaseUserTypeEnum.GENERAL_AGENT.name()
        .equals(generateAddrDocRequestDTO.getCaseUserType())) {
      // 一般代理人无权限
      log.info("========= DocumentServiceImpl.generateAddressDocument~ 当前账户暂无权限");
      // A general agent is refused before any lookup or write takes place.
      throw new APIBusinessException(APIResultCodeEnums.ACCESS_DENIED, "当前账户权限不足");
    } else {
      // 当事人本人
      litigantId = generateAddrDocRequestDTO.getUserId();
    }

    // 生成地址确认前, 先查询地址确认书是否存在
    int docs = documentV2Api.calculateDocsByLitigantIdAndCaseId(generateAddrDocRequestDTO.getCaseId(),
        litigantId);
    // Only one address confirmation per litigant per case: any existing count stops here before a
    // second one is created.
    if (docs > 0) {
      log.info("========= DocumentServiceImpl.generateAddressDocument~当事人[{}] 地址确认书已存在", litigantId);
      // The existing-document case ends the request through an exception that carries the SUCCESS
      // result code and a message saying the document already exists.
      throw new APIBusinessException(APIResultCodeEnums.SUCCESS, "地址确认书已存在");
    }

    // 生成地址确认并发送
    SendAddressDocumentReqDTO sendAddressDocumentReqDTO = new SendAddressDocumentReqDTO();
    sendAddressDocumentReqDTO.setCaseId(generateAddrDocRequestDTO.getCaseId());
    sendAddressDocumentReqDTO.setUserId(litigantId);
    // The document belongs to the resolved litigant, while the creator id stays the caller's own
    // id, which may be an agent's.
    sendAddressDocumentReqDTO.setCreateUserId(generateAddrDocRequestDTO.getUserId());
    sendAddressDocumentReqDTO.setCaseUserType(generateAddrDocRequestDTO.getCaseUserType());
    sendAddressDocumentReqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
    sendAddressDocumentReqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
    DubboResult<Long> dubboResult = documentElseApi
        .sendAddressDocument(sendAddressDocumentReqDTO);

    // On success the backend's new document id is returned; any other outcome becomes an
    // UNEXCEPTED business exception.
    if (dubboResult.isSuccess()) {
      return dubboResult.getData();
    }
    throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
  }

  /**
   * Same conversion and user stamping as sendProtocolBook, but no signer list is derived and no
   * sign link is made; the saved book is converted back for the caller.
   */
  @Override
  public ProtocolBookResponseDTO saveProtocolBook(SaveProtocolBookRequestDTO saveProtocolBookRequestDTO) {

    SaveProtocolBookReqDTO saveProtocolBookReqDTO = DocumentConvert
        .getSaveProtocolBookReqDTO(saveProtocolBookRequestDTO);

    // The creator name comes from a user lookup by JWT id, not from anything the client sent.
    CommonUserSearchResDTO commonUserSearchResDTO = userDubboService
        .searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));

    saveProtocolBookReqDTO.setCreateUser(commonUserSearchResDTO.getUserName());
    saveProtocolBookReqDTO.setUpdateUser(commonUserSearchResDTO.getUserName());

    ProtocolBookResDTO saveProtocolBook = documentDubboService
        .saveProtocolBook(saveProtocolBookReqDTO);

    AssertUtils.assertNotNull(saveProtocolBook, ErrorCode.RESULT_IS_NULL,
        mastiffMessages.getResultIsNull());

    return DocumentConvert
        .getProtocolBookResponseDTO(saveProtocolBook);
  }

  /**
   * Gets the mediation scheme by case id; a null result fails with RESULT_IS_NULL.
   */
  @Override
  public UnanimityMediationSchemeResponseDTO getMediationScheme(CaseIdRequestDTO caseIdRequestDTO) {


    UnanimityMediationSchemeResDTO getMediationScheme = documentDubboService
        .getMediationScheme(caseIdRequestDTO.getCaseId());

    AssertUtils.assertNotNull(getMediationScheme, ErrorCode.RESULT_IS_NULL,
        mastiffMessages.getResultIsNull());

    return DocumentConvert
        .getUnanimityMediationSchemeResponseDTO(getMediationScheme);
  }

  /**
   * Converts the request, stamps the current user's name as creator and updater, and saves through
   * the backend.
   */
  @Override
  public void savePromiseBook(SavePromiseBookRequestDTO dto) {
    SavePromiseBookReqDTO savePromiseBookReqDTO = DocumentConvert.getSavePromiseBookReqDTO(dto);
    CommonUserSearchResDTO commonUserSearchResDTO = userDubboService
        .searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    savePromiseBookReqDTO.setCreateUser(commonUserSearchResDTO.getUserName());
    savePromiseBookReqDTO.setUpdateUser(commonUserSearchResDTO.getUserName());

    documentDubboService.savePromiseBook(savePromiseBookReqDTO);
  }

  @Override
  public void sendFinalMediationReport(SendFinalMediationReportRequestDTO dto) {
    SendFinalMediationReportReqDTO sendFinalMediationReportReqDTO = DocumentConvert
        .getSendFinalMediationReportReqDTO(dto);
    CommonUserSearchResDTO commonUserSearchResDTO = userDubboService
        .searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    sendFinalMediationReportReqDTO.setCreateUser(commonUserSearchResDTO.getUserName());
    sendFinalMediationReportReqDTO.setUpdateUser(commonUserSearchResDTO.getUserName());
    // Unlike the protocol book saves, this request also carries the numeric creator id taken from
    // the user lookup.
    sendFinalMediationReportReqDTO.setCreateUserId(commonUserSearchResDTO.getUserId());

    documentDubboService.sendFinalMediationReport(sendFinalMediationReportReqDTO);
  }

  /**
   * Saves one protocol book and returns its id together with a sign QR link for the current user.
   */
  @Override
  public SendProtocolBookResponseDTO sendProtocolBook(SaveProtocolBookRequestDTO dto) {
    SendProtocolBookResponseDTO result = new SendProtocolBookResponseDTO();

    SaveProtocolBookReqDTO saveProtocolBookReqDTO = DocumentConvert.getSaveProtocolBookReqDTO(dto);
    // 处理需要签名的人
    saveProtocolBookReqDTO.setDoSignPers(DocumentConvert.dealDoSignPers(saveProtocolBookReqDTO.getPersonnelList()));
    CommonUserSearchResDTO commonUserSearchResDTO = userDubboService
        .searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    saveProtocolBookReqDTO.setCreateUser(commonUserSearchResDTO.getUserName());
    saveProtocolBookReqDTO.setUpdateUser(commonUserSearchResDTO.getUserName());
    ProtocolBookResDTO saveProtocolBook = documentDubboService.saveProtocolBook(saveProtocolBookReqDTO);
    AssertUtils.assertNotNull(saveProtocolBook, ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());

    // The literal true selects the Boolean launchSign overload, so the long URL carries
    // isSignBook=true.
    String launchSign = launchSign(saveProtocolBook.getProtocolId(), JWTContextUtil.getCurrentUserId(), true);
    result.setProtocolId(saveProtocolBook.getProtocolId());
    result.setLaunchSign(launchSign);

    return result;
  }

  @Override
  public String launchSign(Long documentId, String currentUserId, Boolean isSignBook) {
    log.info("launchSign appName={}", AppNameContextHolder.getAppName());
    // Starts empty so that a failed encoding still yields a URL with an empty apiUrlPrefix
    // parameter. UTF-8 is a charset every JVM must support, so the catch should not run in
    // practice.
    String apiUrl = "";
    try {
      apiUrl = URLEncoder.encode(this.apiUrlPrefix, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      log.error("api接口域名encode失败", e);
    }
    // 生成短码
    String shortQrCodeUrl = ShortUrlUtils.encode(documentId)
        + ShortUrlUtils.encode(Long.valueOf(currentUserId));
    // Example: documentId 15, currentUserId "7" gives the short code encode(15)+encode(7),
    // returned after qrCodeUrlPrefix, and the long URL accessSignUrlPrefix +
    // "15&userId=7&isSignBook=true&apiUrlPrefix=" + the encoded host. The same document and user
    // always produce the same code, so hSet overwrites the earlier entry.
    String shortUrl = this.qrCodeUrlPrefix.concat(shortQrCodeUrl);
    // 生成真实链接
    String longUrl = this.accessSignUrlPrefix.concat(documentId.toString())
        + "&userId=" + currentUserId
        + "&isSignBook=" + isSignBook
        + "&apiUrlPrefix=" + apiUrl;
    // 短码和真实链接放入redis
    redisService.hSet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);

    // currentUserId must be numeric; otherwise Long.valueOf above throws before anything is
    // stored.
    return shortUrl;
  }

  /**
   * 生成签名下载链接的二维码短链
   */
  @Override
  public String launchDownloadSign(Long caseId, String currentUserId,
                                   String currentCaseUserType) {
    // Same short-code scheme as launchSign, but keyed on the case id instead of a document id.
    log.info("launchDownloadSign appName={}", AppNameContextHolder.getAppName());
    String apiUrl = "";
    try {
      apiUrl = URLEncoder.encode(this.apiUrlPrefix, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      log.error("api接口域名encode失败", e);
    }
    // 生成短码
    String shortQrCodeUrl = ShortUrlUtils.encode(caseId)
        + ShortUrlUtils.encode(Long.valueOf(currentUserId));
    // The long URL is the raw apiUrlPrefix plus the signDownload path, with caseId, role, encoded
    // host and userId as query parameters.
    String shortUrl = this.qrCodeUrlPrefix.concat(shortQrCodeUrl);
    // 生成真实链接
    String longUrl = apiUrlPrefix + "mastiff/case/signDownload?caseId="
        + caseId
        + "&currentCaseUserType="
        + currentCaseUserType
        + "&apiUrlPrefix=" + apiUrl
        + "&userId=" + currentUserId;
    // 短码和真实链接放入redis
    redisService.hSet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);

    return shortUrl;
  }

  @Override
  public Long refuserProtocolBook(Long documentId) {

    // Takes the user name from the JWT context and passes it with the document id to the backend
    // refusal, returning the backend's id.
    String userName = userDubboService.getUserNameByJWT();

    return documentDubboService.refuseDocument(documentId, userName);
  }

  @Override
  public void addressDocumentFiled(AddressDocumentFiledRequestDTO dto) {
    // The user lookup supplies only the names; the creator id below is parsed straight from the
    // JWT.
    CommonUserSearchResDTO commonUserSearchResDTO = userDubboService
        .searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));

    AddressDocumentFiledReqDTO addressDocumentFiledReqDTO = new AddressDocumentFiledReqDTO();
    addressDocumentFiledReqDTO.setCaseId(dto.getCaseId());
    addressDocumentFiledReqDTO.setDocumentId(dto.getDocumentId());
    addressDocumentFiledReqDTO.setUserId(dto.getUserId());
    addressDocumentFiledReqDTO.setCreateUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    addressDocumentFiledReqDTO.setCreateUser(commonUserSearchResDTO.getUserName());
    addressDocumentFiledReqDTO.setUpdateUser(commonUserSearchResDTO.getUserName());

    documentDubboService.addressDocumentFiled(addressDocumentFiledReqDTO);
  }

  /**
   * 保存地址确认书
   */
  @Override
  public void saveAddressConfirmation(
      AddressConfirmationRequestDTO addressConfirmationRequestDTO) {
    // The role must be non-null: a null currentCaseUserType makes contains throw
    // NullPointerException.
    String role = addressConfirmationRequestDTO.getCurrentCaseUserType();
    Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
    // Any role ending in the agent suffix saves the confirmation under the represented party's id
    // rather than the agent's own id.
    if (role.contains("_AGENT")) {
      userId = documentElseApi.getUserIdByAgent(userId, addressConfirmationRequestDTO.getCaseId());
    }
    AddressConfirmationReqDTO addressConfirmationReqDTO = new AddressConfirmationReqDTO();
    addressConfirmationReqDTO.setDocumentId(addressConfirmationRequestDTO.getDocumentId());
    addressConfirmationReqDTO.setJsonData(addressConfirmationRequestDTO.getJsonData());
    addressConfirmationReqDTO.setUserId(userId.toString());
    documentElseApi.saveAddressConfirmation(addressConfirmationReqDTO);
  }

  /**
   * 查看地址确认书
   */
  @Override
  public SeeAddressConfirmationResponseDTO seeAddressConfirmation(
      SeeAddressConfirmationRequestDTO seeAddressConfirmationRequestDTO) {
    // role must be non-null here as well, for the same contains check.
    String role = seeAddressConfirmationRequestDTO.getCurrentCaseUserType();
    // 用户id 自己
    Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
    // 查询地址确认书的userId
    Long findUserId = seeAddressConfirmationRequestDTO.getFindUserId() == null ? userId : seeAddressConfirmationRequestDTO.getFindUserId();
    // For agents, the represented party's id replaces any findUserId the request supplied.
    if (role.contains("_AGENT")) {
      findUserId = documentElseApi.getUserIdByAgent(
          userId, seeAddressConfirmationRequestDTO.getCaseId());
    }
    Long documentId = seeAddressConfirmationRequestDTO.getDocumentId();
    DubboResult<SeeAddressConfirmationRespDTO> dubboResult = documentElseApi.seeAddressConfirmation(
        findUserId, seeAddressConfirmationRequestDTO.getCaseId(), documentId);

    // Fails with RESULT_EMPTY and the backend message when the call fails or returns no data.
    AssertUtils.assertTrue(dubboResult.isSuccess() && dubboResult.getData() != null,
        APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
    SeeAddressConfirmationRespDTO data = dubboResult.getData();
    //判断mediatorId是否为空
    Long mediatorId = data.getMediatorId();
    // A case without an assigned mediator cannot show the document, so this assertion stops the
    // request first.
    AssertUtils.assertNotNull(mediatorId, APIResultCodeEnums.RESULT_EMPTY,
        "案件暂未分配调解员，不能发送地址确认书");

    // Two sign links are made for the same document: one for the mediator and one for the caller's
    // own id, not for findUserId.
    String mediatorQrCode = null == mediatorId ? "" : launchSign(documentId, mediatorId.toString(), true);
    String partyQrCode = launchSign(documentId, userId.toString(), true);
    SeeAddressConfirmationResponseDTO ret = new SeeAddressConfirmationResponseDTO(
        data.getCaseNo(), data.getDisputeType(),
        data.getExtendJson(), data.getUserName(), data.getIdCard(),
        data.getAgents(), partyQrCode, data.getPartyFileId(),
        mediatorQrCode, data.getMediatorFileId(),
        data.getMediatorName(), data.getUserType());
    ret.setUserId(data.getUserId());
    ret.setCaseUserType(data.getCaseUserType());
    ret.setCreditCode(data.getCreditCode());
    ret.setCorporation(data.getCorporation());
    ret.setConfirmFlag(data.getConfirmFlag());

    return ret;
  }

  /**
   * 发送地址确认书
   */
  @Override
  public void sendAddressDocument(SendAddressDocumentRequestDTO dto) {
    // A document id may be absent when the document is sent for the first time; only an existing
    // id is checked for full signature confirmation.
    Long documentId = dto.getDocumentId();
    // 签名已全部确认则不允许重发
    if (Objects.nonNull(documentId) && documentV2Api.ifSignatureWholeConfirmed(documentId)) {
      log.info(" ======== DocumentServiceImpl.sendAddressDocument~签名已确认，如需再次发送请先作废！");
      throw new APIBusinessException(APIResultCodeEnums.FAIL_DATABASE, "签名已确认，如需再次发送请先将其作废！");
    }

    SendAddressDocumentReqDTO reqDTO = new SendAddressDocumentReqDTO();

    // The sender is stamped as creator, and the case user type is fixed to MEDIATOR whoever makes
    // the call.
    CommonUserSearchResDTO commonUserSearchResDTO = userDubboService.searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));

    reqDTO.setCaseId(dto.getCaseId());
    reqDTO.setUserId(dto.getUserId());
    reqDTO.setDocumentId(documentId);
    reqDTO.setCreateUser(commonUserSearchResDTO.getUserName());
    reqDTO.setUpdateUser(commonUserSearchResDTO.getUserName());
    reqDTO.setCreateUserId(commonUserSearchResDTO.getUserId());
    reqDTO.setCaseUserType(CaseUserTypeEnum.MEDIATOR.name());

    // The document is sent before any SMS work, so SMS problems further down cannot undo the send.
    documentDubboService.sendAddressDocument(reqDTO);

    // 发起人不是调解员时记录日志
    if (!PersonTypeEnum.STAFF.name().equals(commonUserSearchResDTO.getPersonType())) {
      // Only logs; the SMS step below still runs whatever the person type.
      log.info(" ======== DocumentServiceImpl.sendAddressDocument~发送地址确认书的发起人不是调解员，无需发送短信");
    }

    // 查用户手机号发短信
    CommonUserSearchResDTO litigant = userDubboService.searchCommonUser(dto.getUserId());
    // A missing litigant yields an empty phone string, which then reaches sendSms.
    String mobilePhone = Objects.nonNull(litigant) ? litigant.getMobilePhone() : "";
    if (StringUtils.isBlank(mobilePhone)) {
      // Only logs and continues; the id printed is the sender's, not the litigant's.
      log.info(" ======== DocumentServiceImpl.sendAddressDocument~iD为{}的用户手机号为空，没法发送短信", commonUserSearchResDTO.getUserId());
    }

    // 装配短信内容
    Map<String, String> data = assembleSmsItem(dto, litigant);
    log.info(" ===== DocumentServiceImpl.sendAddressDocument~ data : {}", data.toString());
    // The SMS request carries the sender's user id; the phone number comes from the litigant.
    sendSms(mobilePhone, commonUserSearchResDTO.getUserId(), data);
  }

  /**
   * 装配短信内容
   */
  private Map<String, String> assembleSmsItem(SendAddressDocumentRequestDTO dto, CommonUserSearchResDTO litigant) {
    // Builds the template parameters; a null case or litigant gives empty strings for the fields
    // that depend on it.
    LawCaseResDTO lawCaseResDTO = lawCaseApi.selectOneById(dto.getCaseId());
    Map<String, String> data = new HashMap<>();

    data.put("litigantName", Objects.nonNull(litigant) ? litigant.getUserName() : "");
    data.put("caseNo", Objects.nonNull(lawCaseResDTO) ? lawCaseResDTO.getCaseNo() : "");
    // DisputeTypeEnum.valueOf throws if the case's dispute type code names no constant of that
    // enum.
    data.put("disputeType", Objects.nonNull(lawCaseResDTO) ? DisputeTypeEnum.valueOf(lawCaseResDTO.getDisputeTypeCode()).getName() : "");
    data.put("mediatorName", Objects.nonNull(lawCaseResDTO) ? lawCaseResDTO.getMediatorName() : "");
    data.put("platformUrl", "https://platform.example");

    return data;
  }

  /**
   * Gets the case's custom documents from the backend and converts them to workbench status DTOs.
   */
  @Override
  public List<WorkbenchDocStatusResponseDTO> getCustomInstruments(ProtocolBookRequestDTO protocolBookRequestDTO) {
    List<WorkbenchDocStatusResDTO> worbenchDoc = documentDubboService.getCustomInstruments(protocolBookRequestDTO);
    return MediationInfoConvert.convertToWorkbenchDocStatusResponseDTO(worbenchDoc);
  }

  /**
   * dubbo服务发送短信
   */
  private void sendSms(String mobilePhone, Long userId, Map<String, String> data) {
    SendSmsRequestDTO smsRequestDTO = new SendSmsRequestDTO();
    try {
      // The map goes through a JSON string to become the JSONObject the SMS request expects as
      // params.
      smsRequestDTO.setParams(JSONObject.parseObject(JSON.toJSONString(data)));
      smsRequestDTO.setPhone(mobilePhone);
      smsRequestDTO.setTemplateId(SMSCodeEnum.NOTIFY_LITIGANT_CHECK_AND_SIGNATURE_ADDRESS_DOCUMENT.name());
      smsRequestDTO.setUserId(userId);
      DubboResult<String> result = messageServiceApi.sendSMS(smsRequestDTO);
      log.info(" ======== DocumentServiceImpl.sendSms~ requestDto: {}, result: {}", smsRequestDTO, result);
      // A failed send is only logged; the caller sees no error.
      if (!result.isSuccess()) {
        log.error(" ======== DocumentServiceImpl.sendSms~ sendSms error requestDto: {}, result: {}", smsRequestDTO, result);
      }
    } catch (Exception e) {
      // Any exception from the send is caught and logged here, so SMS failures never reach
      // sendAddressDocument.
      log.error(" ======== DocumentServiceImpl.sendSms~ sendSms reqDto: {}, error: {}", smsRequestDTO, e);
    }
  }

  @Override
  public CheckFilingBookStatusResDTO checkFilingBookStatus(CheckFilingBookStatusReqDTO checkFilingBookStatusReqDTO) {
    // Overwrites whatever user id the caller set on the request object with the JWT user's id.
    checkFilingBookStatusReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    DubboResult<CheckFilingBookStatusResDTO> dubboResult = documentV2Api.checkFilingBookStatus(checkFilingBookStatusReqDTO);
    // An unsuccessful result fails with RESULT_EMPTY and the backend message; a successful result
    // may still hold null data.
    AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
    return dubboResult.getData();
  }


  @Override
  public Long refuseProtocolBook(Long documentId) {
    // Same steps as refuserProtocolBook: JWT user name plus document id go to the backend refusal.
    String userName = this.userDubboService.getUserNameByJWT();
    return documentDubboService.refuseDocument(documentId, userName);
  }


  @Override
  public Boolean uploadDocAddressBook(DocAddressRequestDTO docAddressRequestDTO) {
    DocAddressReqDTO docAddressReqDTO = new DocAddressReqDTO();
    docAddressReqDTO.setCaseId(docAddressRequestDTO.getCaseId());
    // Category, middle category and object type are fixed; only the file, personnel, sign and user
    // fields come from the request.
    docAddressReqDTO.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.toString());
    docAddressReqDTO.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.toString());
    docAddressReqDTO.setFileId(docAddressRequestDTO.getFileId());
    docAddressReqDTO.setFileName(docAddressRequestDTO.getFileName());
    docAddressReqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.toString());
    docAddressReqDTO.setPersonnelId(docAddressRequestDTO.getPersonnelId());
    docAddressReqDTO.setSign(docAddressRequestDTO.getSign());
    docAddressReqDTO.setUserId(docAddressRequestDTO.getUserId());
    docAddressReqDTO.setUserName(docAddressRequestDTO.getUserName());
    return documentDubboService.uploadDocAddressBook(docAddressReqDTO);
  }


  @Resource
  private LawCasePersonnelService lawCasePersonnelService;

  /**
   * Fetches a page of documents waiting to be signed, converts them, optionally keeps one case,
   * marks source-governance cases and fills in the caller's role on each case.
   */
  @Override
  public PageInfo<WaitSignDocumentResponseDTO> getWaitSignDocumentList(
      WaitSignDocumentRequestDTO dto) {
    // dto 转化为 reqDTO
    WaitSignDocumentReqDTO reqDTO = CaseCenterConvert.getWaitSignDocumentReqDTO(dto);
    // 查询
    PageInfo<WaitSignDocumentResDTO> pageInfo =
        documentDubboService.getWaitSignDocumentList(reqDTO);

    // 处理返回格式
    List<WaitSignDocumentResDTO> list = pageInfo.getList();

    // The wait-book type and the document's create time as upcoming date are set on every
    // converted entry.
    List<WaitSignDocumentResponseDTO> waitSignDocumentList = Lists.newArrayList();

    for (WaitSignDocumentResDTO resDTO : list) {
      WaitSignDocumentResponseDTO res = CaseCenterConvert.getWaitSignDocumentResponseDTO(resDTO);
      res.setUpcomingDate(resDTO.getCreateTime());
      res.setType(UpComingTypeEnum.WAIT_BOOK.getName());

      // Without a caseId every row is kept; with one, only rows of that case stay.
      if (dto.getCaseId() == null) {
        waitSignDocumentList.add(res);
      } else if (dto.getCaseId().equals(res.getCaseId())) {
        waitSignDocumentList.add(res);
      }
    }
    
    // Replaces the list with the marked one; an empty list comes back as a new empty list.
    waitSignDocumentList = setTypeCodes(waitSignDocumentList);
    
    // Makes one personnel lookup per remaining entry, so cost grows with page size.
    for (int i = 0; i < waitSignDocumentList.size(); i++) {
        WaitSignDocumentResponseDTO waitSignDocumentResponseDTO = waitSignDocumentList.get(i);
        List<CaseProtocolPersonnelResDTO> personList = lawCasePersonnelService.getPersonList(waitSignDocumentResponseDTO.getCaseId());
        for (int j = 0; j < personList.size(); j++) {
            CaseProtocolPersonnelResDTO caseProtocolPersonnelResDTO = personList.get(j);
            // Compares the string form of each person's id with the request's user id; if several
            // people match, the last match sets the role.
            if (String.valueOf(caseProtocolPersonnelResDTO.getUserId()).equals(reqDTO.getUserId())) {
                waitSignDocumentResponseDTO.setCurrentCaseUserType(caseProtocolPersonnelResDTO.getCaseUserType());
            }
        }
    }

    // Paging fields come from reqDTO and the total from the backend page.
    return new PageInfo<>(waitSignDocumentList,
        pageInfo.getTotalRows(), reqDTO.getPageIndex(), reqDTO.getPageSize());
  }


  /**
   * Supplies the odrApiUrl dictionary value used as host by batchSignCode and the Integer
   * launchSign overload.
   */
  @Resource
  private DictionaryDubboService dictionaryService;

  /**
   * Placed after the app name path segment and before the document ids in the long sign URLs.
   */
  @Value("${mastiff.accessSignUrlSuffix}")
  private String accessSignUrlSuffix;

  /**
   * 批量签署生成二维码
   */
  @Override
  public String batchSignCode(SignCodeRequestDTO dto) {

    // A comma-separated string of numeric document ids; a non-numeric entry throws
    // NumberFormatException in the loop below.
    String docIds = dto.getDocumentIds();
    String userId = JWTContextUtil.getCurrentUserId();

    // Host read from the dictionary, not from the mastiff.apiUrlPrefix property used by the older
    // link methods.
    String apiUrl = dictionaryService.getDictionaryValue("odrApiUrl");

    String shortQrCodeUrl = "";

    // Each document id is encoded and appended in input order, so the same ids in a different
    // order give a different short code.
    String[] docIdArr = docIds.split(",");
    for (String docId : docIdArr) {
      Long documentId = Long.valueOf(docId);
      shortQrCodeUrl = shortQrCodeUrl + ShortUrlUtils.encode(documentId);
    }

    // Example: ids "3,5", user "9" and from 2 give the code
    // encode(3)+encode(5)+encode(9)+encode(2).
    shortQrCodeUrl = shortQrCodeUrl + ShortUrlUtils.encode(Long.valueOf(userId));

    // from is optional; when present it becomes part of the code, so the same documents with and
    // without from map to different Redis entries.
    if (dto.getFrom() != null) {
      shortQrCodeUrl = shortQrCodeUrl + ShortUrlUtils.encode(Long.valueOf(dto.getFrom()));
    }

    // The returned link has the host in front, but the Redis key below is only the bare code.
    String shortUrl = apiUrl + this.qrCodeUrlPrefix.concat(shortQrCodeUrl);

    // Long URL: host + accessSignUrlPrefix + app name + "/" + suffix + the raw id list, then
    // "&userId=<id>&type=1"; for "3,5" and user 9 it ends "3,5&userId=9&type=1".
    String longUrl = apiUrl.concat(this.accessSignUrlPrefix)
        .concat(AppNameContextHolder.getAppName()).concat("/")
        .concat(this.accessSignUrlSuffix).concat(docIds)
        + "&userId=" + userId + "&type=" + 1;

    log.info("--二维码拼接的from值--：{}", dto.getFrom());

    // A from equal to 0 adds "&from=0"; any other non-null value adds "&from=1", so from 2 in the
    // example above ends "&from=1".
    if (dto.getFrom() != null) {
      if (dto.getFrom().equals(0)) {
        longUrl = longUrl + "&from=" + 0;
      } else {
        longUrl = longUrl + "&from=" + 1;
      }
    }

    log.info("--二维码的longUrl--：{}", longUrl);

    // Stores or overwrites the mapping from code to long URL in the shared SHORT_URL hash.
    redisService.hSet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);

    return shortUrl;
  }


  @Override
  public SendAllDocumentResponseDTO getAllDocument(CaseIdRequestDTO caseIdRequestDTO) {
    // Passes the case id straight to the backend and returns its result unchanged.
    return this.documentDubboService.getAllDocument(caseIdRequestDTO.getCaseId());
  }


  @Override
  public void downloadTdhFiles(TdhDownloadRequestDTO tdhDownloadRequestDTO) {

    // Only success is checked; the downloaded file list is not returned.
    DubboResult<ArrayList<FileDTO>> result = this.documentApi.downloadTdhFile(tdhDownloadRequestDTO);
    AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "通达海卷宗文件下载失败");
  }


  @Override
  public ArrayList<FileDTO> downloadTdhFileToWjf(TdhFileIdRequestDTO requestDTO) {
    // Maps the request's cite party ids onto the file ids of the download request.
    TdhDownloadRequestDTO tdhRequestDTO = new TdhDownloadRequestDTO();
    tdhRequestDTO.setCaseId(requestDTO.getCaseId());// 案件id
    tdhRequestDTO.setFileIds(requestDTO.getCitePartyIds());// 通达海卷宗id

    //返回案件文件及通达海卷宗
    DubboResult<ArrayList<FileDTO>> result = this.documentApi.downloadTdhFile(tdhRequestDTO);
    // The success flag is not checked; a null result or empty data gives a new empty list,
    // otherwise the backend list is returned as is.
    if (Objects.nonNull(result)) {
      if(CollectionUtils.isEmpty(result.getData())){
        return new ArrayList<>();
      } else{
        return result.getData();
      }
      } else{
        return new ArrayList<>();
      }
  }


	/**
	 * 说明： 查看调解笔录扫码签名
	 *
	 * @param documentId
	 * @param currentUserId
	 * @return 短链接
	 */
	@Override
	public String launchSign(Long documentId, String currentUserId) {

		// 生成二维码地址，文书id和用户id进行编码
		String shortQrCodeUrl = ShortUrlUtils.encode(documentId) + ShortUrlUtils.encode(Long.valueOf(currentUserId));
		// Plainer variant: same code from document and user id, but the long URL carries only
		// "&userId=", with no isSignBook or host parameter.
		String shortUrl = this.qrCodeUrlPrefix.concat(shortQrCodeUrl);

		// Example: documentId 12 and user "4" store accessSignUrlPrefix + "12&userId=4" under
		// encode(12)+encode(4).
		String longUrl = this.accessSignUrlPrefix.concat(documentId.toString()) + "&userId=" + currentUserId;
		// 将短链接和长链接放入缓存
		redisService.hSet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);

		return shortUrl;
	}


	@Override
	public PMediationApplyBookResDTO getPMediationApplyBookInfo(Long caseId) {
		// Failures never propagate: an unsuccessful result or any exception is logged and null is
		// returned.
		log.info("{} core request dto {}",JavaFileUtil.getMethodName(),caseId );
		try {

			DubboResult<PMediationApplyBookResDTO> dubboResult = documentApi.getPMediationApplyBookInfo(caseId);
			log.info("dubbo result=============={}",dubboResult);
			// Only a successful result returns data, which may itself be null.
			if(dubboResult.isSuccess()) {
				return dubboResult.getData();
			}else{
				log.error("{} dto {} ,error {}",JavaFileUtil.getMethodName(),caseId,dubboResult);
			}
		} catch(Exception e) {
			log.error("error {}",e);
		}
		// Reached after a failed result or a caught exception; callers must handle null.
		return null;
	}

  /**
   * Raw template used only to read the SJ_REASON flag per case in setTypeCodes.
   */
  @Resource
  private RedisTemplate redisTemplate;

  /**
   * Used by getSjCase to fetch source-governance records for a batch of case ids.
   */
  @Resource
  private LawCasePersonnelApi lawCasePersonnelApi;

  /**
   * 生成签字二维码
   */
  @Override
  public String launchSign(Long documentId, String currentUserId, Integer from) {
    // Single-document form of batchSignCode: same host, URL layout and from handling, but without
    // the type parameter.
    String apiUrl = dictionaryService.getDictionaryValue("odrApiUrl");
    String shortQrCodeUrl = ShortUrlUtils.encode(documentId) + ShortUrlUtils.encode(Long.valueOf(currentUserId));
    // A non-null from is encoded into the code, keeping links with and without it apart in Redis.
    if (from != null) {
      shortQrCodeUrl = shortQrCodeUrl + ShortUrlUtils.encode(Long.valueOf(from));
    }
    // The returned link has the host in front; the Redis key is the bare code only.
    String shortUrl = apiUrl + this.qrCodeUrlPrefix.concat(shortQrCodeUrl);
    String longUrl = apiUrl.concat(this.accessSignUrlPrefix)
        .concat(AppNameContextHolder.getAppName()).concat("/")
        .concat(this.accessSignUrlSuffix).concat(documentId.toString())
        + "&userId=" + currentUserId;
    // Example: from 0 adds "&from=0"; from 5 adds "&from=1"; null adds nothing.
    if (from != null) {
      if (from.equals(0)) {
        longUrl = longUrl + "&from=" + 0;
      } else {
        longUrl = longUrl + "&from=" + 1;
      }
    }

    // The same document, user and from always give the same key, so an earlier entry is
    // overwritten.
    redisService.hSet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);

    return shortUrl;
  }

  /**
   * 根据自定义文书模板生成文书
   */
  @Override
  public List<WorkbenchDocStatusResponseDTO> saveFromCustomDocMld(SaveFromCustomDocMldRequestDTO requestDTO) {
    // Sends the case id, template ids, JWT user id and JWT user name in a single backend call that
    // builds the documents.
    DubboResult<ArrayList<WorkbenchDocStatusResDTO>> result = documentV2Api.saveFromCustomDocMld(requestDTO.getCaseId(),
        requestDTO.getCustomDocMldIds(), Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
    // An unsuccessful result fails with the backend message before conversion.
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
    return MediationInfoConvert.convertToWorkbenchDocStatusResponseDTO(result.getData());
  }

  /**
   * Marks entries whose case has ended source governance, changing the given list in place and
   * returning it.
   */
  public List<WaitSignDocumentResponseDTO> setTypeCodes(List<WaitSignDocumentResponseDTO> dtos) {
    // A null or empty input returns a new empty list and makes no remote call.
    if (CollectionUtils.isEmpty(dtos)) {
      return Lists.newArrayList();
    }
    List<Long> caseIds = new ArrayList<>();
    for (WaitSignDocumentResponseDTO dto : dtos) {
      caseIds.add(dto.getCaseId());
    }
    // One batched record lookup covers all cases, rather than one call per entry.
    Map<Long, SjRecordResDTO> sjMap = getSjCase(caseIds);
    for (WaitSignDocumentResponseDTO dto : dtos) {
      // One Redis read per entry; the key is "SJ_REASON_" plus the case id, e.g. SJ_REASON_42.
      Object reason = redisTemplate.opsForValue().get("SJ_REASON_" + dto.getCaseId());
      // Either the Redis value equal to "END" or any backend record for the case is enough to set
      // the marker; entries that meet neither keep their current type code.
      if ((null != reason && "END".equals(reason)) || null != sjMap.get(dto.getCaseId())) {
        dto.setTypeCode("SOURCE_GOVERN_ED");
      }
    }
    return dtos;
  }

  /**
   * Turns the backend records into a map keyed by case id for quick lookup per entry.
   */
  public Map<Long, SjRecordResDTO> getSjCase(List<Long> caseIds) {
    // A single call sends the whole id list, duplicates included.
    DubboResult<ArrayList<SjRecordResDTO>> sjResult = lawCasePersonnelApi.querySjRecords(caseIds);
    if (sjResult.isSuccess() && null != sjResult.getData()) {
      Map<Long, SjRecordResDTO> result = new HashMap<>();
      for (SjRecordResDTO dto : sjResult.getData()) {
        // If two records share a case id, the later one replaces the earlier.
        result.put(dto.getCaseId(), dto);
      }
      return result;
    }
    // A failed call or null data gives an empty map, so no entry is marked from this source.
    return new HashMap<>();
  }
}
