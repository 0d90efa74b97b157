/*
 * Sends SCZC tribunal documents and builds send receipts. sendDocBook stores the document as USED
 * and sent through saveDocument. It then updates or inserts its attachment, saves its personnel,
 * and adds whole-confirm rows when the document type has template signs. Finally it inserts a
 * draft copy. createSendReceipt renders a FreeMarker template into a docx through saveFile, stores
 * it with StorageService and returns the stored file id. Drafts are saved as separate DRAFT rows,
 * and a document's file id can be replaced directly.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocBookSczcApi;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.common.utils.FileUtil;
import com.dravivan.odr.document.common.utils.FreeMarkerUtil;
import com.dravivan.odr.document.convert.DocConvert;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocPersonnelMapper;
import com.dravivan.odr.document.dao.mapper.DocTemplateSignMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocTemplateSign;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveDocBookReqDTO;
import com.dravivan.odr.document.dto.responsedto.SendDocBookResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.CategoryBigTypeEnum;
import com.dravivan.odr.document.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.document.service.backend.storage.StorageService;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service
public class DocBookSczcApiServiceImpl implements DocBookSczcApi {
    private static final Logger log = LoggerFactory.getLogger(DocBookSczcApiServiceImpl.class);
    /**
     * Base directory, from the document.tempDoc property, under which saveFile builds its
     * temporary and final docx paths.
     */
    @Value("${document.tempDoc}")
    private String tempDoc;
    @Autowired
	private DocAttachmentMapper docAttachmentMapper;
    @Autowired
	private DocumentMapper documentMapper;
    @Autowired
	private DocWholeConfirmMapper docWholeConfirmMapper;
    @Autowired
	private DocPersonnelMapper docPersonnelMapper;
    @Autowired
	private DocTemplateSignMapper docTemplateSignMapper;

    @Autowired
    private StorageService storageService;

    @Override
    public DubboResult<SendDocBookResDTO> sendDocBook(SaveDocBookReqDTO reqDTO) {
        Document document = saveDocument(reqDTO);

        // The lookup always matches on an empty sign, together with object, meeting, category and
        // USED status. New attachments below store docType as their sign.
        DocAttachment record = new DocAttachment();
        record.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
        record.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
        record.setSign("");
        record.setObjectType(document.getObjectType());
        record.setObjectId(document.getObjectId());
        record.setStatus(StatusEnum.USED.getCode());
        record.setMeetingId(document.getMeetingId());
        DocAttachment docAttachment = docAttachmentMapper.selectOne(record);
        // ARBITRATION_BOOK and SEND_RECEIPT always get a new attachment. Other types reuse a
        // matched one and purge temporary documents, filtered here by meeting as well.
        if (docAttachment != null && !DocumentTypeEnum.ARBITRATION_BOOK.name().equals(document.getDocType()) && !DocumentTypeEnum.SEND_RECEIPT.name().equals(document.getDocType())) {
            docAttachment.setFileId(document.getFileId());
            docAttachment.setFileName(document.getDocName());
            docAttachmentMapper.updateByPrimaryKeySelective(docAttachment);
            // 在保存正式文书的时候，需要删除历史草稿和文书
            documentMapper.deleteTempDocument(document.getObjectId(), document.getObjectType(),document.getDocType(),document.getMeetingId());
        } else {
            docAttachment = new DocAttachment();
            docAttachment.setFileName(document.getDocName());
            docAttachment.setFileId(document.getFileId());
            docAttachment.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
			// Arbitration books are filed under SEND_DOC instead of DOCUMENT.
			if (noticeDocType(document.getDocType())) {
				docAttachment.setCategoryBig(CategoryBigTypeEnum.SEND_DOC.name());

			}
            docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
            docAttachment.setObjectType(document.getObjectType());
            docAttachment.setObjectId(document.getObjectId());
            docAttachment.setMeetingId(document.getMeetingId());
            docAttachment.setSign(document.getDocType());
            docAttachment.setCreateUser(document.getCreateUser());
            docAttachment.setUpdateUser(document.getUpdateUser());
            docAttachmentMapper.insertSelective(docAttachment);
        }
		// Personnel are saved for both new and updated documents; user/document pairs that already
		// exist are skipped inside saveDocPerson.
		saveDocPerson(reqDTO.getPersonList(), document);
		// Whole-confirm rows are created only when the document type has at least one template
		// sign row; an empty list skips them.
		List<DocTemplateSign> templateSignInfo = docTemplateSignMapper.getDocTemplateSignInfo(document.getDocType());
		if (templateSignInfo.size() > 0) {
			saveDocWholeConfirm(reqDTO.getPersonList(), document);
		}

        // No preview is fetched here, so the path and storage id in the response are null.
        SendDocBookResDTO sendDocBookRes = new SendDocBookResDTO(document.getId(), docAttachment.getId(),
                docAttachment.getSign(), docAttachment.getFileName(),
                null, null);

        // 另存一份草稿状态的文书副本
        document.setId(null);
        // The id was cleared just above, so insert adds a new DRAFT row that otherwise copies the
        // sent document. The response already holds the sent document's id.
        document.setStatus(StatusEnum.DRAFT.getCode());
        documentMapper.insert(document);

        return DubboResultBuilder.success(sendDocBookRes);
	}

    @Override
    public DubboResult<String> createSendReceipt(Map<String, Object> dataMap) {
        // If rendering fails, saveFile returns an empty FileObject and an error is raised.
        FileObject fileObject = saveFile("送达回证.docx", "tpl_send_receipt_sczc", dataMap);
        AssertUtils.assertTrue(fileObject.getFileId() != null, APIResultCodeEnums.FAIL_DATABASE, "送达回证生成失败！");
        log.info("送达回证生成成功，{}", fileObject);
        return DubboResultBuilder.success(fileObject.getFileId());
    }
	/**
	 * 保存草稿
	 */
	@Override
	public DubboResult<SendDocBookResDTO> saveDraftDocBook(SaveDocBookReqDTO saveDocBookReqDTO) {
		// Builds the row from the request, then clears sendStatus and sets DRAFT status and the
		// file id. It inserts with insert, and zero affected rows fails with FAIL_DATABASE. The
		// response carries only the new document id.
		Document document = new Document(saveDocBookReqDTO);
		document.setSendStatus(null);
		document.setStatus(StatusEnum.DRAFT.getCode());
		document.setFileId(saveDocBookReqDTO.getFileId());
		int insert = documentMapper.insert(document);
		AssertUtils.assertTrue(insert > 0, APIResultCodeEnums.FAIL_DATABASE, saveDocBookReqDTO.getDocName()+"保存草稿失败！");
		SendDocBookResDTO sendDocBookRes = new SendDocBookResDTO(document.getId(), null,	null, null, null, null);
		return DubboResultBuilder.success(sendDocBookRes);
	}
	/**
	 * 更新文书的文件ID
	 */
	@Override
	public void updateDocBookFileIdById(Long docId, String fileId) {
		// Delegates straight to the mapper; the affected row count is not checked.
		log.info("更新文书,{};新文件ID,{}",docId,fileId);
		documentMapper.updateDocFileId(docId, fileId);
	}

	/**
	 * A null docId inserts a new row that is already USED and SEND_YES with the request file.
	 * Otherwise the stored row is merged with the request, given the new file and USED status, and
	 * overwritten; its send status is left to DocConvert.
	 */
	private Document saveDocument(SaveDocBookReqDTO reqDTO) {

		Long docId = reqDTO.getDocId();

		Document document = null;
		if (docId == null) {// 新增
			document = new Document(reqDTO);
			document.setFileId(reqDTO.getFileId());
			document.setStatus(StatusEnum.USED.getCode());
			document.setSendStatus(DocSendStatusEnum.SEND_YES.name());
			documentMapper.insert(document);

		} else {// 已创建的文书编辑后保存

			document = documentMapper.selectByPrimaryKey(docId);
			document = DocConvert.getDocBook(document, reqDTO);
			document.setFileId(reqDTO.getFileId());
			document.setStatus(StatusEnum.USED.getCode());
			documentMapper.updateByPrimaryKey(document);
		}
		return document;
	}

	/**
	 * Runs only when the document has no confirm rows yet, so a repeated send adds no duplicates.
	 * Petition agents are skipped. The stored name is userName when userType is null or natural
	 * person and corporation otherwise; for example, a legal-entity applicant is recorded under
	 * its corporation.
	 */
	private void saveDocWholeConfirm(List<DocPersonReqDTO> list, Document document) {

		if (list == null) {
			return;
		}
		List<DocWholeConfirm> confirmList = docWholeConfirmMapper.select(new DocWholeConfirm(document.getId()));
		if (CollectionUtils.isEmpty(confirmList)) {
			for (DocPersonReqDTO confirm : list) {
				if (CaseUserTypeEnum.PETITION_AGENT.name().equals(confirm.getCaseUserType())) {
					continue;
				}
				DocWholeConfirm entity = new DocWholeConfirm();
				entity.setConfirmUserId(confirm.getUserId());
				String confirmUserName = confirm.getUserType() == null || UserTypeEnum.NATURAL_PERSON.name().equals(confirm.getUserType()) ?
						confirm.getUserName() : confirm.getCorporation();

				entity.setConfirmUserName(confirmUserName);
				entity.setConfirmUserType(confirm.getCaseUserType());
				entity.setObjectId(document.getObjectId());
				entity.setObjectType(document.getObjectType());
				entity.setDocId(document.getId());
				entity.setDocType(document.getDocType());
				entity.setCreateUser(document.getCreateUser());
				entity.setUpdateUser(document.getUpdateUser());
				docWholeConfirmMapper.insertSelective(entity);
			}
		}
	}

	/**
	 * For each person without an existing row for this user and document, inserts the person and
	 * then any agent. The agent goes in second because it takes docPersonnel.getId() as
	 * agentParentId, so it relies on the first insert filling that id. Existing persons are
	 * skipped along with their agents.
	 */
	private void saveDocPerson(List<DocPersonReqDTO> list, Document document) {

		log.info("保存人员信息{}", list);
		log.info("文书信息{}", document);
		if (list == null) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			DocPersonReqDTO docPerson = list.get(i);
			DocPersonnel docPersonnel = docPersonnelMapper.selectByUserIdAndDocId(docPerson.getUserId(),
					document.getId());
			// 判断是否存在指定的文书人员，如果存在则不在新增该条信息
			if (docPersonnel == null) {
				docPersonnel = new DocPersonnel(docPerson);
				docPersonnel.setObjectId(document.getObjectId());
				docPersonnel.setObjectType(document.getObjectType());
				docPersonnel.setDocId(document.getId());
				docPersonnel.setDocType(document.getDocType());
				DocPersonnel agent = null;
				if (docPerson.getAgent() != null) {
					agent = new DocPersonnel(docPerson.getAgent());
					agent.setObjectId(document.getObjectId());
					agent.setObjectType(document.getObjectType());
					agent.setDocId(document.getId());
					agent.setDocType(document.getDocType());
				}
				docPersonnelMapper.insertSelective(docPersonnel);

				if (!ObjectUtils.isEmpty(agent)) {
					agent.setAgentParentId(docPersonnel.getId());
					docPersonnelMapper.insertSelective(agent);
				}
			}
		}
		log.info("盖章文书人员保存成功！");
	}

	/**
	 * Builds two docx paths under tempDoc from the current time in milliseconds. FreeMarkerUtil
	 * renders the template through the temporary path to the final path, and only on success is
	 * the final file stored under fileName. Both local files are then deleted either way.
	 * File.delete reports failure by returning false, which is ignored, so the catch only logs
	 * thrown exceptions.
	 */
	private FileObject saveFile(String fileName, String tempFileName, Map<String, Object> dataMap) {
		// 临时文件存储路径
		String tempFilePath = FileUtil.getFilePath(tempDoc, "tempDocxPath", System.currentTimeMillis(), ".docx");
		// 最终文件存储路径
		String finalFilePath = FileUtil.getFilePath(tempDoc, "docxPath", System.currentTimeMillis(), ".docx");
		boolean toDocxFlag = FreeMarkerUtil.outDocumentFile(tempFilePath, finalFilePath, tempFileName, dataMap);

		FileObject fileObj = new FileObject();
		if (toDocxFlag) {
			fileObj = storageService.save(fileName, finalFilePath);
		}
		log.info("========>文书生成完毕<=========");
		try {
			// 删除临时文件
			File tempFile = new File(tempFilePath);
			File finalFile = new File(finalFilePath);

			tempFile.delete();
			finalFile.delete();
		} catch (Exception e) {
			log.info("========>临时文件删除失败<=========");
		}
		return fileObj;
	}

	/**
	 * 是否需要保存到送达文书内
	 */
	private Boolean noticeDocType(String docType) {
		// Only ARBITRATION_BOOK qualifies; a null docType gives false.
		return DocumentTypeEnum.ARBITRATION_BOOK.name().equals(docType);
	}
}
