/*
 * Links a pre-filing case ID to a delegated case ID and carries the per-meeting survey feedback
 * results for that pair.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * 宿迁法院问卷反馈
 */
@Data
public class SuqianCaseMeetingResultDTO implements Serializable {

    /**
     * 诉前立案案件ID
     */
    private Long sqCaseId;

    /**
     * 委派案件ID
     */
    private Long wjfCaseId;

    /**
     * Typed as ArrayList rather than List, so setters accept only that concrete class.
     */
    private ArrayList<CaseMeetingForWjfResultDTO> caseMeetingList;
}
