package com.dravivan.odr.referee.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description: 宿迁案件信访联席会议记录反馈
 */
@Data
public class SuqianCaseMeetingResultDTO implements Serializable {
    /**
     * 宿迁案件ID
     */
    private Long sqCaseId;

    /**
     * 案件ID
     */
    private Long wjfCaseId;

    /**
     * 案件信访联席会议记录单号和URL
     */
    private ArrayList<CaseMeetingForSqResultDTO> caseMeetingList;
}
