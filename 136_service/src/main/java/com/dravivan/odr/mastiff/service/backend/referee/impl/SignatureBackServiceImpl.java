/*
 * Forwards signature confirmations to the remote signature service in two forms. The plain form
 * passes the request straight through. The upload form first reads the signature image and rotates
 * it when the request asks for that. It then stores the image through the storage service and
 * writes the returned file id into the request as its image id before forwarding. A separate
 * private helper archives an address confirmation document once every signature on it is
 * confirmed, filling the archive request from the document and the case's mediator.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.SignatureBackService;
import com.dravivan.odr.mastiff.service.backend.storage.StorageDubboService;
import com.dravivan.odr.referee.api.DocumentElseApi;
import com.dravivan.odr.referee.api.DocumentV2Api;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.SignatureApi;
import com.dravivan.odr.referee.dto.AddressDocumentFiledReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DocumentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class SignatureBackServiceImpl implements SignatureBackService {

    private static final Logger log = LoggerFactory.getLogger(SignatureBackServiceImpl.class);

    @Resource
    SignatureApi signatureApi;

    @Resource
    StorageDubboService storageDubboServiceImpl;

    @Resource
    private MastiffMessages mastiffMessages;
    @Resource
    private DocumentV2Api documentV2Api;

    @Resource
    private DocumentElseApi documentElseApi;

    @Resource
    private LawCaseApi lawCaseApi;

    @Override
    public DubboResult<String> confirmSignature(SignatureInfoReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // The remote result is returned as is. Unlike the upload form, any exception here is
            // logged and rethrown unchanged, so the caller never receives null.
            DubboResult<String> res = signatureApi.confirmSignature(reqDTO);
            log.info("dubbo result=============={}", res);

            return res;
        } catch (Exception e) {
            log.error("error ", e);
            throw e;
        }
    }

    /**
     * @Description : 自动归档地址确认书
     * @param reqDTO
     * @param res 签字确认结果
     */
    private void autoArchiveAddressConfirmationDocument(SignatureInfoReqDTO reqDTO, DubboResult<String> res) {
        // 查询文书信息
        DocumentInfoResDTO doc = this.documentV2Api.getDocumentById(reqDTO.getDocumentId());
        // The document lookup may return null, so the log falls back to an empty string instead of
        // calling toString on it.
        log.info("===== SignatureBackServiceImpl.autoArchiveAddressConfirmationDocument~文书：{}", Objects.nonNull(doc) ? doc.toString() : "");
        // Nothing is archived when the signature call failed or no document was found.
        if (res.isSuccess() && Objects.nonNull(doc)) {
            // This stays false for every document type other than the address confirmation, so
            // those documents return below without being archived.
            boolean litigantAndMediatorWholeConfirmed = false;
            // 判断是地址确认书
            if (DocumentTypeEnum.ADDRESS_CONFIRMATION.name().equals(doc.getDocumentType())) {
                // 判断是否已完成当事人、调解员全部签字
                litigantAndMediatorWholeConfirmed = this.documentV2Api.ifSignatureWholeConfirmed(doc.getId());

            }
            if (!litigantAndMediatorWholeConfirmed) {
                return;
            }
            // 自动归档
            AddressDocumentFiledReqDTO dto = new AddressDocumentFiledReqDTO();
            dto.setDocumentId(doc.getId());
            dto.setCaseId(doc.getLawCaseId());
            dto.setUserId(doc.getUserId());

            // The case's mediator becomes creator and updater of the archive record. When the case
            // is not found, those three fields stay unset and the document is still archived.
            LawCaseResDTO lawCaseRes = this.lawCaseApi.selectOneById(dto.getCaseId());
            if (Objects.nonNull(lawCaseRes)) {
                dto.setCreateUserId(lawCaseRes.getMediatorId());
                dto.setCreateUser(lawCaseRes.getMediatorName());
                dto.setUpdateUser(lawCaseRes.getMediatorName());
            }
            // The archive call's result is not checked, so the log below is written whenever this
            // call returns without throwing.
            this.documentElseApi.addressDocumentFiled(dto);

            log.info("===== SignatureBackServiceImpl.autoArchiveAddressConfirmationDocument~iD：{} 的地址确认书，已完成自动归档", doc.getId());
        }
    }

    @Override
    public DubboResult<String> confirmSignature(SignatureInfoReqDTO reqDTO, MultipartFile signFile) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {

            String fileName = signFile.getOriginalFilename();
            byte[] signFileByteArr = signFile.getBytes();

            Integer degree = reqDTO.getDegree();
            // A null or zero degree leaves the uploaded bytes as they are. A value such as 90
            // replaces them with the rotated image before it is stored.
            if (null != degree && degree != 0) {
                // 图片旋转
                signFileByteArr = JavaFileUtil.rotateImg(signFile.getBytes(), degree, null);
            }

            // Stores the possibly rotated bytes under the original upload file name. The three
            // assertions that follow all report RESULT_EMPTY with the same missing-image-id
            // message.
            DubboResult<SaveFileResponseDTO> saveFileRes = storageDubboServiceImpl
                .save(fileName, signFileByteArr);
            AssertUtils.assertNotNull(saveFileRes, APIResultCodeEnums.RESULT_EMPTY,
                mastiffMessages.getSignatureImgIdNotBlank());

            // If the save result carries no data, the assertion below throws a business error.
            SaveFileResponseDTO resDTO = saveFileRes.getData();
            AssertUtils.assertNotNull(resDTO, APIResultCodeEnums.RESULT_EMPTY,
                mastiffMessages.getSignatureImgIdNotBlank());

            String signatureImgId = resDTO.getFileId();
            // A blank file id is rejected as well as a null one, so a stored file without a usable
            // id never reaches the signature service.
            AssertUtils.assertHasText(signatureImgId, APIResultCodeEnums.RESULT_EMPTY,
                mastiffMessages.getSignatureImgIdNotBlank());
            // The caller's request object is changed in place, so after this call its image id
            // holds the stored file id.
            reqDTO.setImgId(signatureImgId);

            DubboResult<String> res = signatureApi.confirmSignature(reqDTO);
            log.info("dubbo result=============={}", res);
            return res;
        } catch (Exception e) {
            log.error("error {}", e);
            // Only an IOException, from reading the upload or rotating it, reaches the caller as a
            // business error with the rotate-error message. Every other exception is logged and
            // rethrown.
            if (e instanceof IOException) {
                throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY,
                    mastiffMessages.getSignatureImageRotateError());
            }
            // Runtime exceptions, including any raised by the assertions above, pass through
            // unchanged.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Any remaining checked exception is wrapped, so the method keeps a signature without
            // checked exceptions.
            throw new IllegalStateException(e);
        }
    }

}
