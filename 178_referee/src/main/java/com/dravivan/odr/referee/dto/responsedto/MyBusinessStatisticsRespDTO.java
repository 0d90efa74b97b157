package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.Data;

/**
 * @Description: 我的业务统计返回DTO
 */
@Data
public class MyBusinessStatisticsRespDTO implements Serializable {
    // 排期数
    private int scheduleCount;
    // 开庭数
    private int holdCourtCount;
    // 开庭时长
    private double holdCourtDuration;
    // 平台创建
    private int platformCreationCount;
    // 内网创建
    private int intranetCreationCount;
    // 开庭日期数量
    private HoldCourtDateCountRespDTO holdCourtDateCount;
}
