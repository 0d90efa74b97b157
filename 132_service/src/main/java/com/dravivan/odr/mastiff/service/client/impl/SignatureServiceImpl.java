/*
 * Handles signature confirmation on documents: a signer's image is stored, then attached to one or
 * more documents through a remote back-end signing call. Uploaded images go through one path that
 * checks the file is present with a picture extension, rotates the bytes when a non-zero degree is
 * given, and saves them to storage to get a file id. Single-document confirmations first ask the
 * clerk-permission service whether the user may sign, while batch confirmations parse a
 * comma-separated id string. A preset flow saves an image once and records its id on the user as
 * privySignId, and the privy confirm methods take a privySignId from their request instead of an
 * upload. Every confirm path ends in the same batch-confirm call and returns its data string after
 * asserting success.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigSignatureMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureBatchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.ClerkConfirmBackService;
import com.dravivan.odr.mastiff.service.backend.referee.DocumentDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.SignatureBackService;
import com.dravivan.odr.mastiff.service.backend.storage.StorageDubboService;
import com.dravivan.odr.mastiff.service.client.SignatureService;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoBatchReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>线上调解-签名确认接口</p>
 */
@Service
public class SignatureServiceImpl implements SignatureService {

	private static final Logger log = LoggerFactory.getLogger(SignatureServiceImpl.class);

	/**
	 * Remote back end that performs the actual signature confirmation; every confirm method goes
	 * through its confirmBatchSignature, even for a single document.
	 */
	@Resource
	SignatureBackService signatureBackServiceImpl;

	@Resource
	DocumentDubboService documentDubboServiceImpl;

	/**
	 * Answers whether the user may sign a given document; confirmSignature and privySignConfirm
	 * consult it before anything is saved or signed.
	 */
	@Resource
	ClerkConfirmBackService clerkConfirmBackServiceImpi;

	/**
	 * Stores image bytes and returns a file id, which becomes the imgId sent to the back end.
	 */
	@Resource
	StorageDubboService storageDubboServiceImpl;

	/**
	 * Supplies the message text used by presetPrivySign and handleSignImage, whereas processImage
	 * passes brace-wrapped message keys directly.
	 */
	@Resource
	MastiffMessages mastiffMessages;
	
	/**
	 * Used only to write the preset image id onto the user record.
	 */
	@Resource
	UserServiceApi userServiceApi;
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String confirmSignature(@Valid SignatureRequestDTO requestDTO, MultipartFile signFile) {
		// 接受参数
		Long userId = requestDTO.getUserId();
		Long documentId = requestDTO.getDocumentId();
		Integer degree = requestDTO.getDegree();

		// 判断书记员是否有权限签章
		DubboResult<ClerkConfirmPerResDTO> judgeRes =
		clerkConfirmBackServiceImpi.judgeSignaturePermission(userId, documentId);
		// The permission check runs before processImage, so a refused user never causes an image
		// to be stored.
		AssertUtils.assertTrue(judgeRes.isSuccess(), ErrorCode.CLERK_SIGNATURE_REFUSED,
		judgeRes.getMessage());

		// 1、image处理
		String imgId = processImage(signFile, degree);

		// A single document is wrapped in a one-element list so the batch endpoint can serve it;
		// for documentId 42 the list is [42].
		List<Long> docIds = Arrays.asList(documentId.longValue());

		// 2、参数封装翻译，dto转换
		SignatureInfoBatchReqDTO reqDTO = new SignatureInfoBatchReqDTO(userId, docIds, imgId, degree);
		// 2、输入参数检查记性业务处理-1
		DubboResult<String> resDTO = signatureBackServiceImpl.confirmBatchSignature(reqDTO);

		// A failed back-end call surfaces as CLERK_SIGNATURE_FAIL carrying the remote message; on
		// success the data string is returned unchanged.
		AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.CLERK_SIGNATURE_FAIL, resDTO.getMessage());

