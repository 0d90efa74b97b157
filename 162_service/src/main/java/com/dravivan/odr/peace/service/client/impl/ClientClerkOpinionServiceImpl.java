/*
 * Confirms a clerk's signature on one or more documents sent from a client. It checks the
 * comma-separated document ids, decodes the Base64 signature image, rotates it when a degree is
 * given, stores it through the storage service, and submits the stored file id with the documents
 * to the signature service. It then forwards a compressed copy of the signature to an intranet
 * endpoint. That endpoint's base URL is read from Redis under a key built from the app name and
 * the record's object id. The forwarding step runs after the signature call, and where data is
 * missing it logs and returns without affecting the response.
 */
package com.dravivan.odr.peace.service.client.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.odr.document.dto.requestdto.SignatureBizInfoReqDTO;
import com.dravivan.odr.document.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureInfoResDTO;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.utils.ImgTools;
import com.dravivan.odr.peace.common.utils.JavaFileUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.ClientClerkConfirmRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkConfirmResponseDTO;
import com.dravivan.odr.peace.service.backend.document.SignatureDubboService;
import com.dravivan.odr.peace.service.backend.storage.StorageDubboService;
import com.dravivan.odr.peace.service.client.ClientClerkOpinionService;
import com.dravivan.odr.peace.service.util.Base64Utils;
import com.dravivan.odr.referee.api.IntranetApi;
import com.dravivan.odr.referee.dto.responsedto.IntranetMeetingCaseInfoResDTO;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class ClientClerkOpinionServiceImpl implements ClientClerkOpinionService {

	private static final Logger log = LoggerFactory.getLogger(ClientClerkOpinionServiceImpl.class);

	@Resource
	private SignatureDubboService signatureDubboService;

	@Resource
	private StorageDubboService storageDubboServiceImpl;

	@Resource
	UserServiceSecondApi userServiceSecondApi;
	@Resource
	IntranetApi intranetApi;

	@Resource
	private RedisService redisService;

	/**
	 * Not injected; it is fetched from redisService at the start of each forwarding pass after the
	 * record lookup succeeds.
	 */
	private RedisTemplate redisTemplate;

	/**
	 * 笔录员确认笔录
	 *
	 * @param reqDTO
	 * @return
	 */
	@Override
	public ClerkConfirmResponseDTO confirmSignature(ClientClerkConfirmRequestDTO reqDTO) {

		// Accepts an optional leading sign followed by digits, so each id can be passed to
		// Long.valueOf.
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");

		Long userId = reqDTO.getUserId();
		Integer degree = reqDTO.getDegree();
		String documentIds = reqDTO.getDocumentIds();
		List<SignatureBizInfoReqDTO> signBizInfo = Lists.newArrayList();
		// For example "12,34" yields two biz infos for documents 12 and 34; one id that fails the
		// check aborts the whole call before anything is stored.
		for (String docId : documentIds.split(",")) {
			AssertUtils.assertTrue(StringUtils.isNoneBlank(docId)
					&& pattern.matcher(docId).matches(), ErrorCode.CLERK_SIGNATURE_FAIL,
					"{signature.document.ids.error}");

			SignatureBizInfoReqDTO bizInfo = new SignatureBizInfoReqDTO(Long.valueOf(docId), null, null, null,
					null, null);
			signBizInfo.add(bizInfo);
		}
		// The image is saved before the signature call because its returned file id goes into the
		// signature request.
		String imgId = processImage(reqDTO);
		SignatureInfoReqDTO signatureInfoReqDTO = new SignatureInfoReqDTO(
				userId, imgId, degree, signBizInfo);

		SignatureInfoResDTO resDTO = signatureDubboService.confirmSignature(signatureInfoReqDTO);

		// Only the error message of the signature result is carried back, and forwarding below
		// runs whatever that message is.
		ClerkConfirmResponseDTO responseDTO = new ClerkConfirmResponseDTO(resDTO.getErrorMsg());
		sendRecordSignPic(reqDTO);
		return responseDTO;
	}

	/**
	 * 保存但笔录员给出的图片
	 *
	 * @param reqDTO
	 * @return
	 */
	private String processImage(ClientClerkConfirmRequestDTO reqDTO) {

		Integer degree = reqDTO.getDegree();
		String fileName = reqDTO.getFileName();//"签名文件名称,包含后缀"
		String fileCode = reqDTO.getFileCode();//文件编码,该文件编码是一个字符串,由文件字节流进行BASE64编码形成
		// The file name's extension must be a picture type, checked before any decoding.
		AssertUtils.assertTrue(JavaFileUtil.isPictureExt(fileName), APIResultCodeEnums.ILLEGAL_PARAMETER, "{signature.image.not.exit}");
		byte[] signFileByteArr = null;
		try {
			signFileByteArr = Base64Utils.decodeBase64Bytes(fileCode);
			// A null or zero degree keeps the decoded bytes unrotated.
			if (null != degree && !degree.equals(0)) {
				signFileByteArr = JavaFileUtil.rotateImg(signFileByteArr, degree, null);
			}
		} catch (Exception e) {
			log.error("error {}", e);
			throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, "{signature.image.rotate.error}");
		}

		DubboResult<SaveFileResponseDTO> saveFileRes = storageDubboServiceImpl.save(fileName, signFileByteArr);
		// Only the result wrapper is null-checked here; the file id is then required to contain
		// text.
		AssertUtils.assertNotNull(saveFileRes, ErrorCode.CLERK_SIGNATURE_IMG_SAVE_FAILE,
				"{signature.image.save.fail}");

		SaveFileResponseDTO saveFileresDTO = saveFileRes.getData();
		String imgId = saveFileresDTO.getFileId();
		AssertUtils.assertHasText(imgId, ErrorCode.CLERK_SIGNATURE_IMG_ID_NOT_EXIT,
				"{signature.image.id.is.null}");
		log.info("客户端签字图片id{}", imgId);

		return imgId;
	}

	private void sendRecordSignPic(ClientClerkConfirmRequestDTO requestDTO) {
		// Only the first listed document id is used to look up the record; its object id keys both
		// the Redis URL and the case lookup.
		DocWholeConfirmResDTO eholeConfirmResDTO = signatureDubboService.queryState(Long.valueOf(requestDTO.getDocumentIds().split(",")[0]));
		if (eholeConfirmResDTO == null || eholeConfirmResDTO.getObjectId() == null) {
			log.error("sendRecordSignPic 获取笔录信息失败");
			return;
		}
		Long userId = requestDTO.getUserId();

		redisTemplate = redisService.getRedisTemplate();
		String appName = AppNameContextHolder.getAppName();
		String suffix = appName;
		// Every app name containing "weitingshen" maps to that one suffix, e.g. key
		// "weitingshen_NTRANET_REVERSE_URL_PREFIX_" plus the object id.
		if (appName.contains("weitingshen")) {
			suffix = "weitingshen";
		}
		String reverseUrlSuffix = suffix + "_NTRANET_REVERSE_URL_PREFIX_" + eholeConfirmResDTO.getObjectId();
		String reverseUrl = (String) redisTemplate.opsForValue().get(reverseUrlSuffix);
		// With no URL stored for this record, nothing is forwarded.
		if (reverseUrl == null) {
			return;
		}
		log.info("用户{}获取到的反馈URL前缀为{}", userId, reverseUrlSuffix);

		DubboResult<UserInfoDTO> userDubbo = userServiceSecondApi.getUserInfoByUserId(userId);
		if (userDubbo == null || userDubbo.getData() == null) {
			log.error("通过userId获取用户信息失败");
			return;
		}
		UserInfoDTO userInfo = userDubbo.getData();

		DubboResult<IntranetMeetingCaseInfoResDTO> meetingCaseInfoDubbo = intranetApi.getIntranetMeetingCaseInfo(eholeConfirmResDTO.getObjectId());
		if (meetingCaseInfoDubbo == null || meetingCaseInfoDubbo.getData() == null) {
			log.error("获取案件信息失败");
			return;
		}
		IntranetMeetingCaseInfoResDTO meetingCaseInfo = meetingCaseInfoDubbo.getData();
		JSONObject json = new JSONObject();
		json.put("courtCode", meetingCaseInfo.getOrgId());
		json.put("caseNumberCode", meetingCaseInfo.getName());
		json.put("caseOrder", meetingCaseInfo.getScheduleId());
		json.put("userName", userInfo.getUserName());
		json.put("mobilePhone", userInfo.getMobilePhone());
		byte[] signFileByteArr = null;
		try {
			// Same decode and rotation as in processImage, then compressed with factor 0.3 before
			// sending.
			signFileByteArr = Base64Utils.decodeBase64Bytes(requestDTO.getFileCode());
			if (null != requestDTO.getDegree() && !requestDTO.getDegree().equals(0)) {
				signFileByteArr = JavaFileUtil.rotateImg(signFileByteArr, requestDTO.getDegree(), null);
			}
			signFileByteArr = ImgTools.compress(signFileByteArr, 0.3);
		} catch (Exception e) {
			log.error("error {}", e);
		}

		json.put("signPic", Base64Utils.encodeBase64String(signFileByteArr));
		String url = reverseUrl + "/bm/uploadRecordSignPic";
		log.info("发送签名图片接口URL：{}", url);
		// Post failures are swallowed so the confirmation result already built is unaffected.
		try {
			String res = MyHttpClientUtils.sendHttpPost(url, json.toJSONString());
			log.info("调用发送签名图片接口结果：{}", res);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
