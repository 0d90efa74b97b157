package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案件下的聊天信息 dto
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseChatRoomResDTO implements Serializable {

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 案件编号
     */
    private String caseNo;

    /**
     * 纠纷名称
     */
    private String disputeType;

    /**
     * 申请人名称
     */
    private String applicantName;

    /**
     * 被申请人名称
     */
    private String respondentName;

    /**
     * 聊天室人数
     */
    private int peopleNum;
}
