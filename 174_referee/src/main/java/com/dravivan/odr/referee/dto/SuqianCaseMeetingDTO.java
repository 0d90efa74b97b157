package com.dravivan.odr.referee.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description: 宿迁案件信访联席会议记录
 */
@Data
public class SuqianCaseMeetingDTO implements Serializable {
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
    private ArrayList<CaseMeetingForSqDTO> caseMeetingList;
}
