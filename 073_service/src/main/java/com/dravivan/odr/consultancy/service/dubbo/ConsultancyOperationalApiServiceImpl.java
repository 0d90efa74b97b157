/*
 * Builds consultancy operational figures: daily and cumulative counts of manual consultations
 * (PANDA_API origin) and intelligent consultations, one entry per day of a date range.
 * operationalData asks the statistics API to run both daily statistics tasks for a range, and
 * getData reads the stored per-day rows back through the mapper. Each cumulative value sums every
 * stored day up to and including that date, so it also counts days before startDate.
 */
package com.dravivan.odr.consultancy.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.odr.consultancy.api.ConsultancyOperationalApi;
import com.dravivan.odr.consultancy.api.DisputesStatisticsApi;
import com.dravivan.odr.consultancy.common.constants.ConsultancyConst;
import com.dravivan.odr.consultancy.common.enums.ErrorCode;
import com.dravivan.odr.consultancy.dao.mapper.DisputesStatisticsMapper;
import com.dravivan.odr.consultancy.dto.response.ConsultOperationalDataListResDTO;
import com.dravivan.odr.consultancy.dto.response.ConsultOperationalDataResDTO;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 咨询运营数据：人工咨询（PANDA_API）与智能咨询（INTELLIGENT）每天的数量及截至当天的总数，来自纠纷统计表
 */
@Service
public class ConsultancyOperationalApiServiceImpl implements ConsultancyOperationalApi {

    private static final Logger log = LoggerFactory.getLogger(ConsultancyOperationalApiServiceImpl.class);

    @Resource
    private DisputesStatisticsApi disputesStatisticsApi;

    @Resource
    private DisputesStatisticsMapper disputesStatisticsMapper;

    /**
     * 统计区间内每天的咨询数量（已统计的日期不再统计）
     */
    @Override
    public void operationalData(String startDate, String endDate) {
        // The two tasks run one after the other, and only their result messages are logged.
        DubboResult manual = disputesStatisticsApi.everyDayTaskStatisticsDisputes(startDate, endDate);
        DubboResult intelligent = disputesStatisticsApi.everyDayTaskIntelligentChatStatistics(startDate, endDate);
        log.info("consultancy operationalData {} ~ {} : manual={}, intelligent={}", startDate, endDate,
                manual.getMessage(), intelligent.getMessage());
    }

    @Override
    public DubboResult<ConsultOperationalDataListResDTO> getData(String startDate, String endDate) {
        try {
            NavigableMap<String, Integer> panda = dailyNum(PlatformEnums.PANDA_API.toString(), endDate);
            NavigableMap<String, Integer> intelligent = dailyNum(ConsultancyConst.PLATFORM_INTELLIGENT, endDate);
            List<ConsultOperationalDataResDTO> list = new ArrayList<>();
            // Dates must be ISO yyyy-MM-dd, because LocalDate.parse throws otherwise and the catch
            // returns the database error result. If startDate is after endDate, the list is empty.
            // A day with no stored row gets 0.
            for (LocalDate day = LocalDate.parse(startDate); !day.isAfter(LocalDate.parse(endDate)); day = day.plusDays(1)) {
                String date = day.toString();
                list.add(new ConsultOperationalDataResDTO(date, panda.getOrDefault(date, 0).longValue(), total(panda, date),
                        intelligent.getOrDefault(date, 0).longValue(), total(intelligent, date)));
            }
            return DubboResultBuilder.success(new ConsultOperationalDataListResDTO(list));
        } catch (Exception e) {
            log.error("consultancy getData fail : {} ~ {}", startDate, endDate, e);
            // Any failure, whether from parsing or from the query, becomes one error result with
            // QUERY_FAIL_DATABASE's code.
            return DubboResultBuilder.error(ErrorCode.QUERY_FAIL_DATABASE.getValue(), "数据库查询失败");
        }
    }

    /** 截至 endDate 每天的数量（按发生日期） */
    private NavigableMap<String, Integer> dailyNum(String origin, String endDate) {
        // TreeMap orders keys as strings, which matches date order for ISO dates. A later row with
        // the same happenDate overwrites an earlier one.
        NavigableMap<String, Integer> map = new TreeMap<>();
        // Passes null first and endDate second, so rows are bounded by endDate alone. A null num
        // is stored as 0.
        disputesStatisticsMapper.queryBeforeDayStatisticsDisputes(null, endDate, origin)
                .forEach(dto -> map.put(dto.getHappenDate(), dto.getNum() == null ? 0 : dto.getNum()));
        return map;
    }

    private static long total(NavigableMap<String, Integer> daily, String date) {
        // headMap(date, true) keeps every key up to and including date. Example: days d1, d2 and
        // d3 with counts 2, 0 and 5 give a total of 2 at d2 and 7 at d3.
        return daily.headMap(date, true).values().stream().mapToLong(Integer::longValue).sum();
    }
}