		// 3、签名确认结果后处理
		return resDTO.getData();

	}

	@Override
	public String confirmBatchSignature(@Valid SignatureBatchRequestDTO requestDTO, MultipartFile signFile) {
		// 接受参数
		Long userId = requestDTO.getUserId();
		Integer degree = requestDTO.getDegree();
		String documentIds = requestDTO.getDocumentIds();
		List<Long> docIds = new ArrayList<>();

		// Accepts an optional leading sign followed by digits, and is checked on each piece before
		// Long.valueOf parses it.
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");

		for (String docId : documentIds.split(",")) {
			// Blank pieces are skipped rather than rejected, so "12,,34," yields [12, 34]; a piece
			// such as "12a" or " 12" fails the pattern and stops with CLERK_SIGNATURE_FAIL before
			// any image is processed.
			if (StringUtils.isNoneBlank(docId)) {
				AssertUtils.assertTrue(pattern.matcher(docId).matches(), ErrorCode.CLERK_SIGNATURE_FAIL,
						"{common.parameterIsError}");
				docIds.add(Long.valueOf(docId));
			}

		}

		// 1、image处理
		String imgId = processImage(signFile, degree);

		// 2、参数封装翻译，dto转换
		SignatureInfoBatchReqDTO reqDTO = new SignatureInfoBatchReqDTO(userId, docIds, imgId, degree);
		// 2、输入参数检查记性业务处理-1
		DubboResult<String> resDTO = signatureBackServiceImpl.confirmBatchSignature(reqDTO);

		AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.CLERK_SIGNATURE_FAIL, resDTO.getMessage());

		// 3、签名确认结果后处理
		return resDTO.getData();
	}

	/**
	 * Upload path shared by confirmSignature and confirmBatchSignature: validate the file, rotate
	 * if asked, save, and return the storage file id. Any failure along the way ends the call, so
	 * callers only ever receive a non-blank id.
	 */
	private String processImage(MultipartFile signFile, Integer degree) {
		AssertUtils.assertNotNull(signFile, APIResultCodeEnums.ILLEGAL_PARAMETER,
				"{signature.image.not.exit}");

		String fileName = signFile.getOriginalFilename();

		// Only the original file name's extension is checked, not the bytes themselves.
		AssertUtils.assertTrue(JavaFileUtil.isPictureExt(fileName), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"{signature.image.not.exit}");

		byte[] signFileByteArr = null;
		try {
			signFileByteArr = signFile.getBytes();
			// Degree is optional; null or 0 keeps the uploaded bytes as they are, and any other
			// value, such as 90, replaces the array with the rotated bytes.
			if (null != degree && !degree.equals(0)) {// 非必选字段
				signFileByteArr = JavaFileUtil.rotateImg(signFile.getBytes(), degree, null);
			}
		} catch (Exception e) {
			// Read errors and rotation errors alike are logged and rethrown as a business
			// exception with RESULT_EMPTY and the rotate-error key.
			log.error("error {}", e);
			throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY,
					"{signature.image.rotate.error}");
		}

		// 3、保存签名图片并获取imgId
		DubboResult<SaveFileResponseDTO> saveFileRes = storageDubboServiceImpl.save(fileName, signFileByteArr);
		// The storage result and its file id are asserted under different error codes, so a failed
		// save can be told apart from a save that returned no id.
		AssertUtils.assertNotNull(saveFileRes, ErrorCode.CLERK_SIGNATURE_IMG_SAVE_FAILE,
				"{signature.image.save.fail}");

		SaveFileResponseDTO saveFileresDTO = saveFileRes.getData();
		String imgId = saveFileresDTO.getFileId();
		AssertUtils.assertHasText(imgId, ErrorCode.CLERK_SIGNATURE_IMG_ID_NOT_EXIT,
				"{signature.image.id.is.null}");
		return imgId;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String presetPrivySign(SignatureRequestDTO requestDTO, MultipartFile signFile) {
		// 接受参数
		Long userId = requestDTO.getUserId();
		Integer degree = requestDTO.getDegree();

		// 1、校验参数
		AssertUtils.assertNotNull(signFile, APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getSignatureImageNotExit());
		String fileName = signFile.getOriginalFilename();
		// These checks match processImage's, but their message text is resolved through
		// mastiffMessages.
		AssertUtils.assertTrue(JavaFileUtil.isPictureExt(fileName), APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getSignatureImageNotExit());

		// 2、image处理（拍摄的图片做旋转并保存）
		String imgId = handleSignImage(signFile, degree, fileName);
		
		//3、将privySignId保存到用户信息
		CommonUserUpdateReqDTO reqDTO = new CommonUserUpdateReqDTO();
		reqDTO.setUserId(userId);
		// The stored file id becomes the user's privySignId; the privy confirm methods read a
		// privySignId from their requests instead of taking an upload.
		reqDTO.setPrivySignId(imgId);
		System.out.println("====================测试签名保存privySignId1===================");
		DubboResult result = userServiceApi.updateCommonUser(reqDTO);
		// If the user update fails, the image has already been saved; the assertion fails with
		// RESULT_IS_NULL and the remote message.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.RESULT_IS_NULL, result.getMessage());
		System.out.println("====================测试签名保存privySignId2===================");
		
		return imgId;
	}

	//拍摄的图片做旋转并保存
	private String handleSignImage(MultipartFile signFile, Integer degree, String fileName) {
		
		// Same rotate-and-save steps as processImage, without the file checks, which the caller
		// has already done, and with RESULT_EMPTY for every failure.
		byte[] signFileByteArr = null;
		try {
			signFileByteArr = signFile.getBytes();
			if (null != degree && !degree.equals(0)) {// 非必选字段
				signFileByteArr = JavaFileUtil.rotateImg(signFile.getBytes(), degree, null);
			}
		} catch (Exception e) {
			log.error("error {}", e);
			throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, mastiffMessages.getSignatureImageRotateError());
		}

		// 3、保存签名图片并获取imgId
		DubboResult<SaveFileResponseDTO> saveFileRes = storageDubboServiceImpl.save(fileName, signFileByteArr);
		AssertUtils.assertNotNull(saveFileRes, APIResultCodeEnums.RESULT_EMPTY, mastiffMessages.getSignatureImageSaveFail());

		SaveFileResponseDTO saveFileresDTO = saveFileRes.getData();
		String imgId = saveFileresDTO.getFileId();
		AssertUtils.assertHasText(imgId, APIResultCodeEnums.RESULT_EMPTY, mastiffMessages.getSignatureImgIdNotBlank());

		return imgId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String privySignConfirm(SignatureRequestDTO requestDTO) {
		// 接受参数
		Long userId = requestDTO.getUserId();
		Long documentId = requestDTO.getDocumentId();
		Integer degree = requestDTO.getDegree();

		// 判断书记员是否有权限签章
		DubboResult<ClerkConfirmPerResDTO> judgeRes =
		clerkConfirmBackServiceImpi.judgeSignaturePermission(userId, documentId);
		AssertUtils.assertTrue(judgeRes.isSuccess(), ErrorCode.CLERK_SIGNATURE_REFUSED,
		judgeRes.getMessage());

		// 1、取预置签名的图片id
		String imgId = requestDTO.getPrivySignId();

		// The image id comes from the request's privySignId rather than an upload, so this path
		// makes no storage call.
		List<Long> docIds = Arrays.asList(documentId.longValue());

		// 2、参数封装翻译，dto转换
		SignatureInfoBatchReqDTO reqDTO = new SignatureInfoBatchReqDTO(userId, docIds, imgId, degree);
		// 2、输入参数检查记性业务处理-1
		DubboResult<String> resDTO = signatureBackServiceImpl.confirmBatchSignature(reqDTO);

		AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.CLERK_SIGNATURE_FAIL, resDTO.getMessage());

		// 3、签名确认结果后处理
		return resDTO.getData();
	}

	/**
	 * Batch form of privySignConfirm: it parses the comma-separated ids the same way as
	 * confirmBatchSignature and signs all of them with the request's preset image id in one
	 * back-end call.
	 */
	@Override
	public String bigPrivySignConfirm(BigSignatureMediatorRequestDTO requestDTO) {
		// 接受参数
		Long userId = requestDTO.getUserId();
		Integer degree = requestDTO.getDegree();
		String documentIds = requestDTO.getDocumentIds();
		List<Long> docIds = new ArrayList<>();

		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");

		for (String docId : documentIds.split(",")) {
			if (StringUtils.isNoneBlank(docId)) {
				AssertUtils.assertTrue(pattern.matcher(docId).matches(), ErrorCode.CLERK_SIGNATURE_FAIL,
						"{common.parameterIsError}");
				docIds.add(Long.valueOf(docId));
			}

		}

		// 1、取预置签名的图片id
		String imgId = requestDTO.getPrivySignId();

		// 2、参数封装翻译，dto转换
		SignatureInfoBatchReqDTO reqDTO = new SignatureInfoBatchReqDTO(userId, docIds, imgId, degree);

		// 3、输入参数检查记性业务处理-1
		DubboResult<String> resDTO = signatureBackServiceImpl.confirmBatchSignature(reqDTO);

		// Success returns the back end's data string; failure surfaces as CLERK_SIGNATURE_FAIL
		// with the remote message.
		AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.CLERK_SIGNATURE_FAIL, resDTO.getMessage());

		// 4、签名确认结果后处理
		return resDTO.getData();
	}

}
