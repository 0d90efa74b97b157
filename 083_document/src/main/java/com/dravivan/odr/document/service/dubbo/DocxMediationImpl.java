/*
 * Generates mediation meeting documents and lists a meeting's unsent documents. createDocx first
 * stores a draft, unsent Document for the meeting, hands it with the request to
 * DocxMediationService to build the docx file, then records that file in the attachment table,
 * reusing an existing used attachment of the same document type and meeting when one is found.
 * signDocList returns every document of the meeting whose send status is SEND_NO as the unsigned
 * list, which includes drafts created by createDocx.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.document.api.DocxMediationApi;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.DocSignListReqDTO;
import com.dravivan.odr.document.dto.requestdto.GzzcMediationDocReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocxMediationDTO;
import com.dravivan.odr.document.dto.responsedto.GzzcDocumentResDTO;
import com.dravivan.odr.document.dto.responsedto.GzzcDocumentResListDTO;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.service.base.DocxMediationService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DocxMediationImpl implements DocxMediationApi {

	private static final Logger log = LoggerFactory.getLogger(DocxMediationImpl.class);

	/**
	 * 会议文书服务
	 */
	@Resource
	private DocumentService<Document> documentServiceImpl;

	/**
	 * 调解服务类
	 */
	@Resource
	private DocxMediationService docxMediationService;

	@Autowired
	private DocAttachmentMapper docAttachmentMapper;

	@Autowired
	private DocWholeConfirmMapper docWholeConfirmMapper;

	@Autowired
	private DocumentMapper documentMapper;


	/**
	 * Returns the generated file's id and name together with the attachment id and the new
	 * document id, so the caller can reach both stored records.
	 */
	public DubboResult<DocxMediationDTO> createDocx(GzzcMediationDocReqDTO dto) {
		
		//存入文档表
		Document document = saveDocumentdGzzc(dto);

		//生成docx
		FileObject docx = docxMediationService.createDocx(document, dto);

		log.info("DocxMediationImpl.createDocx=文书返回");
		
		//存入附件表
		DocAttachment record = new DocAttachment();
		// This record is only a lookup key: an attachment matches on document type as sign,
		// MEDIATION object type, USED status and the meeting id as object id.
		record.setSign(dto.getDocType());
		record.setObjectType(ObjectTypeEnum.MEDIATION.name());
		record.setStatus(StatusEnum.USED.getCode()); // 已使用
		record.setObjectId(dto.getMeetingId());

		DocAttachment docAttachment = this.docAttachmentMapper.selectAttachment(record);
		// No match means this is the first file of this type for the meeting, so a full attachment
		// row is built; a later call with the same type and meeting takes the update branch.
		if(docAttachment ==null){
			docAttachment = new DocAttachment();
			docAttachment.setFileId(docx.getFileId());
			docAttachment.setFileName(docx.getFileName());
			docAttachment.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
			docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
			docAttachment.setObjectType(ObjectTypeEnum.MEDIATION.name());
			docAttachment.setMeetingId(dto.getMeetingId());
			docAttachment.setObjectId(dto.getMeetingId());
			docAttachment.setSign(dto.getDocType());
			docAttachment.setRoomId(dto.getRoomId());
			docAttachment.setCreateUser(dto.getCreateUser());
			docAttachment.setUpdateUser(dto.getUpdateUser());
			this.docAttachmentMapper.insertSelective(docAttachment);
		}else{
			//更新附件信息
			docAttachment.setFileId(docx.getFileId());
			// On update only the file id, file name and user fields change; both user fields take
			// the request's create user, and the category, room and meeting fields stay as stored.
			docAttachment.setCreateUser(dto.getCreateUser());
			docAttachment.setUpdateUser(dto.getCreateUser());
			docAttachment.setFileName(docx.getFileName());
			// The selective update writes only the fields set on the loaded row.
			this.docAttachmentMapper.updateByPrimaryKeySelective(docAttachment);
		}
	

		
		return DubboResultBuilder.success(new DocxMediationDTO(docx.getFileId(), docx.getFileName() , docAttachment.getId(),document.getId()));
	}

	@Override
	public DubboResult<GzzcDocumentResDTO> signDocList(DocSignListReqDTO reqDTO) {
		Long userId = reqDTO.getUserId();
		Long meetId = reqDTO.getMeetId();
		String bizType = reqDTO.getBizType();
		// 查询未发送的文书列表
		GzzcDocumentResDTO resLst = this.getDocList(bizType, userId, meetId);
		return DubboResultBuilder.success(resLst);
	}

	/**
	 * Every document of the meeting with status SEND_NO goes into unSignList, each carrying its
	 * id, name, type and file id; an empty query yields an empty list.
	 */
	private GzzcDocumentResDTO getDocList(String bizType, Long userId, Long meetId) {
		// 查询装袋文件
		this.docAttachmentMapper.getLawAttachment(meetId, null);
		// 查询纪要信息
		List<Document> docList = this.documentServiceImpl.getDocumentByObjIdAndType(meetId, null, DocSendStatusEnum.SEND_NO.name());
		// 返回结果
		GzzcDocumentResDTO res = new GzzcDocumentResDTO();
		List<GzzcDocumentResListDTO> unSignList = new ArrayList<GzzcDocumentResListDTO>();
		for (Document document : docList) {
			GzzcDocumentResListDTO dto = new GzzcDocumentResListDTO();
			dto.setDocId(document.getId());
			dto.setDocName(document.getDocName());
			dto.setDocType(document.getDocType());
			dto.setFileId(document.getFileId());
			// 未签字列表
			unSignList.add(dto);
		}

		/** 拼装返回结果 */
		res.setUnSignList(unSignList);

		return res;
	}

	private Document saveDocumentdGzzc(GzzcMediationDocReqDTO dto) {
		Document document = new Document();

        // Draft and SEND_NO status are what make a newly generated document appear in the unsent
        // list returned by signDocList.
        document.setStatus(StatusEnum.DRAFT.getCode());
        document.setSendStatus(DocSendStatusEnum.SEND_NO.name());
        document.setRoomId(dto.getRoomId()); // 调解ID
        // Object id and meeting id are both the meeting id, which is the key getDocList and the
        // attachment lookup search by.
        document.setObjectId(dto.getMeetingId());
        document.setMeetingId(dto.getMeetingId());
        document.setDocType(dto.getDocType());
        document.setOrgId(dto.getOrgId());
        document.setOrgName(dto.getOrgName());
        document.setObjectType(ObjectTypeEnum.MEDIATION.name());
        document.setUpdateUser(dto.getUpdateUser());
        document.setCreateUser(dto.getCreateUser());
        document.setDocName(dto.getDocName());// 显示文档名称

		// The same instance that was inserted is returned, and createDocx reads its id for the
		// response.
		documentServiceImpl.insertSelective(document);
		return document;
	}

}
