/*
 * Parses a binary Word (.doc) form through POI's HWPF model into one import-case request.
 * parsingTempData checks the whole document text for a fixed title, then reads six fixed cells
 * from the first table into a list ordered by position; toImportRequestDTO maps those positions
 * onto a request with a single natural-person applicant, a medical dispute type and administration
 * mediation.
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

@Service("bmdhWordTemplateService")
public class BmdhWordTemplateServiceImpl implements TemplateService<List<String>> {

	private static final Logger log = LoggerFactory.getLogger(BmdhWordTemplateServiceImpl.class);
	
	@Override
	public List<String> parsingTempData(InputStream inputStream, String fileName) throws Exception {

		POIFSFileSystem pfs = new POIFSFileSystem(inputStream);
		
		HWPFDocument hwpf = new HWPFDocument(pfs);
		
		Range range = hwpf.getRange();
		
		TableIterator it = new TableIterator(range);
		
		// The title check runs on the full text before any table is read, so a document lacking
		// the phrase fails even if its table layout fits.
		AssertUtils.assertTrue(hwpf.getText().toString().contains("石景山区便民电话转办单"), 
				ErrorCode.TEMPLATE_PARSING_FAIL, MastiffMessages.getTemplateParsingFail(fileName));

		// 台账单元格位置索引
		int[][] tabIndexArr = {{1,2},{1,4},{1, 6},{2, 2},{2, 4},{6, 2}};
		// The six positions become list indexes 0 to 5, e.g. {1,4}, row 1 column 4, becomes index
		// 1, the registration time.
		if (it.hasNext()) {
			
			// The layout check below passes if either condition holds: ten rows, or six cells in
			// the first row.
			Table tb = it.next();
			//判断当前模板的表格的规范，如果不相符则抛出异常
			AssertUtils.assertTrue(tb.numRows() == 10 || tb.getRow(0).numCells() == 6, ErrorCode.TEMPLATE_PARSING_FAIL,
					MastiffMessages.getTemplateParsingFail(fileName));
			
			return getTableCellValue2003(tb, tabIndexArr);
		}
		
		// A document with no table yields null instead of a list.
		return null;
	}

	@Override
	public List<MediationImportCaseRequestDTO> toImportRequestDTO(List<String> caseInfos) {

		List<MediationImportCaseRequestDTO> reqList = Lists.newArrayList();
		MediationImportCaseRequestDTO req = ImportWordUtils.initAddressMediationCaseRequestDTO();

		// Index mapping: 0 case number, 1 registration time, 2 applicant name, 3 applicant phone,
		// 4 processing organisation, 5 dispute content.
		req.setDisputeContent(caseInfos.get(5));
		req.setRegistrantTime(caseInfos.get(1));
		req.setOriginalCaseNo(caseInfos.get(0));
		req.setProcessingOrgName(caseInfos.get(4));
		req.setDisputeTypeCode(DisputeTypeEnum.MEDICAL_TANGLE);
		req.setMediationType(MediationTypeEnum.ADMINISTRATION_MEDIATION);

		// 申请人
		List<SaveCaseUserRequestDTO> applyUserList = Lists.newArrayList();

		SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();
		applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
		applyUser.setUserType(UserTypeEnum.NATURAL_PERSON);
		applyUser.setOrder(1);
		applyUser.setUserName(caseInfos.get(2));
		setUserPhone(applyUser, caseInfos.get(3));
		applyUserList.add(applyUser);
		req.setApplyUserList(applyUserList);

		reqList.add(req);
		return reqList;
	}

}
