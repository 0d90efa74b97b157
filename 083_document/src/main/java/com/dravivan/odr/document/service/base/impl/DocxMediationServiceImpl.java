/*
 * Generates mediation .docx files. createDocx picks a builder from the document's type string, and
 * each builder copies request-DTO fields into a FreeMarker data map, joining party names and
 * formatting dates on the way. saveFile then renders the named template, stores the result through
 * StorageService and writes the returned file id back onto the document. formatDate and
 * getNameSpace are shared text helpers used by several builders.
 */
package com.dravivan.odr.document.service.base.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.utils.FileUtil;
import com.dravivan.odr.document.common.utils.FreeMarkerUtil;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.DocumentPersonnelDTO;
import com.dravivan.odr.document.dto.requestdto.GzzcMediationDocReqDTO;
import com.dravivan.odr.document.service.backend.storage.StorageService;
import com.dravivan.odr.document.service.base.DocxMediationService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.document.utils.DateChineseConvert;
import com.dravivan.odr.referee.api.MediationInfoApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @description: 生成调解文档
 */
@Service
public class DocxMediationServiceImpl implements DocxMediationService {

	private static final Logger log = LoggerFactory.getLogger(DocxMediationServiceImpl.class);

	/**
	 * Base directory from the document.tempDoc property; saveFile derives both the temporary and
	 * the final docx path from it and the document id.
	 */
	@Value("${document.tempDoc}")
	private String tempDoc;

	@Resource
	private DocumentService documentService;

	@Resource
	private StorageService storageService;

	@Resource
	private DocPersonnelService docPersonnelService;

	@Resource
	private MediationInfoApi mediationInfoApi;

	/**
	 * Dispatches on the document type, and a null type throws from the string switch. For a type
	 * with no case, fileObj stays null and the assertion below fails.
	 */
	@Override
	public FileObject createDocx(Document document, GzzcMediationDocReqDTO dto) {
		FileObject fileObj = null;

		String documentType = document.getDocType();
		switch (documentType) {
		// 调解员提交调解书
		case "GZZC_MEDIATION_DRAFT":
			fileObj = createMediationBookDocx(document, dto);
			break;
		// 调解员提交调解笔录
		case "GZZC_MEDIATION_RECORDS_DRAFT":
			fileObj = createMediationRecordsDocx(document, dto);
			break;
		// 调解员提交多方调解笔录
		case "GZZC_TRI_MEDIATION_RECORDS_DRAFT":
			fileObj = createTriMediationRecordsDocx(document, dto);
			break;
		case "GZZC_PUBLIC_SERVICE_RECEIPT_DRAFT":
			// 送出文件生成送达回证
			fileObj = createPublicServiceReceipt(document, dto);
			break;
		// 调解员提交审查确认申请书
		case "GZZC_MEDIATION_REVIEW_COMFIRM_BOOK_DRAFT":
			fileObj = createReviewComfirmBook(document, dto);
			break;
		// 调解员提交调解协议书
		case "GZZC_MEDIATION_PROTOCOL_BOOK_DRAFT":
			fileObj = createMediationProtocolBook(document, dto);
			break;
		case "test":
			fileObj = test(document);
			break;
		default:
			// do nothing
		}
		// saveFile returns null when template rendering fails, so this assertion covers both an
		// unmatched type and a failed render.
		AssertUtils.assertNotNull(fileObj, ErrorCode.CREATE_FILE_FAIL, "文件保存失败");
		return fileObj;
	}

