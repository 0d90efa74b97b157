/*
 * Handles signature requests for documents. It checks the uploaded picture or takes a preset
 * signature id, and then sends a signature record to the signature back service, returning the
 * string that service answers. Uploaded pictures go through processImage or handleSignImage, which
 * read the bytes, rotate them when a nonzero degree is given, store them through the storage Dubbo
 * service and return the stored file id. The single-document paths that take a user and one
 * document first ask the clerk-confirm back service whether that user may sign. The
 * presetPrivySign methods stop after storing and write the id onto the user record instead of
 * signing. Every failure is thrown as an exception from AssertUtils or APIBusinessException rather
 * than returned.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.ClerkConfirmBackService;
import com.dravivan.odr.mastiff.service.backend.referee.SignatureBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.SignatureInfoConvert;
import com.dravivan.odr.mastiff.service.backend.storage.StorageDubboService;
import com.dravivan.odr.mastiff.service.client.SignatureService;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;
import com.dravivan.odr.user.api.UserServiceSecondApi;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureBatchRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoBatchReqDTO;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigSignatureMediatorRequestDTO;
import java.util.stream.Collectors;

@Service
public class SignatureServiceImpl implements SignatureService {

    private static final Logger log = LoggerFactory.getLogger(SignatureServiceImpl.class);

    /**
     * Back service that records signatures; both its single and batch confirm calls return a
     * DubboResult whose data string is passed back to the caller.
     */
    @Resource
    SignatureBackService  signatureBackServiceImpl;

    @Resource
    UserServiceSecondApi userServiceSecondApi;

    /**
     * Answers whether a user may sign a given document; the result must be successful with
     * non-null data or the request stops before anything is stored.
     */
    @Resource
    ClerkConfirmBackService clerkConfirmBackServiceImpi;

    @Resource
    StorageDubboService storageDubboServiceImpl;


    /**
     * Converts the request straight into a back-service request and returns its data string, with
     * no image handling and no permission check.
     */
    @Override
    @Deprecated
    public String confirmSignature(@Valid SignatureRequestDTO requestDTO) {
        SignatureInfoReqDTO reqDTO = SignatureInfoConvert.convertToSignatureInfoReqDTO(requestDTO);
        DubboResult<String> resDTO = signatureBackServiceImpl.confirmSignature(reqDTO);
        // The back service's own message becomes the exception text, so the caller sees why the
        // remote call failed.
        AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
        AssertUtils.assertNotNull(resDTO.getData(), ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        return resDTO.getData();
    }

    /**
     * Signs one document with an uploaded picture. The permission check runs before any bytes are
     * read or stored, so a signer without permission leaves nothing in storage.
     */
    @Override
    public String confirmSignature(@Valid SignatureMediatorRequestDTO requestDTO, MultipartFile signFile) {
        // 1.参数校验
        Long userId = requestDTO.getUserId();
        Long documentId = requestDTO.getDocumentId();
        Integer degree = requestDTO.getDegree();
        log.info("签名图像校验开始");
        // A missing file and a file name that isPictureExt rejects both fail with the same
        // illegal-parameter message.
        AssertUtils.assertNotNull(signFile, APIResultCodeEnums.ILLEGAL_PARAMETER, MastiffMessages.getSignatureImageNotExit());
        String fileName = signFile.getOriginalFilename();
        AssertUtils.assertTrue(JavaFileUtil.isPictureExt(fileName), APIResultCodeEnums.ILLEGAL_PARAMETER, MastiffMessages.getSignatureImageNotExit());
        log.info("签名图像校验结束");
        // 2.判断用户是否拥有签名权限
        DubboResult<ClerkConfirmPerResDTO> judgeRes = clerkConfirmBackServiceImpi.judgeSignaturePermission(userId, documentId);
        AssertUtils.assertTrue(judgeRes.isSuccess(), ErrorCode.RESULT_IS_NULL, judgeRes.getMessage());
        AssertUtils.assertNotNull(judgeRes.getData(), ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        // 3.签名图片翻转
        log.info("签名图像处理开始");
        byte[] signFileByteArr = null;
        try {
            // With a null or 0 degree the upload's bytes are stored as they are; any other value
            // replaces them with rotateImg's output. Any read or rotation error is rethrown as one
            // business exception about rotation.
            signFileByteArr = signFile.getBytes();
            if (null != degree && !degree.equals(0)){
                signFileByteArr = JavaFileUtil.rotateImg(signFile.getBytes(), degree, null);
            }
        } catch (Exception e) {
            log.error("error {}", e);
            throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, MastiffMessages.getSignatureImageRotateError());
        }
        log.info("签名图像处理结束");
        // 4.保存图片
        DubboResult<SaveFileResponseDTO> saveFileRes = storageDubboServiceImpl.save(fileName, signFileByteArr);
        AssertUtils.assertNotNull(saveFileRes, APIResultCodeEnums.RESULT_EMPTY, MastiffMessages.getSignatureImageSaveFail());
        SaveFileResponseDTO saveFileresDTO= saveFileRes.getData();
        String imgId = saveFileresDTO.getFileId();
        // The stored file id must have text, because it becomes the image id written into the
        // signature record below.
        AssertUtils.assertHasText(imgId, APIResultCodeEnums.RESULT_EMPTY, MastiffMessages.getSignatureImageIdIsNull());
        log.info("签名图像上传完成");
        // 5.入库
        SignatureInfoReqDTO reqDTO = new SignatureInfoReqDTO(userId, documentId, imgId, degree);
        DubboResult<String> resDTO = signatureBackServiceImpl.confirmSignature(reqDTO);

        AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
        AssertUtils.assertNotNull(resDTO.getData(), ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        log.info("签名完成");
        return  resDTO.getData();
    }


    /**
     * Signs one document with a preset signature id taken from the request instead of an upload,
     * so no image is read or stored here.
     */
    @Override
    public String privySignConfirm(SignatureMediatorRequestDTO requestDTO) {
        Long userId = requestDTO.getUserId();
        Long documentId = requestDTO.getDocumentId();
        Integer degree = requestDTO.getDegree();
        // 2.判断用户是否拥有签名权限
        DubboResult<ClerkConfirmPerResDTO> judgeRes = clerkConfirmBackServiceImpi.judgeSignaturePermission(userId, documentId);
        AssertUtils.assertTrue(judgeRes.isSuccess(), ErrorCode.RESULT_IS_NULL, judgeRes.getMessage());
        AssertUtils.assertNotNull(judgeRes.getData(), ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        //获取privySignId格式：xxx/xxx/xxx
        String privySignId=requestDTO.getPrivySignId();
        // Only the part after the last slash is kept, e.g. "a/b/c" yields "c"; a blank id or one
        // without a slash is used unchanged.
        if (StringUtils.isNotBlank(requestDTO.getPrivySignId()) && requestDTO.getPrivySignId().contains("/")){
            privySignId=requestDTO.getPrivySignId().substring(requestDTO.getPrivySignId().lastIndexOf("/")+1);
        }
        SignatureInfoReqDTO reqDTO = new SignatureInfoReqDTO(userId, documentId,privySignId, degree);
        DubboResult<String> resDTO = signatureBackServiceImpl.confirmSignature(reqDTO);
        AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
        AssertUtils.assertNotNull(resDTO.getData(), ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        return  resDTO.getData();
    }


	/**
	 * Signs several documents with one uploaded picture: the picture is stored once through
	 * processImage and that single id goes with all parsed document ids in one batch call. No
	 * permission check is made here, and the result data is returned without a null check.
	 */
	@Override
	public String confirmBatchSignature(@Valid SignatureBatchRequestDTO requestDTO, MultipartFile signFile) {
		// 接受参数
		Long userId = requestDTO.getUserId();
		Integer degree = requestDTO.getDegree();
		String documentIds = requestDTO.getDocumentIds();
		List<Long> docIds = new ArrayList<>();

		// Accepts an optional leading + or - followed by digits.
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");

		// Blank pieces are skipped, so "12,,7" gives [12, 7]; duplicates are kept in order.
		for (String docId : documentIds.split(",")) {
			if (StringUtils.isNoneBlank(docId)) {
				// A non-numeric piece aborts the whole batch before the picture is stored.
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
	 * Message bean used by the later methods; the earlier methods call the same getters through
	 * the MastiffMessages class name.
	 */
	@Resource
	MastiffMessages mastiffMessages;
	
	/**
	 * Used by both presetPrivySign overloads to write the stored image id onto the user as
	 * privySignId.
	 */
	@Resource
	UserServiceApi userServiceApi;
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String presetPrivySign(SignatureRequestDTO requestDTO, MultipartFile signFile) {
		// 接受参数
		Long userId = requestDTO.getUserId();
		// Stores a picture as the user's preset signature and returns its id. No document is
		// signed.
		Integer degree = requestDTO.getDegree();

		// 1、校验参数
		AssertUtils.assertNotNull(signFile, APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getSignatureImageNotExit());
		String fileName = signFile.getOriginalFilename();
		AssertUtils.assertTrue(JavaFileUtil.isPictureExt(fileName), APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getSignatureImageNotExit());

		// 2、image处理（拍摄的图片做旋转并保存）
		String imgId = handleSignImage(signFile, degree, fileName);
		
		//3、将privySignId保存到用户信息
		CommonUserUpdateReqDTO reqDTO = new CommonUserUpdateReqDTO();
		// privySignId is the same field name that privySignConfirm and bigPrivySignConfirm read
		// from their requests.
		reqDTO.setUserId(userId);
		reqDTO.setPrivySignId(imgId);
		System.out.println("====================测试签名保存privySignId1===================");
		// If this update fails an exception is thrown, but the image already saved in storage
		// stays there.
		DubboResult result = userServiceApi.updateCommonUser(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.RESULT_IS_NULL, result.getMessage());
		System.out.println("====================测试签名保存privySignId2===================");
		
		return imgId;
	}


	/**
	 * Batch form of privySignConfirm. It parses document ids the same way as confirmBatchSignature
	 * and sends the preset id whole, without cutting at the last slash. No permission check is
	 * made here.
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

		AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.CLERK_SIGNATURE_FAIL, resDTO.getMessage());

		// 4、签名确认结果后处理
		return resDTO.getData();
	}


    /**
     * Signs each listed document separately with the same upload. Each document goes through
     * validation, a permission check, its own rotate-and-store, and a single-document confirm, so
     * every document gets its own stored copy and image id.
     */
    @Override
    public String bigconfirmSignature(BigSignatureMediatorRequestDTO requestDTO, MultipartFile signFile) {
        List<String> strings = new ArrayList<>();
        String s = requestDTO.getDocumentIds();
        String[] split = s.split(",");
        List<Long> list = new ArrayList<>();;
        for (String s1 : split) {
            // Each comma-separated piece is parsed with Long.parseLong, so it must be a plain
            // decimal long.
            list.add(Long.parseLong(s1));
        }
        // distinct keeps first-occurrence order, e.g. "5,3,5" becomes [5, 3], so a repeated id is
        // signed once.
        list = list.stream().distinct().collect(Collectors.toList());
        // A failed assertion throws out of forEach, so documents already handled stay signed and
        // later ones are not attempted.
        list.forEach(e->{
            Long userId = requestDTO.getUserId();
            Long documentId = e;
            Integer degree = requestDTO.getDegree();
            /**
             * 校验签名图片是否存在
             */
            AssertUtils.assertNotNull(signFile, APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getSignatureImageNotExit());
            String fileName = signFile.getOriginalFilename();
            AssertUtils.assertTrue(JavaFileUtil.isPictureExt(fileName), APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getSignatureImageNotExit());

            DubboResult<ClerkConfirmPerResDTO> judgeRes = clerkConfirmBackServiceImpi.judgeSignaturePermission(userId, documentId);
            AssertUtils.assertTrue(judgeRes.isSuccess(), ErrorCode.RESULT_IS_NULL, judgeRes.getMessage());
            AssertUtils.assertNotNull(judgeRes.getData(), ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());
	        String imgId = handleSignImage(signFile, degree, fileName);

            SignatureInfoReqDTO reqDTO = new SignatureInfoReqDTO(userId, documentId, imgId, degree);
            DubboResult<String> resDTO = signatureBackServiceImpl.confirmSignature(reqDTO);
            AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
            AssertUtils.assertNotNull(resDTO.getData(), ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());

            strings.add(resDTO.getData());
        });

        // Each pass either adds exactly one result or throws, so the sizes match whenever the loop
        // completes.
        AssertUtils.assertTrue(list.size() == strings.size(), ErrorCode.RESULT_IS_NULL, "");


        // Results are joined by List.toString, e.g. "[r1, r2]", in de-duplicated document order.
        return strings.toString();

    }

	/**
	 * Validates, optionally rotates and stores the upload for confirmBatchSignature, returning the
	 * stored file id. It uses literal brace-wrapped message keys and the clerk-signature error
	 * codes, where handleSignImage uses the message bean and RESULT_EMPTY.
	 */
	private String processImage(MultipartFile signFile, Integer degree) {
		AssertUtils.assertNotNull(signFile, APIResultCodeEnums.ILLEGAL_PARAMETER,
				"{signature.image.not.exit}");

		String fileName = signFile.getOriginalFilename();

		AssertUtils.assertTrue(JavaFileUtil.isPictureExt(fileName), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"{signature.image.not.exit}");

		byte[] signFileByteArr = null;
		try {
			signFileByteArr = signFile.getBytes();
			if (null != degree && !degree.equals(0)) {// 非必选字段
				signFileByteArr = JavaFileUtil.rotateImg(signFile.getBytes(), degree, null);
			}
		} catch (Exception e) {
			log.error("error {}", e);
			throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY,
					"{signature.image.rotate.error}");
		}

		// 3、保存签名图片并获取imgId
		DubboResult<SaveFileResponseDTO> saveFileRes = storageDubboServiceImpl.save(fileName, signFileByteArr);
		// Only a null Dubbo result is rejected here; the file id is checked for text afterwards.
		AssertUtils.assertNotNull(saveFileRes, ErrorCode.CLERK_SIGNATURE_IMG_SAVE_FAILE,
				"{signature.image.save.fail}");

		SaveFileResponseDTO saveFileresDTO = saveFileRes.getData();
		String imgId = saveFileresDTO.getFileId();
		AssertUtils.assertHasText(imgId, ErrorCode.CLERK_SIGNATURE_IMG_ID_NOT_EXIT,
				"{signature.image.id.is.null}");
		return imgId;
	}

	//拍摄的图片做旋转并保存
	private String handleSignImage(MultipartFile signFile, Integer degree, String fileName) {
		
		// Does the same rotate-and-store work as processImage, but expects the caller to have
		// already checked signFile and to pass its original file name.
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
     * Same steps as the other presetPrivySign overload, for a mediator request: validate, rotate
     * and store through handleSignImage, set the id on the user as privySignId, and return it.
     */
    @Override
    public String presetPrivySign(@Valid SignatureMediatorRequestDTO requestDTO, MultipartFile signFile) {
        Long userId = requestDTO.getUserId();
        //签名图片旋转角度
        Integer degree = requestDTO.getDegree();
        /**
         * 校验签名图片是否存在
         */
        AssertUtils.assertNotNull(signFile, APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getSignatureImageNotExit());
        String fileName = signFile.getOriginalFilename();
	    AssertUtils.assertTrue(JavaFileUtil.isPictureExt(fileName), APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getSignatureImageNotExit());
	    String imgId = handleSignImage(signFile, degree, fileName);
	    CommonUserUpdateReqDTO reqDTO = new CommonUserUpdateReqDTO();
	    reqDTO.setUserId(userId);
	    reqDTO.setPrivySignId(imgId);
	    DubboResult result = userServiceApi.updateCommonUser(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.RESULT_IS_NULL, result.getMessage());
	    return imgId;
    }
}
