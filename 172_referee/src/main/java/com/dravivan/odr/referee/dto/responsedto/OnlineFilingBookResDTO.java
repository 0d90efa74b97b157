/*
 * Response object for a case's online filing agreement: the two party lists, region, court, cause
 * and case-type codes and names, talk records, document and file IDs, and two text templates that
 * each new instance starts with.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 互联网立案协议书返回
 */
@Data
public class OnlineFilingBookResDTO implements Serializable {
    private static final long serialVersionUID = -323833575990653173L;
    private Long caseId;// 案件id
    private Long docId;// 文书id

    private List<CaseProtocolPersonnelResDTO> applicantList;// 申请人列表
    private List<CaseProtocolPersonnelResDTO> respondentList;// 被申请人列表


    /**
     * Both templates keep #pros#, #reps#, #date# and #orgName# as literal placeholders, and
     * nothing in this class fills them in.
     */
    private String requestContent = "确认申请人#pros#与#reps#于#date#达成的调解协议有效。"; // 请求事项
    private String factAndReason = "#date#，申请人#pros#与#reps#经#orgName#主持调解，达成如下协议："; // 事实和理由

    private String areaCode;// 地域机构码
    private String areaName;// 地域机构name
    private String courtCode;// 法院机构码
    private String courtName;// 法院机构name
    private String causeCode;// 案由码
    private String causeName;// 案由name
    private String caseTypeCode;// 案件类型码
    private String caseTypeName;// 案件类型name

    private String sendStatus;// 是否已经推送过法院

    private List<CaseWholeConfirmResDTO> confirmList;// 谈话记录

    private String fileId;// 文件id

    private String confirm;


}
