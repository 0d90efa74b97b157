/*
 * Signs legal case documents for mediators, clerks and other case users by merging a signature
 * image into the stored Word or PDF file. A request either goes through a message queue
 * (productSyntheticDocMQ, later consumeSynthesisDocMQ) or calls synthesisDoc directly.
 * synthesisDoc builds the signed file, uploads it, and points the document row at the new file id.
 * It then adds or updates the matching doc_attachment row, marks the confirm rows with the new id,
 * and for some cases also stores a PDF copy. The steps share the Document object, so its id and
 * file id as changed by earlier steps are what later steps see.
 */
package com.dravivan.odr.document.service.base.impl;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.basic.storage.api.enums.ViewEnums;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.common.constants.SignatureConf;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.utils.FileUtil;
import com.dravivan.odr.document.common.utils.WeitingshenUtil;
import com.dravivan.odr.document.dao.mapper.DocTemplateSignMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.base.BaseObject;
import com.dravivan.odr.document.domain.base.DocSyntheticObject;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.SyntheticConfirmsDTO;
import com.dravivan.odr.document.dto.SyntheticDocumentMqDTO;
import com.dravivan.odr.document.dto.requestdto.PdfAttachmentReqDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.CategoryBigTypeEnum;
import com.dravivan.odr.document.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocSignStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.backend.storage.StorageService;
import com.dravivan.odr.document.service.base.ClerkBookmarkService;
import com.dravivan.odr.document.service.base.ClerkGenerateService;
import com.dravivan.odr.document.service.base.ClerkSynthesisService;
import com.dravivan.odr.document.service.mybatis.DocAttachmentService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.document.service.mybatis.PdfAttachmentService;
import com.dravivan.odr.document.service.producer.SyntheticDocumentProducer;
import com.dravivan.odr.document.utils.ConvertUtil;
import com.dravivan.odr.document.utils.FileEditorMsDocxUtil;
import com.dravivan.odr.document.utils.FileEditorPdfUtils;
import com.dravivan.odr.document.vo.BookmarkContentsVO;
import com.dravivan.odr.referee.api.MediationRoomApi;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.ResourceUtils;

import tk.mybatis.mapper.entity.Example;

/** 
 * 模板签名和法定(调解员、书记员)文档合成实现
 */
@Service
public class ClerkSynthesisServiceImpl implements ClerkSynthesisService {

	private static final Logger log = LoggerFactory.getLogger(ClerkSynthesisServiceImpl.class);

	@Autowired
	private SignatureConf signatureConf;

	@Resource
	private DocumentMapper documentMapper;

	@Resource
	private DocTemplateSignMapper docTemplateSignMapper;

	@Resource
	private DocWholeConfirmMapper docWholeConfirmMapper;

	@Resource
	private StorageService storageServiceImpl;

	@Resource
	private DocAttachmentService<DocAttachment> docAttachmentServiceImpl;

	@Resource
	private SyntheticDocumentProducer syntheticDocumentProducerImpl;

	@Resource
	private DocPersonnelService<DocPersonnel> docPersonnelServiceImpl;

	@Resource
	private DocumentService<Document> documentServiceImpl;

	@Resource
	private ClerkGenerateService clerkGenerateService;

	@Resource
	private ClerkBookmarkService clerkBookmarkService;

	@Resource
	private PdfAttachmentService pdfAttachmentService;

	@Resource
	private FileStorageApi fileStorageApiImpl;

	@Resource
	private MediationRoomApi mediationRoomApi;

	@Override
	public SyntheticDocumentMqDTO productSyntheticDocMQ(DocSyntheticObject socSyn) {
		// Only the confirm ids travel in the message; the consumer reloads the full rows from the
		// database by these ids.
		List<SyntheticConfirmsDTO> syntheticConfirms = new ArrayList<SyntheticConfirmsDTO>();
		for (DocWholeConfirm confirm : socSyn.getSynConfirms()) {
			SyntheticConfirmsDTO synConDto = new SyntheticConfirmsDTO(confirm.getId());
			syntheticConfirms.add(synConDto);
		}

		SyntheticDocumentMqDTO mqDTO = new SyntheticDocumentMqDTO(socSyn.getConfirmUserId(),
				socSyn.getConfirmUserName(), socSyn.getConfirmUserType(), socSyn.getDocId(), socSyn.getImgId(),
				syntheticConfirms);

		// The returned DTO is whatever the producer gives back for the queued signing request.
		return syntheticDocumentProducerImpl.syntheticSignatureImage(mqDTO);
	}

