/*
 * Reads an Excel case-import template and turns each data row into a mediation case import
 * request. parsingTempData reads sheet 1 with no header lines skipped, checks that the second row
 * holds the expected 42 sub-titles in order, and keeps rows from the third onward that have
 * exactly 44 cells and a non-null first cell. toImportRequestDTO then maps those 44 cells by fixed
 * position: case number, applicant, optional applicant agent, respondent, optional respondent
 * agent, dispute details and organisation name. The two methods share the column layout as an
 * implicit contract, so changing the template means changing both index sets together.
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

    @Override
    public List<List<String>> parsingTempData(InputStream inputStream, String fileName) {
        List<List<String>> caseList = Lists.newArrayList();
        // With a head-line count of 0 every sheet row is returned, including both title rows,
        // which is why the sub-title row is at index 1 and data starts at index 2.
        List<Object> excelDataList = EasyExcelFactory.read(new BufferedInputStream(inputStream), new Sheet(1, 0));
        if (CollectionUtils.isEmpty(excelDataList)) {
            // An empty sheet yields null rather than an empty list, so callers have to handle
            // null.
            return null;
        }
        List<List<String>> dataList = excelDataList.stream().map(d -> (List<String>) d).collect(Collectors.toList());
        //校验模板的二级标题
        List<String> smallTitleLine = dataList.get(1);    //二级标题
        // Null cells are dropped before joining so that blank header cells affect neither the
        // count nor the hyphen-joined string compared below.
        smallTitleLine.removeAll(Collections.singleton(null));
        String allSmallTitleName = Joiner.on("-").join(smallTitleLine);
        // Both the count of non-null sub-titles (42) and their exact hyphen-joined sequence must
        // match; a mismatch is reported as TEMPLATE_PARSING_FAIL for this file name.
        if (smallTitleLine.size() != 42 || !"申请人类型-申请人姓名-信用代码-法定代表人-国籍-民族-联系电话-性别-证件类型-证件号-详细地址-代理人委托类型-代理人姓名-代理人性别-联系电话-国籍-民族-证件类型-证件号-被申请人类型-被申请人姓名-信用代码-法定代表人-国籍-民族-联系电话-性别-证件类型-证件号-详细地址-代理人委托类型-代理人姓名-代理人性别-联系电话-国籍-民族-证件类型-证件号-纠纷类型-纠纷金额-纠纷描述-我的诉求".equals(allSmallTitleName)) {
            AssertUtils.assertTrue(false, ErrorCode.TEMPLATE_PARSING_FAIL, MastiffMessages.getTemplateParsingFail(fileName));
        }
        for (int i = 2; i < dataList.size(); i++) {
            List<String> line = dataList.get(i);
            // Rows are skipped silently, not rejected: a row with 43 or 45 cells, or one whose
            // first cell (the case number) is null, simply produces no case.
            if (!(line.size() == 44)) {       //需与模板文件一致的列数,模板文件sheet1
                continue;
            } else if (line.get(0) == null) {
                continue;
            }
            ArrayList<String> rowCells = new ArrayList<>();

            // Copies cells 0 to 43, which is all 44, into a new list so each returned row is
            // independent of the list read from the sheet.
            for (int cellNum = 0; cellNum <= 43; cellNum++) { //取所有的列
                String cellVal = line.get(cellNum);
                rowCells.add(cellVal);
            }
            caseList.add(rowCells);
        }
        return caseList;
    }

    @Override
    public List<MediationImportCaseRequestDTO> toImportRequestDTO(List<List<String>> caseInfos) {
        List<MediationImportCaseRequestDTO> reqList = Lists.newArrayList();
        for (int i = 0; i < caseInfos.size(); i++) {
            List<String> rowCells = caseInfos.get(i);
            // Starts from the shared defaults in ImportWordUtils; the fixed values set at the end
            // of the loop override any matching fields.
            MediationImportCaseRequestDTO caseRequestDTO = ImportWordUtils.initAddressMediationCaseRequestDTO();
            caseRequestDTO.setOriginalCaseNo(rowCells.get(0));
            SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();
            applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
            applyUser.setUserType(UserTypeEnum.batchConvert(rowCells.get(1)));
            applyUser.setUserName(rowCells.get(2));
            applyUser.setCreditCode(rowCells.get(3));
            applyUser.setCorporation(rowCells.get(4));
            // The nationality code is a fixed value for every party, while the displayed
            // nationality name is taken from the sheet cell.
            applyUser.setNationality("15_GB0006-44");
            applyUser.setNationalityName(rowCells.get(5));
            applyUser.setNation(rowCells.get(6));
            applyUser.setPhone(rowCells.get(7));
            applyUser.setSex(UserSexEnum.batchConvert(rowCells.get(8)));
            applyUser.setCardType(getCardType(rowCells.get(9)));
            applyUser.setIdCard(rowCells.get(10));
            applyUser.setAddress(rowCells.get(11));
            caseRequestDTO.setApplyUserList(Arrays.asList(applyUser));
            SaveCaseAgentRequestDTO applyAgent;
            // An applicant agent is built only when both the agent type (cell 12) and the agent id
            // number (cell 19) are non-empty. For example, a filled cell 12 with an empty cell 19
            // leaves the applicant without an agent list.
            if (!StringUtils.isEmpty(rowCells.get(12)) && !StringUtils.isEmpty(rowCells.get(19))) {
                applyAgent = new SaveCaseAgentRequestDTO();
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
                applyUser.setAgentList(Arrays.asList(applyAgent));
            }
            // Respondent columns 20 to 30 follow the same order as applicant columns 1 to 11.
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
            caseRequestDTO.setRespondentUserList(Arrays.asList(respondentUser));
            SaveCaseAgentRequestDTO respondentAgent;
            // Same rule as for the applicant agent, using the agent type in cell 31 and the id
            // number in cell 38.
            if (!StringUtils.isEmpty(rowCells.get(31)) && !StringUtils.isEmpty(rowCells.get(38))) {
                respondentAgent = new SaveCaseAgentRequestDTO();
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
            // Cells 39 to 42 carry the dispute type, amount, description and appeal. The amount
            // stays as raw text.
            caseRequestDTO.setDisputeTypeCode(DisputeTypeEnum.batchConvert(rowCells.get(39)));
            caseRequestDTO.setDisputeAmount(rowCells.get(40));
            caseRequestDTO.setDisputeContent(rowCells.get(41));
            caseRequestDTO.setAppeal(rowCells.get(42));
            caseRequestDTO.setOrigin(CaseOriginEnum.PERSONAL);
            caseRequestDTO.setCaseType(OdrCaseTypeEnum.SPECIAL_USER.name());
            // Cell 43 lies past the 42 checked sub-titles and fills both the organisation name and
            // the processing organisation name.
            caseRequestDTO.setOrgName(rowCells.get(43));
            caseRequestDTO.setProcessingOrgName(rowCells.get(43));
            caseRequestDTO.setMediationType(MediationTypeEnum.OTHER_MEDIATION);
            // Tags every request as an org-center import; origin, case type and mediation type are
            // likewise fixed for every row.
            caseRequestDTO.setCategoryDirectory(CaseImportCategoryBigEnum.ORG_CENTER.name());
            reqList.add(caseRequestDTO);
        }
        return reqList;
    }

    /**
     * A blank cell falls back to the mainland identity-card code from CardTypeEnum; any other text
     * is passed through unchanged, without mapping or validation.
     */
    private String getCardType(String cardType) {
        return StringUtils.isBlank(cardType) ? CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode() : cardType;
    }
}
