/*
 * Returns the compensation types of one dispute type from in-use rows ordered by id, grouped on
 * two levels: first by compensation type, then by the pair of legal provisions and amount
 * standard. Rows that share both values collapse into one DetailItemDTO whose detailItems list
 * gathers each row's detail item. LinkedHashMap on both levels keeps groups and items in the order
 * their first row appeared.
 */
package com.dravivan.odr.consultancy.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.consultancy.api.CompensationTypeLawApi;
import com.dravivan.odr.consultancy.common.enums.StatusEnum;
import com.dravivan.odr.consultancy.dao.mapper.CompensationTypeLawMapper;
import com.dravivan.odr.consultancy.domain.entity.CompensationTypeLaw;
import com.dravivan.odr.consultancy.dto.requestdto.StringReqDTO;
import com.dravivan.odr.consultancy.dto.response.CompensationTypeLawRespGroupDTO;
import com.dravivan.odr.consultancy.dto.response.DetailItemDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * 按纠纷类型查询赔偿类型：按赔偿类型分组，组内法律规定与计算标准相同的明细项归为一条
 */
@Service
public class CompensationTypeLawApiServiceImpl implements CompensationTypeLawApi {

    @Resource
    private CompensationTypeLawMapper compensationTypeLawMapper;

    @Override
    public DubboResult<ArrayList<CompensationTypeLawRespGroupDTO>> getByDisputeType(StringReqDTO disputeType) {
        Example example = new Example(CompensationTypeLaw.class);
        // Only rows whose status is USED (1) and whose disputeType equals the requested value
        // match.
        example.createCriteria().andEqualTo("disputeType", disputeType.getValue())
                .andEqualTo("status", StatusEnum.USED.getCode());
        example.orderBy("id");
        Map<String, Map<List<String>, DetailItemDTO>> groups = new LinkedHashMap<>();
        for (CompensationTypeLaw law : compensationTypeLawMapper.selectByExample(example)) {
            // The inner key is a two-element list, and List equality compares elements, so rows
            // with equal provisions and standard share one entry; null elements are allowed.
            // Example: rows A(p1,s1,"x"), B(p1,s1,"y") and C(p2,s1,"z") of one type give two
            // items, [x,y] and [z].
            DetailItemDTO item = groups.computeIfAbsent(law.getCompensationType(), k -> new LinkedHashMap<>())
                    .computeIfAbsent(Arrays.asList(law.getLegalProvisions(), law.getAmountStandard()), k -> {
                        DetailItemDTO dto = new DetailItemDTO();
                        dto.setDetailItems(new ArrayList<>());
                        dto.setLegalProvisions(law.getLegalProvisions());
                        dto.setAmountStandard(law.getAmountStandard());
                        return dto;
                    });
            item.getDetailItems().add(law.getDetailItem());
        }
        ArrayList<CompensationTypeLawRespGroupDTO> result = new ArrayList<>();
        groups.forEach((type, items) -> {
            CompensationTypeLawRespGroupDTO group = new CompensationTypeLawRespGroupDTO();
            group.setCompensationType(type);
            // Copies the inner map's values into a list in first-insertion order.
            group.setDetailItems(new ArrayList<>(items.values()));
            result.add(group);
        });
        // If no rows match, the result is a success holding an empty list.
        return DubboResultBuilder.success(result);
    }
}