	/*
	 * @see
	 * com.dravivan.odr.document.service.base.ClerkSynthesisService#consumeSynthesisDocMQ
	 * (com.dravivan.odr.document.dto.SyntheticDocumentMqDTO,
	 * com.dravivan.odr.document.domain.entity.Document,
	 * java.util.List)
	 */
	@Override
	@Transactional
	public void consumeSynthesisDocMQ(SyntheticDocumentMqDTO mqDTO, Document doc, List<DocWholeConfirm> conLst) {
		// 组装 合成方 签名图片id
		String imgId = mqDTO.getSignatureImageId();

		// 用户id
		Long userId = mqDTO.getUserId();
		// 当前操作用户类型（调解员、书记员等枚举）
		String caseUserType = mqDTO.getCaseUserType();
		// 组装 合成方 用户名称（自处理）
		String userName = mqDTO.getUserName();
		// 合成文档id（废弃参数 doc）
		Long docId = mqDTO.getDocumentId();
		// 组装 合成方的确认书数据
		List<Long> confirmIds = conLst.stream().map(BaseObject::getId).collect(Collectors.toList());
		// Reloads the confirms so their current docUrl is checked in synthesisDoc, not the state
		// that was captured when the message was produced.
		List<DocWholeConfirm> confirmLst = docWholeConfirmMapper.getClerkConfirmByIds(confirmIds);

		// document中的最新数据（因为confirm中document_id存在一对多）
		Document docNow = documentServiceImpl.selectActiveDocument(docId);

		// Uses the freshly selected active document rather than the document passed in, because
		// several confirms can point at the same document_id.
		this.synthesisDoc(imgId, docNow, userId, caseUserType, userName, confirmLst);
	}

