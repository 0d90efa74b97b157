/*
 * Handles document signing for the Dubbo signature API. confirmSignatureData and
 * confirmSignaturesData turn each entry of the request into a synthesis object through
 * docSynByUserType, which picks the signer path from signer type and app name. They then save the
 * confirmations through ClerkOpinionService and, in docSynFileMQ, either synthesize a single
 * document at once or build one synthesis message per document. confirmSignature and
 * confirmSignatures must run the data step first, because its result carries the message list that
 * confirmSignatureSendMq publishes. The remaining methods pass whole-confirm queries to
 * DocWholeConfirmService or publish voice hang-up messages.
 */
package com.dravivan.odr.document.service.dubbo;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.SignatureApi;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.common.utils.WeitingshenUtil;
import com.dravivan.odr.document.dao.mapper.ElectronicDeliveryMapper;
import com.dravivan.odr.document.domain.base.DocSyntheticObject;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.SignatureBizInfoDTO;
import com.dravivan.odr.document.dto.SyntheticDocumentMqDTO;
import com.dravivan.odr.document.dto.requestdto.SignatureBizInfoReqDTO;
import com.dravivan.odr.document.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.document.dto.requestdto.SignatureInfoWithFileReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.SendVoiceMessageReqDocDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureInfoResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.backend.storage.StorageService;
import com.dravivan.odr.document.service.base.ClerkAdditionalService;
import com.dravivan.odr.document.service.base.ClerkOpinionService;
import com.dravivan.odr.document.service.base.ClerkSignatureService;
import com.dravivan.odr.document.service.base.ClerkSynthesisService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocWholeConfirmService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.pigeons.api.producer.rocketmq.RocketMessageDto;
import com.dravivan.pigeons.api.producer.rocketmq.RocketProducerClient;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class SignatureApiServiceImpl implements SignatureApi {
    
    private static final Logger log = LoggerFactory.getLogger(SignatureApiServiceImpl.class);
    
    @Resource
    private ClerkOpinionService clerkOpinionServiceImpl;
    
    @Resource
    private ClerkSignatureService clerkSignatureServiceImpl;
    
    @Resource
    private ClerkSynthesisService clerkSynthesisServiceImpl;
    
    @Resource
    private ClerkAdditionalService clerkAdditionalServiceImpl;
    
    @Resource
    private ElectronicDeliveryMapper electronicDeliveryMapper;
    
    @Resource
    private DocumentService<Document> documentServiceImpl;
    
    @Resource
    private DocPersonnelService<DocPersonnel> docPersonnelServiceImpl;
    
    @Resource
    DocWholeConfirmService<DocWholeConfirm> docWholeConfirmService;
    
    @Resource
    private StorageService storageService;
    
    /**
     * Topic and tag pair for every synthesis message sent by confirmSignatureSendMq.
     */
    private static String tags = "syntheticImage";
    
    private static String topic = "docSyntheticTopic";
    
    /**
     * Topic and tag pair used only by sendHangUpTheTelephoneMq.
     */
    private static String voiceTags = "voiceHangUp";
    
    private static String voiceTopic = "voiceHangUpTopic";
    
    @Resource
    private RocketProducerClient rocketProducerClient;
    
    /**
     * 确认签名并同步合成图片
     */
    @Override
    @Transactional
    public DubboResult<SignatureInfoResDTO> confirmSignature(@Valid SignatureInfoReqDTO reqDTO) {
        //确认签名逻辑处理
        DubboResult<SignatureInfoResDTO> dubbo = this.confirmSignatureData(reqDTO);
        // confirmSignatureData always returns a success wrapper with data, but its message list is
        // null when docSynFileMQ synthesized the image directly; confirmSignatureSendMq returns
        // early on null for that case.
        SignatureInfoResDTO signatureInfoRes = dubbo.getData();
        //同步消息至 合成服务，进行合成图片数据存储
        this.confirmSignatureSendMq(signatureInfoRes.getMqDtoList());
        // The messages are published inside this transactional method, so they go out before its
        // transaction commits.
        return dubbo;
    }
    
    /**
     * Checks document status and then writes the image id onto the electronic delivery record of
     * each listed document. Any exception is caught and its text stored in errorMsg, so the result
     * is always a success wrapper. Callers tell success ("签名成功") from failure only by reading
     * errorMsg.
     */
    @Override
    public DubboResult<SignatureInfoResDTO> signElectronicDoc(@Valid SignatureInfoReqDTO reqDTO) {
        SignatureInfoResDTO signatureInfoRes = new SignatureInfoResDTO();
        try {
            //确认签名逻辑处理
            this.confirmSignatureElectronicDoc(reqDTO);
            if (CollectionUtils.isNotEmpty(reqDTO.getSignBizInfo())) {
                for (SignatureBizInfoReqDTO sign : reqDTO.getSignBizInfo()) {
                    //更新电子送达书签名
                    electronicDeliveryMapper.updateByUserIdAndDocId(reqDTO.getUserId(), reqDTO.getImgId(), sign.getDocId());
                }
            }
            signatureInfoRes.setErrorMsg("签名成功");
        } catch (Exception e) {
            signatureInfoRes.setErrorMsg(e.getMessage());
        }
        return DubboResultBuilder.success(signatureInfoRes);
    }
    
    /**
     * Runs the same document status checks as the start of confirmSignatureData. The first failing
     * entry throws, so no later entry is checked.
     */
    private void confirmSignatureElectronicDoc(SignatureInfoReqDTO reqDTO) {
        if (CollectionUtils.isNotEmpty(reqDTO.getSignBizInfo())) {
            for (SignatureBizInfoReqDTO doc : reqDTO.getSignBizInfo()) {
                Document document = documentServiceImpl.selectById(doc.getDocId());
                log.info("document值为{}", document);
                // Deletion is checked before the USED check so that a deleted document gets its
                // own message. A missing document passes this assert because its condition is
                // false, and it then fails the USED check with the "refresh and retry" message.
                AssertUtils.assertFalse((document != null && StatusEnum.DELETE.getCode().equals(document.getStatus())),
                        DubboResultCodeEnums.INTERNAL_ERROR, "工作人员已删除文书！");
                AssertUtils.assertTrue((document != null && StatusEnum.USED.getCode().equals(document.getStatus())),
                        DubboResultCodeEnums.INTERNAL_ERROR, "您签名文书已更新，请刷新后重试！");
            }
        }
    }
    
    @Override
    public void confirmSignatureSendMq(List<SyntheticDocumentMqDTO> msgDtoList) {
        // Null is the expected input when docSynFileMQ synthesized the document directly and built
        // no messages.
        if (msgDtoList == null)
            return;
        for (SyntheticDocumentMqDTO msgDTO : msgDtoList) {
            // 构造消息内容
            RocketMessageDto rocketMessageDTO = new RocketMessageDto(topic, tags, msgDTO.getBizKey(),
                    msgDTO);
            // 发送消息
            DubboResult<?> res = rocketProducerClient.sendMessage(rocketMessageDTO);
            // The send result is only logged. A failed send does not stop the loop and raises no
            // exception here.
            log.info("[SyntheticDocumentProducerImpl.syntheticSignatureImage] @SyntheticDocumentMqDTO {}, Result {}", msgDTO, res);
        }
    }
    
    /**
     * Status checks on the listed documents fail the whole call. After that, each entry's failures
     * are handled on their own: assertion and business errors are appended to errMsg as "message;"
     * and that entry is skipped, while any other exception is rethrown and aborts the call.
     */
    @Transactional
    public DubboResult<SignatureInfoResDTO> confirmSignatureData(@Valid SignatureInfoReqDTO reqDTO) {
        if (CollectionUtils.isNotEmpty(reqDTO.getSignBizInfo())) {
            for (SignatureBizInfoReqDTO doc : reqDTO.getSignBizInfo()) {
                Document document = documentServiceImpl.selectById(doc.getDocId());
                log.info("document值为{}", document);
                AssertUtils.assertFalse((document != null && StatusEnum.DELETE.getCode().equals(document.getStatus())),
                        DubboResultCodeEnums.INTERNAL_ERROR, "工作人员已删除文书！");
                AssertUtils.assertTrue((document != null && StatusEnum.USED.getCode().equals(document.getStatus())),
                        DubboResultCodeEnums.INTERNAL_ERROR, "您签名文书已更新，请刷新后重试！");
            }
        }
        List<DocSyntheticObject> docSynLst = new ArrayList<DocSyntheticObject>();
        StringBuilder errMsg = new StringBuilder();
        log.info("[confirmSignature] @SignatureInfoReqDTO: {}", reqDTO);
        for (SignatureBizInfoReqDTO bizInfo : reqDTO.getSignBizInfo()) {
            try {
                //根据签名人信息生成不同的文书实体
                DocSyntheticObject docSynObj = this.docSynByUserType(new SignatureInfoReqDTO(reqDTO, bizInfo));
                docSynLst.add(docSynObj);
            } catch (Exception e) {
                // Example: with entries A and B, where B fails with business text "X", errMsg
                // becomes "【type name】X;" and only A goes on to be saved. The bracketed prefix
                // comes from docSynByUserType.
                if (e instanceof AssertUtils.AssertionException
                        || e instanceof DubboBusinessException) {
                    errMsg.append(e.getMessage()).append(";");
                } else {
                    log.info("签名逻辑处理报错{}", e.getMessage());
                    throw e;
                }
            }
        }
        log.info("[confirmSignature] @DocSyntheticObjectList: {}", docSynLst);
        
        List<SignatureBizInfoDTO> signBizInfoLst = Lists.newArrayList();
        List<SyntheticDocumentMqDTO> mqDtoList = new ArrayList<SyntheticDocumentMqDTO>();
        //批量调用Service层进行数据保存
        if (CollectionUtils.isNotEmpty(docSynLst)) {
            //更新确认结果待返回
            signBizInfoLst = this.docConfirmData(docSynLst);
            //获取合成图片消息待返回
            mqDtoList = this.docSynFileMQ(docSynLst);
        }
        log.info("confirmSignatureData 方法返回的值为{}", new SignatureInfoResDTO(errMsg.toString(), signBizInfoLst, mqDtoList));
        // Builds a new response object rather than reusing the one created for the log line just
        // above.
        return DubboResultBuilder.success(new SignatureInfoResDTO(errMsg.toString(), signBizInfoLst, mqDtoList));
    }
    
    @Override
    @Transactional
    public DubboResult<SignatureInfoResDTO> confirmSignatureWithJsonStr(String jsonStr) {
        log.info("[SignatureApiServiceImpl.confirmSignatureWithJsonStr] @SignatureInfoReqDTO: {}", jsonStr);
        // Uses fastjson to map the raw JSON text onto the request DTO before running the normal
        // signing flow.
        SignatureInfoReqDTO reqDTO = JSONArray.parseObject(jsonStr, SignatureInfoReqDTO.class);
        // Calls confirmSignature on this instance, so it runs inside this method's transaction.
        return this.confirmSignature(reqDTO);
    }
    
    @Override
    @Transactional
    public DubboResult<SignatureInfoResDTO> confirmSignatureWithFile(@RequestBody @Valid SignatureInfoWithFileReqDTO reqDTO) {
        log.info("[SignatureApiServiceImpl.confirmSignatureWithFile] START ");
        
        // The uploaded bytes are stored first. The returned id becomes the signature image id, and
        // a blank id stops the call before any document is touched.
        String imgId = storageService.save(reqDTO.getFileName(), reqDTO.getFileByte());
        AssertUtils.assertHasText(imgId, DubboResultCodeEnums.INTERNAL_ERROR, "文件保存失败");
        
        log.info("[SignatureApiServiceImpl.confirmSignatureWithFile] @imgId: {}", imgId);
        // Only user id, image id, degree and entries are copied across, so no doc opinion is set
        // for signForNormalUsers.
        SignatureInfoReqDTO signatureInfoReqDTO = new SignatureInfoReqDTO();
        signatureInfoReqDTO.setUserId(reqDTO.getUserId());
        signatureInfoReqDTO.setImgId(imgId);
        signatureInfoReqDTO.setDegree(reqDTO.getDegree());
        signatureInfoReqDTO.setSignBizInfo(reqDTO.getSignBizInfo());
        
        return this.confirmSignature(signatureInfoReqDTO);
    }
    
    /**
     * Looks up the active document, asks DocPersonnelService whether the signer is the sending
     * master and which case user type they have, and adjusts the master flag by app name. It then
     * chooses between signForMeiator and signForNormalUsers. Assertion and business errors are
     * rethrown as PARAM_ERROR with the document type name in brackets at the front.
     */
    private DocSyntheticObject docSynByUserType(SignatureInfoReqDTO reqDTO) {
        log.info("[signatureDoc] @SignatureInfoReqDTO: {}}", reqDTO);
        List<SignatureBizInfoReqDTO> signBizInfoLst = reqDTO.getSignBizInfo();
        SignatureBizInfoReqDTO signBizInfo = signBizInfoLst.get(0);
        
        Long docId = signBizInfo.getDocId();
        Document doc = documentServiceImpl.selectActiveDocument(docId);
        Long bizId = doc.getObjectId();
        String bizType = doc.getObjectType();
        String docType = doc.getDocType();
        Long userId = reqDTO.getUserId();
        String imgId = reqDTO.getImgId();
        DocSyntheticObject synDocMqDTO;
        
        try {
            // 判断签名人是否主办人
            Boolean isSendMaster = docPersonnelServiceImpl.isSendDocumentMaster(userId, bizId, bizType, docId, docType);
            // 获取签名人类型
            String caseUserType = docPersonnelServiceImpl.getCaseUserType(userId, bizId, bizType, docId, docType);
            // For app names containing "sczc", a FIRST_ARBIT, CLERK or MEDIATOR signer on a
            // document not yet sent counts as master.
            if ((AppNameContextHolder.getAppName().contains("sczc") && !DocSendStatusEnum.isSendYes(doc.getSendStatus())) &&
                    (CaseUserTypeEnum.FIRST_ARBIT.name().equals(caseUserType) || CaseUserTypeEnum.CLERK.name()
                            .equals(caseUserType) || CaseUserTypeEnum.MEDIATOR.name().equals(caseUserType))) {
                isSendMaster = true;
            }
            // This runs after the sczc rule, so an app name containing "qingdaozc" always ends
            // with a false flag, even if it also contains "sczc".
            if (AppNameContextHolder.getAppName().contains("qingdaozc")) {
                isSendMaster = false;
            }
            
            // && binds tighter than ||, so this reads as (MEDIATOR, not in the Weitingshen app
            // series, not sczc, not qingdaozc) or isSendMaster. Example: a MEDIATOR under
            // qingdaozc fails the first group and has a false flag, so the normal-user branch
            // runs.
            if (CaseUserTypeEnum.MEDIATOR.name().equals(caseUserType) && !WeitingshenUtil.isWeitingshenSeriesAppName()
                    && !AppNameContextHolder.getAppName().contains("sczc")
                    && !AppNameContextHolder.getAppName().contains("qingdaozc") || isSendMaster) {
                // 调解员签字
                synDocMqDTO = clerkSignatureServiceImpl.signForMeiator(userId, caseUserType, imgId, doc);
            } else {
                synDocMqDTO = clerkSignatureServiceImpl.signForNormalUsers(userId, imgId, doc, reqDTO.getDocOpinion());
            }
        } catch (Exception e) {
            log.error("[signatureDoc] @Exception：{}", e);
            // Only assertion and business errors are wrapped, so the caller's loop can collect
            // them. Other exceptions are rethrown unchanged.
            if (e instanceof AssertUtils.AssertionException
                    || e instanceof DubboBusinessException) {
                //包装为带文书类型名称的业务异常
                throw new DubboBusinessException(DubboResultCodeEnums.PARAM_ERROR, "【" + DocumentTypeEnum.valueOf(docType).getName() + "】" + e.getMessage());
            } else {
                throw e;
            }
        }
        // Attaches the request entry to the result so that later steps can link the synthesis
        // object to the document that was signed.
        synDocMqDTO.setSignBizInfo(signBizInfo);
        return synDocMqDTO;
    }
    
    /**
     * Saves the confirmations for every collected object in one call, and the returned list
     * becomes the response's confirmation list.
     */
    private List<SignatureBizInfoDTO> docConfirmData(List<DocSyntheticObject> docSynLst) {
        log.info("[SignatureApiServiceImpl.confirmDocBizData] @DocSyntheticObjectList {}", docSynLst);
        return clerkOpinionServiceImpl.confirmDocument(docSynLst, false);
    }
    
    /**
     * Only a single-document batch can be synthesized at once. It recomputes the master flag from
     * the values stored on the synthesis object. Batches of two or more always get one message
     * each from productSyntheticDocMQ.
     */
    private List<SyntheticDocumentMqDTO> docSynFileMQ(List<DocSyntheticObject> docSynLst) {
        if (docSynLst.size() == 1) {
            DocSyntheticObject synDocDTO = docSynLst.get(0);
            Boolean isSendMaster = docPersonnelServiceImpl
                    .isSendDocumentMaster(synDocDTO.getConfirmUserId(), synDocDTO.getBizId(),
                            synDocDTO.getBizType(), synDocDTO.getDocId(), synDocDTO.getDocType());
            Document doc = documentServiceImpl.selectActiveDocument(synDocDTO.getDocId());
            // Applies the same sczc rule as docSynByUserType, but reads the signer type from the
            // synthesis object.
            if ((AppNameContextHolder.getAppName().contains("sczc") && !DocSendStatusEnum.isSendYes(doc.getSendStatus())) &&
                    (CaseUserTypeEnum.FIRST_ARBIT.name().equals(synDocDTO.getConfirmUserType()) || CaseUserTypeEnum.CLERK.name()
                            .equals(synDocDTO.getConfirmUserType()) || CaseUserTypeEnum.MEDIATOR.name().equals(synDocDTO.getConfirmUserType()))) {
                isSendMaster = true;
            }
            // Unlike docSynByUserType, the qingdaozc override here clears the flag only for an
            // unsent document signed by FIRST_ARBIT, CLERK or MEDIATOR.
            if (AppNameContextHolder.getAppName().contains("qingdaozc")
                    && !DocSendStatusEnum.isSendYes(doc.getSendStatus()) && (
                    CaseUserTypeEnum.FIRST_ARBIT.name().equals(synDocDTO.getConfirmUserType())
                            || CaseUserTypeEnum.CLERK.name().equals(synDocDTO.getConfirmUserType())
                            || CaseUserTypeEnum.MEDIATOR.name().equals(synDocDTO.getConfirmUserType()))) {
                isSendMaster = false;
            }
            
            // Synthesizes at once for a MEDIATOR outside the Weitingshen series and sczc, for any
            // document type marked private clerk, or for the master. This mediator test, unlike
            // the one in docSynByUserType, does not exclude qingdaozc.
            if ((CaseUserTypeEnum.MEDIATOR.name().equals(synDocDTO.getConfirmUserType())
                    && !WeitingshenUtil.isWeitingshenSeriesAppName() && !AppNameContextHolder.getAppName()
                    .contains("sczc")) || DocumentTypeEnum.isPrivateClerk(synDocDTO.getDocType())
                    || isSendMaster) {
                // 调解员、书记员签字，直接走合成逻辑
                Document docExist = documentServiceImpl.selectActiveDocument(synDocDTO.getDocId());
                clerkSynthesisServiceImpl
                        .synthesisDoc(synDocDTO.getImgId(), docExist, synDocDTO.getConfirmUserId(),
                                synDocDTO.getConfirmUserType(), synDocDTO.getConfirmUserName(),
                                synDocDTO.getSynConfirms());
                // Returning null tells callers that no synthesis messages are needed.
                return null;
            }
        }
        List<SyntheticDocumentMqDTO> mqDtoList = new ArrayList<SyntheticDocumentMqDTO>();
        for (DocSyntheticObject docSyn : docSynLst) {
            //合成MQ实体
            SyntheticDocumentMqDTO maDto = clerkSynthesisServiceImpl.productSyntheticDocMQ(docSyn);
            mqDtoList.add(maDto);
        }
        return mqDtoList;
    }
    
    /**
     * Forwards confirmation results to ClerkAdditionalService only when the list is non-empty.
     */
    private void docBizDataMQ(List<SignatureBizInfoDTO> signBizInfoLst) {
        if (CollectionUtils.isNotEmpty(signBizInfoLst)) {
            clerkAdditionalServiceImpl.sendBizMessage(signBizInfoLst);
        }
    }
    
    /**
     * Same two-step flow as confirmSignature, but it uses confirmSignaturesData, which skips the
     * up-front document status checks.
     */
    @Override
    @Transactional
    public DubboResult<SignatureInfoResDTO> confirmSignatures(@Valid SignatureInfoReqDTO reqDTO) {
        //确认签名逻辑处理
        DubboResult<SignatureInfoResDTO> dubbo = this.confirmSignaturesData(reqDTO);
        SignatureInfoResDTO signatureInfoRes = dubbo.getData();
        //同步消息至 合成服务，进行合成图片数据存储
        this.confirmSignatureSendMq(signatureInfoRes.getMqDtoList());
        return dubbo;
    }
    
    @Override
    @Transactional
    public DubboResult<SignatureInfoResDTO> confirmSignaturesData(@Valid SignatureInfoReqDTO reqDTO) {
        List<DocSyntheticObject> docSynLst = new ArrayList<DocSyntheticObject>();
        StringBuilder errMsg = new StringBuilder();
        log.info("[confirmSignature] @SignatureInfoReqDTO: {}", reqDTO);
        for (SignatureBizInfoReqDTO bizInfo : reqDTO.getSignBizInfo()) {
            try {
                //根据签名人信息生成不同的文书实体
                DocSyntheticObject docSynObj = this.docSynByUserType(new SignatureInfoReqDTO(reqDTO, bizInfo));
                docSynLst.add(docSynObj);
            } catch (Exception e) {
                if (e instanceof AssertUtils.AssertionException
                        || e instanceof DubboBusinessException) {
                    errMsg.append(e.getMessage()).append(";");
                } else {
                    throw e;
                }
            }
        }
        log.info("[confirmSignature] @DocSyntheticObjectList: {}", docSynLst);
        
        List<SignatureBizInfoDTO> signBizInfoLst = Lists.newArrayList();
        List<SyntheticDocumentMqDTO> mqDtoList = new ArrayList<SyntheticDocumentMqDTO>();
        //批量调用Service层进行数据保存
        if (CollectionUtils.isNotEmpty(docSynLst)) {
            //更新确认结果待返回
            signBizInfoLst = this.docConfirmData(docSynLst);
            //获取合成图片消息待返回
            mqDtoList = this.docSynFileMQ(docSynLst);
        }
        return DubboResultBuilder.success(new SignatureInfoResDTO(errMsg.toString(), signBizInfoLst, mqDtoList));
    }
    
    @Override
    public DubboResult<ArrayList<DocWholeConfirmResDTO>> queryBilu(Long meetId, Long userId, Long docId) {
        // Passes the meeting, user and document ids straight to the whole-confirm service and
        // wraps its list.
        ArrayList<DocWholeConfirmResDTO> list = docWholeConfirmService.queryBilu(meetId, userId, docId);
        return DubboResultBuilder.success(list);
    }
    
    @Override
    public DubboResult updateConfirm(DocWholeConfirmResDTO confirmResDTO) {
        // The update result is not inspected; the call returns a success wrapper with no payload.
        docWholeConfirmService.updateConfirm(confirmResDTO);
        return DubboResultBuilder.success();
    }
    
    @Override
    public DubboResult<DocWholeConfirmResDTO> queryR(DocWholeConfirmResDTO confirmResDTO) {
        // Wraps whatever the whole-confirm service returns for the given DTO, including null.
        DocWholeConfirmResDTO confirmRes = docWholeConfirmService.queryR(confirmResDTO);
        return DubboResultBuilder.success(confirmRes);
    }
    
    @Override
    public DubboResult<DocWholeConfirmResDTO> queryState(Long docId) {
        // Looks up the whole-confirm state of one document and wraps it unchanged.
        DocWholeConfirmResDTO confirmRes = docWholeConfirmService.queryState(docId);
        return DubboResultBuilder.success(confirmRes);
    }
    
    @Override
    public void sendHangUpTheTelephoneMq(SendVoiceMessageReqDocDTO docDTO) {
        // The message id becomes the message key, so a request without one is dropped without
        // sending anything.
        if (docDTO == null || docDTO.getMsgId() == null) {
            return;
        }
        // Builds the hang-up message with the message id as its key and the whole DTO as its body.
        RocketMessageDto rocketMessageDTO = new RocketMessageDto(voiceTopic, voiceTags,
                String.valueOf(docDTO.getMsgId()), docDTO);
        // 发送消息
        DubboResult<?> res = rocketProducerClient.sendMessage(rocketMessageDTO);
        // As with synthesis messages, the send result is only logged and never checked.
        log.info("[SyntheticDocumentProducerImpl.sendHangUpTheTelephoneMq] @SendVoiceMessageReqDocDTO {}, Result {}", docDTO, res);
    }
    
}
