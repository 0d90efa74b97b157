/*
 * Turns an uploaded Excel workbook in the org-center template into mediation case import requests,
 * through two calls made in order. parsingTempData reads the first sheet and checks that the
 * non-empty cells of the second row match a fixed 42-name header sequence. It keeps each later row
 * that has exactly 44 cells and a non-null first cell. toImportRequestDTO then maps each kept row,
 * by fixed column index, into a MediationImportCaseRequestDTO with one applicant, one respondent,
 * an optional agent for each, dispute fields and an organisation name. No state is kept between
 * calls, and getCardType supplies a default card type for blank cells.
 */
package com.dravivan.odr.mastiff.service.client.importcase.impl;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.metadata.Sheet;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.CaseImportCategoryBigEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.service.client.importcase.TemplateService;
import com.dravivan.odr.mastiff.service.utils.ImportWordUtils;
import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("orgCenterTemplateService")
public class OrgCenterTemplateServiceImpl implements TemplateService<List<List<String>>> {

    private static final Logger log = LoggerFactory.getLogger(OrgCenterTemplateServiceImpl.class);

    /**
     * 解析第一个sheet页
     */
    @Override
    public List<List<String>> parsingTempData(InputStream inputStream, String fileName) {
        /*
         * 1.读取buffer流
         * 2.解析excel数据
         * 3.处理得到的数据
         */

        List<List<String>> caseList = Lists.newArrayList();

        // Sheet(1, 0) selects the first sheet with zero head lines, so both header rows come back
        // as ordinary rows at index 0 and 1 and are skipped by hand below.
        List<Object> excelDataList = EasyExcelFactory.read(new BufferedInputStream(inputStream), new Sheet(1, 0));

        // An empty sheet yields null rather than an empty list, so callers must check for null.
        if (CollectionUtils.isEmpty(excelDataList)) {
            return null;
        }

        // Each row is cast to a list of cell strings, which relies on the reader returning rows as
        // lists.
        List<List<String>> dataList = excelDataList.stream().map(d -> ((List<String>) d)).collect(Collectors.toList());

        //第二行为小表头
        List<String> smallTitleLine = dataList.get(1);

        //表头固定写在代码中,去掉空单元格后逐项比对
        smallTitleLine.removeAll(Collections.singleton(null));
        // Joining with hyphens lets a single string comparison check both the names and their
        // order. A header with extra blank cells still passes because nulls were removed first,
        // but a renamed or reordered column does not.
        String allSmallTitleName = Joiner.on("-").join(smallTitleLine);

        // Both the count and the joined text must match; the data rows below must have 44 cells,
        // two more than the 42 names checked here.
        if (smallTitleLine.size() != 42 || !"申请人类型-申请人姓名-信用代码-法定代表人-国籍-民族-联系电话-性别-证件类型-证件号-详细地址-代理人委托类型-代理人姓名-代理人性别-联系电话-国籍-民族-证件类型-证件号-被申请人类型-被申请人姓名-信用代码-法定代表人-国籍-民族-联系电话-性别-证件类型-证件号-详细地址-代理人委托类型-代理人姓名-代理人性别-联系电话-国籍-民族-证件类型-证件号-纠纷类型-纠纷金额-纠纷描述-我的诉求".equals(allSmallTitleName)) {
            // On a header mismatch, TEMPLATE_PARSING_FAIL is raised through AssertUtils with a
            // message built from the file name.
            AssertUtils.assertTrue(false, ErrorCode.TEMPLATE_PARSING_FAIL, MastiffMessages.getTemplateParsingFail(fileName));
        }

        //从第三行(index=2)开始遍历,前两行为表头
        for (int i = 2; i < dataList.size(); i++) {
            List<String> line = dataList.get(i);
            // Rows of any other length, or with a null first cell, are dropped without error. For
            // example, a 43-cell row is silently skipped.
            if(line.size() == 44 && line.get(0) != null) {
                ArrayList<String> rowCells = new ArrayList<>();
                // Copies cells 0 to 43 into a new list, so the result does not share the reader's
                // row lists.
                for (int cellNum = 0; cellNum <= 43; cellNum++) {
                    String cellVal = line.get(cellNum);
                    rowCells.add(cellVal);
                }
                caseList.add(rowCells);
            }
        }
        return caseList;
    }

