/*
 * Carries dispute statistics for an area as a serializable response: counts per mediation stage
 * and outcome, plus lists broken down by creation date, dispute type, organisation, and the
 * dispute-type and area lists. Lombok's @Data generates all accessors, so the class has no logic
 * of its own. The counts are Integer objects, so a count that is never set stays null rather than
 * 0.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.DisputeAreaDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DisputeStatisticsResDTO implements Serializable {

    private static final long serialVersionUID = -575137161173232559L;

    /**
     * 地区名
     **/
    private String areaName;

    /**
     * 总数
     **/
    private Integer allNum;

    /**
     * 调解中争议
     **/
    private Integer disputeCount;

    /**
     * 待调解
     **/
    private Integer lawCaseCount;

    /**
     * 调解成功
     **/
    private Integer caseSuccessCount;

    /**
     * 调解失败
     **/
    private Integer caseFailCount;

    /**
     * 起诉总数
     * **/
    private Integer suitCount;

    /**
     * 司法机关(法院)确认总数
     * **/
    private Integer judicialCount;

    /**
     * LawCase创建时间统计
     **/
    private List<StatisticsCountDateResDTO> lawCaseStatisticsList;

    /**
     * Dispute创建时间统计
     **/
    private List<StatisticsCountDateResDTO> disputeStatisticsList;

    /**
     * 类型地区统计
     **/
    private List<StatisticsDisputeTypeAreaResDTO> disputeTypeAreaStatisticsList;
    
    /**
     * Lombok derives the accessors getALiList and setALiList from this exact field name, so
     * renaming the field renames that pair too.
     */
    private List<StatisticsDisputeTypeAreaResDTO> aLiList;
    /**
     * 机构地区统计
     **/
    private List<StatisticsOrgAreaResDTO> orgAreaStatisticsList;

    /**
     * 争议类型
     **/
    private List<DictionaryInfoResDTO> disputeTypeList;

    /**
     * 争议地区
     **/
    private List<DisputeAreaDTO> disputeAreaList;

}
