/*
 * Reads, saves and sends meeting documents as Document rows: mediation records, suspect reports
 * and electronic receipts, with linked personnel, whole-confirmation, attachment and report rows.
 * Each record read and each save starts with getMeetingDocRecordMicro, which finds the meeting's
 * documents and, when given a send status, picks the draft (SEND_NO) or sent (SEND_YES) copy. The
 * save helpers then insert a new row or update the found one through saveDocRecordInfo or
 * saveElectronicDocumentInfo. The send methods save first, then have the clerk generator render a
 * file, link that file to the document or an attachment, and record the sent state. The public
 * save and send methods are marked @Transactional.
 */
package com.dravivan.odr.document.service.dubbo;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocRecordMicroApi;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.common.utils.WeitingshenUtil;
import com.dravivan.odr.document.dao.mapper.AttachElectronicReportMapper;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocPersonnelMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.base.DocumentInfoObject;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.AttachElectronicReport;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.domain.entity.SuspectReport;
import com.dravivan.odr.document.dto.requestdto.DocPersonalReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonalResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.document.service.backend.chat.RoomService;
import com.dravivan.odr.document.service.backend.user.DictionaryService;
import com.dravivan.odr.document.service.base.ClerkGenerateService;
import com.dravivan.odr.document.service.base.DocxService;
import com.dravivan.odr.document.service.base.SuspectGenerateService;
import com.dravivan.odr.document.service.mybatis.DocAttachmentService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocWholeConfirmService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.google.common.collect.Lists;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
public class DocRecordMicroApiServiceImpl implements DocRecordMicroApi {

    private static final Logger log = LoggerFactory.getLogger(DocRecordMicroApiServiceImpl.class);

    /**
     * The typed services here handle single-row insertSelective, updateSelective and selectById
     * calls, while the mapper fields carry the custom statements such as selectDocuments,
     * deleteDocument and updateStatusById.
     */
    @Resource
    private DocumentService<Document> documentServiceImpl;
    @Resource
    private DocPersonnelService<DocPersonnel> docPersonnelServiceImpl;
    @Resource
    private DocWholeConfirmService<DocWholeConfirm> docWholeConfirmServiceImpl;
    @Resource
    private DocumentMapper documentMapper;
    @Resource
    private AttachElectronicReportMapper attachElectronicReportMapper;
    @Resource
    private DocxService docxService;
    @Resource
    private DocAttachmentService<DocAttachment> docAttachmentService;
    @Resource
    private DocPersonnelMapper docPersonnelMapper;
    @Resource
    private DocWholeConfirmMapper docWholeConfirmMapper;
    @Resource
    private DocAttachmentMapper docAttachmentMapper;

    /**
     * Renders a Document into a stored file; the send methods link the returned FileObject id and
     * name to attachments or write them back to the document.
     */
    @Resource
    private ClerkGenerateService clerkGenerateService;
    /**
     * Builds the chat-derived text that prefills a new record's content from a room or video
     * meeting id.
     */
    @Resource
    private RoomService roomServiceImpl;
    /**
     * Supplies the default record location through the recordLocation key.
     */
    @Resource
    private DictionaryService dictionaryService;
    /**
     * Persists the SuspectReport built from a sent suspect document.
     */
    @Resource
    SuspectGenerateService suspectGenerateService;

