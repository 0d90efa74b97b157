/*
 * Serves case document operations by converting client DTOs into requests for DocumentDubboService
 * and DocumentApi, and converting the backend results back into client responses. Saves record the
 * current JWT user's name as both creator and updater. Sending a protocol book saves it first and
 * then builds a signing QR link through launchSign. Both launchSign and batchSignCode store a
 * short-code-to-long-URL pair in the SHORT_URL Redis hash and return the short URL. The
 * waiting-to-sign list is filtered by case and tagged by setTypeCodes from SJ_REASON_ Redis keys
 * and backend Sj records. Each entry then gets the current user's case role before the list is
 * re-paged.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DocAddressRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignCodeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitSignDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.document.InvalidBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WaitSignDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.SendAllDocumentResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.DocumentDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.CaseCenterConvert;
import com.dravivan.odr.mastiff.service.backend.referee.convert.DocumentConvert;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationInfoConvert;
import com.dravivan.odr.mastiff.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.referee.api.DocumentApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.FileDTO;
import com.dravivan.odr.referee.dto.requestdto.DocAddressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDownloadRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhFileIdRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitSignDocumentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.SjRecordResDTO;
import com.dravivan.odr.referee.dto.responsedto.UnanimityMediationSchemeResDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitSignDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.referee.enums.SubjectTypeEnum;
import com.dravivan.odr.referee.enums.UpComingTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Slf4j
@Service
public class DocumentServiceImpl implements DocumentService {

  @Resource
  private DocumentDubboService documentDubboService;

  @Resource
  private UserDubboService userDubboService;

  @Resource
  private RedisService redisService;

  @Resource
  private DictionaryDubboService dictionaryService;

  @Resource
  private MediationMeetingDubboService mediationMeetingDubboService;

  /**
   * A raw-typed template used only to read the SJ_REASON_ keys in setTypeCodes, so the stored
   * value arrives as a plain Object.
   */
  @Resource
  private RedisTemplate redisTemplate;

  @Resource
  private LawCasePersonnelApi lawCasePersonnelApi;

  @Resource
  private DocumentApi documentApi;

  @Resource
  private LawCasePersonnelService lawCasePersonnelService;

  /**
   * The part of the short QR URL between the odrApiUrl dictionary value and the encoded short
   * code.
   */
  @Value("${mastiff.qrCodeUrlPrefix}")
  private String qrCodeUrlPrefix;

  /**
   * The long signing URL is built as odrApiUrl + this prefix + app name + "/" +
   * accessSignUrlSuffix + document id(s), followed by the query parameters.
   */
  @Value("${mastiff.accessSignUrlPrefix}")
  private String accessSignUrlPrefix;

  @Value("${mastiff.accessSignUrlSuffix}")
  private String accessSignUrlSuffix;

  @Override
  public ProtocolBookResponseDTO getProtocolBook(ProtocolBookRequestDTO dto) {
    ProtocolBookResDTO protocolBook = null;
    // Mediators read the stored protocol book and everyone else reads the temporary version. A
    // null from either branch is rejected with RESULT_IS_NULL before conversion.
    boolean isMediator = mediationMeetingDubboService.checkIsMediator(dto.getCaseId());
    if (isMediator) {
      protocolBook = documentDubboService.getProtocolBook(dto);
    } else {
      protocolBook = documentDubboService.getTempProtocolBook(dto);
    }

    AssertUtils.assertNotNull(protocolBook, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
    ProtocolBookResponseDTO responseDTO = DocumentConvert.getProtocolBookResponseDTO(protocolBook);
    return responseDTO;
  }

  @Override
  public ProtocolBookResponseDTO saveProtocolBook(SaveProtocolBookRequestDTO dto) {
    // The current user id from the JWT is parsed with Long.valueOf, so a non-numeric id throws
    // NumberFormatException before anything is saved.
    SaveProtocolBookReqDTO reqDTO = DocumentConvert.getSaveProtocolBookReqDTO(dto);

    // 保存参与人名字
    CommonUserSearchResDTO searchResDTO =
        this.userDubboService.searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    reqDTO.setCreateUser(searchResDTO.getUserName());
    reqDTO.setUpdateUser(searchResDTO.getUserName());
    ProtocolBookResDTO bookResDTO = documentDubboService.saveProtocolBook(reqDTO);
    AssertUtils.assertNotNull(bookResDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
    ProtocolBookResponseDTO responseDTO = DocumentConvert.getProtocolBookResponseDTO(bookResDTO);
    return responseDTO;
  }

  @Override
  public UnanimityMediationSchemeResponseDTO getMediationScheme(CaseIdRequestDTO dto) {
    UnanimityMediationSchemeResDTO mediationScheme =
        documentDubboService.getMediationScheme(dto.getCaseId());
    AssertUtils.assertNotNull(mediationScheme, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
    UnanimityMediationSchemeResponseDTO responseDTO =
        DocumentConvert.getUnanimityMediationSchemeResponseDTO(mediationScheme);
    return responseDTO;
  }

  @Override
  public void savePromiseBook(SavePromiseBookRequestDTO dto) {
    SavePromiseBookReqDTO reqDTO = DocumentConvert.getSavePromiseBookReqDTO(dto);
    // 保存参与人名字
    CommonUserSearchResDTO searchResDTO =
        this.userDubboService.searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    reqDTO.setCreateUser(searchResDTO.getUserName());
    reqDTO.setUpdateUser(searchResDTO.getUserName());
    documentDubboService.savePromiseBook(reqDTO);
  }

  @Override
  public SendProtocolBookResponseDTO sendProtocolBook(SaveProtocolBookRequestDTO dto) {
    SendProtocolBookResponseDTO result = new SendProtocolBookResponseDTO();
    SaveProtocolBookReqDTO reqDTO = DocumentConvert.getSaveProtocolBookReqDTO(dto);
    // 保存参与人名字
    CommonUserSearchResDTO searchResDTO =
        this.userDubboService.searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    reqDTO.setCreateUser(searchResDTO.getUserName());
    reqDTO.setUpdateUser(searchResDTO.getUserName());
    // The save must come first because the protocol id it returns is the document id encoded into
    // the signing link.
    ProtocolBookResDTO responseDTO = documentDubboService.saveProtocolBook(reqDTO);
    AssertUtils.assertNotNull(responseDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");

    // 生成签字二维码
    String launchSign =
        launchSign(responseDTO.getProtocolId(), JWTContextUtil.getCurrentUserId(), dto.getFrom());
    result.setProtocolId(responseDTO.getProtocolId());
    result.setLaunchSign(launchSign);

    return result;
  }

  /**
   * 生成签字二维码
   */
  @Override
  public String launchSign(Long documentId, String currentUserId, Integer from) {
    // Builds two forms of one link. The short key concatenates the encoded document id, the
    // encoded user id and, when present, the encoded from value. For documentId 12, user "34" and
    // from 0, the key is encode(12)+encode(34)+encode(0). The long URL then ends in suffix +
    // "12&userId=34&from=0".
    String apiUrl = dictionaryService.getDictionaryValue("odrApiUrl");
    String shortQrCodeUrl = ShortUrlUtils.encode(documentId) + ShortUrlUtils.encode(Long.valueOf(currentUserId));
    // from is appended to the short key as given, but the long URL collapses it to a flag. 0 stays
    // 0 and any other non-null value, for example 5, becomes "&from=1".
    if (from != null) {
      shortQrCodeUrl = shortQrCodeUrl + ShortUrlUtils.encode(Long.valueOf(from));
    }
    String shortUrl = apiUrl + this.qrCodeUrlPrefix.concat(shortQrCodeUrl);
    String longUrl = apiUrl.concat(this.accessSignUrlPrefix)
        .concat(AppNameContextHolder.getAppName()).concat("/")
        .concat(this.accessSignUrlSuffix).concat(documentId.toString())
        + "&userId=" + currentUserId;
    if (from != null) {
      if (from.equals(0)) {
        longUrl = longUrl + "&from=" + 0;
      } else {
        longUrl = longUrl + "&from=" + 1;
      }
    }

    // The returned short URL carries only the short key, and this hash entry pairs that key with
    // the full long URL.
    redisService.hSet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);

    return shortUrl;
  }

  @Override
  public Long refuseProtocolBook(Long documentId) {
    // The refusing user's name is resolved from the JWT, and the backend returns the document id.
    String userName = this.userDubboService.getUserNameByJWT();
    Long docId = documentDubboService.refuseDocument(documentId, userName);
    return docId;
  }

  @Override
  public Boolean uploadDocAddressBook(DocAddressRequestDTO docAddressRequestDTO) {
    // Only case, file, personnel, sign and user fields come from the request. Category big and
    // middle, and the object type, are fixed so the upload is always filed as case document
    // material.
    DocAddressReqDTO docAddressReqDTO = new DocAddressReqDTO();
    docAddressReqDTO.setCaseId(docAddressRequestDTO.getCaseId());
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

    List<WaitSignDocumentResponseDTO> waitSignDocumentList = Lists.newArrayList();

    // Each entry's upcoming date is its creation time and its type is the WAIT_BOOK name. A null
    // caseId keeps every entry, while a non-null caseId keeps only entries of that case.
    for (WaitSignDocumentResDTO resDTO : list) {
      WaitSignDocumentResponseDTO res = CaseCenterConvert.getWaitSignDocumentResponseDTO(resDTO);
      res.setUpcomingDate(resDTO.getCreateTime());
      res.setType(UpComingTypeEnum.WAIT_BOOK.getName());

      if (dto.getCaseId() == null) {
        waitSignDocumentList.add(res);
      } else if (dto.getCaseId().equals(res.getCaseId())) {
        waitSignDocumentList.add(res);
      }
    }
    
    // Tagging runs on the filtered list. An empty list comes back as a new empty list, so the list
    // is reassigned rather than relied on being changed in place.
    waitSignDocumentList = setTypeCodes(waitSignDocumentList);
    
    // The personnel list is fetched once per document, so documents of the same case query it
    // repeatedly. The user ids are compared as strings with the request's userId. If several
    // people match, the last one's case user type wins, and if none match the field stays unset.
    for (int i = 0; i < waitSignDocumentList.size(); i++) {
        WaitSignDocumentResponseDTO waitSignDocumentResponseDTO = waitSignDocumentList.get(i);
        List<CaseProtocolPersonnelResDTO> personList = lawCasePersonnelService.getPersonList(waitSignDocumentResponseDTO.getCaseId());
        for (int j = 0; j < personList.size(); j++) {
            CaseProtocolPersonnelResDTO caseProtocolPersonnelResDTO = personList.get(j);
            if (String.valueOf(caseProtocolPersonnelResDTO.getUserId()).equals(reqDTO.getUserId())) {
                waitSignDocumentResponseDTO.setCurrentCaseUserType(caseProtocolPersonnelResDTO.getCaseUserType());
            }
        }
    }

    // The page is rebuilt from the locally filtered list. The total row count still comes from the
    // backend page, and page index and size come from the converted request.
    PageInfo<WaitSignDocumentResponseDTO> response = new PageInfo<>(waitSignDocumentList,
        pageInfo.getTotalRows(), reqDTO.getPageIndex(), reqDTO.getPageSize());

    return response;
  }

  /**
   * 批量签署生成二维码
   */
  @Override
  public String batchSignCode(SignCodeRequestDTO dto) {

    // documentIds is a comma-separated list such as "3,7". Each part is parsed with Long.valueOf,
    // so an empty or padded part like "3,,7" or "3, 7" throws NumberFormatException.
    String docIds = dto.getDocumentIds();
    String userId = JWTContextUtil.getCurrentUserId();

    String apiUrl = dictionaryService.getDictionaryValue("odrApiUrl");

    String shortQrCodeUrl = "";

    String[] docIdArr = docIds.split(",");
    for (String docId : docIdArr) {
      Long documentId = Long.valueOf(docId);
      shortQrCodeUrl = shortQrCodeUrl + ShortUrlUtils.encode(documentId);
    }

    // For "3,7" and user "34", the short key is encode(3)+encode(7)+encode(34), plus encode(from)
    // when from is set.
    shortQrCodeUrl = shortQrCodeUrl + ShortUrlUtils.encode(Long.valueOf(userId));

    if (dto.getFrom() != null) {
      shortQrCodeUrl = shortQrCodeUrl + ShortUrlUtils.encode(Long.valueOf(dto.getFrom()));
    }

    String shortUrl = apiUrl + this.qrCodeUrlPrefix.concat(shortQrCodeUrl);

    // The raw id list is placed in the long URL unchanged and tagged with type=1, giving for
    // example suffix + "3,7&userId=34&type=1".
    String longUrl = apiUrl.concat(this.accessSignUrlPrefix)
        .concat(AppNameContextHolder.getAppName()).concat("/")
        .concat(this.accessSignUrlSuffix).concat(docIds)
        + "&userId=" + userId + "&type=" + 1;

    log.info("--二维码拼接的from值--：{}", dto.getFrom());

    // The from value follows the same rule as in launchSign: 0 gives from=0 and any other non-null
    // value gives from=1.
    if (dto.getFrom() != null) {
      if (dto.getFrom().equals(0)) {
        longUrl = longUrl + "&from=" + 0;
      } else {
        longUrl = longUrl + "&from=" + 1;
      }
    }

    log.info("--二维码的longUrl--：{}", longUrl);

    redisService.hSet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);

    return shortUrl;
  }

  @Override
  public SendAllDocumentResponseDTO getAllDocument(CaseIdRequestDTO caseIdRequestDTO) {
    return this.documentDubboService.getAllDocument(caseIdRequestDTO.getCaseId());
  }

  @Override
  public void downloadTdhFiles(TdhDownloadRequestDTO tdhDownloadRequestDTO) {

    // The downloaded file list is discarded. Only the success flag matters, and a failed call is
    // rejected with UNEXCEPTED.
    DubboResult<ArrayList<FileDTO>> result = this.documentApi.downloadTdhFile(tdhDownloadRequestDTO);
    AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "通达海卷宗文件下载失败");
  }

  @Override
  public ArrayList<FileDTO> downloadTdhFileToWjf(TdhFileIdRequestDTO requestDTO) {
    // The requested cite party ids are passed through as the Tdh file ids for the case.
    TdhDownloadRequestDTO tdhRequestDTO = new TdhDownloadRequestDTO();
    tdhRequestDTO.setCaseId(requestDTO.getCaseId());// 案件id
    tdhRequestDTO.setFileIds(requestDTO.getCitePartyIds());// 通达海卷宗id

    //返回案件文件及通达海卷宗
    DubboResult<ArrayList<FileDTO>> result = this.documentApi.downloadTdhFile(tdhRequestDTO);
    // The success flag is not checked here. A null result or null or empty data all produce a new
    // empty list, so callers never receive null.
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
  
  @Override
  public List<WorkbenchDocStatusResponseDTO> getCustomInstruments(ProtocolBookRequestDTO dto) {
    List<WorkbenchDocStatusResDTO> worbenchDoc = this.documentDubboService.getCustomInstruments(dto);
    return MediationInfoConvert.convertToWorkbenchDocStatusResponseDTO(worbenchDoc);
  }

@Override
public ProtocolBookResponseDTO invalidBook(InvalidBookRequestDTO dto) {
	// The invalidation result from the backend is not used, and the method returns null to every
	// caller.
	InvalidBookReqDTO reqDTO = DocumentConvert.getInvalidBookReqDTO(dto);
	this.documentDubboService.invalidBook(reqDTO);
	return null;
}

/**
 * Tags a single entry SOURCE_GOVERN_ED only when its SJ_REASON_ key holds "END". A missing key
 * returns the entry unchanged. The key is read twice, once for the presence check and once for the
 * value.
 */
public WaitSignDocumentResponseDTO setTypeCodes(WaitSignDocumentResponseDTO mediationResponseDTO) {
    if (null == redisTemplate.opsForValue().get("SJ_REASON_" + mediationResponseDTO.getCaseId())) {
        return mediationResponseDTO;
    }

    Object reason = redisTemplate.opsForValue().get("SJ_REASON_" + mediationResponseDTO.getCaseId());
    
    // equals on the String literal is true only when the stored value deserializes to the String
    // "END". Any other value leaves typeCode as it was.
    if ((null != reason && "END".equals(reason))) {
        mediationResponseDTO.setTypeCode("SOURCE_GOVERN_ED");
    }

    return mediationResponseDTO;
}

/**
 * Tags each entry SOURCE_GOVERN_ED when its SJ_REASON_ Redis value is "END" or the backend has an
 * Sj record for its case. A null or empty input yields a new empty list. Otherwise the same list
 * is returned with its entries changed in place.
 */
public List<WaitSignDocumentResponseDTO> setTypeCodes(List<WaitSignDocumentResponseDTO> dtos) {
    if (CollectionUtils.isEmpty(dtos)) {
        return Lists.newArrayList();

    }
    
    // All case ids are gathered first so the Sj records come from one batch call instead of one
    // call per entry. Duplicate case ids are kept as they are.
    List<Long> caseIds = new ArrayList<>();
    for (WaitSignDocumentResponseDTO dto: dtos) {
        caseIds.add(dto.getCaseId());

    }
    Map<Long, SjRecordResDTO> sjMap = getSjCase(caseIds);
    for (WaitSignDocumentResponseDTO dto: dtos) {
        Object reason = redisTemplate.opsForValue().get("SJ_REASON_" + dto.getCaseId());
        
        // Either condition alone is enough. Entries that meet neither keep whatever typeCode they
        // already had.
        if ((null != reason && "END".equals(reason)) || null != sjMap.get(dto.getCaseId())) {
            dto.setTypeCode("SOURCE_GOVERN_ED");
        }
    }

    return dtos;
}

/**
 * Indexes the backend Sj records by case id. When two records share a case id, the later one
 * replaces the earlier. A failed call or null data gives an empty map, so tagging then depends on
 * Redis alone.
 */
public Map<Long, SjRecordResDTO> getSjCase(List<Long> caseIds){
	DubboResult<ArrayList<SjRecordResDTO>> sjResult = lawCasePersonnelApi.querySjRecords(caseIds);
	if (sjResult.isSuccess() && null != sjResult.getData()) {
		Map<Long, SjRecordResDTO> result = new HashMap<>();
		for (SjRecordResDTO dto: sjResult.getData()) {
			result.put(dto.getCaseId(), dto);
		}
		return result;
	}
	return new HashMap<>();
	
}
}
