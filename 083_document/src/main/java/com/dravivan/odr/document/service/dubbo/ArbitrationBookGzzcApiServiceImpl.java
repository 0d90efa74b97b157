/*
 * Serves the Dubbo API for meeting record documents: reading a record for a meeting, saving it,
 * and sending it as a generated file. Reads go through getMeetingDocRecordMicro, which picks the
 * meeting's document by send status; when none exists, a fresh response is built from the
 * request's mediator and chat messages. Saving resolves a document id, builds a
 * DocumentInfoObject, lets saveDocRecordInfo insert, update or copy the Document, and then
 * saveDocumentPerInfo replaces its personnel and confirmation rows. Sending saves first, then
 * generates a file, upserts the meeting's attachment and marks the document sent. Several steps
 * branch on the app name held by AppNameContextHolder, with "gzzc" handled differently.
 */
package com.dravivan.odr.document.service.dubbo;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.ArbitrationBookGzzcApi;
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
public class ArbitrationBookGzzcApiServiceImpl implements ArbitrationBookGzzcApi {

	private static final Logger log = LoggerFactory.getLogger(ArbitrationBookGzzcApiServiceImpl.class);
	
	/**
	 * Both service wrappers and raw mappers are injected for the same tables; the wrappers do the
	 * row inserts and updates, and the mappers run the custom selects and deletes.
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

	@Override
	public DubboResult<DocRecordGetResDTO> getDocRecordGzzc(@Valid DocRecordGetReqDTO reqDTO, Boolean isNew) {
		// Returns the unsent draft when isNew is true and the sent record otherwise; with no
		// stored document it builds new content without writing anything.
		log.info("[DocRecordApiServiceImpl.getDocRecord] @reqDTO {} @isNew {}", reqDTO, isNew);
		Long bizId = reqDTO.getBizId();
		String bizType = reqDTO.getBizType();
		String meetingVideoId = reqDTO.getMeetingVideoId();
		// isNew is unboxed here, so callers must pass a non-null value or a NullPointerException
		// is thrown.
		DocSendStatusEnum sendStatusE = isNew ? DocSendStatusEnum.SEND_NO : DocSendStatusEnum.SEND_YES;
		List<Document> docs = getMeetingDocRecordMicro(bizId, bizType, reqDTO.getMeetingId(), reqDTO.getRoomId(), sendStatusE);
		DocRecordGetResDTO resDTO = new DocRecordGetResDTO();
		// When meetingId is null or 0, getMeetingDocRecordMicro returns one empty Document rather
		// than an empty list, which is why the id is also tested for null.
		if (CollectionUtils.isEmpty(docs) || docs.get(0).getId() == null) {
			// 无笔录, 新建;  这里要区分回访等这些全量人员场景
			List<DocPersonalReqDTO> docPers = reqDTO.getDocPersonalLst(); 
			// The mediator is the first request person whose case user type is in
			// WeitingshenUtil's mediator list; if no person matches, get(0) throws
			// IndexOutOfBoundsException.
			List<DocPersonalReqDTO> docMediatorPers = docPers.stream().filter(o -> WeitingshenUtil.getMediatorUserEnumName().contains(o.getCaseUserType())).collect(Collectors.toList());
			DocPersonalReqDTO docMediatorPer = docMediatorPers.get(0);
			Long mediatorId = docMediatorPer.getUserId();
			// 新建
			resDTO = new DocRecordGetResDTO(bizId, Java8DateUtil.getCurrentYear(), reqDTO.getDisputeType(), 
					reqDTO.getOrgId(), reqDTO.getOrgName(), LocalDate.now().toString(), 
					 dictionaryService.getDictionaryValue("recordLocation"));
			// 查找调解员人信息
			DocPersonalResDTO docPerResDTO = new DocPersonalResDTO(mediatorId, docMediatorPer.getName(), docMediatorPer.getCaseUserType());
			resDTO.setDocPersonals(Arrays.asList(docPerResDTO));
			// frontChatInfo stays empty for Weitingshen series apps, so their content holds only
			// the chat messages.
			String frontChatInfo = "";
			// 判断app
			if (!WeitingshenUtil.isWeitingshenSeriesAppName()) {
				// 生成当事人信息
				frontChatInfo = buildRecordPerInfo(bizId, reqDTO.getMeetingJoinUserIds(), docPers);
			}
			String msgContent = "";
			// A room id, when present, takes precedence over meetingVideoId as the key for
			// collecting chat messages.
			if(!StringUtils.isEmpty(reqDTO.getRoomId())){
				msgContent = roomServiceImpl.getMessageForDocRecord(resDTO, docPers, reqDTO.getRoomId(), String.valueOf(mediatorId), 0L);
			}else {
				msgContent = roomServiceImpl.getMessageForDocRecord(resDTO, docPers, meetingVideoId, String.valueOf(mediatorId), 0L);
			}
			resDTO.setContent(frontChatInfo + msgContent);
		}
		else {
			// 有笔录, 展示已有笔录
			Document doc = docs.get(0);
			resDTO = doc.convertDocRecordGetResDTO();
			// A blank stored remark is returned as "0".
			resDTO.setRemark(StringUtils.isNoneBlank(doc.getRemark()) ? doc.getRemark() : "0");
			resDTO.setContent(doc.getContent());
			// app身份区别展示
			if (WeitingshenUtil.isWeitingshenSeriesAppName()) {
				resDTO.setUserInfo(doc.getUserInfo());
				resDTO.setSelectPersons(doc.getSelectPersons());
			}
			DocPersonalResDTO docPerResDTO = new DocPersonalResDTO();
			// 查找调解员人信息
			List<DocPersonnel> docPerLst = docPersonnelServiceImpl.getByDocIdAndUserInfo(doc.getId(), null, CaseUserTypeEnum.MEDIATOR.name());
			if (CollectionUtils.isNotEmpty(docPerLst)) {
				DocPersonnel mediatorInfo = docPerLst.get(0);
				docPerResDTO = new DocPersonalResDTO(mediatorInfo.getUserId(), mediatorInfo.getUserName(), mediatorInfo.getCaseUserType());
			}
			resDTO.setDocPersonals(Arrays.asList(docPerResDTO));
		}
		return DubboResultBuilder.success(resDTO);
	}
	
	@Transactional
	@Override
	public DubboResult<DocIdResDTO> saveDocRecordGzzc(@Valid DocRecordSaveReqDTO reqDTO) {
		// Runs in one transaction, so the document, personnel and confirmation writes commit or
		// roll back together; only the document id is returned.
		Document docRes = saveDocumentdGzzc(reqDTO);
		return DubboResultBuilder.success(new DocIdResDTO(docRes.getId(), null));
	}

	private Document saveDocumentdGzzc(@Valid DocRecordSaveReqDTO reqDTO) {
		log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @reqDTO {}", reqDTO);
		String appName = AppNameContextHolder.getAppName();
		List<Document> docMeets = new ArrayList<>();
		Long bizId = reqDTO.getBizId();
		String bizType = reqDTO.getBizType();
		Long meetingId = reqDTO.getMeetingId();
		Integer meetOrder = reqDTO.getMeetingOrder();
		// A null or 0 meeting order adds nothing to the document name; order 2 turns a type name X
		// into "X2".
		String meetOrderStr = !ObjectUtils.isEmpty(meetOrder) && !meetOrder.equals(0) ? meetOrder.toString() : "";
		String meetingType = reqDTO.getMeetingOrderType();
		// For the "gzzc" app the meeting is not searched, so the document id comes only from the
		// request.
		if(!"gzzc".equals(appName)){
			docMeets = getMeetingDocRecordMicro(bizId, bizType, meetingId, reqDTO.getRoomId(), DocSendStatusEnum.SEND_NO);
		}else{
			docMeets = null;
		}
		log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @docMeets {}", docMeets);
		// An existing unsent meeting document wins over the request: if it has id 15, docId
		// becomes 15 whatever reqDTO.getDocId() holds.
		Long docId = ObjectUtils.isEmpty(docMeets) || docMeets.get(0).getId() == null ? reqDTO.getDocId() : docMeets.get(0).getId();
		log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @docId {}", docId);
		// A null or 0 docId marks a new document.
		boolean isExistDoc = Objects.nonNull(docId) && !docId.equals(0L);
		// 上次使用的人
		List<DocPersonnel> docPerLstByDoc = Lists.newArrayList();
		// 是否包含当前传入的人信息
		List<Long> selectPersonIds = reqDTO.getSelectPersonIds();
		// With no selected persons, the personnel of the previously saved document are reused, and
		// a new document then fails with PARAM_ERROR. With selected persons, this list stays empty
		// and saveDocumentPerInfo builds personnel from the request instead.
		if (!CollectionUtils.isNotEmpty(selectPersonIds)) {
			if (!isExistDoc) {
				AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "文书用户不存在");
			}
			else {
				docPerLstByDoc = docPersonnelServiceImpl.getByDocId(docId);
			}
		}
		log.info("[DocRecordApiServiceImpl.saveDocRecordMicro] @perList {}", docPerLstByDoc);

		DocumentTypeEnum docTypeEnum = DocumentTypeEnum.getDocTypeByMeetingType(meetingType);
		String docTypeName = WeitingshenUtil.individualizationDocumentTypeName(docTypeEnum);
		// The request file name replaces the type-derived name only when both the room id and the
		// file name are non-null.
		if(reqDTO.getRoomId()!=null&&reqDTO.getFileName()!=null){
			docTypeName  = reqDTO.getFileName();
		}
		// These four values are stored together as one fastjson string in extendJson.
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("caseNo", reqDTO.getBizNo());
		map.put("disputeType", reqDTO.getDisputeType());
		map.put("location", reqDTO.getLocation());
		map.put("time", reqDTO.getTime());
		DocumentInfoObject saveReq = new DocumentInfoObject();
		saveReq.setExtendJson(JSONObject.toJSONString(map));
		saveReq.setMeetingId(meetingId);
		saveReq.setRoomId(reqDTO.getRoomId());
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
		// Selected ids are stored as a JSON array such as [3,7]; when none are given it stays
		// unset, and saveDocRecordInfo then keeps the stored value because it overwrites only a
		// non-blank one.
		if (CollectionUtils.isNotEmpty(reqDTO.getSelectPersonIds())) {
			saveReq.setSelectPersons(JSONObject.toJSONString(reqDTO.getSelectPersonIds()));
		}
		
		// 保存 笔录信息
		Document docCurrent = saveDocRecordInfo(saveReq);
		// 保存 人员信息、人员文书确认信息 (当前保存的人员信息时查找对应文书人) 
		saveDocumentPerInfo(saveReq, docCurrent, selectPersonIds, reqDTO);
		return docCurrent;
	}
	
	@Transactional
	@Override
	public DubboResult<DocIdResDTO> sendArbitrationBookGzzc(@Valid DocRecordSaveReqDTO reqDTO) {
		// 发送笔录
		log.info("[DocRecordApiServiceImpl.sendDocRecord] @reqDTO {}", reqDTO);
		// Sending shares the save path, so a send also stores the latest content and personnel
		// within the same transaction.
		String appName = AppNameContextHolder.getAppName();
		// 暂存
		Document document = saveDocumentdGzzc(reqDTO);
		// The file is generated from the document as just saved, copy included.
		FileObject file = clerkGenerateService.bornDocumentFile(document);
		
		// This entity is only a query template: a used MEDIATION_RECORD attachment of MEDIATION
		// type whose object id is the meeting id and whose room matches.
		DocAttachment record = new DocAttachment();	
		record.setSign(DocumentTypeEnum.MEDIATION_RECORD.name());
		record.setObjectType(ObjectTypeEnum.MEDIATION.name());
		record.setStatus(StatusEnum.USED.getCode());
		record.setObjectId(reqDTO.getMeetingId());
		record.setRoomId( reqDTO.getRoomId());
		DocAttachment docAttachment = docAttachmentMapper.selectDocAttachment(record);
		// The first send inserts an attachment for the meeting; later sends update only the file
		// id and user fields of the found row and keep the rest.
		if(docAttachment==null) {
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
		}else {
			docAttachment.setCreateUser(reqDTO.getCreateUser());
			docAttachment.setUpdateUser(reqDTO.getCreateUser());
			docAttachment.setFileId(file.getFileId());
			docAttachmentMapper.updateByPrimaryKeySelective(docAttachment);
		}
		
		//删掉当前会议的草稿笔录,只保留已发送的笔录
		documentMapper.deleteDocument(reqDTO.getBizId(), reqDTO.getBizType(), DocumentTypeEnum.MEDIATION_RECORD.name(),null, reqDTO.getRoomId());
		//更新发送状态
		document.setSendStatus(DocSendStatusEnum.SEND_YES.name());
		// The send status is set on the saved entity and written back after the delete.
		documentMapper.updateByPrimaryKey(document);
		
		// The "gzzc" app gets the attachment id first and the document id second; other apps get
		// only the document id.
		if("gzzc".equals(appName)){
			return DubboResultBuilder.success(new DocIdResDTO(docAttachment.getId(), document.getId()));
		}else{
			return DubboResultBuilder.success(new DocIdResDTO(document.getId(), null));
		}
		
	}

	
	
	// 保存/更新文书信息
	private Document saveDocRecordInfo(DocumentInfoObject info) {
		// Has three outcomes for a given docId. Without an id a new row is inserted. A stored
		// document that was already sent is either rejected, when its meeting has more than one
		// document, or copied into a new unsent row, when it has exactly one. Any other stored
		// document is updated in place. For example, sent doc 15 as the meeting's only document
		// yields a new row holding doc 15's merged content.
		Boolean hasInsert = false; // 标记是否插入语句执行
		Document docCurrent = null; // 当前保存的文书
		String appName = AppNameContextHolder.getAppName();
		// A null, empty or 0 docId means a new document; only the gzzc app starts it as a draft.
		if (ObjectUtils.isEmpty(info.getDocId()) || info.getDocId().equals(0L)) {
			docCurrent = new Document(info);
			docCurrent.setRoomId(info.getRoomId());
			//保存笔录前状态默认为草稿状态
			if("gzzc".equals(appName)){
				docCurrent.setStatus(StatusEnum.DRAFT.getCode());
			}
			log.info("docCurrent first insertSelective: " + JSONObject.toJSONString(docCurrent));
			int count = documentServiceImpl.insertSelective(docCurrent);
			AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL,"操作数据库失败");
		}
		else {
			// The stored send status is read before the merge below, so both checks use the
			// database value rather than the incoming one.
			docCurrent = documentServiceImpl.selectById(info.getDocId());
			String sendStatus = docCurrent.getSendStatus();
			// A null status makes the lookup return every document of the meeting; with no meeting
			// id it returns one empty Document, so the size is 1 and a sent document is copied.
			List<Document> docExits = getMeetingDocRecordMicro(info.getBizId(), info.getBizType(), info.getMeetingId(), info.getRoomId(), null);
			docCurrent = Document.getDocumentByDocumentInfoObject(docCurrent, info);
			// A sent document in a meeting that already has another document is treated as stale,
			// and the caller must fetch the newer one.
			if (DocSendStatusEnum.SEND_YES.name().equals(sendStatus) && docExits.size() > 1) {
				throw new DubboBusinessException(ErrorCode.DATABASE_FAIL,info.getDocName()+ "当前文书是旧文书, 请重新获取新文书");
			}
			
			docCurrent.setUserInfo(info.getUserInfo());
			if (StringUtils.isNotBlank(info.getSelectPersons())) {
				docCurrent.setSelectPersons(info.getSelectPersons());
			}
			
			if (DocSendStatusEnum.SEND_YES.name().equals(sendStatus) && docExits.size() == 1) {
				// 复制文书新文书
				hasInsert = true;
				// Clearing both ids makes insertSelective create a new row, and the file id is
				// cleared so the copy carries no file generated for the sent original.
				info.setDocId(null);
				docCurrent.setId(null);
				docCurrent.setFileId(null);
				docCurrent.setCreateTime(new Date());
				docCurrent.setUpdateTime(new Date());
				docCurrent.setUpdateUser(info.getUpdateUser());
				docCurrent.setCreateUser(info.getCreateUser());
				docCurrent.setStatus(StatusEnum.USED.getCode());
				docCurrent.setSendStatus(DocSendStatusEnum.SEND_NO.name()); // 新生成文书未发送
				docCurrent.setRoomId(info.getRoomId());
				log.info("docCurrent insertSelective: " + JSONObject.toJSONString(docCurrent));
				int count = documentServiceImpl.insertSelective(docCurrent);
				AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
			}
			// This path also covers a stored unsent document, which is overwritten with the merged
			// request values.
			if (!hasInsert) {
				// 前端传id, 而且没有最新的docmeet
				docCurrent.setUpdateTime(new Date());
				docCurrent.setUpdateUser(info.getUpdateUser());
				log.info("docCurrent updateSelective: " + JSONObject.toJSONString(docCurrent));
				int count = documentServiceImpl.updateSelective(docCurrent);
				AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
			}
			
		}
		return docCurrent;
	}

   // 保存文书人员及人员文书确认信息
	private void saveDocumentPerInfo(DocumentInfoObject info, Document doc, List<Long> selectPersonIds, DocRecordSaveReqDTO reqDTO) {
		// Saving is replace-all: this document's personnel rows for the business and doc type are
		// deleted before the current set is inserted.
		docPersonnelMapper.deleteDocumentPersonnel(info.getBizId(),info.getBizType(), info.getDocType(), doc.getId());
		// 保存当前签名人信息 （签名人信息会变化） 逻辑保存所有人
		List<DocPersonalReqDTO> docPerLst = reqDTO.getDocPersonalLst();
		// 过滤重复申请人 多代理不算
		List<DocPersonnel> noRepeatUsers = Lists.newArrayList();
		List<Long> userIds = Lists.newArrayList();
		// Request entries are matched on their id, not their userId, and duplicate userIds keep
		// only the first entry. userOrder is the 1-based index in the full request list, so
		// skipped entries leave gaps. For entries A(id 1, user 10), B(id 2, user 10) and C(id 3,
		// user 11), all selected, A gets order 1 and C gets order 3.
		if (CollectionUtils.isNotEmpty(selectPersonIds)) {
			for (int i = 0; i < docPerLst.size(); i++) {
				DocPersonalReqDTO docPerReq = docPerLst.get(i);
				if (selectPersonIds.contains(docPerReq.getId())) {
					if (!userIds.contains(docPerReq.getUserId())) {
						// 去重 概念上申请人只有一个
						userIds.add(docPerReq.getUserId());
						DocPersonnel docPer = new DocPersonnel(docPerLst.get(i));
						docPer.setUserOrder(i+1);
						docPer.setObjectId(reqDTO.getBizId());
						docPer.setObjectType(reqDTO.getBizType());
						docPer.setDocId(doc.getId());
						noRepeatUsers.add(docPer);
					}
				}
			}
		} else {
			// Without a selection, the previous document's personnel rows are inserted again under
			// this document.
			noRepeatUsers = info.getDocPersonnelList();
		}
		
		for (DocPersonnel docPer : noRepeatUsers) {
			insertDocPerson(info, doc, docPer);
		}
		
		// Confirmation rows are replaced the same way, one for each person saved above.
		docWholeConfirmMapper.deleteDocWholeConfirm(info.getBizId(),info.getBizType(), info.getDocType(), doc.getId());
		// 保存人员文书 确认关系（仅插入当前文书信息 docId更变后旧的人员文书确认公式并未删除）
		for (DocPersonnel docPer : noRepeatUsers) {
			DocWholeConfirm entity = new DocWholeConfirm();
			entity.setConfirmUserId(docPer.getUserId());
			entity.setDocType(doc.getDocType());
			// A natural person, or a row with no user type, confirms under their own name; any
			// other user type confirms under the corporation name.
			String confirmUserName = (docPer.getUserType() == null || UserTypeEnum.NATURAL_PERSON.name().equals(docPer.getUserType()))
					 ? docPer.getUserName() : docPer.getCorporation();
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
	
	// 插入申请人人员文书信息
	private void insertDocPerson(DocumentInfoObject info, Document doc, DocPersonnel docPer) {
		// Clearing the id lets rows copied from an earlier document insert as new rows instead of
		// colliding with the old keys.
		docPer.setId(null);
		docPer.setDocId(doc.getId());
		docPer.setDocType(doc.getDocType());
		docPer.setCreateUser(info.getCreateUser());
		int count = docPersonnelServiceImpl.insertSelective(docPer);
		AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
	}

	
	
	// 通过会议信息查找文书（sendStatusE不为空时筛选对应发送状态）
	private List<Document> getMeetingDocRecordMicro(Long bizId, String bizType, Long meetingId, String roomId, DocSendStatusEnum sendStatusE) {
		// Has several outcomes. A null or 0 meeting id gives a one-element list holding an empty
		// Document, and no stored documents give null. A null status returns every stored
		// document. Two stored documents return the one with the requested status, else the one
		// with a null status; if neither exists, get() throws NoSuchElementException. More than
		// two is rejected.
		log.info("[DocRecordApiServiceImpl.getMeetingDocRecord] @bizId {} @bizType {} @meetingId {} @roomId {} @sendStatusE {}", 
			bizId, bizType, meetingId, roomId, sendStatusE);
		List<Document> docRes = null;
		Document doc = new Document();
		if (!ObjectUtils.isEmpty(meetingId) && !meetingId.equals(0L)) {
			List<Document> docs = documentMapper.selectDocuments(bizType, meetingId, roomId);
			if (CollectionUtils.isEmpty(docs)) {
				return docRes;
			}
			if (ObjectUtils.isEmpty(sendStatusE)) {
				return docs;
			}
			// For example, stored documents with SEND_YES and SEND_NO, queried with SEND_NO,
			// return the unsent one.
			if (docs.size() == 2) { 
				doc = docs.stream().filter(o -> sendStatusE.name().equals(o.getSendStatus())).findAny()
						.orElseGet(() -> docs.stream().filter(o -> o.getSendStatus() == null).findAny().get());
			}
			else if (docs.size() == 1) {
				doc = docs.get(0);
			} 
			else {
				throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "文书数量异常");
			}
		}
		// Arrays.asList gives a fixed-size list, so callers can read it but not add to it.
		return Arrays.asList(doc);
	}
	
	// 生成笔录份人员字符串信息
	private String buildRecordPerInfo(Long bizId, String joinUserIds, List<DocPersonalReqDTO> personLst) {
		// 申请人
		StringBuilder prosSb = new StringBuilder(""); 
		// 被申请人
		StringBuilder repsSb = new StringBuilder("");
		// joinUserIds is a comma-separated list of numeric user ids. Each id must match a person
		// in personLst, or get(0) throws, and a non-numeric part makes Long.valueOf throw
		// NumberFormatException.
		AssertUtils.assertHasText(joinUserIds, DubboResultCodeEnums.INTERNAL_ERROR, "会议人员为空");
		for (String userId : joinUserIds.split(",")) {
			List<DocPersonalReqDTO> resL = personLst.stream().filter(o -> o.getUserId().equals(Long.valueOf(userId))).collect(Collectors.toList());;
			DocPersonalReqDTO per = resL.get(0);
			// Only client case user types produce a line. Each line is the personalised type name,
			// the person's name, the sex name when present and the id card number, and ends with a
			// newline.
			if (CaseUserTypeEnum.isClient(per.getCaseUserType())) {
				CaseUserTypeEnum caseUserTypeE = CaseUserTypeEnum.valueOf(per.getCaseUserType());
				String sexStr = StringUtils.isEmpty(per.getSex()) ? "" : UserSexEnum.valueOf(per.getSex()).getName() + "，";
				String idCardStr = StringUtils.isEmpty(per.getIdCard()) ? "" : per.getIdCard();
				String caseUserType = WeitingshenUtil.individualizationPersonName(caseUserTypeE, null, null);
				String s = caseUserType + "："  + per.getName() +"，"+ sexStr +"公民身份证:"+idCardStr+"\n";
				if (CaseUserTypeEnum.APPLICANT.equals(caseUserTypeE)) {
					prosSb.append(s);
				}
				else {
					prosSb.append(s);
				}
			}
		}
		return prosSb.toString() + repsSb.toString();
	}
	
	// 发送笔录且未签章
	private void sendRecordNotSigature(Long docId, DocRecordSaveReqDTO reqDTO) {
		// Builds a docx for the document and looks up its attachment by file id and meeting id; a
		// null lookup result leads to a new attachment.
		Document document = documentMapper.selectByPrimaryKey(docId);

		DocAttachment record = new DocAttachment();
		
		DocAttachment docAtt = new DocAttachment();
		if (document != null) {
			//判断是否存在生成的附件
			record.setFileId(document.getFileId());
			record.setObjectId(document.getMeetingId());
			docAtt = docAttachmentService.selectOne(record);
		}
		// 生成文书对应的docx文件
		FileObject fileObject = docxService.createDocx(document);
		// attachFlag takes the affected row count of whichever write runs, and it must be
		// positive.
		int attachFlag = 0;
		if (ObjectUtils.isEmpty(docAtt)) {
			// 如果不存在文书附件，新建
			docAtt = new DocAttachment();
			docAtt.setFileName(fileObject.getFileName());
			docAtt.setFileId(fileObject.getFileId());
			docAtt.setPersonnelId(reqDTO.getCreateUserId()); // 创建人
			docAtt.setCategoryBig(com.dravivan.odr.document.enums.CategoryBigTypeEnum.DOCUMENT.name()); 
			docAtt.setCategoryMiddle(com.dravivan.odr.document.enums.CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name()); 
			docAtt.setObjectType(reqDTO.getBizType());
			docAtt.setObjectId(reqDTO.getBizId());
			docAtt.setSign(DocumentTypeEnum.MEDIATION_RECORD.name());
			docAtt.setCreateTime(new Date());
			docAtt.setCreateUser(reqDTO.getCreateUser());
			docAtt.setMeetingId(reqDTO.getMeetingId());
			// A new attachment is tied to the business object rather than the meeting, with the
			// meeting id kept in its own field.
			attachFlag = docAttachmentService.insertSelective(docAtt);
			// 更新document文书的发送状态
			documentMapper.updateDocumentSendStatus(document.getObjectId(), document.getObjectType(), document.getDocType(), document.getMeetingId(), DocSendStatusEnum.SEND_YES.name());
		}
		else {
			docAtt.setFileId(fileObject.getFileId());
			docAtt.setUpdateTime(new Date());
			docAtt.setUpdateUser(reqDTO.getCreateUser());
			// An existing attachment keeps its other fields and points to the new file.
			attachFlag = docAttachmentService.updateSelective(docAtt);
		}
		AssertUtils.assertTrue(attachFlag > 0, DubboResultCodeEnums.INTERNAL_ERROR, "操作数据库失败");
	}

	@Override
	public DubboResult<Long> getDocId(Long objectId) {
		// Wraps whatever documentMapper.documentId returns for the object id as a success result.
		return DubboResultBuilder.success(documentMapper.documentId(objectId));
	}

	@Override
	public
	DubboResult<String> replaceDocument(Long meetingId,String fileId){
		// The template matches the meeting's used MEDIATION_RECORD document; the document is then
		// marked sent and given the supplied file id.
		Document record = new Document();
		record.setMeetingId(meetingId);
		record.setDocType(DocumentTypeEnum.MEDIATION_RECORD.name());
		record.setStatus(StatusEnum.USED.getCode());
		Document document =  documentMapper.selectOne(record);
		AssertUtils.assertNotNull(document, DubboResultCodeEnums.INTERNAL_ERROR, "文书不存在");
		document.setSendStatus(DocSendStatusEnum.SEND_YES.name());
		document.setFileId(fileId);
		documentMapper.updateByPrimaryKey(document);
		return DubboResultBuilder.success();
		}
    }
