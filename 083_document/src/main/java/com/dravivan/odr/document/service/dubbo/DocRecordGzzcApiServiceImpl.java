/*
 * Implements the remote API for mediation-meeting record documents. It reads a meeting's current
 * record, or builds a blank one from the request, and saves the record text together with its
 * personnel. On send it renders the record to a file and links that file as an attachment. Saving
 * goes through saveDocumentdGzzc, which resolves the target document id, writes the document
 * through saveDocRecordInfo and then rewrites the personnel and confirmation rows through
 * saveDocumentPerInfo. getMeetingDocRecordMicro is the shared lookup that picks a meeting's sent
 * or unsent document. Several steps branch on the app name held in AppNameContextHolder or on
 * whether the app is in the Weitingshen series.
 */
package com.dravivan.odr.document.service.dubbo;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocRecordGzzcApi;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.common.utils.WeitingshenUtil;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocPersonnelMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.base.DocumentInfoObject;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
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
public class DocRecordGzzcApiServiceImpl implements DocRecordGzzcApi {

	private static final Logger log = LoggerFactory.getLogger(DocRecordGzzcApiServiceImpl.class);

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

    @Resource
    private DocAttachmentService<DocAttachment> docAttachmentService;

    @Resource
    private DocPersonnelMapper docPersonnelMapper;

    @Resource
    private DocWholeConfirmMapper docWholeConfirmMapper;
    
    @Resource
    private DocAttachmentMapper docAttachmentMapper;

    @Resource
    private ClerkGenerateService clerkGenerateService;
    
    @Resource
	private RoomService roomServiceImpl;
    
    @Resource
    private DictionaryService dictionaryService;
    
