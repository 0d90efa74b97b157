/*
 * Reads, saves and sends meeting record documents for a business case, and also offers a few
 * pass-through queries. getDocRecord and saveDocRecord both find a meeting's record through
 * getMeetingDocRecord, which tells an unsent draft from a sent copy by sendStatus. Saving builds
 * the participant list with getPersonnelList. saveDocRecordInfo then inserts, updates or clones
 * the document, and saveDocumentPerInfo writes participants and, if the document has none yet,
 * confirmation rows. sendDocRecord runs the full save first; for app names ending in ZC it then
 * records the file as an attachment and marks the document sent.
 */
package com.dravivan.odr.document.service.dubbo;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocRecordApi;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.common.utils.WeitingshenUtil;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.dao.mapper.ReportMapper;
import com.dravivan.odr.document.domain.base.DocumentInfoObject;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.DockingDocMqDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonalReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonalResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;
import com.dravivan.odr.document.dto.responsedto.ReportResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.document.service.backend.chat.RoomService;
import com.dravivan.odr.document.service.backend.user.DictionaryService;
import com.dravivan.odr.document.service.base.DocxService;
import com.dravivan.odr.document.service.mybatis.DocAttachmentService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocWholeConfirmService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.document.service.third.TdhNewService;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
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

/**
 * Spring service implementing DocRecordApi. Results go back wrapped by DubboResultBuilder.success.
 * Failures leave as DubboBusinessException or through AssertUtils checks, not as error results.
 */
@Service
public class DocRecordApiServiceImpl implements DocRecordApi {

    private static final Logger log = LoggerFactory.getLogger(DocRecordApiServiceImpl.class);

    @Resource
    private RoomService roomServiceImpl;

    @Resource
    private DictionaryService dictionaryService;

    @Resource
    private DocumentService<Document> documentServiceImpl;

    @Resource
    private DocPersonnelService<DocPersonnel> docPersonnelServiceImpl;

    @Resource
    private DocWholeConfirmService<DocWholeConfirm> docWholeConfirmServiceImpl;

    @Resource
    private DocumentMapper documentMapper;

    @Resource
    private DocxService docxService;

    /**
     * Both an attachment service and an attachment mapper are injected: sendDocRecord works
     * through the mapper, sendRecordNotSigature through the service.
     */
    @Resource
    private DocAttachmentService<DocAttachment> docAttachmentService;

    @Resource
    private DocAttachmentMapper docAttachmentMapper;

    @Resource
    ReportMapper reportMapper;

    @Resource
    private TdhNewService tdhNewService;

