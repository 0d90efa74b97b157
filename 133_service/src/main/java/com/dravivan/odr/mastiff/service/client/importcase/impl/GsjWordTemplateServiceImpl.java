/*
 * Parses a .docx form through POI's XWPF model into one import-case request. parsingTempData
 * validates the first header and the table count, stores the header's digits as the original case
 * number, flattens label/value cells of the first four tables into one map, and scans the last
 * table for the processing organisation. toImportRequestDTO then reads that map by the label
 * constants below to build a natural-person applicant and a juridical-person respondent.
 */
package com.dravivan.odr.mastiff.service.client.importcase.impl;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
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
import org.apache.poi.xwpf.usermodel.XWPFHeader;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("gsjWordTemplateService")
public class GsjWordTemplateServiceImpl implements TemplateService<Map<String, String>> {

	private static final Logger log = LoggerFactory.getLogger(GsjWordTemplateServiceImpl.class);
	
	/**
	 * Key for the number taken from the header, not from a table label.
	 */
	private final static String ORIGINAL_CASE_NO = "原编号";

	/**
	 * The remaining constants must equal a label cell's text after trimming, or the matching field
	 * is left null.
	 */
	private final static String USER_NAME = "姓名";
	private final static String USER_SEX = "提供方性别";
	private final static String USER_PHONE = "联系电话";
	private final static String ID_CARD = "证件号码";

	private final static String RESPONDENT_USER_NAME = "主体名称";
	private final static String RESPONDENT_PHONE = "主体联系电话";
	private final static String CREDIT_CODE = "统一社会信用代码";
	private final static String RESPONDENT_ADDRESS = "注册地址";

	private final static String REGISTRANT = "登记人";
	private final static String REGISTRANT_TIME = "登记时间";
	
	private final static String APPEAL = "投诉要求";
	private final static String DISPUTE_CONTENT = "简要情况";
	
	private final static String PROCESSING_ORG_NAME = "原处理机构";
	
	@Override
	public Map<String, String> parsingTempData(InputStream inputStream, String fileName) throws Exception {
		
		Map<String, String> map = Maps.newHashMap();
		
		XWPFDocument xwpf = new XWPFDocument(inputStream);
		
		List<XWPFTable> allTables = xwpf.getTables();
		
		List<XWPFHeader> headerList = xwpf.getHeaderList();
		// Any of three conditions fails the template: no header, a first header whose text does
		// not start with the fixed prefix, or fewer than four tables, since indexes 0 to 3 are
		// read below.
		if (CollectionUtils.isEmpty(headerList) 
				|| !headerList.get(0).getText().startsWith("登记单编号") 
				|| allTables.size() < 4) {
			AssertUtils.assertTrue(false, ErrorCode.TEMPLATE_PARSING_FAIL, 
					MastiffMessages.getTemplateParsingFail(fileName));
		}
		
		// Every non-digit is stripped, so header text such as "登记单编号: A12-345" gives "12345".
		map.put(ORIGINAL_CASE_NO, headerList.get(0).getText().replaceAll("[^0-9]", ""));
		
		getTableCellValue2007Map(allTables.get(1), map);
        getTableCellValue2007Map(allTables.get(2), map);
        getTableCellValue2007Map(allTables.get(3), map);
        // Table 0 is flattened last, so where it repeats a label found in tables 1 to 3, its value
        // wins.
        getTableCellValue2007Map(allTables.get(0), map);

        String mediationOrg = null;
		// The last table may be one already flattened; it is scanned again for a cell whose
		// untrimmed text is exactly 处理, and the cell to its left is taken as the processing
		// organisation.
		XWPFTable nextTable = allTables.get(allTables.size() - 1);
		List<XWPFTableRow> rows = nextTable.getRows();
		for (int r = 0; r < rows.size(); r++) {
			XWPFTableRow row = rows.get(r);
			List<XWPFTableCell> cells = row.getTableCells();
			for (int c = 0; c < cells.size(); c++) {
			    XWPFTableCell cell = cells.get(c);
			    if ("处理".equals(cell.getText())) {
                    mediationOrg = cells.get(c - 1).getText();
                    map.put(PROCESSING_ORG_NAME, mediationOrg);
                    // break leaves only the cell loop, so later rows are still scanned and a later
                    // match overwrites the earlier one.
                    break;
                }
			}
		}

		return map;
	}

	/**
	 * Labels absent from the map leave their fields null; the request is fixed to the
	 * consumption-rights dispute type and administration mediation.
	 */
	@Override
	public List<MediationImportCaseRequestDTO> toImportRequestDTO(Map<String, String> map) {
		
		List<MediationImportCaseRequestDTO> reqList = Lists.newArrayList();
		MediationImportCaseRequestDTO req = ImportWordUtils.initAddressMediationCaseRequestDTO();
		
		req.setDisputeContent(map.get(DISPUTE_CONTENT));
		req.setAppeal(map.get(APPEAL));
		req.setRegistrant(map.get(REGISTRANT));
		req.setRegistrantTime(map.get(REGISTRANT_TIME));
		req.setProcessingOrgName(map.get(PROCESSING_ORG_NAME));
		req.setDisputeTypeCode(DisputeTypeEnum.CONSUMPTION_RIGHTS);
		req.setMediationType(MediationTypeEnum.ADMINISTRATION_MEDIATION);
		req.setOriginalCaseNo(map.get(ORIGINAL_CASE_NO));
		
		// 申请人
		List<SaveCaseUserRequestDTO> applyUserList = Lists.newArrayList();

		SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();
		applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
		applyUser.setUserType(UserTypeEnum.NATURAL_PERSON);
		applyUser.setOrder(1);
		applyUser.setUserName(map.get(USER_NAME));
		// Sex and phone pass through the shared helpers, so a mobile number lands in phone and any
		// other number in telephone.
		setUserSex(applyUser,map.get(USER_SEX));
		setUserPhone(applyUser,map.get(USER_PHONE));
		applyUser.setIdCard(map.get(ID_CARD));
		applyUserList.add(applyUser);
		req.setApplyUserList(applyUserList);
		
		// 被申请人
		List<SaveCaseUserRequestDTO> respondentUserList = Lists.newArrayList();

		SaveCaseUserRequestDTO respondentUser = new SaveCaseUserRequestDTO();
		respondentUser.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
		respondentUser.setUserType(UserTypeEnum.JURIDICAL_PERSON);
		respondentUser.setOrder(1);
		respondentUser.setUserName(map.get(RESPONDENT_USER_NAME));
		respondentUser.setCreditCode(map.get(CREDIT_CODE));
		respondentUser.setAddress(map.get(RESPONDENT_ADDRESS));
		// The respondent's number is routed the same way between phone and telephone.
		setUserPhone(respondentUser,map.get(RESPONDENT_PHONE));
		respondentUserList.add(respondentUser);
		req.setRespondentUserList(respondentUserList);
		
		reqList.add(req);
				
		return reqList;
	}

}
