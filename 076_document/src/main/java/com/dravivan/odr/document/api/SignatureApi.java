package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.document.dto.requestdto.SignatureInfoWithFileReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureInfoResDTO;
import com.dravivan.odr.document.dto.SyntheticDocumentMqDTO;
import com.dravivan.odr.document.dto.responsedto.SendVoiceMessageReqDocDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Per the method comments, signElectronicDoc sets a document's signature state to 1 and the
 * confirm methods move it to 2, so the order is sign, then confirm. confirmSignatureWithJsonStr
 * takes raw text and gets no bean validation. updateConfirm, queryR, queryState and queryBilu are
 * also unconstrained. queryBilu treats a null biluId as all records.
 */
@Valid
public interface SignatureApi {

    /**
     * 确认签署-订单
     * 更新订单签署状态信息DOC_SIGNATURE_ORDER
     * 更新DOC_DOCUMENT_xxx 签署信息为 2
     *
     * @param signatureInfoReqDTO 请求信息
     * @return null
     */
    DubboResult<SignatureInfoResDTO> confirmSignature(@Valid SignatureInfoReqDTO signatureInfoReqDTO);

    /**
     * 签署文档-订单
     *
     * @param signatureInfoReqDTO /* 1.状态判断
     *                            /* 2.持久化文书DOC_XXX, 设置状态为1
     *                            /* 3.保存文书相关日志信息
     *                            /* 4.持久化订单状态信息(确认状态)
     */
    DubboResult<SignatureInfoResDTO> signElectronicDoc(@Valid SignatureInfoReqDTO signatureInfoReqDTO);

    /**
     * 确认签署接收回调信息-订单
     * 更新订单签署状态信息DOC_SIGNATURE_ORDER
     * 更新DOC_DOCUMENT_xxx 签署信息为 2
     *
     * @param jsonStr 接收参数
     * @return null
     */
    DubboResult<SignatureInfoResDTO> confirmSignatureWithJsonStr(String jsonStr);

    /**
     * 传递文件签署
     * 上传文件
     * 流程等同签署
     *
     * @param signatureInfoWithFileReqDTO 请求信息
     * @return docId
     */
    DubboResult<SignatureInfoResDTO> confirmSignatureWithFile(@Valid SignatureInfoWithFileReqDTO signatureInfoWithFileReqDTO);

    /**
     * 查询签署情况  biluId为空，则查所有笔录的确认信息
     *
     * @param meetingId 会议ID
     * @param userId    用户ID
     * @param biluId    笔录ID
     * @return 签署信息列表
     */
    DubboResult<ArrayList<DocWholeConfirmResDTO>> queryBilu(Long meetingId, Long userId, Long biluId);

    /**
     * 录音录像确认签署-订单
     * 更新订单签署状态信息DOC_SIGNATURE_ORDER
     * 更新DOC_DOCUMENT_xxx 签署信息为 2
     *
     * @param signatureInfoReqDTO 请求信息
     * @return null
     */
    DubboResult<SignatureInfoResDTO> confirmSignatures(@Valid SignatureInfoReqDTO signatureInfoReqDTO);

    /**
     * 更新整体会话签署信息
     *
     * @param docWholeConfirmResDTO 文档
     */
    DubboResult updateConfirm(DocWholeConfirmResDTO docWholeConfirmResDTO);

    /**
     * 通过时间查看签署信息
     *
     * @param docWholeConfirmResDTO 文档
     */
    DubboResult<DocWholeConfirmResDTO> queryR(DocWholeConfirmResDTO docWholeConfirmResDTO);

    /**
     * 查询整体会话签署状态
     *
     * @param id 会议Id
     */
    DubboResult<DocWholeConfirmResDTO> queryState(Long id);

    /**
     * 签名确认后发送文书合成消息
     */
    void confirmSignatureSendMq(List<SyntheticDocumentMqDTO> msgDtoList);

    /**
     * 批量签名确认
     */
    DubboResult<SignatureInfoResDTO> confirmSignaturesData(@Valid SignatureInfoReqDTO signatureInfoReqDTO);

    /**
     * 发送挂断电话消息
     */
    void sendHangUpTheTelephoneMq(SendVoiceMessageReqDocDTO docDTO);
}
