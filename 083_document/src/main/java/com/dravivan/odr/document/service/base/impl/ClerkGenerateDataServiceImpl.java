/*
 * Fills template data maps for several mediation documents and hands each map to the clerk
 * generation service. Each resulting file is wrapped in a ClerkFileObjectDTO with the template id,
 * document id and file id. Most builders start from buildDocPersonInfo, which loads the document's
 * personnel and groups them into applicant, respondent, combined and mediator lists. They then add
 * the organisation name, today's date and body text split into lines by buildClerkContent. The
 * commitment and dissent builders instead build one file per personnel record and pass a company
 * or personal user type to generation.
 */
package com.dravivan.odr.document.service.base.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.document.common.utils.DocCommonUtil;
import com.dravivan.odr.document.common.utils.XmlToDocxUtil;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.dto.ClerkFileObjectDTO;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.DocumentPersonnelDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocUserTypeEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.UserSexEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.document.service.backend.user.DictionaryService;
import com.dravivan.odr.document.service.base.ClerkGenerateDataService;
import com.dravivan.odr.document.service.base.ClerkGenerateService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ClerkGenerateDataServiceImpl implements ClerkGenerateDataService {

	private static final Logger log = LoggerFactory.getLogger(ClerkGenerateDataServiceImpl.class);

	/**
	 * Produces the real file from a document, file name, data map and an optional user type.
	 */
	@Resource
	private ClerkGenerateService clerkGenerateService;

	@Resource
	private DocumentService<Document> documentService;

	@Resource
	private DictionaryService dictionaryService;

	/**
	 * Supplies personnel records either by document id or by object request.
	 */
	@Resource
	private DocPersonnelService<DocPersonnel> docPersonnelService;

	/**
	 * 制作：调解协议书
	 */
	@Override
	public ClerkFileObjectDTO buildMediationBookInfo(Document document) {
		// 拼接调解协议书
		String fileName = "调解协议书" + ".pdf";
		// Starts from the personnel lists keyed userListA, userListB, userListC and mediatorList,
		// then adds document fields to the same map.
		Map<String, Object> dataMap = this.buildDocPersonInfo(document);
		// 案号
		dataMap.put("caseNo", document.getCaseNo());
		// 调解中心
		dataMap.put("orgName", document.getOrgName());
		// Uses the current time, formatted as year, month and day with Chinese unit characters, so
		// regenerating on another day changes the printed date.
		dataMap.put("date", Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日"));
		// For this document type extendJson holds plain text, and it is split into lines just like
		// the content.
		dataMap.put("quest", buildClerkContent(document.getExtendJson()));
		dataMap.put("content", buildClerkContent(document.getContent()));

		// Passes null as the user type, so the per-person company or personal choice used by the
		// commitment and dissent builders does not apply here.
		FileObject fileObj = clerkGenerateService.generateRealFile(document, fileName, dataMap, null);
		return new ClerkFileObjectDTO(document.getDocTempId(), document.getId(), fileObj.getFileId(), fileObj);
	}

	/**
	 * 制作：无争议事实确认协议
	 */
	@Override
	public ClerkFileObjectDTO buildUndisputedFactInfo(Document document) {
		// 拼接无争议事实确认协议
		String fileName = "无争议事实确认协议" + ".pdf";
		Map<String, Object> dataMap = this.buildDocPersonInfo(document);
		// 案号
		dataMap.put("caseNo", document.getCaseNo());
		// Unlike content, extendJson is stored here as one unsplit string.
		dataMap.put("noDisputeFact", document.getExtendJson());// 无争议的事实
		// 调解中心
		dataMap.put("orgName", document.getOrgName());
		dataMap.put("date", Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日"));
		dataMap.put("content", buildClerkContent(document.getContent()));

		FileObject fileObj = clerkGenerateService.generateRealFile(document, fileName, dataMap, null);
		return new ClerkFileObjectDTO(document.getDocTempId(), document.getId(), fileObj.getFileId(), fileObj);
	}

	/**
	 * 制作：无异议调解方案
	 */
	@Override
	public ClerkFileObjectDTO buildNoDissentMediationSchemeInfo(Document document) {
		// 拼接无异议调解方案
		String fileName = "无异议调解方案" + ".pdf";
		// No case number is added for this document type.
		Map<String, Object> dataMap = this.buildDocPersonInfo(document);
		// 调解中心
		dataMap.put("orgName", document.getOrgName());
		dataMap.put("date", Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日"));
		dataMap.put("content", buildClerkContent(document.getContent()));

		FileObject fileObj = clerkGenerateService.generateRealFile(document, fileName, dataMap, null);
		return new ClerkFileObjectDTO(document.getDocTempId(), document.getId(), fileObj.getFileId(), fileObj);
	}

	/**
	 * 制作：司法确认申请书
	 */
	@Override
	public ClerkFileObjectDTO buildJudicialConfirmBookInfo(Document document) {
		// 拼接司法确认申请书
		String fileName = "司法确认申请书" + ".pdf";
		Map<String, Object> dataMap = this.buildDocPersonInfo(document);
		// Here extendJson must be a JSON object: courtName is copied as is, while factAndReason is
		// split into lines.
		JSONObject object = JSONObject.parseObject(document.getExtendJson());
		// 法院名称
		dataMap.put("courtName", object.getString("courtName"));
		// 时间
		dataMap.put("date", Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日"));
		// 事实和理由
		dataMap.put("factAndReason", buildClerkContent(object.getString("factAndReason")));
		// 请求内容
		dataMap.put("requestContent", buildClerkContent(document.getContent()));

		FileObject fileObj = clerkGenerateService.generateRealFile(document, fileName, dataMap, null);
		return new ClerkFileObjectDTO(document.getDocTempId(), document.getId(), fileObj.getFileId(), fileObj);
	}

	/**
	 * 制作：调解笔录
	 */
	@Override
	public ClerkFileObjectDTO buildRecordBookInfo(Document document) {
		String docType = document.getDocType();
		// docType must exactly match a DocumentTypeEnum constant name, otherwise valueOf throws
		// IllegalArgumentException. The enum's display name becomes both the file name and the
		// docName value.
		String docName = DocumentTypeEnum.valueOf(docType).getName();

		String fileName = docName + ".pdf";
		Map<String, Object> dataMap = this.buildDocPersonInfo(document);
		// 笔录名称
		dataMap.put("docName", docName);
		// 调解员名称
		List<DocumentPersonnelDTO> mediatorList = (List<DocumentPersonnelDTO>) dataMap.get("mediatorList");
		// Requires at least one MEDIATOR personnel record, because get(0) throws
		// IndexOutOfBoundsException on an empty list. Only the first mediator's name is used.
		String mediatorName = mediatorList.get(0).getActualName();
		dataMap.put("mediatorName", mediatorName);
		//extendJson
		String extendJson = document.getExtendJson();
		// time, caseNo and location come from extendJson rather than from Document fields. They
		// are stored as raw JSON values, which are null when a key is absent.
		JSONObject jsonObject = JSONObject.parseObject(extendJson);

		// 时间
		dataMap.put("time", jsonObject.get("time"));
		// 案号
		dataMap.put("caseNo", jsonObject.get("caseNo"));
		// 地点
		dataMap.put("location", jsonObject.get("location"));

		dataMap.put("content", buildClerkContent(document.getContent()));

		FileObject fileObj = clerkGenerateService.generateRealFile(document, fileName, dataMap, null);
		return new ClerkFileObjectDTO(document.getDocTempId(), document.getId(), fileObj.getFileId(), fileObj);
	}

	/**
	 * 制作：无异议承诺书
	 */
	@Override
	public List<ClerkFileObjectDTO> buildCommitmentBookInfo(Long objId, String objType) {
		ObjectReqDTO reqDTO = new ObjectReqDTO(objId, DocumentTypeEnum.COMMITMENT_BOOK.name());
		List<DocPersonnel> docPersonnelList = docPersonnelService.getByObject(reqDTO,
				DocumentTypeEnum.COMMITMENT_BOOK.name());
		// Names are joined with the Chinese enumeration comma. For example, applicants A and B
		// give "A、B、" before the trailing separator is cut.
		String proNames = "";
		String repNames = "";
		for (DocPersonnel person : docPersonnelList) {
			if (CaseUserTypeEnum.APPLICANT.name().equals(person.getCaseUserType())) {
				proNames += person.getUserName() + "、";
			}
			if (CaseUserTypeEnum.RESPONDENT.name().equals(person.getCaseUserType())) {
				repNames += person.getUserName() + "、";
			}
		}
		// 去掉末尾的分隔符
		if (!proNames.isEmpty()) {
			// Drops exactly one character, the last "、", so "A、B、" becomes "A、B". An empty string
			// is left alone by the guard.
			proNames = proNames.substring(0, proNames.length() - 1);
		}
		if (!repNames.isEmpty()) {
			repNames = repNames.substring(0, repNames.length() - 1);
		}
		List<ClerkFileObjectDTO> list = Lists.newArrayList();
		// Builds one file per personnel record, each with a fresh map and named after that person.
		for (DocPersonnel req : docPersonnelList) {
			Map<String, Object> dataMap = new HashMap<>();
			// 拼接无异议承诺书
			String fileName = "无异议承诺书_" + req.getUserName() + ".pdf";
			Long documentId = req.getDocId();
			// Each record's own document is loaded by its docId, so records may point at different
			// documents. The dispute type code is translated through the dictionary and then
			// through DocCommonUtil.
			Document document = documentService.selectNormal(documentId);
			String disputeType = dictionaryService.getDictionaryValue(document.getDisputeType());
			String clientName = "";
			String docUserType = this.getDocUserType(req);
			// Each side's commitment names the opposite side: an applicant's file lists the
			// respondents and vice versa. Any other case user type gets an empty client name.
			if (CaseUserTypeEnum.APPLICANT.name().equals(req.getCaseUserType())) {
				clientName = repNames;
			}
			if (CaseUserTypeEnum.RESPONDENT.name().equals(req.getCaseUserType())) {
				clientName = proNames;
			}
			dataMap.put("clientName", clientName);
			dataMap.put("disputeType", DocCommonUtil.disputeTypeReplace(disputeType));
			dataMap.put("orgName", document.getOrgName());
			dataMap.put("date", Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日"));

			// Passes the person's user type, COMPANY or PERSONAL from getDocUserType, to
			// generation.
			FileObject fileObj = clerkGenerateService.generateRealFile(document, fileName, dataMap, docUserType);
			list.add(new ClerkFileObjectDTO(document.getDocTempId(), documentId, fileObj.getFileId(), fileObj));
		}
		// An empty personnel lookup yields an empty list and no files.
		return list;
	}

	/**
	 * 制作：异议书
	 */
	@Override
	public ClerkFileObjectDTO buildDissentBookInfo(Document document) {
		List<DocPersonnel> docPerLst = docPersonnelService.getByDocId(document.getId());

		// Requires exactly one personnel record; an empty list or several records fail the
		// PARAM_ERROR assertion.
		AssertUtils.assertTrue(!CollectionUtils.isEmpty(docPerLst) && docPerLst.size() == 1,
				DubboResultCodeEnums.PARAM_ERROR, "异议书相关人员信息错误");

		// Agent records are later matched to the person by agentParentId inside setClientInfo.
		List<DocPersonnel> agentLst = docPerLst.stream()
				.filter(s -> CaseUserTypeEnum.APPLICANT_AGENT.name().equals(s.getCaseUserType())
						|| CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(s.getCaseUserType()))
				.collect(Collectors.toList());

		FileObject fileObj = null;
		// The map is shared across loop iterations. With the one record allowed above, the loop
		// runs once and fileObj is that person's file.
		Map<String, Object> dataMap = new HashMap<>();
		for (DocPersonnel person : docPerLst) {
			String fileName = "异议书_" + person.getUserName() + ".pdf";
			DocumentPersonnelDTO docPerDTO = this.setClientInfo(person, agentLst);
			String nowDate = Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日");
			String docUserType = this.getDocUserType(person);
			dataMap.put("userLstC", Arrays.asList(docPerDTO));
			dataMap.put("orgName", document.getOrgName());
			dataMap.put("createDate", nowDate);
			dataMap.put("date", nowDate);
			dataMap.put("content", buildClerkContent(document.getContent()));

			fileObj = clerkGenerateService.generateRealFile(document, fileName, dataMap, docUserType);
		}
		// The returned DTO carries a null template id, unlike the other builders.
		return new ClerkFileObjectDTO(null, document.getId(), fileObj.getFileId(), fileObj);
	}

	/**
	 * 组装笔录相关人员信息
	 */
	public Map<String, Object> buildDocPersonInfo(Document document) {
		// Loads the personnel for this document id; each record becomes a DTO carrying its agent's
		// details.
		List<DocPersonnel> docPerLst = docPersonnelService.getByDocId(document.getId());

		List<DocPersonnel> agentLst = docPerLst.stream()
				.filter(s -> CaseUserTypeEnum.APPLICANT_AGENT.name().equals(s.getCaseUserType())
						|| CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(s.getCaseUserType()))
				.collect(Collectors.toList());

		List<DocumentPersonnelDTO> clientUserList = Lists.newArrayList();
		List<DocumentPersonnelDTO> applicantList = Lists.newArrayList();
		List<DocumentPersonnelDTO> respondentList = Lists.newArrayList();
		List<DocumentPersonnelDTO> mediatorList = Lists.newArrayList();
		// A person is sorted only by caseUserType. APPLICANT and RESPONDENT go to their own list
		// and to the combined userListC in loading order, titled with the enum's display name.
		// MEDIATOR goes to mediatorList without a title. Agents and other types are left out of
		// every list.
		for (DocPersonnel person : docPerLst) {
			DocumentPersonnelDTO dto = this.setClientInfo(person, agentLst);
			if (CaseUserTypeEnum.APPLICANT.name().equals(person.getCaseUserType())) {
				dto.setTitle(CaseUserTypeEnum.APPLICANT.getName());
				applicantList.add(dto);
				clientUserList.add(dto);
			}
			if (CaseUserTypeEnum.RESPONDENT.name().equals(person.getCaseUserType())) {
				dto.setTitle(CaseUserTypeEnum.RESPONDENT.getName());
				respondentList.add(dto);
				clientUserList.add(dto);
			}
			if (CaseUserTypeEnum.MEDIATOR.name().equals(person.getCaseUserType())) {
				mediatorList.add(dto);
			}
		}
		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("userListA", applicantList);
		dataMap.put("userListB", respondentList);
		dataMap.put("userListC", clientUserList);
		dataMap.put("mediatorList", mediatorList);
		return dataMap;
	}

	/**
	 * 请求内容解析成List
	 */
	private static List<String> buildClerkContent(String content) {
		List<String> conList = Lists.newArrayList();
		// Splits on "\n" only, and String.split drops trailing empty strings. So "a\nb\n\n" gives
		// ["a", "b"], while "a\n\nb" keeps an empty middle entry. A null content throws
		// NullPointerException.
		String[] con = content.split("\n");
		for (String c : con) {
			conList.add(c);
		}
		return conList;
	}

	/**
	 * 构建笔录相关人员信息
	 */
	private DocumentPersonnelDTO setClientInfo(DocPersonnel person, List<DocPersonnel> agentLst) {
		DocumentPersonnelDTO dto = new DocumentPersonnelDTO();
		// Each text field passes through XmlToDocxUtil.getString before reaching the DTO, and sex
		// becomes a display name via setSexName.
		dto.setUserOrder(person.getUserOrder());
		dto.setUserType(person.getUserType());
		dto.setActualName(XmlToDocxUtil.getString(person.getUserName()));
		// Joins the address parts with no separator, running from province through city, area and
		// street to the detailed address.
		String address = XmlToDocxUtil.getString(person.getProvName()) + XmlToDocxUtil.getString(person.getCityName())
				+ XmlToDocxUtil.getString(person.getAreaName()) + XmlToDocxUtil.getString(person.getStreetName())
				+ XmlToDocxUtil.getString(person.getAddress());
		dto.setAddress(address);
		dto.setSex(this.setSexName(person.getSex()));
		dto.setPhone(XmlToDocxUtil.getString(person.getPhone()));
		dto.setIdCard(XmlToDocxUtil.getString(person.getIdCard()));
		dto.setCorporation(XmlToDocxUtil.getString(person.getCorporation()));
		dto.setCreditCode(XmlToDocxUtil.getString(person.getCreditCode()));
		// Agent details are looked up only when the document has agent records.
		if (!CollectionUtils.isEmpty(agentLst)) {
			this.setAgentInfo(dto, person.getId(), agentLst);
		}
		return dto;
	}

	/**
	 * 构建代理人信息
	 */
	private void setAgentInfo(DocumentPersonnelDTO dto, Long personId, List<DocPersonnel> agentList) {
		// Applies every agent whose agentParentId equals personId in order, so with several
		// matches the last one overwrites the earlier ones. Agent fields are copied without
		// getString, and agent sex stays a raw code.
		for (DocPersonnel agent : agentList) {
			if (personId.equals(agent.getAgentParentId())) {
				dto.setAgentName(agent.getUserName());
				dto.setAgentPhone(agent.getPhone());
				dto.setAgentIdCard(agent.getIdCard());
				dto.setAgentSex(agent.getSex());
			}
		}
	}

	/**
	 * 设置性别
	 */
	private String setSexName(String sexCode) {
		// Maps the MALE or FEMALE code to the enum's display name; null or any other code gives an
		// empty string.
		if (UserSexEnum.MALE.name().equals(sexCode)) {
			return UserSexEnum.MALE.getName();
		}
		if (UserSexEnum.FEMALE.name().equals(sexCode)) {
			return UserSexEnum.FEMALE.getName();
		}
		return "";
	}

	/**
	 * A null user type or NATURAL_PERSON gives PERSONAL; every other non-null value gives COMPANY.
	 */
	private String getDocUserType(DocPersonnel docPersonnel) {
		return (docPersonnel.getUserType() != null && !UserTypeEnum.NATURAL_PERSON.name().equals(docPersonnel.getUserType()))
				? DocUserTypeEnum.COMPANY.name()
				: DocUserTypeEnum.PERSONAL.name();
	}
}
