/*
 * Reads the first sheet of a 12320 hotline Excel form as rows of cell strings, checks its fixed
 * layout, and copies seven cells at fixed row and column positions into an ordered list.
 * toImportRequestDTO then turns that list into one mediation import request with one
 * natural-person applicant, reading the values back by index. The order built in parsingTempData
 * and the indexes read in toImportRequestDTO must therefore change together. The dispute type and
 * mediation type are fixed values, not taken from the file.
 */
package com.dravivan.odr.mastiff.service.client.importcase.impl;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.metadata.Sheet;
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

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 12320 Excel模板案件导入
 */
@Slf4j
@Service("one2320ExcelTemplateService")
public class One2320ExcelTemplateServiceImpl implements TemplateService<List<String>> {

    @Override
    public List<String> parsingTempData(InputStream inputStream, String fileName){
        // Sheet(1, 0) selects the first sheet with zero header rows, so the title row stays at
        // index 0 and every row index below counts from the sheet's first row.
        List<Object> excelDataList = EasyExcelFactory.read(new BufferedInputStream(inputStream), new Sheet(1, 0));
        if(CollectionUtils.isEmpty(excelDataList)){
            // An empty sheet yields null rather than an empty list, so callers must check for null
            // before calling toImportRequestDTO.
            return null;
        }
        // Unchecked cast: each row returned by the reader is treated as a list of cell texts.
        List<List<String>> dataList = excelDataList.stream().map(d -> (List<String>) d).collect(Collectors.toList());
        // 第一行
        List<String> oneLine = dataList.get(0);
        // 总行数校验
        if(dataList.size() <20){
            // Requiring at least 20 rows also keeps the fixed row indexes used below, which go up
            // to 16, inside the list.
            AssertUtils.assertTrue(false, ErrorCode.TEMPLATE_PARSING_FAIL,
                    MastiffMessages.getTemplateParsingFail(fileName));
        }
        // Index 15 is the sixteenth row, and its first cell must start with the handling-form
        // heading.
        List<String> line15 = dataList.get(15);
        // 固定格式比对
        if(oneLine.size()!=6 || !oneLine.get(0).startsWith("北京市卫生计生热线（12320）服务中心")
                || !line15.get(0).startsWith("处理单")){
            // The title row must have exactly six cells and start with the hotline centre's name.
            // Either mismatch reports TEMPLATE_PARSING_FAIL with the file name.
            AssertUtils.assertTrue(false, ErrorCode.TEMPLATE_PARSING_FAIL,
                    MastiffMessages.getTemplateParsingFail(fileName));
        }
        // list顺序 - 受理编号，纠纷简述，性别，姓名，电话，机构，接受时间
        List<String> list = Lists.newArrayList();
        // 第4行 受理编号
        list.add(dataList.get(3).get(4));
        // 第14行 纠纷简述
        list.add(dataList.get(13).get(1));
        // 第七行 性别
        list.add(dataList.get(6).get(3));
        // 第七行 姓名
        list.add(dataList.get(6).get(1));
        // 第8行 电话
        list.add(dataList.get(7).get(1));
        // 第17行 机构
        list.add(dataList.get(16).get(3));
        // 第17行 接受时间
        list.add(dataList.get(16).get(5));
        // The list always holds seven entries, in the order toImportRequestDTO reads them back by
        // index.
        return list;
    }

    @Override
    public List<MediationImportCaseRequestDTO> toImportRequestDTO(List<String> caseInfos) {
        List<MediationImportCaseRequestDTO> reqList = Lists.newArrayList();

        // Starts from the shared initial request built by ImportWordUtils and overwrites only the
        // fields set below.
        MediationImportCaseRequestDTO req = ImportWordUtils.initAddressMediationCaseRequestDTO();
        // 原始案件编号
        req.setOriginalCaseNo(caseInfos.get(0));
        // 争议内容
        req.setDisputeContent(caseInfos.get(1));
        // 接受时间
        req.setRegistrantTime(caseInfos.get(6));
        // 纠纷类型
        req.setDisputeTypeCode(DisputeTypeEnum.MEDICAL_TANGLE);
        // 调解类型
        req.setMediationType(MediationTypeEnum.ADMINISTRATION_MEDIATION);
        // 受理机构
        req.setProcessingOrgName(caseInfos.get(5));

        // Only one applicant is built, from list indexes 2 to 4 (sex, name, phone). Index 5, the
        // organisation, was already used as the processing organisation.
        List<SaveCaseUserRequestDTO> applyUserList = Lists.newArrayList();
        // 申请人
        SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();
        // The hotline caller is recorded as the applicant and as a natural person with order 1. No
        // other party is added.
        applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
        applyUser.setUserType(UserTypeEnum.NATURAL_PERSON);
        applyUser.setOrder(1);
        // 姓名
        applyUser.setUserName(caseInfos.get(3));
        // 性别
        setUserSex(applyUser,caseInfos.get(2));
        // 电话
        setUserPhone(applyUser,caseInfos.get(4));
        applyUserList.add(applyUser);
        req.setApplyUserList(applyUserList);
        // This is always a one-element list, because one sheet describes one case.
        reqList.add(req);
        return reqList;
    }
}
