/*
 * Saves and sends tribunal documents for a Dubbo API. sendDocBook first calls saveDocument, which
 * creates or updates the Document row and records its personnel. It then updates or inserts the
 * matching attachment row, marks the document as sent with the new file, and asks file storage for
 * a preview. It returns the ids and preview path and finally inserts a draft copy of the document.
 * sendDocBook is @Transactional, so these writes share one transaction. The other public methods
 * map template sign rows to DTOs and add personnel to every sent document of a meeting.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FilePreviewResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocBookApi;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.convert.DocConvert;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.DocTemplateSign;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveDocBookReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocTemplateSignResDTO;
import com.dravivan.odr.document.dto.responsedto.SendDocBookResDTO;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.base.ClerkBookmarkService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 仲裁庭文书
 */
@Service
public class DocBookApiServiceImpl implements DocBookApi {

	@Resource
	private DocumentService documentService;

	@Resource
	private DocumentMapper documentMapper;

	@Resource
	private DocPersonnelService docPersonnelService;

	@Resource
	private DocAttachmentMapper docAttachmentMapper;

	@Resource
	private ClerkBookmarkService clerkBookmarkService;

	/**
	 * File storage client, used here only to fetch the preview path and storage id of the sent
	 * file.
	 */
	@Resource
	FileStorageApi fileStorageApiImpl;
	
	/**
	 * Typed handle on the document service, used by addMeetingPersonDoc; the untyped
	 * documentService above serves saveDocument.
	 */
	@Resource
	private DocumentService<Document> documentServiceImpl;

	@Override
	@Transactional
	public DubboResult<SendDocBookResDTO> sendDocBook(SaveDocBookReqDTO reqDTO) {

		Document document = this.saveDocument(reqDTO);
		Long objId = reqDTO.getObjectId();

		// record is only a lookup example for selectOne (category, sign, object, USED status,
		// meeting) and is never written itself.
		DocAttachment record = new DocAttachment();
		record.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
		record.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
		record.setSign(reqDTO.getDocType());
		record.setObjectType(reqDTO.getObjectType());
		record.setObjectId(reqDTO.getObjectId());
		record.setStatus(StatusEnum.USED.getCode());
		record.setMeetingId(reqDTO.getMeetingId());

		int result;
		//document表中存储非模板文件时dType类型为OTHER,document_attachment表存储非模板文件时sign存储为空字符串
		if ("OTHER".equals(reqDTO.getDocType()) || isGzzcAsyncMediationBook(reqDTO.getDocType())) {
			record.setSign("");
		}
		DocAttachment docAttachment = docAttachmentMapper.selectOne(record);
		// Only template document types reuse a matched attachment; OTHER and GZZC types always
		// fall to the insert branch, so each of their sends adds a new attachment row.
		if (docAttachment != null && !"OTHER".equals(reqDTO.getDocType()) && !isGzzcAsyncMediationBook(reqDTO.getDocType())) {
			docAttachment.setFileId(reqDTO.getFileId());
			docAttachment.setFileName(reqDTO.getFileName());
			result = docAttachmentMapper.updateByPrimaryKeySelective(docAttachment);
			// 在保存正式文书的时候，需要删除历史草稿和文书
			documentMapper.deleteTempDocument(objId, document.getObjectType(), reqDTO.getDocType(), null);
		} else {
			// The new attachment also records the requesting user as personnelId, plus the creator
			// and updater from the request.
			docAttachment = new DocAttachment();
			docAttachment.setFileName(reqDTO.getFileName());
			docAttachment.setFileId(reqDTO.getFileId());
			docAttachment.setPersonnelId(reqDTO.getUserId());
			docAttachment.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
			docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
			docAttachment.setObjectType(reqDTO.getObjectType());
			docAttachment.setObjectId(reqDTO.getObjectId());
			docAttachment.setMeetingId(reqDTO.getMeetingId());
			docAttachment.setSign(reqDTO.getDocType());
			docAttachment.setCreateUser(reqDTO.getCreateUser());
			docAttachment.setUpdateUser(reqDTO.getUpdateUser());
			result = docAttachmentMapper.insertSelective(docAttachment);
		}
		// result is the affected row count of whichever branch ran; zero fails the send with
		// DATABASE_FAIL before the document is marked sent.
		AssertUtils.assertTrue(result > 0, ErrorCode.DATABASE_FAIL, "发送文书失败");
		// The document from saveDocument now points at the sent file and is overwritten in full by
		// primary key.
		document.setSendStatus(DocSendStatusEnum.SEND_YES.name());
		document.setFileId(reqDTO.getFileId());
		documentMapper.updateByPrimaryKey(document);
		// The preview supplies the file path and storage id that go into the response together
		// with the document and attachment ids.
		DubboResult<FilePreviewResponseDTO> fDubboResult = fileStorageApiImpl.filePreview(reqDTO.getFileId());
		SendDocBookResDTO sendDocBookRes = new SendDocBookResDTO(document.getId(), docAttachment.getId(),
				docAttachment.getSign(), docAttachment.getFileName(), fDubboResult.getData().getFilePath(), fDubboResult.getData().getId());
		
		//另存一份状态为2的文书副本
        document.setId(null);
        // With the id cleared, insertSelective adds a new row. The copy keeps the sent document's
        // fields, including SEND_YES and the file id, and differs only in DRAFT status. The
        // response was built earlier, so it carries the sent document's id.
        document.setStatus(StatusEnum.DRAFT.getCode());
        document.setFileId(reqDTO.getFileId());
        documentMapper.insertSelective(document);
		return DubboResultBuilder.success(sendDocBookRes);
	}

