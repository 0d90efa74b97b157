/*
 * Parses a binary Word referral form into one import request. The document text must contain the
 * expected form title, and six fixed cells of its first table are read into a list of strings.
 * That list is mapped by position into a request with a single natural-person applicant, fixed as
 * a medical dispute under administrative mediation.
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
 * 便民电话-转办单 模板解析服务
 *
 */
@Service("bmdhWordTemplateService")
public class BmdhWordTemplateServiceImpl implements TemplateService<List<String>> {

    private static final Logger log = LoggerFactory.getLogger(BmdhWordTemplateServiceImpl.class);


    @Override
    public List<String> parsingTempData(InputStream inputStream, String fileName) throws Exception {
        POIFSFileSystem pfs = new POIFSFileSystem(inputStream);
        HWPFDocument hwpf = new HWPFDocument(pfs);
        Range range = hwpf.getRange();
        TableIterator it = new TableIterator(range);
        // The title check runs before any table is read, so a file of the wrong form fails with
        // TEMPLATE_PARSING_FAIL naming the file.
        AssertUtils.assertTrue(hwpf.getText().toString().contains("石景山区便民电话转办单"),
            ErrorCode.TEMPLATE_PARSING_FAIL, "模板解析失败,请确认模板【#fileName#】是否正确".replace("#fileName#", fileName));
        // 待读取单元格的位置（行号、列号，均从1开始）
        int[][] tabIndexArr = {{1, 2}, {1, 4}, {1, 6}, {2, 2}, {2, 4}, {6, 2}};
        // Only the first table is used. A document with no table returns null, which makes
        // toImportRequestDTO fail on its first get, so the default entry method returns null.
        if (it.hasNext()) {
            Table tb = it.next();
            // The table is accepted when it has 10 rows or its first row has 6 cells.
            AssertUtils.assertTrue((tb.numRows() == 10 || tb.getRow(0).numCells() == 6), ErrorCode.TEMPLATE_PARSING_FAIL,
                "模板解析失败,请确认模板【#fileName#】是否正确".replace("#fileName#", fileName));
            return this.getTableCellValue2003(tb, tabIndexArr);
        } else {
            return null;
        }
    }


    @Override
    public List<MediationImportCaseRequestDTO> toImportRequestDTO(List<String> caseInfos) {
        List<MediationImportCaseRequestDTO> reqList = Lists.newArrayList();
        MediationImportCaseRequestDTO req = ImportWordUtils.initAddressMediationCaseRequestDTO();
        req.setDisputeContent(caseInfos.get(5));
        req.setRegistrantTime(caseInfos.get(1));
        req.setOriginalCaseNo(caseInfos.get(0));
        req.setProcessingOrgName(caseInfos.get(4));
        req.setDisputeTypeCode(com.dravivan.odr.consultancy.enums.DisputeTypeEnum.MEDICAL_TANGLE);
        req.setMediationType(MediationTypeEnum.ADMINISTRATION_MEDIATION);
        List<SaveCaseUserRequestDTO> applyUserList = Lists.newArrayList();
        SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();
        applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
        applyUser.setUserType(UserTypeEnum.NATURAL_PERSON);
        applyUser.setOrder(1);
        applyUser.setUserName(caseInfos.get(2));
        this.setUserPhone(applyUser, caseInfos.get(3));
        applyUserList.add(applyUser);
        req.setApplyUserList(applyUserList);
        reqList.add(req);
        return reqList;
    }


}