    /**
     * Reads a meeting's record: isNew true looks for the unsent document and false for the sent
     * one. When the lookup yields nothing stored, a fresh response is built from the request.
     * Otherwise the stored document is converted and its mediator is reloaded from the personnel
     * table.
     */
    @Override
    public DubboResult<DocRecordGetResDTO> getDocRecordGzzc(@Valid DocRecordGetReqDTO reqDTO, Boolean isNew) {
    	
    	log.info("[DocRecordApiServiceImpl.getDocRecord] @reqDTO {} @isNew {}", reqDTO, isNew);
    	
    	Long bizId = reqDTO.getBizId();
    	String bizType = reqDTO.getBizType();
    	String meetingVideoId = reqDTO.getMeetingVideoId();
    	DocSendStatusEnum sendStatusE = isNew ? DocSendStatusEnum.SEND_NO : DocSendStatusEnum.SEND_YES;
    	List<Document> docs = this.getMeetingDocRecordMicro(bizId, bizType, reqDTO.getMeetingId(), reqDTO.getRoomId(), sendStatusE);
    	DocRecordGetResDTO resDTO = new DocRecordGetResDTO();
    	// The lookup returns null when the meeting has no documents, and a single Document with no
    	// id when meetingId is null or 0; both cases mean no record is stored yet.
    	if(CollectionUtils.isEmpty(docs) || docs.get(0).getId() == null) {
    		List<DocPersonalReqDTO> docPers = reqDTO.getDocPersonalLst();
    		// Keeps only personnel whose case user type is a mediator type and takes the first, so
    		// the request must hold at least one mediator or get(0) throws.
    		List<DocPersonalReqDTO> docMediatorPers = docPers.stream()
    				.filter(o -> WeitingshenUtil.getMediatorUserEnumName().contains(o.getCaseUserType())).collect(Collectors.toList());
    		DocPersonalReqDTO docMediatorPer = docMediatorPers.get(0);
    		Long mediatorId = docMediatorPer.getUserId();

    		// The year and date come from the server clock at call time, and the location comes
    		// from the recordLocation dictionary entry.
    		resDTO = new DocRecordGetResDTO(bizId, Java8DateUtil.getCurrentYear(), reqDTO.getDisputeType(), reqDTO.getOrgId(),
    				reqDTO.getOrgName(), LocalDate.now().toString(),dictionaryService.getDictionaryValue("recordLocation"));
    		DocPersonalResDTO docPerResDTO = new DocPersonalResDTO(mediatorId, docMediatorPer.getName(), docMediatorPer.getCaseUserType());
    		resDTO.setDocPersonals(Arrays.asList(docPerResDTO));
    		String frontChatInfo = "";
    		// Only apps outside the Weitingshen series prefix the content with the party listing,
    		// and that listing needs meetingJoinUserIds to have text.
    		if(!WeitingshenUtil.isWeitingshenSeriesAppName()){
    			frontChatInfo = this.buildRecordPerInfo(bizId, reqDTO.getMeetingJoinUserIds(), docPers);
    		}
    		// 调取调解制度 接口 生成聊天框信息
    		String msgContent = "";
    		// The chat message is built against the room id when one is present; otherwise the
    		// meeting video id is passed in its place.
    		if(!StringUtils.isEmpty(reqDTO.getRoomId())){
    			msgContent = this.roomServiceImpl.getMessageForDocRecord(resDTO, docPers, reqDTO.getRoomId(), String.valueOf(mediatorId),0L);
    		}else{
    			msgContent = this.roomServiceImpl.getMessageForDocRecord(resDTO, docPers, meetingVideoId, String.valueOf(mediatorId),0L);
    		}
    		resDTO.setContent(frontChatInfo + msgContent);
    	}else{

    		Document doc = docs.get(0);
    		resDTO = doc.convertDocRecordGetResDTO();
    		// A blank stored remark is returned as the string 0 rather than as empty.
    		resDTO.setRemark(StringUtils.isNoneBlank(doc.getRemark()) ? doc.getRemark() : "0");
    		resDTO.setContent(doc.getContent());
			if (WeitingshenUtil.isWeitingshenSeriesAppName()) {
				resDTO.setUserInfo(doc.getUserInfo());
				resDTO.setSelectPersons(doc.getSelectPersons());
			}
    		DocPersonalResDTO docPerResDTO = new DocPersonalResDTO();
    		// Only the first mediator row of the document is used; when there is none, the list
    		// still holds one empty DocPersonalResDTO.
    		List<DocPersonnel> docPerLst = docPersonnelServiceImpl.getByDocIdAndUserInfo(doc.getId(), null, CaseUserTypeEnum.MEDIATOR.name());
    		if(CollectionUtils.isNotEmpty(docPerLst)) {
    			DocPersonnel mediatorInfo = docPerLst.get(0);
    			docPerResDTO = new DocPersonalResDTO(mediatorInfo.getUserId(), mediatorInfo.getUserName(), mediatorInfo.getCaseUserType());
    		}
    		resDTO.setDocPersonals(Arrays.asList(docPerResDTO));
    	}
    	return DubboResultBuilder.success(resDTO);
    }

    
    /**
     * Runs the whole save within one transaction, so the document row and its personnel and
     * confirmation rows are written together, and returns only the document id.
     */
    @Override
	@Transactional
	public DubboResult<DocIdResDTO> saveDocRecordGzzc(@Valid DocRecordSaveReqDTO reqDTO) {
		Document docRes = this.saveDocumentdGzzc(reqDTO); 

    	return DubboResultBuilder.success(new DocIdResDTO(docRes.getId(), null));
	}

    
    /**
     * Resolves which document to write, builds a DocumentInfoObject from the request, and then
     * saves the document followed by its personnel.
     */
    private Document saveDocumentdGzzc(@Valid DocRecordSaveReqDTO reqDTO) {
    	
		log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @reqDTO {}", reqDTO);
		String appName = AppNameContextHolder.getAppName();
		List<Document> docMeets= new ArrayList<>();
    	
    	Long bizId = reqDTO.getBizId();
    	String bizType = reqDTO.getBizType();
    	Long meetingId = reqDTO.getMeetingId();
    	Integer meetOrder = reqDTO.getMeetingOrder();
    	// A meeting order of null or 0 adds nothing to the name; for example, order 3 with type
    	// name X gives the doc name X3.
    	String meetOrderStr = (!ObjectUtils.isEmpty(meetOrder) && !meetOrder.equals(0)) ? meetOrder.toString() : "";
    	String meetingType = reqDTO.getMeetingOrderType();
    	// For gzzc the unsent document of the meeting is not looked up, so the request's docId
    	// alone decides between insert and update.
    	if(!"gzzc".equals(appName)){
    		docMeets = this.getMeetingDocRecordMicro(bizId, bizType, meetingId, reqDTO.getRoomId(), DocSendStatusEnum.SEND_NO);
		}else{
			docMeets = null;
		}

    	log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @docMeets {}", docMeets);

    	// An unsent document found for the meeting takes precedence over the docId sent in the
    	// request.
    	Long docId = (ObjectUtils.isEmpty(docMeets) || docMeets.get(0).getId() == null) ? reqDTO.getDocId() : docMeets.get(0).getId();
    	
    	log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @docId {}", docId);
    	
    	boolean isExistDoc = Objects.nonNull(docId) && !docId.equals(0L);	
    	List<DocPersonnel> docPerLstByDoc = Lists.newArrayList();
    	
    	// 获取已有的doc人员信息
    	List<Long> selectPersonIds = reqDTO.getSelectPersonIds();
		// Without selected person ids the document must already exist. Its stored personnel are
		// loaded here, before saveDocumentPerInfo deletes them, so they can be written back
		// afterwards.
		if (!CollectionUtils.isNotEmpty(selectPersonIds)) {
			
			if(!isExistDoc) {
	    		AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "文书用户不存在");
			}else {
				docPerLstByDoc = docPersonnelServiceImpl.getByDocId(docId);
			}
		}
		