    /**
     * Returns the record for a meeting. When isNew is true it looks for the draft copy, otherwise
     * the sent one. With no stored document it builds a fresh record from the request: current
     * year, today's date, dictionary location, the first mediator and chat content. With a stored
     * one it maps the row and looks up its mediator personnel. isNew must not be null, because it
     * is unboxed.
     */
    @Override
    public DubboResult<DocRecordGetResDTO> getDocRecordMicro(@Valid DocRecordGetReqDTO reqDTO, Boolean isNew) {
        log.info("[DocRecordApiServiceImpl.getDocRecord] @reqDTO {} @isNew {}", reqDTO,isNew);
        Long bizId = reqDTO.getBizId();
        String bizType = reqDTO.getBizType();
        String meetingVideoId = reqDTO.getMeetingVideoId();
        DocSendStatusEnum sendStatusE = isNew ? DocSendStatusEnum.SEND_NO : DocSendStatusEnum.SEND_YES;
        List<Document> docs = getMeetingDocRecordMicro(bizId, bizType, reqDTO.getMeetingId(),reqDTO.getRoomId(),sendStatusE);
        DocRecordGetResDTO resDTO = new DocRecordGetResDTO();
        // Both empty results of the lookup lead here, so the response is built from the request
        // instead of from storage.
        if(CollectionUtils.isEmpty(docs) || docs.get(0).getId() == null){
            List<DocPersonalReqDTO> docPers = reqDTO.getDocPersonalLst();
            // Keeps only entries whose case user type is in the mediator name set. The request
            // must carry at least one, because get(0) on an empty list throws
            // IndexOutOfBoundsException.
            List<DocPersonalReqDTO> docMediatorPers = docPers.stream().filter(o->WeitingshenUtil.getMediatorUserEnumName().contains(o.getCaseUserType())).collect(Collectors.toList());
            DocPersonalReqDTO docMediatorPer = docMediatorPers.get(0);
            Long mediatorId = docMediatorPer.getUserId();
            // LocalDate.toString gives the ISO yyyy-MM-dd form for the record date.
            resDTO = new DocRecordGetResDTO(bizId, Java8DateUtil.getCurrentYear(), reqDTO.getDisputeType(),reqDTO.getOrgId(),reqDTO.getOrgName(), LocalDate.now().toString(), dictionaryService.getDictionaryValue("recordLocation"));
            DocPersonalResDTO docPerResDTO = new DocPersonalResDTO(mediatorId, docMediatorPer.getName(),docMediatorPer.getCaseUserType());
            // A new record lists only the mediator as personnel.
            resDTO.setDocPersonals(Arrays.asList(docPerResDTO));
            String frontChatInfo = "";
            // Outside the Weitingshen app family the content starts with a party summary built
            // from the joined users; inside it that prefix stays empty.
            if(!WeitingshenUtil.isWeitingshenSeriesAppName()){
                frontChatInfo = buildRecordPerInfo(bizId,reqDTO.getMeetingJoinUserIds(),docPers);
            }
            String msgContent = "";
            // A non-empty room id is preferred over the video meeting id as the chat source.
            if(!StringUtils.isEmpty(reqDTO.getRoomId())){
                msgContent = roomServiceImpl.getMessageForDocRecord(resDTO,docPers,reqDTO.getRoomId(),String.valueOf(mediatorId),0L);
            }else{
            msgContent = roomServiceImpl.getMessageForDocRecord(resDTO,docPers,meetingVideoId,String.valueOf(mediatorId),0L);
            }
            // The party summary comes first, then the chat text.
            resDTO.setContent(frontChatInfo+msgContent);
        }else{
            Document doc = docs.get(0);
            resDTO = doc.convertDocRecordGetResDTO();
            // A blank stored remark is returned as the string "0".
            resDTO.setRemark(StringUtils.isNoneBlank(doc.getRemark())?doc.getRemark():"0");
            resDTO.setContent(doc.getContent());
            // Stored user info and selected persons are returned only in the Weitingshen apps.
            if(WeitingshenUtil.isWeitingshenSeriesAppName()){
                resDTO.setUserInfo(doc.getUserInfo());
                resDTO.setSelectPersons(doc.getSelectPersons());
            }
            // If the document has no MEDIATOR personnel row, an empty DTO is still the sole entry,
            // so both branches return a one-element personnel list.
            DocPersonalResDTO docPerResDTO = new DocPersonalResDTO();
            // The null user filter matches any MEDIATOR linked to this doc id; the first row wins.
            List<DocPersonnel> docPerLst = docPersonnelServiceImpl.getByDocIdAndUserInfo(doc.getId(),null,CaseUserTypeEnum.MEDIATOR.name());
            if(CollectionUtils.isNotEmpty(docPerLst)){
                DocPersonnel mediatorInfo = docPerLst.get(0);
                docPerResDTO = new DocPersonalResDTO(mediatorInfo.getUserId(), mediatorInfo.getUserName(),mediatorInfo.getCaseUserType());
            }
            resDTO.setDocPersonals(Arrays.asList(docPerResDTO));
        }
        return DubboResultBuilder.success(resDTO);
    }

    /**
     * Saves or updates the draft record and its personnel, then returns only the document id.
     */
    @Transactional
    @Override
    public DubboResult<DocIdResDTO> saveDocRecordMicro(@Valid DocRecordSaveReqDTO reqDTO) {
        Document docRes = saveDocumentdMicro(reqDTO);
        return DubboResultBuilder.success(new DocIdResDTO(docRes.getId(),null));
    }

