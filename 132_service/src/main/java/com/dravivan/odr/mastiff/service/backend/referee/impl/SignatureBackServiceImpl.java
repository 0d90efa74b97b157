/*
 * Confirms signatures through the remote signature APIs in three ways: in batch, for one request
 * whose image is already identified, or for one request with an uploaded image file. The upload
 * path reads the file and rotates the bytes when the request carries a non-zero degree. It then
 * stores the bytes through the storage service, writes the returned file id into the request as
 * its image id, and only then calls the same single-signature API. Every method logs its request
 * and the remote result and returns that result unchanged; exceptions are turned into errors
 * rather than null results.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.SignatureBackService;
import com.dravivan.odr.referee.api.SignatureBatchApi;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoBatchReqDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.service.backend.storage.StorageDubboService;
import com.dravivan.odr.referee.api.SignatureApi;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoReqDTO;
import java.io.IOException;
import org.springframework.web.multipart.MultipartFile;

@Service
public class SignatureBackServiceImpl implements SignatureBackService {

	private static final Logger log = LoggerFactory.getLogger(SignatureBackServiceImpl.class);

	@Resource
	SignatureBatchApi signatureBatchApi;

	/**
	 * 确认批量签名
	 */
	@Override
	public DubboResult<String> confirmBatchSignature(SignatureInfoBatchReqDTO reqDTO) {
		// Stays null; a thrown exception is reported through ErrorCode.UNEXCEPTED instead.
		String resStr = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
		try {
			DubboResult<String> res = signatureBatchApi.confirmBatchSignature(reqDTO);
			log.info("dubbo result=============={}", res);
			// An unsuccessful result is returned as is, not turned into an error; only an
			// exception leaves the try early.
			return res;

		} catch (Exception e) {
			log.error("error ", e);
			// assertTrue(false) reports the caught exception with its message. The return below
			// runs only if this call completes normally.
			AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, e.getMessage());
		}
		return DubboResultBuilder.success(resStr);
	}


    /**
     * signatureApi serves both single-signature methods; the storage service and messages are used
     * only by the upload path.
     */
    @Resource
    SignatureApi signatureApi;

    @Resource
    StorageDubboService storageDubboServiceImpl;

    @Resource
    private MastiffMessages mastiffMessages;

    @Override
    public DubboResult<String> confirmSignature(SignatureInfoReqDTO reqDTO) {
        // Stays null; when the remote call throws, the caller gets that error instead.
        String resStr = null;

        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<String> res = signatureApi.confirmSignature(reqDTO);
            log.info("dubbo result=============={}", res);

            return res;
        } catch (Exception e) {
            log.error("error ", e);
            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, e.getMessage());
        }
        return DubboResultBuilder.success(resStr);
    }

    @Override
    public DubboResult<String> confirmSignature(SignatureInfoReqDTO reqDTO, MultipartFile signFile) {
        // Stays null; an exception other than IOException reaches the caller as an error under
        // ErrorCode.UNEXCEPTED with its message.
        String resStr = null;

        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {

            // The original file name is passed to storage without change.
            String fileName = signFile.getOriginalFilename();
            // The whole upload is read into memory before any rotation.
            byte[] signFileByteArr = signFile.getBytes();

            Integer degree = reqDTO.getDegree();
            // Null and 0 both skip rotation. For example, degree 90 rotates the bytes, while
            // degree 0 stores the uploaded bytes as they are.
            if (null != degree && degree != 0) {
                // 图片旋转
                signFileByteArr = JavaFileUtil.rotateImg(signFile.getBytes(), degree, null);
            }

            // Stores the rotated bytes when rotation ran, and the original bytes otherwise.
            DubboResult<SaveFileResponseDTO> saveFileRes = storageDubboServiceImpl
                .save(fileName, signFileByteArr);
            // Because this check sits inside the try, an exception it throws passes through the
            // catch below like any other.
            AssertUtils.assertNotNull(saveFileRes, APIResultCodeEnums.RESULT_EMPTY,
                mastiffMessages.getSignatureImgIdNotBlank());

            // If the save result carries no data, the next line throws a NullPointerException.
            // That is caught below and ends as an error.
            SaveFileResponseDTO resDTO = saveFileRes.getData();

            String signatureImgId = resDTO.getFileId();
            // A file id without text is reported with RESULT_EMPTY before it can be copied into
            // the request.
            AssertUtils.assertHasText(signatureImgId, APIResultCodeEnums.RESULT_EMPTY,
                mastiffMessages.getSignatureImgIdNotBlank());
            // This changes the caller's request object: after the call, reqDTO carries the stored
            // image id.
            reqDTO.setImgId(signatureImgId);

            // The same API call as the one-argument overload, now with the image id filled in.
            DubboResult<String> res = signatureApi.confirmSignature(reqDTO);
            log.info("dubbo result=============={}", res);
            return res;
        } catch (Exception e) {
            log.error("error {}", e);
            // An IOException, from reading the upload or rotating it, reaches the caller as a
            // business error with the rotate-error message. Every other exception is logged and
            // reaches the caller under ErrorCode.UNEXCEPTED with its message.
            if (e instanceof IOException) {
                throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY,
                    mastiffMessages.getSignatureImageRotateError());
            }
            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, e.getMessage());
        }
        // Reached only when the catch block completes without throwing.
        return DubboResultBuilder.success(resStr);
    }
}
