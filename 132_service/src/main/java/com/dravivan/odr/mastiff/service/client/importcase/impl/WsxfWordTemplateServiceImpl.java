/*
 * Reads a .docx petition-handling form and turns it into one mediation import request.
 * parsingTempData verifies the title paragraph and a single eight-row table, then has
 * getTableCellValue2007Map fill a map from that table. toImportRequestDTO looks values up by the
 * label constants, so those labels must match the form text exactly.
 */
package com.dravivan.odr.mastiff.service.client.importcase.impl;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.service.client.importcase.TemplateService;
import com.dravivan.odr.mastiff.service.utils.ImportWordUtils;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 卫生系统 信访
 *
 */
@Service("wsxfWordTemplateService")
public class WsxfWordTemplateServiceImpl implements TemplateService<Map<String, String>> {

	private static final Logger log = LoggerFactory.getLogger(WsxfWordTemplateServiceImpl.class);
	/**
	 * These are the field labels as they appear in the form and serve as map keys. A label absent
	 * from the map gives null from the HashMap lookup, so that field is set to null.
	 */
	private static final String REGISTRANT_TIME = "收件日期";
	private static final String USER_NAME = "来信（访）人姓名";
	private static final String USER_ADDRESS = "单位及通讯地址";
	private static final String USER_PHONE = "联系电话";
	private static final String DISPUTE_CONTENT = "内容摘要";

	@Override
	public Map<String, String> parsingTempData(InputStream inputStream, String fileName) throws Exception {
		Map<String, String> map = Maps.newHashMap();
		// XWPF reads only the OOXML format, so an older binary .doc stream cannot be opened here.
		XWPFDocument xwpf = new XWPFDocument(inputStream);
		List<XWPFTable> allTables = xwpf.getTables();
		// The failure assertion fires if any one condition fails: a table count other than one, a
		// row count other than eight, or a first paragraph that does not start with the spaced
		// title.
		if (allTables.size() != 1 || allTables.get(0).getRows().size() != 8 || !xwpf.getParagraphs().get(0).getText().startsWith("信 访 件 批 办 单")) {
			AssertUtils.assertTrue(false, ErrorCode.TEMPLATE_PARSING_FAIL, "模板解析失败,请确认模板【#fileName#】是否正确".replace("#fileName#", fileName));
		}
		getTableCellValue2007Map(allTables.get(0), map);
		return map;
	}

	@Override
	public List<MediationImportCaseRequestDTO> toImportRequestDTO(Map<String, String> map) {
		List<MediationImportCaseRequestDTO> reqList = Lists.newArrayList();
		MediationImportCaseRequestDTO req = ImportWordUtils.initAddressMediationCaseRequestDTO();
		req.setDisputeContent(map.get(DISPUTE_CONTENT));
		req.setRegistrantTime(map.get(REGISTRANT_TIME));
		req.setDisputeTypeCode("MEDICAL_TANGLE");
		req.setMediationType(MediationTypeEnum.ADMINISTRATION_MEDIATION);

		List<SaveCaseUserRequestDTO> applyUserList = Lists.newArrayList();
		SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();
		applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
		applyUser.setUserType(UserTypeEnum.NATURAL_PERSON);
		applyUser.setOrder(1);
		applyUser.setUserName(map.get(USER_NAME));
		setUserPhone(applyUser, map.get(USER_PHONE));
		// The contact address taken from the form is stored on the applicant, not on the request.
		applyUser.setAddress(map.get(USER_ADDRESS));
		applyUserList.add(applyUser);
		req.setApplyUserList(applyUserList);
		reqList.add(req);
		return reqList;
	}
}