    /**
     * Picks the document to write: the meeting's draft copy if there is one, else the docId from
     * the request. It assembles a DocumentInfoObject from the request, persists it through
     * saveDocRecordInfo and then rewrites its personnel and whole-confirmation rows. Both the save
     * and send endpoints use it.
     */
    private Document saveDocumentdMicro(@Valid DocRecordSaveReqDTO reqDTO) {
        log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @reqDTO {}", reqDTO);
        Long bizId = reqDTO.getBizId();
        String bizType = reqDTO.getBizType();
        Long meetingId = reqDTO.getMeetingId();
        Integer meetOrder =reqDTO.getMeetingOrder();
        // The meeting order is appended to the document name only when set and nonzero. For
        // example, order 3 gives the suffix "3", while 0 or null gives none.
        String meetOrderStr = (!ObjectUtils.isEmpty(meetOrder) && !meetOrder.equals(0))? meetOrder.toString() : "";
        String meetingType = reqDTO.getMeetingOrderType();
        //查出文书
        List<Document> docMeets = getMeetingDocRecordMicro(bizId, bizType, meetingId,reqDTO.getRoomId(), DocSendStatusEnum.SEND_NO);
        log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @docMeets {}", docMeets);
        // The stored draft's id wins; the request's docId is used only when no draft was found.
        Long docId = ObjectUtils.isEmpty(docMeets) || docMeets.get(0).getId() == null ? reqDTO.getDocId():docMeets.get(0).getId();
        log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @docId {}", docId);
        // Zero counts as no document, the same test saveDocRecordInfo applies.
        boolean isExistDoc = Objects.nonNull(docId)&&!docId.equals(Long.valueOf(0));
        //文书人员
        List<DocPersonnel> docPerLstByDoc = Lists.newArrayList();
        List<Long> selectPersonIds = reqDTO.getSelectPersonIds();
        // With no selected persons, personnel are copied from the existing document's rows. A new
        // document with no selections fails the assertion with PARAM_ERROR.
        if(!CollectionUtils.isNotEmpty(selectPersonIds)) {
            if(!isExistDoc){
                AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR,"文书用户不存在");
            }else{
                docPerLstByDoc =  docPersonnelServiceImpl.getByDocId(docId);
            }
        }
        log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @perList {}", docPerLstByDoc);
        //文书对象实体
        DocumentTypeEnum docTypeEnum = DocumentTypeEnum.getDocTypeByMeetingType(meetingType);
        String docTypeName = WeitingshenUtil.individualizationDocumentTypeName(docTypeEnum);
        System.out.println("========"+reqDTO.getRoomId()+"+++++"+reqDTO.getFileName()+"========"+reqDTO.getFileName());
        if(reqDTO.getRoomId()!=null&&reqDTO.getFileName()!=null){
            docTypeName=reqDTO.getFileName();
        }
        // These four values are stored together as the document's extend JSON.
        Map<String,Object> map = new HashMap<>();
        map.put("caseNo",reqDTO.getBizNo());
        map.put("disputeType",reqDTO.getDisputeType());
        map.put("location",reqDTO.getLocation());
        map.put("time",reqDTO.getTime());
        DocumentInfoObject saveReq = new DocumentInfoObject();
        saveReq.setExtendJson(JSONObject.toJSONString(map));
        saveReq.setMeetingId(meetingId);
        saveReq.setDocId(docId);
        saveReq.setDocName(docTypeName+meetOrderStr);
        saveReq.setDocType(docTypeEnum.name());
        saveReq.setBizId(bizId);
        saveReq.setBizType(bizType);
        saveReq.setBizNo(reqDTO.getBizNo());
        saveReq.setOrgId(reqDTO.getOrgId());
        saveReq.setOrgName(reqDTO.getOrgName());
        saveReq.setContent(reqDTO.getContent());
        saveReq.setDocPersonnelList(docPerLstByDoc);
        saveReq.setRemark(reqDTO.getRemark());
        saveReq.setDisputeType(reqDTO.getDisputeType());
        saveReq.setUserInfo(reqDTO.getUserInfo());
        saveReq.setCreateUser(reqDTO.getCreateUser());
        saveReq.setRoomId(reqDTO.getRoomId());
        log.info("roomid {}",reqDTO.getRoomId());
        // Selected person ids are stored as a JSON array, e.g. [5,9]. Without selections the field
        // stays unset, and saveDocRecordInfo then keeps the stored list.
        if(CollectionUtils.isNotEmpty(reqDTO.getSelectPersonIds())){
            saveReq.setSelectPersons(JSONObject.toJSONString(reqDTO.getSelectPersonIds()));
        }
        // The document is written before its personnel, because the personnel rows need its id,
        // which is new when a sent document was copied.
        Document docCurrent = saveDocRecordInfo(saveReq);
        saveDocumentPerInfo(saveReq, docCurrent, selectPersonIds, reqDTO);
        return docCurrent;
    }  private Document saveSuspectDocumentdMicro(@Valid DocRecordSaveReqDTO reqDTO) {
        log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @reqDTO {}", reqDTO);
        Long bizId = reqDTO.getBizId();
        String bizType = reqDTO.getBizType();
        Long meetingId = reqDTO.getMeetingId();
        Integer meetOrder =reqDTO.getMeetingOrder();

        //查出文书
        List<Document> docMeets = getMeetingDocRecordMicro(bizId, bizType, meetingId,reqDTO.getRoomId(), null);
        log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @docMeets {}", docMeets);
        Long docId = ObjectUtils.isEmpty(docMeets) || docMeets.get(0).getId() == null ? reqDTO.getDocId():docMeets.get(0).getId();
        log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @docId {}", docId);
        boolean isExistDoc = Objects.nonNull(docId)&&!docId.equals(Long.valueOf(0));

        //文书对象实体
        DocumentTypeEnum docTypeEnum = DocumentTypeEnum.getDocTypeByMeetingType("SEND_SUSPECTREPORT");
        String docTypeName = WeitingshenUtil.individualizationDocumentTypeName(docTypeEnum);
        if(reqDTO.getRoomId()!=null&&reqDTO.getFileName()!=null){
            docTypeName=reqDTO.getFileName();
        }
        Map<String,Object> map = new HashMap<>();
        map.put("caseNo",reqDTO.getBizNo());
        map.put("disputeType",reqDTO.getDisputeType());
        map.put("location",reqDTO.getLocation());
        map.put("time",reqDTO.getTime());
        DocumentInfoObject saveReq = new DocumentInfoObject();
        saveReq.setExtendJson(JSONObject.toJSONString(map));
        saveReq.setMeetingId(meetingId);
        saveReq.setDocId(docId);
        saveReq.setDocName(docTypeName);
        saveReq.setDocType(docTypeEnum.name());
        saveReq.setBizId(bizId);
        saveReq.setBizType(bizType);
        saveReq.setBizNo(reqDTO.getBizNo());
        saveReq.setOrgId(reqDTO.getOrgId());
        saveReq.setOrgName(reqDTO.getOrgName());
        saveReq.setContent(reqDTO.getContent());
        // Suspect reports carry an empty personnel list.
        saveReq.setDocPersonnelList(new ArrayList<>());
        saveReq.setRemark(reqDTO.getRemark());
        saveReq.setDisputeType(reqDTO.getDisputeType());
        saveReq.setUserInfo(reqDTO.getUserInfo());
        saveReq.setCreateUser(reqDTO.getCreateUser());
        saveReq.setRoomId(reqDTO.getRoomId());
        log.info("roomid {}",reqDTO.getRoomId());
        log.info("saveReq {}",JSONObject.toJSONString(saveReq));
        if(CollectionUtils.isNotEmpty(reqDTO.getSelectPersonIds())){
            saveReq.setSelectPersons(JSONObject.toJSONString(reqDTO.getSelectPersonIds()));
        }
        Document docCurrent = saveDocRecordInfo(saveReq);
        // The resolved id is used here. When saveDocRecordInfo copied a sent row, that id is the
        // older row, not the one returned.
        if(isExistDoc){
            documentMapper.updateStatusById(docId);
        }


        return docCurrent;
    }



    /**
     * Builds the electronic-receipt document with no room or send-status filter and the type's
     * plain name. It passes the document to saveElectronicDocumentInfo with whether an id was
     * resolved and the request's addUser flag.
     */
    private Document saveElectronicDocumentMicro(@Valid DocRecordSaveReqDTO reqDTO) {
        log.info("[DocRecordApiServiceImpl.saveElectronicDocumentMicro] @reqDTO {}", reqDTO);
        Long bizId = reqDTO.getBizId();
        String bizType = reqDTO.getBizType();
        Long meetingId = reqDTO.getMeetingId();
        //查出文书
        List<Document> docMeets = getMeetingDocRecordMicro(bizId, bizType, meetingId,null, null);
        log.info("[DocRecordApiServiceImpl.saveElectronicDocumentMicro] @docMeets {}", docMeets);
        Long docId = ObjectUtils.isEmpty(docMeets) || docMeets.get(0).getId() == null ? reqDTO.getDocId():docMeets.get(0).getId();
        log.info("[DocRecordApiServiceImpl.saveElectronicDocumentMicro] @docId {}", docId);
        boolean isExistDoc = Objects.nonNull(docId)&&!docId.equals(Long.valueOf(0));

        //文书对象实体
        DocumentTypeEnum docTypeEnum = DocumentTypeEnum.getDocTypeByMeetingType("SEND_ELECTRONIC_RECEIPT");
        String docTypeName = docTypeEnum.getName();
        System.out.println("========"+reqDTO.getRoomId()+"+++++"+reqDTO.getFileName()+"========"+reqDTO.getFileName());
        Map<String,Object> map = new HashMap<>();
        map.put("caseNo",reqDTO.getBizNo());
        map.put("disputeType",reqDTO.getDisputeType());
        map.put("location",reqDTO.getLocation());
        map.put("time",reqDTO.getTime());
        DocumentInfoObject saveReq = new DocumentInfoObject();
        saveReq.setExtendJson(JSONObject.toJSONString(map));
        saveReq.setMeetingId(meetingId);
        saveReq.setDocId(docId);
        saveReq.setDocName(docTypeName);
        saveReq.setDocType(docTypeEnum.name());
        saveReq.setBizId(bizId);
        saveReq.setBizType(bizType);
        saveReq.setBizNo(reqDTO.getBizNo());
        saveReq.setOrgId(reqDTO.getOrgId());
        saveReq.setOrgName(reqDTO.getOrgName());
        saveReq.setContent(reqDTO.getContent());
        saveReq.setDocPersonnelList(new ArrayList<>());
        saveReq.setRemark(reqDTO.getRemark());
        saveReq.setDisputeType(reqDTO.getDisputeType());
        saveReq.setUserInfo(reqDTO.getUserInfo());
        saveReq.setCreateUser(reqDTO.getCreateUser());
        saveReq.setRoomId(reqDTO.getRoomId());
        log.info("roomid {}",reqDTO.getRoomId());
        if(CollectionUtils.isNotEmpty(reqDTO.getSelectPersonIds())){
            saveReq.setSelectPersons(JSONObject.toJSONString(reqDTO.getSelectPersonIds()));
        }
        return saveElectronicDocumentInfo(saveReq, isExistDoc,reqDTO.isAddUser());
    }
    /**
     * When no id was resolved, inserts a new SEND_NO document together with its
     * AttachElectronicReport. Otherwise it updates the row by id, setting SEND_NO when addUser is
     * true and SEND_YES when it is false.
     */
    private Document saveElectronicDocumentInfo(DocumentInfoObject info, boolean isExistDoc,boolean addUser) {
        Document docCurrent = null;
        if(!isExistDoc) {
            docCurrent = new Document(info);
            docCurrent.setSendStatus(DocSendStatusEnum.SEND_NO.name());
            log.info("docCurrent first insertSelective: "+ JSONObject.toJSONString(docCurrent));
            int count = documentServiceImpl.insertSelective(docCurrent);
            // The report is built from the document after the document's insert.
            AttachElectronicReport electronicReport=new AttachElectronicReport(docCurrent);
            attachElectronicReportMapper.insert(electronicReport);
            AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
        }else{
            // The stored row is not read first; the update uses a Document built from info with
            // the resolved id.
            docCurrent = new Document(info);
            docCurrent.setId(info.getDocId());
            if(addUser){
                docCurrent.setSendStatus(DocSendStatusEnum.SEND_NO.name());
            }else{
                docCurrent.setSendStatus(DocSendStatusEnum.SEND_YES.name());
            }
            docCurrent.setUpdateTime(new Date());
            docCurrent.setUpdateUser(info.getUpdateUser());
            log.info("docCurrent updateSelective: "+ JSONObject.toJSONString(docCurrent));
            int count = documentServiceImpl.updateSelective(docCurrent);
            AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
        }
        return docCurrent;
    }

    /**
     * Saves the record and renders its file. It then links the file to the meeting's
     * MEDIATION_RECORD attachment, creating one when none matches the meeting and room, and
     * finally stores the document as SEND_YES.
     */
    @Transactional
    @Override
    public DubboResult<DocIdResDTO> sendDocRecordMicro(@Valid DocRecordSaveReqDTO reqDTO){
        log.info("[DocRecordApiServiceImpl.sendDocRecord] @reqDTO {}", reqDTO);
        //保存文书
        Document document = saveDocumentdMicro(reqDTO);
        // 生成文书电子文件
        FileObject file = clerkGenerateService.bornDocumentFile(document);
        //以及和这个会议对应的文件生成完成,保存到 attachment表中
        DocAttachment record=new DocAttachment();
        // An attachment matching sign, object type, USED status, meeting id and room id is reused,
        // so a repeated send replaces its file instead of adding a row.
        record.setSign(DocumentTypeEnum.MEDIATION_RECORD.name());
        record.setObjectType(ObjectTypeEnum.MEDIATION.name());
        record.setStatus(StatusEnum.USED.getCode());
        record.setObjectId(reqDTO.getMeetingId());
        record.setRoomId(reqDTO.getRoomId());
        DocAttachment docAttachment=docAttachmentMapper.selectDocAttachment(record);
        if(docAttachment==null) {
            docAttachment=new DocAttachment();
            docAttachment.setFileId(file.getFileId());
            docAttachment.setFileName(file.getFileName());
            docAttachment.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
            docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
            docAttachment.setObjectType(ObjectTypeEnum.MEDIATION.name());
            docAttachment.setMeetingId(reqDTO.getMeetingId());
            docAttachment.setObjectId(reqDTO.getMeetingId());
            docAttachment.setSign(DocumentTypeEnum.MEDIATION_RECORD.name());
            docAttachment.setCreateUser(reqDTO.getCreateUser());
            docAttachment.setUpdateUser(reqDTO.getCreateUser());
            docAttachment.setRoomId(reqDTO.getRoomId());
            docAttachmentMapper.insertSelective(docAttachment);
        }else{
            // On a resend only the file id and the users change; the stored file name is kept.
            docAttachment.setCreateUser(reqDTO.getCreateUser());
            docAttachment.setUpdateUser(reqDTO.getCreateUser());
            docAttachment.setFileId(file.getFileId());
            docAttachmentMapper.updateByPrimaryKeySelective(docAttachment);
        }
        //删除会议还只是发送的状态
        documentMapper.deleteDocument(reqDTO.getBizId(), reqDTO.getBizType(), DocumentTypeEnum.MEDIATION_RECORD.name(), null,reqDTO.getRoomId());
        // The sent status is written with updateByPrimaryKey rather than a selective update.
        document.setSendStatus(DocSendStatusEnum.SEND_YES.name());
        documentMapper.updateByPrimaryKey(document);
        return DubboResultBuilder.success(new DocIdResDTO(document.getId(),null));
    }
    /**
     * Saves the suspect report document and renders its file. It writes the file name, file id,
     * SEND_YES and the meeting as the object back to the document, then stores a SuspectReport
     * built from it.
     */
    @Transactional
    @Override
    public DubboResult<DocIdResDTO> sendDocSuspectRecordMicro(@Valid DocRecordSaveReqDTO reqDTO){
        log.info("[DocRecordApiServiceImpl.sendDocSuspectRecordMicro] @reqDTO {}", reqDTO);
        //保存文书
        Document document = saveSuspectDocumentdMicro(reqDTO);
        log.info("[DocRecordApiServiceImpl.sendDocSuspectRecordMicro] @document1 {}", JSONObject.toJSONString( document));
        // 生成文书电子文件
        FileObject file = clerkGenerateService.bornDocumentFile(document);
        log.info("[DocRecordApiServiceImpl.sendDocSuspectRecordMicro] @document2 {}", JSONObject.toJSONString( document));
        // The rendered file's name replaces the document name.
        document.setDocName(file.getFileName());
        document.setFileId(file.getFileId());
        document.setSendStatus(DocSendStatusEnum.SEND_YES.name());
        document.setObjectId(reqDTO.getMeetingId());
        document.setObjectType(DocumentTypeEnum.SEND_SUSPECTREPORT.name());
        documentMapper.updateByPrimaryKeySelective(document);
        // The report is built after the update, so it sees the new file id and sent status.
        SuspectReport suspectReport = new SuspectReport(document);
        suspectGenerateService.updateAndInsertSelective(suspectReport);
        return DubboResultBuilder.success(new DocIdResDTO(document.getId(),null));
    }


    /**
     * Inserts a new document when info has no id (null or 0). Otherwise it loads the stored row
     * and merges info into it. A SEND_YES row is never changed in place: if it is the meeting's
     * only document it is copied into a new SEND_NO row, and if the meeting has more documents the
     * call is refused. Other rows are updated in place.
     */
    private Document saveDocRecordInfo(DocumentInfoObject info) {
        Boolean hasInsert = false;
        Document docCurrent = null;
        if(ObjectUtils.isEmpty(info.getDocId()) || info.getDocId().equals(0L)) {
            docCurrent = new Document(info);
            docCurrent.setRoomId(info.getRoomId());
            log.info("docCurrent first insertSelective: "+ JSONObject.toJSONString(docCurrent));
            int count = documentServiceImpl.insertSelective(docCurrent);
            AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
        }else{
            docCurrent = documentServiceImpl.selectById(info.getDocId());
            String sendStatus = docCurrent.getSendStatus();
            // Fetched with no status filter, so the size counts all of the meeting's documents; a
            // sent copy plus a draft gives 2.
            List<Document> docExits = getMeetingDocRecordMicro(info.getBizId(), info.getBizType(), info.getMeetingId(),info.getRoomId(), null);
            docCurrent = Document.getDocumentByDocumentInfoObject(docCurrent, info);
            // A sent document refuses edits once another document exists for its meeting.
            if(DocSendStatusEnum.SEND_YES.name().equals(sendStatus) && docExits != null && docExits.size() > 1) {
                throw new DubboBusinessException(ErrorCode.DATABASE_FAIL, info.getDocName()+"当前文书是旧文书, 请重新获取新文书");
            }
            docCurrent.setUserInfo(info.getUserInfo());
            if(StringUtils.isNotBlank(info.getSelectPersons())){
                docCurrent.setSelectPersons(info.getSelectPersons());
            }
            if(DocSendStatusEnum.SEND_YES.name().equals(sendStatus) && (docExits == null || docExits.size() == 1)) {
                hasInsert=true;
                // Clearing the ids makes insertSelective create a new row and leaves info with no
                // doc id. The file id is cleared so the copy starts without a rendered file.
                info.setDocId(null);
                docCurrent.setId(null);
                docCurrent.setFileId(null);
                docCurrent.setCreateTime(new Date());
                docCurrent.setUpdateTime(new Date());
                docCurrent.setUpdateUser(info.getUpdateUser());
                docCurrent.setCreateUser(info.getCreateUser());
                docCurrent.setStatus(StatusEnum.USED.getCode());
                docCurrent.setSendStatus(DocSendStatusEnum.SEND_NO.name());
                docCurrent.setRoomId(info.getRoomId());
                log.info("docCurrent insertSelective: "+ JSONObject.toJSONString(docCurrent));
                int count = documentServiceImpl.insertSelective(docCurrent);
                AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
            }else {
                // Unsent rows, or rows with no status, are updated in place with a fresh update
                // time.
                docCurrent.setUpdateTime(new Date());
                docCurrent.setUpdateUser(info.getUpdateUser());
                log.info("docCurrent updateSelective: "+ JSONObject.toJSONString(docCurrent));
                int count = documentServiceImpl.updateSelective(docCurrent);
                AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
            }
        }
        return docCurrent;
    }

    /**
     * Replaces the document's personnel and whole-confirmation rows: both sets are deleted for the
     * biz id, type and doc id, then rebuilt. With selected ids, request entries whose id is
     * selected are kept in request order, skipping repeats of a user id. Without selections, the
     * personnel copied from the document are inserted again.
     */
    private void saveDocumentPerInfo(DocumentInfoObject info, Document doc, List<Long> selectPersonIds,DocRecordSaveReqDTO reqDTO){
        docPersonnelMapper.deleteDocumentPersonnel(info.getBizId(), info.getBizType(), info.getDocType(),doc.getId());
        List<DocPersonalReqDTO> docPerLst = reqDTO.getDocPersonalLst();
        List<DocPersonnel> noRepeatUsers = Lists.newArrayList();
        //处理当事人 处理当事人的公司代理人
        List<Long> userIds = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(selectPersonIds)){
            // userOrder is the 1-based position in the request list, so skipped entries leave
            // gaps; selecting the 1st and 3rd entries gives orders 1 and 3.
            for (int i=0;i<docPerLst.size();i++){
                DocPersonalReqDTO docPerReq = docPerLst.get(i);
                // Selection matches the entry id, while de-duplication uses the user id, so two
                // entries for one user keep only the first.
                if(selectPersonIds.contains(docPerReq.getId()) && !userIds.contains(docPerReq.getUserId())){
                    userIds.add(docPerReq.getUserId());
                    DocPersonnel docPer = new DocPersonnel(docPerLst.get(i));
                    docPer.setUserOrder(i+1);
                    docPer.setObjectId(reqDTO.getBizId());
                    docPer.setObjectType(reqDTO.getBizType());
                    docPer.setDocId(doc.getId());
                    noRepeatUsers.add(docPer);
                }
            }
        }else{
            // These rows came from getByDocId on the old document; insertDocPerson clears their
            // ids so they are inserted again under the current document.
            noRepeatUsers = info.getDocPersonnelList();
        }
        for(DocPersonnel docPer  : noRepeatUsers) {
            insertDocPerson(info, doc, docPer);
        }

        docWholeConfirmMapper.deleteDocWholeConfirm(info.getBizId(), info.getBizType(), info.getDocType(),doc.getId());
        //整体确认
        for(DocPersonnel docPer  : noRepeatUsers) {
            // Entries without a user id get no confirmation row.
            if(docPer.getUserId()==null) {
                continue;
            }
            DocWholeConfirm entity = new DocWholeConfirm();
            entity.setConfirmUserId(docPer.getUserId());
            entity.setDocType(doc.getDocType());
            // Natural persons and entries with no user type confirm under their user name; other
            // user types confirm under the corporation name.
            String confirmUserName = docPer.getUserType()==null||UserTypeEnum.NATURAL_PERSON.name().equals(docPer.getUserType()) ? docPer.getUserName() : docPer.getCorporation();
            entity.setConfirmUserType(docPer.getCaseUserType());
            entity.setConfirmUserName(confirmUserName);
            entity.setObjectId(info.getBizId());
            entity.setObjectType(info.getBizType());
            entity.setCreateUser(info.getCreateUser());
            entity.setDocId(doc.getId());
            entity.setUpdateUser(info.getUpdateUser());
            int count = docWholeConfirmServiceImpl.insertSelective(entity);
            AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
        }
    }

    /**
     * Nulls the id so each call inserts a fresh row, stamped with the saved document's id and
     * type.
     */
    private void insertDocPerson(DocumentInfoObject info, Document doc, DocPersonnel docPer) {
        docPer.setId(null);
        docPer.setDocId(doc.getId());
        docPer.setDocType(doc.getDocType());
        docPer.setCreateUser(info.getCreateUser());
        int count = docPersonnelServiceImpl.insertSelective(docPer);
        AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
    }

    /**
     *   获取 会议记录情况
     * @param bizId bizId
     * @param bizType bizType
     * @param meetingId 会议id
     * @param roomId 房间id
     * @param sendStatusE 发送状态
     * @return List<Document>
     */
    private List<Document> getMeetingDocRecordMicro(Long bizId, String bizType, Long meetingId,String roomId, DocSendStatusEnum sendStatusE) {
        // If meetingId is null or 0, this returns a one-element list holding a blank new Document
        // rather than an empty list; callers take its null id as no document.
        // If the lookup finds nothing, it returns null, not an empty list.
        log.info("[DocRecordApiServiceImpl.getMeetingDocRecord] @bizId {} @bizType {} @meetingId {} @roomId {} @sendStatusE {}",bizId, bizType, meetingId,roomId, sendStatusE);
        List<Document> docRes = null;
        Document doc = new Document();
        if(!ObjectUtils.isEmpty(meetingId) && !meetingId.equals(Long.valueOf(0))) {
            List<Document> docs = documentMapper.selectDocuments(bizType, meetingId,roomId);
            if(CollectionUtils.isEmpty(docs)){
                return docRes;
            }
            // With no status filter, every row is returned as is, possibly more than two.
            if(ObjectUtils.isEmpty(sendStatusE)){
                return docs;
            }
            // With two rows, the row whose status matches is chosen, else the one with a null
            // status; e.g. SEND_YES plus SEND_NO filtered by SEND_NO gives the draft. If neither
            // exists, get() throws NoSuchElementException.
            if(docs.size()==2){
                doc = docs.stream().filter(o->sendStatusE.name().equals(o.getSendStatus())).findAny().orElseGet(()-> docs.stream().filter(o->o.getSendStatus()==null).findAny().get());
            }else if(docs.size()==1){
                doc = docs.get(0);
            }else{
                throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR,"文书数量异常");
            }
        }
        return  Arrays.asList(doc);
    }


    /**
     *  构造当事人信息
     * @param bizId 案件id
     * @param joinUserIds 入会人员id
     * @param personLst 当事人信息
     * @return 当事人信息文本
     */
    private String buildRecordPerInfo(Long bizId, String joinUserIds, List<DocPersonalReqDTO> personLst) {
        // Writes one line per joined user who is a client, in joinUserIds order: role name, name,
        // sex name when set, then ID card text. joinUserIds must have text, and each
        // comma-separated id must parse as a Long and match a listed person, or Long.valueOf or
        // get(0) throws.
        StringBuilder prosSb = new StringBuilder("");
        StringBuilder repsSb = new StringBuilder("");
        AssertUtils.assertHasText(joinUserIds, DubboResultCodeEnums.INTERNAL_ERROR, "会议人员为空");
        for (String userId : joinUserIds.split(",")) {
            List<DocPersonalReqDTO> resL = personLst.stream()
                    .filter(o -> o.getUserId().equals(Long.valueOf(userId)))
                    .collect(Collectors.toList());
            DocPersonalReqDTO per = resL.get(0);
            if (!CaseUserTypeEnum.isClient(per.getCaseUserType())) {
                continue;
            }
            CaseUserTypeEnum caseUserTypeE = CaseUserTypeEnum.valueOf(per.getCaseUserType());
            // Sex codes map through UserSexEnum.valueOf, so an unknown code throws
            // IllegalArgumentException.
            String sexStr = StringUtils.isEmpty(per.getSex())?"":UserSexEnum.valueOf(per.getSex()).getName() +"，";
            String idCardStr = StringUtils.isEmpty(per.getIdCard())?"":per.getIdCard();
            String caseUserType = WeitingshenUtil.individualizationPersonName(caseUserTypeE, null, null);
            String s = caseUserType+"：" + per.getName()+"，" + sexStr+"公民身份证:" + idCardStr+"\n";
            if(CaseUserTypeEnum.APPLICANT.equals(caseUserTypeE)){
                prosSb.append(s);
            }else{
                prosSb.append(s);
            }
        }
        return prosSb.toString() + repsSb.toString();
    }




    /**
     * Renders a stored document as DOCX and links it to an attachment found by the document's file
     * id and meeting. With no match, it inserts a new MEDIATION_RECORD attachment for the biz
     * object and marks the matching documents SEND_YES. Otherwise the found attachment gets the
     * new file id. The attachment write must report at least one row.
     */
    private void sendRecordNotSigature(Long docId, DocRecordSaveReqDTO reqDTO) {
        Document document = documentMapper.selectByPrimaryKey(docId);
        DocAttachment record = new DocAttachment();
        //获取文书对应的附件
        DocAttachment docAtt=new DocAttachment();
        if(document!=null) {
            record.setFileId(document.getFileId());
            record.setObjectId(document.getMeetingId());
            docAtt = docAttachmentService.selectOne(record);
        }

        // 生成文书电子文件
        FileObject fileObject = docxService.createDocx(document);

        //文件生成完成,保存到 attachment表中
        int attachFlag = 0;
        // Spring's ObjectUtils.isEmpty is true for a plain object only when it is null. So only a
        // null from selectOne reaches the insert; any non-null DocAttachment, even the blank
        // starting one, takes the update branch.
        if(ObjectUtils.isEmpty(docAtt)){
            docAtt = new DocAttachment();
            docAtt.setFileName(fileObject.getFileName());
            docAtt.setFileId(fileObject.getFileId());
            docAtt.setPersonnelId(reqDTO.getCreateUserId());
            docAtt.setCategoryBig(com.dravivan.odr.document.enums.CategoryBigTypeEnum.DOCUMENT.name());
            docAtt.setCategoryMiddle(com.dravivan.odr.document.enums.CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
            docAtt.setObjectType(reqDTO.getBizType());
            docAtt.setObjectId(reqDTO.getBizId());
            docAtt.setSign(DocumentTypeEnum.MEDIATION_RECORD.name());
            docAtt.setCreateTime(new Date());
            docAtt.setCreateUser(reqDTO.getCreateUser());
            docAtt.setMeetingId(reqDTO.getMeetingId());
            attachFlag = docAttachmentService.insertSelective(docAtt);
            // The status update is keyed by object, type, doc type and meeting, not by this
            // document's id.
            documentMapper.updateDocumentSendStatus(document.getObjectId(),document.getObjectType(),document.getDocType(),document.getMeetingId(),DocSendStatusEnum.SEND_YES.name());
        }else{
            docAtt.setFileId(fileObject.getFileId());
            docAtt.setUpdateTime(new Date());
            docAtt.setUpdateUser(reqDTO.getCreateUser());
            attachFlag = docAttachmentService.updateSelective(docAtt);
        }
        AssertUtils.assertTrue(attachFlag > 0, DubboResultCodeEnums.INTERNAL_ERROR, "操作数据库失败");
    }

    /**
     * 根据 objectId 查询文书id
     *
     * @return the id of document
     */
    @Override
    public DubboResult<Long> getDocId(Long objectId)  {
        // Wraps whatever id documentMapper.documentId finds for the object id as a success result.
        return DubboResultBuilder.success(documentMapper.documentId(objectId));
    }


    /**
     * Saves the electronic receipt and renders its file. It writes the file name and id back to
     * the document, then updates the AttachElectronicReport matched by document id.
     */
    @Transactional
    @Override
    public DubboResult<DocIdResDTO> sendDocElectronicRecordMicro(DocRecordSaveReqDTO reqDTO) {
        log.info("[DocRecordApiServiceImpl.sendDocElectronicRecordMicro] @reqDTO {}", reqDTO);
        //保存文书
        Document document = saveElectronicDocumentMicro(reqDTO);
        // 生成文书电子文件
        FileObject file = clerkGenerateService.bornDocumentFile(document);
        document.setDocName(file.getFileName());
        document.setFileId(file.getFileId());
        // The send status chosen during the save is kept; this method does not set SEND_YES
        // itself.
        documentMapper.updateByPrimaryKeySelective(document);
        // The report is rebuilt from the updated document, so it carries the new file name and id.
        AttachElectronicReport electronicReport=new AttachElectronicReport(document);
        attachElectronicReportMapper.updateByDocIdSelective(electronicReport);
        return DubboResultBuilder.success(new DocIdResDTO(document.getId(),null));
    }
}
