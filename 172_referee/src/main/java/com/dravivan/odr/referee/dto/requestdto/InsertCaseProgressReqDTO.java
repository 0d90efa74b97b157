/*
 * Records one progress step of a case: the case id, the acting user's id and name, the case
 * status, and a map of string extras.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
public class InsertCaseProgressReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 案件Id
     */
    private Long caseId;

    private Map<String, String> dataMap;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 当前案件的状态
     */
    private CaseStatusEnum caseStatus;

}