		log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @perList {}", docPerLstByDoc);
		
		// The document type is derived from the meeting order type. A request file name replaces
		// the personalised type name only when both the room id and the file name are set.
		DocumentTypeEnum docTypeEnum = DocumentTypeEnum.getDocTypeByMeetingType(meetingType);
		String docTypeName = WeitingshenUtil.individualizationDocumentTypeName(docTypeEnum);
		if (reqDTO.getRoomId() != null && reqDTO.getFileName() != null) {
			docTypeName = reqDTO.getFileName();
		}

		// These four request fields are stored together as the document's extend JSON.
		Map<String,Object> map = new HashMap<>();
		map.put("caseNo",reqDTO.getBizNo());
		map.put("disputeType",reqDTO.getDisputeType());
		map.put("location",reqDTO.getLocation());
		map.put("time",reqDTO.getTime());
		//组转请求参数
		DocumentInfoObject saveReq = new DocumentInfoObject();
		saveReq.setExtendJson(JSONObject.toJSONString(map));
		saveReq.setMeetingId(meetingId);
		saveReq.setRoomId(reqDTO.getRoomId());
		saveReq.setDocId(docId);
		saveReq.setDocName(docTypeName + meetOrderStr);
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
		// selectPersons is set only when ids were given; saveDocRecordInfo copies it only when it
		// is non-blank, so an update without ids keeps the stored value.
		if (CollectionUtils.isNotEmpty(reqDTO.getSelectPersonIds())) {
			saveReq.setSelectPersons(JSONObject.toJSONString(reqDTO.getSelectPersonIds()));
		}
		// save record
    	Document docCurrent = this.saveDocRecordInfo(saveReq);
    	
    	// save doc user info
    	this.saveDocumentPerInfo(saveReq, docCurrent, selectPersonIds, reqDTO);
    	