	private FileObject createMediationProtocolBook(Document document, GzzcMediationDocReqDTO reqDTO) {
		log.info("DocxMediationServiceImpl.createMediationProtocolBook=");
		List<DocumentPersonnelDTO> applicantList = reqDTO.getApplicantList();
		List<DocumentPersonnelDTO> respondentList = reqDTO.getRespondentList();
		List<DocumentPersonnelDTO> appAgentList = reqDTO.getAppAgentList();
		List<DocumentPersonnelDTO> resAgentList = reqDTO.getResAgentList();
		StringBuilder applicants = new StringBuilder();
		StringBuilder respondents = new StringBuilder();
		// Joins actual names with "、" and puts no separator after the last one: names A, B and C
		// give "A、B、C", and an empty list gives "".
		for (int i = 0; i < applicantList.size(); i++) {
			if (i == applicantList.size() - 1) {
				applicants.append(applicantList.get(i).getActualName());
			} else {
				applicants.append(applicantList.get(i).getActualName()).append("、");
			}

		}
		for (int i = 0; i < respondentList.size(); i++) {
			if (i == respondentList.size() - 1) {
				respondents.append(respondentList.get(i).getActualName());
			} else {
				respondents.append(respondentList.get(i).getActualName()).append("、");
			}
		}

		// SimpleDateFormat is not thread-safe, so each call builds its own instances rather than
		// sharing fields.
		SimpleDateFormat endFormat = new SimpleDateFormat("yyyy年MM月dd日HH:mm");
		SimpleDateFormat endFormat2 = new SimpleDateFormat("yyyy年MM月dd日");

		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("mediateCase", reqDTO.getMediateCase());
		dataMap.put("endTime", endFormat.format(reqDTO.getEndTime()));
		dataMap.put("applicantList", applicantList);
		dataMap.put("respondentList", respondentList);
		dataMap.put("appAgentList", appAgentList);
		dataMap.put("resAgentList", resAgentList);
		dataMap.put("applicants", applicants.toString());
		dataMap.put("respondents", respondents.toString());
		dataMap.put("causeName", reqDTO.getCauseName());
		dataMap.put("mediationConditions", reqDTO.getMediationConditions());
		// Derived count: two applicants and one respondent give 2 + 1 + 1 = 4.
		dataMap.put("size", applicantList.size() + respondentList.size() + 1);
		dataMap.put("mediator", reqDTO.getMediator());
		dataMap.put("endTime2", endFormat2.format(reqDTO.getEndTime()));

		return saveFile(document, "调解协议书.docx", "tpl_mediationProtocol_gzzc", dataMap);
	}

	/**
	 * 审查确认申请书
	 */
	private FileObject createReviewComfirmBook(Document document, GzzcMediationDocReqDTO reqDTO) {
		log.info("DocxMediationServiceImpl.createReviewComfirmBook=");
		List<DocumentPersonnelDTO> applicantList = reqDTO.getApplicantList();
		List<DocumentPersonnelDTO> respondentList = reqDTO.getRespondentList();
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("applicantList", applicantList);
		dataMap.put("respondentList", respondentList);
		dataMap.put("endTime", format.format(reqDTO.getEndTime()));
		return saveFile(document, "审查确认申请书.docx", "tpl_reviewComfirmBook_gzzc", dataMap);
	}

	/**
	 * 生成调解书
	 */
	private FileObject createMediationBookDocx(Document document, GzzcMediationDocReqDTO reqDTO) {
		log.info("DocxMediationServiceImpl.createMediationBookDocx=");
		List<DocumentPersonnelDTO> applicantList = reqDTO.getApplicantList();
		List<DocumentPersonnelDTO> appAgentList = reqDTO.getAppAgentList();
		List<DocumentPersonnelDTO> respondentList = reqDTO.getRespondentList();
		List<DocumentPersonnelDTO> resAgentList = reqDTO.getResAgentList();

		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("caseNo", reqDTO.getCaseNo());
		dataMap.put("applicantList", applicantList);
		dataMap.put("appAgentList", appAgentList);
		dataMap.put("respondentList", respondentList);
		dataMap.put("resAgentList", resAgentList);
		dataMap.put("appeal", reqDTO.getAppeal());
		dataMap.put("protocolContent", reqDTO.getMediationConditions());
		// Arbitrator and clerk names are letter-spaced by getNameSpace; the records and
		// three-party builders pass them unchanged.
		dataMap.put("arbitrator", getNameSpace(reqDTO.getArbitrator()));
		// Today's date as yyyy-MM-dd has its leading zeros removed by formatDate before
		// DateChineseConvert.formatStr converts it.
		String nowDate = Java8DateUtils.formatter(new Date(), "yyyy-MM-dd");
		dataMap.put("date", DateChineseConvert.formatStr(formatDate(nowDate)));
		dataMap.put("clerk", getNameSpace(reqDTO.getClerk()));

		log.info("DocxMediationServiceImpl.createMediationBookDocx=");
		return saveFile(document, "调解书.docx", "tpl_mediationBook", dataMap);

	}

