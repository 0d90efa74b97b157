/*
 * Parses a .docx complaint registration form into one import request. Reading fills a single
 * label-to-value map: the header supplies the case number, the first four tables supply
 * label/value cell pairs, and the last table supplies the processing organisation. The mapping
 * step then looks labels up through the constants below. It builds a consumer-rights case with one
 * natural-person applicant and one juridical-person respondent.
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
import org.apache.poi.xwpf.usermodel.XWPFHeader;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 工商局模板解析服务
 *
 */
@Service("gsjWordTemplateService")
public class GsjWordTemplateServiceImpl implements TemplateService<Map<String, String>> {

    private static final Logger log = LoggerFactory.getLogger(GsjWordTemplateServiceImpl.class);
    /**
     * Each constant must equal a cell label exactly after trimming, or the matching request field
     * stays null.
     */
    private static final String ORIGINAL_CASE_NO = "原编号";
    private static final String USER_NAME = "姓名";
    private static final String USER_SEX = "提供方性别";
    private static final String USER_PHONE = "联系电话";
    private static final String ID_CARD = "证件号码";
    private static final String RESPONDENT_USER_NAME = "主体名称";
    private static final String RESPONDENT_PHONE = "主体联系电话";
    private static final String CREDIT_CODE = "统一社会信用代码";
    private static final String RESPONDENT_ADDRESS = "注册地址";
    private static final String REGISTRANT = "登记人";
    private static final String REGISTRANT_TIME = "登记时间";
    private static final String APPEAL = "投诉要求";
    private static final String DISPUTE_CONTENT = "简要情况";
    private static final String PROCESSING_ORG_NAME = "原处理机构";


    @Override
    public Map<String, String> parsingTempData(InputStream inputStream, String fileName) throws Exception {
        Map<String, String> map = Maps.newHashMap();
        XWPFDocument xwpf = new XWPFDocument(inputStream);
        List<XWPFTable> allTables = xwpf.getTables();
        List<XWPFHeader> headerList = xwpf.getHeaderList();
        // The document is rejected with TEMPLATE_PARSING_FAIL when it has no header, when its
        // first header does not start with the registration-number label, or when it has fewer
        // than four tables.
        if (CollectionUtils.isEmpty(headerList) || !headerList.get(0).getText().startsWith("登记单编号") || allTables.size() < 4) {
            AssertUtils.assertTrue(false, ErrorCode.TEMPLATE_PARSING_FAIL,
                "模板解析失败,请确认模板【#fileName#】是否正确".replace("#fileName#", fileName));
        }
        // Only the digits of the header text are kept, so a header reading 登记单编号: 12-34 gives
        // 1234. A table cell labelled 原编号, read below, would replace this value.
        map.put(ORIGINAL_CASE_NO, headerList.get(0).getText().replaceAll("[^0-9]", ""));

        this.getTableCellValue2007Map(allTables.get(1), map);
        this.getTableCellValue2007Map(allTables.get(2), map);
        this.getTableCellValue2007Map(allTables.get(3), map);
        // Table 0 is read last, so where it repeats a label from tables 1 to 3, its value wins.
        this.getTableCellValue2007Map(allTables.get(0), map);

        String mediationOrg = null;
        // With exactly four tables this is table 3 again, which was already read above.
        XWPFTable nextTable = allTables.get(allTables.size() - 1); //最后一个表格
        List<XWPFTableRow> rows = nextTable.getRows();
        for (int r = 0; r < rows.size(); r++) {
            XWPFTableRow row = rows.get(r);
            List<XWPFTableCell> cells = row.getTableCells();
            for (int c = 0; c < cells.size(); c++) {
                XWPFTableCell cell = cells.get(c);
                // A cell whose text is exactly 处理 marks the cell to its left as the processing
                // organisation, stored untrimmed. The break leaves only the current row, so a
                // later matching row overwrites the value.
                if ("处理".equals(cell.getText())) {
                    mediationOrg = cells.get(c - 1).getText();
                    map.put(PROCESSING_ORG_NAME, mediationOrg);
                    break;
                }
            }
        }
        return map;
    }

    @Override
    public List<MediationImportCaseRequestDTO> toImportRequestDTO(Map<String, String> map) {
        List<MediationImportCaseRequestDTO> reqList = Lists.newArrayList();
        MediationImportCaseRequestDTO req = ImportWordUtils.initAddressMediationCaseRequestDTO();
        req.setDisputeContent(map.get(DISPUTE_CONTENT));
        req.setAppeal(map.get(APPEAL));
        req.setRegistrant(map.get(REGISTRANT));
        req.setRegistrantTime(map.get(REGISTRANT_TIME));
        req.setProcessingOrgName(map.get(PROCESSING_ORG_NAME));
        req.setDisputeTypeCode(com.dravivan.odr.consultancy.enums.DisputeTypeEnum.CONSUMPTION_RIGHTS);
        req.setMediationType(MediationTypeEnum.ADMINISTRATION_MEDIATION);
        req.setOriginalCaseNo(map.get(ORIGINAL_CASE_NO));
        List<SaveCaseUserRequestDTO> applyUserList = Lists.newArrayList();
        SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();
        applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
        applyUser.setUserType(UserTypeEnum.NATURAL_PERSON);
        applyUser.setOrder(1);
        applyUser.setUserName(map.get(USER_NAME));
        this.setUserSex(applyUser, map.get(USER_SEX));
        this.setUserPhone(applyUser, map.get(USER_PHONE));
        applyUser.setIdCard(map.get(ID_CARD));
        applyUserList.add(applyUser);
        req.setApplyUserList(applyUserList);
        // The respondent is always a juridical person carrying the entity name, credit code,
        // registered address and entity phone.
        List<SaveCaseUserRequestDTO> respondentUserList = Lists.newArrayList();
        SaveCaseUserRequestDTO respondentUser = new SaveCaseUserRequestDTO();
        respondentUser.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
        respondentUser.setUserType(UserTypeEnum.JURIDICAL_PERSON);
        respondentUser.setOrder(1);
        respondentUser.setUserName(map.get(RESPONDENT_USER_NAME));
        respondentUser.setCreditCode(map.get(CREDIT_CODE));
        respondentUser.setAddress(map.get(RESPONDENT_ADDRESS));
        this.setUserPhone(respondentUser, map.get(RESPONDENT_PHONE));
        respondentUserList.add(respondentUser);
        req.setRespondentUserList(respondentUserList);
        reqList.add(req);
        return reqList;
    }


}
