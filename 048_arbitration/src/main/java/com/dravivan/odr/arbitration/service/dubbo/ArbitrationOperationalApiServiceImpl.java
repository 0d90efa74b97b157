/*
 * Builds and serves daily operational figures. operationalData walks each day from startDate to
 * endDate inclusive. For each day it makes four countByTypeAndDate calls: that day's count and the
 * running total, for JUDICIAL and for SUIT. It then saves one OperationalData row through saveDay.
 * getData reads stored rows back for a range and maps each to a response item, with the date as
 * yyyy-MM-dd text.
 */
package com.dravivan.odr.arbitration.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.arbitration.api.ArbitrationOperationalApi;
import com.dravivan.odr.arbitration.dao.mapper.OperationalDataMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.domain.entity.OperationalData;
import com.dravivan.odr.arbitration.dto.responsedto.ArbOperationalDataListResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.ArbOperationalDataResDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.sql.Date;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 仲裁运维数据：每天的司法确认数、调解失败立案数（转诉讼）及截至当天的总数，按天存入 operational_data
 */
@Service
public class ArbitrationOperationalApiServiceImpl implements ArbitrationOperationalApi {

    private static final Logger log = LoggerFactory.getLogger(ArbitrationOperationalApiServiceImpl.class);

    @Resource
    private SuitMapper suitMapper;

    @Resource
    private OperationalDataMapper operationalDataMapper;

    /**
     * 统计起止日期（yyyy-MM-dd，含）之间每天的数量
     */
    @Override
    public void operationalData(String startDate, String endDate) {
        // Both bounds are parsed as ISO yyyy-MM-dd dates, and the end is parsed again on every
        // pass. An end before the start runs no days, and a malformed date throws
        // DateTimeParseException. Example: a start and end one day apart give two passes and two
        // saved rows.
        for (LocalDate day = LocalDate.parse(startDate); !day.isAfter(LocalDate.parse(endDate)); day = day.plusDays(1)) {
            String date = day.toString();
            OperationalData data = new OperationalData();
            data.setDate(Date.valueOf(day));
            // The per-day figure uses the same day as both bounds, while the running total passes
            // a null start with the day as the end. The long cast widens the count to the Long
            // fields.
            data.setJudicialNum((long) suitMapper.countByTypeAndDate(SuitTypeEnums.JUDICIAL, date, date, null));
            data.setJudicialNumAll((long) suitMapper.countByTypeAndDate(SuitTypeEnums.JUDICIAL, null, date, null));
            data.setMediateFailNum((long) suitMapper.countByTypeAndDate(SuitTypeEnums.SUIT, date, date, null));
            data.setMediateFailNumAll((long) suitMapper.countByTypeAndDate(SuitTypeEnums.SUIT, null, date, null));
            // Called once per day, only after all four counts for that day are set.
            operationalDataMapper.saveDay(data);
        }
        // Logged once, after the loop finishes; an exception partway through skips it.
        log.info("arbitration operationalData {} ~ {}", startDate, endDate);
    }

    @Override
    public DubboResult<ArbOperationalDataListResDTO> getData(String startDate, String endDate) {
        List<ArbOperationalDataResDTO> list = new ArrayList<>();
        // An empty range gives a success with an empty list, not an error.
        for (OperationalData data : operationalDataMapper.listBetween(startDate, endDate)) {
            // Wrapping getTime() in a new java.sql.Date makes toString print just yyyy-MM-dd,
            // whatever Date subtype the mapper returns.
            list.add(new ArbOperationalDataResDTO(new Date(data.getDate().getTime()).toString(), data.getJudicialNum(),
                    data.getJudicialNumAll(), data.getMediateFailNum(), data.getMediateFailNumAll()));
        }
        ArbOperationalDataListResDTO result = new ArbOperationalDataListResDTO();
        result.setList(list);
        return DubboResultBuilder.success(result);
    }
}