    /**
     * Returns either the stored record for the meeting or a new one filled in from the request.
     * isNew picks the copy to look for: true asks for the unsent draft (SEND_NO), false for the
     * sent copy (SEND_YES). isNew is unboxed, so it must not be null.
     */
    @Override
    public DubboResult<DocRecordGetResDTO> getDocRecord(@Valid DocRecordGetReqDTO reqDTO, Boolean isNew) {
        log.info("[DocRecordApiServiceImpl.getDocRecord] @reqDTO {} @isNew {}", reqDTO, isNew);

        Long bizId = reqDTO.getBizId();
        String bizType = reqDTO.getBizType();
        String meetingVideoId = reqDTO.getMeetingVideoId();
        DocSendStatusEnum sendStatusE = isNew ? DocSendStatusEnum.SEND_NO : DocSendStatusEnum.SEND_YES;

        List<Document> docs = this.getMeetingDocRecord(bizId, bizType, reqDTO.getMeetingId(), sendStatusE);

        DocRecordGetResDTO resDTO = new DocRecordGetResDTO();
        // No stored record: getMeetingDocRecord gives null when the meeting has no documents. It
        // gives a one-element list holding a blank Document (id null) when meetingId is null or 0.
        // Both cases build a fresh record.
        if (CollectionUtils.isEmpty(docs) || docs.get(0).getId() == null) {

            List<DocPersonalReqDTO> docPers = reqDTO.getDocPersonalLst();
            // Keeps only people whose caseUserType is one of WeitingshenUtil's mediator types and
            // treats the first of them as the mediator, so the request must contain at least one
            // or get(0) throws.
            List<DocPersonalReqDTO> docMediatorPers = docPers.stream()
                    .filter((o) -> WeitingshenUtil.getMediatorUserEnumName().contains(o.getCaseUserType())).collect(Collectors.toList());
            DocPersonalReqDTO docMediatorPer = docMediatorPers.get(0);
            Long mediatorId = docMediatorPer.getUserId();
            
            // The new record is stamped with the current year and today's date in ISO form
            // (yyyy-MM-dd from LocalDate.toString). The location comes from the dictionary entry
            // recordLocation.
            resDTO = new DocRecordGetResDTO(bizId, Java8DateUtil.getCurrentYear(),
                    reqDTO.getDisputeType(), reqDTO.getOrgId(), reqDTO.getOrgName(),
                    LocalDate.now().toString(), dictionaryService.getDictionaryValue("recordLocation"));
            DocPersonalResDTO docPerResDTO = new DocPersonalResDTO(mediatorId, docMediatorPer.getName(), docMediatorPer.getCaseUserType());
            resDTO.setDocPersonals(Arrays.asList(docPerResDTO));

            // 下一次选项 前台建群人员信息
            String frontChatInfo = "";
            // Outside the Weitingshen app series, the content starts with a text block listing the
            // attending clients, built from meetingJoinUserIds. Inside that series the content is
            // only the room message.
            if (!WeitingshenUtil.isWeitingshenSeriesAppName()) {
                frontChatInfo = this.buildRecordPerInfo(bizId, reqDTO.getMeetingJoinUserIds(), docPers);
            }

            String msgContent = roomServiceImpl.getMessageForDocRecord(resDTO, docPers, meetingVideoId, String.valueOf(mediatorId), 0L);
            resDTO.setContent(frontChatInfo + msgContent);
        } else {

            // Stored record: the first element is the document getMeetingDocRecord chose for the
            // requested send status.
            Document doc = docs.get(0);
            resDTO = doc.convertDocRecordGetResDTO();
            // Callers receive "0" in place of an empty or blank remark; isNoneBlank with a single
            // argument acts as a plain not-blank test.
            resDTO.setRemark(StringUtils.isNoneBlank(doc.getRemark()) ? doc.getRemark() : "0");
            resDTO.setContent(doc.getContent());

            // userInfo and selectPersons are returned only to the Weitingshen app series.
            if(WeitingshenUtil.isWeitingshenSeriesAppName()) {
                resDTO.setUserInfo(doc.getUserInfo());
                resDTO.setSelectPersons(doc.getSelectPersons());
            }

            DocPersonalResDTO docPerResDTO = new DocPersonalResDTO();
            // Looks up this document's personnel of type MEDIATOR with no user filter. If none
            // exists, the response still carries one empty DocPersonalResDTO rather than an empty
            // list.
            List<DocPersonnel> docPerLst = docPersonnelServiceImpl.getByDocIdAndUserInfo(doc.getId(), null, CaseUserTypeEnum.MEDIATOR.name());
            if (CollectionUtils.isNotEmpty(docPerLst)) {
                DocPersonnel mediatorInfo = docPerLst.get(0);
                docPerResDTO = new DocPersonalResDTO(mediatorInfo.getUserId(), mediatorInfo.getUserName(), mediatorInfo.getCaseUserType());
            }

            resDTO.setDocPersonals(Arrays.asList(docPerResDTO));
        }

        return DubboResultBuilder.success(resDTO);
    }

