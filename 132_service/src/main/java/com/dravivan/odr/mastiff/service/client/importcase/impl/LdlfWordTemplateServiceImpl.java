/*
 * Reads a legacy binary Word (.doc) visitor-registration form and turns it into a single mediation
 * import request. parsingTempData checks the form title and the first table's shape, then pulls
 * four cell values from that table in a fixed order. toImportRequestDTO reads them back by
 * position, so both methods must agree on that order.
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

import java.io.InputStream;
import java.util.List;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.usermodel.Range;
import org.apache.poi.hwpf.usermodel.Table;
import org.apache.poi.hwpf.usermodel.TableIterator;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 来电来访
 *
 */
@Service("ldlfWordTemplateService")
public class LdlfWordTemplateServiceImpl implements TemplateService<List<String>> {

	private static final Logger log = LoggerFactory.getLogger(LdlfWordTemplateServiceImpl.class);

	@Override
	public List<String> parsingTempData(InputStream inputStream, String fileName) throws Exception {
		// HWPF handles only the older OLE2 Word format, so a .docx stream cannot be opened this
		// way.
		POIFSFileSystem pfs = new POIFSFileSystem(inputStream);
		HWPFDocument hwpf = new HWPFDocument(pfs);
		Range range = hwpf.getRange();
		// Only the first table returned by the iterator is read, and any later tables are ignored.
		TableIterator it = new TableIterator(range);
		AssertUtils.assertTrue(hwpf.getText().toString().contains("信访登记表"), ErrorCode.TEMPLATE_PARSING_FAIL, "模板解析失败,请确认模板【#fileName#】是否正确".replace("#fileName#", fileName));
		// Four index pairs are handed to getTableCellValue2003. toImportRequestDTO reads the
		// result by position: 0 is the applicant name, 1 the phone, 2 the registrant time and 3
		// the dispute content. Reordering these pairs changes which cell feeds which field.
		int[][] tabIndexArr = {{1, 2}, {2, 4}, {4, 2}, {5, 1}};
		if (it.hasNext()) {
			Table tb = it.next();
			AssertUtils.assertTrue((tb.numRows() == 8 || tb.getRow(0).numCells() == 6), ErrorCode.TEMPLATE_PARSING_FAIL, "模板解析失败,请确认模板【#fileName#】是否正确".replace("#fileName#", fileName));
			return getTableCellValue2003(tb, tabIndexArr);
		}
		// A document with no table yields null rather than an empty list.
		return null;
	}

	@Override
	public List<MediationImportCaseRequestDTO> toImportRequestDTO(List<String> caseInfos) {
		List<MediationImportCaseRequestDTO> reqList = Lists.newArrayList();
		MediationImportCaseRequestDTO req = ImportWordUtils.initAddressMediationCaseRequestDTO();
		req.setDisputeContent(caseInfos.get(3));
		req.setRegistrantTime(caseInfos.get(2));
		// Every form from this template is filed under the same dispute type and as administration
		// mediation.
		req.setDisputeTypeCode("MEDICAL_TANGLE");
		req.setMediationType(MediationTypeEnum.ADMINISTRATION_MEDIATION);

		List<SaveCaseUserRequestDTO> applyUserList = Lists.newArrayList();
		SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();
		applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
		applyUser.setUserType(UserTypeEnum.NATURAL_PERSON);
		applyUser.setOrder(1);
		applyUser.setUserName(caseInfos.get(0));
		setUserPhone(applyUser, caseInfos.get(1));
		applyUserList.add(applyUser);
		req.setApplyUserList(applyUserList);
		reqList.add(req);
		return reqList;
	}
}
