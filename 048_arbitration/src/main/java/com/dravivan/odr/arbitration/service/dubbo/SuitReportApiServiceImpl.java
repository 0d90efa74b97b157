package com.dravivan.odr.arbitration.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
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
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.EnumUtils;
import org.springframework.stereotype.Service;

/**
 * 立案报表：调用方给出调解案件列表，这里据诉讼表找出其中已转诉讼（立案）的案件
 */
@Service
public class SuitReportApiServiceImpl implements SuitReportApi {

    @Resource
    private SuitMapper suitMapper;

    /**
     * MediateFailRegisterCountResDTO 未定义任何统计字段，无从回答
     */
    @Override
    public DubboResult<PageInfo<MediateFailRegisterCountResDTO>> getCaseStatistics(SuitReportReqDTO reqDTO) {
        return DubboResultBuilder.error(DubboResultCodeEnums.METHOD_NOT_SUPPORTED, "立案统计结果未定义字段");
    }

    /**
     * 列表中已转诉讼的案件分页；type 为诉讼类型（SUIT、JUDICIAL）时只取该类型
     */
    @Override
    public DubboResult<PageInfo<SuitReportResDTO>> getCaseDetailsList(SuitReportReqDTO reqDTO) {
        List<SuitReportResDTO> cases = reqDTO.getList() == null ? new ArrayList<>() : reqDTO.getList();
        List<Long> lawCaseIds = cases.stream().map(SuitReportResDTO::getCaseId).filter(Objects::nonNull).distinct()
                .collect(Collectors.toList());
        Set<Long> registered = lawCaseIds.isEmpty() ? new HashSet<>()
                : new HashSet<>(suitMapper.listLawCaseIds(EnumUtils.getEnum(SuitTypeEnums.class, reqDTO.getType()), lawCaseIds));
        List<SuitReportResDTO> rows = cases.stream().filter(c -> registered.contains(c.getCaseId())).collect(Collectors.toList());
        int from = Math.min((reqDTO.getPageIndex() - 1) * reqDTO.getPageSize(), rows.size());
        int to = Math.min(from + reqDTO.getPageSize(), rows.size());
        return DubboResultBuilder.success(new PageInfo<>(new ArrayList<>(rows.subList(from, to)), rows.size(), reqDTO));
    }
}
