/*
 * Builds report views over a mediation case list that the caller supplies, by asking the suit
 * table which of those case ids have a suit of a given type. Counting, filtering and paging all
 * happen in memory on that list. The only database work is one id lookup per suit type.
 */
package com.dravivan.odr.arbitration.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.api.SuitReportApi;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.dto.requestdto.SuitReportReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.MediateFailRegisterCountResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitReportResDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 立案报表：调用方给出调解案件列表，这里据诉讼表找出其中已转诉讼（立案）的案件
 */
@Service
public class SuitReportApiServiceImpl implements SuitReportApi {

    @Resource
    private SuitMapper suitMapper;

    /**
     * 按日统计列表中的调解案件：当日案件数，其中已转诉讼（立案）、已申请司法确认的数量；日期取案件的 dayTime，空时取结案日期
     */
    @Override
    public DubboResult<PageInfo<MediateFailRegisterCountResDTO>> getCaseStatistics(SuitReportReqDTO reqDTO) {
        // A null list is treated as empty, so the result is an empty page, not an error.
        List<SuitReportResDTO> cases = reqDTO.getList() == null ? new ArrayList<>() : reqDTO.getList();
        Set<Long> suits = registered(SuitTypeEnums.SUIT, cases);
        Set<Long> judicials = registered(SuitTypeEnums.JUDICIAL, cases);
        // A TreeMap, so the day rows come out in ascending order of the day string.
        Map<String, MediateFailRegisterCountResDTO> days = new TreeMap<>();
        for (SuitReportResDTO c : cases) {
            // Uses dayTime when it is not blank, otherwise the first ten characters of endTime; a
            // case with neither lands in one shared row under an empty day.
            String day = StringUtils.defaultString(StringUtils.defaultIfBlank(c.getDayTime(), StringUtils.left(c.getEndTime(), 10)));
            MediateFailRegisterCountResDTO row = days.computeIfAbsent(day, d -> new MediateFailRegisterCountResDTO(d, 0, 0, 0));
            row.setCaseNum(row.getCaseNum() + 1);
            // A case found in both sets counts toward both registerNum and judicialNum.
            row.setRegisterNum(row.getRegisterNum() + (suits.contains(c.getCaseId()) ? 1 : 0));
            row.setJudicialNum(row.getJudicialNum() + (judicials.contains(c.getCaseId()) ? 1 : 0));
        }
        return DubboResultBuilder.success(page(new ArrayList<>(days.values()), reqDTO));
    }

    /**
     * 列表中已转诉讼的案件分页；type 为诉讼类型（SUIT、JUDICIAL）时只取该类型
     */
    @Override
    public DubboResult<PageInfo<SuitReportResDTO>> getCaseDetailsList(SuitReportReqDTO reqDTO) {
        List<SuitReportResDTO> cases = reqDTO.getList() == null ? new ArrayList<>() : reqDTO.getList();
        // EnumUtils gives null for a null or unknown type, and that null goes to the mapper as is.
        Set<Long> registered = registered(EnumUtils.getEnum(SuitTypeEnums.class, reqDTO.getType()), cases);
        List<SuitReportResDTO> rows = cases.stream().filter(c -> registered.contains(c.getCaseId())).collect(Collectors.toList());
        return DubboResultBuilder.success(page(rows, reqDTO));
    }

    private Set<Long> registered(SuitTypeEnums type, List<SuitReportResDTO> cases) {
        List<Long> lawCaseIds = cases.stream().map(SuitReportResDTO::getCaseId).filter(Objects::nonNull).distinct()
                .collect(Collectors.toList());
        // Skips the database call when no non-null ids remain.
        return lawCaseIds.isEmpty() ? new HashSet<>() : new HashSet<>(suitMapper.listLawCaseIds(type, lawCaseIds));
    }

    private static <T> PageInfo<T> page(List<T> rows, SuitReportReqDTO reqDTO) {
        // Both bounds are clamped to the list size. With pageIndex 2, pageSize 10 and 25 rows,
        // from is 10 and to is 20; a page past the end yields an empty list.
        int from = Math.min((reqDTO.getPageIndex() - 1) * reqDTO.getPageSize(), rows.size());
        int to = Math.min(from + reqDTO.getPageSize(), rows.size());
        return new PageInfo<>(new ArrayList<>(rows.subList(from, to)), rows.size(), reqDTO);
    }
}