	/**
	 * Compares docType with the names of twelve GZZC document types; a null docType yields false
	 * because equals(null) is false.
	 */
	private boolean isGzzcAsyncMediationBook(String docType) {
		// 判断是否为GZZC异步调解类文书
		if (DocumentTypeEnum.GZZC_BACKOUT_APPLY_TABLE.name().equals(docType) || DocumentTypeEnum.GZZC_BACKOUT_DECISION_BOOK.name().equals(docType)
				|| DocumentTypeEnum.GZZC_MEDIATION.name().equals(docType) || DocumentTypeEnum.GZZC_MEDIATION_RECORDS.name().equals(docType)
				|| DocumentTypeEnum.GZZC_TRI_MEDIATION_RECORDS.name().equals(docType)
				|| DocumentTypeEnum.GZZC_PUBLIC_SERVICE_RECEIPT.name().equals(docType)
				|| DocumentTypeEnum.GZZC_BACKOUT_SERVICE_RECEIPT.name().equals(docType)
				|| DocumentTypeEnum.GZZC_BACKOUT_DECISION_BOOT_STAMP.name().equals(docType)
				|| DocumentTypeEnum.GZZC_MEDIATION_STAMP.name().equals(docType)
				|| DocumentTypeEnum.GZZC_OTHER.name().equals(docType)
				|| DocumentTypeEnum.GZZC_MEDIATION_PROTOCOL_BOOK.name().equals(docType)
				|| DocumentTypeEnum.GZZC_MEDIATION_REVIEW_COMFIRM_BOOK.name().equals(docType)
				) {
			return true;
		}
		return false;
	}

	@Override
	public DubboResult<ArrayList<DocTemplateSignResDTO>> queryDocTemplateSign(String docType) {
		ArrayList<DocTemplateSignResDTO> list = Lists.newArrayList();
		// Only docType filters the bookmark lookup. Each row becomes a DTO of template id, mark,
		// user type and order, kept in the returned order. No rows gives a successful empty list.
		List<DocTemplateSign> docTemplateSignList = clerkBookmarkService.queryDocTemplateSign(null, docType);
		for (DocTemplateSign sign : docTemplateSignList) {
			DocTemplateSignResDTO resDTO = new DocTemplateSignResDTO(sign.getDocTempId(), sign.getSignMark(),
					sign.getUserType(), sign.getSignOrder());
			list.add(resDTO);
		}
		return DubboResultBuilder.success(list);
	}

	/**
	 * Decides between a new row and an in-place update. A null docId always inserts. A loaded
	 * document that was sent, and is the only document of this object and type, is kept and a new
	 * row is inserted instead. OTHER also always inserts. Any other case, for example a sent
	 * document with two matching rows, merges the request into the loaded row. Only that merge
	 * branch passes false to saveDocPerson.
	 */
	private Document saveDocument(SaveDocBookReqDTO reqDTO) {

		Long docId = reqDTO.getDocId();
		Boolean insertDocPerson = true;
		Document document;
		if (docId == null) {// 新增
			document = new Document(reqDTO);
			documentMapper.insertSelective(document);

		} else {// 已创建的文书编辑后保存

			document = documentService.selectNormal(docId);
			//查询同一对象下同类型的文书
			List<Document> docList = documentService.getDocumentByObjIdAndType(reqDTO.getObjectId(), reqDTO.getDocType());
			if (DocSendStatusEnum.SEND_YES.name().equals(document.getSendStatus()) && docList.size() == 1) {
				//新建文书
				document = new Document(reqDTO);
				documentMapper.insertSelective(document);
			} else if ("OTHER".equals(reqDTO.getDocType())) {//其他文件为新增
				document = new Document(reqDTO);
				documentMapper.insertSelective(document);
			} else {//更新文书
				insertDocPerson = false;
				document = DocConvert.getDocBook(document, reqDTO);
				documentMapper.updateByPrimaryKey(document);
			}
		}

		// insertDocPerson tells the personnel service whether this is a newly inserted document or
		// an updated one.
		docPersonnelService.saveDocPerson(reqDTO.getPersonList(), document, insertDocPerson);

		return document;
	}

	@Override
	public DubboResult addMeetingPersonDoc(List<DocPersonReqDTO> docPersonList, Long meetingId, List<Long> userList) { 
		// Each sent document returned for the meeting gets the given personnel added with the flag
		// true. No matching documents means nothing is written, but success is still returned.
		List<Document> sendedDocLst = documentServiceImpl.queryDocument(meetingId, null, meetingId, null, DocSendStatusEnum.SEND_YES.name());
		for(Document document:sendedDocLst) {
			docPersonnelService.saveDocPersonAdd(docPersonList, document, true);
		}	
		return DubboResultBuilder.success();
	}	

}
