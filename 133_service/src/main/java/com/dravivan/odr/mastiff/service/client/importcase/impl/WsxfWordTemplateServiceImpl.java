/*
 * Reads a Word (.docx) petition approval form with Apache POI. It checks that the form has exactly
 * one table of eight rows and the expected title paragraph, then hands that table to
 * getTableCellValue2007Map to fill the returned map. toImportRequestDTO looks up five label
 * constants in that map to build one mediation import request with a single natural-person
 * applicant. The constants must therefore match the keys the table produces.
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

import lombok.extern.slf4j.Slf4j;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.springframework.stereotype.Service;

@Slf4j
@Service("wsxfWordTemplateService")
public class WsxfWordTemplateServiceImpl implements TemplateService<Map<String, String>> {

    /**
     * Each constant is label text from the form's table and is used as a map key. A key that is
     * absent from the map leaves the matching request field null.
     */
    private static final String REGISTRANT_TIME = "收件日期";
    private static final String USER_NAME = "来信（访）人姓名";
    private static final String USER_ADDRESS = "单位及通讯地址";
    private static final String USER_PHONE = "联系电话";
    private static final String DISPUTE_CONTENT = "内容摘要";

    @Override
    public Map<String, String> parsingTempData(InputStream inputStream, String fileName) throws Exception {
        Map<String, String> map = Maps.newHashMap();
        // XWPFDocument reads only the OOXML .docx format, so an older .doc file fails here before
        // any template check.
        XWPFDocument xwpf = new XWPFDocument(inputStream);
        List<XWPFTable> allTables = xwpf.getTables();
        // 校验表格个数及行数
        if (allTables.size() != 1 || allTables.get(0).getRows().size() != 8) {
            // More than one table, no table, or any row count other than 8 reports
            // TEMPLATE_PARSING_FAIL with the file name.
            AssertUtils.assertTrue(false, ErrorCode.TEMPLATE_PARSING_FAIL, MastiffMessages.getTemplateParsingFail(fileName));
        }
        // 校验标题
        if (!xwpf.getParagraphs().get(0).getText().startsWith("信 访 件 批 办 单")) {
            // The first paragraph of the document body must start with the spaced-out title text.
            AssertUtils.assertTrue(false, ErrorCode.TEMPLATE_PARSING_FAIL, MastiffMessages.getTemplateParsingFail(fileName));
        }
        // Only the single checked table is read, and the map it fills is returned unchanged.
        getTableCellValue2007Map(allTables.get(0), map);
        return map;
    }

    @Override
    public List<MediationImportCaseRequestDTO> toImportRequestDTO(Map<String, String> map) {
        List<MediationImportCaseRequestDTO> reqList = Lists.newArrayList();
        // Starts from the shared initial request and overwrites only the fields below. Unlike the
        // 12320 Excel import, it sets no original case number or processing organisation.
        MediationImportCaseRequestDTO req = ImportWordUtils.initAddressMediationCaseRequestDTO();
        // 1、案件信息
        // 纠纷内容
        req.setDisputeContent(map.get(DISPUTE_CONTENT));
        // 接收时间
        req.setRegistrantTime(map.get(REGISTRANT_TIME));
        // 纠纷类型 --必填
        req.setDisputeTypeCode(DisputeTypeEnum.MEDICAL_TANGLE);
        // 调解类型
        req.setMediationType(MediationTypeEnum.ADMINISTRATION_MEDIATION);

        // 2、申请人信息
        List<SaveCaseUserRequestDTO> applyUserList = Lists.newArrayList();
        // There is exactly one applicant, a natural person with order 1. The address comes from
        // the form, and no sex is set.
        SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();
        applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
        applyUser.setUserType(UserTypeEnum.NATURAL_PERSON);
        applyUser.setOrder(1);
        // 来信（访）人姓名
        applyUser.setUserName(map.get(USER_NAME));
        // 电话
        setUserPhone(applyUser,map.get(USER_PHONE));
        // 地址
        applyUser.setAddress(map.get(USER_ADDRESS));
        applyUserList.add(applyUser);
        req.setApplyUserList(applyUserList);
        reqList.add(req);
        // This is always a one-element list, because one form yields one case.
        return reqList;
    }
}
