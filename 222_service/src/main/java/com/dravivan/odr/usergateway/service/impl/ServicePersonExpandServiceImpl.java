/*
 * Returns one page of mediators for a Gh organization. It looks up the org, builds a paged
 * mediator request from it, and fetches the total count and the page rows in two separate calls.
 * Each row becomes a response entry with the org's name, a fixed role label and zeroed dispute and
 * evaluation counters. The count and the request's page index and size are then wrapped in a
 * PageInfo.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.OrganizationServiceExtensionV1Api;
import com.dravivan.odr.user.api.dto.requestdto.GhMediatorListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.GhOrgInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.GhUserInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ServicePersonListResponseDTO;
import com.dravivan.odr.usergateway.service.ServicePersonExpandService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class ServicePersonExpandServiceImpl implements ServicePersonExpandService {
    @Resource
    private OrganizationServiceExtensionV1Api orgExtensionV1Api;
    @Override
    public PageInfo<ServicePersonListResponseDTO> getGhServicePersonListPage(ServicePersonListRequestDTO servicePersonListRequestDTO) {
        GhOrgInfoResDTO ghOrgInfoById = orgExtensionV1Api.getGhOrgInfoById(servicePersonListRequestDTO.getOrgId());
        GhMediatorListReqDTO ghMediatorListReqDTO = new GhMediatorListReqDTO();
        // The mediator query uses the orgId field of the looked-up Gh org, not the id from the
        // request.
        ghMediatorListReqDTO.setOrgId(ghOrgInfoById.getOrgId());
        ghMediatorListReqDTO.setPageIndex(servicePersonListRequestDTO.getPageIndex());
        ghMediatorListReqDTO.setPageSize(servicePersonListRequestDTO.getPageSize());
        // Count and rows come from separate calls with the same request, so the total is whatever
        // the count call returns, not the size of this page.
        int count = orgExtensionV1Api.getGhMediatorsCountByOrgId(ghMediatorListReqDTO);
        List<GhUserInfoResDTO> ghMediatorList = orgExtensionV1Api.getGhMediatorsByOrgId(ghMediatorListReqDTO);
        ArrayList<ServicePersonListResponseDTO> responseDTOS = new ArrayList<>();
        // Every entry gets fixed values: role "调解员" and zero for all four counters. Only the user
        // id and name come from the mediator record.
        ghMediatorList.stream().forEach(ghUserInfoResDTO ->{
            ServicePersonListResponseDTO personResDTO = new ServicePersonListResponseDTO();
            personResDTO.setOrgName(ghOrgInfoById.getName());
            personResDTO.setRoleName("调解员");
            personResDTO.setUserId(ghUserInfoResDTO.getId());
            personResDTO.setUserName(ghUserInfoResDTO.getName());
            personResDTO.setDisputeNumber(0);
            personResDTO.setEndDisputeNumber(0);
            personResDTO.setNotEndDisputeNumber(0);
            personResDTO.setEvaluateNumber(0);
            if (StringUtils.isNotBlank(personResDTO.getMediatorType())){
                personResDTO.setMediatorType(personResDTO.getMediatorType().replaceAll("^,+|,+$", ""));
            }
            responseDTOS.add(personResDTO);
        });
        // Page index and size are echoed back from the outgoing request, which holds the caller's
        // values unchanged.
        return new PageInfo<>(responseDTOS, count, ghMediatorListReqDTO.getPageIndex(), ghMediatorListReqDTO.getPageSize());
    }

}