	/**
	 * Inserts one space between consecutive characters: "ABC" becomes "A B C". A value that the
	 * framework's isEmpty accepts is returned unchanged, and a single character comes back as is.
	 */
	private String getNameSpace(String str) {
		if (StringUtils.isEmpty(str)) {
			return str;
		}
		StringBuilder buffer = new StringBuilder();
		int leg = str.length();
		for (int i = 0; i < leg; i++) {
			if (i != leg - 1) {
				buffer.append(str.charAt(i)).append(" ");
			} else {
				buffer.append(str.charAt(i));
			}
		}
		return buffer.toString();
	}

	private FileObject createMediationRecordsDocx(Document document, GzzcMediationDocReqDTO reqDTO) {
		log.info("DocxMediationServiceImpl.createMediationRecordsDocx=");
		List<DocumentPersonnelDTO> applicantList = reqDTO.getApplicantList();
		List<DocumentPersonnelDTO> appAgentList = reqDTO.getAppAgentList();
		List<DocumentPersonnelDTO> respondentList = reqDTO.getRespondentList();
		List<DocumentPersonnelDTO> resAgentList = reqDTO.getResAgentList();

		SimpleDateFormat startFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
		SimpleDateFormat endFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");

		Map<String, Object> dataMap = new HashMap<>();

		dataMap.put("caseNo", reqDTO.getCaseNo());
		// Both ends are formatted with the same pattern and stripped of leading zeros by
		// formatDate, then joined with "至".
		dataMap.put("date",
				formatDate(startFormat.format(reqDTO.getStartTime())) + "至" + formatDate(endFormat.format(reqDTO.getEndTime())));

		dataMap.put("location", reqDTO.getMediationLocation());
		dataMap.put("records", reqDTO.getMediationRecords());
		dataMap.put("applicantList", applicantList);
		dataMap.put("appAgentList", appAgentList);
		dataMap.put("respondentList", respondentList);
		dataMap.put("resAgentList", resAgentList);
		dataMap.put("arbitrator", reqDTO.getArbitrator());
		dataMap.put("clerk", reqDTO.getClerk());
		dataMap.put("appeal", reqDTO.getAppeal());
		dataMap.put("mediationConditions", reqDTO.getMediationConditions());

		log.info("DocxMediationServiceImpl.createMediationRecordsDocx=");
		return saveFile(document, "调解笔录.docx", "tpl_mediationRecords", dataMap);
	}

	private FileObject createTriMediationRecordsDocx(Document document, GzzcMediationDocReqDTO reqDTO) {
		log.info("DocxMediationServiceImpl.createTriMediationRecordsDocx=");
		List<DocumentPersonnelDTO> applicantList = reqDTO.getApplicantList();
		List<DocumentPersonnelDTO> appAgentList = reqDTO.getAppAgentList();
		List<DocumentPersonnelDTO> respondentList = reqDTO.getRespondentList();
		List<DocumentPersonnelDTO> resAgentList = reqDTO.getResAgentList();
		StringBuilder applicants = new StringBuilder();
		StringBuilder respondents = new StringBuilder();
		// Same "、" joining as the protocol builder. Here "respondents" is put into the map as the
		// StringBuilder itself, while "applicants" is put as a String.
		for (int i = 0; i < applicantList.size(); i++) {
			if (i == applicantList.size() - 1) {
				applicants.append(applicantList.get(i).getActualName());
			} else {
				applicants.append(applicantList.get(i).getActualName()).append("、");
			}

		}
		for (int i = 0; i < respondentList.size(); i++) {
			if (i == respondentList.size() - 1) {
				respondents.append(respondentList.get(i).getActualName());
			} else {
				respondents.append(respondentList.get(i).getActualName()).append("、");
			}
		}

		SimpleDateFormat startFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
		SimpleDateFormat endFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");

		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("caseNo", reqDTO.getCaseNo());
		dataMap.put("date",
				formatDate(startFormat.format(reqDTO.getStartTime())) + "至" + formatDate(endFormat.format(reqDTO.getEndTime())));
		dataMap.put("location", reqDTO.getMediationLocation());
		dataMap.put("applicants", applicants.toString());
		dataMap.put("appAgentList", appAgentList);
		dataMap.put("respondents", respondents);
		dataMap.put("resAgentList", resAgentList);
		dataMap.put("applicantList", applicantList);
		dataMap.put("respondentList", respondentList);
		dataMap.put("mediationConditions", reqDTO.getMediationConditions());
		// The template's "mediator" key is filled from the DTO's arbitrator field.
		dataMap.put("mediator", reqDTO.getArbitrator());

		log.info("DocxMediationServiceImpl.createTriMediationRecordsDocx=");
		return saveFile(document, "三方调解笔录.docx", "tpl_triMediationRecords", dataMap);

	}

