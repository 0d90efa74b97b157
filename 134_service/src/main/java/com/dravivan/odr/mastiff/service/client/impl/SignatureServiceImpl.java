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

@Service
public class SignatureServiceImpl implements SignatureService {

    private static final Logger log = LoggerFactory.getLogger(SignatureServiceImpl.class);

    @Resource
    SignatureBackService  signatureBackServiceImpl;

    @Resource
    UserServiceSecondApi userServiceSecondApi;

    @Resource
    ClerkConfirmBackService clerkConfirmBackServiceImpi;

    @Resource
    StorageDubboService storageDubboServiceImpl;


    /**
     * Converts the request and records it in one call; the backend result must be successful and
     * non-null, or an exception stops the call.
     */
    @Override
    @Deprecated
    public String confirmSignature(@Valid SignatureRequestDTO requestDTO) {
        SignatureInfoReqDTO reqDTO = SignatureInfoConvert.convertToSignatureInfoReqDTO(requestDTO);
        DubboResult<String> resDTO = signatureBackServiceImpl.confirmSignature(reqDTO);
        AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
        AssertUtils.assertNotNull(resDTO.getData(), ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        return resDTO.getData();
    }

    /**
     * Steps run in order, and any failed assertion throws and skips the later steps: check the
     * upload, check permission, rotate if asked, store the image, then record the signature.
     */
    @Override
    public String confirmSignature(@Valid SignatureMediatorRequestDTO requestDTO, MultipartFile signFile) {
        // 1.参数校验
        Long userId = requestDTO.getUserId();
        Long documentId = requestDTO.getDocumentId();
        Integer degree = requestDTO.getDegree();
        log.info("签名图像校验开始");
        AssertUtils.assertNotNull(signFile, APIResultCodeEnums.ILLEGAL_PARAMETER, MastiffMessages.getSignatureImageNotExit());
        String fileName = signFile.getOriginalFilename();
        // Only the file name's extension is checked, not the bytes. A missing file and a
        // non-picture name give the same message.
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
            signFileByteArr = signFile.getBytes();
            // Only a non-null, non-zero degree rotates. With null or 0 the uploaded bytes are
            // stored unchanged.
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
        // A null or blank file id stops the call before any signature record is written.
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
     * Records a signature whose image is named by privySignId. No file is read, rotated or stored
     * here, but the same permission check applies.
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
        // Keeps only the text after the last slash, so "a/b/c" gives "c". A blank, null or
        // slash-free value is passed on as is.
        if (StringUtils.isNotBlank(requestDTO.getPrivySignId()) && requestDTO.getPrivySignId().contains("/")){
            privySignId=requestDTO.getPrivySignId().substring(requestDTO.getPrivySignId().lastIndexOf("/")+1);
        }
        SignatureInfoReqDTO reqDTO = new SignatureInfoReqDTO(userId, documentId,privySignId, degree);
        DubboResult<String> resDTO = signatureBackServiceImpl.confirmSignature(reqDTO);
        AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
        AssertUtils.assertNotNull(resDTO.getData(), ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        return  resDTO.getData();
    }


}
