/*
 * Holds one judicial confirmation application for a response: its type, numbers, court, mediator,
 * dispute details and string timestamps, plus applicant and respondent lists of
 * SuitBookCaseResponseDTO. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class JudicialConfirmationSuitResDTO implements Serializable {
    // 司法确认类型
    private Integer judicialConfirmationType;
    // 司法确认申请编号
    private String judicialConfirmationNum;
    // 案号
    private String caseNo;
    // 司法确认编号caseId
    private Long caseId;
    // 协会
    private String courtName;
    // 调解员
    private String judgementor;
    // 纠纷类型
    private String disputeType;
    // 纠纷类型编码
    private String disputeTypeCode;
    // 纠纷内容
    private String disputeContent;
    // 开始时间,创建时间
    private String createTime;
    List<SuitBookCaseResponseDTO> applicantList;
    List<SuitBookCaseResponseDTO> respondentList;
    // 结束时间,更新时间
    private String updateTime;
    // 系统当前时间
    private String currentTime;

    //被申请司法确认的人的信息字符串
    private String userNameStr;

    private Long lawCaseId;
}