    	return docCurrent;
	}


	/**
	 * Saves the record the same way saveDocRecordGzzc does, renders the saved document to a file,
	 * and points the meeting's mediation-record attachment at that file. A new attachment is
	 * inserted when none matches the meeting and room.
	 */
	@Override
	@Transactional
	public DubboResult<DocIdResDTO> sendDocRecordGzzc(@Valid DocRecordSaveReqDTO reqDTO) {

		log.info("[DocRecordApiServiceImpl.sendDocRecord] @reqDTO {}", reqDTO);
		String appName = AppNameContextHolder.getAppName();
		Document document = this.saveDocumentdGzzc(reqDTO);

		FileObject file = clerkGenerateService.bornDocumentFile(document);


		DocAttachment record = new DocAttachment();
		record.setSign(DocumentTypeEnum.MEDIATION_RECORD.name());
		record.setObjectType(ObjectTypeEnum.MEDIATION.name());
		record.setStatus(StatusEnum.USED.getCode());
		record.setObjectId(reqDTO.getMeetingId());
		record.setRoomId(reqDTO.getRoomId());
		// The lookup keys on the meeting id as object id, the room id, the sign, the object type
		// and used status. The insert branch writes the same sign, object type, object id and room
		// id.
		DocAttachment docAttachment = docAttachmentMapper.selectDocAttachment(record);

		if (docAttachment == null) {
			docAttachment = new DocAttachment();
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
		} else {
			docAttachment.setCreateUser(reqDTO.getCreateUser());
			docAttachment.setUpdateUser(reqDTO.getCreateUser());
			docAttachment.setFileId(file.getFileId());
			docAttachmentMapper.updateByPrimaryKeySelective(docAttachment);
		}
		//删除document
		documentMapper.deleteDocument(reqDTO.getBizId(), reqDTO.getBizType(), DocumentTypeEnum.MEDIATION_RECORD.name(),
				null, reqDTO.getRoomId());
		//更新发送状态
		document.setSendStatus(DocSendStatusEnum.SEND_YES.name());
		documentMapper.updateByPrimaryKey(document);
		// gzzc callers get the attachment id first and the document id second; other apps get only
		// the document id.
		if ("gzzc".equals(appName)) {
			log.info(docAttachment.getId().toString());
			log.info(document.getId().toString());
			return DubboResultBuilder.success(new DocIdResDTO(docAttachment.getId(), document.getId()));
		}
    	return DubboResultBuilder.success(new DocIdResDTO(document.getId(), null));
	}
    

	
    /**
     * Inserts a new document when info has no docId (null or 0). Otherwise it loads the document
     * and merges info into it. It then either updates that document or, if it was already sent,
     * inserts a fresh unsent copy.
     */
    private Document saveDocRecordInfo(DocumentInfoObject info) {
    	
    	Boolean hasInsert = false;
    	Document docCurrent = null;
		String appName = AppNameContextHolder.getAppName();

    	if(ObjectUtils.isEmpty(info.getDocId()) || info.getDocId().equals(0L)) {
    		// 不存在docId，插入当前文书
    		docCurrent = new Document(info);
    		docCurrent.setRoomId(info.getRoomId());
			// New gzzc documents start in draft status.
			if ("gzzc".equals(appName)) {
				docCurrent.setStatus(StatusEnum.DRAFT.getCode());
			}
			log.info("docCurrent first insertSelective: " + JSONObject.toJSONString(docCurrent));
    		int count = documentServiceImpl.insertSelective(docCurrent);
        	AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
    	}else {
    		// 存在docId, 更新文书信息
    		docCurrent = documentServiceImpl.selectById(info.getDocId());
    		// The send status is read before the merge, so the checks below use the stored value.
    		String sendStatus = docCurrent.getSendStatus();

    		// 文书列表
    		List<Document> docExits = this.getMeetingDocRecordMicro(
    				info.getBizId(), info.getBizType(), info.getMeetingId(), info.getRoomId(), null);
    		
    		docCurrent = Document.getDocumentByDocumentInfoObject(docCurrent, info);
    		// A sent document while more than one document exists for the meeting means a newer
    		// one is present, so saving onto the old one is refused.
    		if(DocSendStatusEnum.SEND_YES.name().equals(sendStatus) && docExits.size() > 1) {
    			throw new DubboBusinessException(ErrorCode.DATABASE_FAIL, info.getDocName() + "当前文书是旧文书, 请重新获取新文书");
    		}
    		
    		docCurrent.setUserInfo(info.getUserInfo());
    		if(StringUtils.isNotBlank(info.getSelectPersons())) {
				docCurrent.setSelectPersons(info.getSelectPersons());
			}
    		// 上次记录已发送，插入新文书
    		if(DocSendStatusEnum.SEND_YES.name().equals(sendStatus) && docExits.size() == 1) {
    			hasInsert = true;
    			info.setDocId(null);
    			docCurrent.setId(null);
    			docCurrent.setFileId(null);
    			docCurrent.setCreateTime( new Date());
    			docCurrent.setUpdateTime( new Date());
    			docCurrent.setUpdateUser(info.getUpdateUser());
    			docCurrent.setCreateUser(info.getCreateUser());
				docCurrent.setStatus(StatusEnum.USED.getCode());
    			docCurrent.setSendStatus(DocSendStatusEnum.SEND_NO.name());
    			docCurrent.setRoomId(info.getRoomId());
				log.info("docCurrent insertSelective: " + JSONObject.toJSONString(docCurrent));
    			int count = documentServiceImpl.insertSelective(docCurrent);
            	AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
    		}else {
    			docCurrent.setUpdateTime( new Date());
    			docCurrent.setUpdateUser(info.getUpdateUser());
				log.info("docCurrent updateSelective: " + JSONObject.toJSONString(docCurrent));
    			int count = documentServiceImpl.updateSelective(docCurrent);
            	AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
    		}
    	}
    	
		
    	return docCurrent;
    }

    
    /**
     * Replaces the document's personnel and whole-confirm rows. Both sets are deleted by bizId,
     * bizType, docType and doc id, and then one personnel row and one confirm row are inserted for
     * each kept person.
     */
    private void saveDocumentPerInfo(DocumentInfoObject info, Document doc, List<Long> selectPersonIds, DocRecordSaveReqDTO reqDTO) {
    	    	
    	// 删除文书对应的doc人员，按bizId、bizType、docType、docId
	    docPersonnelMapper.deleteDocumentPersonnel(info.getBizId(), info.getBizType(), info.getDocType(), doc.getId());
	    
	    List<DocPersonalReqDTO> docPerLst = reqDTO.getDocPersonalLst();
	    // 去重，同一个用户不能有多个身份信息
	    List<DocPersonnel> noRepeatUsers = Lists.newArrayList();
	    List<Long> userIds = Lists.newArrayList();
	    // Selected ids filter the request list by DTO id, and only the first entry per userId is
	    // kept. userOrder is the 1-based position in the request list, so gaps can appear. For
	    // example, entries (id 1, user 10), (id 2, user 10) and (id 3, user 11) with all three ids
	    // selected give orders 1 and 3.
	    if (CollectionUtils.isNotEmpty(selectPersonIds)) {
	    	for(int i=0; i<docPerLst.size(); i++) {
	    		DocPersonalReqDTO docPerReq = docPerLst.get(i);
	    		if(selectPersonIds.contains(docPerReq.getId()) && !userIds.contains(docPerReq.getUserId())) {
	    			userIds.add(docPerReq.getUserId());
	    			DocPersonnel docPer = new DocPersonnel(docPerLst.get(i));
	    			docPer.setUserOrder(i + 1);
	    			docPer.setObjectId(reqDTO.getBizId());
	    			docPer.setObjectType(reqDTO.getBizType());
	    			docPer.setDocId(doc.getId());
	    			noRepeatUsers.add(docPer);
	    		}
	    	}
	    }else {
	    	// Without selected ids, the personnel loaded from the existing document before the
	    	// deletion are inserted again.
	    	noRepeatUsers = info.getDocPersonnelList();
	    }
	    
	    for(DocPersonnel docPer : noRepeatUsers) {
	    	this.insertDocPerson(info, doc, docPer);
    	}
	    
	    // 删除文书对应的doc_whole_confirm人员，按bizId、bizType、docType、docId
	    docWholeConfirmMapper.deleteDocWholeConfirm(info.getBizId(), info.getBizType(), info.getDocType(), doc.getId());
	    
	    // 保存doc_whole_confirm人员
	    for(DocPersonnel docPer : noRepeatUsers) {
	    	DocWholeConfirm entity = new DocWholeConfirm();
			entity.setConfirmUserId(docPer.getUserId());
			entity.setDocType(doc.getDocType());
	    	// Natural persons and rows with no user type are confirmed under their user name; all
	    	// others are confirmed under their corporation.
	    	String confirmUserName = 
	    			(docPer.getUserType() == null
	    			|| UserTypeEnum.NATURAL_PERSON.name().equals(docPer.getUserType())) ? 
	    					docPer.getUserName() : docPer.getCorporation();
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
     * Clears the id so every row, including rows reloaded from the stored document, is inserted as
     * a new row, and stamps the saved document's id and type on it.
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
     * With a null or 0 meetingId nothing is queried, and a one-element list holding an empty
     * Document is returned. Otherwise null comes back when the meeting and room have no documents,
     * and every document comes back when sendStatusE is null.
     */
    private List<Document> getMeetingDocRecordMicro(Long bizId, String bizType, Long meetingId, String roomId, DocSendStatusEnum sendStatusE) {
    	log.info("[DocRecordApiServiceImpl.getMeetingDocRecord] @bizId {} @bizType {} @meetingId {} @roomId {} @sendStatusE {}", 
    			bizId, bizType, meetingId, roomId, sendStatusE);
    	
    	List<Document> docRes = null;
    	Document doc = new Document();
    	if(!ObjectUtils.isEmpty(meetingId) && !meetingId.equals(0L)) {
    		List<Document> docs = documentMapper.selectDocuments(bizType, meetingId, roomId);
        	if (CollectionUtils.isEmpty(docs)) {
        		return docRes;
    		}
        	if (ObjectUtils.isEmpty(sendStatusE)) {
        		return docs;
    		}else {
    			// With two documents, the one whose send status matches is taken, falling back to
    			// the one with no status; if neither exists, get() throws. A single document is
    			// returned whatever its status, and more than two raises an error.
    			if(docs.size() == 2) {
        			doc = docs.stream().filter(o -> sendStatusE.name().equals(o.getSendStatus())).findAny()
        					.orElseGet(() -> docs.stream().filter(o -> o.getSendStatus() == null).findAny().get()); 
        		}else if(docs.size() == 1) {
        			doc = docs.get(0);
        		}else {
        			throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "文书数量异常");
        		}
        	}
    	}

		return Arrays.asList(doc);
    }
    
    
    // 构建会议当事人信息，申请人在前
    private String buildRecordPerInfo(Long bizId, String joinUserIds, List<DocPersonalReqDTO> personLst) {
    	StringBuilder prosSb = new StringBuilder("");
    	StringBuilder repsSb = new StringBuilder("");
    	AssertUtils.assertHasText(joinUserIds, DubboResultCodeEnums.INTERNAL_ERROR, "会议人员为空");
    	// Ids are split on commas with no trimming, so each part must parse with Long.valueOf; a
    	// space or an inner empty part throws.
    	String[] joinUserIdsList = joinUserIds.split(",");
    	
    	for(String userId : joinUserIdsList) {
    		// Each joined id must match a person in the list or get(0) throws, and only client
    		// case user types produce a line.
    		List<DocPersonalReqDTO> resL = personLst.stream().filter(o -> o.getUserId().equals(Long.valueOf(userId))).collect(Collectors.toList());
    		DocPersonalReqDTO per = resL.get(0);
    		if(CaseUserTypeEnum.isClient(per.getCaseUserType())) {
        		CaseUserTypeEnum caseUserTypeE = CaseUserTypeEnum.valueOf(per.getCaseUserType());
    			String sexStr = StringUtils.isEmpty(per.getSex()) ? "" : UserSexEnum.valueOf(per.getSex()).getName() + "，";
        		String idCardStr = StringUtils.isEmpty(per.getIdCard()) ? "" : per.getIdCard();
        		String caseUserType = WeitingshenUtil.individualizationPersonName(caseUserTypeE, null, null);
        		// Each line gives the role, the name, the sex when present, and then the ID card
        		// label and number. Lines keep join order within the applicant group and within
        		// the other group; for example, joins 5,7 where 7 is the applicant put 7's line
        		// first.
        		String s = caseUserType + "：" + per.getName() + "，" + sexStr + "公民身份证:" + idCardStr + "\n";
        		if(CaseUserTypeEnum.APPLICANT.equals(caseUserTypeE)) {
        			prosSb.append(s);
        		}else {
        			repsSb.append(s);
        		}
    		}
    	}
    	return prosSb.toString() + repsSb.toString();
    }
    
    /**
     * Regenerates the document's docx file and records it as an attachment found by the document's
     * current file id and meeting id. If no attachment is found, a new one keyed by bizType and
     * bizId is inserted and the send status is set. Otherwise the attachment's file id is
     * replaced.
     */
    private void sendRecordNotSigature(Long docId, DocRecordSaveReqDTO reqDTO) {
    	Document document = documentMapper.selectByPrimaryKey(docId);

		DocAttachment record = new DocAttachment();
		DocAttachment docAtt = new DocAttachment();
		if(document != null) {
			record.setFileId(document.getFileId());
			record.setObjectId(document.getMeetingId());
			docAtt = docAttachmentService.selectOne(record);
		}
		FileObject fileObject = docxService.createDocx(document);
		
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
			
			// The send status is set through the object id, object type, doc type and meeting keys
			// rather than through the document id.
			documentMapper.updateDocumentSendStatus(document.getObjectId(), 
					document.getObjectType(), 
					document.getDocType(), 
					document.getMeetingId(),
					DocSendStatusEnum.SEND_YES.name());
		} else {
			docAtt.setFileId(fileObject.getFileId());
			docAtt.setUpdateTime(new Date());
			docAtt.setUpdateUser(reqDTO.getCreateUser());
			attachFlag = docAttachmentService.updateSelective(docAtt);
		}
		
		// One assertion covers both branches: zero affected rows fails the call.
		AssertUtils.assertTrue(attachFlag > 0, DubboResultCodeEnums.INTERNAL_ERROR, "操作数据库失败");
    }

	@Override
	public DubboResult<Long> getDocId(Long objectId) {
    	// Returns whatever the mapper's documentId query yields for the object id.
    	return DubboResultBuilder.success(documentMapper.documentId(objectId));
	}

	/**
	 * Points the meeting's used mediation-record document at a file id supplied by the caller and
	 * marks it sent. The document must be found or an error is raised, and updateByPrimaryKey
	 * writes every column of the loaded row back.
	 */
	@Override
	public DubboResult<String> replaceDocument(Long meetingId, String fileId) {
    	Document record = new Document();
		record.setMeetingId(meetingId);
		record.setDocType(DocumentTypeEnum.MEDIATION_RECORD.name());
		record.setStatus(StatusEnum.USED.getCode());
		Document document = documentMapper.selectOne(record);
		AssertUtils.assertNotNull(document, DubboResultCodeEnums.INTERNAL_ERROR, "文书不存在");
		//更新发送状态
		document.setSendStatus(DocSendStatusEnum.SEND_YES.name());
		document.setFileId(fileId);
		documentMapper.updateByPrimaryKey(document);
		return DubboResultBuilder.success();
	}


}
