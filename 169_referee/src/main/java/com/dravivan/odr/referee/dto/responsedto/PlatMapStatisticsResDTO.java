/*
 * Serializable response holding platform map statistics: total disputes split into intelligent and
 * manual mediation counts, judicial confirmation acceptances, and a per-platform statistics list.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.PlatMapStatisticsDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PlatMapStatisticsResDTO implements Serializable{
    /**
     * 纠纷总数
     */
    private Integer disputeCount;
    /**
     * 智能调解数
     */
    private Integer intelligentCount;
    /**
     * 人工调解数
     */
    private Integer artificialCount;
    /**
     * 平台数据
     */
    List<PlatMapStatisticsDTO> platMapStatisticsList;
    /**
     * 司法确认受案数
     */
    private Integer judicialConfirmAcceptNumber;
}
