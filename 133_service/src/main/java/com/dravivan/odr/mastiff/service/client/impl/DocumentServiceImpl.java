/*
 * Document operations for mediation cases: protocol books, the mediation scheme, promise books,
 * final reports, refusals and disagreements, mostly through DocumentDubboService and
 * DocumentConvert. Save methods resolve the current user from the JWT context and stamp the
 * looked-up user name as creator and updater. sendProtocolBook saves a protocol book and then
 * calls launchSign. launchSign builds a short sign URL and stores its long form in a Redis hash so
 * the short code can be resolved later. Two lookups call DocumentApi directly and log failures,
 * returning null.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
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
import com.dravivan.odr.referee.api.DocumentApi;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.PMediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.UnanimityMediationSchemeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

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
	private DocumentApi documentApi;

	/**
	 * Prefix joined with the encoded short code to form the URL returned by launchSign.
	 */
	@Value("${mastiff.qrCodeUrlPrefix}")
	private String qrCodeUrlPrefix;

	/**
	 * Prefix for the long sign URL, followed by the document id and then "&userId=".
	 */
	@Value("${mastiff.accessSignUrlPrefix}")
	private String accessSignUrlPrefix;

	@Override
	public ProtocolBookResponseDTO getProtocolBook(ProtocolBookRequestDTO dto) {
		ProtocolBookResDTO protocolBook = null;
		// Mediators get the stored protocol book. Any other user gets the temporary book tied to
		// their JWT user id.
		if(userDubboService.checkIsMediator(dto.getCaseId())){
			protocolBook =documentDubboService.getProtocolBook(dto.getCaseId(), dto.getDocumentType());
		}else{
			String userId = JWTContextUtil.getCurrentUserId();
			protocolBook = documentDubboService.getTempProtocolBook(dto.getCaseId(), dto.getDocumentType(),userId);
		}
		AssertUtils.assertNotNull(protocolBook, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
		ProtocolBookResponseDTO responseDTO = DocumentConvert.getProtocolBookResponseDTO(protocolBook);
		return responseDTO;
	}

	@Override
	public ProtocolBookResponseDTO saveProtocolBook(SaveProtocolBookRequestDTO dto) {
		SaveProtocolBookReqDTO reqDTO = DocumentConvert.getSaveProtocolBookReqDTO(dto);

		// The JWT user id must be numeric. Otherwise Long.valueOf throws NumberFormatException
		// before any remote call.
		Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
		CommonUserSearchResDTO searchResDTO = this.userDubboService.searchCommonUser(currentUserId);
		// The creator and updater are both set to the name of the user found for the current id.
		reqDTO.setCreateUser(searchResDTO.getUserName());
		reqDTO.setUpdateUser(searchResDTO.getUserName());

		reqDTO.setCurrentUserId(currentUserId);

		ProtocolBookResDTO bookResDTO = documentDubboService.saveProtocolBook(reqDTO);
		AssertUtils.assertNotNull(bookResDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
		ProtocolBookResponseDTO responseDTO = DocumentConvert.getProtocolBookResponseDTO(bookResDTO);
		return responseDTO;
	}

	@Override
	public UnanimityMediationSchemeResponseDTO getMediationScheme(CaseIdRequestDTO dto) {
		// A null scheme fails with RESULT_IS_NULL before conversion.
		UnanimityMediationSchemeResDTO mediationScheme = documentDubboService.getMediationScheme(dto.getCaseId());
		AssertUtils.assertNotNull(mediationScheme, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
		UnanimityMediationSchemeResponseDTO responseDTO = DocumentConvert.getUnanimityMediationSchemeResponseDTO(mediationScheme);
		return responseDTO;
	}

	@Override
	public void savePromiseBook(SavePromiseBookRequestDTO dto) {
		SavePromiseBookReqDTO reqDTO = DocumentConvert.getSavePromiseBookReqDTO(dto);
		// The promise book gets the same creator and updater stamping as a protocol book, but no
		// current user id.
		CommonUserSearchResDTO searchResDTO = this.userDubboService.searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		reqDTO.setCreateUser(searchResDTO.getUserName());
		reqDTO.setUpdateUser(searchResDTO.getUserName());
		documentDubboService.savePromiseBook(reqDTO);
	}

	@Override
	public void sendFinalMediationReport(SendFinalMediationReportRequestDTO dto) {
		SendFinalMediationReportReqDTO reqDTO = DocumentConvert.getSendFinalMediationReportReqDTO(dto);
		CommonUserSearchResDTO searchResDTO = this.userDubboService.searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		reqDTO.setCreateUser(searchResDTO.getUserName());
		reqDTO.setUpdateUser(searchResDTO.getUserName());
		// The final report also carries the looked-up user id as its creator id.
		reqDTO.setCreateUserId(searchResDTO.getUserId());
		documentDubboService.sendFinalMediationReport(reqDTO);
	}

	/**
	 * Saves the book as saveProtocolBook does, then starts signing on the saved protocol id for
	 * the same JWT user.
	 */
	@Override
	public SendProtocolBookResponseDTO sendProtocolBook(SaveProtocolBookRequestDTO dto) {

		SendProtocolBookResponseDTO result = new SendProtocolBookResponseDTO();
		SaveProtocolBookReqDTO reqDTO = DocumentConvert.getSaveProtocolBookReqDTO(dto);
		//设置userId
		Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
		CommonUserSearchResDTO searchResDTO = this.userDubboService.searchCommonUser(currentUserId);
		reqDTO.setCreateUser(searchResDTO.getUserName());
		reqDTO.setUpdateUser(searchResDTO.getUserName());
		reqDTO.setCurrentUserId(currentUserId);
		ProtocolBookResDTO responseDTO = documentDubboService.saveProtocolBook(reqDTO);

		AssertUtils.assertNotNull(responseDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
		// The saved protocol id must be in hand before launchSign, because the sign link encodes
		// it.
		String launchSign = launchSign(responseDTO.getProtocolId(), JWTContextUtil.getCurrentUserId());
		result.setProtocolId(responseDTO.getProtocolId());
		result.setLaunchSign(launchSign);

		return result;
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
		// The short code is the encoded document id followed by the encoded user id. It is the
		// Redis hash field, and the prefix is added only to the returned URL.
		String shortUrl = this.qrCodeUrlPrefix.concat(shortQrCodeUrl);

		// Example: document 12 and user "7" give the accessSignUrlPrefix followed by
		// "12&userId=7".
		String longUrl = this.accessSignUrlPrefix.concat(documentId.toString()) + "&userId=" + currentUserId;
		// 将短链接和长链接放入缓存
		redisService.hSet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);

		return shortUrl;
	}

	@Override
	public Long refuserProtocolBook(Long documentId) {
		// The refusal is recorded under the user name resolved from the JWT, and the id returned
		// by the remote call is passed back.
		String userName = userDubboService.getUserNameByJWT();
		Long docId =documentDubboService.refuseDocument(documentId,userName);
		return docId;
	}

	@Override
	public PMediationApplyBookResDTO getPMediationApplyBookInfo(Long caseId) {
		log.info("{} core request dto {}",JavaFileUtil.getMethodName(),caseId );
		try {

			// A failed result and any exception are both logged, and the caller receives null.
			DubboResult<PMediationApplyBookResDTO> dubboResult = documentApi.getPMediationApplyBookInfo(caseId);
			log.info("dubbo result=============={}",dubboResult);
			if(dubboResult.isSuccess()) {
				return dubboResult.getData();
			}else{
				log.error("{} dto {} ,error {}",JavaFileUtil.getMethodName(),caseId,dubboResult);
			}
		} catch(Exception e) {
			log.error("error {}",e);
		}
		return null;
	}

	@Override
	public String getOrgNameById(Long documentId) {
		try {

			// Same handling as getPMediationApplyBookInfo: only a successful result returns its
			// data. Anything else gives null.
			DubboResult<String> dubboResult = documentApi.getOrgNameById(documentId);
			log.info("dubbo result=============={}",dubboResult);
			if(dubboResult.isSuccess()) {
				return dubboResult.getData();
			}else{
				log.error("{} dto {} ,error {}",JavaFileUtil.getMethodName(),documentId,dubboResult);
			}
		} catch(Exception e) {
			log.error("error {}",e);
		}
		return null;
	}

	@Override
	public Boolean disagreeDocument(SaveProtocolBookRequestDTO dto) {
		SaveProtocolBookReqDTO reqDTO = DocumentConvert.getSaveProtocolBookReqDTO(dto);
		Boolean isSuccess = false;
		// Spring's isEmpty treats null and "" as empty, so those return false without a remote
		// call. A whitespace-only reason still goes to the remote call.
		if(StringUtils.isEmpty(reqDTO.getCheckDisagreeReason())){
			isSuccess = false;
		}else{
			isSuccess = documentDubboService.disagreeDocument(reqDTO);
		}
		return isSuccess;
	}
}