	/**
	 * 处理时间yyyy-MM-dd
	 */
	private String formatDate(String dateStr) {
		// Relies on fixed positions, so the input needs a four-digit year, a one-character
		// separator, a two-digit month and a one-character separator. Index 5 is the month's tens
		// digit and index 8 is the day's tens digit. Example: a month of 03 and a day of 05 in
		// "yyyy-MM-dd" give "yyyy-3-5". In the 年/月/日 form, "03月05日" becomes "3月5日", and the text
		// after the day is kept.
		StringBuilder sb = new StringBuilder();
		if (dateStr.charAt(5) == '0') {
			sb.append(dateStr.substring(0, 5));
			sb.append(dateStr.substring(6, 8));
		} else {
			sb.append(dateStr.substring(0, 8));
		}
		if (dateStr.charAt(8) == '0') {
			sb.append(dateStr.substring(9));
		} else {
			sb.append(dateStr.substring(8));
		}
		return sb.toString();

	}

	private FileObject createPublicServiceReceipt(Document document, GzzcMediationDocReqDTO reqDTO) {

		String extendJson = document.getExtendJson();

		// The parse result is discarded; the map below is built from the request DTO alone.
		JSONObject.parseObject(extendJson);

		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("caseNo", reqDTO.getCaseNo());
		dataMap.put("person", reqDTO.getAddressee());
		dataMap.put("mode", "调解书");
		dataMap.put("send", reqDTO.getSendPerson());
		// 申请人送达签收时间
		dataMap.put("applicanSignTime", reqDTO.getApplicanSignTime());
		// 被申请人送达签收时间
		dataMap.put("respondentSignTime", reqDTO.getRespondentSignTime());
		// The receipt template gets a fixed appUserOrder of 0 and the fixed mode "调解书" in every
		// call.
		dataMap.put("appUserOrder", 0);

		log.info("DocxMediationServiceImpl.createPublicServiceReceipt=");
		return saveFile(document, "送达回证.docx", "tql_public_service_receipt", dataMap);
	}

	/**
	 * 测试本地
	 */
	private FileObject test(Document document) {
		// Fills the receipt template with fixed sample values and ignores the request; the result
		// is saved under the name "调解书.docx".
		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("caseNo", "示例仲案〔2000〕0001");
		dataMap.put("person", "张三、某某科技有限公司");
		dataMap.put("mode", "调解书");
		dataMap.put("send", "李四");
		return saveFile(document, "调解书.docx", "tql_public_service_receipt", dataMap);

	}

	/**
	 * 保存文档
	 */
	private FileObject saveFile(Document document, String fileName, String tempFileName, Map<String, Object> dataMap) {
		// Both paths are keyed only by document id, so rendering the same document again reuses
		// the same temporary and final paths.
		String tempFilePath = FileUtil.getFilePath(tempDoc, "tempDocxPath", document.getId(), ".docx");
		String finalFilePath = FileUtil.getFilePath(tempDoc, "docxPath", document.getId(), ".docx");
		boolean toDocxFlag = FreeMarkerUtil.outDocumentFile(tempFilePath, finalFilePath, tempFileName, dataMap);
		FileObject fileObj = null;
		// The document is updated only after storage succeeds. The file id is set before
		// updateSelective so that the update writes it; on a failed render the document is left
		// untouched.
		if (toDocxFlag) {
			fileObj = storageService.save(fileName, finalFilePath);
			document.setFileId(fileObj.getFileId());
			documentService.updateSelective(document);
		}
		return fileObj;
	}
}
