/*
 * Builds map statistics for administrative areas from UserReportMapper queries.
 * getMapDisputeStatistics runs one countArea query per requested area, with that area's code and
 * date range, labels each result with the requested name and wraps the list in a MapDisputeResDTO.
 * queryAreasData hands the mapper's per-area counts over unchanged.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.user.api.MapDisputeStatisticsServiceApi;
import com.dravivan.odr.user.api.dto.AreasCountDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.MapDisputeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MapDisputeStatisticsResDTO;
import com.dravivan.odr.user.dao.mapper.UserReportMapper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 地图上各区划的用户注册量、调解组织、咨询师和调解员数
 */
@Service
public class MapDisputeStatisticsServiceApiImpl implements MapDisputeStatisticsServiceApi {

    @Resource
    private UserReportMapper userReportMapper;

    @Override
    public DubboResult<MapDisputeResDTO> getMapDisputeStatistics(List<DisputeReportReqDTO> areaCodeList) {
        List<MapDisputeStatisticsResDTO> list = new ArrayList<>();
        // Results follow the input order, one mapper query per area; an empty input list gives an
        // empty statistics list.
        for (DisputeReportReqDTO area : areaCodeList) {
            MapDisputeStatisticsResDTO dto = userReportMapper.countArea(area.getDisputeAreaCode(), area.getStartDate(), area.getEndDate());
            // The display name comes from the request entry, not from the query result.
            dto.setAddressName(area.getDisputeAreaName());
            list.add(dto);
        }
        MapDisputeResDTO res = new MapDisputeResDTO();
        res.setMapDisputeStatisticsResDTOs(list);
        return DubboResultBuilder.success(res);
    }

    @Override
    public DubboResult<ArrayList<AreasCountDTO>> queryAreasData() {
        // No filtering or reshaping happens here; the mapper's list is the answer.
        return DubboResultBuilder.success(userReportMapper.countByArea());
    }
}