    /**
     * The transaction covers document, personnel and confirmation writes, so a runtime failure in
     * any of them rolls all of them back.
     */
    @Override
    @Transactional
    public DubboResult<DocIdResDTO> saveDocRecord(@Valid DocRecordSaveReqDTO reqDTO) {
        log.info("[DocRecordApiServiceImpl.saveDocRecord] @reqDTO {}", reqDTO);
        Long bizId = reqDTO.getBizId();
        String bizType = reqDTO.getBizType();
        Long meetingId = reqDTO.getMeetingId();
        Integer meetOrder = reqDTO.getMeetingOrder();
        // Null or 0 gives no suffix. With type name X, order 3 yields the document name X3 and
        // order 0 yields just X.
        String meetOrderStr = !ObjectUtils.isEmpty(meetOrder) && !meetOrder.equals(0) ? meetOrder.toString() : "";
        String meetingType = reqDTO.getMeetingOrderType();
        String joinUserIds = reqDTO.getMeetingJoinUserIds();
        String mediatorName = reqDTO.getMediatorName();
        List<DocPersonalReqDTO> docPerLst = reqDTO.getDocPersonalLst();
        // Looks for the meeting's record, preferring the unsent one. When only one document is
        // stored, it is returned whatever its status.
        List<Document> docMeets = this.getMeetingDocRecord(bizId, bizType, meetingId, DocSendStatusEnum.SEND_NO);
        log.info("[DocRecordApiServiceImpl.saveDocRecord] @docMeets {}", docMeets);

        // A stored record's id overrides the request's docId. Without one, the request docId is
        // used, and null or 0 there means create.
        Long docId = ObjectUtils.isEmpty(docMeets) || docMeets.get(0).getId() == null ? reqDTO.getDocId() : docMeets.get(0).getId();
        log.info("[DocRecordApiServiceImpl.saveDocRecord] @docId {}", docId);
        // With a usable docId the stored participants are reused; otherwise they are built from
        // the request list filtered by joinUserIds.
        List<DocPersonnel> perList = this.getPersonnelList(bizId, bizType, docId, meetingId, mediatorName, joinUserIds, docPerLst);
        log.info("[DocRecordApiServiceImpl.saveDocRecord] @perList {}", perList);

        // The document type comes from the meeting order type, and WeitingshenUtil may give it an
        // app-specific display name.
        DocumentTypeEnum docTypeEnum = DocumentTypeEnum.getDocTypeByMeetingType(meetingType);
        String docTypeName = WeitingshenUtil.individualizationDocumentTypeName(docTypeEnum);
        // These four request values are serialised with fastjson into the document's extendJson
        // string.
        Map<String, Object> map = new HashMap<>();
        map.put("caseNo", reqDTO.getBizNo());
        map.put("disputeType", reqDTO.getDisputeType());
        map.put("location", reqDTO.getLocation());
        map.put("time", reqDTO.getTime());

        DocumentInfoObject saveReq = new DocumentInfoObject();
        saveReq.setExtendJson(JSONObject.toJSONString(map));
        saveReq.setMeetingId(meetingId);
        saveReq.setDocId(docId);
        saveReq.setDocName(docTypeName + meetOrderStr);
        saveReq.setDocType(docTypeEnum.name());
        saveReq.setBizId(bizId);
        saveReq.setBizType(bizType);
        saveReq.setBizNo(reqDTO.getBizNo());
        saveReq.setOrgId(reqDTO.getOrgId());
        saveReq.setOrgName(reqDTO.getOrgName());
        saveReq.setContent(reqDTO.getContent());
        saveReq.setDocPersonnelList(perList);
        saveReq.setRemark(reqDTO.getRemark());

        // saveDocRecordInfo may insert a new row instead of updating, so the returned id can
        // differ from docId.
        Document docRes = this.saveDocRecordInfo(saveReq);
        DocIdResDTO res = new DocIdResDTO(docRes.getId(), null);

        return DubboResultBuilder.success(res);
    }

