/*
 * Builds the HTML body of a mediation record or a mediation book from request data.
 * firstGetDocData dispatches on the requested type, and any other type gets a fixed notice string
 * instead of rendered HTML. Each builder fills a data map with case fields and with HTML
 * paragraphs of the people involved. It then renders the map through DocTemplateService with no
 * user type. Person values pass through escapeHtml before they are placed in markup, and the order
 * of the per-role calls fixes the order of the paragraphs.
 */
package com.dravivan.odr.document.service.mybatis.impl;

import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.GetDocHtmlReqDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.backend.chat.RoomService;
import com.dravivan.odr.document.service.mybatis.DocTemplateService;
import com.dravivan.odr.document.service.mybatis.DocumentHtmlDataService;
import com.google.common.collect.Maps;

import freemarker.template.utility.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class DocumentHtmlDataServiceImpl implements DocumentHtmlDataService {

    private static final Logger     log = LoggerFactory.getLogger(DocumentHtmlDataServiceImpl.class);

    @Resource
    private DocTemplateService      docTemplateService;

    @Resource
    private RoomService roomService;

    @Override
    public String firstGetDocData(GetDocHtmlReqDTO dto) {
        // 数据拼写成html
        String result = "请联系开发是否支持该文书！";

        DocumentTypeEnum docType = dto.getDocumentType();

        if (docType == DocumentTypeEnum.MEDIATION_RECORD) { // 调解笔录
            result = this.buildMediationRecord(dto);
        } else if (docType == DocumentTypeEnum.ARBITRATION_BOOK) { // 调解书
            result = this.buildMediationBook(dto);
        }

        return result;
    }

    private String buildMediationRecord(GetDocHtmlReqDTO dto) {
        Map<String, Object> dataMap = Maps.newHashMap();
        dataMap.put("orgName", dto.getOrgName());
        // Pattern letter a is the locale's AM/PM marker and H is the 0-23 hour, so 14:05 is
        // written as the PM marker followed by 14时05分. A null order time throws
        // NullPointerException.
        dataMap.put("meetingTime", new SimpleDateFormat("yyyy年MM月dd日aH时mm分").format(dto.getOrderTime()));
        dataMap.put("caseNo", dto.getCaseNo());

        // A missing cause becomes an empty string, so the caseCause key is always present with a
        // non-null value.
        if (dto.getCauseName() != null) {
            dataMap.put("caseCause", dto.getCauseName());
        } else {
            dataMap.put("caseCause", "");
        }

        List<DocPersonReqDTO> personList = dto.getPersonList();

        StringBuffer personInfo = new StringBuffer();
        // Each call appends that role's paragraphs to the shared buffer, so this sequence fixes
        // the output order: presiding roles and clerk first, then each party followed by its
        // agents. Only the agent calls add a phone number in brackets.
        this.setRecordPersonInfo(personList, CaseUserTypeEnum.MEDIATOR.name(), "首席仲裁员", false, personInfo);
        this.setRecordPersonInfo(personList, CaseUserTypeEnum.LINESMAN.name(), "仲裁员", false, personInfo);
        this.setRecordPersonInfo(personList, CaseUserTypeEnum.CLERK.name(), CaseUserTypeEnum.CLERK.getName(), false, personInfo);

        this.setRecordPersonInfo(personList, CaseUserTypeEnum.APPLICANT.name(), CaseUserTypeEnum.APPLICANT.getName(), false, personInfo);
        this.setRecordPersonInfo(personList, CaseUserTypeEnum.APPLICANT_AGENT.name(), "申请人委托代理人", true, personInfo);

        this.setRecordPersonInfo(personList, CaseUserTypeEnum.RESPONDENT.name(), CaseUserTypeEnum.RESPONDENT.getName(), false, personInfo);
        this.setRecordPersonInfo(personList, CaseUserTypeEnum.RESPONDENT_AGENT.name(), "被申请人委托代理人", true, personInfo);

        this.setRecordPersonInfo(personList, CaseUserTypeEnum.LITIGANT_THIRD.name(), CaseUserTypeEnum.LITIGANT_THIRD.getName(), false, personInfo);
        this.setRecordPersonInfo(personList, CaseUserTypeEnum.LITIGANT_THIRD_AGENT.name(), "第三人委托代理人", true, personInfo);

        dataMap.put("personInfo", personInfo.toString());
        
        // operatorId must be non-null because toString is called on it.
        String msgContent = roomService.getAllMessage(dto.getRoomId(), dto.getOperatorId().toString());
        dataMap.put("msgContent", msgContent);

        // The null user type makes getDocTemplateContent take the first template of this type,
        // whatever its user type.
        return docTemplateService.getRenderResult(dto.getDocumentType().name(), dataMap, null);
    }

    private String buildMediationBook(GetDocHtmlReqDTO dto) {
        Map<String, Object> dataMap = Maps.newHashMap();

        dataMap.put("orgName", dto.getOrgName());

        // The book is dated with the server's current date when it is built, while the record uses
        // the order time.
        dataMap.put("nowDate", new SimpleDateFormat("yyyy年MM月dd日").format(new Date()));
        dataMap.put("caseNo", dto.getCaseNo());
        if (dto.getCauseName() != null) {
            dataMap.put("caseCause", dto.getCauseName());
        } else {
            dataMap.put("caseCause", "");
        }

        List<DocPersonReqDTO> personList = dto.getPersonList();
        // At least one MEDIATOR person is required, because an empty match makes get(0) throw
        // IndexOutOfBoundsException. When there are several, only the first is named.
        List<DocPersonReqDTO> list = personList.stream().filter(e -> CaseUserTypeEnum.MEDIATOR.name().equals(e.getCaseUserType()))
                .collect(Collectors.toList());

        dataMap.put("mediator", new StringBuilder("仲裁员：").append(escapeHtml(list.get(0).getUserName())).toString());

        StringBuffer personInfo = new StringBuffer();
        StringBuffer litigantInfo = new StringBuffer();

        // personInfo collects each person's full line with identity number, and litigantInfo
        // collects a short line per party or agent. This call order keeps each party next to its
        // agents in both buffers.
        this.setBookPersonInfo(personList, CaseUserTypeEnum.APPLICANT.name(), CaseUserTypeEnum.APPLICANT.getName(), personInfo, litigantInfo);
        this.setBookPersonInfo(personList, CaseUserTypeEnum.APPLICANT_AGENT.name(), "申请人委托代理人", personInfo, litigantInfo);

        this.setBookPersonInfo(personList, CaseUserTypeEnum.RESPONDENT.name(), CaseUserTypeEnum.RESPONDENT.getName(), personInfo, litigantInfo);
        this.setBookPersonInfo(personList, CaseUserTypeEnum.RESPONDENT_AGENT.name(), "被申请人委托代理人", personInfo, litigantInfo);

        this.setBookPersonInfo(personList, CaseUserTypeEnum.LITIGANT_THIRD.name(), CaseUserTypeEnum.LITIGANT_THIRD.getName(), personInfo, litigantInfo);
        this.setBookPersonInfo(personList, CaseUserTypeEnum.LITIGANT_THIRD_AGENT.name(), "第三人委托代理人", personInfo, litigantInfo);

        dataMap.put("personInfo", personInfo.toString());
        dataMap.put("litigantInfo", litigantInfo.toString());

        return docTemplateService.getRenderResult(dto.getDocumentType().name(), dataMap, null);
    }

    private void setRecordPersonInfo(List<DocPersonReqDTO> personList, String userType, String userTypeName, boolean phoneFlag, StringBuffer personInfo) {
        // Roles match by exact string equality with the enum constant name, and a role with no
        // people adds nothing.
        List<DocPersonReqDTO> list = personList.stream().filter(e -> userType.equals(e.getCaseUserType())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        for (DocPersonReqDTO person : list) {
            personInfo.append("<p>");
            personInfo.append(userTypeName);
            personInfo.append("：");
            personInfo.append(escapeHtml(person.getUserName()));
            if (phoneFlag) {
                // A null phone stays null through escapeHtml, and StringBuffer appends it as the
                // text null. For example, agent A with phone 123 gives <p>申请人委托代理人：A（123）</p>.
                personInfo.append("（").append(escapeHtml(person.getPhone())).append("）");
            }
            personInfo.append("</p>");
        }
    }

    private void setBookPersonInfo(List<DocPersonReqDTO> personList, String userType, String userTypeName, StringBuffer personInfo, StringBuffer litigantInfo) {

        List<DocPersonReqDTO> list = personList.stream().filter(e -> userType.equals(e.getCaseUserType())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        // The label is copied here because userTypeName is reassigned below for agents. As a
        // result, personInfo always shows the role's own label, while litigantInfo shows the party
        // label.
        String personTypeName = userTypeName;
        for (DocPersonReqDTO person : list) {
            String userName = escapeHtml(person.getUserName());

            personInfo.append("<p>");
            personInfo.append(personTypeName);
            personInfo.append("：");
            personInfo.append(escapeHtml(person.getUserName()));
            // Spring's isEmpty treats both null and the empty string as missing, so neither adds
            // the identity clause.
            if ((!StringUtils.isEmpty(person.getIdCard()))) {
                personInfo.append("，身份号码：");
                personInfo.append(escapeHtml(person.getIdCard()));
            }
            personInfo.append("</p>");

            // In litigantInfo, agent lines use the represented party's label plus the （代理人）
            // suffix. For example, applicant agent B yields <p>申请人：B（代理人）</p>, while personInfo
            // keeps the 申请人委托代理人 label.
            if (CaseUserTypeEnum.APPLICANT_AGENT.name().equals(userType)) {
                userTypeName = "申请人";
                userName = userName + "（代理人）";
            }

            if (CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(userType)) {
                userTypeName = "被申请人";
                userName = userName + "（代理人）";
            }

            if (CaseUserTypeEnum.LITIGANT_THIRD_AGENT.name().equals(userType)) {
                userTypeName = "第三人";
                userName = userName + "（代理人）";
            }

            litigantInfo.append("<p>");
            litigantInfo.append(userTypeName);
            litigantInfo.append("：");
            // userName was already escaped above, so it is appended without a second escape.
            litigantInfo.append(userName);
            litigantInfo.append("</p>");
        }
    }

    private static String escapeHtml(String value) {
        // XHTMLEnc replaces markup characters such as < and & with entities, and null passes
        // through as null.
        return value == null ? null : StringUtil.XHTMLEnc(value);
    }

}