	/*
	 * @see
	 * com.dravivan.odr.document.service.base.ClerkSynthesisService#synthesisDoc(
	 * java.lang.String, com.dravivan.odr.document.domain.entity.Document,
	 * java.lang.Long, java.lang.String, java.lang.String, java.util.List)
	 */
	@Override
	@Transactional
	public String synthesisDoc(String imgId, Document doc, Long userId, String caseUserType, String userName,
			List<DocWholeConfirm> conLst) {

		// 合成整体处理，步骤:
		// 1.签名图片插入word文档
		// 2.文件更新到分布式存储服务器,返回新的object_id
		// 3.更新document表-file_id 及更新人，更新时间
		// 4.对比调解员还是书记员，将合成后的文档更新到doc_attachment表:
		// (1.调解员--select => (1.1)有记录则直接update;(1.2)没有记录，插入)
		// (2.书记员--insert)

		// 0.判断是否已合成
		List<DocWholeConfirm> confirmResLst = conLst.stream().filter(t -> StringUtils.isBlank(t.getDocUrl()))
				.collect(Collectors.toList());
		// Fails with PARAM_ERROR when every confirm already has a docUrl, meaning all of them were
		// already merged. One blank docUrl is enough to proceed, and a list that is empty from the
		// start also fails here.
		AssertUtils.assertFalse(CollectionUtils.isEmpty(confirmResLst), DubboResultCodeEnums.PARAM_ERROR, "文档合成失败");

		// 1.签名图片插入word文档
		FileObject fileObj = this.synthesisDocFile(imgId, doc, conLst);

		// 新文档id
		String newFileId = fileObj.getRemark();

		// 2.更新document表-file_id 及更新人，更新时间
		this.updateDocument(doc, userName, conLst, newFileId);

		// 3.追加最新合成文档到doc_attachment表（或更新）
		this.insertLawAttachment(doc, userId, userName, caseUserType, fileObj.getFileName(), fileObj.getFileId(),
				newFileId);

		// 4.确认书url需要更新
		updateConfirmDocFileId(newFileId, conLst);

		// 5.满足条件时自动将签过字的记录转换成pdf（将pdf 跟原文件id存入pdf_attachment表）
		log.info("当前document表中的id{} objectId{}", doc.getId(), doc.getObjectId());
		// The PDF branch runs only when the mediation room service answers true for this case
		// object id.
		DubboResult<Boolean> booleanDubboResult = mediationRoomApi.judgeCaseTdhyh(doc.getObjectId());
		boolean flag = booleanDubboResult.getData();
		if (flag) {
			DubboResult<FileInfoResponseDTO> dubboResult = fileStorageApiImpl.getFileInfo(newFileId);
			FileInfoResponseDTO fileInfo = dubboResult.getData();
			InputStream docxInputStream = null;
			try {
				docxInputStream = fileInfo.getInputStream();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Converts the freshly signed Word file, fetched by its new id, into PDF bytes.
			byte[] pdfBytes = ConvertUtil.doc2pdfByte(docxInputStream);
			String pdfFileName = "笔录.pdf";
			FileInfoRequestDTO fir = new FileInfoRequestDTO();
			fir.setFileName(pdfFileName);
			fir.setFileByte(pdfBytes);
			// The PDF is saved with the VIEW view setting, under the fixed name 笔录.pdf.
			fir.setViewEnums(ViewEnums.VIEW);
			DubboResult<SaveFileResponseDTO> save = fileStorageApiImpl.save(fir);
			SaveFileResponseDTO data = save.getData();
			String pdfFileId = data.getFileId();
			PdfAttachmentReqDTO pdfAttachmentReqDTO = new PdfAttachmentReqDTO();
			pdfAttachmentReqDTO.setObjectId(doc.getObjectId());
			pdfAttachmentReqDTO.setDocAttachmentId(doc.getId());
			pdfAttachmentReqDTO.setDocId(newFileId);
			pdfAttachmentReqDTO.setDocName(doc.getDocName());
			// The pdf_attachment row links the signed document id to its PDF id so both can be
			// looked up together.
			pdfAttachmentReqDTO.setPdfId(pdfFileId);
			pdfAttachmentReqDTO.setPdfName(pdfFileName);
			LocalDateTime localDateTime = LocalDateTime.now();
			DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
			// createTime is stored as text in the form yyyy-MM-dd HH:mm:ss.
			pdfAttachmentReqDTO.setCreateTime(localDateTime.format(df));
			pdfAttachmentService.insertPdfAttachment(pdfAttachmentReqDTO);
			// The stream is closed only after the PDF row is inserted.
			if (docxInputStream != null) {
				try {
					docxInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
					log.info("clerkOpinionServiceImpl类中docx流关闭失败{}", e.getMessage());
				}
			}
		}
		// 返回新文档id供签章使用
		return newFileId;
	}

	@Override
	@Transactional
	public FileObject synthesisDocFile(String signatureImgId, Document doc, List<DocWholeConfirm> confirmLst) {

		FileObject fileObj = new FileObject();
		// A document with no file yet gets one generated from its template first. Otherwise the
		// existing bytes and name are loaded from storage.
		if (StringUtils.isBlank(doc.getFileId())) {
			fileObj = clerkGenerateService.bornDocumentFile(doc);
		} else {
			FileInfoResponseDTO fileRes = storageServiceImpl.getFileInfo(doc.getFileId());
			fileObj = new FileObject(doc.getFileId(), fileRes.getFileName(), fileRes.getFileByte());
		}

		String newFileId = this.synthesisDocFile(signatureImgId, fileObj, doc, confirmLst);
		// The new id goes into remark because fileId must keep the pre-signing id that
		// insertLawAttachment searches by.
		fileObj.setRemark(newFileId);

		return fileObj;
	}

	private void updateConfirmDocFileId(String newFileId, List<DocWholeConfirm> conLst) {
		log.info("updateConfirmDocFileId newFileId {} conLst {}", newFileId, conLst);
		// Confirms that already have a docUrl are left untouched, so a confirm is only stamped
		// once.
		for (DocWholeConfirm confirm : conLst) {
			if (StringUtils.isBlank(confirm.getDocUrl())) {
				confirm.setDocUrl(newFileId);
				int succe = docWholeConfirmMapper.updateByPrimaryKeySelective(confirm);
				// Every blank-docUrl confirm must update at least one row, or CREATE_FILE_FAIL is
				// raised. Inside the transaction, this rolls back the earlier writes.
				AssertUtils.assertTrue(succe > 0, ErrorCode.CREATE_FILE_FAIL, "文档合成后设置合成文书信息失败");
			}
		}
	}

	/**
	 * 文档合成实现
	 * @param imgId 签名图片id
	 * @param fileObj 文件对象
	 * @param doc 法定文档
	 * @param confirmLst 文档合成标签数据源
	 * @return 合成文件返回的id
	 */
	private String synthesisDocFile(String imgId, FileObject fileObj, Document doc,
			List<DocWholeConfirm> confirmLst) {
		
		Long docId = doc.getId();
		Long bizId = doc.getObjectId();
		String docType = doc.getDocType();

		String fId = fileObj.getFileId();
		String fName = fileObj.getFileName();
		byte[] fByte = fileObj.getFileByte();

		log.info("ClerkSynthesisServiceImpl.synthesisDocFile @DocId {} @ImgId {} @FileId {}", docId, imgId, fId);

		InputStream sourceImputSream = new ByteArrayInputStream(fByte);
		AssertUtils.assertNotNull(sourceImputSream, ErrorCode.CREATE_FILE_FAIL, "文书流获取失败");
		// Loads the signature image bytes that the bookmark contents embed.
		FileInfoResponseDTO imgFile = storageServiceImpl.getFileInfo(imgId);
		AssertUtils.assertNotNull(imgFile, ErrorCode.CREATE_FILE_FAIL, "文书流获取失败");
		String newFileId = "";
		try {
			// The extension comes from the file id and picks the merge branch below. It is also
			// the temp file suffix.
			String fileExt = FileUtil.getFileExt(fileObj.getFileId());
			// For example, docId 42 with a .docx source gives a name like temp_42_ followed by the
			// current millisecond and .docx. The timestamp keeps concurrent signings of the same
			// document apart.
			String pathExt = File.separator + "temp_" + docId + "_" + System.currentTimeMillis() + fileExt;

			// 当前线程下满足的文档路径
			String targetPath = ResourceUtils.getFile(signatureConf.tempFilePath).getAbsolutePath() + pathExt;
			log.info("ClerkSynthesisServiceImpl.synthesisDocFile @targetPath {}", targetPath);

			// 组合(书记员,调解员)的签字标签
			List<BookmarkContentsVO> markContentsVOLst = clerkBookmarkService.getBookmarkContents(fileExt, bizId, docId,
					docType, imgFile.getFileByte(), confirmLst);
			
			log.info("ClerkSynthesisServiceImpl.synthesisDocFile @markContentsVOLst {}", markContentsVOLst);

			// 判断文件类型,组装文档
			if (!(".doc").equalsIgnoreCase(fileExt) && !(".docx").equalsIgnoreCase(fileExt)) {
				// 判断项目标签，多标签或单标签模式之。
				if (AppNameContextHolder.getAppName().toUpperCase().endsWith("ZC")) { 
					log.info("多标签签名------示例机构");
					DocWholeConfirm param = new DocWholeConfirm();
					param.setDocId(docId); 
					// Reads the first confirm's user type, so this branch needs a non-empty list.
					// The query then counts every confirm row on this document for that user type.
					param.setConfirmUserType(confirmLst.get(0).getConfirmUserType());
					Example example = new Example(DocWholeConfirm.class);
					Example.Criteria criteria = example.createCriteria();
					criteria.andEqualTo(param);
					List<DocWholeConfirm> docConfirmLst = docWholeConfirmMapper.selectByExample(example);
					// 组合图片及值
					String signMarkNameStr = clerkBookmarkService.getDocTemplateSignAllOrder(docId, docType);
					// The confirm count tells the PDF editor how many signers of this type share
					// the ordered sign tags from the template.
					FileEditorPdfUtils.multiTagSingleLineSynthesis(signMarkNameStr,
							docType, fByte, targetPath, markContentsVOLst, docConfirmLst.size());
				} else {
					FileEditorPdfUtils.synthesisDocument(fByte, targetPath, markContentsVOLst);
				}
			} else {
				// Word files are merged from the in-memory stream of the source bytes, not from a
				// path.
				FileEditorMsDocxUtil.synthesisDocument(sourceImputSream, targetPath, markContentsVOLst);
				log.info("合成文书,当前synthesisDocFile方法中文书的id{}, objectId{}", docId, doc.getFileId());
			}

			// 合成后的文档存储到文件服务,返回新的文档id
			newFileId = storageServiceImpl.saveSignFile(fName, targetPath, fId);

			log.info("ClerkSynthesisServiceImpl.synthesisDocFile @newFileId {}", newFileId);

			// 上传后删除本地文件
			Files.deleteIfExists(Paths.get(targetPath));
		} catch (Exception e) {
			log.error("[ClerkSynthesisServiceImpl.synthesisDocFile @docId {} @tempFilePath {} signature error {}", docId,
					signatureConf.tempFilePath, getStackTrace(e));
			throw new DubboBusinessException(ErrorCode.CREATE_FILE_FAIL, "文档合成失败");
		}
		return newFileId;

	}

	/**
	 * Renders an exception's full stack trace into a String by printing it through a PrintWriter
	 * wrapped around a StringWriter.
	 */
	public static String getStackTrace(Exception e) {
		StringWriter sw = null;
		PrintWriter pw = null;

		sw = new StringWriter();
		pw = new PrintWriter(sw);
		// 将出错的栈信息输出到printWriter中
		e.printStackTrace(pw);
		pw.flush();
		sw.flush();

		if (sw != null) {
			try {
				sw.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		if (pw != null) {
			pw.close();
		}
		return sw.toString();
	}

	/**
	 * 更新document表
	 * @param doc 法定文档对象
	 * @param userName 操作用户
	 * @param conLst 数据来源（批量）
	 * @param newFileId 新file_id
	 */
	private void updateDocument(Document doc, String userName, List<DocWholeConfirm> conLst, String newFileId) {
		// These values are set on the caller's object, so synthesisDoc and later steps see the new
		// file id.
		doc.setFileId(newFileId);
		doc.setUpdateUser(userName);
		doc.setUpdateTime(new Date());
		
		int updateFlag = 0;
		String docType = doc.getDocType();

		// For these two types, one signing can cover several documents. Each confirm's docId is
		// written in turn, with the same new file id and a SIGN_YES confirm status.
		if (DocumentTypeEnum.DISSENT_RECORD.name().equals(docType)
				|| DocumentTypeEnum.COMMITMENT_BOOK.name().equals(docType)) {
			
			for (DocWholeConfirm confirmPer : conLst) {
				// Reassigns the shared doc's id, so after the loop doc carries the last confirm's
				// docId.
				doc.setId(confirmPer.getDocId());
				doc.setConfirm(DocSignStatusEnum.SIGN_YES.name());
				documentMapper.updateDocumentFileId(doc);
				log.info("updateDocument docType {} lawDocument {}", docType, doc);
			}

		} else {
			// 更新失败时最多重试3次，每次间隔1秒
			int iteration = 0;
			// Up to three update attempts, with a one-second sleep after each failed attempt. If
			// all three affect zero rows, the assertion below raises INTERNAL_ERROR.
			while (true) {
				if (iteration >= 3) {
					break;
				}

				// document中的最新数据
				Document docNow = documentServiceImpl.selectActiveDocument(doc.getId());
				docNow.setFileId(newFileId);  
				docNow.setUpdateUser(userName);
				docNow.setUpdateTime(new Date());
				log.info("updateDocument docType {} lawDocument {}", docType, docNow.toString());
				updateFlag = documentMapper.updateByPrimaryKeySelective(docNow);
				if (updateFlag > 0) {
					break;
				}
				iteration++;
				try {
					Thread.sleep(1 * 1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			AssertUtils.assertTrue(updateFlag > 0, DubboResultCodeEnums.INTERNAL_ERROR, "操作数据库失败");
		}

	}

	/**
	 * 插入法定文件到doc_attachment表中
	 * 
	 * 参数：doc（-- 中的最新法定文档） userId（用户id） userName（当前用户名称） caseUserType（当前合成用户类型）
	 * fileName（合成前文档名称） fileId（合成前文档id） newFileId（合成文档id）
	 */
	private void insertLawAttachment(Document doc, Long userId, String userName, String caseUserType, String fileName,
			String fileId, String newFileId) {
		Long docId = doc.getId();
		Long bizId = doc.getObjectId();
		String bizType = doc.getObjectType();
		String docType = doc.getDocType();
		Long meetId = doc.getMeetingId();

		// 1.以fileId、objectId为条件查询doc_attachment
		DocAttachment record = new DocAttachment();
		record.setFileId(fileId);
		record.setObjectId(bizId);
		// 存在法定文档的docAtt对象
		DocAttachment docAtt = docAttachmentServiceImpl.selectOne(record);
		// 校验操作人权限是否为[当然记录的法定签字中]抄送人或申请人。
		Boolean isSendMaster = docPersonnelServiceImpl.isSendDocumentMaster(userId, bizId, bizType, docId, docType);

 
		// In apps whose name contains sczc, a first arbitrator, clerk or mediator on a document
		// that has not yet been sent is treated as a send master, whatever the personnel check
		// returned.
		if (AppNameContextHolder.getAppName().contains("sczc")
					&& (!DocSendStatusEnum.isSendYes(doc.getSendStatus()) && (CaseUserTypeEnum.FIRST_ARBIT.name().equals(caseUserType)
							|| CaseUserTypeEnum.CLERK.name().equals(caseUserType) 
							|| CaseUserTypeEnum.MEDIATOR.name().equals(caseUserType)))) {
			isSendMaster = true;
		}
		 
		// (1.1)参数-MEDIATOR（是否调解员）
		Boolean isMaster = (CaseUserTypeEnum.MEDIATOR.name().equalsIgnoreCase(caseUserType)
				&& !WeitingshenUtil.isWeitingshenSeriesAppName()
				&& !AppNameContextHolder.getAppName().contains("sczc")) || isSendMaster;

		// 执行更新或插入后的影响行数
		int attachFlag = 0;
		// A new row is inserted when no attachment exists yet, or when a master signs a
		// clerk-record type. In the second case, each master signing adds its own row, even if one
		// already exists.
		if ((DocumentTypeEnum.isRecordClerk(docType) && isMaster) || ObjectUtils.isEmpty(docAtt)) {
			docAtt = new DocAttachment();
			docAtt.setFileName(fileName);
			docAtt.setFileId(newFileId);
			docAtt.setPersonnelId(userId);
			docAtt.setObjectType(bizType);
			docAtt.setObjectId(bizId);
			docAtt.setSign(docType);
			docAtt.setCreateTime(new Date());
			docAtt.setCreateUser(userName);
			docAtt.setMeetingId(meetId);
			docAtt.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
			// New rows are filed as document material, so they appear among the case materials.
			docAtt.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());

			// 用户为调解员时添加该合成文档到[材料模块]
			attachFlag = docAttachmentServiceImpl.insertSelective(docAtt);
			log.info("调解员add doc_attachment表数据{}", docAtt);
		} else {
			// 当前为非调解员用户且已有附件记录，直接更新doc_attachment
			docAtt.setFileId(newFileId);
			docAtt.setUpdateTime(new Date());
			docAtt.setUpdateUser(userName);
			attachFlag = docAttachmentServiceImpl.updateSelective(docAtt);
			log.info("非调解员update doc_attachment表数据{}", docAtt);

		}
		// Both the insert and the update must affect at least one row, or INTERNAL_ERROR is raised
		// and the transaction rolls back.
		AssertUtils.assertTrue(attachFlag > 0, DubboResultCodeEnums.INTERNAL_ERROR, "操作数据库失败");
	}

}