    /**
     * Runs the full save first, inside this method's transaction, and returns its result
     * unchanged. The attachment and status work below runs only for app names ending in ZC,
     * compared after upper-casing.
     */
    @Override
    @Transactional
    public DubboResult<DocIdResDTO> sendDocRecord(@Valid DocRecordSaveReqDTO reqDTO) {
        log.info("[DocRecordApiServiceImpl.sendDocRecord] @reqDTO {}", reqDTO);
        DubboResult<DocIdResDTO> result = saveDocRecord(reqDTO);
        if (AppNameContextHolder.getAppName().toUpperCase().endsWith("ZC")) {
            // Probe for the meeting's in-use mediation-record attachment: sign MEDIATION_RECORD,
            // object type MEDIATION, object id equal to the meeting id, status USED.
            DocAttachment record = new DocAttachment();
            record.setSign(DocumentTypeEnum.MEDIATION_RECORD.name());
            record.setObjectType(ObjectTypeEnum.MEDIATION.name());
            record.setObjectId(reqDTO.getMeetingId());
            record.setStatus(StatusEnum.USED.getCode());
            DocAttachment docAttachment = docAttachmentMapper.selectOne(record);
            if (docAttachment == null) {
                docAttachment = new DocAttachment();
                docAttachment.setFileName(reqDTO.getFileName());
                // The request's remark field carries the file id here, so the same value ends up
                // on both the attachment and the document below.
                docAttachment.setFileId(reqDTO.getRemark());
                docAttachment.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
                docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
                docAttachment.setObjectType(ObjectTypeEnum.MEDIATION.name());
                docAttachment.setObjectId(reqDTO.getMeetingId());
                docAttachment.setMeetingId(reqDTO.getMeetingId());
                docAttachment.setSign(DocumentTypeEnum.MEDIATION_RECORD.name());
                docAttachment.setCreateUser(reqDTO.getCreateUser());
                docAttachment.setUpdateUser(reqDTO.getCreateUser());
                docAttachmentMapper.insertSelective(docAttachment);
            } else {
                docAttachment.setFileId(reqDTO.getRemark());
                docAttachment.setFileName(reqDTO.getFileName());
                docAttachmentMapper.updateByPrimaryKeySelective(docAttachment);
                documentMapper.deleteTempDocument(reqDTO.getBizId(), reqDTO.getBizType(), DocumentTypeEnum.MEDIATION_RECORD.name(), null);
            }

            // Reloads the row just saved and writes it back whole with updateByPrimaryKey, setting
            // the remark as fileId and the status to SEND_YES. The id comes from the save result,
            // so the save must have returned data.
            Document document = documentMapper.selectByPrimaryKey(result.getData().getDocId());
            document.setFileId(reqDTO.getRemark());
            document.setSendStatus(DocSendStatusEnum.SEND_YES.name());
            documentMapper.updateByPrimaryKey(document);
        }

        return result;
    }

    /**
     * 保存文书信息到数据库或修改已有的文书信息(只适用于该服务层)
     */
    private Document saveDocRecordInfo(DocumentInfoObject info) {
        // hasInsert tells saveDocumentPerInfo that a new row was cloned from an existing one, so
        // every participant must be inserted again against the new id.
        Boolean hasInsert = false;
        Document docCurrent = null;
        // A null or 0 docId means a new document.
        if (ObjectUtils.isEmpty(info.getDocId()) || info.getDocId().equals(0L)) {
            docCurrent = new Document(info);
            // For ZC apps a new record counts as sent at once: the remark is moved into fileId and
            // then cleared.
            if (AppNameContextHolder.getAppName().toUpperCase().endsWith("ZC")) {
                docCurrent.setSendStatus(DocSendStatusEnum.SEND_YES.name());
                docCurrent.setFileId(info.getRemark());
                docCurrent.setRemark("");
            }
            int count = documentServiceImpl.insertSelective(docCurrent);
            AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
        } else {
            // selectById must find the row. Its sendStatus is captured before the merge, so the
            // decision below uses the stored state.
            docCurrent = documentServiceImpl.selectById(info.getDocId());
            // 如果当前文书是发送状态，新旧文书只保留一份
            String sendStatus = docCurrent.getSendStatus();
            // Passing a null status returns every document of the meeting, whatever its send
            // status.
            List<Document> docExits = this.getMeetingDocRecord(info.getBizId(), info.getBizType(), info.getMeetingId(), null);
            docCurrent = Document.getDocumentByDocumentInfoObject(docCurrent, info);
            // A sent record with another document beside it is an outdated copy and is rejected. A
            // sent record standing alone is cloned into a new unsent draft with id and fileId
            // cleared and fresh timestamps, which leaves the sent version untouched. Any other
            // record is updated in place. Example: one sent doc is saved, so a draft is inserted
            // and the meeting now has two; saving the sent one again then throws.
            if (DocSendStatusEnum.SEND_YES.name().equals(sendStatus) && docExits.size() > 1) {
                throw new DubboBusinessException(ErrorCode.DATABASE_FAIL, info.getDocName() + "当前文书是旧文书, 请重新获取新文书");
            } else if (DocSendStatusEnum.SEND_YES.name().equals(sendStatus) && docExits.size() == 1) {
                hasInsert = true;
                info.setDocId(null);
                docCurrent.setId(null);
                docCurrent.setFileId(null);
                docCurrent.setCreateTime(new Date());
                docCurrent.setUpdateTime(new Date());
                docCurrent.setUpdateUser(info.getUpdateUser());
                docCurrent.setCreateUser(info.getCreateUser());
                docCurrent.setStatus(StatusEnum.USED.getCode());
                docCurrent.setSendStatus(DocSendStatusEnum.SEND_NO.name());
                int count = documentServiceImpl.insertSelective(docCurrent);
                AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
            } else {
                docCurrent.setUpdateTime(new Date());
                docCurrent.setUpdateUser(info.getUpdateUser());
                int count = documentServiceImpl.updateSelective(docCurrent);
                AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
            }

        }

        // 保存文书参与人信息和确认人信息
        this.saveDocumentPerInfo(info, docCurrent, hasInsert);

        return docCurrent;
    }

