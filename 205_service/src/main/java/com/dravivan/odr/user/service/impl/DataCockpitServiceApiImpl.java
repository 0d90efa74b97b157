/*
 * Builds the data cockpit's figures from the organization and report mappers and the area service.
 * disputeResources passes the organization mapper's resource query straight into a success result.
 * getDataCockpitMarks and getAreaByParentCode share one path over the lower areas of a code, and
 * getAreaByCode covers a single area; both turn each area into a name-and-count entry through
 * mark.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.DataCockpitServiceApi;
import com.dravivan.odr.user.api.dto.ReportMapCommonDTO;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.UserReportMapper;
import com.dravivan.odr.user.service.AreasService;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 数据驾驶舱的解纷资源（机构、用户、调解员数）和各区划的机构数；区划取自区划服务
 */
@Service
public class DataCockpitServiceApiImpl implements DataCockpitServiceApi {

    @Resource
    private OrganizationMapper organizationMapper;

    @Resource
    private UserReportMapper userReportMapper;

    @Resource
    private AreasService areasService;

    @Override
    public DubboResult disputeResources() {
        return DubboResultBuilder.success(organizationMapper.queryResource());
    }

    /** 下级区划的标记点，num 为其中的机构数 */
    @Override
    public ArrayList<ReportMapCommonDTO> getDataCockpitMarks(String code) {
        return getAreaByParentCode(code);
    }

    @Override
    public ArrayList<ReportMapCommonDTO> getAreaByParentCode(String code) {
        ArrayList<ReportMapCommonDTO> list = new ArrayList<>();
        // One entry per lower area, in the order the area service returns them, at one count query
        // each; a code with no lower areas gives an empty list.
        for (AreasInfoDTO area : areasService.getLoweAreaList(code)) {
            list.add(mark(area));
        }
        return list;
    }

    @Override
    public ArrayList<ReportMapCommonDTO> getAreaByCode(String code) {
        ArrayList<ReportMapCommonDTO> list = new ArrayList<>();
        // The list holds exactly one entry, for the area that selectOne finds by the code.
        list.add(mark(areasService.selectOne(code)));
        return list;
    }

    private ReportMapCommonDTO mark(AreasInfoDTO area) {
        ReportMapCommonDTO dto = new ReportMapCommonDTO();
        dto.setName(area.getName());
        // num is the organization count the report mapper gives for the area's code, not a figure
        // carried by the area.
        dto.setNum(userReportMapper.countOrgByArea(area.getCode()));
        return dto;
    }
}