    /**
     * Expects rows shaped like parsingTempData output, with at least 44 cells each; a shorter row
     * makes get throw IndexOutOfBoundsException. Columns: 0 original case number, 1–11 applicant,
     * 12–19 applicant agent, 20–30 respondent, 31–38 respondent agent, 39–42 dispute type, amount,
     * content and appeal, 43 organisation name.
     */
    @Override
    public List<MediationImportCaseRequestDTO> toImportRequestDTO(List<List<String>> caseInfos) {
        List<MediationImportCaseRequestDTO> reqList = Lists.newArrayList();

        for (int i = 0; i < caseInfos.size(); i++) {

            List<String> rowCells = caseInfos.get(i);
            //初始化申请信息对象
            MediationImportCaseRequestDTO caseRequestDTO = ImportWordUtils.initAddressMediationCaseRequestDTO();
            // Column 0 is stored unchanged as the original case number.
            caseRequestDTO.setOriginalCaseNo(rowCells.get(0));

            SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();

            applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
            applyUser.setUserType(UserTypeEnum.batchConvert(rowCells.get(1)));
            applyUser.setUserName(rowCells.get(2));
            applyUser.setCreditCode(rowCells.get(3));
            applyUser.setCorporation(rowCells.get(4));
            // The nationality code is the same fixed constant for every person, and only the
            // nationality name comes from the cell.
            applyUser.setNationality("15_GB0006-44");
            applyUser.setNationalityName(rowCells.get(5));
            applyUser.setNation(rowCells.get(6));
            applyUser.setPhone(rowCells.get(7));
            applyUser.setSex(UserSexEnum.batchConvert(rowCells.get(8)));
            applyUser.setCardType(getCardType(rowCells.get(9)));
            applyUser.setIdCard(rowCells.get(10));
            applyUser.setAddress(rowCells.get(11));

            //申请人信息
            caseRequestDTO.setApplyUserList(Arrays.asList(applyUser));

            //组装代理人
            if (!StringUtils.isEmpty(rowCells.get(12)) && !StringUtils.isEmpty(rowCells.get(19))) {
                // Reached only when both the agent type (column 12) and the agent ID number
                // (column 19) are non-empty. For example, a row that names an agent but leaves the
                // ID blank produces no applicant agent.
                SaveCaseAgentRequestDTO applyAgent = new SaveCaseAgentRequestDTO();
                applyAgent.setLitigantCaseUserType(CaseUserTypeEnum.APPLICANT_AGENT.name());
                applyAgent.setAgentType(AgentTypeEnum.batchConvert(rowCells.get(12)));
                applyAgent.setAgentName(rowCells.get(13));
                applyAgent.setSex(UserSexEnum.batchConvert(rowCells.get(14)));
                applyAgent.setPhone(rowCells.get(15));
                applyAgent.setNationality("15_GB0006-44");
                applyAgent.setNationalityName(rowCells.get(16));
                applyAgent.setNation(rowCells.get(17));
                applyAgent.setCardType(getCardType(rowCells.get(18)));
                applyAgent.setIdCard(rowCells.get(19));

                // The agent is attached to the applicant user object, not to the case DTO.
                applyUser.setAgentList(Arrays.asList(applyAgent));
            }

            SaveCaseUserRequestDTO respondentUser = new SaveCaseUserRequestDTO();

            respondentUser.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
            respondentUser.setUserType(UserTypeEnum.batchConvert(rowCells.get(20)));
            respondentUser.setUserName(rowCells.get(21));
            respondentUser.setCreditCode(rowCells.get(22));
            respondentUser.setCorporation(rowCells.get(23));
            respondentUser.setNationality("15_GB0006-44");
            respondentUser.setNationalityName(rowCells.get(24));
            respondentUser.setNation(rowCells.get(25));
            respondentUser.setPhone(rowCells.get(26));
            respondentUser.setSex(UserSexEnum.batchConvert(rowCells.get(27)));
            respondentUser.setCardType(getCardType(rowCells.get(28)));
            respondentUser.setIdCard(rowCells.get(29));
            respondentUser.setAddress(rowCells.get(30));


            //被申请人信息
            caseRequestDTO.setRespondentUserList(Arrays.asList(respondentUser));

            //组装被申请代理人
            if (!StringUtils.isEmpty(rowCells.get(31)) && !StringUtils.isEmpty(rowCells.get(38))) {
                // Same rule as for the applicant agent: both column 31 and column 38 must be
                // non-empty.
                SaveCaseAgentRequestDTO respondentAgent = new SaveCaseAgentRequestDTO();
                respondentAgent.setLitigantCaseUserType(CaseUserTypeEnum.RESPONDENT_AGENT.name());
                respondentAgent.setAgentType(AgentTypeEnum.batchConvert(rowCells.get(31)));
                respondentAgent.setAgentName(rowCells.get(32));
                respondentAgent.setSex(UserSexEnum.batchConvert(rowCells.get(33)));
                respondentAgent.setPhone(rowCells.get(34));
                respondentAgent.setNationality("15_GB0006-44");
                respondentAgent.setNationalityName(rowCells.get(35));
                respondentAgent.setNation(rowCells.get(36));
                respondentAgent.setCardType(getCardType(rowCells.get(37)));
                respondentAgent.setIdCard(rowCells.get(38));

                respondentUser.setAgentList(Arrays.asList(respondentAgent));
            }

            //提取纠纷信息
            caseRequestDTO.setDisputeTypeCode(DisputeTypeEnum.batchConvert(rowCells.get(39)));
            // Amount, content and appeal are stored as raw cell text without parsing.
            caseRequestDTO.setDisputeAmount(rowCells.get(40));
            caseRequestDTO.setDisputeContent(rowCells.get(41));
            caseRequestDTO.setAppeal(rowCells.get(42));

            //案件来源、类型及机构信息
            caseRequestDTO.setOrigin(CaseOriginEnum.PERSONAL);
            // Every imported row gets the same origin, case type, mediation type and category
            // directory, so rows differ here only by organisation.
            caseRequestDTO.setCaseType(String.valueOf(OdrCaseTypeEnum.SPECIAL_USER.getCode()));
            // Column 43 fills both the organisation name and the processing organisation name.
            caseRequestDTO.setOrgName(rowCells.get(43));
            caseRequestDTO.setProcessingOrgName(rowCells.get(43));
            caseRequestDTO.setMediationType(MediationTypeEnum.OTHER_MEDIATION);
            caseRequestDTO.setCategoryDirectory(CaseImportCategoryBigEnum.ORG_CENTER.name());

            reqList.add(caseRequestDTO);
        }

        return reqList;
    }

    /**
     * 获取证件类型,为空时默认为身份证
     */

    private String getCardType(String cardType){
        // Blank cells fall back to the identity-card TDH code, and any other text passes through
        // without validation. For example, " " gives the default, while "X" stays "X".
        return StringUtils.isBlank(cardType) ? CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode() : cardType;

    }

}