    /**
     * Each participant is written against doc. New ones, or all of them after a clone, are
     * inserted with the document's id and type, with id cleared so the clone gets fresh rows.
     * Existing ones are updated. Every write must affect at least one row.
     */
    private void saveDocumentPerInfo(DocumentInfoObject info, Document doc, Boolean hasInsert) {
        for (DocPersonnel docPer : info.getDocPersonnelList()) {
            int count = 0;
            if (docPer.getId() == null || hasInsert) {
                docPer.setId(null);
                docPer.setDocId(doc.getId());
                docPer.setDocType(doc.getDocType());
                docPer.setCreateUser(info.getCreateUser());
                count = docPersonnelServiceImpl.insertSelective(docPer);
            } else {
                docPer.setUpdateUser(info.getUpdateUser());
                count = docPersonnelServiceImpl.updateSelective(docPer);
            }
            AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
        }

        // Confirmation rows are created only when the document has none, so later saves of the
        // same document never add or rename confirmers. A cloned document starts with none and
        // gets a full set.
        List<DocWholeConfirm> confirmList = docWholeConfirmServiceImpl.getConfirmInfoList(null, info.getBizId(), info.getBizType(), doc.getId(), null, null);
        if (CollectionUtils.isEmpty(confirmList)) {
            for (DocPersonnel docPer : info.getDocPersonnelList()) {
                DocWholeConfirm entity = new DocWholeConfirm();
                entity.setConfirmUserId(docPer.getUserId());
                entity.setDocType(doc.getDocType());
                // A null or NATURAL_PERSON user type confirms under the person's name; any other
                // type confirms under the corporation name.
                String confirmUserName = docPer.getUserType() == null || UserTypeEnum.NATURAL_PERSON.name().equals(docPer.getUserType()) ?
                        docPer.getUserName() : docPer.getCorporation();
                entity.setConfirmUserName(confirmUserName);
                entity.setConfirmUserType(docPer.getCaseUserType());
                entity.setObjectId(info.getBizId());
                entity.setObjectType(info.getBizType());
                entity.setDocId(doc.getId());
                entity.setCreateUser(info.getCreateUser());
                entity.setUpdateUser(info.getUpdateUser());
                confirmList.add(entity);

                int count = docWholeConfirmServiceImpl.insertSelective(entity);
                AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
            }
        }
    }

    /**
     * Four outcomes. A null or 0 meetingId gives a one-element list holding a blank Document. A
     * meeting with no documents gives null. A null sendStatusE gives all documents. Otherwise the
     * result is a list holding the single chosen document.
     */
    private List<Document> getMeetingDocRecord(Long bizId, String bizType, Long meetingId, DocSendStatusEnum sendStatusE) {
        log.info("[DocRecordApiServiceImpl.getMeetingDocRecord] @bizId {} @bizType {} @meetingId {} @sendStatusE {}", bizId, bizType, meetingId, sendStatusE);
        List<Document> docRes = null;
        Document doc = new Document();

        if (!ObjectUtils.isEmpty(meetingId) && !meetingId.equals(0L)) {

            List<Document> docs = documentServiceImpl.select(new Document(bizId, bizType, meetingId));
            if (CollectionUtils.isEmpty(docs)) {
                return docRes;
            }

            if (ObjectUtils.isEmpty(sendStatusE)) { // get会议记录文书
                return docs;
            } else if (docs.size() == 2) {
                doc = docs.stream()
                        .filter((o) -> sendStatusE.name().equals(o.getSendStatus())).findAny()
                        .orElseGet(() -> docs.stream()
                                .filter((o) -> o.getSendStatus() == null).findAny().get()
                        );
            } else if (docs.size() == 1) {
                // A single document is returned whatever its send status.
                doc = docs.get(0);
            } else {
                // More than two documents for one meeting is reported as an internal error.
                throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "文书数量异常");
            }
        }

