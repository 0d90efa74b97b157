/*
 * Handles signature confirmation for documents and passes document sealing on to a remote API. The
 * mediator overload runs a fixed sequence: it validates the uploaded image, checks that the user
 * may sign the document, rotates the image bytes when a degree is given, and uploads the bytes to
 * storage. The resulting file id then goes with the user, document and degree to the backend
 * confirmation call, whose string result is returned. The deprecated overload skips the upload and
 * converts its request directly, and seal makes one call with no checks.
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
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.ClerkConfirmBackService;
import com.dravivan.odr.mastiff.service.backend.referee.SignatureBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.SignatureInfoConvert;
import com.dravivan.odr.mastiff.service.backend.storage.StorageDubboService;
import com.dravivan.odr.mastiff.service.client.SignatureService;
import com.dravivan.odr.referee.api.SignatureApi;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;
import com.dravivan.odr.user.api.UserServiceSecondApi;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 签字信息
 *
 */
@Service
public class SignatureServiceImpl implements SignatureService {
    private static final Logger log = LoggerFactory.getLogger(SignatureServiceImpl.class);

	/**
	 * Backend that records the confirmation; both confirmSignature overloads finish by calling it
	 * and returning its data.
	 */
	@Resource
	SignatureBackService signatureBackServiceImpl;

	@Resource
	UserServiceSecondApi userServiceSecondApi;

	/**
	 * Answers whether a user may sign a given document; only the mediator overload consults it,
	 * and it does so before any bytes are read or stored.
	 */
	@Resource
	ClerkConfirmBackService clerkConfirmBackServiceImpi;

	/**
	 * Storage backend that receives the signature image bytes; the file id it returns becomes the
	 * image reference in the confirmation request.
	 */
	@Resource
	StorageDubboService storageDubboServiceImpl;

	/**
	 * Remote referee API; only seal uses it.
	 */
	@Resource
	SignatureApi signatureApi;

	/**
	 * {@inheritDoc}
	 *
	 * @see SignatureService#confirmSignature(com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureRequestDTO)
	 */
	@Override
	@Deprecated
	public String confirmSignature(@Valid SignatureRequestDTO requestDTO) {

		// The whole request is converted in one step, so none of the image checks, permission
		// check or upload done by the other overload happen on this path.
		SignatureInfoReqDTO reqDTO = SignatureInfoConvert.convertToSignatureInfoReqDTO(requestDTO);

		DubboResult<String> resDTO = signatureBackServiceImpl.confirmSignature(reqDTO);
		// A result counts only if the call succeeded and carried non-null data; on failure the
		// remote message is passed on under RESULT_IS_NULL.
		AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
		AssertUtils.assertNotNull(resDTO.getData(), ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
		return resDTO.getData();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see SignatureService#confirmSignature(SignatureMediatorRequestDTO, MultipartFile)
	 */
	@Override
	public String confirmSignature(@Valid SignatureMediatorRequestDTO requestDTO, final MultipartFile signFile) {

		// userId and documentId feed both the permission check and the final request; degree
		// drives rotation and is also sent on unchanged.
		Long userId = requestDTO.getUserId();
		Long documentId = requestDTO.getDocumentId();
		Integer degree = requestDTO.getDegree();
        // 校验图片是否存在
        AssertUtils.assertNotNull(signFile, APIResultCodeEnums.ILLEGAL_PARAMETER, MastiffMessages.getSignatureImageNotExit());
        // The extension check works on the client-supplied original name, so it judges the name
        // only, not the bytes.
        String fileName = signFile.getOriginalFilename();
        // 校验文件是否为图片格式
        AssertUtils.assertTrue(JavaFileUtil.isPictureExt(fileName), APIResultCodeEnums.ILLEGAL_PARAMETER, MastiffMessages.getSignatureImageNotExit());

        // 判断操作人是否有签字权限
        DubboResult<ClerkConfirmPerResDTO> judgeRes = clerkConfirmBackServiceImpi.judgeSignaturePermission(userId, documentId);
        // The permission result is only required to succeed and to be non-null; none of its fields
        // are read here.
        AssertUtils.assertTrue(judgeRes.isSuccess(), ErrorCode.RESULT_IS_NULL, judgeRes.getMessage());
        AssertUtils.assertNotNull(judgeRes.getData(), ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());

        // The unrotated bytes are kept when degree is null or 0; for a degree of 90 the rotated
        // bytes replace them before upload.
        byte[] signFileByteArr = null;
        try {
            signFileByteArr = signFile.getBytes();
            // 旋转图片
            if (null != degree && !degree.equals(0)) {
                signFileByteArr = JavaFileUtil.rotateImg(signFile.getBytes(), degree, null);
            }
        } catch (Exception e) {
			// Any failure while reading or rotating is reported with the rotation-error message
			// under RESULT_EMPTY.
			log.error("error {}", e);
            throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, MastiffMessages.getSignatureImageRotateError());
        }

		// 调用公共磁盘服务 上传文件 获取文件的 信息
        DubboResult<SaveFileResponseDTO> saveFileRes = storageDubboServiceImpl.save(fileName, signFileByteArr);
        // The save result itself must be non-null, and its file id must contain text before it is
        // used as the image id.
        AssertUtils.assertNotNull(saveFileRes, APIResultCodeEnums.RESULT_EMPTY, MastiffMessages.getSignatureImageSaveFail());
        SaveFileResponseDTO saveFileresDTO = saveFileRes.getData();
		String imgId = saveFileresDTO.getFileId();
        AssertUtils.assertHasText(imgId, APIResultCodeEnums.RESULT_EMPTY, MastiffMessages.getSignatureImageIdIsNull());
		// The image was already rotated by degree, and degree is still passed along with the
		// stored image id.
		SignatureInfoReqDTO reqDTO = new SignatureInfoReqDTO(userId, documentId, imgId, degree);

		// Checked the same way as the deprecated overload: the call must succeed and return
		// non-null data.
		DubboResult<String> resDTO = signatureBackServiceImpl.confirmSignature(reqDTO);
		AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
		AssertUtils.assertNotNull(resDTO.getData(), ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
		return resDTO.getData();
	}

	@Override
	public void seal(Long documentId) {
		// Result is not inspected; any error handling rests with the remote call.
		signatureApi.seal(documentId);
	}

}
