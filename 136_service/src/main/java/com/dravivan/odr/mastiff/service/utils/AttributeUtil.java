/*
 * Turns one spreadsheet row into a mediation case request, and merges template flags into
 * attribute lists. excleParamTransfer first reads every cell as text into a list indexed by
 * column. It then builds the applicant from columns 1-11, up to two applicant agents from 12-27,
 * the respondent from 28-38, up to two respondent agents from 39-54, and the case fields from
 * 55-59. It returns null for short or empty rows, so callers must skip nulls.
 * findAttributeByConditionFail copies template flags onto attributes while it looks for the first
 * one matching a predicate.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.AttributeDTO;
import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;

public class AttributeUtil {

    /**
     * 根据条件过滤属性信息
     */
    public static Optional<AttributeDTO> findAttributeByConditionFail(List<AttributeDTO> attrList,
                                                                Map<Long, List<AttributeDTO>> groupByAttrIdMap,
                                                                Predicate<AttributeDTO> predicate) {
       // Copying runs lazily inside the stream, so findFirst stops at the first match and only
       // attributes up to it get template flags; the rest of attrList is left as it was. Each
       // attribute id must map to a non-empty list, whose first entry is taken as the template; a
       // missing id or an empty list throws.
       return attrList.stream().map(attr -> {
            AttributeDTO templateAttr = groupByAttrIdMap.get(attr.getId()).get(0);
            // Flags are copied only when the template's code equals the attribute's code, so a
            // template with the same id but another code leaves the attribute unchanged; the
            // template code must not be null.
            if (templateAttr.getAttributeCode().equals(attr.getAttributeCode())) {
                attr.setRequiredFlag(templateAttr.getRequiredFlag());
                attr.setDisplayFlag(templateAttr.getDisplayFlag());
                attr.setTemplateName(templateAttr.getTemplateName());
            }
            return attr;
        }).filter(predicate).findFirst();
    }

    public static MediationCaseRequestDTO excleParamTransfer(Row row) {
        // getLastCellNum is one past the last cell index, or -1 for a row with no cells, and the
        // highest column read below is 59. A row must reach column 59 to give 60 and pass; shorter
        // rows return null before get(59) could go out of range.
        short cellSize = row.getLastCellNum();
        if (cellSize < 60) {
            return null;
        }
        ArrayList<String> rowCells = new ArrayList<>();
        for (int cellNum = 0; cellNum < cellSize; cellNum++) {
            Cell cell = row.getCell(cellNum);
            if (cell != null) {
                // Forcing every cell to string type lets numeric cells such as phone or ID numbers
                // be read with getStringCellValue; this changes the cell in the caller's workbook.
                cell.setCellType(CellType.STRING);
                rowCells.add(cell.getStringCellValue());
            } else {
                // 空单元格占位，保持列下标对应
                rowCells.add("");
            }
        }
        //申请人与被申请人的关键信息均为空时，跳过该行
        if (StringUtils.isEmpty(rowCells.get(2)) && StringUtils.isEmpty(rowCells.get(7)) &&
                StringUtils.isEmpty(rowCells.get(10)) && StringUtils.isEmpty(rowCells.get(29)) &&
                StringUtils.isEmpty(rowCells.get(34)) && StringUtils.isEmpty(rowCells.get(37))) {
            // This check uses isEmpty, so a row whose key cells hold only spaces is still
            // imported, while the agent checks below use isBlank.
            return null;
        }
        MediationCaseRequestDTO caseRequestDTO = new MediationCaseRequestDTO();
        caseRequestDTO.setMediationType(MediationTypeEnum.OTHER_MEDIATION);
        SaveCaseUserRequestDTO applyUser = getForApplicant(rowCells);
        caseRequestDTO.setApplyUserList(Arrays.asList(applyUser));
        // The list is attached to the applicant only if at least one agent block below runs; with
        // no agent, the applicant's agent list is never set here.
        List<SaveCaseAgentRequestDTO> applyAgentList = new ArrayList<>();

        //法定代理人， 委托代理人信息， 申请人与被申请人人数最多为各两个
        //法定代理人与委托代理人等于空的时候判断
        //申请人法定代理人
        if (!(StringUtils.isBlank(rowCells.get(13)) &&
                StringUtils.isBlank(rowCells.get(15)) &&
                StringUtils.isBlank(rowCells.get(19)))) {
            // An agent is created when any of its name, phone or ID card cells is non-blank; for
            // example, a row with only a phone in column 15 still yields this agent, with an empty
            // name.
            SaveCaseAgentRequestDTO applyAgent = new SaveCaseAgentRequestDTO();
            applyAgent.setLitigantCaseUserType(CaseUserTypeEnum.APPLICANT_AGENT.name());
            applyAgent.setAgentType(AgentTypeEnum.batchConvert(rowCells.get(12)));
            applyAgent.setAgentName(rowCells.get(13));
            applyAgent.setSex(UserSexEnum.batchConvert(rowCells.get(14)));
            applyAgent.setPhone(rowCells.get(15));
            // Nationality is the same fixed code for every party and agent, not taken from the
            // row.
            applyAgent.setNationality("15_GB0006-44");
            applyAgent.setNation(rowCells.get(17));
            applyAgent.setCardType(rowCells.get(18));
            applyAgent.setIdCard(rowCells.get(19));
            applyAgentList.add(applyAgent);
            applyUser.setAgentList(applyAgentList);
        }

        //申请人委托代理人
        if (!(StringUtils.isBlank(rowCells.get(21)) &&
                StringUtils.isBlank(rowCells.get(23)) &&
                StringUtils.isBlank(rowCells.get(27)))) {
            // Same layout as the legal agent block shifted by eight columns: type 20, name 21, sex
            // 22, phone 23, nation 25, card type 26, ID 27.
            SaveCaseAgentRequestDTO applyAgent2 = new SaveCaseAgentRequestDTO();
            applyAgent2.setLitigantCaseUserType(CaseUserTypeEnum.APPLICANT_AGENT.name());
            applyAgent2.setAgentType(AgentTypeEnum.batchConvert(rowCells.get(20)));
            applyAgent2.setAgentName(rowCells.get(21));
            applyAgent2.setSex(UserSexEnum.batchConvert(rowCells.get(22)));
            applyAgent2.setPhone(rowCells.get(23));
            applyAgent2.setNationality("15_GB0006-44");
            applyAgent2.setNation(rowCells.get(25));
            applyAgent2.setCardType(rowCells.get(26));
            applyAgent2.setIdCard(rowCells.get(27));
            // Both applicant agent blocks add to the same list, so both agents are kept when both
            // blocks run.
            applyAgentList.add(applyAgent2);
            applyUser.setAgentList(applyAgentList);
        }

        //被申请人
        SaveCaseUserRequestDTO respondentUser = getForRespondent(rowCells);
        // The respondent is always built and attached, even when all its columns are empty,
        // because the skip check above drops only rows where all six key cells of both sides are
        // empty.
        caseRequestDTO.setRespondentUserList(Arrays.asList(respondentUser));
        List<SaveCaseAgentRequestDTO> respondentAgentList = new ArrayList<>();

        //被申请人法定代理人
        if (!(StringUtils.isBlank(rowCells.get(40)) &&
                StringUtils.isBlank(rowCells.get(42)) &&
                StringUtils.isBlank(rowCells.get(46)))) {
            // Respondent agents use the applicant agent layout moved by 27 columns; for example,
            // the legal agent name at 13 becomes 40.
            SaveCaseAgentRequestDTO respondentAgent = new SaveCaseAgentRequestDTO();
            respondentAgent.setLitigantCaseUserType(CaseUserTypeEnum.RESPONDENT_AGENT.name());
            respondentAgent.setAgentType(AgentTypeEnum.batchConvert(rowCells.get(39)));
            respondentAgent.setAgentName(rowCells.get(40));
            respondentAgent.setSex(UserSexEnum.batchConvert(rowCells.get(41)));
            respondentAgent.setPhone(rowCells.get(42));
            respondentAgent.setNationality("15_GB0006-44");
            respondentAgent.setNation(rowCells.get(44));
            respondentAgent.setCardType(rowCells.get(45));
            respondentAgent.setIdCard(rowCells.get(46));
            respondentAgentList.add(respondentAgent);
            respondentUser.setAgentList(respondentAgentList);
        }

        //被申请人委托代理人
        if (!(StringUtils.isBlank(rowCells.get(48)) &&
                StringUtils.isBlank(rowCells.get(50)) &&
                StringUtils.isBlank(rowCells.get(54)))) {
            SaveCaseAgentRequestDTO respondentAgent2 = new SaveCaseAgentRequestDTO();
            respondentAgent2.setLitigantCaseUserType(CaseUserTypeEnum.RESPONDENT_AGENT.name());
            respondentAgent2.setAgentType(AgentTypeEnum.batchConvert(rowCells.get(47)));
            respondentAgent2.setAgentName(rowCells.get(48));
            respondentAgent2.setSex(UserSexEnum.batchConvert(rowCells.get(49)));
            respondentAgent2.setPhone(rowCells.get(50));
            respondentAgent2.setNationality("15_GB0006-44");
            respondentAgent2.setNation(rowCells.get(52));
            respondentAgent2.setCardType(rowCells.get(53));
            respondentAgent2.setIdCard(rowCells.get(54));
            // This adds to the list filled by the respondent legal-agent block when both run.
            respondentAgentList.add(respondentAgent2);
            respondentUser.setAgentList(respondentAgentList);
        }
        //案件纠纷类型
        caseRequestDTO.setDisputeTypeCode(DisputeTypeEnum.batchConvert(rowCells.get(55)));

        //当事人纠纷
        caseRequestDTO.setDisputeContent(rowCells.get(57));
        //诉求
        caseRequestDTO.setAppeal(rowCells.get(58));
        // Origin and case type are fixed to court for every imported row; the case type is stored
        // as the enum's code turned into a string.
        caseRequestDTO.setOrigin(CaseOriginEnum.COURT);
        //案件类型设置成法院
        caseRequestDTO.setCaseType(String.valueOf(OdrCaseTypeEnum.COURT.getCode()));
        String orgName = rowCells.get(59);
        caseRequestDTO.setOrgName(orgName);
        return caseRequestDTO;
    }

    // 导入文件转换申请人信息
    private static SaveCaseUserRequestDTO getForApplicant(ArrayList<String> rowCells) {
        // Applicant columns: user type 1, name 2, credit code 3, corporation 4, nation 6, phone 7,
        // sex 8, card type 9, ID card 10, address 11; type and sex go through the enums'
        // batchConvert.
        SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();
        applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
        applyUser.setUserType(UserTypeEnum.batchConvert(rowCells.get(1)));
        applyUser.setUserName(rowCells.get(2));
        applyUser.setCreditCode(rowCells.get(3));
        applyUser.setCorporation(rowCells.get(4));
        applyUser.setNationality("15_GB0006-44");
        applyUser.setNation(rowCells.get(6));
        applyUser.setPhone(rowCells.get(7));
        applyUser.setSex(UserSexEnum.batchConvert(rowCells.get(8)));
        applyUser.setCardType(rowCells.get(9));
        applyUser.setIdCard(rowCells.get(10));
        applyUser.setAddress(rowCells.get(11));
        return applyUser;
    }

    /**
     * Mirrors getForApplicant with every column moved by 27, e.g. name at 29 instead of 2 and
     * address at 38 instead of 11.
     */
    private static SaveCaseUserRequestDTO getForRespondent(ArrayList<String> rowCells) {
        SaveCaseUserRequestDTO respondentUser = new SaveCaseUserRequestDTO();
        respondentUser.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
        respondentUser.setUserType(UserTypeEnum.batchConvert(rowCells.get(28)));
        respondentUser.setUserName(rowCells.get(29));
        respondentUser.setCreditCode(rowCells.get(30));
        respondentUser.setCorporation(rowCells.get(31));
        respondentUser.setNationality("15_GB0006-44");
        respondentUser.setNation(rowCells.get(33));
        respondentUser.setPhone(rowCells.get(34));
        respondentUser.setSex(UserSexEnum.batchConvert(rowCells.get(35)));
        respondentUser.setCardType(rowCells.get(36));
        respondentUser.setIdCard(rowCells.get(37));
        respondentUser.setAddress(rowCells.get(38));
        return respondentUser;
    }
}