        return Arrays.asList(doc);
    }

    /**
     * Builds one text line per attending client, as decided by CaseUserTypeEnum.isClient, in the
     * order of joinUserIds.
     */
    private String buildRecordPerInfo(Long bizId, String joinUserIds, List<DocPersonalReqDTO> personLst) {

        StringBuilder prosSb = new StringBuilder("");
        StringBuilder repsSb = new StringBuilder("");

        // joinUserIds must have text; it holds comma-separated numeric user ids.
        AssertUtils.assertHasText(joinUserIds, DubboResultCodeEnums.INTERNAL_ERROR, "会议人员为空");

        for (String userId : joinUserIds.split(",")) {
            // Each id must be numeric and present in personLst, or Long.valueOf or get(0) throws.
            List<DocPersonalReqDTO> resL = personLst.stream().filter((o) -> o.getUserId().equals(Long.valueOf(userId))).collect(Collectors.toList());
            DocPersonalReqDTO per = resL.get(0);

            if (CaseUserTypeEnum.isClient(per.getCaseUserType())) {
                CaseUserTypeEnum caseUserTypeE = CaseUserTypeEnum.valueOf(per.getCaseUserType());
                // Sex is shown through UserSexEnum's display name followed by a comma. A blank sex
                // or ID card contributes nothing. A line reads: role label, name, sex, then the ID
                // label and number, ending in a newline.
                String sexStr = StringUtils.isEmpty(per.getSex()) ? "" : UserSexEnum.valueOf(per.getSex()).getName() + "，";
                String idCardStr = StringUtils.isEmpty(per.getIdCard()) ? "" : per.getIdCard();
                String caseUserType = WeitingshenUtil.individualizationPersonName(caseUserTypeE, null, null);
                String s = caseUserType + "：" + per.getName() + "，" + sexStr + "公民身份证:" + idCardStr + "\n";
                if (CaseUserTypeEnum.APPLICANT.equals(caseUserTypeE)) {
                    prosSb.append(s);
                } else {
                    prosSb.append(s);
                }
            }
        }

        return prosSb.toString() + repsSb.toString();
    }

    /**
     * Two modes. An existing docId reuses that document's stored personnel, which must exist.
     * Otherwise entries come from the request: only people listed in joinUserIds, compared as text
     * against the comma-split values (so joinUserIds must be non-null). The TreeSet keeps the
     * first entry per caseUserType;userId key and sorts by that string.
     */
    private List<DocPersonnel> getPersonnelList(Long bizId, String bizType, Long docId, Long meetingId, String userName, String joinUserIds, List<DocPersonalReqDTO> docPerReqLst) {
        log.info("[DocRecordApiServiceImpl.getPersonnelList] @bizId {} @bizType {} @docId {} @meetingId {} @joinUserIds {}", bizId, bizType, docId, meetingId, joinUserIds);
        List<DocPersonnel> docPerLst = new ArrayList<>();

        if (!ObjectUtils.isEmpty(docId) && !docId.equals(0L)) {
            List<DocPersonnel> docPerLstByDoc = docPersonnelServiceImpl.getByDocId(docId);
            AssertUtils.assertTrue(CollectionUtils.isNotEmpty(docPerLstByDoc), DubboResultCodeEnums.PARAM_ERROR, "文书用户不存在");

            // 把现任调解员名字覆盖成当前名字(因为整个记录中代表的是调解员)
            docPerLstByDoc.stream().forEach((o) -> {
                if (CaseUserTypeEnum.MEDIATOR.name().equals(o.getCaseUserType())) {
                    o.setUserName(userName);
                }
            });

            // These entities keep their ids, so saveDocumentPerInfo updates them unless the
            // document was cloned.
            return docPerLstByDoc;
        }

        // 去掉不参会的人员，并按用户类型和用户ID去重
        docPerReqLst = docPerReqLst.stream()
                .filter((o) -> Arrays.asList(joinUserIds.split(",")).contains(o.getUserId().toString()))
                .collect(Collectors.collectingAndThen(Collectors
                        .toCollection(() -> new TreeSet<>(Comparator.comparing((o) -> o.getCaseUserType() + ";" + o.getUserId()))), ArrayList::new));

        // 按用户类型分组，组内按顺序编号
        Map<String, List<DocPersonalReqDTO>>
                groupByCaseUserType = docPerReqLst.stream().collect(Collectors.groupingBy(DocPersonalReqDTO::getCaseUserType));

        // Order numbers restart at 1 in each caseUserType group and follow the TreeSet's text
        // order. For example, APPLICANT users 5 and 12 give keys APPLICANT;12 and APPLICANT;5, so
        // user 12 gets order 1 and user 5 order 2. The order between groups follows groupingBy's
        // map and is not specified.
        groupByCaseUserType.forEach((k, v) -> {

            for (int i = 0; i < v.size(); i++) {
                DocPersonnel docPer = new DocPersonnel(v.get(i));
                docPer.setUserOrder(i + 1);
                docPer.setObjectId(bizId);
                docPer.setObjectType(bizType);
                // docId is null or 0 on this path, since a real id takes the earlier branch;
                // saveDocumentPerInfo sets the final id when it inserts.
                docPer.setDocId(docId);
                // Mediators are stored under the request's mediatorName, not the name in their own
                // entry.
                if (CaseUserTypeEnum.MEDIATOR.name().equals(v.get(i).getCaseUserType())) {
                    docPer.setUserName(userName);
                }
                docPerLst.add(docPer);
            }
        });

        return docPerLst;
    }

    /**
     * Generates a docx for the document through DocxService. If no matching attachment is found,
     * it creates a MEDIATION_RECORD attachment and marks the meeting's documents of that type
     * SEND_YES. If one is found, it points that attachment at the new file id.
     */
    private void sendRecordNotSigature(Long docId, DocRecordSaveReqDTO reqDTO) {
        Document document = documentMapper.selectByPrimaryKey(docId);
        DocAttachment record = new DocAttachment();
        DocAttachment docAtt = new DocAttachment();
        if (document != null) {
            record.setFileId(document.getFileId());
            record.setObjectId(document.getMeetingId());
            docAtt = docAttachmentService.selectOne(record);
        }
        FileObject fileObject = this.docxService.createDocx(document);
        int attachFlag = 0;
        if (ObjectUtils.isEmpty(docAtt)) {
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
            documentMapper.updateDocumentSendStatus(document.getObjectId(), document.getObjectType(), document.getDocType(),
                    document.getMeetingId(), DocSendStatusEnum.SEND_YES.name());
        } else {
            docAtt.setFileId(fileObject.getFileId());
            docAtt.setUpdateTime(new Date());
            docAtt.setUpdateUser(reqDTO.getCreateUser());
            attachFlag = docAttachmentService.updateSelective(docAtt);
        }

        AssertUtils.assertTrue(attachFlag > 0, DubboResultCodeEnums.INTERNAL_ERROR, "操作数据库失败");
    }

    /**
     * Passes the id list unchanged to the mapper's getBIku query and returns its result as is.
     */
    @Override
    public List<Long> getBiku(List<Long> ids) {

        return documentMapper.getBIku(ids);
    }

    /**
     * Wraps whatever report rows the mapper returns for the room id in a success result, even when
     * there are none.
     */
    @Override
    public DubboResult<ArrayList<ReportResDTO>> getReport(Long bizRoomId) {
        ArrayList<ReportResDTO> reqDTO = reportMapper.queryReportInfoList(bizRoomId);
        log.info("[DocRecordApiServiceImpl.getReport] @reqDTO {} @isNew {}", reqDTO);
        return DubboResultBuilder.success(reqDTO);
    }

    /**
     * 向通达海推送调解室的全部材料
     */
    @Override
    public void sendAllMaterialsTdhNew(DockingDocMqDTO dockingDocMqDto) {
        log.info("[DocRecordApiServiceImpl.sendAllMaterialsTdhNew] @dockingDocMqDto {}", dockingDocMqDto);
        // Hands the message's object id, plus the whole message, to
        // tdhNewService.pushAllMaterialsInternal. Nothing is caught here, so its exceptions reach
        // the caller.
        tdhNewService.pushAllMaterialsInternal(dockingDocMqDto.getObjectId(), dockingDocMqDto);
    }
}
