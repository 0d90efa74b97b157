/*
 * Declares MyBatis statements for dispute statistics: daily series, totals, per-type counts and
 * dispute-to-case figures, on top of the generic CRUD inherited from MyMapper. Date ranges arrive
 * as plain strings and are bound as given, so their format is set by the bound statement.
 */
package com.dravivan.odr.consultancy.dao.mapper;

import com.dravivan.odr.consultancy.dao.base.MyMapper;
import com.dravivan.odr.consultancy.domain.entity.DisputesStatistics;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeInfoStatisticsByTypeReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeInfoStatisticsReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.PlatMapStatisticsReqDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesEveryDayResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesToCaseCountResDTO;
import com.dravivan.odr.consultancy.dto.response.StatisticsInfoCountDateResDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DisputesStatisticsMapper extends MyMapper<DisputesStatistics> {

    /**
     * 智能受理统计-按天
     */
    List<DisputesEveryDayResDTO> everyDayTaskStatisticsDisputes(@Param("startDate") String startDate,
                                                                @Param("endDate") String endDate, @Param("testUserIds") List<String> testUserIds);

    /*
     * 智能受理邀约量按天统计相关数据
     */
    List<DisputesEveryDayResDTO> queryBeforeDayStatisticsDisputes(@Param("startDate") String startDate,
                                                                  @Param("endDate") String endDate, @Param("origin") String origin);

    /**
     * The return type is a boxed Integer, so when the statement yields no row the caller gets
     * null, not zero, and must check before unboxing.
     */
    Integer disputeAllCount(@Param("areaCode") String areaCode);

    ArrayList<StatisticsInfoCountDateResDTO> disputeCountStatisticsList(DisputeInfoStatisticsReqDTO disputeInfoStatisticsReqDTO);

    Integer platMapDisputeCountStatisticsListByType(PlatMapStatisticsReqDTO disputeInfoStatisticsReqDTO);

    ArrayList<DisputesToCaseCountResDTO> queryDisputesToCaseStatistics(DisputeInfoStatisticsByTypeReqDTO disputeInfoStatisticsReqDTO);

    Integer intelligentAllCount();

    Integer intelligentCountByDate(@Param("startDate") String startDate, @Param("endDate") String endDate);
}
