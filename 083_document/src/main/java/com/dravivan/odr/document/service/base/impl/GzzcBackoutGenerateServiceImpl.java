/*
 * Renders backout-case Word documents from a FreeMarker template chosen by the document's type,
 * then stores the result and links it to the document. bornDocumentFile picks one of three
 * generators; each fills a shared field map from the request through buildDocData, adds its own
 * fields, and hands off to saveFile. saveFile renders to files keyed by the document id and, only
 * when rendering succeeds, stores the file and writes the returned file id back to the document
 * record.
 */
package com.dravivan.odr.document.service.base.impl;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.document.common.utils.FileUtil;
import com.dravivan.odr.document.common.utils.FreeMarkerUtil;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.GzzcBackoutDocSaveReqDTO;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.backend.storage.StorageService;
import com.dravivan.odr.document.service.base.GzzcBackoutGenerateService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.document.utils.DateChineseConvert;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class GzzcBackoutGenerateServiceImpl implements GzzcBackoutGenerateService {

	private static final Logger log = LoggerFactory.getLogger(GzzcBackoutGenerateServiceImpl.class);

	@Resource
	private StorageService storageService;
	@Resource
	private DocumentService<Document> documentService;
	@Value("${document.tempDoc}")
	private String tempDoc;

	@Override
	public FileObject bornDocumentFile(GzzcBackoutDocSaveReqDTO reqDTO, Document doc) {
		FileObject fileObj = null;
		// valueOf throws IllegalArgumentException if the stored type string matches no
		// DocumentTypeEnum constant, so such documents never reach the default branch.
		switch (DocumentTypeEnum.valueOf(doc.getDocType())) {
			case GZZC_BACKOUT_APPLY_TABLE_DRAFT:
				fileObj = generateBackoutApplyDoc(reqDTO, doc);
				break;
			case GZZC_BACKOUT_DECISION_BOOK_DRAFT:
				fileObj = generateBackoutDecisionDoc(reqDTO, doc);
				break;
			case GZZC_BACKOUT_SERVICE_RECEIPT_DRAFT:
				// 撤回送达回证（草稿） 和 公示送达回证使用通用模板
			case GZZC_PUBLIC_SERVICE_RECEIPT:
				fileObj = generateBackoutReceiptDoc(reqDTO, doc);
				break;
			default:
				log.info("========>当前文书类型为：{}<======", doc.getDocType());
				break;
		}

		return fileObj;
	}

	private FileObject generateBackoutApplyDoc(GzzcBackoutDocSaveReqDTO reqDTO, Document doc) {
		// 构建渲染数据
		Map<String, Object> dataMap = buildDocData(reqDTO);
		log.info("======>生成撤回仲裁申请表<=========");
		return saveFile(doc, "撤回仲裁申请表.docx", "tpl_backoutApply_gzzc", dataMap);
	}

	private FileObject generateBackoutDecisionDoc(GzzcBackoutDocSaveReqDTO reqDTO, Document doc) {
		// 构建渲染数据
		Map<String, Object> dataMap = buildDocData(reqDTO);
		log.info("======>生成撤诉决定书<=========");
		return saveFile(doc, "撤诉决定书.docx", "tpl_backoutDecision_gzzc", dataMap);
	}

	private FileObject generateBackoutReceiptDoc(GzzcBackoutDocSaveReqDTO reqDTO, Document doc) {
		// 构建渲染数据
		Map<String, Object> dataMap = buildDocData(reqDTO);
		// Only the backout draft receipt gets isBackout, which lets the shared receipt template
		// tell it apart from the public service receipt.
		if (DocumentTypeEnum.GZZC_BACKOUT_SERVICE_RECEIPT_DRAFT.name().equals(doc.getDocType())) {
			dataMap.put("isBackout", true);
		}
		dataMap.put("applicanSignTime", reqDTO.getApplicanSignTime());
		dataMap.put("respondentSignTime", reqDTO.getRespondentSignTime());
		log.info("======>生成送达回证<=========");
		return saveFile(doc, "送达回证.docx", "tpl_backoutReceipt_gzzc", dataMap);
	}

	/**
	 * Each generator receives a new map and may add its own entries before rendering.
	 */
	private Map<String, Object> buildDocData(GzzcBackoutDocSaveReqDTO reqDTO) {
		Map<String, Object> dataMap = new HashMap<>();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

		// 收案编号
		dataMap.put("caseNo", reqDTO.getCaseNo());
		// 申请时间
		dataMap.put("applyTime", reqDTO.getApplyTime());
		// 撤回日期
		dataMap.put("backTime", formatDate(dateFormat.format(reqDTO.getBackTime())));
		// 原因
		dataMap.put("reason", reqDTO.getReason());
		//仲裁员
		dataMap.put("arbitrator", reqDTO.getArbitrator());
		//记录员
		dataMap.put("clerk", reqDTO.getClerk());
		// 撤回日期的中文格式
		String nowDate = Java8DateUtils.formatter(reqDTO.getBackTime(), "yyyy-MM-dd");
		// The back time is formatted as yyyy-MM-dd and its leading zeros are stripped before the
		// Chinese conversion.
		dataMap.put("applyTime2", DateChineseConvert.formatStr(formatDate(nowDate)));
		// 申请人或申请代表人名字
		dataMap.put("applicantList", reqDTO.getApplicantList());
		// 被申请人或被申请代表人
		dataMap.put("respondentList", reqDTO.getRespondentList());
		// 送达信息
		dataMap.put("deliveryInfoList", reqDTO.getDeliveryInfoList());
		return dataMap;
	}

	/**
	 * description:去掉日期中月份和日的前导零，分隔符保持不变
	 */
	private String formatDate(String dateStr) {
		StringBuffer sb = new StringBuffer();
		// 月小于10
		if (dateStr.charAt(5) == '0') {
			// yyyy年
			sb.append(dateStr.substring(0, 5));
			// Copies the single month digit and the separator that follows it.
			sb.append(dateStr.substring(6, 8));
		} else {
			sb.append(dateStr.substring(0, 8));
		}

		// days 以0开头
		if (dateStr.charAt(8) == '0') {
			// Drops the day's zero but keeps whatever suffix follows the day, such as 日.
			sb.append(dateStr.substring(9));
		} else {
			sb.append(dateStr.substring(8));
		}

		return sb.toString();
	}

	private FileObject saveFile(Document document, String fileName, String tempFileName, Map<String, Object> dataMap) {
		// Both paths derive from the document id, so regenerating the same document reuses the
		// same file paths.
		String tempFilePath = FileUtil.getFilePath(tempDoc, "tempDocxPath", document.getId(), ".docx");
		String finalFilePath = FileUtil.getFilePath(tempDoc, "docxPath", document.getId(), ".docx");

		boolean toDocxFlag = FreeMarkerUtil.outDocumentFile(tempFilePath, finalFilePath, tempFileName, dataMap);
		FileObject fileObj = new FileObject();
		// The database record is updated only after storage returns a file id, so a failed render
		// leaves the document's existing file id unchanged.
		if (toDocxFlag) {
			// 保存文件服务并更新docx文件info
			fileObj = storageService.save(fileName, finalFilePath);
			document.setFileId(fileObj.getFileId());
			documentService.updateSelective(document);
		}
		log.info("========>文书生成完毕<=========");
		return fileObj;
	}

}
