/*
 * Groups case, meeting, party, time and reason data passed in to generate a document; with no
 * validation annotations every field may be null, and unlike the other request DTOs it is not
 * Serializable.
 */
package com.dravivan.odr.document.dto.requestdto;

import com.dravivan.odr.document.dto.DocumentPersonnelDTO;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the eight fields in declaration order, caseId through reason, so
 * reordering fields changes its parameters.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GenerateDocRequestDTO {

    /**
     * 案件ID
     */
    private Long caseId;
    /**
     * 会议ID
     */
    private Long meetingId;
    /**
     * 案件号
     */
    private String caseNo;

    /**
     * 申请人列表
     */
    private List<DocumentPersonnelDTO> applicantList;
    /**
     * 被申请人列表
     */
    private List<DocumentPersonnelDTO> respondentList;
    /**
     * 申请时间
     */
    private Long applyTime;
    /**
     * 日期
     */
    private Date backTime;
    //申请理由或事由
    private String reason;
}
