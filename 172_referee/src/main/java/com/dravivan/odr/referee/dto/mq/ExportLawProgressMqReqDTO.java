/*
 * Serializable message payload describing a case progress node: law case ID, case number,
 * application name and mediation status. Lombok supplies the accessors and a no-argument
 * constructor. The three-argument constructor does not set appName, which stays null until its
 * setter is called.
 */
package com.dravivan.odr.referee.dto.mq;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 进度节点同步
 */
@Data
@NoArgsConstructor
public class ExportLawProgressMqReqDTO implements Serializable {

    private static final long serialVersionUID = 1192513794666636799L;

    /**
     * 法宣案件ID
     */
    private Long lawCaseId;

    /**
     * 案件号
     */
    private String caseNo;

    /**
     * 应用名称
     */
    private String appName;

    /**
     * 调解状态
     */
    private String mediationStatus;

    /**
     * @param lawCaseId       案件ID
     * @param caseNo          案件号
     * @param mediationStatus mediationStatus
     */
    public ExportLawProgressMqReqDTO(Long lawCaseId, String caseNo, String mediationStatus) {
        this.lawCaseId = lawCaseId;
        this.caseNo = caseNo;
        this.mediationStatus = mediationStatus;
    }
}
