/*
 * Confirms signatures on documents by building SignatureInfoReqDTO requests for the signature back
 * service, with either an uploaded image or a privy sign id carried in the request. Uploaded
 * images must have a picture extension. handleSignImage rotates them when a nonzero degree is
 * given and saves them to storage, and the returned file id becomes the signature image id. Remote
 * results are checked with AssertUtils, so a failed or empty response throws instead of returning.
 * The batch variants split a comma-separated list of document ids, run the single-document flow
 * for each id and return the collected results as one string. presetPrivySign stores an image and
 * records its id on the user instead of signing a document.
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
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.ClerkConfirmBackService;
import com.dravivan.odr.mastiff.service.backend.referee.SignatureBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.SignatureInfoConvert;
import com.dravivan.odr.mastiff.service.backend.storage.StorageDubboService;
import com.dravivan.odr.mastiff.service.client.SignatureService;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class SignatureServiceImpl implements SignatureService {

    private static final Logger log = LoggerFactory.getLogger(SignatureServiceImpl.class);
    @Resource
    SignatureBackService signatureBackServiceImpl;

    @Resource
    UserServiceApi userServiceApi;

    /**
     * Used only to judge signature permission before the privy-sign and batch signings.
     */
    @Resource
    ClerkConfirmBackService clerkConfirmBackServiceImpi;

    @Resource
    StorageDubboService storageDubboServiceImpl;

    @Resource
    MastiffMessages mastiffMessages;


    @Override
    public String confirmSignature(@Valid SignatureRequestDTO requestDTO) {
        // The request DTO is converted as a whole here, unlike the other methods, which build
        // SignatureInfoReqDTO field by field.
        SignatureInfoReqDTO reqDTO = SignatureInfoConvert.convertToSignatureInfoReqDTO(requestDTO);
        DubboResult<String> resDTO = signatureBackServiceImpl.confirmSignature(reqDTO);
        // A failed call throws with the remote message; RESULT_IS_NULL is the code for both the
        // failure and the null-data case.
        AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
        AssertUtils.assertNotNull(resDTO.getData(), ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());
        return resDTO.getData();
    }

    /**
     * Signs one document with an uploaded image. The file is validated before any upload, so a
     * missing or non-picture file throws ILLEGAL_PARAMETER and nothing is stored.
     */
    @Override
    public String confirmSignature(@Valid SignatureMediatorRequestDTO requestDTO, MultipartFile signFile) {
        Long userId = requestDTO.getUserId();
        Long documentId = requestDTO.getDocumentId();
        //签名图片旋转角度
        Integer degree = requestDTO.getDegree();
        /**
         * 校验签名图片是否存在
         */
        AssertUtils.assertNotNull(signFile, APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getSignatureImageNotExit());
        String fileName = signFile.getOriginalFilename();
        AssertUtils.assertTrue(JavaFileUtil.isPictureExt(fileName), APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getSignatureImageNotExit());
	    // The stored file id of the (possibly rotated) image, not the raw bytes, is what the
	    // signature request carries.
	    String imgId = handleSignImage(signFile, degree, fileName);

        SignatureInfoReqDTO reqDTO = new SignatureInfoReqDTO(userId, documentId, imgId, degree);
        DubboResult<String> resDTO = signatureBackServiceImpl.confirmSignature(reqDTO);
        AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
        AssertUtils.assertNotNull(resDTO.getData(), ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());
        return resDTO.getData();
    }


    /**
     * No image is uploaded here: the privy sign id from the request is used as the image id.
     * Permission is judged first, and a failed check or null data throws before confirmSignature
     * is called.
     */
    @Override
    public String privySignConfirm(SignatureMediatorRequestDTO requestDTO) {
        Long userId = requestDTO.getUserId();
        Long documentId = requestDTO.getDocumentId();
        Integer degree = requestDTO.getDegree();

        DubboResult<ClerkConfirmPerResDTO> judgeRes = clerkConfirmBackServiceImpi.judgeSignaturePermission(userId, documentId);
        AssertUtils.assertTrue(judgeRes.isSuccess(), ErrorCode.RESULT_IS_NULL, judgeRes.getMessage());
        AssertUtils.assertNotNull(judgeRes.getData(), ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());

        SignatureInfoReqDTO reqDTO = new SignatureInfoReqDTO(userId, documentId, requestDTO.getPrivySignId(), degree);

        DubboResult<String> resDTO = signatureBackServiceImpl.confirmSignature(reqDTO);
        AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
        AssertUtils.assertNotNull(resDTO.getData(), ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());
        return resDTO.getData();
    }

    @Override
    public String bigPrivySignConfirm(BigSignatureMediatorRequestDTO requestDTO) {
        List<String> strings = new ArrayList<>();
        String s = requestDTO.getDocumentIds();
        // For example, "1,2,3" gives three ids. An empty or non-numeric part, as in "1,,2", makes
        // Long.parseLong throw NumberFormatException, while trailing empty parts such as in "1,2,"
        // are dropped by split.
        String[] split = s.split(",");
        List<Long> list = new ArrayList<>();;
        for (String s1 : split) {
            list.add(Long.parseLong(s1));
        }
        // Duplicate ids are kept here, so a repeated document is checked and signed once per
        // occurrence. An assertion failure throws out of the lambda and stops the loop, and
        // documents earlier in the list stay signed.
        list.forEach(e->{
            Long userId = requestDTO.getUserId();
            Long documentId = e;
            Integer degree = requestDTO.getDegree();

            DubboResult<ClerkConfirmPerResDTO> judgeRes = clerkConfirmBackServiceImpi.judgeSignaturePermission(userId, documentId);
            AssertUtils.assertTrue(judgeRes.isSuccess(), ErrorCode.RESULT_IS_NULL, judgeRes.getMessage());
            AssertUtils.assertNotNull(judgeRes.getData(), ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());

            SignatureInfoReqDTO reqDTO = new SignatureInfoReqDTO(userId, documentId, requestDTO.getPrivySignId(), degree);

            DubboResult<String> resDTO = signatureBackServiceImpl.confirmSignature(reqDTO);
            AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
            AssertUtils.assertNotNull(resDTO.getData(), ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());
            strings.add(resDTO.getData());
        });

        AssertUtils.assertTrue(list.size() == strings.size(), ErrorCode.RESULT_IS_NULL, "");

        // This is List.toString, so two results a and b come back as "[a, b]".
        return strings.toString();
    }

    @Override
    public String bigconfirmSignature(BigSignatureMediatorRequestDTO requestDTO, MultipartFile signFile) {
        List<String> strings = new ArrayList<>();
        String s = requestDTO.getDocumentIds();
        String[] split = s.split(",");
        List<Long> list = new ArrayList<>();;
        for (String s1 : split) {
            list.add(Long.parseLong(s1));
        }
        // distinct keeps the first occurrence in its original order, so "5,7,5" signs document 5
        // and then document 7.
        list = list.stream().distinct().collect(Collectors.toList());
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

            // Permission is checked before the upload, so a document that fails the check gets no
            // image stored for it.
            DubboResult<ClerkConfirmPerResDTO> judgeRes = clerkConfirmBackServiceImpi.judgeSignaturePermission(userId, documentId);
            AssertUtils.assertTrue(judgeRes.isSuccess(), ErrorCode.RESULT_IS_NULL, judgeRes.getMessage());
            AssertUtils.assertNotNull(judgeRes.getData(), ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());
	        // The image is saved again for each document, so each signed document gets its own
	        // stored file id.
	        String imgId = handleSignImage(signFile, degree, fileName);

            SignatureInfoReqDTO reqDTO = new SignatureInfoReqDTO(userId, documentId, imgId, degree);
            DubboResult<String> resDTO = signatureBackServiceImpl.confirmSignature(reqDTO);
            AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
            AssertUtils.assertNotNull(resDTO.getData(), ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());

            strings.add(resDTO.getData());
        });

        // Both lists are compared after deduplication, and the assertion carries an empty message.
        AssertUtils.assertTrue(list.size() == strings.size(), ErrorCode.RESULT_IS_NULL, "");


        return strings.toString();

    }

    /**
     * Stores an uploaded image, rotated when needed, and saves its id as the user's privy sign id
     * through updateCommonUser, then returns that id. No document is signed and no permission is
     * checked.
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
	    // Only the success flag of this call is checked; its data is not read.
	    DubboResult result = userServiceApi.updateCommonUser(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.RESULT_IS_NULL, result.getMessage());
	    return imgId;
    }

	/**
     * describe : 签名图片旋转处理，返回签名图片ID
     */
    private String handleSignImage(MultipartFile signFile, Integer degree, String fileName){
        byte[] signFileByteArr = null;
        try {
            signFileByteArr = signFile.getBytes();
            // A null or zero degree keeps the original bytes, and any other value such as 90
            // rotates them. The bytes are read again for rotation, and null is passed as the third
            // argument.
            if(null != degree && !degree.equals(0)){
                signFileByteArr = JavaFileUtil.rotateImg(signFile.getBytes(),degree,null);
            }
        } catch(Exception e){
            // Any exception from reading or rotating is logged and rethrown as RESULT_EMPTY with
            // the rotate-error message, so storage is never reached.
            log.error("error {}", e);
            throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, mastiffMessages.getSignatureImageRotateError());
        }
        /** 保存旋转处理后的签名图片 */
        DubboResult<SaveFileResponseDTO> saveFileRes = storageDubboServiceImpl.save(fileName, signFileByteArr);

        // Only a null result is rejected here; the payload is read next without checking the
        // success flag.
        AssertUtils.assertNotNull(saveFileRes, APIResultCodeEnums.RESULT_EMPTY, mastiffMessages.getSignatureImageSaveFail());

        SaveFileResponseDTO saveFileresDTO = saveFileRes.getData();
        String imgId = saveFileresDTO.getFileId();

        // A blank file id throws here, so an empty image id never reaches a signature request or
        // user update.
        AssertUtils.assertHasText(imgId, APIResultCodeEnums.RESULT_EMPTY, mastiffMessages.getSignatureImgIdNotBlank());
        return imgId;
	}
}
